/*
 * A modal dialog that collects a device password of 8 to 32 characters and reports the result
 * through PasswordDialogCallback. onCreate reads the arguments bundle into fields before
 * onCreateView builds the layout, and initView depends on those fields for the error tip, the
 * forget button and the device's online state. Confirm passes the typed password with task id 0,
 * and cancel calls the callback's cancel. The forget link opens the cloud-password activity
 * through the host activity. Dismissal restores the host window's alpha and hides the progress bar
 * and error tip.
 */
package com.mm.android.devicemodule.devicemanager_base.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

/**
 * The callback comes through the constructor, or, when the fragment manager recreates the dialog
 * (rotation, process restore) through the no-argument one, from the host activity in onCreate.
 * Every other input comes from the arguments bundle read in onCreate.
 */
@SuppressLint("ValidFragment")
public class VideoEncryDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener, DialogInterface.OnDismissListener {

    private ProgressBar progressBar;
    private ClearPasswordEditText passwordInput;
    private TextView cloudPwdErrorTip;
    private TextView enterPwdTips;
    private TextView forgetPwdButton;
    private View confirmButton;
    private View cancelButton;

    private PasswordDialogCallback callback;
    /**
     * When true, the error tip is visible as soon as the dialog opens.
     */
    private boolean hasInputPwd;
    /**
     * True hides the forget button. It keeps this default only without arguments; with a bundle, a
     * missing key reads as false and the button shows.
     */
    private boolean needDeleteForgetPwd = true;
    /**
     * Gates the forget link's action and skips clearing the field in initView.
     */
    private boolean isInputCloudPwd = false;
    /**
     * Looked up by serial in initData; it is null when there are no arguments or no matching
     * device.
     */
    private DeviceEntity device;
    private String deviceSerial;

