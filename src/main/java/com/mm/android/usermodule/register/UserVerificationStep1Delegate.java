/*
 * Drives the first screen of phone or email registration and password reset. It looks up the
 * widgets of one shared layout, holds the agreement check state, reads and validates the typed
 * fields, and offers setters that subclasses or callers use to shape the screen. getStepClass
 * picks the concrete subclass from a step code, with phone registration as the fallback.
 * initWidget must run before any other instance method, because every widget field is assigned
 * there; it then sets the agreement state and calls the subclass hook initSpecificViews. The
 * agreement state lives in the tag of protocolCheck, and focus changes on the three inputs recolor
 * the divider lines under them.
 */
package com.mm.android.usermodule.register;

import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.ColorRes;
import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.ui.fragment.ViewDelegate;
import app.util.IntBits;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

/**
 * Implements the focus callback of ClearPasswordEditText so that initWidget can register this one
 * object on all three inputs.
 */
public abstract class UserVerificationStep1Delegate extends ViewDelegate implements ClearPasswordEditText.IFocusChangeListener{

    ClearPasswordEditText usernameInput;
    ClearPasswordEditText passwordInput;
    ClearPasswordEditText confirmPasswordInput;
    TextView submitButton;
    TextView countryTip;
    TextView changeMethodText;
    TextView titleText;
    LinearLayout protocolLayout;
    TextView protocolCheck;
    ImageView protocolIcon;
    TextView protocolUrlText;
    View changeTypeArea;
    View changeTypePhone;
    View changeTypeEmail;

    /**
     * Lines under the three inputs, assigned in initWidget and recolored by
     * onClearPasswordEditTextFocusChange.
     */
    private View usernameDivider;
    private View passwordDivider;
    private View confirmPasswordDivider;



    /**
     * Splits stepType into a main action from IntBits.getTopBits and a sub action from
     * IntBits.clearTopBits. Main 0 selects the Phone classes and the single high-bit value selects
     * the Email classes; sub 0 picks the Register class and sub 1 the ResetPassword class. For
     * example, main 0 with sub 1 gives PhoneResetPasswordPresenter, while an unmatched pair such
     * as main 0 with sub 2 ends as PhoneRegisterPresenter.
     */
    public static Class<? extends UserVerificationStep1Delegate> getStepClass(int stepType) {
        int mainAction = IntBits.getTopBits(stepType);
        int subAction = IntBits.clearTopBits(stepType);
        Class<? extends UserVerificationStep1Delegate> clazz = null;
        if(mainAction == 0){
            if(subAction == 0){
                // 注册时，用户名和密码在同一个界面输入
                clazz = PhoneRegisterPresenter.class;
            }else if(subAction == 1){
                clazz = PhoneResetPasswordPresenter.class;
            }
        }else if(mainAction == 0b01000000_00000000_00000000_00000000){
            if(subAction == 0){
                clazz = EmailRegisterPresenter.class;
            }else if(subAction == 1){
                clazz = EmailResetPasswordPresenter.class;
            }
        }
        // The fallback means a caller never gets null, even for an unknown step code.
        if(clazz == null){
            clazz = PhoneRegisterPresenter.class;
        }
        return clazz;
    }


    /**
     * 初始化特殊的Views，有些Delegete并不具有目标View，可以不处理
     */
    public abstract void initSpecificViews();



    /**
     * Sets the starting agreement state. Check mode 1 from the app provider starts unchecked, with
     * icon me_softkey_choice_n1 and tag false; any other mode starts checked. The Boolean tag must
     * be set here before isProtocolChecked or toggleProtocol run, because both unbox it.
     */
    private void initProtocolState() {
        boolean shouldHide = ProviderFactory.getAppProvider().getProtocolCheckMode() == 1;

        if(shouldHide) {
            protocolIcon.setImageResource(DrawableRes2.me_softkey_choice_n1);
            protocolCheck.setTag(false);
        }else {
            protocolIcon.setImageResource(DrawableRes2.me_softkey_choice_h);
            protocolCheck.setTag(true);
        }
    }


