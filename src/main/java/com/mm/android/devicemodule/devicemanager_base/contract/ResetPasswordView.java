/*
 * Declares the view outcomes of a password reset: success, an error with its bean and result text,
 * a verify-code step, and a hint.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ResetPasswordView extends IBaseView {
    void showResetSuccess();

    void showResetError(NetSDKResetDevicePwdBean error, String result);

    void showVerifyCode();

    void showHint(String result);
}
