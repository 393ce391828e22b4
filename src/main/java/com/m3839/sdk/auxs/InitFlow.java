/*
 * Posts version params to the init endpoint; parse is not overridden, so the listener gets the raw
 * config JSON.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;

import com.m3839.sdk.common.flow.ApiFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;

public final class InitFlow extends ApiFlow {
    public InitFlow(Activity activity, IFlowFinishListener listener) {
        super(listener);
    }

    public void start() {
        post("sdk/auxs/init", RequestParams.buildVersionParams(), RequestParams.buildHeaders());
    }
}
