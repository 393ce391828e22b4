/*
 * Receives an ApiFlow's result, code and message on the main thread.
 */
package com.m3839.sdk.common.flow;

public interface IFlowFinishListener {
    void onFlowFinish(Object result, int errorCode, String message);
}
