/*
 * Forwards a finished code submission to the manager, keeping only the code and message and
 * dropping the result object.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Hands a code's answer to dispatchResult as action 1, or 2 for the gift. */
public class ActivationFlowListener implements IFlowFinishListener {
    private final AuxsManager manager;
    private final int action;

    public ActivationFlowListener(AuxsManager manager) {
        this(manager, 1);
    }

    /**
     * Package-private, so callers outside the package always get action 1; GiftFlowListener passes
     * 2.
     */
    ActivationFlowListener(AuxsManager manager, int action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public final void onFlowFinish(Object result, int errorCode, String message) {
        manager.dispatchResult(action, errorCode, message);
    }
}
