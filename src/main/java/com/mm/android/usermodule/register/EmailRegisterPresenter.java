/*
 * Step-one delegate for registering with an email address. initSpecificViews sets up the shared
 * step-one layout: it hides the country row and the switch link, shows the agreement row, and
 * attaches one watcher to the username and password fields. Submit starts disabled. It is checked
 * again after every edit and every agreement toggle, and is enabled only when the email is valid,
 * the password is valid and the agreement is accepted.
 */
package com.mm.android.usermodule.register;

import android.text.Editable;

import diagnostics.MethodTrace;
import app.res.StringRes2;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

/**
 * 邮箱注册第一步基本信息输入委托负责人
 *
 */
public class EmailRegisterPresenter extends UserVerificationStep1Delegate {

    /**
     * 用户名、密码输入监听
     */
    private SimpleTextChangedListener textWatcher = new SimpleTextChangedListener() {
        // Runs after an edit in any bound field, so submit reflects all three checks and not only
        // the field that changed.
        @Override
        public void afterTextChanged(Editable s) {
            MethodTrace.B(48950);
            setSubmitEnabled(isEmailValid()
                    && isPasswordValid() && isProtocolAccepted());
            MethodTrace.F(48950);
        }
    };

    @Override
    public void initSpecificViews() {
        MethodTrace.B(49409);
        setTitleText(StringRes2.user_register_register_account);

        setCountryLayoutVisible(false);

        setChangeMethodVisible(false);
        setProtocolLayoutVisible(true);

        setUsernameHint(StringRes2.user_register_or_forget_pwd_please_input_email);
        setChangeMethodText(StringRes2.user_forget_pwd_get_password_by_phone);

        bindUsernameInput(textWatcher);
        bindPasswordInputs(textWatcher);

        setSubmitEnabled(false);
        MethodTrace.F(49409);
    }

    @Override
    public void toggleProtocol() {
        MethodTrace.B(49410);
        super.toggleProtocol();
        // Check again after the toggle, because flipping the agreement changes no text and the
        // watcher would not run.
        setSubmitEnabled(isEmailValid()
                && isPasswordValid() && isProtocolAccepted());
        MethodTrace.F(49410);
    }

    @Override
    public UniAccountUniversalInfo.AccountType getAccountType() {
        return UniAccountUniversalInfo.AccountType.Email;
    }

    @Override
    public UniAccountUniversalInfo.Usage getUsage() {
        return UniAccountUniversalInfo.Usage.Register;
    }


}
