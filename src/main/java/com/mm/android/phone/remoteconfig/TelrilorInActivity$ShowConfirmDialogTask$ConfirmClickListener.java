package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class TelrilorInActivity$ShowConfirmDialogTask$ConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final TelrilorInActivity$ShowConfirmDialogTask task;

    TelrilorInActivity$ShowConfirmDialogTask$ConfirmClickListener(TelrilorInActivity$ShowConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(2964);
        // With runOnConfirm false the click adds nothing beyond the dialog's own handling; only
        // true calls closePage on the activity.
        if (task.runOnConfirm) {
            TelrilorInActivity.closePage(task.activity);
        }
        MethodTrace.exit(2964);
    }
}
