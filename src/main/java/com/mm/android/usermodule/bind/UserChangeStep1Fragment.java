/*
 * Runs the first step of binding, changing or exporting an account: the user types a phone number
 * or e-mail, a code request is sent, and on success UserChangeStep2Fragment opens. onAttach
 * decodes one packed argument into accountType and verificationType, which initData, the watchers,
 * onClick and onSubmit read. Submit stays enabled only while the account is valid and, when the
 * protocol row shows, the box is ticked. The request handler either navigates, opens an image code
 * dialog or shows an error.
 */
package com.mm.android.usermodule.bind;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;
import com.mm.android.usermodule.base.presenter.FragmentPresenter;
import com.mm.android.usermodule.widget.ImageValidCodeHelper;

import diagnostics.MethodTrace;
import app.modules.account.R;
import app.provider2.ProviderFactory;
import app.util.IntBits;

public class UserChangeStep1Fragment extends FragmentPresenter<ChangeStep1View> implements View.OnClickListener, CommonTitle.OnTitleClickListener {
    /**
     * Phone or Email, chosen in onAttach from the top bits of the argument.
     */
    private UniAccountUniversalInfo.AccountType accountType;
    /**
     * The argument with its top bits cleared. 5 selects account change and 7 export, 2 and 3 show
     * the protocol row, and any other value falls back to binding.
     */
    private int verificationType;

    /**
     * Sets no arguments, so the caller must supply a bundle with USER_VERIFICATION_TYPE; onAttach
     * reads getArguments() without a null check.
     */
    public static Fragment newInstance() {
        MethodTrace.enter(49067);
        UserChangeStep1Fragment fragment = new UserChangeStep1Fragment();
        MethodTrace.exit(49067);
        return fragment;
    }

