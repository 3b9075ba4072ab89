/*
 * Step-one delegate for recovering a password by phone. initSpecificViews shows the country row
 * and the switch-to-email link, hides the agreement row, binds the phone field and the password
 * fields to one watcher, and leaves submit disabled until the first edit.
 */
package com.mm.android.usermodule.register;

import android.text.Editable;

import diagnostics.MethodTrace;
import app.res.StringRes2;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

/**
 * 手机找回密码第一步(基本信息输入)，委托负责人
 *
 */
public class PhoneResetPasswordPresenter extends UserVerificationStep1Delegate {

    /**
     * 用户名、密码输入监听
     */
    private SimpleTextChangedListener textWatcher = new SimpleTextChangedListener() {
        @Override
        public void afterTextChanged(Editable s) {
            MethodTrace.B(46323);
            // There is no agreement here: submit needs a valid phone username, a valid password
            // and a confirmation that passes isConfirmPasswordValid, and all three are checked
            // again on every edit.
            setSubmitEnabled(isUsernameValid()
                    && isPasswordValid() && isConfirmPasswordValid());
            MethodTrace.F(46323);
        }
    };

    @Override
    public void initSpecificViews() {
        MethodTrace.B(46979);
        setTitleText(StringRes2.user_forget_pwd_forget_pwd);

        setCountryLayoutVisible(true);

        setChangeMethodVisible(true);
        setProtocolLayoutVisible(false);

        setUsernameHint(StringRes2.user_register_or_forget_pwd_please_input_phone);
        setChangeMethodText(StringRes2.user_forget_pwd_get_password_by_email);

        bindPhoneInput(textWatcher);
        bindPasswordInputs(textWatcher);

        // Disabled after binding, so the form opens unsubmittable.
        setSubmitEnabled(false);
        MethodTrace.F(46979);
    }

    @Override
    public UniAccountUniversalInfo.AccountType getAccountType() {
        return UniAccountUniversalInfo.AccountType.Phone;
    }

    @Override
    public UniAccountUniversalInfo.Usage getUsage() {
        return UniAccountUniversalInfo.Usage.ResetPassword;
    }
}
