/*
 * Shows a short toast through the context held by CommonMananger, so setContext must come first.
 */
package com.m3839.sdk.common.util;

import android.widget.Toast;

import com.m3839.sdk.common.CommonMananger;

public final class ToastUtil {
    public static void showToast(String message) {
        Toast.makeText(CommonMananger.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
