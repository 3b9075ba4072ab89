/*
 * Lets the user change a cloud device's password. The old and new password fields control whether
 * saving is allowed; saving checks the new password locally, then starts one of two background
 * tasks depending on the device's platform value. The task reports through one of the two result
 * callbacks. On success, the callback stores the new password AES-encrypted in the device
 * database, logs the device out, re-registers its P2P login parameters and closes the screen. The
 * device entity comes from the launching intent's "device" extra and is shared by submission and
 * both callbacks.
 */
package com.mm.android.phone.devicemanager;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;
import com.cloud.buss.task.ModifyDevPwdTask;
import com.cloud.buss.task.ModifyPwdTask;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;
import com.mm.android.mobilecommon.widget.PwdStrengthBar;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both task listener interfaces, so whichever task submitPassword starts can report its
 * result back to this activity.
 */
public class CloudDeviceModifyPwdActivity extends BaseActivity implements ModifyPwdTask.ModifyPwdListener, ModifyDevPwdTask.OnModifyPwdResultListener {
    /**
     * Log tag for the result callbacks, set once in the static initializer from the class's simple
     * name.
     */
    public static final String TAG;
    /**
     * Read from the intent in initData; on a successful change its password is replaced and the
     * same object is written to the database and used for re-login.
     */
    private DeviceEntity device;
    private PasswordEditTextEasy4Ip newPwdText;
    private PasswordEditTextEasy4Ip oldPwdText;
    private ImageView saveButton;
    /**
     * Redrawn from the new-password text on every edit.
     */
    private PwdStrengthBar pwdStrengthBar;

    static {
        MethodTrace.enterMethod(1497);
        TAG = CloudDeviceModifyPwdActivity.class.getSimpleName();
        MethodTrace.exitMethod(1497);
    }

    /**
     * Called from both closeActivity and onDestroy, so the progress dialog is hidden however the
     * screen goes away.
     */
    private void dismissProgress() {
        MethodTrace.enterMethod(1486);
        hindProgressDialog();
        MethodTrace.exitMethod(1486);
    }

