/*
 * Lets the user set a new device password. Two filtered password fields control a Save button, and
 * a local rule check runs on save. A dialog then asks for the original password, and the request
 * goes to the presenter: by the NetSDK bean in local network mode, or by the device serial
 * otherwise. On success outside local mode, showHint broadcasts the change, logs the device out
 * and re-adds it to P2P login, then stores the new password encrypted with the user's key in the
 * device table. onModifyPwdResult does the same bookkeeping when a ModifyPwdTask reports result
 * 20000.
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

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.cloud.buss.task.ModifyPwdTask;
import com.mm.android.devicemodule.devicemanager_base.contract.ResetPasswordPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.ResetPasswordView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DevicePwdResetPresenter;
import com.mm.android.devicemodule.devicemanager_phone.dialog.ConformDMSSUserPwdDialog;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Everywhere mPresenter is used it is cast to ResetPasswordPresenter2, so the class relies only on
 * that interface whatever T is.
 */
public class CloudDeviceResetPwdActivity<T extends ResetPasswordPresenter2> extends BaseMvpActivity<T> implements ResetPasswordView, ModifyPwdTask.ModifyPwdListener {
    public static final String TAG;
    /**
     * Filled from the bundle's AppConstant.DEVICE entry and null if absent; in cloud mode a null
     * value means nothing is submitted, and after success this is the entity whose password is
     * replaced and saved.
     */
    private DeviceEntity deviceEntity;
    private TextView saveButton;
    private PasswordEditTextEasy4Ip newPwdText;
    private PasswordEditTextEasy4Ip confirmPwdText;
    /**
     * Shows either the neutral password rule or a red error message, as chosen by updatePwdTips.
     */
    private TextView tipsText;

    static {
        MethodTrace.enter(59932);
        TAG = CloudDeviceResetPwdActivity.class.getSimpleName();
        MethodTrace.exit(59932);
    }


    /**
     * The layout is set in onCreate through setContentView and the views are bound in initViews,
     * so this base-class hook and initView do nothing.
     */
    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {

    }

    /**
     * Selects the submission path: true uses resetByQuestion with netSDKResetPwdBean, false uses
     * resetByPhone with the device serial. It also decides whether showHint updates the stored
     * cloud device. It stays false when the bundle lacks the key.
     */
    private boolean localNetworkMode;
    /**
     * Used only in local network mode, where a null bean means submitNewPwd sends nothing.
     */
    private NetSDKResetDevicePwdBean netSDKResetPwdBean;

    @Override
    protected void initPresenter() {
        MethodTrace.enter(59911);
        // The cast to T is unchecked; the activity is passed twice, once as context and once as
        // the ResetPasswordView it implements.
        mPresenter = (T) new DevicePwdResetPresenter(this, this);
        MethodTrace.exit(59911);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(59912);
        super.onCreate(savedInstanceState);
        this.parseArguments();
        this.setContentView(LayoutRes.device_module_cloud_device_reset_password);
        this.initViews();
        MethodTrace.exit(59912);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(59913);
        // Dismisses any progress dialog still showing before the activity is torn down.
        this.hideLoading();
        super.onDestroy();
        MethodTrace.exit(59913);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(59914);
        // Key code 4 is KEYCODE_BACK. It is consumed here and routed through closePage so the
        // progress dialog is dismissed before finishing; all other keys go to the default
        // handling.
        if (keyCode == 4) {
            this.closePage();
            MethodTrace.exit(59914);
            return true;
        } else {
            boolean handled = super.onKeyDown(keyCode, event);
            MethodTrace.exit(59914);
            return handled;
        }
    }

