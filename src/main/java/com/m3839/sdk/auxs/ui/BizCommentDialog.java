/*
 * Shows the comment prompt through BizPageDialog, using the comment layout instead of the page
 * layout.
 */
package com.m3839.sdk.auxs.ui;

import android.app.Activity;

import com.m3839.sdk.auxs.PageConfig;
import com.m3839.sdk.auxs.R;

public final class BizCommentDialog {
    public static void show(Activity activity, PageConfig comment) {
        BizPageDialog.show(activity, comment, R.layout.biz_comment_dialog);
    }
}
