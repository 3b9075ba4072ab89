/*
 * Handles the confirm button of the error dialog built by ShowErrorDialogTask: if that task was
 * created with finishOnConfirm set, confirming closes its ModifyPasswordActivity, and otherwise
 * this listener does nothing more.
 */
package com.mm.android.phone.remoteconfig;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import diagnostics.MethodTrace;

class ConfirmDialogClickListener implements CommonAlertDialog.OnClickListener {
    final ShowErrorDialogTask task;

    ConfirmDialogClickListener(ShowErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(3099);
        if (this.task.finishOnConfirm) {
            this.task.activity.closeActivity();
        }
        MethodTrace.exit(3099);
    }
}
