/*
 * Process-wide holder of SDK state shared by the flows and utilities: the context used for assets
 * and toasts, the game id, orientation, device id and the qqGroup URL that GameConfigFlow stores.
 */
package com.m3839.sdk.common;

import android.content.Context;

public final class CommonMananger {
    private static final CommonMananger INSTANCE = new CommonMananger();

    /**
     * Null until setContext is called, yet ApiFlow and ToastUtil both read it.
     */
    private Context context;
    private String gameId;
    private int orientation;
    private String device;
    private String qqGroupUrl;

    public static CommonMananger getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getQqGroupUrl() {
        return qqGroupUrl;
    }

    public void setQqGroupUrl(String qqGroupUrl) {
        this.qqGroupUrl = qqGroupUrl;
    }
}
