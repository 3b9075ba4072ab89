/*
 * Runnable handed to runOnUiThread by ModifyPasswordActivity.showErrorDialog to show a
 * non-cancelable alert with one message resource and a confirm button. Its final fields are read
 * later by ErrorDialogClickListener, which finishes the activity on confirm when finishOnConfirm
 * is true.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.account;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class ShowErrorDialogTask implements Runnable {
    final ModifyPasswordActivity activity;
    final boolean finishOnConfirm;
    final int messageId;

    ShowErrorDialogTask(ModifyPasswordActivity activity, int messageId, boolean finishOnConfirm) {
        this.activity = activity;
        this.messageId = messageId;
        this.finishOnConfirm = finishOnConfirm;
    }

    @Override
    public void run() {
        MethodTrace.begin(71020);
        // No dialog is built for an activity already finishing, since a posted task can run after
        // finish().
        if (this.activity.isFinishing()) {
            MethodTrace.end(71020);
            return;
        }
        // An exception from building or showing the dialog is printed and swallowed, so the task
        // does not throw on the UI thread.
        try {
            new CommonAlertDialog.Builder(this.activity).setMessage(this.messageId).setCancelable(false).setPositiveButton(StringIds.common_confirm, new ErrorDialogClickListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(71020);
    }
}