    private void initViews() {
        MethodTrace.enterMethod(1488);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.remote_type_account_pwd_modify);
        ImageView backButton = (ImageView) findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enterMethod(1471);
                MethodTrace.trackClick(v);
                CloudDeviceModifyPwdActivity.this.closeActivity();
                MethodTrace.exitMethod(1471);
            }
        });
        this.saveButton = (ImageView) findViewById(R.id.title_right_image);
        this.saveButton.setBackgroundResource(R.drawable.title_save_btn);
        // The save button starts disabled and half transparent;
        // updateSaveButton enables it once both fields hold non-blank text.
        this.saveButton.setVisibility(View.VISIBLE);
        this.saveButton.setEnabled(false);
        this.saveButton.setAlpha(0.5f);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enterMethod(1476);
                MethodTrace.trackClick(v);
                CloudDeviceModifyPwdActivity.this.hindSoftKeyboard();
                CloudDeviceModifyPwdActivity.this.submitPassword();
                MethodTrace.exitMethod(1476);
            }
        });
        this.oldPwdText = (PasswordEditTextEasy4Ip) findViewById(R.id.password_old_text);
        // The old-password field gets only the space filter, since it must accept whatever the
        // device currently uses.
        InputFilter[] oldFilters = new InputFilter[]{new WordInputFilter(" ")};
        this.oldPwdText.setFilters(oldFilters);
        this.oldPwdText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                MethodTrace.enterMethod(1479);
                CloudDeviceModifyPwdActivity.this.updateSaveButton();
                MethodTrace.exitMethod(1479);
            }
        });
        this.newPwdText = (PasswordEditTextEasy4Ip) findViewById(R.id.password_new_text);
        // Android applies these filters in array order: the space filter, the character-pattern
        // filter, then a LengthFilter that caps the new password at 32 characters.
        InputFilter[] newFilters = new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)};
        this.newPwdText.setFilters(newFilters);
        this.pwdStrengthBar = (PwdStrengthBar) findViewById(R.id.device_new_pwd_strength);
        this.newPwdText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                MethodTrace.enterMethod(1480);
                // Strength is recomputed from the whole current text on each change, and the save
                // button is then re-evaluated for both fields.
                CloudDeviceModifyPwdActivity.this.pwdStrengthBar.updateBar(StringUtility.getPwdStrength(s.toString()));
                CloudDeviceModifyPwdActivity.this.updateSaveButton();
                MethodTrace.exitMethod(1480);
            }
        });
        // The strength bar is shown only while the new-password field has focus.
        this.newPwdText.setOnFocusChangeEXListener(new PasswordEditTextEasy4Ip.OnFocusChangeEXListener() {
            public void onFocusChangeEX(View v, boolean hasFocus) {
                MethodTrace.enterMethod(1481);
                if (hasFocus) {
                    CloudDeviceModifyPwdActivity.this.pwdStrengthBar.setVisibility(View.VISIBLE);
                } else {
                    CloudDeviceModifyPwdActivity.this.pwdStrengthBar.setVisibility(View.GONE);
                }
                MethodTrace.exitMethod(1481);
            }
        });
        // Hidden at start; the focus listener above shows it only once the new-password field
        // gains focus.
        this.pwdStrengthBar.setVisibility(View.GONE);
        MethodTrace.exitMethod(1488);
    }

    /**
     * Validates the new password and, if it passes, shows a wait dialog and starts the matching
     * task; the dialog is hidden again in whichever result callback the task invokes.
     */
    private void submitPassword() {
        MethodTrace.enterMethod(1490);
        String msg = null;
        // checkDevPwd returns a code: 60001, 60002 and 60003 each show their own toast and return
        // without starting a task, and any other value goes on to submission.
        int checkResult = StringUtility.checkDevPwd(this.newPwdText.getText().toString().trim(), this.newPwdText.getText().toString().trim());
        if (checkResult == 60001) {
            msg = getResources().getString(R.string.common_msg_pwd_modify_dif_pwd);
            showToast(msg, 0);
            MethodTrace.exitMethod(1490);
            return;
        } else if (checkResult == 60002) {
            msg = getResources().getString(R.string.device_password_rule);
            showToast(msg, 0);
            MethodTrace.exitMethod(1490);
            return;
        } else if (checkResult == 60003) {
            msg = getResources().getString(R.string.device_password_rule_length);
            showToast(msg, 0);
            MethodTrace.exitMethod(1490);
            return;
        } else {
            showProgressDialog(R.string.common_msg_wait, false);
            // Platform value 2 uses ModifyPwdTask with the serial number, user name and trimmed
            // passwords; any other value uses ModifyDevPwdTask with the whole entity plus the
            // user's AES key.
            if (this.device.getDevPlatform() == 2) {
                new ModifyPwdTask(this.device.getSN(), this.device.getUserName(), this.oldPwdText.getEditableText().toString().trim(), this.newPwdText.getEditableText().toString().trim(), this).execute(new String[]{""});
                MethodTrace.exitMethod(1490);
                return;
            } else {
                new ModifyDevPwdTask(this.device, this.oldPwdText.getEditableText().toString().trim(), this.newPwdText.getEditableText().toString().trim(), ProviderFactory.getUserProvider().getAesKey(), this).execute(new String[]{""});
                MethodTrace.exitMethod(1490);
                return;
            }
        }
    }

    /**
     * If the extra is missing, device stays null, and submitPassword and the callbacks dereference
     * it.
     */
    private void initData() {
        MethodTrace.enterMethod(1485);
        this.device = (DeviceEntity) getIntent().getSerializableExtra("device");
        MethodTrace.exitMethod(1485);
    }

    /**
     * Hides any progress dialog before finishing; used by the back button, the back key and the
     * success paths.
     */
    private void closeActivity() {
        MethodTrace.enterMethod(1487);
        dismissProgress();
        finish();
        MethodTrace.exitMethod(1487);
    }

    protected void updateSaveButton() {
        MethodTrace.enterMethod(1489);
        // Uses trimmed lengths, so a field holding only spaces still counts as empty; for example,
        // "   " in the old field keeps saving disabled even with a new password typed.
        if (this.oldPwdText.getText().toString().trim().length() <= 0 || this.newPwdText.getText().toString().trim().length() <= 0) {
            this.saveButton.setEnabled(false);
            this.saveButton.setAlpha(0.5f);
        } else {
            this.saveButton.setEnabled(true);
            this.saveButton.setAlpha(1.0f);
        }
        MethodTrace.exitMethod(1489);
    }

    /**
     * initData runs before the views are built, so device is set before any save click can reach
     * submitPassword.
     */
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enterMethod(1482);
        super.onCreate(savedInstanceState);
        initData();
        setContentView(R.layout.cloud_device_modify_password);
        initViews();
        MethodTrace.exitMethod(1482);
    }

    /**
     * Hides the dialog before the superclass teardown, in case the activity is destroyed while a
     * task is still running.
     */
    protected void onDestroy() {
        MethodTrace.enterMethod(1483);
        dismissProgress();
        super.onDestroy();
        MethodTrace.exitMethod(1483);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enterMethod(1484);
        // Back is consumed here and routed through closeActivity;
        // every other key uses the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.exitMethod(1484);
            return onKeyDown;
        }
        closeActivity();
        MethodTrace.exitMethod(1484);
        return true;
    }

    /**
     * 20000 is success; 40035 shows the wrong-old-password message; anything else shows the
     * generic failure. In every branch the dialog is hidden first, and on failure the screen stays
     * open so the user can retry.
     */
    public void onModifyPwdResult(int errorCode, String newPwd) {
        MethodTrace.enterMethod(1491);
        hindProgressDialog();
        if (errorCode == 20000) {
            showToast(R.string.common_msg_pwd_modify_success, 20000);
            DeviceDao dao = DeviceDao.getInstance(CloudDeviceModifyPwdActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            LogUtil.i(TAG, "device newPwd updated");
            // The plain new password from the task is encrypted with the user's AES key before it
            // goes into the entity, so the database holds only the encrypted form.
            String editNewPwd = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getAesKey(), newPwd);
            device.setPassWord(editNewPwd);
            dao.updateDevice(device);
            // The device is logged out by id, then login parameters are rebuilt from the updated
            // entity and added again as a P2P device, so later logins carry the new password.
            LoginModule.instance().logOut(device.toDevice().getId());

            List<DeviceEntity> editLocalDev = new ArrayList<>();
            editLocalDev.add(device);
            LoginSAASModule.instance().addP2PDevices(LoginSAASModule.instance().getDeviceLoginParams(editLocalDev, ProviderFactory.getUserProvider().getAesKey()));
            closeActivity();
        } else if (errorCode == 40035) {
            showToast(R.string.common_msg_pwd_modify_pwd_error, 0);
        } else {
            showToast(R.string.common_msg_pwd_modify_faild, 0);
        }
        MethodTrace.exitMethod(1491);
    }

    /**
     * Same success handling as onModifyPwdResult, but here success is 0 and three negative codes
     * share the wrong-old-password message; any other value shows the generic failure.
     */
    public void onModifyPwdResult2(int result, String newPwd) {
        MethodTrace.enterMethod(1492);
        hindProgressDialog();
        if (result == 0) {
            showToast(R.string.common_msg_pwd_modify_success, 20000);
            DeviceDao dao = DeviceDao.getInstance(CloudDeviceModifyPwdActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            LogUtil.i(TAG, "device newPwd updated");
            String editNewPwd = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getAesKey(), newPwd);
            device.setPassWord(editNewPwd);
            dao.updateDevice(device);
            LoginModule.instance().logOut(device.toDevice().getId());
            List<DeviceEntity> editLocalDev = new ArrayList<>();
            editLocalDev.add(device);
            LoginSAASModule.instance().addP2PDevices(LoginSAASModule.instance().getDeviceLoginParams(editLocalDev, ProviderFactory.getUserProvider().getAesKey()));
            closeActivity();
        } else if (result == -2147483531 || result == -2147483498 || result == -2147483548) {
            // device rejected the old password
            showToast(R.string.common_msg_pwd_modify_pwd_error, 0);
        } else {
            showToast(R.string.common_msg_pwd_modify_faild, 0);
        }
        MethodTrace.exitMethod(1492);
    }

    /**
     * Passes the focus change to the superclass first, then records it with MethodTrace.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
