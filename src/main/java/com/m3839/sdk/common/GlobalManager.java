/*
 * Singleton that adds the device's Android release and model as headers to the map it is given.
 */
package com.m3839.sdk.common;

import android.os.Build;

import java.util.Map;

public final class GlobalManager {
    private static final GlobalManager INSTANCE = new GlobalManager();

    public static GlobalManager getInstance() {
        return INSTANCE;
    }

    public void handlerApiHeader(Map<String, String> headers) {
        headers.put("osVersion", Build.VERSION.RELEASE);
        headers.put("model", Build.MODEL);
    }
}
