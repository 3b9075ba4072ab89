/*
 * Handles the confirm button of the smd mutual-exclusion dialog. It shows a wait dialog on
 * PushConfigActivity and starts SmdEnableRetryTask on a new thread, reaching the activity through
 * the dialog task it holds.
 */
package com.mm.android.messagemodule.phone;

import diagnostics.MethodTrace;
import app.res.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class SmdConfirmListener implements CommonAlertDialog.OnClickListener {

    final SmdMutualExclusionDialogTask task;

    SmdConfirmListener(SmdMutualExclusionDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(CommonAlertDialog mDialog, int which) {
        MethodTrace.begin(17701);
        PushConfigActivity pushConfigActivity = this.task.enableTask.activity;
        pushConfigActivity.showProgressDialog(pushConfigActivity.getString(StringIds.common_msg_wait), false);
        new Thread(new SmdEnableRetryTask(this)).start();
        MethodTrace.end(17701);
    }
}
