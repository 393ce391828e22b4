/*
 * Receives a gift attempt's code, message and a data string.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxGiftListener {
    void onResult(int code, String message, String data);
}
