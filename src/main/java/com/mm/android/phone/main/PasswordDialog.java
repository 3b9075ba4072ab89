/*
 * Shows a two-field password dialog with an eye toggle on each field that switches between masked
 * and plain text. OK passes the trimmed new and confirm values to the registered PasswordCallback
 * but does not close the dialog. Cancel calls the callback and then dismisses. Every dismiss
 * empties both fields and masks them again, so the dialog can be shown again in a fresh state.
 */
package com.mm.android.phone.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;

public class PasswordDialog extends Dialog {

    private PasswordCallback callback;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private ImageView newPasswordToggle;
    private ImageView confirmPasswordToggle;
    private TextView okButton;
    private TextView cancelButton;

    public PasswordDialog(Context context) {
        super(context);
        MethodTrace.methodIn(2245);
        // requestWindowFeature has to run before setContentView, as Android requires.
        // ColorDrawable(0) makes the window background fully transparent behind the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.password_dialog_layout);
        bindViews();
        MethodTrace.methodOut(2245);
    }

    private void bindViews() {
        MethodTrace.methodIn(2247);
        TextView titleView = (TextView) findViewById(androidx.media.R.id.title);
        LinearLayout confirmPwdLayout = (LinearLayout) findViewById(R.id.confirmPwdLayout);
        newPasswordEdit = (EditText) findViewById(R.id.password_new_text);
        confirmPasswordEdit = (EditText) findViewById(R.id.password_confirm_text);
        newPasswordToggle = (ImageView) findViewById(R.id.newPasswordEye);
        confirmPasswordToggle = (ImageView) findViewById(R.id.confirmPasswordEye);
        okButton = (TextView) findViewById(R.id.okBtn);
        cancelButton = (TextView) findViewById(R.id.cancelBtn);

        newPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodIn(2240);
                MethodTrace.clickView(v);
                // The cursor position is saved before the transformation changes and restored
                // after it, so toggling keeps the cursor where it was.
                int selection = newPasswordEdit.getSelectionStart();
                // The toggle's selected state records visibility: selected means plain text, and
                // unselected means masked.
                if (newPasswordToggle.isSelected()) {
                    newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPasswordToggle.setSelected(false);
                } else {
                    newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPasswordToggle.setSelected(true);
                }
                Editable etable = newPasswordEdit.getText();
                Selection.setSelection(etable, selection);
                MethodTrace.methodOut(2240);
            }
        });

        confirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodIn(2243);
                MethodTrace.clickView(v);
                // Uses the same toggle logic as the new-password field, with the same cursor
                // handling.
                int selection = confirmPasswordEdit.getSelectionStart();
                if (confirmPasswordToggle.isSelected()) {
                    confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmPasswordToggle.setSelected(false);
                } else {
                    confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    confirmPasswordToggle.setSelected(true);
                }
                Editable etable = confirmPasswordEdit.getText();
                Selection.setSelection(etable, selection);
                MethodTrace.methodOut(2243);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodIn(2242);
                MethodTrace.clickView(v);
                // With no callback set, OK does nothing. Checking that the two values match and
                // closing the dialog are left to the callback, because OK never dismisses.
                if (null != callback) {
                    callback.confirm(newPasswordEdit.getText().toString().trim(), confirmPasswordEdit.getText().toString().trim());
                }
                MethodTrace.methodOut(2242);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodIn(2244);
                MethodTrace.clickView(v);
                if (null != callback) {
                    // cancel runs before dismiss clears the fields.
                    callback.cancel();
                }
                PasswordDialog.this.dismiss();
                MethodTrace.methodOut(2244);
            }
        });
        MethodTrace.methodOut(2247);
    }

    /**
     * Can be set or replaced at any time. With a null callback, OK is a no-op and Cancel only
     * dismisses.
     */
    public void setPasswordCallback(PasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        MethodTrace.methodIn(2252);
        super.dismiss();
        newPasswordEdit.setText("");
        confirmPasswordEdit.setText("");
        if (newPasswordToggle.isSelected()) {
            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordToggle.setSelected(false);
        }

        if (confirmPasswordToggle.isSelected()) {
            confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmPasswordToggle.setSelected(false);
        }
        MethodTrace.methodOut(2252);
    }

    /**
     * confirm receives the trimmed new password and its confirmation. cancel is called only from
     * the Cancel button.
     */
    public interface PasswordCallback {
        public void confirm(String newStr, String conformStr);

        public void cancel();
    }
}
