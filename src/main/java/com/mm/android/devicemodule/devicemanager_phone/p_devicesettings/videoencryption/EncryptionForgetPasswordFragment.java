/*
 * Resets a video encryption password by combining a verification code, sent to the signed-in
 * user's email, with a new password. initData passes the host activity's intent to a
 * CloudPasswordPresenter and starts the code countdown at once. As either field changes, the
 * submit button is enabled only while the trimmed password has at least 8 characters and the code
 * is non-empty. Submitting, by button or by the keyboard's Go or Done action, runs the full
 * password rules first and calls updateCredentials only if they pass. The presenter reports back
 * through showPath (image code dialog), showRetry (restart countdown), showPending (logout
 * broadcast) and hidePending (post the password-modified event and close).
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.videoencryption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.CredentialPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.StoragePathView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.CloudPasswordPresenter;
import com.mm.android.devicemodule.devicemanager_base.views.ImageValidCodeDialogs;
import com.mm.android.devicemodule.devicemanager_base.views.ValidEditTextView;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频加密密码忘记页面
 */
public class EncryptionForgetPasswordFragment<T extends CredentialPresenter> extends BaseMvpFragment<T> implements StoragePathView, View.OnClickListener, TextWatcher, ValidEditTextView.ValidCodeClickListener {
    private ClearPasswordEditText passwordEdit;
    private TextView submitButton;
    private TextView mailTipText;
    private ValidEditTextView validCodeView;
    /**
     * Built in the constructor, before any view exists, and read at event time. It relies on
     * initView having set submitButton, passwordEdit and validCodeView before the user can type.
     */
    private TextView.OnEditorActionListener editorActionListener;