    public boolean isEmailTypeSelected(){
        return changeTypeEmail.isSelected();
    }

    public boolean isPhoneTypeSelected(){
        return changeTypePhone.isSelected();
    }

    /**
     * Reads the Boolean kept in protocolCheck's tag. The tag, not the icon, holds the state, and
     * isProtocolAccepted returns the same value.
     */
    public boolean isProtocolChecked(){
        return (boolean) protocolCheck.getTag();
    }

    public void setChangeMethodText(int modeResId){
        changeMethodText.setText(modeResId);
    }


    public void setUsername(String username){
        usernameInput.setText(username);
    }

    public void setUsernameHint(int hintResId){
        usernameInput.setHint(hintResId);
    }

    public void setChangeTypeAreaVisibility(int visibility) {
        changeTypeArea.setVisibility(visibility);
    }

    public void setEmailTypeSelected(boolean isSelected){
        changeTypeEmail.setSelected(isSelected);
    }

    public void setPhoneTypeSelected(boolean isSelected){
        changeTypePhone.setSelected(isSelected);
    }

    public void setConfirmPasswordVisibility(int visibility) {
        confirmPasswordInput.setVisibility(visibility);
    }

    /**
     * Maps a two-letter region to its dialing prefix in countryTip, ignoring case. Any other code
     * leaves the earlier text in place, and getCountryCode then returns that earlier text.
     */
    public void setCountryCode(String code){
        if (code.equalsIgnoreCase("KH")) {
            countryTip.setText("+855");
        } else if (code.equalsIgnoreCase("TH")) {
            countryTip.setText("+66");
        } else if (code.equalsIgnoreCase("SA")) {
            countryTip.setText("+966");
        } else if (code.equalsIgnoreCase("VN")) {
            countryTip.setText("+84");
        }
    }

