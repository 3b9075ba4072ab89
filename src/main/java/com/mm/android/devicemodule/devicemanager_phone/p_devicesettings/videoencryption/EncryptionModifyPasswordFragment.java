/*
 * Changes a video encryption password from an old value to a new one. initPresenter creates a
 * PasswordModifyPresenter and at once hands it the host activity's intent; initData is empty. A
 * shared text watcher keeps the title-bar save button enabled only while both trimmed fields hold
 * at least 8 characters. Saving, by tap or by the keyboard's Go or Done action on the new-password
 * field, applies the full rules to the new password only and then calls changeName(old, new). The
 * presenter answers through showResult, which shows errors or requests a logout, and
 * finishLoading, which sets RESULT_OK, posts the modify event and closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.videoencryption;

import android.app.Activity;
import android.content.Context;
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

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.NamePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.StringResultView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.PasswordModifyPresenter;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频加密密码重设置页面
 */
public class EncryptionModifyPasswordFragment<T extends NamePresenter> extends BaseMvpFragment<T> implements StringResultView, View.OnClickListener, TextWatcher {
    private ClearPasswordEditText oldPasswordEdit;
    private ClearPasswordEditText newPasswordEdit;
    private TextView saveButton;
    /**
     * Created in the constructor and used only after initView has set saveButton and the two
     * fields.
     */
    private TextView.OnEditorActionListener editorActionListener;

