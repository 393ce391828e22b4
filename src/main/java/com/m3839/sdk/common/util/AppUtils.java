/*
 * Reads installed version codes through the package manager, giving -1 when the package is not
 * installed.
 */
package com.m3839.sdk.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    /** The client app's package: a placeholder. */
    private static final String CLIENT_PACKAGE = "example.game.portal";

    /**
     * A client that is not installed reads as -1, so this is false for any minVersion of 0 or
     * more.
     */
    public static boolean checkHykbVersionCode(Context context, long minVersion) {
        return versionCode(context, CLIENT_PACKAGE) >= minVersion;
    }

    public static int getAppVersionCode(Context context) {
        return versionCode(context, context.getPackageName());
    }

    private static int versionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
