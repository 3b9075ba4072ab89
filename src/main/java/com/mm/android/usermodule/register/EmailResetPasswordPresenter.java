/*
 * Step-one delegate for recovering a password, where the username field accepts either an email or
 * a phone number. initSpecificViews hides the country and agreement rows, chooses the username
 * hint from the current country, binds one watcher to the username and password fields, and leaves
 * submit disabled. The watcher enables submit only when the username and both password fields
 * pass; this flow has no agreement check.
 */
package com.mm.android.usermodule.register;

import android.text.Editable;

import diagnostics.MethodTrace;
import app.res.StringRes2;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

/**
 * 邮箱找回密码第一步（基本数据输入），委托负责人
 *
 */
public class EmailResetPasswordPresenter extends UserVerificationStep1Delegate {

    /**
     * 用户名、密码输入监听
     */
    private SimpleTextChangedListener textWatcher = new SimpleTextChangedListener() {
        @Override
        public void afterTextChanged(Editable s) {
            MethodTrace.B(48640);
            // The username text chooses the rule. An entry that StringHelper sees as a phone
            // number is checked with isUsernameValid, anything else with isEmailValid; both also
            // need the password and its confirmation to be valid.
            if (StringHelper.isPhone(getUsername())) {
                setSubmitEnabled(isUsernameValid()
                        && isPasswordValid() && isConfirmPasswordValid());
            } else {
                setSubmitEnabled(isEmailValid()
                        && isPasswordValid() && isConfirmPasswordValid());
            }
            MethodTrace.F(48640);
        }
    };

    @Override
    public void initSpecificViews() {
        MethodTrace.B(46699);
        setTitleText(StringRes2.user_forget_pwd_forget_pwd);

        setCountryLayoutVisible(false);

        // The switch-method link is shown for every app type except 1.
        setChangeMethodVisible(ProviderFactory.getAppProvider().getAppType() != 1);
        setProtocolLayoutVisible(false);

        int id = StringRes2.user_pwd_login_please_input_phone_or_email;
        // The default hint is replaced only when CountryHelper reports phone support for the
        // country returned by the account provider.
        if (CountryHelper.supportPhone(ProviderFactory.getApiAccountCustomProvider().getCountry(getApplicationContext()))) {
            id = StringRes2.please_input_email_or_phone;
        }
        setUsernameHint(id);

        setChangeMethodText(StringRes2.user_forget_pwd_get_password_by_phone);

        bindUsernameInput(textWatcher);
        bindPasswordInputs(textWatcher);

        setSubmitEnabled(false);
        MethodTrace.F(46699);
    }

    @Override
    public UniAccountUniversalInfo.AccountType getAccountType() {
        return UniAccountUniversalInfo.AccountType.Email;
    }

    @Override
    public UniAccountUniversalInfo.Usage getUsage() {
        return UniAccountUniversalInfo.Usage.ResetPassword;
    }
}
