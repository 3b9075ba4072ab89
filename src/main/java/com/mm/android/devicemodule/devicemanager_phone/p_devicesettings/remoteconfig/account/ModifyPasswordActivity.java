/*
 * Screen for changing a device's password: it loads the Device named by the "deviceId" intent
 * extra, collects old, new and confirm entries, checks them locally, and asks the PasswordManager
 * singleton to apply the change. Control runs from the Save click through submitPasswordChange to
 * PasswordManager.changePassword, and the outcome comes back through onResult, with a progress
 * dialog covering the wait. The activity is set as PasswordManager's callback in onResume and
 * cleared in onPause. On success it stores the new password on the device record, logs the device
 * out, sends a DMSSCommonEvent and finishes; on failure it shows a toast and stays open.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.account;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.user.password.PasswordManager;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;
import com.mm.android.mobilecommon.widget.PwdStrengthBar;

public class ModifyPasswordActivity extends BaseMvpActivity implements PasswordManager.PasswordCallback {
    /**
     * Read from the intent in initDevice, -1 when the extra is absent; onResult reuses it to
     * reload the device after a change.
     */
    private int deviceId;
    private PasswordEditTextEasy4Ip oldPasswordText;
    private PasswordEditTextEasy4Ip newPasswordText;
    private PasswordEditTextEasy4Ip confirmPasswordText;
    /**
     * Hidden in setupViews but still refreshed on every edit of the new password.
     */
    private PwdStrengthBar pwdStrengthBar;
    /**
     * Title-bar Save control; its enabled state and alpha are driven only by setupViews and
     * updateSaveButtonState.
     */
    private TextView rightTitleText;
    /**
     * Filled by loadDevice; when null, submitPasswordChange shows a timeout error dialog that
     * finishes the activity instead of sending a request.
     */
    private Device device;
    /**
     * Built in the constructor, so it posts to the looper of the thread that created the activity;
     * clearPasswordFields uses it to defer the field reset.
     */
    private Handler handler;

    public ModifyPasswordActivity() {
        MethodTrace.begin(90695);
        this.handler = new Handler();
        MethodTrace.end(90695);
    }

    /**
     * Shared close path for the back arrow, the back key and the error dialog's confirm button; it
     * closes any progress dialog before finishing.
     */
    final void finishActivity() {
        MethodTrace.begin(90702);
        dismissProgress();
        finish();
        MethodTrace.end(90702);
    }

    /**
     * Save is enabled only when all three fields are non-blank after trim. Example: old "abc", new
     * "  ", confirm "x" gives a trimmed new value of "", so Save stays disabled at alpha 0.5.
     * Every field's afterTextChanged calls this.
     */
    protected void updateSaveButtonState() {
        MethodTrace.begin(90704);
        if (this.oldPasswordText.getText().toString().trim().length() <= 0 || this.newPasswordText.getText().toString().trim().length() <= 0 || this.confirmPasswordText.getText().toString().trim().length() <= 0) {
            this.rightTitleText.setEnabled(false);
            this.rightTitleText.setAlpha(0.5f);
        } else {
            this.rightTitleText.setEnabled(true);
            this.rightTitleText.setAlpha(1.0f);
        }
        MethodTrace.end(90704);
    }

    /**
     * Must run after setContentView, since every lookup here needs the inflated layout; it wires
     * the title bar, the three fields, their input filters and the watchers that keep Save and the
     * strength bar current.
     */
    private void setupViews() {
        MethodTrace.begin(90703);
        TextView centerTitleText = (TextView) findViewById(ViewIds.title_center);
        centerTitleText.setText(StringIds.device_force_change_pwd_title);
        ImageView leftImageView = (ImageView) findViewById(ViewIds.title_left_image);
        leftImageView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.begin(66142);
                MethodTrace.onViewClick(v);
                ModifyPasswordActivity.this.finishActivity();
                MethodTrace.end(66142);
            }
        });
        this.rightTitleText = (TextView) findViewById(ViewIds.title_right_text);
        this.rightTitleText.setText(getResources().getString(StringIds.common_save));
        this.rightTitleText.setVisibility(View.VISIBLE);
        // Starts disabled because all fields are empty; the watchers below re-evaluate it on each
        // edit.
        this.rightTitleText.setEnabled(false);
        this.rightTitleText.setAlpha(0.5f);
        this.rightTitleText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.begin(99568);
                MethodTrace.onViewClick(v);
                ModifyPasswordActivity.this.hideSoftKeyBoard();
                ModifyPasswordActivity.this.submitPasswordChange();
                MethodTrace.end(99568);
            }
        });
        this.oldPasswordText = (PasswordEditTextEasy4Ip) findViewById(ViewIds.password_old_text);
        showSoftInputFromWindow(this.oldPasswordText);
        this.oldPasswordText.setFilters(new InputFilter[]{new WordInputFilter(" ")});
        this.oldPasswordText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(93144);
                ModifyPasswordActivity.this.updateSaveButtonState();
                MethodTrace.end(93144);
            }
        });
        this.newPasswordText = (PasswordEditTextEasy4Ip) findViewById(ViewIds.password_new_text);
        // The second filter gets a pattern matching runs of characters other than ASCII letters,
        // digits and the listed punctuation, and LengthFilter caps input at 32 characters; the
        // confirm field takes the same three filters, so both accept the same text.
        this.newPasswordText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.pwdStrengthBar = (PwdStrengthBar) findViewById(ViewIds.device_new_pwd_strength);
        this.newPasswordText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(96016);
                // Strength is recomputed from the whole current text on every edit, before Save is
                // re-evaluated.
                ModifyPasswordActivity.this.pwdStrengthBar.updateBar(StringHelper.getPwdStrength(s.toString()));
                ModifyPasswordActivity.this.updateSaveButtonState();
                MethodTrace.end(96016);
            }
        });
        this.pwdStrengthBar.setVisibility(View.GONE);
        this.confirmPasswordText = (PasswordEditTextEasy4Ip) findViewById(ViewIds.confirm_password_new_text);
        this.confirmPasswordText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.confirmPasswordText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(59727);
                ModifyPasswordActivity.this.updateSaveButtonState();
                MethodTrace.end(59727);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        MethodTrace.end(90703);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * StringHelper.checkDevPwd compares the trimmed new and confirm values; the results 60001,
     * 60002 and 60003 each show their own toast and return before any request, and any other value
     * goes on. The old password gets no local check beyond the non-blank rule that gates Save.
     */
    private void submitPasswordChange() {
        MethodTrace.begin(90706);
        String newPwd = this.newPasswordText.getText().toString().trim();
        int verRes = StringHelper.checkDevPwd(newPwd, this.confirmPasswordText.getText().toString().trim());
        if (verRes == 60001) {
            showToastInfo(getResources().getString(StringIds.common_msg_pwd_modify_dif_pwd_tip), 0);
            MethodTrace.end(90706);
            return;
        } else if (verRes == 60002) {
            showToastInfo(getResources().getString(StringIds.device_password_rule), 0);
            MethodTrace.end(90706);
            return;
        } else if (verRes == 60003) {
            showToastInfo(getResources().getString(StringIds.common_password_inconformity_rules), 0);
            MethodTrace.end(90706);
            return;
        } else {
            // Any earlier progress dialog is closed before either the error dialog or a new
            // non-cancelable progress dialog appears.
            hideProgressDialog();
            Device device2 = this.device;
            // Passing true makes the dialog's confirm button close the screen.
            if (device2 == null) {
                showErrorDialog(StringIds.common_msg_connect_timeout, true);
                MethodTrace.end(90706);
                return;
            }
            showProgressDialog(StringIds.common_msg_wait, false);
            // Trimmed old and new values are sent; onResult later closes the progress dialog and
            // handles the error code.
            PasswordManager.getInstance().changePassword(device2, this.oldPasswordText.getText().toString().trim(), newPwd);
            MethodTrace.end(90706);
        }
    }

    private void loadDevice(int id) {
        MethodTrace.begin(90705);
        // Overwrites the cached device; onResult also calls this after a successful save, so the
        // field then holds the freshly looked-up copy.
        this.device = DeviceManager.instance().getDeviceByID(id);
        MethodTrace.end(90705);
    }

    @Override
    protected void initPresenter() {
    }

    private void clearPasswordFields() {
        MethodTrace.begin(90709);
        // Posting defers the reset until the current work on the handler's thread ends, so
        // onResult has already read the new password before the field is emptied.
        this.handler.post(new Runnable() {

            @Override
            public void run() {
                MethodTrace.begin(77341);
                ModifyPasswordActivity.this.oldPasswordText.setText("");
                ModifyPasswordActivity.this.newPasswordText.setText("");
                MethodTrace.end(77341);
            }
        });
        MethodTrace.end(90709);
    }

    @Override
    protected void initLayout() {
    }

    /**
     * runOnUiThread runs the task at once when called on the UI thread and posts it otherwise, so
     * this works from any caller thread.
     */
    private void showErrorDialog(int errorResId, boolean isFinish) {
        MethodTrace.begin(90708);
        runOnUiThread(new ShowErrorDialogTask(this, errorResId, isFinish));
        MethodTrace.end(90708);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    private void dismissProgress() {
        MethodTrace.begin(90701);
        hideProgressDialog();
        MethodTrace.end(90701);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(90696);
        super.onCreate(savedInstanceState);
        // The device is loaded before the layout and views are set up.
        initDevice();
        setContentView(LayoutRes.device_module_modify_password);
        setupViews();
        IntentFilter filter = new IntentFilter();
        filter.addAction("disconnect");
        MethodTrace.end(90696);
    }

    private void initDevice() {
        MethodTrace.begin(90700);
        ProviderFactory.getDmssMainProvider().prepare();
        // A missing extra yields -1.
        this.deviceId = getIntent().getIntExtra("deviceId", -1);
        loadDevice(this.deviceId);
        MethodTrace.end(90700);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(90697);
        // Any progress dialog is closed before the base teardown so none stays attached to the
        // destroyed window.
        dismissProgress();
        super.onDestroy();
        MethodTrace.end(90697);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(90699);
        // Key code 4 is KeyEvent.KEYCODE_BACK: back goes through finishActivity and returns true
        // to consume the event, while every other key goes to the superclass.
        if (keyCode != 4) {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.end(90699);
            return onKeyDown;
        }
        finishActivity();
        MethodTrace.end(90699);
        return true;
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(90698);
        // Registered before the base resume runs, so a result from changePassword can reach
        // onResult while the screen is in front.
        PasswordManager.getInstance().setCallback(this);
        super.onResume();
        MethodTrace.end(90698);
    }

    @Override
    protected void onPause() {
        // Cleared on every pause; onResume sets it again.
        PasswordManager.getInstance().setCallback(null);
        super.onPause();
    }

    /**
     * Outcome of changePassword: 0 means success, any other value is an error code turned into
     * text by the main provider.
     */
    @Override
    public void onResult(int errorCode) {
        MethodTrace.begin(90710);
        hideProgressDialog();
        if (errorCode == 0) {
            // The new password is read from the field before clearPasswordFields is called, then
            // saved on the device record and persisted through DeviceManager.
            String newPwd = this.newPasswordText.getText().toString().trim();
            this.device.setPassWord(newPwd);
            DeviceManager.instance().updateDevice(this.device);
            loadDevice(this.deviceId);
            clearPasswordFields();
            // After logging out this device id, the bundle carries the id and new password under
            // "deviceId" and "devPassword" for receivers of DEVICE_PWD_MODIFY.
            LoginModule.instance().logOut(this.device.getId());
            showToastInfo(StringIds.common_msg_pwd_modify_success, 20000);
            Bundle bundle = new Bundle();
            bundle.putInt("deviceId", this.device.getId());
            bundle.putString("devPassword", newPwd);
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PWD_MODIFY, bundle);
            finish();
        } else if (errorCode == -2147483623) {
            String errorStr = ProviderFactory.getDmssMainProvider().getErrorMessage(this, errorCode, "");
            showToastInfo(getString(StringIds.common_msg_no_permission) + "," + errorStr, 0);
        } else {
            String errorStr2 = ProviderFactory.getDmssMainProvider().getErrorMessage(this, errorCode, "");
            showToastInfo(errorStr2, 0);
        }
        MethodTrace.end(90710);
    }
}
