/*
 * Second step of registration and password recovery: the user types the code that was sent and
 * submits it. getDelegateClass picks the step delegate from the integer type argument. bindEvents
 * wires up clicks and a code watcher, and initData reads the account object from the arguments and
 * shows where the code went. On submit, the code is stored in that account object and sent through
 * the user provider as a registration or a password reset, chosen by the delegate's usage. Each
 * async reply is ignored once the fragment is no longer added; success returns the account to the
 * calling activity, and failure is routed by error code.
 */
package com.mm.android.usermodule.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.LCAlertDialog;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;
import com.mm.android.usermodule.base.presenter.FragmentPresenter;
import com.mm.android.usermodule.widget.ImageValidCodeHelper;
import com.mm.android.usermodule.widget.ValidEditTextView;

/**
 * 用户验证界面步骤2（输入验证码），用户验证包括注册、找回密码
 *
 */
public class UserVerificationStep2Fragment extends FragmentPresenter<UserVerificationStep2Delegate> implements View.OnClickListener, ValidEditTextView.ValidCodeOnclickListener {

    /**
     * Set only by initData, from the arguments. It is null when no account was passed, in which
     * case submit does nothing. It carries the entered code into each submit request and back in
     * the result.
     */
    public UniAccountUniversalInfo accountInfo;


    /**
     * Sets no arguments. The caller must attach a bundle with the type, account and country
     * entries, because the other methods dereference getArguments() directly.
     */
    public static Fragment newInstance() {
        MethodTrace.B(47224);
        UserVerificationStep2Fragment fragment = new UserVerificationStep2Fragment();
        MethodTrace.F(47224);
        return fragment;
    }

    @Override
    protected Class<? extends UserVerificationStep2Delegate> getDelegateClass() {
        MethodTrace.B(47225);
        // A missing type entry defaults to 0 before it is passed to getStepClass.
        Class<? extends UserVerificationStep2Delegate> delegate = UserVerificationStep2Delegate.getStepClass(getArguments().getInt("USER_VERIFICATION_TYPE", 0));

        MethodTrace.F(47225);
        return delegate;
    }