    /**
     * Joins both parts into one string and gives each span its own range. With a firstPart of 5
     * chars and a secondPart of 4, firstSpan covers 0 to 5 and secondSpan covers 5 to 9.
     * LinkMovementMethod is needed for the ClickableSpans to receive taps, and the transparent
     * highlight hides the pressed-link background.
     */
    public void setProtocolText(String firstPart, String secondPart, ClickableSpan firstSpan, ClickableSpan secondSpan){
        SpannableString spanString = new SpannableString(firstPart + secondPart);
        spanString.setSpan(firstSpan, 0, firstPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(secondSpan, firstPart.length(), firstPart.length() + secondPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolUrlText.setText(spanString);
        protocolUrlText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolUrlText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Dims the button to half opacity when it is disabled, so its look follows the enabled state.
     */
    public void setSubmitEnabled(boolean enabled){
        submitButton.setEnabled(enabled);
        if(enabled){
            submitButton.setAlpha(1f);
        }else{
            submitButton.setAlpha(0.5f);
        }
    }

    public void setTitleText(int titleResId){
        titleText.setText(titleResId);
    }

    public void setTitleVisibility(int visibility){
        titleText.setVisibility(visibility);
    }

    public void setChangeMethodVisible(boolean visible){
        changeMethodText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCountryTipVisible(boolean visible){
        countryTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setProtocolLayoutVisible(boolean visible){
        protocolLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Flips the tag and shows the icon for the new state. For example, when it was checked, the
     * unchecked icon is set and the tag becomes false.
     */
    public void toggleProtocol() {
        boolean oldChecked = isProtocolChecked();
        int icon;
        if(oldChecked) {
            icon = DrawableRes2.me_softkey_choice_n1;
        }else {
            icon = DrawableRes2.me_softkey_choice_h;
        }
        protocolIcon.setImageResource(icon);
        protocolCheck.setTag(!oldChecked);
    }



    /**
     * Every widget is looked up first, because the listeners, initProtocolState and the subclass
     * hook all use the fields. initSpecificViews runs after initProtocolState, so a subclass sees
     * the base widgets and the default agreement state.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        usernameInput = (ClearPasswordEditText) findView(IdRes2.account_username);
        passwordInput = (ClearPasswordEditText) findView(IdRes2.account_password);
        confirmPasswordInput = (ClearPasswordEditText) findView(IdRes2.account_confirm_password);
        submitButton = (TextView) findView(IdRes2.submit_button);
        countryTip = (TextView) findView(IdRes2.country_tip);
        changeMethodText = (TextView) findView(IdRes2.change_method);
        titleText = (TextView) findView(IdRes2.title_name);
        protocolLayout = (LinearLayout) findView(IdRes2.protocol_layout);
        protocolCheck = (TextView) findView(IdRes2.protocol);
        protocolIcon = (ImageView) findView(IdRes2.protocol_iv);
        protocolUrlText = (TextView) findView(IdRes2.protocol_url);
        ImageView usernameIcon = (ImageView) findView(IdRes2.account_username_icon);

        usernameDivider = findView(IdRes2.reg_devide_line_below_username);
        passwordDivider = findView(IdRes2.reg_devide_line_below_passwd);
        confirmPasswordDivider = findView(IdRes2.reg_devide_line_below_confirm_passwd);
        changeTypeArea = findView(IdRes2.change_type_area);
        changeTypePhone = findView(IdRes2.change_type_phone);
        changeTypeEmail = findView(IdRes2.change_type_email);

        LogHelper.d("UserModule", "UserVerificationStep1Delegate.initWidget, begin....listener:"+this, null);
        // Registering this delegate on all three fields routes their focus changes to
        // onClearPasswordEditTextFocusChange.
        usernameInput.setOnFocusChangeEXListener(this);
        passwordInput.setOnFocusChangeEXListener(this);
        confirmPasswordInput.setOnFocusChangeEXListener(this);

        initProtocolState();
        initSpecificViews();
        String model = Build.MANUFACTURER;
        // Applies only on Huawei devices where the local data provider asks for it. The title bar
        // is set to 100dp high and the content area is pushed 50dp from the top. The casts assume
        // that title_root sits inside a LinearLayout and show_area inside a RelativeLayout.
        if(ProviderFactory.getDmssLocalDataProvider().needAdjustTitleHeight()&& ("huawei".equals(model) || "HUAWEI".equals(model))){
            //方法1 直接设置为顶部设备的高度的控件
            RelativeLayout mrl_title = (RelativeLayout) findView(IdRes2.title_root);
            LinearLayout.LayoutParams papam1 = (LinearLayout.LayoutParams) mrl_title.getLayoutParams();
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
        return LayoutRes.dmss_user_module_user_verification_step_1_fragment;
    }


    /**
     * All four getters return trimmed text, so leading or trailing spaces never count toward the
     * length checks below.
     */
    public String getConfirmPassword() {
        return confirmPasswordInput.getText().toString().trim();
    }

    public String getUsername() {
        return usernameInput.getText().toString().trim();
    }

    public String getPassword() {
        return passwordInput.getText().toString().trim();
    }

    public String getCountryCode(){
        return countryTip.getText().toString().trim();
    }


    /**
     * Each length rule counts trimmed characters. For example, " abcd1234 " trims to 8 and passes,
     * while "abc1234" has 7 and fails; isPasswordValid and isUsernameValid follow the same
     * 8-character minimum.
     */
    public boolean isConfirmPasswordValid(){
        return getConfirmPassword().length() >= 8;
    }

    /**
     * The email format rule comes from StringHelper.isEmail, applied to the trimmed username.
     */
    public boolean isEmailValid(){
        return StringHelper.isEmail(getUsername());
    }

    public boolean isPasswordValid(){
        return getPassword().length() >= 8;
    }

    public boolean isUsernameValid(){
        return getUsername().length() >= 8;
    }

    public boolean isProtocolAccepted(){
        return isProtocolChecked();
    }

    /**
     * Subclasses report which account kind and which purpose this screen serves.
     */
    public abstract UniAccountUniversalInfo.AccountType getAccountType();

    public abstract UniAccountUniversalInfo.Usage getUsage();



    /**
     * The divider under the view v takes color_common_default_main_bg, and the other two take
     * color_common_all_list_line_bg. Gaining and losing focus give the same colors for a given
     * view. Only the three inputs registered in initWidget call this, so the cast to
     * ClearPasswordEditText holds.
     */
    @Override
    public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
        ClearPasswordEditText item = (ClearPasswordEditText)v;
        LogHelper.d("UserModule", "UserVerificationStep1Delegate.onClearPasswordEditTextFocusChange, view:"+item.getId()+", hasFocus:"+hasFocus, null);
        int id = item.getId();
        if (hasFocus) {
            if (id == IdRes2.account_username) {
                passwordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                confirmPasswordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                usernameDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
            } else if (id == IdRes2.account_password) {
                passwordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
                confirmPasswordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                usernameDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
            } else if (id == IdRes2.account_confirm_password) {
                confirmPasswordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
                passwordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                usernameDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
            }
        } else {
            if (id == IdRes2.account_password) {
                passwordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
                confirmPasswordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                usernameDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
            } else if (id == IdRes2.account_username) {
                usernameDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
                confirmPasswordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                passwordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
            } else if (id == IdRes2.account_confirm_password) {
                confirmPasswordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_default_main_bg));
                passwordDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
                usernameDivider.setBackgroundColor(getActivity().getResources().getColor(ColorRes.color_common_all_list_line_bg));
            }
        }
    }


    /**
     * Adds the caller's watcher and caps the username at 64 characters. The pattern given to
     * WordInputFilter is a negated class that matches any character other than letters, digits,
     * '-', '_', '@' and '.'. setFilters replaces earlier filters, so if both this and
     * bindPhoneInput are called, only the last set stays.
     */
    public void bindUsernameInput(SimpleTextChangedListener textChangedListener){
        usernameInput.addTextChangedListener(textChangedListener);
        usernameInput.setFilters(new InputFilter[]{
                new WordInputFilter("[^a-zA-Z0-9\\-\\_\\@\\.]"),
                new InputFilter.LengthFilter(64)
        });
    }

    /**
     * Both password fields get the same watcher, the same pattern of characters outside letters,
     * digits and the listed symbols, and a 32-character cap. Because the watcher is shared, it
     * fires for edits in either field.
     */
    public void bindPasswordInputs(SimpleTextChangedListener textChangedListener) {
        passwordInput.addTextChangedListener(textChangedListener);
        passwordInput.setFilters(new InputFilter[]{
                new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"),
                new InputFilter.LengthFilter(32)
        });
        passwordInput.setNeedEye(true);

        confirmPasswordInput.addTextChangedListener(textChangedListener);
        confirmPasswordInput.setFilters(new InputFilter[]{
                new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"),
                new InputFilter.LengthFilter(32)
        });
        confirmPasswordInput.setNeedEye(true);
    }

    /**
     * 用户名输入框只允许输入手机号码
     */
    public void bindPhoneInput(SimpleTextChangedListener textChangedListener) {
        // Limits the field to at most 11 digits and switches to the phone keyboard. The new filter
        // array replaces any filters set by bindUsernameInput.
        usernameInput.addTextChangedListener(textChangedListener);
        usernameInput.setFilters(new InputFilter[]{
                new WordInputFilter("[^0-9]"),
                new InputFilter.LengthFilter(11)
        });
        usernameInput.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /** Shows or hides the country code in front of the phone number (same as setCountryTipVisible). */
    public void setCountryLayoutVisible(boolean visible) {
        setCountryTipVisible(visible);
    }

    /** The application context of the screen the views are shown in. */
    public android.content.Context getApplicationContext() {
        // Needs the root view to exist, so call it only after the view has been created.
        return getRootView().getContext().getApplicationContext();
    }
}
