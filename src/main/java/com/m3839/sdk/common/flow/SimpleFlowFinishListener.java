/*
 * Adapter that passes on only the result, so a failure shows up as a null result.
 */
package com.m3839.sdk.common.flow;

public abstract class SimpleFlowFinishListener implements IFlowFinishListener {
    @Override
    public final void onFlowFinish(Object result, int errorCode, String message) {
        onFlowEnd(result);
    }

    public abstract void onFlowEnd(Object result);
}