    private void parseArguments() {
        MethodTrace.enter(59915);
        // Each entry is optional; a missing bundle or key leaves the field at its default of null
        // or false.
        if (this.getBundle() != null && this.getBundle().containsKey(AppConstant.DEVICE)) {
            this.deviceEntity = (DeviceEntity) this.getBundle().getSerializable(AppConstant.DEVICE);
        }

        if (this.getBundle() != null && this.getBundle().containsKey("localNetworkMode")) {
            this.localNetworkMode = this.getBundle().getBoolean("localNetworkMode");
        }

        // The bean is read under the exact key "NesSDKResetDevicePwdBean", so callers must put it
        // under that spelling.
        if (this.getBundle() != null && this.getBundle().containsKey("NesSDKResetDevicePwdBean")) {
            this.netSDKResetPwdBean = (NetSDKResetDevicePwdBean) this.getBundle().getSerializable("NesSDKResetDevicePwdBean");
        }

        MethodTrace.exit(59915);
    }

    private void hideLoading() {
        MethodTrace.enter(59916);
        this.hideProgressDialog();
        MethodTrace.exit(59916);
    }

    private void closePage() {
        MethodTrace.enter(59917);
        this.hideLoading();
        this.finish();
        MethodTrace.exit(59917);
    }

    private void initViews() {
        MethodTrace.enter(59918);
        ((TextView) this.findViewById(ViewIds.title_center)).setText(StringIds.text_reset_password);
        ImageView backButton = (ImageView) this.findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(96674);
                MethodTrace.trackClick(view);
                CloudDeviceResetPwdActivity.this.closePage();
                MethodTrace.exit(96674);
            }
        });
        this.saveButton = (TextView) this.findViewById(ViewIds.title_right_text);
        this.saveButton.setText(this.getResources().getString(StringIds.common_save));
        this.saveButton.setVisibility(View.VISIBLE);
        // Save starts disabled and half transparent; refreshSaveButton enables it once both fields
        // hold non-blank text.
        this.saveButton.setEnabled(false);
        this.saveButton.setAlpha(0.5F);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(90941);
                MethodTrace.trackClick(view);
                // Hides the keyboard and then validates; the confirm dialog appears only if
                // validation passes.
                CloudDeviceResetPwdActivity.this.hideSoftKeyBoard();
                CloudDeviceResetPwdActivity.this.checkAndSubmit();
                MethodTrace.exit(90941);
            }
        });
        this.newPwdText = (PasswordEditTextEasy4Ip) this.findViewById(ViewIds.password_new_text);
        // Opens the keyboard on the new-password field when the screen appears.
        this.showSoftInputFromWindow(this.newPwdText);
        // The confirm field gets the same three filters, so both fields accept input under
        // identical rules, and the LengthFilter caps each at 32 characters.
        this.newPwdText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.newPwdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(96443);
                // Every edit in either field re-evaluates Save and resets the tips to the neutral
                // rule text.
                CloudDeviceResetPwdActivity.this.refreshSaveButton();
                MethodTrace.exit(96443);
            }
        });
        this.confirmPwdText = (PasswordEditTextEasy4Ip) this.findViewById(ViewIds.password_conform_text);
        this.confirmPwdText.setFilters(new InputFilter[]{new WordInputFilter(" "), new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32)});
        this.confirmPwdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(68491);
                CloudDeviceResetPwdActivity.this.refreshSaveButton();
                MethodTrace.exit(68491);
            }
        });
        this.tipsText = (TextView) this.findViewById(ViewIds.tv_tips);
        MethodTrace.exit(59918);
    }

    private void checkAndSubmit() {
        MethodTrace.enter(59920);
        // Both values are trimmed, so leading or trailing spaces never reach the check or the
        // submitted password.
        String newPwd = this.newPwdText.getText().toString().trim();
        String confirmPwd = this.confirmPwdText.getText().toString().trim();
        int checkResult = StringHelper.checkDevPwd(newPwd, confirmPwd);
        // Only 60001, 60002 and 60003 count as failures here; any other value from checkDevPwd
        // goes on to the confirm dialog. For example, 60002 stops here and shows the device
        // password rule in red.
        if (checkResult != 60001 && checkResult != 60002 && checkResult != 60003) {
            this.showConfirmDialog(newPwd);
            MethodTrace.exit(59920);
        } else {
            this.updatePwdTips(checkResult);
            MethodTrace.exit(59920);
        }
    }

    /**
     * newPwd is final so the dialog callback can capture it; the original password comes later
     * from the dialog.
     */
    private void showConfirmDialog(final String newPwd) {
        MethodTrace.enter(59921);
        ConformDMSSUserPwdDialog passwordConformDialog = new ConformDMSSUserPwdDialog(this);
        passwordConformDialog.show();
        passwordConformDialog.setConfirmCallback(new ConformDMSSUserPwdDialog.PasswordConfirmListener() {
            @Override
            public void onConfirm(String origPwd) {
                MethodTrace.enter(61251);
                // A null or empty original password submits nothing.
                if (StringUtils.notNullNorEmpty(origPwd)) {
                    CloudDeviceResetPwdActivity.this.hideSoftKeyBoard();
                    CloudDeviceResetPwdActivity.this.submitNewPwd(origPwd, newPwd);
                }

                MethodTrace.exit(61251);
            }
        });
        MethodTrace.exit(59921);
    }

    private void submitNewPwd(String origPwd, final String newPwd) {
        MethodTrace.enter(59922);
        // A null bean in local mode, or a null deviceEntity in cloud mode, means no request is
        // sent and no feedback appears.
        if (this.localNetworkMode) {
            if (this.netSDKResetPwdBean != null) {
                ((ResetPasswordPresenter2) this.mPresenter).resetByQuestion(this.netSDKResetPwdBean, origPwd, newPwd);
            }
        } else if (this.deviceEntity != null) {
            ((ResetPasswordPresenter2) this.mPresenter).resetByPhone(this.deviceEntity.getSN(), origPwd, newPwd);
        }

        MethodTrace.exit(59922);
    }

    /**
     * Maps the check code to a message. 60001 gives the same-password prompt, 60002 the device
     * password rule and 60003 the rule-mismatch text, all in the delete-button red. Any other
     * value, including the 0 from refreshSaveButton, restores the neutral rule in the level-2 text
     * colour.
     */
    private void updatePwdTips(int result) {
        MethodTrace.enter(59923);
        if (result == 60001) {
            this.tipsText.setTextColor(this.getResources().getColor(ResColor.color_common_btn_delete_bg_h));
            this.tipsText.setText(this.getString(StringIds.text_please_input_same_pwd));
        } else if (result == 60002) {
            this.tipsText.setTextColor(this.getResources().getColor(ResColor.color_common_btn_delete_bg_h));
            this.tipsText.setText(this.getString(StringIds.device_password_rule));
        } else if (result == 60003) {
            this.tipsText.setTextColor(this.getResources().getColor(ResColor.color_common_btn_delete_bg_h));
            this.tipsText.setText(this.getString(StringIds.common_password_inconformity_rules));
        } else {
            this.tipsText.setTextColor(this.getResources().getColor(ResColor.color_common_level2_text));
            this.tipsText.setText(this.getString(StringIds.mobile_common_device_pwd_rule));
        }

        MethodTrace.exit(59923);
    }

    @Override
    public void showResetError(NetSDKResetDevicePwdBean bean, String message) {
        MethodTrace.enter(59925);
        ((ResetPasswordPresenter2) this.mPresenter).resetByEmail(bean, message);
        MethodTrace.exit(59925);
    }

    @Override
    public void showHint(String newPwd) {
        MethodTrace.enter(59926);
        // Skipped entirely once the activity is finishing, so a late callback neither shows a
        // toast nor writes to the database.
        if (!this.isFinishing()) {
            this.showToast(StringIds.mobile_common_bec_operate_success);
            // Only cloud mode updates app state; in local mode the toast and finish are all that
            // happen. This branch dereferences deviceEntity, which is set whenever submission went
            // through resetByPhone.
            if (!this.localNetworkMode) {
                Bundle eventBundle = new Bundle();
                eventBundle.putInt("deviceId", this.deviceEntity.toDevice().getId());
                eventBundle.putString("devPassword", newPwd);
                CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PWD_MODIFY, eventBundle);
                // The device is logged out and then re-added through LoginSAASModule with login
                // params built from the user's encrypt key; this happens before deviceEntity
                // receives the new password below.
                LoginModule.instance().logOut(this.deviceEntity.toDevice().getId());
                List<DeviceEntity> deviceList = new ArrayList();
                deviceList.add(this.deviceEntity);
                LoginSAASModule loginSAASModule = LoginSAASModule.instance();
                loginSAASModule.addP2PDevices(loginSAASModule.getDeviceLoginParams(deviceList, ProviderFactory.getUserProvider().getEncryptKey()));
                DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                LogUtil.i(TAG, "device password updated");
                // The stored password is the new one AES-256 encrypted with the user's encrypt
                // key. It is written through the DeviceDao of the account returned by
                // getUsername(3).
                String exWord = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getEncryptKey(), newPwd);
                this.deviceEntity.setPassWord(exWord);
                deviceDao.updateDevice(this.deviceEntity);
            }

            this.finish();
        }

        MethodTrace.exit(59926);
    }

    @Override
    public void showVerifyCode() {
        MethodTrace.enter(59927);
        this.showToast(StringIds.mobile_common_bec_operate_fail);
        MethodTrace.exit(59927);
    }

    @Override
    public void showResetSuccess() {
        MethodTrace.enter(59928);
        this.showToast(StringIds.text_input_dmss_password_error);
        MethodTrace.exit(59928);
    }

    protected void refreshSaveButton() {
        MethodTrace.enter(59919);
        this.updatePwdTips(0);
        // Only emptiness after trimming is checked here; matching and the rules are checked on
        // save. For example, "abc" with "   " keeps Save disabled.
        if (this.newPwdText.getText().toString().trim().length() > 0 && this.confirmPwdText.getText().toString().trim().length() > 0) {
            this.saveButton.setEnabled(true);
            this.saveButton.setAlpha(1.0F);
        } else {
            this.saveButton.setEnabled(false);
            this.saveButton.setAlpha(0.5F);
        }

        MethodTrace.exit(59919);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public void onModifyPwdResult(int result, String newPwd) {
        // 修改设备密码成功时,记录新密码并返回上一页
        MethodTrace.enter(59924);
        LogUtil.d("jsmith", "onModifyPwdResult result:" + result);
        this.hideProgressDialog();
        // Only 20000 counts as success, and the same value is passed as showToastInfo's second
        // argument.
        if (result == 20000) {
            Bundle eventBundle = new Bundle();
            eventBundle.putInt("deviceId", this.deviceEntity.toDevice().getId());
            eventBundle.putString("devPassword", newPwd);
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PWD_MODIFY, eventBundle);
            this.showToastInfo(StringIds.common_msg_pwd_modify_success, 20000);
            // These are the same post-success steps as in showHint for cloud mode, but without the
            // localNetworkMode or finishing checks, and the page closes through closePage.
            LoginModule.instance().logOut(this.deviceEntity.toDevice().getId());
            List<DeviceEntity> deviceList = new ArrayList();
            deviceList.add(this.deviceEntity);
            LoginSAASModule loginSAASModule = LoginSAASModule.instance();
            loginSAASModule.addP2PDevices(loginSAASModule.getDeviceLoginParams(deviceList, ProviderFactory.getUserProvider().getEncryptKey()));
            DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            LogUtil.i(TAG, "device password updated");
            String exWord = Easy4IpComponentApi.instance().AesEncrypt256(ProviderFactory.getUserProvider().getEncryptKey(), newPwd);
            this.deviceEntity.setPassWord(exWord);
            deviceDao.updateDevice(this.deviceEntity);
            this.closePage();
        } else if (result == 3036) {
            this.showToastInfo(StringIds.common_msg_pwd_modify_pwd_error, 0);
        } else {
            this.showToastInfo(StringIds.common_msg_pwd_modify_faild, 0);
        }

        MethodTrace.exit(59924);
    }
}