    // When changing the account, the new account must differ from the current one.
    private boolean isSameAccount() {
        MethodTrace.enter(49078);
        // Other verification types never block submit here.
        if (this.verificationType == 5) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                MethodTrace.exit(49078);
                return false;
            } else if (((UniAccountUniversalInfo) bundle.getSerializable("USER_VERIFICATION_PARAMETER")).getAccount().equals(this.stepView.getAccount())) {
                if (this.accountType == UniAccountUniversalInfo.AccountType.Phone) {
                    toast(R.string.user_account_info_the_same_phone_number, 0);
                } else if (this.accountType == UniAccountUniversalInfo.AccountType.Email) {
                    toast(R.string.user_account_info_the_same_email_address, 0);
                }
                MethodTrace.exit(49078);
                return true;
            }
        }
        MethodTrace.exit(49078);
        return false;
    }

    private void setupEmailInput() {
        MethodTrace.enter(49072);
        this.stepView.setTitleText(R.string.user_account_info_bind_email_address);
        this.stepView.setCountryTipVisible(false);
        this.stepView.setUsernameHint(R.string.user_register_or_forget_pwd_please_input_email);
        this.stepView.setEmailTextListener(new SimpleTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(46742);
                // Recomputed on every edit: the text must pass StringHelper.isEmail and, only
                // while the protocol row is visible, the box must also be ticked.
                boolean isValid = UserChangeStep1Fragment.this.isEmailValid();
                if (UserChangeStep1Fragment.this.stepView.isProtocolVisible()) {
                    isValid = isValid && UserChangeStep1Fragment.this.isProtocolChecked();
                }
                UserChangeStep1Fragment.this.stepView.setSubmitEnabled(isValid);
                MethodTrace.exit(46742);
            }
        });
        MethodTrace.exit(49072);
    }

    private void setupPhoneInput() {
        MethodTrace.enter(49071);
        this.stepView.setTitleText(R.string.user_account_info_bind_phone_number);
        this.stepView.setCountryTipVisible(true);
        this.stepView.setUsernameHint(R.string.user_register_or_forget_pwd_please_input_phone);
        this.stepView.setPhoneTextListener(new SimpleTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(48461);
                // Same rule as the e-mail watcher, with the length check in place of the e-mail
                // check.
                boolean isValid = UserChangeStep1Fragment.this.isPhoneValid();
                if (UserChangeStep1Fragment.this.stepView.isProtocolVisible()) {
                    isValid = isValid && UserChangeStep1Fragment.this.isProtocolChecked();
                }
                UserChangeStep1Fragment.this.stepView.setSubmitEnabled(isValid);
                MethodTrace.exit(48461);
            }
        });
        MethodTrace.exit(49071);
    }

    public boolean isProtocolChecked() {
        MethodTrace.enter(49075);
        boolean isProtocolChecked = this.stepView.isProtocolChecked();
        MethodTrace.exit(49075);
        return isProtocolChecked;
    }

    public boolean isPhoneValid() {
        MethodTrace.enter(49074);
        // Counts characters rather than digits; with the 11-character cap, 10 characters leave
        // submit disabled and 11 enable it.
        boolean valid = this.stepView.getAccount().length() >= 11;
        MethodTrace.exit(49074);
        return valid;
    }

    @Override
    protected void initListeners() {
        MethodTrace.enter(49069);
        super.initListeners();
        // Registers this fragment for the submit button and the protocol icon; onClick dispatches
        // on the view id.
        this.stepView.setClickListeners(this, R.id.submit_button, R.id.protocol_iv);
        this.stepView.setTitleClickListener(this);
        MethodTrace.exit(49069);
    }

    public boolean isEmailValid() {
        MethodTrace.enter(49073);
        boolean isEmail = StringHelper.isEmail(this.stepView.getAccount());
        MethodTrace.exit(49073);
        return isEmail;
    }

    private void jumpToStep2(UniAccountUniversalInfo parameter) {
        MethodTrace.enter(49080);
        // Closes the keyboard before the transition so it does not stay open over the next step.
        DisplayUtil.closeInputMethod(getActivity());
        // Copies the incoming arguments so step 2 also receives USER_VERIFICATION_TYPE and any
        // earlier parameter.
        Bundle bundle = new Bundle(getArguments());
        // For a change, the new account goes under a separate key, so the current account stored
        // under USER_VERIFICATION_PARAMETER stays available.
        if (this.verificationType == 5) {
            bundle.putSerializable("USER_VERIFICATION_PARAMETER_NEW", parameter);
        } else {
            bundle.putSerializable("USER_VERIFICATION_PARAMETER", parameter);
        }
        Fragment nextFragment = UserChangeStep2Fragment.newInstance();
        nextFragment.setArguments(bundle);
        // Hides rather than replaces this fragment and adds the step to the back stack, so going
        // back returns here with the input intact. commitAllowingStateLoss lets the commit run
        // even after the state has been saved.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.user_module_slide_in_right, R.anim.user_module_slide_out_left, R.anim.user_module_slide_left_back_in, R.anim.user_module_slide_right_back_out).hide(this).add(R.id.comment, nextFragment).addToBackStack(null).commitAllowingStateLoss();
        MethodTrace.exit(49080);
    }

    public void onSubmit() {
        MethodTrace.enter(49079);
        if (isSameAccount()) {
            MethodTrace.exit(49079);
            return;
        }
        // Usage defaults to BindAccount; type 5 turns it into ChangeAccount and type 7 into
        // ExportAccountInfo.
        final UniAccountUniversalInfo finalParameter = new UniAccountUniversalInfo();
        finalParameter.setAccountType(this.accountType);
        UniAccountUniversalInfo.Usage usage = UniAccountUniversalInfo.Usage.BindAccount;
        if (this.verificationType == 5) {
            usage = UniAccountUniversalInfo.Usage.ChangeAccount;
        } else if (this.verificationType == 7) {
            usage = UniAccountUniversalInfo.Usage.ExportAccountInfo;
        }
        finalParameter.setUsage(usage);
        finalParameter.setAccount(this.stepView.getAccount());
        // The handler dismisses this dialog once the reply arrives.
        showProgressDialog(R.layout.common_progressdialog_layout);
        ProviderFactory.getUserProvider().sendRequest(finalParameter, new LCBusinessHandler() {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(47362);
                // The reply can arrive after the fragment has left its activity; in that case no
                // UI is touched.
                if (!isAdded() || getActivity() == null) {
                    MethodTrace.exit(47362);
                    return;
                }
                UserChangeStep1Fragment.this.dismissProgressDialog();
                // A what of 1 opens step 2 with the same parameter that was sent; any other value
                // carries a BusinessException in obj.
                if (msg.what == 1) {
                    UserChangeStep1Fragment.this.jumpToStep2(finalParameter);
                } else {
                    BusinessException exp = (BusinessException) msg.obj;
                    // Error 2026 opens the image code dialog, tagged GetValidCodeToPhone or
                    // GetValidCodeToEmail by account type; any other error becomes a toast with
                    // the matching tip.
                    if (exp.errorCode == 2026) {
                        ImageValidCodeHelper.showImageValidCodeDialog(UserChangeStep1Fragment.this.getActivity(), UserChangeStep1Fragment.this.accountType == UniAccountUniversalInfo.AccountType.Phone ? "GetValidCodeToPhone" : "GetValidCodeToEmail");
                    } else {
                        UserChangeStep1Fragment.this.toast(UniBusinessErrorTip.getErrorTip(exp, UserChangeStep1Fragment.this.getActivity(), new int[0]), 0);
                    }
                }
                MethodTrace.exit(47362);
            }
        });
        MethodTrace.exit(49079);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(49070);
        // Submit starts disabled; only the watchers and the protocol click enable it.
        this.stepView.setSubmitEnabled(false);
        // The protocol row shows for types 2 and 3 only.
        this.stepView.setProtocolVisible(this.verificationType == 3 || this.verificationType == 2);
        if (this.accountType == UniAccountUniversalInfo.AccountType.Phone) {
            setupPhoneInput();
        } else {
            setupEmailInput();
        }
        // Runs after the setup methods so its title overrides theirs. Type 5 also hides the
        // protocol, so input validity alone controls submit, and type 7 relabels submit as the
        // next step.
        if (this.verificationType == 5) {
            this.stepView.setTitleText(R.string.user_account_info_change_account);
            this.stepView.setProtocolVisible(false);
        } else if (this.verificationType == 7) {
            this.stepView.setTitleText(R.string.user_account_apply_export);
            this.stepView.setSubmitText(R.string.common_button_next_step);
        }
        // Each span opens its policy screen through the account provider and draws without
        // underline in the main background color.
        this.stepView.setProtocolSpans(getResources().getString(R.string.user_register_service_policy), getResources().getString(R.string.user_register_privacy_policy), new ClickableSpan() {

            @Override
            public void onClick(View view) {
                MethodTrace.enter(48806);
                MethodTrace.onViewClick(view);
                ProviderFactory.getApiAccountCustomProvider().goUserPolicy(UserChangeStep1Fragment.this.getActivity());
                MethodTrace.exit(48806);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                MethodTrace.enter(48807);
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(UserChangeStep1Fragment.this.getResources().getColor(R.color.color_common_default_main_bg));
                MethodTrace.exit(48807);
            }
        }, new ClickableSpan() {

            @Override
            public void onClick(View view) {
                MethodTrace.enter(47346);
                MethodTrace.onViewClick(view);
                ProviderFactory.getApiAccountCustomProvider().goPrivacyPolicy(UserChangeStep1Fragment.this.getActivity());
                MethodTrace.exit(47346);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                MethodTrace.enter(47347);
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(UserChangeStep1Fragment.this.getResources().getColor(R.color.color_common_default_main_bg));
                MethodTrace.exit(47347);
            }
        });
        MethodTrace.exit(49070);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(49077);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        if (id == R.id.submit_button) {
            onSubmit();
        } else if (id == R.id.protocol_iv) {
            // Toggling fires no text change, so submit is recomputed here with the same rule the
            // watchers use.
            this.stepView.toggleProtocolChecked();
            if (this.accountType == UniAccountUniversalInfo.AccountType.Phone) {
                boolean isValid = isPhoneValid();
                if (this.stepView.isProtocolVisible()) {
                    isValid = isValid && isProtocolChecked();
                }
                this.stepView.setSubmitEnabled(isValid);
            } else {
                boolean isValid2 = isEmailValid();
                if (this.stepView.isProtocolVisible()) {
                    isValid2 = isValid2 && isProtocolChecked();
                }
                this.stepView.setSubmitEnabled(isValid2);
            }
        }
        MethodTrace.exit(49077);
    }

    @Override
    public void onCommonTitleClick(int which) {
        MethodTrace.enter(49076);
        // Only case 0 is handled; other values do nothing.
        switch (which) {
            case 0:
                DisplayUtil.closeInputMethod(getActivity());
                // With more than one back-stack entry, the previous step is popped; at a count of
                // 1 the whole activity finishes instead.
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStack();
                    break;
                } else {
                    getActivity().finish();
                    break;
                }
        }
        MethodTrace.exit(49076);
    }

    @Override
    protected Class<ChangeStep1View> getPresenterClass() {
        return ChangeStep1View.class;
    }

    @Override
    public void onAttach(Context context) {
        MethodTrace.enter(49068);
        super.onAttach(context);
        // The argument packs both the account kind and the verification type.
        int type = getArguments().getInt("USER_VERIFICATION_TYPE", 0);
        if (IntBits.getTopBits(type) == 0) {
            this.accountType = UniAccountUniversalInfo.AccountType.Phone;
        } else {
            this.accountType = UniAccountUniversalInfo.AccountType.Email;
        }
        this.verificationType = IntBits.clearTopBits(type);
        MethodTrace.exit(49068);
    }
}
