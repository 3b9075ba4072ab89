/*
 * Shows a centered dialog that asks for a password and passes the typed text to a
 * PasswordConfirmListener. onCreateView inflates the layout, then looks up the edit field and both
 * buttons, then wires their listeners. The confirm button is enabled only while the field holds
 * text. Confirming dismisses the dialog before handing over the text, and cancelling only
 * dismisses it.
 */
package com.mm.android.devicemodule.devicemanager_phone.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

public class DiskFormatDialog extends BaseCenterDialog<DiskFormatDialog> {
    private ClearPasswordEditText passwordEdit;
    private RoundTextView cancelButton;
    private RoundTextView confirmButton;
    /**
     * Kept from the constructor because onCreateView needs it to inflate the layout.
     */
    private Context context;
    private PasswordConfirmListener listener;

    public interface PasswordConfirmListener {
        void onPasswordConfirm(String string);
    }

    public DiskFormatDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Uses the fields set by initView, so it must run after initView or the listeners are attached
     * to null views.
     */
    private void bindEvent() {
        MethodTrace.begin(78687);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(101308);
                MethodTrace.click(v);
                // The isShowing check avoids dismissing a dialog that is already closed.
                if (DiskFormatDialog.this.isShowing()) {
                    DiskFormatDialog.this.dismiss();
                }
                MethodTrace.end(101308);
            }
        });
        this.passwordEdit.addTextChangedListener(new SimpleTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.begin(85341);
                // This fires only after the text changes, so the button's state before the first
                // edit comes from the layout.
                if (s.length() > 0) {
                    DiskFormatDialog.this.confirmButton.setEnabled(true);
                } else {
                    DiskFormatDialog.this.confirmButton.setEnabled(false);
                }
                MethodTrace.end(85341);
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(52628);
                MethodTrace.click(v);
                // The field's text is read after the dismiss, and the view still holds it, so the
                // listener gets what was typed.
                if (DiskFormatDialog.this.isShowing()) {
                    DiskFormatDialog.this.dismiss();
                }

                // The listener is read at click time, so setListener works any time before the
                // click. If none is set, the text is dropped.
                if (DiskFormatDialog.this.listener != null) {

                    DiskFormatDialog.this.listener.onPasswordConfirm(DiskFormatDialog.this.passwordEdit.getText().toString());

                }
                MethodTrace.end(52628);
            }
        });
        MethodTrace.end(78687);
    }

    private void initData() {
    }

    private void initView(View rootView) {
        MethodTrace.begin(78688);
        this.passwordEdit = (ClearPasswordEditText) rootView.findViewById(ViewIds.pwd_edit);
        this.passwordEdit.setInputType(129);
        this.cancelButton = (RoundTextView) rootView.findViewById(ViewIds.pwd_cancel_btn);
        this.confirmButton = (RoundTextView) rootView.findViewById(ViewIds.pwd_confirm_btn);
        MethodTrace.end(78688);
    }

    public void setListener(PasswordConfirmListener listener) {
        this.listener = listener;
    }

    @Override 
    public View onCreateView() {
        MethodTrace.begin(78686);
        // Inflated without a parent, so root layout parameters from the XML are not applied here.
        View rootView = LayoutInflater.from(this.context).inflate(LayoutRes.dialog_disk_format, null, false);
        // initView must come before bindEvent, because bindEvent uses the views it finds.
        initView(rootView);
        initData();
        bindEvent();
        MethodTrace.end(78686);
        return rootView;
    }
}
