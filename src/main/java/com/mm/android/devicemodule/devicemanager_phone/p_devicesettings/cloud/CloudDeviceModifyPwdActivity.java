/*
 * Lets the user change the password of one device, which arrives in the launching intent as a
 * serialized DeviceEntity under "device". onCreate reads the entity before building views, because
 * initViews uses it to decide whether the TCM tip and the reset-password button appear. Typing in
 * any of the three password fields re-evaluates the save button. Saving validates the new and
 * confirmed passwords locally, then starts one of two tasks chosen by the device platform, and the
 * task reports back through onModifyPwdResult or onModifyPwdResult2. On success, either callback
 * stores the new password encrypted on the entity and in the device database, re-registers the
 * device's P2P login parameters and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.os.Bundle;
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
import app.ui.common.res.LayoutIds;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.cloud.buss.task.ModifyDevPwdTask;
import com.cloud.buss.task.ModifyPwdTask;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.PwdStrengthBar;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both password tasks and as the click handler of the reset-password
 * button; the device entity it holds is read by every step and updated by the success paths.
 */
public class CloudDeviceModifyPwdActivity extends BaseMvpActivity implements ModifyPwdTask.ModifyPwdListener, ModifyDevPwdTask.OnModifyPwdResultListener, View.OnClickListener {
    public static final String TAG;
    /**
     * Device being edited, set from the intent extra in onCreate and null when that extra is
     * absent; after a successful change its password is replaced with the encrypted new one.
     */
    private DeviceEntity deviceEntity;
    private ClearPasswordEditText oldPwdText;
    private ClearPasswordEditText newPwdText;
    private ClearPasswordEditText confirmPwdText;
    private PwdStrengthBar newPwdStrengthBar;
    private TextView saveView;
    private RoundTextView resetPwdButton;
    private TextView tcmTipView;

    static {
        MethodTrace.enter(55156);
        TAG = CloudDeviceModifyPwdActivity.class.getSimpleName();
        MethodTrace.exit(55156);
    }

    /**
     * Shared by closeActivity and onDestroy so the progress dialog is hidden on both exit paths.
     */
    private void dismissProgress() {
        MethodTrace.enter(55145);
        hideProgressDialog();
        MethodTrace.exit(55145);
    }

