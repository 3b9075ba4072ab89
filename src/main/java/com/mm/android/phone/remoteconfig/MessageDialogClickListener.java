/*
 * Handles the confirm button of the dialog built by MessageDialogRunnable. It reads that
 * runnable's backHome flag and, when the flag is set, closes the owning TeleConfigListActivity
 * through exitActivity, which also hides its progress dialog.
 */
package com.mm.android.phone.remoteconfig;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class MessageDialogClickListener implements CommonAlertDialog.OnClickListener {
    final MessageDialogRunnable runnable;

    MessageDialogClickListener(MessageDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(3226);
        MessageDialogRunnable messageDialogRunnable = this.runnable;
        if (messageDialogRunnable.backHome) {
            messageDialogRunnable.activity.exitActivity();
        }
        MethodTrace.exit(3226);
    }
}
