package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class TelrilorInConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final TelrilorInConfirmDialogTask task;

    TelrilorInConfirmClickListener(TelrilorInConfirmDialogTask task) {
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
