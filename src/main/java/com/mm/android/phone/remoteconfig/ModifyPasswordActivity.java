/*
 * Lets the user change the stored password of one device. onCreate reads the device id from the
 * intent and looks up the Device, then wires two password fields whose watchers keep the save
 * button enabled only while both hold non-blank text; the new-password field also drives a
 * strength bar that is shown only while it has focus. Saving validates the new password with
 * StringUtility.checkDevPwd, shows a progress dialog and hands the change to the PasswordManager
 * singleton. The result arrives in onResult, with this activity set as the callback in onResume
 * and cleared in onDestroy. On success the local device record gets the new password, the device
 * is logged out and the screen finishes.
 */
package com.mm.android.phone.remoteconfig;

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

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import app.user.password.PasswordManager;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;
import com.mm.android.mobilecommon.widget.PwdStrengthBar;

public class ModifyPasswordActivity extends BaseActivity implements PasswordManager.PasswordCallback {
    /**
     * May be null. submitNewPassword checks for that before calling PasswordManager, and shows an
     * error dialog that closes the screen instead.
     */
    private Device device;
    /**
     * Taken from the intent extra, or -1 when the extra is missing. It is kept so onResult can
     * reload the record after saving it.
     */
    private int deviceId;
    /**
     * Created in the constructor, which runs on the main thread, so runnables posted by
     * clearPasswordFields run on the main looper.
     */
    private Handler handler;
    private ImageView saveButton;
    private PasswordEditTextEasy4Ip newPasswordText;
    private PwdStrengthBar pwdStrengthBar;
    private PasswordEditTextEasy4Ip oldPasswordText;

    public ModifyPasswordActivity() {
        MethodTrace.enter(3102);
        this.handler = new Handler();
        MethodTrace.exit(3102);
    }

    private void dismissProgress() {
        MethodTrace.enter(3108);
        hindProgressDialog();
        MethodTrace.exit(3108);
    }

    /**
     * Replaces the device field with a fresh lookup. It is called from initData and again in
     * onResult after updateDevice, so the field matches the stored record.
     */
    private void loadDevice(int deviceID) {
        MethodTrace.enter(3112);
        this.device = DeviceManager.instance().getDeviceByID(deviceID);
        MethodTrace.exit(3112);
    }

