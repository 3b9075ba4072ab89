/*
 * Drives the screen that collects a verification code: it inflates the step-2 layout, finds the
 * title bar, the countdown code edit, the segmented code input, the submit button and three tip
 * labels, and exposes setters so a caller can drive them. The code edit's start and finish
 * callbacks toggle the resend label, and the code input's callbacks toggle the submit button.
 * Every field is assigned only in initView, so initView must run before any public setter or
 * getCode is called.
 */
package com.mm.android.usermodule.bind;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.ColorRes;
import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.ui.fragment.ViewDelegate;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.usermodule.widget.ValidEditTextView;
import com.mm.android.usermodule.widget.VerificationCodeInputView;

public class UserChangeStep2Fragment2 extends ViewDelegate {
    /**
     * 标题栏
     */
    private CommonTitle titleBar;
    /**
     * 验证码控件
     */
    private ValidEditTextView validCodeEdit;
    /**
     * 提交按钮
     */
    private TextView submitButton;
    /**
     * 错误提示
     */
    private TextView errorTip;
    /**
     * 验证码输入框
     */
    private VerificationCodeInputView codeInput;
    /**
     * 提示
     */
    private TextView tipView;
    /**
     * 验证码提示
     */
    private TextView validCodeTip;
    /**
     * 重新获取验证码
     */
    private TextView validCodeAgain;
    
    
    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        MethodTrace.enter(47207);
        // The base setup runs before the findView lookups below; until this method finishes, all
        // fields are still null.
        super.initView();
        
        this.titleBar = (CommonTitle) findView(IdRes2.common_title);
        this.validCodeTip = (TextView) findView(IdRes2.valide_code_tip);
        this.validCodeAgain = (TextView) findView(IdRes2.valid_code_again);
        this.validCodeEdit = (ValidEditTextView) findView(IdRes2.et_valid_code);
        // The resend label follows the widget's timer: onStart disables it and gives it the
        // level-2 text colour, and onFinish enables it again with the main background colour.
        this.validCodeEdit.setValidCodeEventListener(new ValidEditTextView.ValidCodeEventListener() {
            @Override
            public void onFinish() {
                MethodTrace.enter(49398);
                UserChangeStep2Fragment2.this.validCodeAgain.setEnabled(true);
                // 可获取验证码
                UserChangeStep2Fragment2.this.validCodeAgain.setClickable(true);
                UserChangeStep2Fragment2.this.validCodeAgain
                        .setTextColor(UserChangeStep2Fragment2.this.getActivity().getResources()
                                .getColor(ColorRes.color_common_default_main_bg));
                MethodTrace.exit(49398);
            }
            
            @Override
            public void onStart() {
                MethodTrace.enter(49397);
                // 不可点击
                UserChangeStep2Fragment2.this.validCodeAgain.setEnabled(false);
                UserChangeStep2Fragment2.this.validCodeAgain.setClickable(false);
                UserChangeStep2Fragment2.this.validCodeAgain
                        .setTextColor(UserChangeStep2Fragment2.this.getActivity().getResources().getColor(ColorRes.color_common_level2_text));
                MethodTrace.exit(49397);
            }
        });
        submitButton = (TextView) findView(IdRes2.submit_button);
        this.tipView = (TextView) findView(IdRes2.tip);
        errorTip = (TextView) findView(IdRes2.error_tip);
        // 初始化验证码输入框
        codeInput = (VerificationCodeInputView) findView(IdRes2.vciv_code_input);
        // Submit is enabled only by onComplete, and every onInput disables it. Editing after a
        // full code was entered therefore greys the button until the input reports completion
        // again.
        codeInput.setOnInputListener(new VerificationCodeInputView.CodeInputListener() {
            @Override
            public void onComplete(String code) {
                MethodTrace.enter(49615);
                LogHelper.d("UserModule", "code input complete", null);
                setSubmitEnabled(true);
                MethodTrace.exit(49615);
            }
            
            @Override
            public void onInput() {
                MethodTrace.enter(49616);
                LogHelper.d("UserModule", "code change...", null);
                setSubmitEnabled(false);
                MethodTrace.exit(49616);
            }
        });
        
