/*
 * Runs after the user confirms the exclusion dialog. It enables smd on the stored login handle
 * without repeating the exclusion check, then subscribes smd push with the template list and map
 * carried over from SmdEnableTask. If enabling fails, it hides the progress dialog and shows a
 * failure toast.
 */
package com.mm.android.messagemodule.phone;

import diagnostics.MethodTrace;
import app.res.strings.StringIds;

class SmdEnableRetryTask implements Runnable {
    
    final SmdConfirmListener listener;

    SmdEnableRetryTask(SmdConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MethodTrace.begin(9948);
        if (listener.task.enableTask.activity.enableSmd(listener.task.handle.handle)) {
            listener.task.enableTask.activity.subscribeSmdPush(listener.task.handle.handle, listener.task.value, listener.task.enableTask.map);
        } else {
            listener.task.enableTask.activity.hideProgressDialog();
            listener.task.enableTask.activity.showToastInfo(StringIds.smd_enable_failed,0);
        }
        MethodTrace.end(9948);
    }
}