    /**
     * Keeps confirm in step with the field's length. For example, 7 characters disable and dim
     * confirm, and 8 enable it. With the 32-character filter, confirm is only active for lengths 8
     * to 32.
     */
    private ClearPasswordEditText.ITextChangeListener textChangeListener = new ClearPasswordEditText.ITextChangeListener() {

        @Override
        public void beforeChanged(EditText editText, CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterChanged(EditText editText, Editable s) {
            MethodTrace.enter(94095);
            if (s.length() < 8) {
                confirmButton.setEnabled(false);
                confirmButton.setAlpha(0.5f);
            } else {
                confirmButton.setEnabled(true);
                confirmButton.setAlpha(1.0f);
            }
            MethodTrace.exit(94095);
        }
    };

    public VideoEncryDialogFragment(PasswordDialogCallback callback) {
        MethodTrace.enter(101224);
        this.callback = callback;
        MethodTrace.exit(101224);
    }

    public VideoEncryDialogFragment() {
    }

    /**
     * Starts the activity through the host activity, so the result for request code 161 arrives in
     * the activity's onActivityResult, not in this fragment. When isInputCloudPwd is false, a tap
     * on the forget link does nothing.
     */
    private void startCloudPwdActivity() {
        MethodTrace.enter(101238);
        if (isInputCloudPwd) {
            Intent intent = new Intent();
            intent.putExtra("devSN", deviceSerial);
            intent.setClass(getActivity(), ProviderFactory.getInstance().getCloudPwdActivityClass());
            getActivity().startActivityForResult(intent, 161);
        }
        MethodTrace.exit(101238);
    }

    /**
     * Runs from onCreate, before any view exists. Without a bundle, every field keeps its declared
     * default and the device stays null.
     */
    private void initData() {
        MethodTrace.enter(101229);
        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceSerial = bundle.getString("devSN");
            hasInputPwd = bundle.getBoolean("hasInputPwd",false);
            needDeleteForgetPwd = bundle.getBoolean("needDeleteForgetPwd",false);
            isInputCloudPwd = bundle.getBoolean("isInputCloudPwd", false);
            device = DeviceDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSerial);
        }
        MethodTrace.exit(101229);
    }

    private void initView(View view) {
        MethodTrace.enter(101228);
        enterPwdTips = (TextView) view.findViewById(ViewIds.enter_pwd_tips);
        passwordInput = (ClearPasswordEditText) view.findViewById(ViewIds.pwd_edit);
        progressBar = (ProgressBar) view.findViewById(ViewIds.pwd_progressbar);
        cloudPwdErrorTip = (TextView) view.findViewById(ViewIds.cloud_pwd_error_tip);
        if(hasInputPwd){
            cloudPwdErrorTip.setVisibility(View.VISIBLE);
        }else{
            cloudPwdErrorTip.setVisibility(View.GONE);
        }
        confirmButton = view.findViewById(ViewIds.pwd_confirm_btn);
        confirmButton.setOnClickListener(this);
        // Confirm starts disabled and dimmed; only textChangeListener re-enables it once the text
        // reaches eight characters.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
        cancelButton = view.findViewById(ViewIds.pwd_cancel_btn);
        cancelButton.setOnClickListener(this);
        forgetPwdButton = (TextView) view.findViewById(ViewIds.cloud_pwd_forget);
        forgetPwdButton.setOnClickListener(this);
        if (needDeleteForgetPwd) {
            forgetPwdButton.setVisibility(View.GONE);
        } else {
            forgetPwdButton.setVisibility(View.VISIBLE);
        }
        // The online flag is compared as the string "true". A null device or any other value
        // leaves the forget button disabled and dimmed.
        if (device != null && "true".equals(device.getIsOnline())) {
            forgetPwdButton.setEnabled(true);
            forgetPwdButton.setAlpha(1.0f);
        } else {
            forgetPwdButton.setEnabled(false);
            forgetPwdButton.setAlpha(0.5f);
        }
        passwordInput.setNeedEye(true);
        passwordInput.setCopyAble(true);
        // The pattern is a negated class of ASCII letters, digits and the listed punctuation, and
        // the LengthFilter caps input at 32 characters.
        passwordInput.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        passwordInput.setTextChangeListener(textChangeListener);
        passwordInput.setHint(getResources().getString(StringIds.device_module_input_password_title_hint));
        enterPwdTips.setText(getResources().getString(StringIds.device_module_input_password_title));
        if (!isInputCloudPwd) {
            passwordInput.setText("");
        }

        // Dark mode recolours the background, divider lines and text. edt below is the same
        // pwd_edit view held in passwordInput.
        if (ProviderFactory.getInstance().isDarkMode()) {
            view.findViewById(ViewIds.dialog_root).setBackgroundResource(DrawableRes2.alert_dialog_corner_bg_black);
            enterPwdTips.setTextColor(Color.argb(255, 255, 255, 255));
            view.findViewById(ViewIds.common_alertdialog_line).setBackgroundColor(Color.argb(255, 64, 78, 94));
            view.findViewById(ViewIds.line_horizontal).setBackgroundColor(Color.argb(255, 64, 78, 94));

            ClearPasswordEditText edt = (ClearPasswordEditText) view.findViewById(ViewIds.pwd_edit);
            edt.setBackgroundColor(Color.argb(255, 34, 42, 51));
            edt.setTextColor(Color.argb(255, 255, 255, 255));
        }

        MethodTrace.exit(101228);
    }

    /**
     * Changes the host activity's window attributes, not the dialog's. onDismiss resets them to
     * 1.0 so the screen does not stay dimmed.
     */
    public void setWindowAlpha(float alpha) {
        MethodTrace.enter(101232);
        if (getActivity() == null) {
            MethodTrace.exit(101232);
            return;
        }
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
        MethodTrace.exit(101232);
    }

    /**
     * Returns the text untrimmed, or an empty string before the view has been created.
     */
    public String getPassword() {
        MethodTrace.enter(101235);
        String password = "";
        if (passwordInput != null) {
            password = passwordInput.getText().toString();
        }
        MethodTrace.exit(101235);
        return password;
    }

    public void clearPassword() {
        MethodTrace.enter(101239);
        if (passwordInput != null) {
            passwordInput.setText("");
        }
        MethodTrace.exit(101239);
    }

    /**
     * Uses the password field's window token, so nothing happens until the view exists.
     */
    public void hideKeyboard() {
        MethodTrace.enter(101240);
        if (getActivity() == null || passwordInput == null) {
            MethodTrace.exit(101240);
            return;
        }
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        MethodTrace.exit(101240);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(101234);
        MethodTrace.traceView(v);
        // When UIUtils reports a fast repeated click, the click is dropped without reaching the
        // callback.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(101234);
            return;
        }
        // Neither the confirm nor the cancel branch dismisses the dialog here; closing it is left
        // to the callback's side.
        if (v.getId() == ViewIds.pwd_confirm_btn) {
            if (callback != null) {
                callback.onConfirm(0, getPassword());
            }
        } else if (v.getId() == ViewIds.pwd_cancel_btn) {
            if (callback != null) {
                callback.cancel();
            }
        } else if (v.getId() == ViewIds.cloud_pwd_forget) {
            startCloudPwdActivity();
        }
        MethodTrace.exit(101234);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(101225);
        super.onCreate(savedInstanceState);
        // A callback passed to the constructor takes priority. The activity is used only when none
        // was given and it implements the interface; otherwise the callback stays null and confirm
        // and cancel are ignored.
        if (callback == null && getActivity() instanceof PasswordDialogCallback) {
            callback = (PasswordDialogCallback) getActivity();
        }
        // Must run before onCreateView, because initView reads the flags and the device set here.
        initData();
        MethodTrace.exit(101225);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(101226);
        // getDialog() is already available here, because DialogFragment creates the dialog before
        // inflating the content view.
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own background (light or dark) define
        // the dialog's shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(LayoutRes.play_pwd_dialog_layout, null);
        getDialog().setOnKeyListener(this);
        // Routes dismissal to onDismiss below, which restores the window alpha and hides the
        // progress bar and error tip.
        getDialog().setOnDismissListener(this);
        initView(view);
        MethodTrace.exit(101226);
        return view;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(101227);
        super.onDestroy();
        MethodTrace.exit(101227);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(101231);
        setWindowAlpha(1.0f);
        progressBar.setVisibility(View.GONE);
        cloudPwdErrorTip.setVisibility(View.GONE);
        // Calling super lets DialogFragment finish tearing itself down after the local resets.
        super.onDismiss(dialog);
        MethodTrace.exit(101231);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.enter(101230);
        // Back closes the dialog and consumes the key, without calling the callback's cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            MethodTrace.exit(101230);
            return true;
        }
        MethodTrace.exit(101230);
        return false;
    }

    /**
     * onConfirm always receives task id 0 from this class, along with the untrimmed password.
     */
    public interface PasswordDialogCallback {
        void onConfirm(int taskId, String password);
        void cancel();
    }
}
