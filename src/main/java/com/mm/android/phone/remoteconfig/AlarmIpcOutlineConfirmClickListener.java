package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class AlarmIpcOutlineConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final AlarmIpcOutlineConfirmDialogTask task;

    AlarmIpcOutlineConfirmClickListener(AlarmIpcOutlineConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(2673);
        // With runOnConfirm false the click adds nothing beyond the dialog's own handling; only
        // true calls closePage on the owning activity.
        if (task.runOnConfirm) {
            AlarmIpcOutlineActivity.closePage(task.activity);
        }
        MethodTrace.exit(2673);
    }
}
