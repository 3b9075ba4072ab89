/*
 * Runs the password-protection settings screen: a switch that turns protection on or off, rows to
 * change or reset the password, and a row for the authorization mode. initData reads the password,
 * protection mode and an isAes flag from the presenter. It then pushes the mode to the views
 * through applyProtectState, which also hands it back to the presenter via setMinLength. Every
 * user action opens another activity for a result, keyed by request codes 140, 142, 124 and 213.
 * onActivityResult, or an IntentEvent on the event bus for the password dialog, maps the returned
 * method code 101, 102 or 103 to protection on, protection off, or password setup. initData reads
 * the presenter field, so it depends on initPresenter having assigned it first.
 */
package com.mm.android.phone.more;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.PasswordPresenter;
import app.core.base.common.contract.mvp.SettingsView;
import app.mvp.presenter.PasswordSettingPresenter;
import app.settings.DeviceTaskLauncher;
import app.core.base.common.event.IntentEvent;
import app.deposit.AppUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.PwdDialogActivity;
import com.mm.android.base.views.TableItem;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.buss.commonmodule.device.ResetCodeTask;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for password protection and authorization mode; each method brackets its body with
 * MethodTrace.enter and exit using a fixed id.
 */
@Deprecated
public class PasswordSettingActivity<T extends PasswordPresenter> extends BaseMvpActivity<T> implements SettingsView, View.OnClickListener {

    private ImageView protectSwitch;
    private TableItem enableItem;
    private TableItem modifyItem;
    private View enableLine;
    private View modifyLine;
    private View modifyPasswdView;
    private View modifyPasswdLine;
    /**
     * 0 means protection is off; any other value means it is on, and the switch is shown selected.
     */
    private int protectMode = 0;
    /**
     * Null means no password has been set yet, which sends the switch to password setup instead of
     * the verification dialog.
     */
    private String password;
    private ImageView arrowView;
    private TextView authModeValue;
    private LinearLayout authModeLayout;
    /**
     * Authorization mode: 0 shows the safe-mode text and hides the tip; any other value shows the
     * compatible-mode text and the tip.
     */
    private int authMode;
    private TextView authModeTip;
    /**
     * Read from presenter.isPasswordVisible and forwarded unchanged to the password dialog as the
     * "isAes" extra.
     */
    private boolean isAes = false;
    /**
     * Assigned in initPresenter; every presenter call in this class needs it set first.
     */
    protected PasswordPresenter presenter;

    /**
     * Opens PwdDialogActivity with the current password and the method code (101 enable, 102
     * disable, 103 modify); the dialog's result comes back under request code 142.
     */
    private void openPwdDialog(int method) {
        MethodTrace.enter(2431);
        Intent intent = new Intent();
        intent.putExtra("password", this.password);
        intent.putExtra("type", 1);
        intent.putExtra("method", method);
        intent.putExtra("isAes", this.isAes);
        intent.setClass(this, PwdDialogActivity.class);
        // The method code travels in the intent so the result can say which action the dialog
        // confirmed.
        startActivityForResult(intent, 142);
        MethodTrace.exit(2431);
    }

    /**
     * Hands the protection mode to the presenter through setMinLength; this is the only place the
     * mode is sent back.
     */
    private void saveProtectMode(int mode) {
        MethodTrace.enter(2428);
        presenter.setMinLength(mode);
        MethodTrace.exit(2428);
    }

    /**
     * Shared by the back button in the title and the hardware back key, so both leave with the
     * same slide-back animation.
     */
    private void exitActivity() {
        MethodTrace.enter(2429);
        finish();
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.exit(2429);
    }

    /**
     * Starts password setup; the result arrives under request code 140, where RESULT_OK turns
     * protection on.
     */
    private void startPasswordConfirm() {
        MethodTrace.enter(2432);
        Intent intent = new Intent();
        intent.setClass(this, PasswordConfirmActivity.class);
        startActivityForResult(intent, 140);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.exit(2432);
    }

