/*
 * Fetches the page-turn config with signed params. On success, parse runs off the main thread,
 * stores the qqGroup URL in CommonMananger and maps each listed link by its id. The link id set
 * before start is copied into the ConfigResponse.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.flow.ApiFlow;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class GameConfigFlow extends ApiFlow {
    private int linkId;

    public GameConfigFlow(GameConfigListener listener) {
        super(listener);
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void start() {
        post("game/forceSdk/pageTurn", RequestParams.buildSignedParams(),
                RequestParams.buildHeaders());
    }

    @Override
    protected Object parse(Object result) {
        JSONObject config = (JSONObject) result;
        CommonMananger.getInstance().setQqGroupUrl(config.optString("qqGroup"));
        Map<Integer, GameLink> links = new HashMap<>();
        JSONArray list = config.optJSONArray("links");
        // A missing links array yields an empty map, and a duplicate id keeps the later link.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject link = list.optJSONObject(i);
            links.put(link.optInt("id"), new GameLink(link));
        }
        return new ConfigResponse(links, linkId);
    }
}
