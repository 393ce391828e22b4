/*
 * Turns a successful init answer into manager state: pages by id, gift and activation switches and
 * texts, and the comment page. It then marks the manager initialized and tells the game's init
 * listener.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.common.flow.IFlowFinishListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/** Fills the manager from the game's config; the comment prompt may be missing. */
public final class InitFlowListener implements IFlowFinishListener {
    private final AuxsManager manager;

    public InitFlowListener(AuxsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFlowFinish(Object result, int errorCode, String message) {
        // Null means a failed request or a non-zero code; the manager's state stays as it was.
        if (result == null) {
            if (manager.initListener != null) {
                manager.initListener.onFailed(errorCode, message);
            }
            return;
        }
        JSONObject config = (JSONObject) result;
        // A fresh map, so pages absent from a new config are dropped; a duplicate id keeps the
        // later page.
        manager.pageConfigs = new HashMap<>();
        JSONArray pages = config.optJSONArray("pages");
        for (int i = 0; pages != null && i < pages.length(); i++) {
            JSONObject page = pages.optJSONObject(i);
            manager.pageConfigs.put(page.optInt("id"), new PageConfig(page));
        }
        JSONObject gift = config.optJSONObject("gift");
        JSONObject activation = config.optJSONObject("activation");
        JSONObject comment = config.optJSONObject("comment");
        manager.giftConfig = new ActivationConfig(gift);
        manager.giftUiInfo = new HykbGiftUiInfo(gift);
        manager.activationConfig = new ActivationConfig(activation);
        manager.activationUiInfo = new HykbActivationUiInfo(activation);
        manager.commentConfig = comment == null ? null : new PageConfig(comment);
        // Set after every field and before onSucceed, so calls made from onSucceed find the
        // manager ready.
        manager.initialized = true;
        if (manager.initListener != null) {
            manager.initListener.onSucceed();
        }
    }
}
