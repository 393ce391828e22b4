/*
 * Shows the code entry dialog with the manager's gift or activation texts and posts the typed or
 * given code. On the answer it closes the dialog or puts the server's message in its tip, then
 * passes the answer on.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.common.flow.ApiFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Submits a gift (type 2) or activation (type 1) code, from its dialog or directly. */
public final class RequestFlow extends ApiFlow {
    private final Activity activity;
    private Dialog dialog;
    private TextView tip;

    public RequestFlow(Activity activity, IFlowFinishListener listener) {
        super(listener);
        this.activity = activity;
    }

    public void showCodeDialog(ActivationConfig config, int type) {
        AuxsManager manager = AuxsManager.InstanceHolder.INSTANCE;
        // Any type other than 1 uses the gift texts.
        HykbGiftUiInfo info = type == 1 ? manager.activationUiInfo : manager.giftUiInfo;
        Dialog codeDialog = new Dialog(activity);
        codeDialog.setContentView(R.layout.check_code_dialog);
        ((TextView) codeDialog.findViewById(R.id.hykb_tv_title)).setText(info.title);
        tip = codeDialog.findViewById(R.id.hykb_tv_tip);
        tip.setText(info.tip);
        EditText code = codeDialog.findViewById(R.id.hykb_edit_code);
        View submit = codeDialog.findViewById(R.id.hykb_btn_submit);
        // Disabled until the field has text, so the dialog never posts an empty code.
        submit.setEnabled(false);
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                submit.setEnabled(s.length() > 0);
            }
        });
        // The code is read at click time, not when the dialog is built.
        submit.setOnClickListener(v -> submitCode(type, code.getText().toString()));
        codeDialog.findViewById(R.id.hykb_iv_close).setOnClickListener(v -> codeDialog.dismiss());
        // Kept so finish can close this dialog or write into its tip; a later dialog replaces
        // both.
        dialog = codeDialog;
        dialog.show();
    }

    public void submitCode(int type, String code) {
        post("sdk/auxs/code", RequestParams.buildActivationParams(type, code),
                RequestParams.buildHeaders());
    }

    @Override
    protected void finish(Object result, int code, String message) {
        // On code 0 an open dialog is dismissed. Otherwise, as with -4001 when no answer came, the
        // message goes into the tip and the dialog stays up for another try.
        if (code == 0 && dialog != null) {
            dialog.dismiss();
        } else if (tip != null) {
            tip.setText(message);
        }
        super.finish(result, code, message);
    }
}
