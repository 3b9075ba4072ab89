package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class AlarmNetConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final AlarmNetConfirmDialogTask task;

    AlarmNetConfirmClickListener(AlarmNetConfirmDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(2894);
        // With runOnConfirm false the click adds nothing beyond the dialog's own handling; only
        // true calls closePage on the activity.
        if (task.runOnConfirm) {
            AlarmNetActivity.closePage(task.activity);
        }
        MethodTrace.exit(2894);
    }
}
