/*
 * Posted to the UI thread by SmdEnableTask, this shows the mutual-exclusion dialog. It keeps the
 * enable task, the login handle and the template list (value) so the confirm path can finish the
 * work. Cancel has no listener attached, so no enable or subscribe follows from it.
 */
package com.mm.android.messagemodule.phone;

import diagnostics.MethodTrace;
import app.res.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.login.LoginHandle;

class SmdMutualExclusionDialogTask implements Runnable {
    
    final SmdEnableTask enableTask;
    final LoginHandle handle;
    final String value;

    SmdMutualExclusionDialogTask(SmdEnableTask enableTask, LoginHandle handle, String value) {
        this.enableTask = enableTask;
        this.handle = handle;
        this.value = value;
    }

    @Override
    public void run() {
        MethodTrace.begin(19774);
        new CommonAlertDialog.Builder(this.enableTask.activity)
                .setMessage(StringIds.smd_mutual_exclusion)
                .setPositiveButton(StringIds.common_confirm, new SmdConfirmListener(this))
                .setNegativeButton(StringIds.common_cancel, null)
                .show();
        MethodTrace.end(19774);
    }
}
