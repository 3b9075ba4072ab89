/*
 * Routes taps on the cloud password dialog's buttons to an ActionCallback: confirm calls onError,
 * cancel calls onFinish, and the forget link calls onForgetPwd. Repeated clicks caught by
 * AppUtils.isRepeatClick are dropped, and views with any other id do nothing.
 */
package com.mm.android.phone.cloud;

import android.view.View;

import app.core.base.common.contract.mvp.ActionCallback;
import app.deposit.AppUtils;

import com.mm.android.BCSViewLite.R;
import diagnostics.MethodTrace;

public class CloudPwdClickListener implements View.OnClickListener {

    private ActionCallback callback;

    public CloudPwdClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1389);
        MethodTrace.trackView(v);
        if (AppUtils.isRepeatClick()) {
            MethodTrace.exit(1389);
            return;
        }
        switch (v.getId()) {
            case R.id.pwd_confirm_btn:
                callback.onError();
                break;
            case R.id.pwd_cancel_btn:
                callback.onFinish();
                break;
            case R.id.cloud_pwd_forget:
                callback.onForgetPwd();
                break;
        }
        MethodTrace.exit(1389);
    }
}
