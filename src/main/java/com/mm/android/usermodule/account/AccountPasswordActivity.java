/*
 * Shows the account-security settings screen, with a modify-password row, a cloud-decode (encrypt
 * permission) switch, a fingerprint-login switch and a login-record row. The decode switch state
 * is read and written through the account provider asynchronously, and a progress bar takes the
 * switch's place while a request is pending. A click on the fingerprint switch sets the target
 * state in fingerSwitchOn, and startFingerprintAuth then either starts identification with
 * authCallback or opens the guide to turn it off. Results come back as FingerAuthEvent posts
 * handled in onMessageEvent, which persists the status in preferences under "fpSwitchStatus". The
 * decode and login-record options are hidden when the login type is 1.
 */
package com.mm.android.usermodule.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.provider2.ProviderFactory;
import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.LCAlertDialog;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.account.FingerAuthEvent;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.usermodule.fingerPrint.FingerprintNavigator;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import diagnostics.MethodTrace;

public class AccountPasswordActivity extends BaseFragmentActivity implements View.OnClickListener, CommonTitle.OnTitleClickListener {
    private TextView decodeSwitch;
    private TextView fingerSwitch;
    private LinearLayout allowLcDecodeLayout;
    private LinearLayout allowFingerLoginLayout;
    private CommonTitle titleBar;
    /**
     * Mirrors the server-side encrypt permission; it is written only from the fetch and set
     * callbacks, after a successful reply.
     */
    private boolean encryptPermissionEnabled;
    private ProgressBar decodeProgressBar;
    private FingerprintIdentify fingerprintIdentify;
    private TextView allowLcDecodeText;

    /**
     * Persisted form of the fingerprint switch, normally "open" or "close", stored under
     * FP_SWITCH_STATUS_TEXT.
     */
    private String fingerSwitchStatus = FP_SWITCH_STATUS_CLOSE;
    /**
     * Target state of the fingerprint switch, set before each startFingerprintAuth call to choose
     * between enabling and disabling.
     */
    boolean fingerSwitchOn = false;
    private UniUserInfo userInfo;
    private RelativeLayout modifyPasswordLayout;
    private RelativeLayout loginRecordLayout;
    private ActivityHandler messageHandler;
    /**
     * Set in onCreate when the login type is 1; it hides the decode and login-record rows and
     * skips the encrypt permission fetch.
     */
    boolean hideSecurityOptions = false;

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a finished activity
     * alive. Any message, whatever its code, opens the fingerprint identify screen while the
     * activity is still reachable.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<AccountPasswordActivity> activityRef;

