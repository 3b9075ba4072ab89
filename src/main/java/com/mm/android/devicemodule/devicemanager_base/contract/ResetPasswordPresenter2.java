/*
 * Declares three password reset routes: by email or by security question using a reset bean and
 * serial, or by phone with account, password and zone.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ResetPasswordPresenter2 extends IBasePresenter {
    void resetByEmail(NetSDKResetDevicePwdBean info, String sn);

    void resetByPhone(String account, String password, String zone);
    void resetByQuestion(NetSDKResetDevicePwdBean info, String sn, String serial);
}
