/*
 * Builds a two-button dialog from a PageConfig: confirm closes it and opens the page URL, and
 * cancel just closes it.
 */
package com.m3839.sdk.auxs.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.m3839.sdk.auxs.PageConfig;
import com.m3839.sdk.auxs.R;
import com.m3839.sdk.common.util.WebUtils;

public final class BizPageDialog {
    public static void show(Activity activity, PageConfig page) {
        show(activity, page, R.layout.biz_page_dialog);
    }

    /**
     * Package-private so BizCommentDialog can pass its own layout; that layout must hold the four
     * ids looked up below.
     */
    static void show(Activity activity, PageConfig page, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        ((TextView) dialog.findViewById(R.id.title_txt)).setText(page.title);
        ((TextView) dialog.findViewById(R.id.content_txt)).setText(page.content);
        dialog.findViewById(R.id.confirm_txt).setOnClickListener(v -> {
            dialog.dismiss();
            // An empty url falls back to the fixed portal address.
            WebUtils.openWeb(activity, page.url, "http://www.game-portal.example");
        });
        dialog.findViewById(R.id.cancel_txt).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
