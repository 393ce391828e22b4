/*
 * Reports code submissions as action 2 instead of the default 1.
 */
package com.m3839.sdk.auxs;

public final class GiftFlowListener extends ActivationFlowListener {
    public GiftFlowListener(AuxsManager manager) {
        super(manager, 2);
    }
}