        titleBar.initView(DrawableRes2.user_module_title_back, 0, 0);
        MethodTrace.exit(47207);
    }
    
    
    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return LayoutRes.user_module_user_change_step_2_fragment;
    }
    
    /**
     * @return 验证码
     */
    public String getCode() {
        MethodTrace.enter(47217);
        // The code is read from the segmented code input, not from validCodeEdit. Watchers added
        // through addCodeTextWatcher observe the other widget and do not see this value.
        String code = this.codeInput.getCode();
        MethodTrace.exit(47217);
        return code;
    }
    
    /**
     * 设置提示信息
     *
     * @param errorMsg 消息内容
     */
    public void showErrorTip(String errorMsg) {
        MethodTrace.enter(47209);
        // The tip is made visible here, and no method in this class hides it again, so it stays
        // shown until the view is rebuilt.
        errorTip.setVisibility(View.VISIBLE);
        errorTip.setText(errorMsg);
        MethodTrace.exit(47209);
    }
    
    
    /**
     * 获取验证码
     *
     * @param listener 点击监听
     */
    public void setValidCodeClickListener(ValidEditTextView.ValidCodeOnclickListener listener) {
        MethodTrace.enter(47220);
        // Forwards the caller's listener straight to the code edit; this delegate keeps no
        // reference to it.
        this.validCodeEdit.setValidCodeOnclickListener(listener);
        MethodTrace.exit(47220);
    }
    
    /**
     * 设置验证码输入框提示
     *
     * @param tip 提示语
     */
    public void setValidCodeTip(String tip) {
        MethodTrace.enter(47218);
        this.validCodeTip.setText(tip);
        MethodTrace.exit(47218);
    }
    
    
    /**
     * 设置提交按钮是否可用
     *
     * @param enable 是否可用
     */
    public void setSubmitEnabled(boolean enable) {
        MethodTrace.enter(47211);
        // The alpha change gives a visual cue next to the enabled state: 1 when usable, 0.5 when
        // disabled.
        this.submitButton.setEnabled(enable);
        if (enable) {
            this.submitButton.setAlpha(1f);
        } else {
            this.submitButton.setAlpha(0.5f);
        }
        MethodTrace.exit(47211);
    }
    
    /**
     * 设置提交按钮文案
     *
     * @param strid 文案
     */
    public void setSubmitText(int strid) {
        MethodTrace.enter(47210);
        // strid is a string resource id, so this resolves through the setText(int) overload rather
        // than showing the number.
        this.submitButton.setText(strid);
        MethodTrace.exit(47210);
    }
    
    /**
     * 添加输入监听
     *
     * @param watcher 监听
     */
    public void addCodeTextWatcher(TextWatcher watcher) {
        MethodTrace.enter(47219);
        validCodeEdit.addTextWatcher(watcher);
        MethodTrace.exit(47219);
    }
    
    /**
     * 设置标题
     *
     * @param id id
     */
    public void setTitleCenter(int id) {
        MethodTrace.enter(47214);
        this.titleBar.setTitleCenter(id);
        MethodTrace.exit(47214);
    }
    
    /**
     * 标题栏点击监听
     *
     * @param listener 监听
     */
    public void setOnTitleClickListener(CommonTitle.OnTitleClickListener listener) {
        MethodTrace.enter(47212);
        this.titleBar.setOnTitleClickListener(listener);
        MethodTrace.exit(47212);
    }
    
    /**
     * 设置提示是否可见
     *
     * @param visible 是否可见
     */
    public void setTipVisible(boolean visible) {
        MethodTrace.enter(47213);
        // GONE also removes the tip from layout, so the views below it move up rather than leaving
        // an empty gap.
        this.tipView.setVisibility(visible ? View.VISIBLE : View.GONE);
        MethodTrace.exit(47213);
    }
    
    /**
     * 开始计时器
     */
    public void startCountdown() {
        MethodTrace.enter(47215);
        // Starting the timer is expected to fire the onStart callback registered in initView,
        // which locks the resend label until onFinish.
        this.validCodeEdit.startTimer();
        MethodTrace.exit(47215);
    }
}
