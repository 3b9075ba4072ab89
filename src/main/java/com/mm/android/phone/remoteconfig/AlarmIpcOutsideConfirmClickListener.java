package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class AlarmIpcOutsideConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final AlarmIpcOutsideConfirmDialogTask task;

    AlarmIpcOutsideConfirmClickListener(AlarmIpcOutsideConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(3222);
        // With runOnConfirm false the click adds nothing beyond the dialog's own handling; only
        // true calls closePage on the owning activity.
        if (task.runOnConfirm) {
            AlarmIpcOutsideActivity.closePage(task.activity);
        }
        MethodTrace.exit(3222);
    }
}
