/*
 * Collects a new video-encryption password, checks it, and passes it to a PasswordSettingPresenter
 * through the SubmitPresenter contract. onCreateView reads the device id, serial, access token and
 * password type from the arguments, and initView wires the title bar, input filters and listeners.
 * Each text change re-runs only the length check to enable or dim the save button. Tapping save,
 * or pressing Done or Go on the keyboard, runs isPasswordValid, which toasts the first broken
 * rule, before submitPassword builds the submitted form. hideLoadingState is the success path: it
 * sets RESULT_OK, posts VIDEO_ENCRY_PASSWORD_OPEN_ACTION on EventBus and finishes the host
 * activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.videoencryption;

import android.app.Activity;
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

import diagnostics.MethodTrace;
import app.module.core.res.DrawableRes;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.devicemodule.devicemanager_base.contract.SubmitPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LoadingView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.PasswordSettingPresenter;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

public class EncryptionSettingPwdFragment<T extends SubmitPresenter> extends BaseMvpFragment<T> implements LoadingView2, View.OnClickListener, TextWatcher {
    private ClearPasswordEditText passwordEdit;
    private TextView saveButton;
    private int deviceId;
    private String devSN;
    private String accessToken;
    private String passwordType;

    public EncryptionSettingPwdFragment() {
        MethodTrace.enter(102561);
        MethodTrace.exit(102561);
    }

    private boolean isLengthValid(ClearPasswordEditText passwordEditText) {
        MethodTrace.enter(102573);
        // The minimum length is 8 when the app's password policy returns 1, and 6 otherwise. This
        // only gates the save button, because isPasswordValid separately requires at least 8
        // characters on submit.
        int minLen = ProviderFactory.getAppProvider().getPasswordPolicy() == 1 ? 8 : 6;
        boolean lengthIsOk = passwordEditText.getText().toString().length() >= minLen;
        MethodTrace.exit(102573);
        return lengthIsOk;
    }

    /**
     * Sends both the plain trimmed password and its derived form to submitForm, together with
     * passwordType and accessToken from the arguments.
     */
    private void submitPassword() {
        MethodTrace.enter(102575);
        // By default the submitted value is the RTSP auth form of the trimmed password bound to
        // devSN. The branch below replaces it only when the encrypt mode is 101.
        String password = StringUtils.getRTSPAuthPassword(getPassword(), devSN);
        if(ProviderFactory.getAppProvider().getEncryptMode() == 101){
            // Rounds the password's byte count up to whole 16-byte blocks and always adds one more
            // block. For example, 10 bytes gives 16 and 16 bytes gives 32.
            int  max = getPassword().getBytes().length/16*16+16;
            //加密存储的data的值
            byte[] retData =  new byte[max*4/3+3+2];
            // retLen receives the number of bytes the crypter wrote. For a 10-byte password, max
            // is 16 and retData holds 16*4/3+3+2 = 26 bytes.
            int[] retLen={0};
            LCOpenSDK_Crypter.encryptDeviceInfo(getPassword().getBytes(), getPassword().getBytes().length, devSN, ProviderFactory.getAppProvider().getCryptKey(), retData, retLen);
            try {
                // Only the first retLen[0] bytes are decoded. If the UTF-8 decoding threw, the
                // RTSP value set above would be kept.
                password = new String(retData,0,retLen[0],"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        ((SubmitPresenter) mPresenter).submitForm(deviceId, devSN, getPassword() ,password,passwordType,accessToken);
        MethodTrace.exit(102575);
    }

    /**
     * Submission happens only after the full rule check; any failure has already shown a toast
     * inside isPasswordValid.
     */
    private void trySubmit() {
        MethodTrace.enter(102574);
        if (isPasswordValid()) {
            submitPassword();
        }
        MethodTrace.exit(102574);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(102563);
        // Requires arguments to be present. EncryptionPasswordActivity supplies its intent extras
        // here, and getArguments is used without a check.
        Bundle bundle = getArguments();
        deviceId = bundle.getInt("deviceId");
        devSN = bundle.getString("devSN");
        accessToken = bundle.getString("COMMON_ACCESSTOKEN");
        passwordType = bundle.getString("password_type");
        View rootView = inflater.inflate(LayoutRes.device_module_encryptionsetting, container, false);
        MethodTrace.exit(102563);
        return rootView;
    }

    @Override
    protected void initData() {
    }

    private boolean isInputValid() {
        MethodTrace.enter(102572);
        boolean result = isLengthValid(passwordEdit);
        MethodTrace.exit(102572);
        return result;
    }

    @Override
    protected void initView(View rootView) {
        MethodTrace.enter(102564);
        ImageView leftImgBack = (ImageView) rootView.findViewById(ViewIds.title_left_image);
        leftImgBack.setBackgroundResource(DrawableRes.title_btn_back);
        leftImgBack.setOnClickListener(this);

        TextView titleText = (TextView) rootView.findViewById(ViewIds.title_center);
        titleText.setText(StringIds.device_manager_export_device_pwd_set);

        saveButton = (TextView) rootView.findViewById(ViewIds.title_right_text);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(StringIds.device_force_change_pwd_save);
        // saveButton must be assigned before updateSaveButton, which dereferences it. The button
        // starts disabled and dimmed until afterTextChanged sees input that is long enough.
        updateSaveButton(false);
        saveButton.setOnClickListener(this);

        passwordEdit = (ClearPasswordEditText) rootView.findViewById(ViewIds.input_psw_et);
        passwordEdit.addTextChangedListener(this);
        passwordEdit.setNeedEye(true);
        passwordEdit.requestFocus();
        // Touches are discarded while another window covers this field.
        passwordEdit.setFilterTouchesWhenObscured(true);
        passwordEdit.setCopyAble(true);

        // The pattern matches runs of characters other than ASCII letters, digits and the listed
        // symbols. LengthFilter caps the field at 32 characters.
        passwordEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"),
                new InputFilter.LengthFilter(32)});

        passwordEdit.setOnEditorActionListener(editorActionListener);

        TextView passwordTip = (TextView) rootView.findViewById(ViewIds.input_psw_tip);

        MethodTrace.exit(102564);
    }


    /**
     * Returns true if any character falls in U+4E00 to U+9FA5 or is one of the listed CJK or
     * full-width punctuation marks and curly quotes. The fixed pattern is compiled on every call.
     */
    public boolean containsChineseChars(String str) throws PatternSyntaxException {
        MethodTrace.enter(102578);
        String pat = "[\\u4e00-\\u9fa5\\u3002\\uff1b\\uff0c\\uff1a\\u201c\\u201d\\uff08\\uff09\\u3001\\uff1f\\u300a\\u300b]";
        Pattern pattern = Pattern.compile(pat);
        Matcher matcher = pattern.matcher(str);
        boolean flag = matcher.find();
        MethodTrace.exit(102578);
        return flag;
    }

    @Override
    public void initPresenter() {
        MethodTrace.enter(102565);
        mPresenter = (T)new PasswordSettingPresenter(this);
        MethodTrace.exit(102565);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102570);
        MethodTrace.traceView(v);
        int i = v.getId();
        // The back arrow finishes the whole host activity rather than popping this fragment.
        if (i == ViewIds.title_left_image) {
            getActivity().finish();

        } else if (i == ViewIds.title_right_text) {
            hideSoftKeyBoard();
            trySubmit();
        }
        MethodTrace.exit(102570);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MethodTrace.enter(102571);
        // Only the length rule runs on each keystroke, and it shows no toast. The character and
        // class rules wait until submit.
        updateSaveButton(isInputValid());
        MethodTrace.exit(102571);
    }

    /**
     * Enabled state and opacity change together: full opacity when enabled, half when disabled.
     * editorActionListener reads isEnabled to decide whether to act.
     */
    public void updateSaveButton(boolean enabled) {
        MethodTrace.enter(102566);
        saveButton.setEnabled(enabled);
        if (enabled) {
            saveButton.setAlpha(1.0f);
        } else {
            saveButton.setAlpha(0.5f);
        }
        MethodTrace.exit(102566);
    }

    @Override
    public void showLoadingState() {
        MethodTrace.enter(102568);
        // Sends a broadcast through sendLoginOutAction with code 2027; no loading UI is shown
        // here.
        SendBroadcastActionUtil.sendLoginOutAction(getContext(), 2027);
        MethodTrace.exit(102568);
    }

    @Override
    public void hideLoadingState() {
        MethodTrace.enter(102567);
        //success
        getActivity().setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.VIDEO_ENCRY_PASSWORD_OPEN_ACTION));
        getActivity().finish();
        MethodTrace.exit(102567);
    }

    @Override
    public void onPause() {
        MethodTrace.enter(102569);
        super.onPause();
        MethodTrace.exit(102569);
    }

    public boolean isPasswordValid() {
        MethodTrace.enter(102577);
        String password = getPassword();
        // Each character is counted in exactly one class, checked in the order digit, lowercase,
        // uppercase, other. For example, "Abc12345" gives 1 capital, 2 lowercase and 5 digits.
        int capital = 0, lowercase = 0, digital = 0, other = 0;
        int length = password.length();
        for (int i = 0; i < length; i++) {
            if (Character.isDigit(password.charAt(i))) {
                digital++;
                continue;
            }
            if (Character.isLowerCase(password.charAt(i))) {
                lowercase++;
                continue;
            }
            if (Character.isUpperCase(password.charAt(i))) {
                capital++;
                continue;
            }
            other++;
        }

        // The checks run in order and stop at the first failure. Because getPassword trims the
        // text, only inner spaces are caught. Spaces, quotes, semicolons, colons, ampersands and
        // CJK characters all share the device_password_rule toast.
        if (password.contains(" ") || password.contains("'")  || password.contains("\""))
        {
            toast(StringIds.device_password_rule, 0);
            MethodTrace.exit(102577);
            return false;
        }
        if (password.contains(";") || password.contains(":") || password.contains("&")) {
            toast(StringIds.device_password_rule, 0);
            MethodTrace.exit(102577);
            return false;
        }
        if (containsChineseChars(password)) {
            toast(StringIds.device_password_rule, 0);
            MethodTrace.exit(102577);
            return false;
        }
        // Rejects a password shorter than 8 characters or made of a single class. For example,
        // "abcdefgh" fails because lowercase equals length, while "abcdefg1" passes.
        if (password.length() < 8 || length == lowercase
                || length == other || length == capital || length == digital) {
            toast(StringIds.common_password_inconformity_rules, 0);
            MethodTrace.exit(102577);
            return false;
        }
        MethodTrace.exit(102577);
        return true;
    }

    public String getPassword() {
        MethodTrace.enter(102576);
        // Leading and trailing whitespace is removed, so every check and the submitted value use
        // the trimmed text.
        String password = passwordEdit.getText().toString().trim();
        MethodTrace.exit(102576);
        return password;
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            MethodTrace.enter(53367);
            // Returning false while save is disabled leaves the keyboard's default action in
            // place.
            if (!saveButton.isEnabled()) {
                MethodTrace.exit(53367);
                return false;
            }

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
                // Submits only on Done or Go and only if the input method is active; otherwise the
                // event falls through unhandled.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    trySubmit();
                    MethodTrace.exit(53367);
                    return true;
                }
            }

            MethodTrace.exit(53367);
            return false;
        }

    };
}