    /**
     * Needs the layout set first, so onCreate calls it after setContentView. Each watcher funnels
     * into updateSaveButtonState, so the save button's state always follows both fields.
     */
    private void initViews() {
        MethodTrace.enter(3110);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.remote_type_account_pwd_modify);
        ImageView back = (ImageView) findViewById(R.id.title_left_image);
        back.setBackgroundResource(R.drawable.title_btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(3094);
                MethodTrace.trackClick(view);
                ModifyPasswordActivity.this.closeActivity();
                MethodTrace.exit(3094);
            }
        });
        this.saveButton = (ImageView) findViewById(R.id.title_right_image);
        this.saveButton.setBackgroundResource(R.drawable.title_save_btn);
        this.saveButton.setVisibility(View.VISIBLE);
        // Starts disabled and dimmed, matching the state updateSaveButtonState gives while a field
        // is blank.
        this.saveButton.setEnabled(false);
        this.saveButton.setAlpha(0.5f);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(3095);
                MethodTrace.trackClick(view);
                ModifyPasswordActivity.this.submitNewPassword();
                MethodTrace.exit(3095);
            }
        });
        this.oldPasswordText = (PasswordEditTextEasy4Ip) findViewById(R.id.password_old_text);
        this.oldPasswordText.setFilters(new InputFilter[]{new WordInputFilter(" ")});
        this.oldPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MethodTrace.enter(3096);
                ModifyPasswordActivity.this.updateSaveButtonState();
                MethodTrace.exit(3096);
            }
        });
        this.newPasswordText = (PasswordEditTextEasy4Ip) findViewById(R.id.password_new_text);
        this.newPasswordText.setFilters(new InputFilter[]{new WordInputFilter(" ")});
        this.pwdStrengthBar = (PwdStrengthBar) findViewById(R.id.device_new_pwd_strength);
        this.newPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MethodTrace.enter(3097);
                // Strength is computed from the raw, untrimmed text on every edit, and only then
                // is the save button state re-evaluated.
                ModifyPasswordActivity.this.pwdStrengthBar.updateBar(StringUtility.getPwdStrength(editable.toString()));
                ModifyPasswordActivity.this.updateSaveButtonState();
                MethodTrace.exit(3097);
            }
        });
        // The strength bar is visible only while the new-password field has focus. It starts
        // hidden.
        this.newPasswordText.setOnFocusChangeEXListener(new PasswordEditTextEasy4Ip.OnFocusChangeEXListener() {
            @Override
            public void onFocusChangeEX(View v, boolean hasFocus) {
                MethodTrace.enter(3098);
                if (hasFocus) {
                    ModifyPasswordActivity.this.pwdStrengthBar.setVisibility(View.VISIBLE);
                } else {
                    ModifyPasswordActivity.this.pwdStrengthBar.setVisibility(View.GONE);
                }
                MethodTrace.exit(3098);
            }
        });
        this.pwdStrengthBar.setVisibility(View.GONE);
        MethodTrace.exit(3110);
    }

    /**
     * The three checkDevPwd codes each show a rule toast and stop without sending anything. For
     * example, 60003 shows the length-rule message. Any other value goes on to send the change,
     * trimming both the old and new text, and the answer comes back through onResult.
     */
    private void submitNewPassword() {
        MethodTrace.enter(3113);
        String pwd = this.newPasswordText.getText().toString().trim();
        int retValue = StringUtility.checkDevPwd(pwd, this.newPasswordText.getText().toString().trim());
        if (retValue == 60001) {
            showToast(getResources().getString(R.string.common_msg_pwd_modify_dif_pwd), 0);
            MethodTrace.exit(3113);
        } else if (retValue == 60002) {
            showToast(getResources().getString(R.string.device_password_rule), 0);
            MethodTrace.exit(3113);
        } else if (retValue == 60003) {
            showToast(getResources().getString(R.string.device_password_rule_length), 0);
            MethodTrace.exit(3113);
        } else {
            // Any earlier progress dialog is hidden first. A missing device record ends here with
            // an error dialog set to close the screen on confirm.
            hindProgressDialog();
            if (this.device == null) {
                showErrorDialog(R.string.common_msg_connect_timeout, true);
                MethodTrace.exit(3113);
                return;
            }
            // Non-cancelable. It stays up until onResult, closeActivity or onDestroy hides it.
            showProgressDialog(R.string.common_msg_wait, false);
            PasswordManager.getInstance().changePassword(this.device, this.oldPasswordText.getText().toString().trim(), pwd);
            MethodTrace.exit(3113);
        }
    }

    /**
     * The clearing is posted rather than done inline, so it runs after the current call returns.
     * In onResult that is after the new password has been read and finish has been called. Setting
     * the text fires the watchers, which disable the save button again.
     */
    private void clearPasswordFields() {
        MethodTrace.enter(3116);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(3390);
                ModifyPasswordActivity.this.oldPasswordText.setText("");
                ModifyPasswordActivity.this.newPasswordText.setText("");
                MethodTrace.exit(3390);
            }
        });
        MethodTrace.exit(3116);
    }

    /**
     * Goes through runOnUiThread so it can be called from any thread. When finish is true,
     * confirming the dialog calls closeActivity through ConfirmDialogClickListener.
     */
    private void showErrorDialog(int titleId, boolean finish) {
        MethodTrace.enter(3115);
        runOnUiThread(new ShowErrorDialogTask(this, titleId, finish));
        MethodTrace.exit(3115);
    }

    /**
     * Touches no views, so onCreate can run it before setContentView. A missing extra passes -1 to
     * the device lookup.
     */
    private void initData() {
        MethodTrace.enter(3107);
        AppUtils.createSnapshotDirs(this);
        this.deviceId = getIntent().getIntExtra("deviceId", -1);
        loadDevice(this.deviceId);
        MethodTrace.exit(3107);
    }

    /**
     * Package-private so ConfirmDialogClickListener can call it. It hides the progress dialog
     * before finishing so the dialog does not outlive the screen.
     */
    void closeActivity() {
        MethodTrace.enter(3109);
        dismissProgress();
        finish();
        MethodTrace.exit(3109);
    }

    /**
     * Both fields are trimmed, so whitespace-only input counts as empty. For example, old "abc"
     * and new "  " leave the button disabled at 0.5 alpha, while old "abc" and new "x1" enable it
     * at full alpha.
     */
    protected void updateSaveButtonState() {
        MethodTrace.enter(3111);
        if (this.oldPasswordText.getText().toString().trim().length() <= 0 || this.newPasswordText.getText().toString().trim().length() <= 0) {
            this.saveButton.setEnabled(false);
            this.saveButton.setAlpha(0.5f);
        } else {
            this.saveButton.setEnabled(true);
            this.saveButton.setAlpha(1.0f);
        }
        MethodTrace.exit(3111);
    }

    /**
     * An errorID of 0 means success. One specific error code gets the no-permission text prepended
     * to its mapped message. Every other code shows only the mapped message, and on all failure
     * paths the screen stays open so the user can retry.
     */
    @Override
    public void onResult(int errorID) {
        MethodTrace.enter(3117);
        hindProgressDialog();
        if (errorID == 0) {
            // The new password is read here, before the runnable posted by clearPasswordFields
            // empties the field.
            this.device.setPassWord(this.newPasswordText.getText().toString().trim());
            DeviceManager.instance().updateDevice(this.device);
            loadDevice(this.deviceId);
            clearPasswordFields();
            // Uses the record just reloaded by loadDevice to log out that device's login.
            LoginModule.instance().logOut(this.device.getId());
            showToast(R.string.common_msg_pwd_modify_success, 20000);
            finish();
        } else if (errorID == -2147483623) {
            showToast(getString(R.string.common_msg_no_permission) + "," + ErrorMessageHelper.getErrorMessage(errorID, this), 0);
        } else {
            showToast(ErrorMessageHelper.getErrorMessage(errorID, this), 0);
        }
        MethodTrace.exit(3117);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * initData runs before setContentView and initViews, so device is already looked up when the
     * views are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(3103);
        super.onCreate(savedInstanceState);
        initData();
        setContentView(R.layout.modify_password);
        initViews();
        new IntentFilter().addAction("disconnect");
        MethodTrace.exit(3103);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(3104);
        // Clears the callback set in onResume before the activity is torn down.
        PasswordManager.getInstance().setCallback(null);
        dismissProgress();
        super.onDestroy();
        MethodTrace.exit(3104);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(3106);
        boolean onKeyDown;
        // The back key goes through closeActivity so the progress dialog is dismissed before
        // finishing. Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            MethodTrace.exit(3106);
            return true;
        }
        onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(3106);
        return onKeyDown;
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(3105);
        // Set on every resume, so the callback points back at this instance after returning from
        // another screen.
        PasswordManager.getInstance().setCallback(this);
        super.onResume();
        MethodTrace.exit(3105);
    }
}
