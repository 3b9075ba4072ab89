/*
 * Runs the first step of a verification flow, where the user enters an account and a password and
 * asks the server to send a validation code. The USER_VERIFICATION_TYPE argument picks the view
 * delegate class and, through IntBits, yields the accountFunc mode and a phone/email flag, which
 * set which controls initData shows. A submit click runs isPasswordValid, then submitVerification,
 * which builds a UniAccountUniversalInfo and sends it with a SubmitCallback. On success openStep2
 * pushes UserVerificationStep2Fragment onto the back stack. On one set of conditions the callback
 * switches server type and sends the same request once more through ResendCallback.
 */
package com.mm.android.usermodule.register;

import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.usermodule.base.presenter.FragmentPresenter;
import com.mm.android.usermodule.widget.ImageValidCodeHelper;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.provider2.ProviderFactory;
import app.res.AnimRes;
import app.res.ColorRes;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;
import app.util.IntBits;
import diagnostics.MethodTrace;

public class UserVerificationStep1Fragment extends FragmentPresenter<UserVerificationStep1Delegate> implements View.OnClickListener {
    /**
     * Mode taken from the argument type in initData. When 0, the confirm-password field is hidden
     * and isPasswordValid compares the password with itself; otherwise the confirm field is shown
     * and must match.
     */
    private int accountFunc;

    /**
     * Pops this step only when more than one back stack entry exists; with one entry or none, the
     * whole activity is finished instead.
     */
    private void navigateBack() {
        MethodTrace.begin(47020);
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
        MethodTrace.end(47020);
    }

    private void navigateToLogin() {
        MethodTrace.begin(47019);
        // Routes to the login screen through ARouter with greenChannel, then finishes the current
        // activity so the verification screens are not left behind it.
        com.alibaba.android.arouter.facade.Postcard loginRoute = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
        loginRoute.greenChannel();
        loginRoute.navigation(getActivity().getApplicationContext());
        getActivity().finish();
        MethodTrace.end(47019);
    }

    /**
     * Sets no arguments. Callers must supply a Bundle with USER_VERIFICATION_TYPE before the
     * fragment is attached, because getDelegateClass and initData read it from getArguments().
     */
    public static Fragment newInstance() {
        MethodTrace.begin(47000);
        UserVerificationStep1Fragment userVerificationStep1Fragment = new UserVerificationStep1Fragment();
        MethodTrace.end(47000);
        return userVerificationStep1Fragment;
    }

    /**
     * Runs only after isPasswordValid has passed in onClick, and adds the
     * StringHelper.checkPassword rule on top of it.
     */
    private void submitVerification() {
        MethodTrace.begin(47021);
        // Hides the soft keyboard first, so the toast or progress dialog is not covered by it.
        DisplayUtil.closeInputMethod(getActivity());
        if (!StringHelper.checkPassword(this.viewDelegate.getPassword())) {
            toast(StringRes2.common_password_inconformity_rules, 0);
            MethodTrace.end(47021);
            return;
        }
        final UniAccountUniversalInfo uniAccountUniversalInfo = new UniAccountUniversalInfo();
        uniAccountUniversalInfo.setAccountType(this.viewDelegate.getAccountType());
        uniAccountUniversalInfo.setUsage(this.viewDelegate.getUsage());
        uniAccountUniversalInfo.setAccount(this.viewDelegate.getUsername());
        // Both the typed password and the result of StringUtils.getAccountPasswd are stored, so
        // the request carries both forms.
        uniAccountUniversalInfo.setOriginalPassword(this.viewDelegate.getPassword());
        uniAccountUniversalInfo.setPassword(StringUtils.getAccountPasswd(this.viewDelegate.getPassword()));
        String countryCode = ProviderFactory.getAppProvider().getCountryCode(this.mContext);
        // An area code is sent only when the app country supports phone accounts and the username
        // passes StringHelper.isPhone; that case also forces the account type to Phone. Every
        // other case sends an empty area code and keeps the delegate's account type.
        if (CountryHelper.supportPhone(countryCode)) {
            if (StringHelper.isPhone(this.viewDelegate.getUsername())) {
                uniAccountUniversalInfo.setAreaCode(CountryHelper.getCountryNum(countryCode));
                uniAccountUniversalInfo.setAccountType(UniAccountUniversalInfo.AccountType.Phone);
            } else {
                uniAccountUniversalInfo.setAreaCode("");
            }
        } else {
            uniAccountUniversalInfo.setAreaCode("");
        }
        // The dialog opened here is closed by SubmitCallback or ResendCallback, not by this
        // method.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().requestValidCode(uniAccountUniversalInfo, new SubmitCallback(this, uniAccountUniversalInfo));
        MethodTrace.end(47021);
    }

