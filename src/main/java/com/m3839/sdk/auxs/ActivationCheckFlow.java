package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.ApiFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** The result is a Boolean, or null when the request failed. */
public final class ActivationCheckFlow extends ApiFlow {
    public ActivationCheckFlow(IFlowFinishListener listener) {
        super(listener);
    }

    /**
     * The answer is not parsed further, so the listener gets the server's result value as is.
     */
    public void start() {
        post("sdk/auxs/activation/check", RequestParams.buildDeviceParams(),
                RequestParams.buildHeaders());
    }
}
