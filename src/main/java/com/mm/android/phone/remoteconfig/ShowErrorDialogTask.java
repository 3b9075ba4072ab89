/*
 * Runs on the UI thread, posted by ModifyPasswordActivity.showErrorDialog. Unless the activity is
 * already finishing, it shows a non-cancelable alert with the given message and one confirm
 * button, whose ConfirmDialogClickListener reads finishOnConfirm back from this task. Any
 * exception while building or showing the dialog is printed and swallowed.
 */
package com.mm.android.phone.remoteconfig;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import diagnostics.MethodTrace;

class ShowErrorDialogTask implements Runnable {
    final ModifyPasswordActivity activity;
    final boolean finishOnConfirm;
    final int messageResId;

    ShowErrorDialogTask(ModifyPasswordActivity activity, int messageResId, boolean finishOnConfirm) {
        this.activity = activity;
        this.messageResId = messageResId;
        this.finishOnConfirm = finishOnConfirm;
    }

    @Override
    public void run() {
        MethodTrace.enter(3101);
        if (this.activity.isFinishing()) {
            MethodTrace.exit(3101);
            return;
        }
        try {
            new CommonAlertDialog.Builder(this.activity).setMessage(this.messageResId).setCancelable(false).setPositiveButton(R.string.common_confirm, new ConfirmDialogClickListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(3101);
    }
}