        public ActivityHandler(AccountPasswordActivity activity) {
            super();
            MethodTrace.enter(49345);
            this.activityRef = new WeakReference<>(activity);
            MethodTrace.exit(49345);
        }

        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(49346);
            super.handleMessage(msg);
            AccountPasswordActivity activity = activityRef.get();
            if (activity != null) {
                activity.dismissFingerPrintDialog();
            }
            MethodTrace.exit(49346);
        }
    }

    /**
     * Only the confirm button sends setEncryptPermission(false); cancel has no listener and leaves
     * the switch as it is. Exceptions from the statistics call or the request are caught and
     * printed.
     */
    private void showCloseDecodeDialog() {
        MethodTrace.enter(49106);
        new LCAlertDialog.Builder(this)
                .setTitle(StringRes2.user_account_safe_determine_the_closure)
                .setCancelButton(StringRes2.common_button_cancel, null)
                .setConfirmButton(StringRes2.common_button_close, new LCAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LCAlertDialog dialog, int which, boolean isChecked) {
                        MethodTrace.enter(46179);
                        try {
                            ProviderFactory.getStatisticsProvider().onEvent(
                                    AccountPasswordActivity.this, "I05_common_close_cloud_decode",
                                    "I05_common_close_cloud_decode");
                            setEncryptPermission(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MethodTrace.exit(46179);
                    }
                }).create().show(getSupportFragmentManager(), null);
        MethodTrace.exit(49106);
    }

    /**
     * Reached from initView when the screen is opened with FROM_FINGER_GUIDE, so identification
     * starts without a click.
     */
    private void enableFingerLogin() {
        MethodTrace.enter(49099);
        fingerSwitchOn = true;
        startFingerprintAuth();
        MethodTrace.exit(49099);
    }

    /**
     * Reverses showDecodeProgress once a decode request has answered.
     */
    private void showDecodeSwitch() {
        MethodTrace.enter(49110);
        decodeSwitch.setVisibility(View.VISIBLE);
        decodeProgressBar.setVisibility(View.GONE);
        MethodTrace.exit(49110);
    }

    /**
     * Hides the switch behind the progress bar until the reply arrives. The callback returns early
     * when the activity is finishing, so no view is touched after finish.
     */
    private void fetchEncryptPermission() {
        MethodTrace.enter(49108);
        showDecodeProgress();
        ProviderFactory.getApiAccountCustomProvider().getEncryptPermisson(new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(48346);
                if (isFinishing()) {
                    MethodTrace.exit(48346);
                    return;
                }
                showDecodeSwitch();
                // A reply counts as success only when what is 1 and arg1 is 0; for example what 1,
                // arg1 0 and obj TRUE selects the switch and stores true. Any other arg1 is turned
                // into an error tip and toasted.
                if (msg.what == 1 && msg.arg1 == 0) {
                    Boolean enabled = (Boolean) msg.obj;
                    decodeSwitch.setSelected(enabled);
                    encryptPermissionEnabled = enabled;
                } else {
                    String errorMsg = UniBusinessErrorTip.getErrorTip(msg.arg1, AccountPasswordActivity.this);
                    toast(errorMsg);
                }
                MethodTrace.exit(48346);
            }
        });
        MethodTrace.exit(49108);
    }

    private void goToUpdatePassword() {
        MethodTrace.enter(49104);
        Intent intent = new Intent(this, UpdatePasswordActivity.class);
        intent.putExtra("password", "123456");
        goToActivity(intent);
        MethodTrace.exit(49104);
    }

    /**
     * Maps fingerSwitchOn to "open" or "close", stores it and syncs the switch; it runs on the
     * FP_FORBIT_FP event, after a disable click has set fingerSwitchOn to false.
     */
    private void saveFingerSwitchStatus() {
        MethodTrace.enter(49101);
        if (fingerSwitchOn) {
            this.fingerSwitchStatus = FP_SWITCH_STATUS_OPEN;
        }else {
            this.fingerSwitchStatus = FP_SWITCH_STATUS_CLOSE;
        }
        PreferencesHelper.getInstance(this).set(FP_SWITCH_STATUS_TEXT, fingerSwitchStatus);
        fingerSwitch.setSelected(fingerSwitchOn);
        MethodTrace.exit(49101);
    }

    /**
     * Local state changes only when the server reports success and obj is true. If obj is false,
     * the switch keeps its previous selection.
     */
    private void setEncryptPermission(final boolean enabled) {
        MethodTrace.enter(49107);
        showDecodeProgress();
        ProviderFactory.getApiAccountCustomProvider().setEncryptPermisson(enabled, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(48455);
                if (isFinishing()) {
                    MethodTrace.exit(48455);
                    return;
                }
                showDecodeSwitch();
                if (msg.what == 1 && msg.arg1 == 0) {
                    boolean p = (boolean) msg.obj;
                    if (p) {
                        encryptPermissionEnabled = enabled;
                        decodeSwitch.setSelected(encryptPermissionEnabled);
                    }
                } else {
                    String errorMsg = UniBusinessErrorTip.getErrorTip(msg.arg1, AccountPasswordActivity.this);
                    toast(errorMsg);
                }
                MethodTrace.exit(48455);
            }
        });
        MethodTrace.exit(49107);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(49095);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.user_module_activity_setting_modify_password);
        // userInfo is fetched on every create; if none is available the check below finishes the
        // activity.
        userInfo = ProviderFactory.getUserProvider().getUserInfo();
        if (userInfo == null) {
            finish();
            MethodTrace.exit(49095);
            return;
        }
        // Must exist before initView, because initView may call enableFingerLogin, which posts a
        // delayed message to this handler.
        messageHandler = new ActivityHandler(this);
        hideSecurityOptions = ProviderFactory.getAppProvider().getLoginType() == 1;
        initView();
        initData();
        MethodTrace.exit(49095);
    }

    /**
     * Third-party users get a disabled modify-password row with no listener and a disabled decode
     * switch, and no permission fetch is made. Other users fetch the permission unless the options
     * are hidden.
     */
    private void initData() {
        MethodTrace.enter(49096);
        boolean isThirdParyUser = ProviderFactory.getUserProvider().isThirdPartyUser();
        if (isThirdParyUser) {
            modifyPasswordLayout.setEnabled(false);
            modifyPasswordLayout.setOnClickListener(null);
            decodeSwitch.setEnabled(false);
            allowLcDecodeText.setEnabled(false);
        } else {
            modifyPasswordLayout.setEnabled(true);
            modifyPasswordLayout.setOnClickListener(this);
            if (!hideSecurityOptions) {
                fetchEncryptPermission();
            }
        }
        // Reuses the instance that startFingerprintAuth created if initView already began
        // identification.
        if (fingerprintIdentify == null) {
            fingerprintIdentify = new FingerprintIdentify(getApplicationContext());
        }
        // Row visibility follows fingerprintIdentify.isHardwareEnable(), the same check startFingerprintAuth
        // makes before enabling.
        allowFingerLoginLayout.setVisibility(fingerprintIdentify.isHardwareEnable() ? View.VISIBLE : View.GONE);
        fingerSwitch.setOnClickListener(this);
        // The switch shows as on only when the stored string equals "open"; "close" or "false"
        // leave it off.
        fingerSwitch.setSelected(PreferencesHelper.getInstance(this).getString(FP_SWITCH_STATUS_TEXT).equals(FP_SWITCH_STATUS_OPEN));

        MethodTrace.exit(49096);
    }

    private void initView() {
        MethodTrace.enter(49098);
        Intent intent = getIntent();
        boolean needEnableFinger = intent.getBooleanExtra("FROM_FINGER_GUIDE", false);
        if (needEnableFinger) {
            enableFingerLogin();
        }
        modifyPasswordLayout = (RelativeLayout) findViewById(IdRes2.setting_modify_password);
        titleBar = (CommonTitle) findViewById(IdRes2.title);
        decodeSwitch = (TextView) findViewById(IdRes2.decode_switch);
        allowLcDecodeLayout = (LinearLayout) findViewById(IdRes2.setting_allow_lc_decode);
        fingerSwitch = (TextView) findViewById(IdRes2.finger_switch);
        decodeProgressBar = (ProgressBar) findViewById(IdRes2.decode_pb);
        allowLcDecodeText = (TextView) findViewById(IdRes2.tv_allow_lc_decode);
        loginRecordLayout = (RelativeLayout) findViewById(IdRes2.setting_history_login_record);
        allowFingerLoginLayout = (LinearLayout) findViewById(IdRes2.setting_allow_finger_login);

        titleBar.initView(DrawableRes2.user_module_title_back, 0, StringRes2.user_account_safe_account_and_security);
        titleBar.setOnTitleClickListener(this);
        // When hidden, the decode switch and login-record row get no click listener, so their
        // onClick branches never run.
        if (hideSecurityOptions) {
            allowLcDecodeLayout.setVisibility(View.GONE);
            loginRecordLayout.setVisibility(View.GONE);
        } else {
            decodeSwitch.setOnClickListener(this);
            loginRecordLayout.setOnClickListener(this);
        }
        MethodTrace.exit(49098);
    }

    private static final String FP_SWITCH_STATUS_TEXT = "fpSwitchStatus";
    /**
     * 指纹登录开关状态
     */
    private static final String FP_SWITCH_STATUS_OPEN = "open";
    private static final String FP_SWITCH_STATUS_CLOSE = "close";

    /**
     * onFailed and onNotMatch only post error events for other screens to handle. onSucceed also
     * persists "open" when a fingerprint was used.
     */
    private BaseFingerprint.IdentifyListener authCallback = new BaseFingerprint.IdentifyListener() {
        @Override
        public void onFailed() {
            EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_ACT_PWD_ERROR));
        }

        @Override
        public void onNotMatch(int errorCode) {
            EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_ACT_PWD_FAILED));
        }

        @Override
        public void onSucceed(boolean withFingerprint, @Nullable String value) {
            MethodTrace.enter(47033);
            // Drops the delayed message posted in startFingerprintAuth, so a success within 200 ms
            // keeps the identify screen from opening.
            messageHandler.removeMessages(1000);
            EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_ACT_PWD_SUCCESS));
            if (withFingerprint) {
                fingerSwitchStatus = FP_SWITCH_STATUS_OPEN;
                PreferencesHelper.getInstance(AccountPasswordActivity.this).set(FP_SWITCH_STATUS_TEXT, fingerSwitchStatus);
                // fingerSwitchOn was set to true before identification began, so this selects the
                // switch.
                fingerSwitch.setSelected(fingerSwitchOn);
                toast(StringRes2.user_touch_id_verify_success);
            }
            MethodTrace.exit(47033);
        }

        @Override
        public void onStartFailedByDeviceLocked() {
        }


        @Override
        public void onCancel() {
            MethodTrace.enter(47037);
            MethodTrace.exit(47037);
        }

    };

    /**
     * 开启指纹匹对流程，首先检查当前设备系统是否支持
     */
    private void startFingerprintAuth() {
        MethodTrace.enter(49102);
        fingerprintIdentify = new FingerprintIdentify(getApplicationContext());

        if (fingerSwitchOn) {// 开启指纹登录功能
            if (fingerprintIdentify.isHardwareEnable()) {
                // 判断设备是否录入指纹
                if (!fingerprintIdentify.isRegisteredFingerprint()) {
                    toast(StringRes2.user_touch_login_please_turn_on_touch_id_in_system_settings);
                } else {
                    // 设备支持指纹，并且录入指纹，开启指纹
                    fingerprintIdentify.startIdentify(DEFAULT_AVAILABLE_TIMES, authCallback);
                    // After 200 ms the handler opens the identify screen unless onSucceed has
                    // removed this message first.
                    messageHandler.sendEmptyMessageDelayed(1000, 200);
                }
            } else {
                // 设备不支持指纹
                toast(StringRes2.user_fingerprint_not_support_fingerprint);
            }
        } else {// 关闭指纹登录功能
            FingerprintNavigator.startFingerprintGuide(AccountPasswordActivity.this, "FORBIT_FINGERPRINT");
        }
        MethodTrace.exit(49102);
    }

    /**
     * Number of attempts passed to startIdentify.
     */
    private static final int DEFAULT_AVAILABLE_TIMES = 5;

    private void showDecodeProgress() {
        MethodTrace.enter(49109);
        decodeSwitch.setVisibility(View.GONE);
        decodeProgressBar.setVisibility(View.VISIBLE);
        MethodTrace.exit(49109);
    }

    /**
     * Public so that ActivityHandler can call it through its weak reference.
     */
    public void dismissFingerPrintDialog() {
        MethodTrace.enter(49111);
        FingerprintNavigator.startFingerprintIdentifyActivity(AccountPasswordActivity.this);
        MethodTrace.exit(49111);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(49100);
        MethodTrace.recordClick(v);
        int id = v.getId();
        if (id == IdRes2.setting_modify_password) {
            goToUpdatePassword();
        } else if (id == IdRes2.decode_switch) {
            ProviderFactory.getStatisticsProvider().onEvent(this, "mine_settings_allow_cloud_decode",
                    "mine_settings_allow_cloud_decode");
            // A selected switch asks for confirmation before closing, while enabling is sent at
            // once.
            if (decodeSwitch.isSelected()) {
                showCloseDecodeDialog();
            } else {
                setEncryptPermission(true);
            }
        } else if (id == IdRes2.finger_switch) {
            boolean fingerLoginOpen = fingerSwitch.isSelected();
            // The target is the inverse of what is shown; for example, a selected switch gives
            // fingerSwitchOn false, which leads to the disable guide.
            fingerSwitchOn = !fingerLoginOpen;
            startFingerprintAuth();
        } else if (id == IdRes2.setting_history_login_record) {
            ProviderFactory.getAppProvider().showLoginRecord(this);
        }
        MethodTrace.exit(49100);
    }

    @Override
    public void onCommonTitleClick(int type) {
        MethodTrace.enter(49105);
        // Type 0 finishes the screen; other title clicks are ignored.
        if (type == 0) {
            finish();
        }
        MethodTrace.exit(49105);
    }

    @Override
    protected void onPause() {
        MethodTrace.enter(49103);
        super.onPause();
        MethodTrace.exit(49103);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(49097);
        super.onMessageEvent(event);
        if (event instanceof FingerAuthEvent) {
            String code = event.getCode();
            if (FingerAuthEvent.FP_STOP_AUTH.equals(code)) {
                // Nothing to cancel if no identifier has been created.
                if (fingerprintIdentify == null) {
                    MethodTrace.exit(49097);
                    return;
                }
                fingerprintIdentify.cancelIdentify();
            } else if (FingerAuthEvent.FP_FORBIT_FP.equals(code)) {// 记录当前指纹开关状态
                saveFingerSwitchStatus();
                toast(StringRes2.user_account_safe_fingerprint_login_close_success);
            } else if (FingerAuthEvent.FP_ACT_PWD_ERROR_DIALOG_CLOSE_BACK.equals(code)) {// 记录当前指纹开关状态
                fingerSwitch.setSelected(false);
                fingerSwitchStatus = "false";
                PreferencesHelper.getInstance(this).set(FP_SWITCH_STATUS_TEXT, fingerSwitchStatus);
                toast(StringRes2.user_account_safe_fingerprint_verify_failed);
            }
        }
        MethodTrace.exit(49097);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.recordWindowFocus(this, hasFocus);
    }
}
