/*
 * Shows the device's video-encryption switch and its modify and forget-password entries, acting as
 * the view for a CloudPasswordPresenter2 typed as LoginPresenter. Taps go to the presenter: logout
 * when the switch is on, setAccount after a risk prompt when it is off, connect for modify, and
 * disconnect after a forget-password prompt. The remaining overrides are view-contract callbacks.
 * showFinish opens a VideoEncryDialogFragment for password entry, whose onConfirm and cancel
 * callbacks return here, and showResult and showTitle act only while that dialog is visible. The
 * bundle callbacks open EncryptionPasswordActivity, and RESULT_OK for request code 0 turns the
 * switch on.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.videoencryption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.module.core.res.DrawableRes;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.LoginPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceBundleView;
import com.mm.android.devicemodule.devicemanager_base.helper.DevManagerConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.CloudPasswordPresenter2;
import com.mm.android.devicemodule.devicemanager_base.views.VideoEncryDialogFragment;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.StringHelper;

public class VideoEncryptionActivity<T extends LoginPresenter> extends BaseMvpFragmentActivity<T> implements DeviceBundleView, View.OnClickListener,VideoEncryDialogFragment.PasswordDialogCallback {
    private ImageView encryptionSwitch;
    private LinearLayout encryptionContainer;
    private ImageView backButton;
    private LinearLayout modifyLayout;
    private LinearLayout forgetLayout;
    /**
     * The password dialog is created lazily in showFinish or recovered by tag in initData, and is
     * null until then.
     */
    private VideoEncryDialogFragment encryDialog;


    @Override
    protected void initLayout() {
        MethodTrace.enter(100977);
        setContentView(LayoutRes.device_module_device_video_encryption);
        MethodTrace.exit(100977);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(100978);
        backButton = (ImageView) findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes.title_btn_back);
        backButton.setOnClickListener(this);

        ImageView rightImage = (ImageView) findViewById(ViewIds.title_right_image);
        rightImage.setVisibility(View.INVISIBLE);
        rightImage.setBackgroundResource(DrawableRes.common_nav_refresh_n);


        TextView titleText = (TextView) findViewById(ViewIds.title_center);
        titleText.setText(StringIds.device_module_custom_video_encryption);

        encryptionContainer = (LinearLayout) findViewById(ViewIds.device_custom_video_encryption_container);
        encryptionSwitch = (ImageView) findViewById(ViewIds.device_custom_video_switch);
        modifyLayout = (LinearLayout) findViewById(ViewIds.device_custom_video_encryption_modify);
        forgetLayout = (LinearLayout) findViewById(ViewIds.device_custom_video_encryption_forget);
        encryptionSwitch.setOnClickListener(this);
        modifyLayout.setOnClickListener(this);
        forgetLayout.setOnClickListener(this);
        MethodTrace.exit(100978);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(100979);
        mPresenter = (T)new CloudPasswordPresenter2(this);
        MethodTrace.exit(100979);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(100980);
        mPresenter.dispatchIntentData(getIntent());
        // After recreation, the fragment manager may already hold the dialog under its class-name
        // tag, which is the same tag showFinish uses. Reattaching it here lets showResult,
        // showTitle and setVisible reach it.
        encryDialog = (VideoEncryDialogFragment) getSupportFragmentManager().findFragmentByTag(VideoEncryDialogFragment.class.getName());
        MethodTrace.exit(100980);
    }


    @Override
    public void setChecked(boolean isChecked) {
        MethodTrace.enter(100981);
        // The switch's selected state is the on/off state that onClick reads. The container is
        // hidden entirely when the switch is off.
        encryptionSwitch.setSelected(isChecked);
        encryptionContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        MethodTrace.exit(100981);
    }

    @Override
    public void restoreBundle(Bundle bundle) {
        MethodTrace.enter(100982);
        // Only this path uses startActivityForResult, with request code 0, which onActivityResult
        // matches. showBundle and updateBundle start the same activity without a result.
        Intent  intent = new Intent(VideoEncryptionActivity.this, EncryptionPasswordActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
        MethodTrace.exit(100982);
    }

    @Override
    public void showResult(boolean result, String command) {
        MethodTrace.enter(100983);
        // Results that arrive after finish, or while the dialog is not on screen, are dropped.
        if (isFinishing()) {
            MethodTrace.exit(100983);
            return;
        }
        if (encryDialog == null || !encryDialog.isVisible()) {
            MethodTrace.exit(100983);
            return;
        }
        // A true result forwards the command to the presenter. A false result clears the entered
        // password, hides the progress dialog and shows the password-error toast, leaving the
        // dialog open for another try.
        if (result) {
            mPresenter.sendCommand(command);
        } else {
            encryDialog.clearPassword();
            hideProgressDialog();
            toast(StringIds.login_psw_error);
        }
        MethodTrace.exit(100983);
    }

    @Override
    public void showTitle(String title) {
        MethodTrace.enter(100984);
        if (isFinishing()) {
            MethodTrace.exit(100984);
            return;
        }
        if (encryDialog == null || !encryDialog.isVisible()) {
            MethodTrace.exit(100984);
            return;
        }
        // Clears the entry and shows the given text as a toast, keeping the dialog up.
        encryDialog.clearPassword();
        toast(title);
        MethodTrace.exit(100984);
    }

    @Override
    public void showText(String text) {
    }

    @Override
    public void showFinish() {
        MethodTrace.enter(100985);
        // The dialog is made non-cancelable, so back presses and outside taps do not close it.
        if (encryDialog == null) {
            encryDialog = new VideoEncryDialogFragment(this);
            encryDialog.setCancelable(false);
        }

        // Skips showing while the dialog is already added, visible or being removed, so repeated
        // calls do not add a second instance under the same tag.
        if (encryDialog.isAdded() || encryDialog.isVisible() || encryDialog.isRemoving()) {
        } else {
            encryDialog.show(getSupportFragmentManager(), encryDialog.getClass().getName());
        }
        MethodTrace.exit(100985);
    }

    @Override
    public void showBundle(Bundle bundle) {
        MethodTrace.enter(100986);
        Intent  intent = new Intent(VideoEncryptionActivity.this, EncryptionPasswordActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        MethodTrace.exit(100986);
    }

    @Override
    public void updateBundle(Bundle bundle) {
        MethodTrace.enter(100987);
        Intent  intent = new Intent(VideoEncryptionActivity.this, EncryptionPasswordActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        MethodTrace.exit(100987);
    }

    @Override
    public void setVisible(boolean isVisible) {
        MethodTrace.enter(100988);
        if(!isVisible){
            // Clears and dismisses the dialog only if it is showing; setVisible(true) does
            // nothing.
            if (encryDialog != null && encryDialog.isVisible()) {
                encryDialog.clearPassword();
                encryDialog.dismiss();
            }
        }
        MethodTrace.exit(100988);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(100989);
        MethodTrace.traceView(v);
        int viewId = v.getId();
        if (viewId == ViewIds.device_custom_video_switch) {
            // The switch state decides the action: when on, it calls logout; when off, it first
            // asks for risk confirmation.
            if (encryptionSwitch.isSelected()) {
                mPresenter.logout();
            } else{
                showRiskTipDialog();
            }
        } else if (viewId == ViewIds.device_custom_video_encryption_modify) {
            mPresenter.connect();
        } else if (viewId == ViewIds.device_custom_video_encryption_forget) {
            showForgetPasswordDialog();
        }else if (viewId == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(100989);
    }


    private void showRiskTipDialog(){
        MethodTrace.enter(100990);
        new CommonAlertDialog.Builder(this)
                .setMessage(StringIds.device_manager_encryption_risk_tip_content)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_button_open,new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(78939);
                        // Starts the setting flow with the SettingPassword type name and a null
                        // second argument.
                        mPresenter.setAccount(DevManagerConstantHelper.PasswordType.SettingPassword.name(),null);
                        MethodTrace.exit(78939);
                    }
                })
                .setNegativeButton(StringIds.common_cancel,new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                    }
                })
                .show();
        MethodTrace.exit(100990);
    }

    private void showForgetPasswordDialog() {
        MethodTrace.enter(100991);
        UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
        String message = getString(StringIds.custom_send_code_to_mail_tip);
        if (userInfo != null) {
            // Prefers the masked email when it is non-empty, otherwise the masked phone. With no
            // user info, the tip is shown without an account argument.
            String accout = !TextUtils.isEmpty(userInfo.getEmail()) ? StringHelper.getSecretEmail(userInfo.getEmail()) : StringHelper.getSecretPhone(userInfo.getPhone());
            message = getString(StringIds.custom_send_code_to_mail_tip, accout);
        }
        new CommonAlertDialogWithTitle.Builder(this)
                .setTile(StringIds.custom_modify_video_encryption_passwrd)
                .setMessage(message)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialogWithTitle.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialogWithTitle title, int which) {
                        MethodTrace.enter(53095);
                        mPresenter.disconnect();
                        MethodTrace.exit(53095);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialogWithTitle.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialogWithTitle title, int which) {
            }
        }).setCancelable(false)
                .show();
        MethodTrace.exit(100991);
    }

    @Override
    public void cancel() {
        MethodTrace.enter(100993);
        // encryDialog is used without a null check; this callback comes from the dialog that
        // showFinish or initData stored.
        encryDialog.dismiss();
        MethodTrace.exit(100993);
    }

    @Override
    public void onConfirm(int from, String password) {
        MethodTrace.enter(100994);
        if (encryDialog != null) {
            // Hides the keyboard before handing off the password.
            encryDialog.hideKeyboard();
        }
        // Encrypt mode 101 sends the entered password to setPassword; any other mode sends it to
        // setServer.
        if (ProviderFactory.getAppProvider().getEncryptMode() == 101) {
            ((LoginPresenter) mPresenter).setPassword(password);
        } else {
            ((LoginPresenter) mPresenter).setServer(password);
        }
        MethodTrace.exit(100994);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(100992);
        // Only request code 0 from restoreBundle with RESULT_OK, which
        // EncryptionSettingPwdFragment sets on success, turns the switch on and shows the
        // container. Other results change nothing.
        if (0 == requestCode && resultCode == Activity.RESULT_OK) {
            setChecked(true);
        }
        MethodTrace.exit(100992);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this,hasFocus);
    }
}
