/*
 * Drives the second, code-entry screen of the same register and reset flows. getStepClass maps a
 * step code to the concrete subclass in the same way as the first step, with PhoneRegisterStep as
 * the fallback. initWidget looks up the widgets, ties the code field's start and finish events to
 * the resend button, and ties the code boxes to the submit button. It then shows the title's
 * direct button and calls the subclass hook initExtraViews. The other methods read the entered
 * code, show or hide an error tip, and set texts and listeners; all of them need initWidget to
 * have run.
 */
package com.mm.android.usermodule.register;

import android.os.Build;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.ColorRes;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.ui.fragment.ViewDelegate;
import app.util.IntBits;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.usermodule.widget.ValidEditTextView;
import com.mm.android.usermodule.widget.VerificationCodeInputView;

public abstract class UserVerificationStep2Delegate extends ViewDelegate {

    /**
     * Decodes the step code the same way as the first step. For example, main 0 with sub 0 gives
     * PhoneRegisterStep, the high-bit main with sub 1 gives EmailResetPasswordStep, and any
     * unmatched pair falls back to PhoneRegisterStep.
     */
    public static Class<? extends UserVerificationStep2Delegate> getStepClass(int stepType) {
        int mainAction = IntBits.getTopBits(stepType);
        int subAction = IntBits.clearTopBits(stepType);
        Class<? extends UserVerificationStep2Delegate> clazz = null;
        if(mainAction == 0){
            if(subAction == 0){
                clazz = PhoneRegisterStep.class;
            }else if(subAction == 1){
                clazz = PhoneResetPasswordStep.class;
            }
        }else if(mainAction == 0b01000000_00000000_00000000_00000000){
            if(subAction == 0){
                clazz = EmailRegisterStep.class;
            }else if(subAction == 1){
                clazz = EmailResetPasswordStep.class;
            }
        }
        if(clazz == null){
            clazz = PhoneRegisterStep.class;
        }
        return clazz;
    }


    private TextView titleText;
    private TextView validCodeTipText;
    private TextView validCodeAgainButton;
    private ValidEditTextView validCodeInput;
    private TextView submitButton;
    private TextView errorTipText;
    private VerificationCodeInputView codeInput;

    public abstract UniAccountUniversalInfo.AccountType getAccountType();

    public abstract UniAccountUniversalInfo.Usage getUsage();

    /**
     * 初始化额外的View
     */
    public abstract void initExtraViews();


    @Override
    public void initWidget() {
        super.initWidget();
        titleText = (TextView) findView( IdRes2.title_name);
        validCodeTipText = (TextView) findView(IdRes2.valide_code_tip);
        validCodeAgainButton = (TextView) findView(IdRes2.valid_code_again);
        validCodeInput = (ValidEditTextView)findView(IdRes2.et_valid_code);
        // Between the onStart and onFinish events of validCodeInput, the resend button is disabled
        // and grayed with the level-2 text color. On finish it is enabled again and takes the main
        // color.
        validCodeInput.setValidCodeEventListener(new ValidEditTextView.ValidCodeEventListener() {
            @Override
            public void onStart() {
                MethodTrace.begin(47180);
                validCodeAgainButton.setEnabled(false);
                validCodeAgainButton.setClickable(false);
                validCodeAgainButton.setTextColor(getActivity().getResources().getColor(ColorRes.color_common_level2_text));
                MethodTrace.end(47180);
            }

            @Override
            public void onFinish() {
                MethodTrace.begin(47181);
                validCodeAgainButton.setEnabled(true);
                validCodeAgainButton.setClickable(true);
                validCodeAgainButton.setTextColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
                MethodTrace.end(47181);
            }
        });
        submitButton = (TextView) findView(IdRes2.submit_button);
        errorTipText = (TextView) findView(IdRes2.error_tip);
        codeInput = ((VerificationCodeInputView) findView(IdRes2.vciv_code_input));

        // Submit turns on when the code view reports a complete code and turns off again on any
        // further input, so it stays disabled while the code is partial.
        codeInput.setOnInputListener(new VerificationCodeInputView.CodeInputListener() {
            @Override
            public void onComplete(String content) {
                MethodTrace.begin(46041);
                LogHelper.d("UserModule", "code = " + content, null);
                setSubmitEnabled(true);
                MethodTrace.end(46041);
            }

            @Override
            public void onInput() {
                MethodTrace.begin(46042);
                LogHelper.d("UserModule", "code change...", null);
                setSubmitEnabled(false);
                MethodTrace.end(46042);
            }
        });

        // The title's direct button is relabeled and made visible every time this step's widgets
        // are set up.
        TextView mIgnoreVerifyTextView = (TextView) findView(IdRes2.title_direct_btn);
        mIgnoreVerifyTextView.setText(app.res.StringRes2.door_db_tip_go_login);
        findView(IdRes2.title_direct_btn).setVisibility(View.VISIBLE);
        initExtraViews();
        String model = Build.MANUFACTURER;
        // Same Huawei adjustment as the first step, but here the title is handled as a plain
        // ViewGroup with generic LayoutParams, so its parent type does not matter. show_area still
        // needs a RelativeLayout parent.
        if(ProviderFactory.getDmssLocalDataProvider().needAdjustTitleHeight() && ("huawei".equals(model)||"HUAWEI".equals(model))){
            //注意此处的layout要是ViewGroup的，套着子控件的布局文件。
            ViewGroup mrl_title = (ViewGroup) findView(IdRes2.title_login);
            ViewGroup.LayoutParams papam1 = mrl_title.getLayoutParams();
            papam1.height = UIUtils.dip2px(getActivity(), 100f);
            mrl_title.setLayoutParams(papam1);
            //第二个方法 设置距离顶部控件50dp
            RelativeLayout rlv_all_div = (RelativeLayout) findView(IdRes2.show_area);
            RelativeLayout.LayoutParams papam = (RelativeLayout.LayoutParams) rlv_all_div.getLayoutParams();
            papam.topMargin = UIUtils.dip2px(getActivity(),50f);
            rlv_all_div.setLayoutParams(papam);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dmss_user_module_user_verification_step_2_fragment;
    }


    public String getCode(){
        return codeInput.getCode();
    }

    public void hideErrorTip(){
        // INVISIBLE keeps the tip's space in the layout, so showing it again does not shift the
        // views below.
        errorTipText.setVisibility(View.INVISIBLE);
    }


    public void showErrorTip(String errorMessage){
        errorTipText.setVisibility(View.VISIBLE);
        errorTipText.setText(errorMessage);
    }


    public void setValidCodeClickListener(ValidEditTextView.ValidCodeOnclickListener listener){
        validCodeInput.setValidCodeOnclickListener(listener);
    }

    public void setValidCodeTipText(String tip){
        validCodeTipText.setText(tip);
    }

    /**
     * The code listener in initWidget also calls this method, and half opacity marks the disabled
     * state.
     */
    public void setSubmitEnabled(boolean enabled){
        submitButton.setEnabled(enabled);
        if(enabled){
            submitButton.setAlpha(1f);
        }else{
            submitButton.setAlpha(0.5f);
        }
    }

    public void addValidCodeWatcher(TextWatcher watcher){
        validCodeInput.addTextWatcher(watcher);
    }


    public void setTitleText(int titleResId){
        titleText.setText(titleResId);
    }


    /**
     * Starts validCodeInput's timer. The state of the resend button follows the onStart and
     * onFinish callbacks registered in initWidget.
     */
    public void resetValidCodeTimer(){
        validCodeInput.startTimer();
    }
}
