/*
 * Shows a message for TeleConfigListActivity in an alert dialog that cannot be cancelled;
 * showErrorDialog posts it to the UI thread. Each run first hides the activity's progress dialog,
 * then attaches a MessageDialogClickListener, which reads backHome to decide whether confirming
 * also closes the activity.
 */
package com.mm.android.phone.remoteconfig;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import diagnostics.MethodTrace;

class MessageDialogRunnable implements Runnable {
    final TeleConfigListActivity activity;
    final boolean backHome;
    final String message;

    MessageDialogRunnable(TeleConfigListActivity activity, String message, boolean backHome) {
        this.activity = activity;
        this.message = message;
        this.backHome = backHome;
    }

    @Override
    public void run() {
        MethodTrace.enter(3227);
        // No dialog is built for an activity that is already finishing, and any exception while
        // building or showing one is printed and swallowed.
        if (this.activity.isFinishing()) {
            MethodTrace.exit(3227);
            return;
        }
        try {
            this.activity.hindProgressDialog();
            new CommonAlertDialog.Builder(this.activity).setMessage(this.message).setCancelable(false).setPositiveButton(R.string.common_confirm, new MessageDialogClickListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(3227);
    }
}