    public EncryptionForgetPasswordFragment() {
        MethodTrace.enter(80426);
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MethodTrace.enter(97262);
                // The keyboard action follows the same gate as the button. When it runs, the
                // keyboard is hidden, the rules are checked and true is returned. If the button is
                // disabled, the action is not Go or Done, or the input method is not active, it
                // returns false and default handling runs.
                if (submitButton.isEnabled()) {
                    if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                            if (isPasswordValid()) {
                                ((CredentialPresenter) mPresenter).updateCredentials(validCodeView.getValidCode().toString().trim(), passwordEdit.getText().toString().trim());
                            }
                            MethodTrace.exit(97262);
                            return true;
                        }
                    }
                }
                MethodTrace.exit(97262);
                return false;
            }
        };
        MethodTrace.exit(80426);
    }

    /**
     * Checks the trimmed password and shows a toast on failure, so it has a visible side effect.
     * Rule one rejects a space, ' " ; : & or any character matched by containsChineseOrSymbols.
     * Rule two rejects fewer than 8 characters, or a password made only of lowercase, only
     * uppercase, only digits or only other characters. Example: "abcdefgh" fails (8 lowercase out
     * of 8), "abcd1234" passes, and "abc 1234" fails rule one.
     */
    public boolean isPasswordValid() {
        MethodTrace.enter(80442);
        int lowerCount = 0;
        int upperCount = 0;
        int numberCount = 0;
        int specialCount = 0;
        String verifyCode = passwordEdit.getText().toString().trim();
        int allLength = verifyCode.length();
        for (int i = 0; i < allLength; i++) {
            if (Character.isDigit(verifyCode.charAt(i))) {
                numberCount++;
            } else if (Character.isLowerCase(verifyCode.charAt(i))) {
                lowerCount++;
            } else if (Character.isUpperCase(verifyCode.charAt(i))) {
                upperCount++;
            }
        }
        // Everything that is not a digit, lowercase or uppercase letter counts as special, so
        // "!!!!!!!!" gives specialCount 8 and fails the single-class check.
        specialCount = allLength - lowerCount - upperCount - numberCount;
        if (verifyCode.contains(" ") || verifyCode.contains("'") || verifyCode.contains("\"") || verifyCode.contains(";") || verifyCode.contains(":") || verifyCode.contains("&") || containsChineseOrSymbols(verifyCode)) {
            toast(StringIds.device_password_rule, 0);
            MethodTrace.exit(80442);
            return false;
        }
        // An empty password fails here on length, so it never reaches the class checks.
        if (verifyCode.length() < 8 || (allLength == lowerCount) || (allLength == upperCount) || (allLength == numberCount) || (allLength == specialCount)) {
            toast(StringIds.common_password_inconformity_rules, 0);
            MethodTrace.exit(80442);
            return false;
        }
        MethodTrace.exit(80442);
        return true;
    }

    /**
     * Only the length is checked, which is enough to enable the button; the full rules run at
     * submit time.
     */
    public boolean isPasswordLongEnough() {
        MethodTrace.enter(80438);
        boolean valid = passwordEdit.getText().toString().trim().length() >= 8;
        MethodTrace.exit(80438);
        return valid;
    }

    public boolean hasValidCode() {
        MethodTrace.enter(80439);
        // Whitespace-only codes count as empty because the value is trimmed first.
        boolean valid = validCodeView.getValidCode().toString().trim().length() > 0;
        MethodTrace.exit(80439);
        return valid;
    }

    public void requestValidCode() {
        MethodTrace.enter(80436);
        // Called when the page opens and again from showRetry.
        validCodeView.startCountDown();
        MethodTrace.exit(80436);
    }

    public boolean containsChineseOrSymbols(String str) throws PatternSyntaxException {
        MethodTrace.enter(80443);
        // Matches any CJK ideograph in the range U+4E00 to U+9FA5 or any of the listed full-width
        // punctuation marks; find() returns true on the first such character anywhere in the
        // string.
        String reg = "[\u4e00-\u9fa5。；，：“”（）、？》《]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        boolean isContainChinese = m.find();
        MethodTrace.exit(80443);
        return isContainChinese;
    }

    @Override
    public void showPath(String path) {
        MethodTrace.enter(80434);
        ImageValidCodeDialogs.show(getActivity(), path);
        MethodTrace.exit(80434);
    }

    @Override
    public void showPathError(String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MethodTrace.enter(80437);
        // Both the password field and the code view use this watcher, so editing either one
        // re-evaluates the button.
        setSubmitEnabled(isPasswordLongEnough() && hasValidCode());
        MethodTrace.exit(80437);
    }

    @Override
    public void showPending() {
        MethodTrace.enter(80435);
        // Asks for a logout with code 2027 rather than showing a progress indicator.
        SendBroadcastActionUtil.sendLoginOutAction(getContext(), 2027);
        MethodTrace.exit(80435);
    }

    public void setSubmitEnabled(boolean enable) {
        MethodTrace.enter(80440);
        submitButton.setEnabled(enable);
        // Full opacity when enabled and half opacity when disabled, so the state is visible.
        if (enable) {
            submitButton.setAlpha(1.0F);
        } else {
            submitButton.setAlpha(0.5F);
        }
        MethodTrace.exit(80440);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(80430);
        // Reads the host activity's intent rather than fragment arguments, so getActivity() must
        // be non-null here.
        Intent intent = getActivity().getIntent();
        ((CredentialPresenter) this.mPresenter).dispatchIntentData(intent);
        // Starts the countdown as soon as the page opens, without waiting for a tap.
        requestValidCode();
        MethodTrace.exit(80430);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(80429);
        mPresenter = (T) new CloudPasswordPresenter<>(this);
        MethodTrace.exit(80429);
    }

    @Override
    protected void initView(View parentView) {
        MethodTrace.enter(80428);
        ImageView titleLeftImage = parentView.findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView titleCenter = parentView.findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.user_forget_pwd_forget_pwd);
        passwordEdit = parentView.findViewById(ViewIds.input_psw_et);
        passwordEdit.setNeedEye(true);
        passwordEdit.setFilterTouchesWhenObscured(true);
        passwordEdit.setCopyAble(true);
        // LengthFilter caps input at 32 characters; together with the 8-character minimum in
        // isPasswordValid, accepted passwords are 8 to 32 characters long.
        passwordEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        TextView passwordTip = parentView.findViewById(ViewIds.input_psw_tip);

        validCodeView = parentView.findViewById(ViewIds.et_valid_code);
        submitButton = parentView.findViewById(ViewIds.submit_button);
        submitButton.setOnClickListener(this);
        passwordEdit.addTextChangedListener(this);
        // The keyboard submit action is attached only to the password field, not to the code view.
        passwordEdit.setOnEditorActionListener(editorActionListener);
        validCodeView.addTextWatcher(this);
        validCodeView.setValidCodeOnclickListener(this);
        validCodeView.setHintTextSize(15.0F);
        validCodeView.setTextPadding(0);
        mailTipText = (TextView) parentView.findViewById(ViewIds.video_encry_forget_send_to_mail_tip);

        UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
        // When user info is available the tip includes the email address; otherwise the same
        // string resource is used without an argument.
        String mailTip = userInfo != null ? getString(StringIds.custom_send_code_to_mail, userInfo.getEmail()) : getString(StringIds.custom_send_code_to_mail);
        mailTipText.setText(mailTip);
        MethodTrace.exit(80428);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(80431);
        MethodTrace.traceClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            // Back closes the host activity without setting a result or posting an event.
            getActivity().finish();
        } else if (viewId == ViewIds.submit_button) {
            // The keyboard is hidden before validation so a failure toast is not covered by it.
            hideSoftKeyBoard();
            if (isPasswordValid()) {
                ((CredentialPresenter) mPresenter).updateCredentials(validCodeView.getValidCode().toString().trim(), passwordEdit.getText().toString().trim());
            }
        }
        MethodTrace.exit(80431);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(80427);
        View view = inflater.inflate(LayoutRes.device_module_encryptionforget, container, false);
        MethodTrace.exit(80427);
        return view;
    }

    @Override
    public void hidePending() {
        MethodTrace.enter(80432);
        LogUtil.d("dev", "EncryptionForgetPasswordFragment activityFinish");
        // The password-modified event is posted before the activity closes, so subscribers are
        // told of the change.
        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.VIDEO_ENCRY_PASSWORD_MODIFY_ACTION));
        getActivity().finish();
        MethodTrace.exit(80432);
    }

    @Override
    public void onValidCodeClick() {
        MethodTrace.enter(80441);
        ((CredentialPresenter) mPresenter).testConnection();
        MethodTrace.exit(80441);
    }

    @Override
    public void showRetry() {
        MethodTrace.enter(80433);
        // Restarts the code countdown.
        requestValidCode();
        MethodTrace.exit(80433);
    }
}
