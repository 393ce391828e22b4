/*
 * Receives init's outcome: success, or a failure code and message.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxInitListener {
    void onSucceed();

    void onFailed(int code, String message);
}
