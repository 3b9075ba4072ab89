package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class AlarmMotionConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final AlarmMotionConfirmDialogTask task;

    AlarmMotionConfirmClickListener(AlarmMotionConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(2818);
        // With runOnConfirm false the click adds nothing beyond the dialog's own handling; only
        // true calls closePage on the owning activity.
        if (task.runOnConfirm) {
            AlarmMotionActivity.closePage(task.activity);
        }
        MethodTrace.exit(2818);
    }
}
