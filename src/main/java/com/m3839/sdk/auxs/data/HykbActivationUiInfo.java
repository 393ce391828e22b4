/*
 * Activation dialog texts, read exactly as HykbGiftUiInfo reads them.
 */
package com.m3839.sdk.auxs.data;

import org.json.JSONObject;

public final class HykbActivationUiInfo extends HykbGiftUiInfo {
    public HykbActivationUiInfo(JSONObject json) {
        super(json);
    }
}
