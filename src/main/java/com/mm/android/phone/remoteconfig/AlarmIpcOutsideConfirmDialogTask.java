/*
 * Shows a non-cancelable message dialog over an AlarmIpcOutsideActivity when run. Its confirm
 * button goes to AlarmIpcOutsideConfirmClickListener, which closes the page only if runOnConfirm
 * is true.
 */
package com.mm.android.phone.remoteconfig;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import diagnostics.MethodTrace;

class AlarmIpcOutsideConfirmDialogTask implements Runnable {
    final AlarmIpcOutsideActivity activity;
    final int messageId;
    final boolean runOnConfirm;

    AlarmIpcOutsideConfirmDialogTask(AlarmIpcOutsideActivity activity, int messageId, boolean runOnConfirm) {
        this.activity = activity;
        this.messageId = messageId;
        this.runOnConfirm = runOnConfirm;
    }

    @Override
    public void run() {
        MethodTrace.enter(2680);
        // The task may run after the page has started closing, so it shows nothing once the
        // activity is finishing.
        if (activity.isFinishing()) {
            MethodTrace.exit(2680);
            return;
        }
        // Any exception from building or showing the dialog is printed and dropped, and run still
        // reaches its trace exit.
        try {
            new CommonAlertDialog.Builder(activity).setMessage(messageId).setCancelable(false)
                    .setPositiveButton(R.string.common_confirm, new AlarmIpcOutsideConfirmClickListener(AlarmIpcOutsideConfirmDialogTask.this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(2680);
    }
}
