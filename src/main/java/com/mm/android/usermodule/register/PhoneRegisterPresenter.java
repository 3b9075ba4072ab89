/*
 * Step-one delegate for registering with a phone number. initSpecificViews shows the country and
 * agreement rows, hides the switch link, binds the phone field and both password fields to one
 * watcher, and leaves submit disabled. Submit turns on only when the phone username and the
 * password are valid and the agreement is accepted. toggleProtocol repeats that check, because
 * toggling changes no text.
 */
package com.mm.android.usermodule.register;

import android.text.Editable;

import diagnostics.MethodTrace;
import app.res.StringRes2;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

/**
 * 手机注册第一步（基本信息输入），委托负责人
 *
 */
public class PhoneRegisterPresenter extends UserVerificationStep1Delegate {

    /**
     * 用户名、密码输入监听
     */
    private SimpleTextChangedListener textWatcher = new SimpleTextChangedListener() {
        @Override
        public void afterTextChanged(Editable s) {
            MethodTrace.B(49392);
            // Evaluated on each edit to any bound field, so clearing the password disables submit
            // even while the phone number is still valid.
            setSubmitEnabled(isUsernameValid()
                    && isPasswordValid() && isProtocolAccepted());
            MethodTrace.F(49392);
        }
    };

    @Override
    public void initSpecificViews() {
        MethodTrace.B(48105);
        setTitleText(StringRes2.user_register_register_account);

        setCountryLayoutVisible(true);

        setChangeMethodVisible(false);
        setProtocolLayoutVisible(true);

        setUsernameHint(StringRes2.user_register_or_forget_pwd_please_input_phone);
        setChangeMethodText(StringRes2.user_forget_pwd_get_password_by_email);

        bindPhoneInput(textWatcher);
        bindPasswordInputs(textWatcher);

        setSubmitEnabled(false);
        MethodTrace.F(48105);
    }

    @Override
    public void toggleProtocol() {
        MethodTrace.B(48106);
        super.toggleProtocol();
        setSubmitEnabled(isUsernameValid()
                && isPasswordValid() && isProtocolAccepted());
        MethodTrace.F(48106);
    }

    @Override
    public UniAccountUniversalInfo.AccountType getAccountType() {
        return UniAccountUniversalInfo.AccountType.Phone;
    }

    @Override
    public UniAccountUniversalInfo.Usage getUsage() {
        return UniAccountUniversalInfo.Usage.Register;
    }
}