    public EncryptionModifyPasswordFragment() {
        MethodTrace.enter(86250);
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MethodTrace.enter(79162);
                // Same gate as the save button: the action runs only when save is enabled, it is
                // Go or Done, and the input method is active, and only then returns true;
                // otherwise false leaves the default behaviour in place.
                if (saveButton.isEnabled()) {
                    if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                            if (isNewPasswordValid()) {
                                ((NamePresenter) mPresenter).changeName(oldPasswordEdit.getText().toString().trim(), newPasswordEdit.getText().toString().trim());
                            }
                            MethodTrace.exit(79162);
                            return true;
                        }
                    }
                }
                MethodTrace.exit(79162);
                return false;
            }
        };
        MethodTrace.exit(86250);
    }

    /**
     * Length checks only. They enable the save button; the old password never gets the character
     * rules.
     */
    private boolean isNewPasswordLongEnough() {
        MethodTrace.enter(86263);
        boolean valid = newPasswordEdit.getText().toString().trim().length() >= 8;
        MethodTrace.exit(86263);
        return valid;
    }

    private boolean isOldPasswordLongEnough() {
        MethodTrace.enter(86262);
        boolean valid = oldPasswordEdit.getText().toString().trim().length() >= 8;
        MethodTrace.exit(86262);
        return valid;
    }

    /**
     * Checks the trimmed new password and toasts on failure. Forbidden characters are checked
     * first, then length below 8 or a password made of a single character class. Example:
     * "Abcdefg1" has 1 uppercase, 6 lowercase and 1 digit, so it passes; "12345678" fails because
     * all 8 are digits.
     */
    public boolean isNewPasswordValid() {
        MethodTrace.enter(86257);
        int lowerCount = 0;
        int upperCount = 0;
        int numberCount = 0;
        int specialCount = 0;
        String verifyCode = newPasswordEdit.getText().toString().trim();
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
        // Any character that is not a digit or a lower- or uppercase letter falls into
        // specialCount.
        specialCount = allLength - lowerCount - upperCount - numberCount;
        // "a;bcdefg1" stops here with the device_password_rule toast before the length and class
        // rules are reached.
        if (verifyCode.contains(" ") || verifyCode.contains("'") || verifyCode.contains("\"") || verifyCode.contains(";") || verifyCode.contains(":") || verifyCode.contains("&") || containsChineseOrSymbols(verifyCode)) {
            toast(StringIds.device_password_rule, 0);
            MethodTrace.exit(86257);
            return false;
        }
        // An empty string fails here on length; with length 0 all counts equal allLength anyway.
        if (verifyCode.length() < 8 || (allLength == lowerCount) || (allLength == upperCount) || (allLength == numberCount) || (allLength == specialCount)) {
            toast(StringIds.common_password_inconformity_rules, 0);
            MethodTrace.exit(86257);
            return false;
        }
        MethodTrace.exit(86257);
        return true;
    }

    public boolean containsChineseOrSymbols(String str) throws PatternSyntaxException {
        MethodTrace.enter(86258);
        // Matches CJK ideographs from U+4E00 to U+9FA5 or the listed full-width punctuation; one
        // occurrence anywhere makes the result true.
        String reg = "[\u4e00-\u9fa5。；，：“”（）、？》《]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        boolean isContainChinese = m.find();
        MethodTrace.exit(86258);
        return isContainChinese;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MethodTrace.enter(86261);
        // Both fields share this watcher, so editing either one refreshes the save button.
        setSaveEnabled(isNewPasswordLongEnough() && isOldPasswordLongEnough());
        MethodTrace.exit(86261);
    }

    public void setSaveEnabled(boolean isEnable) {
        MethodTrace.enter(86255);
        saveButton.setEnabled(isEnable);
        if (isEnable) {
            saveButton.setAlpha(1.0F);
        } else {
            saveButton.setAlpha(0.5F);
        }
        MethodTrace.exit(86255);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(86254);
        mPresenter = (T) new PasswordModifyPresenter<>(this);
        ((NamePresenter) mPresenter).dispatchIntentData(getActivity().getIntent());
        MethodTrace.exit(86254);
    }

    @Override
    protected void initView(View parentView) {
        MethodTrace.enter(86253);
        ImageView titleLeftImage = parentView.findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView titleCenter = parentView.findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.user_account_safe_modify_password);
        // The save action is the title bar's right text view.
        saveButton = parentView.findViewById(ViewIds.title_right_text);
        // It starts disabled until both fields reach 8 characters.
        setSaveEnabled(false);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);
        oldPasswordEdit = parentView.findViewById(ViewIds.input_psw_old_et);
        newPasswordEdit = parentView.findViewById(ViewIds.input_psw_new_et);
        oldPasswordEdit.addTextChangedListener(this);
        newPasswordEdit.addTextChangedListener(this);
        oldPasswordEdit.setNeedEye(true);
        newPasswordEdit.setNeedEye(true);
        oldPasswordEdit.setFilterTouchesWhenObscured(true);
        newPasswordEdit.setFilterTouchesWhenObscured(true);
        oldPasswordEdit.setCopyAble(true);
        newPasswordEdit.setCopyAble(true);
        oldPasswordEdit.requestFocus();
        // LengthFilter limits each field to 32 characters; the other filter is given a pattern
        // built from letters, digits and the listed symbols.
        oldPasswordEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        newPasswordEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        // Only the new-password field submits from the keyboard.
        newPasswordEdit.setOnEditorActionListener(editorActionListener);
        TextView passwordTip = parentView.findViewById(ViewIds.input_psw_tip);
        MethodTrace.exit(86253);
    }

    @Override
    public void showResult(String result) {
        MethodTrace.enter(86260);
        // A null result is ignored.
        if (result == null) {
            MethodTrace.exit(86260);
            return;
        }
        // Exact comparison with the localized single-sign error text: a match requests logout with
        // code 2027, and any other text is shown as a toast.
        String loginOut = getResources().getString(StringIds.mobile_common_bec_user_single_sign_error);
        if (loginOut.equals(result)) {
            SendBroadcastActionUtil.sendLoginOutAction(getContext(), 2027);
        } else {
            toast(result);
        }
        MethodTrace.exit(86260);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(86256);
        MethodTrace.traceClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            // Back only closes the page, without setting a result or posting the modify event.
            getActivity().finish();
        } else if (viewId == ViewIds.title_right_text) {
            // The keyboard is hidden before validation so a failure toast stays visible.
            hideSoftKeyBoard();
            if (isNewPasswordValid()) {
                ((NamePresenter) mPresenter).changeName(oldPasswordEdit.getText().toString().trim(), newPasswordEdit.getText().toString().trim());
            }
        }
        MethodTrace.exit(86256);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(86252);
        View view = inflater.inflate(LayoutRes.device_module_encryptionmodify, container, false);
        MethodTrace.exit(86252);
        return view;
    }

    @Override
    public void finishLoading() {
        MethodTrace.enter(86259);
        // RESULT_OK is set and the modify event is posted before finishing, so both the caller and
        // event subscribers learn of the change.
        getActivity().setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.VIDEO_ENCRY_PASSWORD_MODIFY_ACTION));
        getActivity().finish();
        MethodTrace.exit(86259);
    }
}
