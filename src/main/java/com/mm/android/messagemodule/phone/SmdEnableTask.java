/*
 * Sets up smd push for the activity's device: it reads the smd template list, takes a login handle
 * and subscribes, first enabling smd on the device when required. When enabling would clash with
 * an exclusive feature, it stops and posts a confirmation dialog to the UI thread, which continues
 * through SmdConfirmListener and SmdEnableRetryTask. Every path that stops short of subscribing
 * hides the progress dialog.
 */
package com.mm.android.messagemodule.phone;

import android.text.TextUtils;

import diagnostics.MethodTrace;
import app.res.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.login.LoginHandle;

import java.util.HashMap;

class SmdEnableTask implements Runnable {
    
    final boolean checkSmd;
    final HashMap map;
    final PushConfigActivity activity;

    SmdEnableTask(PushConfigActivity activity, boolean checkSmd, HashMap map) {
        this.activity = activity;
        this.checkSmd = checkSmd;
        this.map = map;
    }

    @Override
    public void run() {
        MethodTrace.begin(12746);
        String SMDTemplateList = ProviderFactory.getAppProvider().getSmdTemplateList(this.activity);
        // Without a template list there is nothing to subscribe with, so the task only hides the
        // progress dialog; a zero handle below ends the same way.
        if (TextUtils.isEmpty(SMDTemplateList)) {
            this.activity.hideProgressDialog();
            MethodTrace.end(12746);
            return;
        }
        LoginHandle handle = this.activity.getLoginHandle();
        if (handle.handle == 0) {
            this.activity.hideProgressDialog();
            MethodTrace.end(12746);
            return;
        }
        // Enabling is attempted only when checkSmd is set and the device has at most one channel;
        // a 4-channel device, or checkSmd false, goes straight to subscribeSmdPush.
        if (this.checkSmd && this.activity.device.getChannelCount() <= 1) {
            if (this.activity.needsSmdExclusionCheck(handle.handle)) {
                if (this.activity.isSmdExclusiveFeatureOn(handle.handle)) {
                    // Progress is hidden before the dialog appears; the confirm button shows it
                    // again.
                    this.activity.hideProgressDialog();
                    this.activity.runOnUiThread(new SmdMutualExclusionDialogTask(this, handle, SMDTemplateList));
                } else if (this.activity.enableSmd(handle.handle)) {
                    this.activity.subscribeSmdPush(handle.handle, SMDTemplateList, this.map);
                } else {
                    this.activity.hideProgressDialog();
                    this.activity.showToastInfo(StringIds.smd_enable_failed,0);
                }
            } else if (this.activity.enableSmd(handle.handle)) {
                this.activity.subscribeSmdPush(handle.handle, SMDTemplateList, this.map);
            } else {
                this.activity.hideProgressDialog();
                this.activity.showToastInfo(StringIds.smd_enable_failed,0);
            }
        } else {
            this.activity.subscribeSmdPush(handle.handle, SMDTemplateList, this.map);
        }
        MethodTrace.end(12746);
    }
}