    private void toggleProtect() {
        MethodTrace.enter(2430);
        // No password yet: set one up first; otherwise verify it to switch protection on or off
        if (password == null) {
            startPasswordConfirm();
        } else {
            // Verifies the password before flipping state: with protection off (0), code 101 asks
            // to enable, otherwise 102 asks to disable.
            openPwdDialog(protectMode == 0 ? 101 : 102);
        }
        MethodTrace.exit(2430);
    }

    /**
     * Single place that sets protectMode, the switch state and the row visibility, then saves the
     * mode. For example, mode 0 deselects the switch and hides modifyItem and the modify-password
     * row and line, while mode 1 selects the switch and shows that row and line.
     */
    private void applyProtectState(int mode) {
        MethodTrace.enter(2427);
        protectMode = mode;
        protectSwitch.setSelected(protectMode != 0);
        if (protectMode == 0) {
            enableItem.setContentBackgroundRes(R.color.color_common_all_page_bg);
            modifyItem.setVisibility(View.GONE);
            modifyPasswdView.setVisibility(View.GONE);
            modifyPasswdLine.setVisibility(View.GONE);
        } else {
            enableItem.setContentBackgroundRes(R.color.color_common_all_page_bg);
            modifyPasswdView.setVisibility(View.VISIBLE);
            modifyPasswdLine.setVisibility(View.VISIBLE);
        }
        saveProtectMode(protectMode);
        MethodTrace.exit(2427);
    }

