/*
 * A centred password dialog: the user types into a password field, Confirm dismisses the dialog
 * and hands the trimmed text to a PasswordConfirmListener, and Cancel only dismisses. onCreateView
 * inflates the layout with the constructor's context, finds the views in initView, then wires them
 * in bindEvent. bindEvent must run after initView because it uses the fields initView fills.
 */
package com.mm.android.devicemodule.devicemanager_phone.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import diagnostics.MethodTrace;

public class ConformDMSSUserPwdDialog extends BaseCenterDialog<ConformDMSSUserPwdDialog> {
    private Context context;

    private RoundTextView cancelButton;
    private RoundTextView confirmButton;
    private ClearPasswordEditText pwdEditText;
    private PasswordConfirmListener confirmCallback;

    public ConformDMSSUserPwdDialog(Context context){
        super(context);
        this.context = context;
    }

    private void bindEvent() {
        MethodTrace.enter(96420);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(92348);
                MethodTrace.trackViewOnClick(v);
                if (isShowing()) {
                    dismiss();
                }
                MethodTrace.exit(92348);
            }
        });
        // Enablement follows the raw text length. A field holding only spaces therefore enables
        // Confirm, yet the callback then receives an empty string after trimming. Before the first
        // edit, the button's state comes from the layout.
        pwdEditText.addTextChangedListener(new SimpleTextChangedListener(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(77376);
                if (s.length() > 0){
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setEnabled(false);
                }
                MethodTrace.exit(77376);
            }

        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102250);
                MethodTrace.trackViewOnClick(v);
                // The dialog is dismissed before the callback runs. With no callback set, Confirm
                // just closes the dialog.
                if (isShowing()) {
                    dismiss();
                }
                if (confirmCallback != null) {
                    String newPwd = pwdEditText.getText().toString().trim();
                    confirmCallback.onConfirm(newPwd);
                }
                MethodTrace.exit(102250);
            }
        });
        MethodTrace.exit(96420);
    }

    private void initView(View view){
        MethodTrace.enter(96421);
        pwdEditText = view.findViewById(ViewIds.pwd_edit);
        pwdEditText.setInputType(129);
        cancelButton = view.findViewById(ViewIds.pwd_cancel_btn);
        confirmButton = view.findViewById(ViewIds.pwd_confirm_btn);

        MethodTrace.exit(96421);
    }

    private void initData() {

    }

    public void setConfirmCallback(PasswordConfirmListener confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    /**
     * Receives the entered text with surrounding whitespace trimmed.
     */
    public interface PasswordConfirmListener{
        void onConfirm(String pwd);
    }

    @Override
    public View onCreateView() {
        MethodTrace.enter(96419);
        View root = LayoutInflater.from(context).inflate(LayoutRes.dialog_reset_device_pwd, null, false);

        initView(root);
        initData();
        bindEvent();
        MethodTrace.exit(96419);
        return root;
    }
}