    @Override
    protected void bindEvents() {
        MethodTrace.B(47226);
        // All five ids share this fragment as their listener; onClick tells them apart by view id.
        delegate.setClickListeners(this, IdRes2.submit_button, IdRes2.title_back, IdRes2.back_to_login, IdRes2.title_direct_btn, IdRes2.valid_code_again);

        delegate.setValidCodeClickListener(this);

        delegate.addValidCodeWatcher(new SimpleTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.B(48580);
                // Submit follows whether the trimmed code is non-empty: "  " trims to length 0 and
                // disables it, while " 12" enables it.
                delegate.setSubmitEnabled(s.toString().trim().length() != 0);
                MethodTrace.F(48580);
            }
        });
        MethodTrace.F(47226);
    }

    @Override
    protected void initData() {
        MethodTrace.B(47227);
        accountInfo = (UniAccountUniversalInfo) getArguments().getSerializable("USER_VERIFICATION_PARAMETER");
        // Without an account, the tip text is left untouched and later submits are ignored.
        if(accountInfo == null) {
            MethodTrace.F(47227);
            return;
        }
        String accout = accountInfo.getAccount();
        // A phone account gets a masked number and an email account a masked address, each
        // formatted into a string resource; any other type shows the raw account text.
        if (accountInfo.getAccountType() == UniAccountUniversalInfo.AccountType.Phone) {
            accout = getResources().getString(StringRes2.user_verify_valid_code_valid_code_sent_to_email_address, StringHelper.getSecretPhone(accout));
        } else if (accountInfo.getAccountType() == UniAccountUniversalInfo.AccountType.Email) {
            accout = String.format(getResources().getString(StringRes2.user_verify_valid_code_valid_code_sent_to_email_address), StringHelper.getSecretEmail(accountInfo.getAccount()));
        }
        delegate.setValidCodeTipText(accout);

        MethodTrace.F(47227);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(47228);
        MethodTrace.J(v);
        LogHelper.d("UserModule", "UserVerificationStep2Fragment.onClick, begin...", null);
        if(v.getId() == IdRes2.submit_button) {
            LogHelper.d("UserModule", "UserVerificationStep2Fragment.onClick, click->submit_button", null);
            processSubmit();
        } else if(v.getId() == IdRes2.title_back) {
            LogHelper.d("UserModule", "UserVerificationStep2Fragment.onClick, click->title_back", null);

            goBack();
        } else if(v.getId() == IdRes2.back_to_login) {
            LogHelper.d("UserModule", "UserVerificationStep2Fragment.onClick, click->back_to_login", null);

            // back_to_login and title_direct_btn both close the whole activity without a result,
            // while title_back only leaves this step.
            finishActivity();
        } else if(v.getId() == IdRes2.title_direct_btn) {
            LogHelper.d("UserModule", "UserVerificationStep2Fragment.onClick, click->title_direct_btn", null);

            finishActivity();
        } else if(v.getId() == IdRes2.valid_code_again) {
            // Resending from this button uses the same request path as the code view's own click
            // listener.
            onValidCodeClick();
        }
        MethodTrace.F(47228);
    }

    private void finishActivity() {
        MethodTrace.B(47229);
        // Finishes without setting a result, unlike finishWithResult.
        getActivity().finish();
        MethodTrace.F(47229);
    }

    private void goBack() {
        MethodTrace.B(47236);
        // With more than one entry, an earlier step remains on the stack and is popped back to;
        // with one entry or none, the activity is finished instead.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
        MethodTrace.F(47236);
    }

    public void processSubmit() {
        MethodTrace.B(47230);
        if (accountInfo == null) {
            MethodTrace.F(47230);
            return;
        }
        // The typed code is stored before the flow is chosen, so both submit paths send it.
        accountInfo.setValideCode(delegate.getCode());
        LogHelper.d("UserModule", "UserVerificationStep2Fragment.processSubmit, validcode:***", null);

        // Usage comes from the delegate chosen in getDelegateClass; a usage other than these two
        // sends nothing.
        if(delegate.getUsage() == UniAccountUniversalInfo.Usage.Register) {
            submitRegister();
        } else if(delegate.getUsage() == UniAccountUniversalInfo.Usage.ResetPassword){
            submitResetPassword();
        }
        MethodTrace.F(47230);
    }

    /**
     * 账号存在对话框
     */
    private void showAccountExistsDialog() {
        MethodTrace.B(47235);
        // The title starts as the phone text and is replaced for any account that is not a phone.
        // Confirming finishes the activity, and the cancel button has no listener.
        int titleId = StringRes2.user_register_register_failed_for_exist_phone;
        if(delegate.getAccountType() == UniAccountUniversalInfo.AccountType.Phone) {
            titleId = StringRes2.user_register_register_failed_for_exist_phone;
        } else {
            titleId = StringRes2.user_register_register_failed_for_exist_email;
        }
        new LCAlertDialog.Builder(getActivity())
                .setTitle(titleId)
                .setCancelButton(StringRes2.common_button_cancel, null)
                .setConfirmButton(StringRes2.user_register_register_failed_and_login_now, new LCAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LCAlertDialog dialog, int id, boolean isChecked) {
                        MethodTrace.B(48951);
                        UserVerificationStep2Fragment.this.getActivity().finish();
                        MethodTrace.F(48951);
                    }
                })
                .create().show(getActivity().getSupportFragmentManager(), null);
        MethodTrace.F(47235);
    }

    private void handleSubmitError(BusinessException be) {
        MethodTrace.B(47234);
        // Codes 23020 to 23022 are shown through the delegate's error tip. 23002 always opens the
        // account-exists dialog, 23003 opens it only while registering, and every other code
        // becomes a toast.
        switch (be.errorCode) {
            case 23020:
            case 23021:
            case 23022:
                delegate.showErrorTip(UniBusinessErrorTip.getErrorTip(be, getActivity(), new int[0]));
                break;

            case 23002:
                showAccountExistsDialog();
                break;

            case 23003:
                if(delegate.getUsage() == UniAccountUniversalInfo.Usage.Register) {
                    showAccountExistsDialog();
                    break;
                }
                // 注意：没有break,流出去
            default:
                toast(UniBusinessErrorTip.getErrorTip(be, getActivity(), new int[0]), 0);
        }
        MethodTrace.F(47234);
    }

    private void submitRegister() {
        MethodTrace.B(47231);
        accountInfo.setValideCode(delegate.getCode());
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // An absent country entry is sent as an empty string.
        String countryNo = getArguments().getString("USER_VERIFICATION_PARAMETER_COUNTRYS", "");
        ProviderFactory.getUserProvider().register(accountInfo, countryNo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.B(45640);
                // The reply can arrive after the fragment is detached. In that case it is dropped
                // without dismissing the dialog, showing a message or setting a result.
                if(UserVerificationStep2Fragment.this.isAdded() && UserVerificationStep2Fragment.this.getActivity() != null) {
                    UserVerificationStep2Fragment.this.dismissProgressDialog();

                    // A what value of 1 means success. Any other value must carry a
                    // BusinessException in obj, which the cast relies on.
                    if(msg.what == 1) {
                        toast(StringRes2.user_register_register_success, 20000);
                        finishWithResult();
                    } else {
                        BusinessException ex = (BusinessException) msg.obj;
                        handleSubmitError(ex);
                    }
                    MethodTrace.F(45640);
                    return;
                }
                MethodTrace.F(45640);
            }
        });
        MethodTrace.F(47231);
    }

    private void submitResetPassword() {
        MethodTrace.B(47232);
        accountInfo.setValideCode(delegate.getCode());
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Handles the reply the same way as registration, but passes no country number.
        ProviderFactory.getUserProvider().resetPassword(accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.B(48056);
                if (UserVerificationStep2Fragment.this.isAdded() && UserVerificationStep2Fragment.this.getActivity() != null) {
                    UserVerificationStep2Fragment.this.dismissProgressDialog();

                    if (msg.what == 1) {
                        toast(StringRes2.user_forget_pwd_forget_pwd_success, 20000);
                        finishWithResult();
                    } else {
                        BusinessException ex = (BusinessException) msg.obj;
                        handleSubmitError(ex);
                    }
                    MethodTrace.F(48056);
                    return;
                }
                MethodTrace.F(48056);
            }
        });
        MethodTrace.F(47232);
    }

    @Override
    public void onValidCodeClick() {
        MethodTrace.B(47237);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Requests a new code for the same account; on success the delegate's timer restarts.
        ProviderFactory.getUserProvider().getValidCode(accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.B(48643);
                if(UserVerificationStep2Fragment.this.isAdded() && UserVerificationStep2Fragment.this.getActivity() != null) {
                    UserVerificationStep2Fragment.this.dismissProgressDialog();
                    if(msg.what == 1) {
                        delegate.resetValidCodeTimer();
                    } else {

                        BusinessException ex = (BusinessException) msg.obj;

                        // Error 2026 opens an image code dialog, keyed "GetValidCodeToPhone" for
                        // phone accounts and "GetValidCodeToEmail" otherwise. Other errors become
                        // toasts.
                        if(ex.errorCode == 2026) {
                            ImageValidCodeHelper.showImageValidCodeDialog(UserVerificationStep2Fragment.this.getActivity(), UserVerificationStep2Fragment.this.delegate.getAccountType()== UniAccountUniversalInfo.AccountType.Phone ? "GetValidCodeToPhone" : "GetValidCodeToEmail");
                        } else {
                            toast(UniBusinessErrorTip.getErrorTip(ex, getActivity(), new int[0]), 0);
                        }
                    }
                    MethodTrace.F(48643);
                    return;
                }
                MethodTrace.F(48643);
            }
        });
        MethodTrace.F(47237);
    }

    /**
     * 设置返回结果
     */
    private void finishWithResult() {
        MethodTrace.B(47233);
        // Hides any earlier error tip, then returns the account, now holding the code, under the
        // same key it arrived with, sets RESULT_OK and closes the activity.
        delegate.hideErrorTip();
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putSerializable("USER_VERIFICATION_PARAMETER", accountInfo);
        intent.putExtras(b);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        MethodTrace.F(47233);
    }
}
