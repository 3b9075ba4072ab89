package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class AlarmNetActivity$ShowConfirmDialogTask$ConfirmClickListener implements CommonAlertDialog.OnClickListener {
    final AlarmNetActivity$ShowConfirmDialogTask task;

    AlarmNetActivity$ShowConfirmDialogTask$ConfirmClickListener(AlarmNetActivity$ShowConfirmDialogTask task) {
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
