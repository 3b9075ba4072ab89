/*
 * Step-two delegate for phone registration. Its Phone type and Register usage make the
 * verification fragment submit a registration and show phone-specific messages.
 */
package com.mm.android.usermodule.register;

import diagnostics.MethodTrace;
import app.res.StringRes2;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;

/**
 * 手机注册第二步，委托负责人
 *
 */
public class PhoneRegisterStep extends UserVerificationStep2Delegate {

    @Override
    public UniAccountUniversalInfo.AccountType getAccountType() {
        return UniAccountUniversalInfo.AccountType.Phone;
    }

    @Override
    public UniAccountUniversalInfo.Usage getUsage() {
        return UniAccountUniversalInfo.Usage.Register;
    }

    @Override
    public void initExtraViews() {
        MethodTrace.B(45889);
        setTitleText(StringRes2.user_register_register_account);
        // Restarts the code timer each time these views are initialised.
        resetValidCodeTimer();
        MethodTrace.F(45889);
    }
}