    /**
     * Swaps this fragment for a new step-1 instance whose type is this one's type passed through
     * IntBits.toggleBit30. Because getDelegateClass reads that type, the new instance can get a
     * different delegate. Only the country string is carried over, so a USER_VERIFICATION_ACCOUNT
     * argument given to this fragment is not passed on.
     */
    public void changeVerificationMethod() {
        MethodTrace.begin(47023);
        Fragment newInstance = newInstance();
        int verificationType = getArguments().getInt("USER_VERIFICATION_TYPE", 0);
        Bundle bundle = new Bundle();
        bundle.putString("USER_VERIFICATION_PARAMETER_COUNTRYS", getArguments().getString("USER_VERIFICATION_PARAMETER_COUNTRYS", ""));
        bundle.putInt("USER_VERIFICATION_TYPE", IntBits.toggleBit30(verificationType));
        newInstance.setArguments(bundle);
        // Uses replace with no back stack entry, so pressing back does not return to the previous
        // method.
        getFragmentManager().beginTransaction().replace(IdRes2.comment, newInstance).commitAllowingStateLoss();
        MethodTrace.end(47023);
    }

    /**
     * Passes the same type and country string on, together with the serialized request info, so
     * step 2 can resend or confirm the code for the same account.
     */
    public void openStep2(UniAccountUniversalInfo uniAccountUniversalInfo) {
        MethodTrace.begin(47022);
        Fragment newInstance = UserVerificationStep2Fragment.newInstance();
        int verificationType = getArguments().getInt("USER_VERIFICATION_TYPE", 0);
        String string = getArguments().getString("USER_VERIFICATION_PARAMETER_COUNTRYS", "");
        Bundle bundle = new Bundle();
        bundle.putInt("USER_VERIFICATION_TYPE", verificationType);
        bundle.putSerializable("USER_VERIFICATION_PARAMETER", uniAccountUniversalInfo);
        bundle.putString("USER_VERIFICATION_PARAMETER_COUNTRYS", string);
        newInstance.setArguments(bundle);
        // Hides this fragment and adds step 2 on top instead of replacing it. With addToBackStack,
        // popping step 2 shows this form again with its input kept.
        getFragmentManager().beginTransaction().setCustomAnimations(AnimRes.user_module_slide_in_right, AnimRes.user_module_slide_out_left, AnimRes.user_module_slide_left_back_in, AnimRes.user_module_slide_right_back_out).hide(this).add(IdRes2.comment, newInstance).addToBackStack(null).commitAllowingStateLoss();
        MethodTrace.end(47022);
    }

    @Override
    protected void bindEventListener() {
        MethodTrace.begin(47005);
        super.bindEventListener();
        // All seven ids are routed to this fragment's onClick, which tells them apart by view id.
        this.viewDelegate.setClickListeners(this, IdRes2.submit_button, IdRes2.protocol_iv, IdRes2.change_method, IdRes2.title_back, IdRes2.back_to_login, IdRes2.change_type_phone, IdRes2.change_type_email);
        MethodTrace.end(47005);
    }

