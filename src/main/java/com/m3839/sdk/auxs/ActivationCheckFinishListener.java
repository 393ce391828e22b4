/*
 * Reacts to the activation check: a false result opens the activation code dialog, while true, or
 * the null of a failed request, goes to the manager as action 1.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Not activated: the code dialog opens; else the game hears the answer. */
public final class ActivationCheckFinishListener implements IFlowFinishListener {
    private final AuxsManager manager;

    public ActivationCheckFinishListener(AuxsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFlowFinish(Object result, int errorCode, String message) {
        if (Boolean.FALSE.equals(result)) {
            manager.activationFlow.showCodeDialog(manager.activationConfig, 1);
        } else {
            manager.dispatchResult(1, errorCode, message);
        }
    }
}
