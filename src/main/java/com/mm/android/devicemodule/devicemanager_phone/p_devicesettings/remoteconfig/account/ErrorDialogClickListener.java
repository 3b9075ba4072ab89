/*
 * Confirm-button handler for the alert built by ShowErrorDialogTask: it reads that task's
 * finishOnConfirm flag and, only when set, closes the ModifyPasswordActivity through
 * finishActivity, which also drops any progress dialog.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.account;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class ErrorDialogClickListener implements CommonAlertDialog.OnClickListener {
    final ShowErrorDialogTask task;

    ErrorDialogClickListener(ShowErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.begin(97668);
        ShowErrorDialogTask showErrorDialogTask = this.task;
        if (showErrorDialogTask.finishOnConfirm) {
            showErrorDialogTask.activity.finishActivity();
        }
        MethodTrace.end(97668);
    }
}