    /**
     * Binds the title bar and the three password fields. The save button starts disabled and
     * dimmed to half opacity, and only updateSaveButtonState enables it. Must run after
     * deviceEntity is loaded, because the TCM tip and the reset button depend on it.
     */
    private void initViews() {
        MethodTrace.enter(55147);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.device_force_change_pwd_title);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                MethodTrace.enter(79227);
                MethodTrace.viewClicked(arg0);
                closeActivity();
                MethodTrace.exit(79227);
            }
        });
        this.saveView = (TextView) findViewById(ViewIds.title_right_text);
        this.saveView.setText(getResources().getString(StringIds.common_save));
        this.saveView.setVisibility(View.VISIBLE);
        this.saveView.setEnabled(false);
        this.saveView.setAlpha(0.5f);
        this.saveView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(91956);
                MethodTrace.viewClicked(v);
                hideSoftKeyBoard();
                submitModifyPwd();
                MethodTrace.exit(91956);
            }
        });
        this.oldPwdText = (ClearPasswordEditText) findViewById(ViewIds.password_old_text);
        this.oldPwdText.setNeedEye(true);
        // Each password field gets the same filter chain: a WordInputFilter given a single space,
        // a WordInputFilter given a character-class pattern, then Android's LengthFilter capping
        // input at 32 characters.
        this.oldPwdText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.oldPwdText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                MethodTrace.enter(78689);
                updateSaveButtonState();
                MethodTrace.exit(78689);
            }
        });
        this.oldPwdText.requestFocus();
        this.tcmTipView = (TextView) findViewById(ViewIds.tcm_device_tip_tv);
        // The TCM tip is shown (0, View.VISIBLE) only when a device is present and reports the
        // "TCM" ability; otherwise it is hidden (8, View.GONE).
        int visibility = (this.deviceEntity == null || !this.deviceEntity.hasAbility("TCM")) ? 8 : 0;
        this.tcmTipView.setVisibility(visibility);
        this.newPwdText = (ClearPasswordEditText) findViewById(ViewIds.password_new_text);
        this.newPwdText.setNeedEye(true);
        this.newPwdText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.newPwdText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                MethodTrace.enter(101150);
                // The strength bar, looked up further down in initViews, is refreshed from the
                // untrimmed new password on every edit, as is the save button.
                newPwdStrengthBar.updateBar(StringHelper.getPwdStrength(s.toString()));
                updateSaveButtonState();
                MethodTrace.exit(101150);
            }
        });
        this.confirmPwdText = (ClearPasswordEditText) findViewById(ViewIds.password_confirm_new_text);
        this.confirmPwdText.setNeedEye(true);
        this.confirmPwdText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.confirmPwdText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                MethodTrace.enter(59159);
                updateSaveButtonState();
                MethodTrace.exit(59159);
            }
        });
        this.newPwdStrengthBar = (PwdStrengthBar) findViewById(ViewIds.device_new_pwd_strength);
        // The bar starts hidden but keeps receiving strength updates from the new-password
        // watcher.
        this.newPwdStrengthBar.setVisibility(View.GONE);
        this.resetPwdButton = (RoundTextView) findViewById(ViewIds.rtv_reset_device_pwd);
        this.resetPwdButton.setText(getString(StringIds.text_reset_password) + "?");
        this.resetPwdButton.setOnClickListener(this);
        updateResetButtonVisibility();
        MethodTrace.exit(55147);
    }

    /**
     * Checks the trimmed new and confirmation passwords with StringHelper.checkDevPwd. Statuses
     * 60001, 60002 and 60003 each show their own toast and return before any request is made. Any
     * other status shows the wait dialog and starts a task. The old password is not checked here;
     * it is passed to the task trimmed.
     */
    private void submitModifyPwd() {
        MethodTrace.enter(55150);
        int pwdStatus = StringHelper.checkDevPwd(this.newPwdText.getText().toString().trim(), this.confirmPwdText.getText().toString().trim());
        if (pwdStatus == 60001) {
            showToastInfo(getResources().getString(StringIds.common_msg_pwd_modify_dif_pwd_tip), 0);
            MethodTrace.exit(55150);
            return;
        } else if (pwdStatus == 60002) {
            showToastInfo(getResources().getString(StringIds.device_password_rule), 0);
            MethodTrace.exit(55150);
            return;
        } else if (pwdStatus == 60003) {
            showToastInfo(getResources().getString(StringIds.common_password_inconformity_rules), 0);
            MethodTrace.exit(55150);
            return;
        } else {
            showProgressDialog(StringIds.common_msg_wait, false);
            // Platform 2 uses ModifyPwdTask, which takes the serial number and user name. Every
            // other platform uses ModifyDevPwdTask, which takes the whole entity plus the device
            // encryption key from the user provider.
            if (this.deviceEntity.getDevPlatform() == 2) {
                LogUtil.d("kira", "deviceEntity.getDevPlatform():" + this.deviceEntity.getDevPlatform());
                new ModifyPwdTask(this.deviceEntity.getSN(), this.deviceEntity.getUserName(), this.oldPwdText.getEditableText().toString().trim(), this.newPwdText.getEditableText().toString().trim(), this).execute(new String[]{""});
            } else {
                String key = ProviderFactory.getUserProvider().getDeviceEncryptKey();
                new ModifyDevPwdTask(this.deviceEntity, this.oldPwdText.getEditableText().toString().trim(), this.newPwdText.getEditableText().toString().trim(), key, this).execute(new String[]{""});
            }
            MethodTrace.exit(55150);
            return;
        }
    }

    /**
     * Shows the reset-password entry only when a device is present, the app type is 101 and the
     * device type is 3; any other combination hides it.
     */
    private void updateResetButtonVisibility() {
        MethodTrace.enter(55148);
        if (deviceEntity != null && ProviderFactory.getAppProvider().getAppType() == 101 && deviceEntity.getDeviceType() == 3) {
            resetPwdButton.setVisibility(View.VISIBLE);
        } else {
            resetPwdButton.setVisibility(View.GONE);
        }
        MethodTrace.exit(55148);
    }

    private void loadDeviceFromIntent() {
        MethodTrace.enter(55144);
        this.deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("device");
        MethodTrace.exit(55144);
    }

    /**
     * Hides the progress dialog before finishing; used by the back arrow, the back key and both
     * success paths.
     */
    private void closeActivity() {
        MethodTrace.enter(55146);
        dismissProgress();
        finish();
        MethodTrace.exit(55146);
    }

    /**
     * Enables save at full opacity only when all three fields are non-empty, judged on untrimmed
     * text. For example, old "a", new "b" and an empty confirmation keep it disabled at 0.5 alpha.
     */
    protected void updateSaveButtonState() {
        MethodTrace.enter(55149);
        String oldPwd = this.oldPwdText.getText().toString();
        String newPwd = this.newPwdText.getText().toString();
        String cNewPwd = this.confirmPwdText.getText().toString();
        if (oldPwd.length() > 0 && newPwd.length() > 0 && cNewPwd.length() > 0) {
            this.saveView.setEnabled(true);
            this.saveView.setAlpha(1.0f);
        } else {
            this.saveView.setEnabled(false);
            this.saveView.setAlpha(0.5f);
        }
        MethodTrace.exit(55149);
    }

    /**
     * Only the reset-password button is wired to this listener. It forwards the current entity
     * under AppConstant.DEVICE to CloudDeviceResetPwdActivity and leaves this screen open
     * underneath.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(55153);
        MethodTrace.viewClicked(v);
        if (v.getId() == ViewIds.rtv_reset_device_pwd) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AppConstant.DEVICE, this.deviceEntity);
            goToActivity(CloudDeviceResetPwdActivity.class, bundle);
        }
        MethodTrace.exit(55153);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(55141);
        super.onCreate(savedInstanceState);
        loadDeviceFromIntent();
        setContentView(LayoutIds.device_module_cloud_device_modify_password);
        initViews();
        MethodTrace.exit(55141);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(55142);
        // Covers destruction by any route other than closeActivity, so a dialog still showing is
        // hidden before the window goes away.
        dismissProgress();
        super.onDestroy();
        MethodTrace.exit(55142);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(55143);
        // 4 is the back key
        if (keyCode == 4) {
            closeActivity();
            MethodTrace.exit(55143);
            // Returning true consumes the back key, so the default handling in super does not also
            // run after closeActivity.
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(55143);
        return onKeyDown;
    }

    @Override
    public void onModifyPwdResult(int result, String newPwd) {
        MethodTrace.enter(55151);
        LogUtil.d("tomas", "onModifyPwdResult result:" + result);
        hideProgressDialog();
        if (result == 20000) {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceId", this.deviceEntity.toDevice().getId());
            bundle.putString("devPassword", newPwd);
            // The event carries the device id and the plain new password; only the copy kept on
            // the entity is encrypted afterwards.
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PWD_MODIFY, bundle);
            showToastInfo(StringIds.common_msg_pwd_modify_success, 20000);
            // On success, the current device login session is dropped and fresh P2P login params
            // are registered. This happens after the password is replaced in deviceEntity below, so
            // the params carry the new password.
            LoginModule.instance().logOut(this.deviceEntity.toDevice().getId());
            DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            LogUtil.i(TAG, "device newPwd saved");
            // The new password is encrypted with AesEncrypt256 under the user's device encryption
            // key. The same key is handed to getDeviceLoginParams below, together with the entity
            // now holding the encrypted value.
            String tmpDevicePwd = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getDeviceEncryptKey(), newPwd);
            this.deviceEntity.setPassWord(tmpDevicePwd);
            List<DeviceEntity> deviceEntities = new ArrayList<>();
            // getDeviceLoginParams takes a list, so the single device is wrapped in a one-element
            // list.
            deviceEntities.add(this.deviceEntity);
            LoginSAASModule.instance().addP2PDevices(LoginSAASModule.instance().getDeviceLoginParams(deviceEntities, ProviderFactory.getUserProvider().getDeviceEncryptKey()));
            // The database row is written last, from the entity that already holds the encrypted
            // password.
            deviceDao.updateDevice(this.deviceEntity);
            closeActivity();
        } else if (result == 3036 || result == 3066) {
            showToastInfo(StringIds.common_msg_pwd_modify_pwd_error, 0);
        } else {
            showToastInfo(StringIds.common_msg_pwd_modify_faild, 0);
        }
        MethodTrace.exit(55151);
    }

    @Override
    public void onModifyPwdResult2(int result, String newPwd) {
        MethodTrace.enter(55152);
        hideProgressDialog();
        if (result == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceId", this.deviceEntity.toDevice().getId());
            bundle.putString("devPassword", newPwd);
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PWD_MODIFY, bundle);
            showToastInfo(StringIds.common_msg_pwd_modify_success, 20000);
            LoginModule.instance().logOut(this.deviceEntity.toDevice().getId());
            DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            LogUtil.i(TAG, "device newPwd saved");
            String tmpDevicePwd = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getDeviceEncryptKey(), newPwd);
            this.deviceEntity.setPassWord(tmpDevicePwd);
            List<DeviceEntity> deviceEntities = new ArrayList<>();
            deviceEntities.add(this.deviceEntity);
            LoginSAASModule.instance().addP2PDevices(LoginSAASModule.instance().getDeviceLoginParams(deviceEntities, ProviderFactory.getUserProvider().getDeviceEncryptKey()));
            deviceDao.updateDevice(this.deviceEntity);
            closeActivity();
        } else if (result == -2147483531 || result == -2147483498 || result == -2147483548) {
            showToastInfo(StringIds.common_msg_pwd_modify_pwd_error, 0);
        } else {
            showToastInfo(StringIds.common_msg_pwd_modify_faild, 0);
        }
        MethodTrace.exit(55152);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}
