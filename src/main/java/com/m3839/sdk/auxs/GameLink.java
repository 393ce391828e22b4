/*
 * Holds a link's app URI and web URL; a missing key reads as an empty string.
 */
package com.m3839.sdk.auxs;

import org.json.JSONObject;

public final class GameLink {
    private final String appUri;
    private final String webUrl;

    public GameLink(JSONObject json) {
        appUri = json.optString("appUri");
        webUrl = json.optString("webUrl");
    }

    public String getAppUri() {
        return appUri;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
