/*
 * Tells the game whether the device counts as activated.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxActivationCheckListener {
    void onActivationCheck(boolean activated);
}
