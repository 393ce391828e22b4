/*
 * Holds a page dialog's title, content and link URL; missing keys read as empty strings.
 */
package com.m3839.sdk.auxs;

import org.json.JSONObject;

public final class PageConfig {
    public final String title;
    public final String content;
    public final String url;

    public PageConfig(JSONObject json) {
        title = json.optString("title");
        content = json.optString("content");
        url = json.optString("url");
    }
}
