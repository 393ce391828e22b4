/*
 * Reads status and the closed switch from a gift or activation section; missing keys give 0 and
 * false.
 */
package com.m3839.sdk.auxs;

import org.json.JSONObject;

public final class ActivationConfig {
    public final int status;
    private final boolean closed;

    public ActivationConfig(JSONObject json) {
        status = json.optInt("status");
        closed = json.optBoolean("closed");
    }

    public boolean isClosed() {
        return closed;
    }
}