    /**
     * Redraws the protection rows from protectMode, then reads authMode from
     * presenter.getMinLength and picks the matching text and tip visibility.
     */
    protected void refreshAuthModeView() {
        MethodTrace.enter(2425);
        applyProtectState(protectMode);
        authMode = presenter.getMinLength();
        int resid = R.string.gx_auth_safe_mode;
        // Only 0 keeps the safe-mode text; any other value, such as 1, switches to compatible
        // mode.
        if (authMode != 0) {
            resid = R.string.gx_auth_compatible_mode;
        }
        authModeValue.setText(getString(resid));
        if (authMode == 0) {
            authModeTip.setVisibility(View.GONE);
        } else {
            authModeTip.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(2425);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(2424);
        // The order matters: password and protectMode are loaded before refreshAuthModeView
        // redraws from them.
        password = presenter.getPassword();
        protectMode = presenter.getMaxLength();
        isAes = presenter.isPasswordVisible();
        refreshAuthModeView();
        MethodTrace.exit(2424);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(2421);
        setContentView(R.layout.pwd_setting_step1);
        MethodTrace.exit(2421);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(2423);
        presenter = new PasswordSettingPresenter<>(this);
        MethodTrace.exit(2423);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(2422);
        ImageView title_left_btn = (ImageView) findViewById(R.id.title_left_image);
        title_left_btn.setBackgroundResource(R.drawable.title_back_btn_s);
        title_left_btn.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.push_type_pwd_safe);
        this.enableItem = (TableItem) findViewById(R.id.pwd_enable_layout);
        this.enableLine = findViewById(R.id.pwd_enable_layout_line);
        this.modifyItem = (TableItem) findViewById(R.id.pwd_modify_layout);
        this.modifyLine = findViewById(R.id.pwd_modify_layout_line);
        this.enableItem.setTitleText(R.string.local_cfg_pwd_protect);
        this.modifyItem.setTitleText(R.string.remote_type_account_pwd_modify);
        this.enableItem.setContentBackgroundRes(R.drawable.table_first_item);
        this.modifyItem.setContentBackgroundRes(R.drawable.table_last_item);
        this.enableItem.setIconVisibility(View.GONE);
        this.modifyItem.setIconVisibility(View.GONE);
        this.enableItem.setArrowBackgroundRes(R.drawable.common_body_switch);
        // The switch image inside enableItem is resized to 46×29 dp with a 12 dp right margin;
        // dpToPx converts these to pixels for the current screen density.
        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) this.enableItem.getArrow().getLayoutParams();
        arrowLayoutParams.width = AppUtils.dpToPx(getApplicationContext(), 46.0F);
        arrowLayoutParams.height = AppUtils.dpToPx(getApplicationContext(), 29.0F);
        arrowLayoutParams.setMargins(0, 0, AppUtils.dpToPx(getApplicationContext(), 12.0F), 0);
        this.enableItem.getArrow().setLayoutParams(arrowLayoutParams);
        // Kept as arrowView so its clicks reach onClick and toggle protection, like the separate
        // switch.
        this.arrowView = this.enableItem.getArrow();
        this.arrowView.setOnClickListener(this);
        this.modifyItem.setOnClickListener(this);
        findViewById(R.id.pwd_reset_layout).setOnClickListener(this);
        this.authModeValue = (TextView) findViewById(R.id.authoriztion_mode_value);
        this.authModeLayout = (LinearLayout) findViewById(R.id.authoriztion_mode_layout);
        this.authModeLayout.setOnClickListener(this);
        this.authModeTip = (TextView) findViewById(R.id.authoriztion_mode_tip);
        this.protectSwitch = (ImageView) findViewById(R.id.protect_passwd_switch);
        this.protectSwitch.setOnClickListener(this);
        this.modifyPasswdView = findViewById(R.id.modify_passwd_view);
        // Both modify-password views are hidden while protection is off; see applyProtectState.
        modifyPasswdLine = findViewById(R.id.modify_passwd_view_line);
        modifyPasswdView.setOnClickListener(this);
        MethodTrace.exit(2422);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(2433);
        super.onActivityResult(requestCode, resultCode, data);
        // 140: password confirm, 142: password dialog, 124: reset code scan, 213: auth mode change
        if (requestCode == 140) {
            // A confirmed password turns protection on, and initData
            // re-reads the password so the next toggle goes through the dialog instead of setup
            // again.
            if (resultCode == RESULT_OK) {
                protectMode = 1;
                applyProtectState(protectMode);
                saveProtectMode(protectMode);
                initData();
            } else {
                // On cancel the views are redrawn from the unchanged mode, so the switch goes back
                // to its previous state.
                applyProtectState(protectMode);
            }
        } else if (requestCode == 142 && resultCode == RESULT_OK) {
            int method = 0;
            // Below Lollipop the method stays 0, so no branch matches and nothing changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                method = data.getIntExtra("method", 0);
            }
            if (method == 101) {
                applyProtectState(1);
            } else if (method == 102) {
                applyProtectState(0);
            } else if (method == 103) {
                // 103 means the password dialog approved a change, so it leads on to password
                // setup.
                startPasswordConfirm();
            }
        } else if (requestCode == 124 && data != null) {
            LogHelper.i("settingopt", "PasswordSettingActivity.onActivityResult, return from CaptureActivity...", null);
            // The wait dialog is not cancelable and is hidden in the callback on both success and
            // failure.
            showProgressDialog(R.string.common_msg_wait, false);
            DeviceTaskLauncher.executeDeviceTask(new ResetCodeTask.ResetCodeCallback() {
                @Override
                public void onResetResult(int result, String msg) {
                    MethodTrace.enter(2418);
                    PasswordSettingActivity.this.hideProgressDialog();
                    // A result of 1 counts as success; any other value shows the failure text with
                    // msg in parentheses, for example "(timeout)" when msg is "timeout".
                    if (result == 1) {
                        PasswordSettingActivity.this.showToastInfo(R.string.more_reset_request_success, 20000);
                    } else {
                        PasswordSettingActivity.this.showToastInfo(PasswordSettingActivity.this.getString(R.string.more_reset_request_failed) + "(" + msg + ")", 0);
                    }
                    MethodTrace.exit(2418);
                }
            }, data.getStringExtra("result"), "DMSS");
        } else if (requestCode == 213 && data != null) {
            int resid;
            // Uses the same 0 / non-zero mapping as refreshAuthModeView, but only updates the view
            // and authMode without telling the presenter.
            authMode = data.getIntExtra("authModeValue", 0);
            resid = R.string.gx_auth_safe_mode;
            if (authMode != 0) {
                resid = R.string.gx_auth_compatible_mode;
            }
            authModeValue.setText(getString(resid));
            if (authMode == 0) {
                authModeTip.setVisibility(View.GONE);
            } else {
                authModeTip.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(2433);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(2426);
        MethodTrace.traceClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.authoriztion_mode_layout:
                // The current authMode is sent so the change screen can start from it; the choice
                // returns under request code 213.
                intent = new Intent(this, ChangeAuthModeActivity.class);
                intent.putExtra("type", "authrizationMode");
                intent.putExtra("auth_mode", authMode);
                startActivityForResult(intent, 213);
                break;
            case R.id.device_arrow:
            case R.id.protect_passwd_switch:
                toggleProtect();
                break;
            case R.id.modify_passwd_view:
            case R.id.pwd_modify_layout:
                // Both modify entries verify the current password first; approval (103) then leads
                // to password setup.
                openPwdDialog(103);
                break;
            case R.id.pwd_reset_layout:
                // Ask for the camera permission before opening the scanner
                if (!HiPermission.checkPermission(this, "android.permission.CAMERA")) {
                    String appName = "";
                    try {
                        // The app name comes from the
                        // application's meta-data "app_name" and is placed into the camera tip. On
                        // NameNotFoundException, appName keeps its initial value.
                        appName = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("app_name");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The positive button only starts the permission request; the scanner opens in
                    // onGuarantee once the permission is granted.
                    new CommonAlertDialog.Builder(this).setMessage(String.format(getString(R.string.permission_camera_tips), new Object[]{appName})).setPositiveButton(R.string.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(2417);
                            HiPermission.create(PasswordSettingActivity.this).checkSinglePermission("android.permission.CAMERA", new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    MethodTrace.enter(2410);
                                    // A denial only shows a toast; the scanner is not opened.
                                    Toast.makeText(PasswordSettingActivity.this, R.string.permission_refused_tips, Toast.LENGTH_LONG).show();
                                    MethodTrace.exit(2410);
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    MethodTrace.enter(2412);
                                    Intent intent = new Intent(PasswordSettingActivity.this, CaptureActivity.class);
                                    intent.putExtra("type", "resetPwd");
                                    PasswordSettingActivity.this.startActivityForResult(intent, 124);
                                    MethodTrace.exit(2412);
                                }
                            });
                            MethodTrace.exit(2417);
                        }
                    }).show();
                    // Without this break, the missing permission would fall through and open the
                    // scanner at once.
                    break;
                }
                // With the camera already allowed, the scanner opens directly; request code 124
                // routes the scanned text to the reset task.
                intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("type", "resetPwd");
                startActivityForResult(intent, 124);
                break;
            case R.id.title_left_image:
                exitActivity();
                break;
        }
        MethodTrace.exit(2426);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(2434);
        // Returning true consumes the back key, so only exitActivity's animated finish runs; other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            // exit is called before each return so every enter has a matching exit.
            MethodTrace.exit(2434);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(2434);
        return onKeyDown;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(2420);
        if ((event instanceof IntentEvent) && "pwd_protection_right".equals(event.getCode())) {
            int method = ((IntentEvent) event).getIntent().getIntExtra("method", 0);
            if (method == 101) {
                applyProtectState(1);
            } else if (method == 102) {
                applyProtectState(0);
            } else if (method == 103) {
                startPasswordConfirm();
            }
        }
        MethodTrace.exit(2420);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the trace helper after the normal framework handling.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
