/*
 * Holds a code dialog's title and tip; missing keys read as empty strings.
 */
package com.m3839.sdk.auxs.data;

import org.json.JSONObject;

public class HykbGiftUiInfo {
    public final String title;
    public final String tip;

    public HykbGiftUiInfo(JSONObject json) {
        title = json.optString("title");
        tip = json.optString("tip");
    }
}