    /**
     * Returns true as soon as one character matches: a CJK ideograph in the range shown or one of
     * the listed full-width punctuation marks.
     */
    public boolean hasChineseOrPunctuation(String str) throws PatternSyntaxException {
        MethodTrace.begin(47012);
        boolean find = Pattern.compile("[一-龥。；，：“”（）、？《》]").matcher(str).find();
        MethodTrace.end(47012);
        return find;
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted: confirm mismatch,
     * forbidden characters, length under 8, then all characters in one category.
     */
    public boolean isPasswordValid() {
        MethodTrace.begin(47009);
        String password = this.viewDelegate.getPassword();
        // Starts the confirm value equal to the password, so in mode 0 the mismatch check below
        // can never fail.
        String confirmPassword = this.viewDelegate.getPassword();
        if (this.accountFunc != 0) {
            confirmPassword = this.viewDelegate.getConfirmPassword();
        }
        int length = password.length();
        int digitCount = 0;
        int lowerCount = 0;
        int upperCount = 0;
        // Each character counts in at most one bucket: digit, lower-case or upper-case. Anything
        // else falls into otherCount below.
        for (int index = 0; index < length; index++) {
            if (Character.isDigit(password.charAt(index))) {
                digitCount++;
            } else if (Character.isLowerCase(password.charAt(index))) {
                lowerCount++;
            } else if (Character.isUpperCase(password.charAt(index))) {
                upperCount++;
            }
        }
        int nonLetterCount = (length - lowerCount) - upperCount;
        // otherCount is length minus lower, upper and digit counts. For "ab1!" it is 4 - 2 - 0 - 1
        // = 1.
        int otherCount = nonLetterCount - digitCount;
        if (!password.equals(confirmPassword)) {
            toast(StringRes2.common_msg_pwd_modify_dif_pwd_tip);
            MethodTrace.end(47009);
            return false;
        } else if (password.contains(" ") || password.contains("'") || password.contains("\"") || password.contains(";") || password.contains(":") || password.contains("&") || hasChineseOrPunctuation(password)) {
            toast(StringRes2.device_password_rule, 0);
            MethodTrace.end(47009);
            return false;
        } else if (password.length() < 8) {
            toast(StringRes2.common_password_inconformity_rules, 0);
            MethodTrace.end(47009);
            return false;
        } else if (length != lowerCount && length != upperCount && length != digitCount && length != otherCount) {
            MethodTrace.end(47009);
            return true;
        } else {
            // All characters belong to a single category
            toast(StringRes2.user_register_or_forget_pwd_pwd_setted_too_simple, 0);
            MethodTrace.end(47009);
            return false;
        }
    }

    @Override
    protected void initData() {
        MethodTrace.begin(47008);
        super.initData();
        String country = ProviderFactory.getApiAccountCustomProvider().getCountry(getActivity());
        // The two leading spaces are added to each label before the delegate builds the protocol
        // text from it.
        String str = "  " + getResources().getString(StringRes2.user_register_service_policy);
        // For CA and US the first link is labelled with the terms-and-conditions string instead of
        // the service policy string. Both labels open goUserPolicy.
        if (country.equals("CA") || country.equals("US")) {
            str = "  " + getResources().getString(StringRes2.terms_Conditions);
        }
        this.viewDelegate.setProtocolText(str, "  " + getResources().getString(StringRes2.user_register_privacy_policy), new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MethodTrace.begin(47110);
                MethodTrace.trackClick(view);
                ProviderFactory.getApiAccountCustomProvider().goUserPolicy(UserVerificationStep1Fragment.this.getActivity());
                MethodTrace.end(47110);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                MethodTrace.begin(47111);
                super.updateDrawState(textPaint);
                // Both spans drop the underline and use the main background color, so the links
                // differ from the plain text only by color.
                textPaint.setUnderlineText(false);
                textPaint.setColor(UserVerificationStep1Fragment.this.getResources().getColor(ColorRes.color_common_default_main_bg));
                MethodTrace.end(47111);
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MethodTrace.begin(49394);
                MethodTrace.trackClick(view);
                ProviderFactory.getApiAccountCustomProvider().goPrivacyPolicy(UserVerificationStep1Fragment.this.getActivity());
                MethodTrace.end(49394);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                MethodTrace.begin(49395);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(UserVerificationStep1Fragment.this.getResources().getColor(ColorRes.color_common_default_main_bg));
                MethodTrace.end(49395);
            }
        });
        // Prefills the username only when the argument is present and not empty.
        if (!(getArguments() == null || TextUtils.isEmpty(getArguments().getString("USER_VERIFICATION_ACCOUNT")))) {
            this.viewDelegate.setUsername(getArguments().getString("USER_VERIFICATION_ACCOUNT"));
        }
        int verificationType = getArguments().getInt("USER_VERIFICATION_TYPE", 0);
        // The type argument is split into a flag that picks phone or email and the accountFunc
        // mode.
        int accountTypeFlag = IntBits.getTopBits(verificationType);
        this.accountFunc = IntBits.clearTopBits(verificationType);
        LogHelper.d("blue", "UserVerificationStep1Fragment accountFunc = " + this.accountFunc, null);
        LogHelper.d("blue", "UserVerificationStep1Fragment country = " + country, null);
        // The phone/email switch appears only in mode 0 and for countries that support phone
        // accounts. In that case the change_method control is hidden, so switching goes through
        // the two type buttons. 0 and 8 are View.VISIBLE and View.GONE.
        if (this.accountFunc == 0 && CountryHelper.supportPhone(country)) {
            this.viewDelegate.setChangeTypeAreaVisibility(0);
            this.viewDelegate.setChangeMethodVisible(false);
            if (!(this.viewDelegate.getCountryCode() == null || this.viewDelegate.getCountryCode().equals("") || this.viewDelegate.getCountryCode().length() <= 1)) {
                LogHelper.d("blue", "UserVerificationStep1Fragment code = " + this.viewDelegate.getCountryCode() + ", subcode = " + this.viewDelegate.getCountryCode().substring(1), null);
            }
            // A flag of 0 selects phone and sets the country code on the delegate. Any other value
            // selects email and clears the code.
            if (accountTypeFlag == 0) {
                this.viewDelegate.setPhoneTypeSelected(true);
                this.viewDelegate.setEmailTypeSelected(false);
                this.viewDelegate.setCountryCode(country);
            } else {
                this.viewDelegate.setPhoneTypeSelected(false);
                this.viewDelegate.setEmailTypeSelected(true);
                this.viewDelegate.setCountryCode("");
            }
        } else {
            this.viewDelegate.setChangeTypeAreaVisibility(8);
            this.viewDelegate.setChangeMethodVisible(true);
            this.viewDelegate.setCountryCode("");
        }
        if (this.accountFunc == 0) {
            this.viewDelegate.setConfirmPasswordVisibility(8);
        } else {
            this.viewDelegate.setConfirmPasswordVisibility(0);
        }
        MethodTrace.end(47008);
    }

    @Override
    public Class<? extends UserVerificationStep1Delegate> getDelegateClass() {
        MethodTrace.begin(47002);
        // The delegate class depends on the full type value, including the bits that
        // changeVerificationMethod toggles.
        Class<? extends UserVerificationStep1Delegate> stepClass = UserVerificationStep1Delegate.getStepClass(getArguments().getInt("USER_VERIFICATION_TYPE", 0));
        MethodTrace.end(47002);
        return stepClass;
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(47016);
        MethodTrace.trackClick(view);
        LogHelper.d("UserModule", "UserVerificationStep1Fragment.onClick, begin...", null);
        int id = view.getId();
        if (id == IdRes2.submit_button) {
            LogHelper.d("UserModule", "UserVerificationStep1Fragment.onClick, click->submit_button", null);
            // Submission needs both checks: isPasswordValid here, then StringHelper.checkPassword
            // inside submitVerification.
            if (isPasswordValid()) {
                submitVerification();
            }
        } else if (id == IdRes2.protocol_iv) {
            LogHelper.d("UserModule", "UserVerificationStep1Fragment.onClick, click->protocol_iv", null);
            this.viewDelegate.toggleProtocol();
        } else if (id == IdRes2.change_method) {
            LogHelper.d("UserModule", "UserVerificationStep1Fragment.onClick, click->change_method", null);
            changeVerificationMethod();
        } else if (id == IdRes2.title_back) {
            LogHelper.d("UserModule", "UserVerificationStep1Fragment.onClick, click->title_back", null);
            navigateBack();
        } else if (id == IdRes2.back_to_login) {
            LogHelper.d("UserModule", "UserVerificationStep1Fragment.onClick, click->back_to_login", null);
            navigateToLogin();
        } else if (id == IdRes2.change_type_phone) {
            // Only acts when the other type is selected. Clicking the type already chosen does not
            // rebuild the fragment.
            if (!this.viewDelegate.isPhoneTypeSelected()) {
                this.viewDelegate.setPhoneTypeSelected(true);
                this.viewDelegate.setEmailTypeSelected(false);
                changeVerificationMethod();
            }
        } else if (id == IdRes2.change_type_email && !this.viewDelegate.isEmailTypeSelected()) {
            this.viewDelegate.setPhoneTypeSelected(false);
            this.viewDelegate.setEmailTypeSelected(true);
            changeVerificationMethod();
        }
        MethodTrace.end(47016);
    }

    /**
     * Holds the fragment and the request info, so the retry path can resend the same info and
     * ResendCallback can reach both.
     */
    static class SubmitCallback extends LCBusinessHandler {
        final UserVerificationStep1Fragment fragment;
        final UniAccountUniversalInfo info;

        SubmitCallback(UserVerificationStep1Fragment userVerificationStep1Fragment, UniAccountUniversalInfo uniAccountUniversalInfo) {
            this.fragment = userVerificationStep1Fragment;
            this.info = uniAccountUniversalInfo;
        }

        @Override
        public void handleBusiness(Message message) {
            MethodTrace.begin(48677);
            // When the fragment has been detached or has no activity, the result is dropped and no
            // UI call is made.
            if (!this.fragment.isAdded() || this.fragment.getActivity() == null) {
                MethodTrace.end(48677);
            } else if (message.what == 1) {
                this.fragment.dismissProgressDialog();
                this.fragment.openStep2(this.info);
                MethodTrace.end(48677);
            } else {
                BusinessException businessException = (BusinessException) message.obj;
                // Error 2026 closes the progress dialog and opens the image validation code
                // dialog. The dialog is keyed by whether the delegate's account type is Phone or
                // email.
                if (businessException.errorCode == 2026) {
                    this.fragment.dismissProgressDialog();
                    ImageValidCodeHelper.showImageValidCodeDialog(this.fragment.getActivity(), this.fragment.viewDelegate.getAccountType() == UniAccountUniversalInfo.AccountType.Phone ? "GetValidCodeToPhone" : "GetValidCodeToEmail");
                } else if (IntBits.add(1073741824, 1) != this.fragment.getArguments().getInt("USER_VERIFICATION_TYPE", 0) || !ProviderFactory.getConfigProvider().isServerSwitchEnabled() || ProviderFactory.getAppProvider().getServerType() != 101 || businessException.errorCode != 23027) {
                    this.fragment.dismissProgressDialog();
                    UserVerificationStep1Fragment userVerificationStep1Fragment = this.fragment;
                    userVerificationStep1Fragment.toast(UniBusinessErrorTip.getErrorTip(businessException, userVerificationStep1Fragment.getActivity(), new int[0]), 0);
                } else {
                    // Switch the server type and send the request again
                    ProviderFactory.getAppProvider().setServerType(100);
                    // Re-initializes the SaaS provider with the address for the new server type
                    // before resending. Otherwise the repeat request would use the previous setup.
                    // The progress dialog stays open across the retry.
                    ProviderFactory.getSaasProvider().initialize(ProviderFactory.getAppProvider().getServerAddress(), "phone", "", "", "", UIUtils.getAppVersionName(this.fragment.getContext()), 1);
                    ProviderFactory.getUserProvider().requestValidCode(this.info, new ResendCallback(this));
                }
                MethodTrace.end(48677);
            }
        }
    }

    /**
     * Handles the repeat request started by SubmitCallback. It has no retry branch of its own, so
     * one submission switches servers at most once.
     */
    static class ResendCallback extends LCBusinessHandler {
        final SubmitCallback submitCallback;

        ResendCallback(SubmitCallback callback) {
            this.submitCallback = callback;
        }

        @Override
        public void handleBusiness(Message message) {
            MethodTrace.begin(49503);
            // Reaches the fragment and request info through the SubmitCallback, and drops the
            // result when the fragment is no longer attached.
            if (!this.submitCallback.fragment.isAdded() || this.submitCallback.fragment.getActivity() == null) {
                MethodTrace.end(49503);
                return;
            }
            this.submitCallback.fragment.dismissProgressDialog();
            if (message.what == 1) {
                this.submitCallback.fragment.dismissProgressDialog();
                this.submitCallback.fragment.openStep2(this.submitCallback.info);
                MethodTrace.end(49503);
                return;
            }
            BusinessException businessException = (BusinessException) message.obj;
            // Same 2026 handling as the first attempt. Every other error is toasted through
            // UniBusinessErrorTip and the user stays on this step.
            if (businessException.errorCode == 2026) {
                this.submitCallback.fragment.dismissProgressDialog();
                ImageValidCodeHelper.showImageValidCodeDialog(this.submitCallback.fragment.getActivity(), this.submitCallback.fragment.viewDelegate.getAccountType() == UniAccountUniversalInfo.AccountType.Phone ? "GetValidCodeToPhone" : "GetValidCodeToEmail");
            } else {
                SubmitCallback callback = this.submitCallback;
                callback.fragment.toast(UniBusinessErrorTip.getErrorTip(businessException, callback.fragment.getActivity(), new int[0]), 0);
            }
            MethodTrace.end(49503);
        }
    }
}
