/*
 * Checks whether an asset of the given name can be opened, closing it at once; any IO failure
 * counts as absent.
 */
package com.m3839.sdk.common.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetsUtils {
    public static boolean hasConfig(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
