/*
 * Step-two delegate for email password recovery. Its Email type and ResetPassword usage make the
 * verification fragment call the reset-password request instead of registration.
 */
package com.mm.android.usermodule.register;

import diagnostics.MethodTrace;
import app.res.StringRes2;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;

/**
 * 邮箱找回密码第二步，委托负责人
 *
 */
public class EmailResetPasswordStep extends UserVerificationStep2Delegate {

    @Override
    public UniAccountUniversalInfo.AccountType getAccountType() {
        return UniAccountUniversalInfo.AccountType.Email;
    }

    @Override
    public UniAccountUniversalInfo.Usage getUsage() {
        return UniAccountUniversalInfo.Usage.ResetPassword;
    }

    @Override
    public void initExtraViews() {
        MethodTrace.B(47037);
        setTitleText(StringRes2.user_forget_pwd_forget_pwd);
        // Starts the code timer afresh whenever this step's views are set up.
        resetValidCodeTimer();
        MethodTrace.F(47037);
    }
}
