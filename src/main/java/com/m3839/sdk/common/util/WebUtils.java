/*
 * Opens a URL with an ACTION_VIEW intent, using the default when the URL is null or empty.
 */
package com.m3839.sdk.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class WebUtils {
    public static void openWeb(Activity activity, String url, String defaultUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(TextUtils.isEmpty(url) ? defaultUrl : url)));
    }
}
