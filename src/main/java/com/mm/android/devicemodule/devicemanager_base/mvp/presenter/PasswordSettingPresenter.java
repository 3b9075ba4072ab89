/*
 * Submits a device password for the setting, modify and forget flows, picking the flow from the
 * passwordType name passed to submitForm. The setting flow first calls verifyPassword. For app
 * type 101 it sends the encrypted password there and finishes on success. Other app types send an
 * empty string and, when the reply carries an access token, continue into the same
 * setPasswordWithToken step that the modify and forget flows call directly. Success in either
 * final step posts a CommonPlayEvent with the plain password, serial and id on EventBus and calls
 * onModifySuccess. Device data arrives as submitForm arguments, not from intent or bundle extras.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicemanager_base.contract.LoadingView2;
import com.mm.android.devicemodule.devicemanager_base.contract.SubmitPresenter;
import com.mm.android.devicemodule.devicemanager_base.helper.DevManagerConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceEncryptModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DevicePasswordCloudContract;
import com.mm.android.mobilecommon.base.handler.VideoEncryHandler;
import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

/**
 * The model is always a DeviceEncryptModel cast to F, whatever F the caller names.
 */
public class PasswordSettingPresenter<T extends LoadingView2, F extends DevicePasswordCloudContract> extends BasePresenter<T> implements SubmitPresenter {
    private F model;
    /**
     * Both handler fields are replaced each time their flow starts.
     */
    VideoEncryHandler modifyHandler;
    VideoEncryHandler settingHandler;

    public PasswordSettingPresenter(T view) {
        super(view);
        MethodTrace.begin(101880);
        this.createModel();
        MethodTrace.end(101880);
    }

    /**
     * Only forwards to the base class; this presenter keeps no device fields from the intent or
     * bundle.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(101882);
        super.dispatchIntentData(intent);
        MethodTrace.end(101882);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.begin(101881);
        super.dispatchBundleData(bundle);
        MethodTrace.end(101881);
    }

    private void createModel() {
        MethodTrace.begin(101883);
        this.model = (F) new DeviceEncryptModel();
        MethodTrace.end(101883);
    }

    /**
     * Flows are matched on the enum constant names. An unmatched passwordType, or a modify or
     * forget request whose accessToken is null or empty, does nothing at all: no dialog and no
     * view callback.
     */
    @Override
    public void submitForm(int deviceId, String deviceSN, String password, String encryptedPassword, String passwordType, String accessToken) {
        MethodTrace.begin(101884);
        if (DevManagerConstantHelper.PasswordType.SettingPassword.name().equals(passwordType)) {
            this.handleSettingPassword(deviceId, deviceSN, password, encryptedPassword);
        } else if ((DevManagerConstantHelper.PasswordType.ModifyPassword.name().equals(passwordType) || DevManagerConstantHelper.PasswordType.ForgetPassword.name().equals(passwordType)) && !TextUtils.isEmpty(accessToken)) {
            this.handleModifyPassword(deviceId, deviceSN, password, encryptedPassword, accessToken);
        }

        MethodTrace.end(101884);
    }

    /**
     * Setting flow; its reply either finishes the change (app type 101) or supplies the access
     * token for handleModifyPassword.
     */
    private void handleSettingPassword(final int deviceId, final String deviceSN, final String password, final String encryptedPassword) {
        MethodTrace.begin(101885);
        // onCompleted is empty so the progress dialog stays open while the flow chains into
        // handleModifyPassword; each ending branch below hides it itself.
        this.settingHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.begin(100102);
                ((LoadingView2) PasswordSettingPresenter.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.end(100102);
            }

            @Override
            protected void onCompleted() {
            }

            @Override
            public void handleBusinessFinally(Message message) {
                MethodTrace.begin(100103);
                if (message != null && message.what == 1) {
                    VerifyEncryptInfo verifyInfo = (VerifyEncryptInfo) message.obj;
                    LogUtil.d("devlog", "handleSettingPassword verifyEncryptInfo:" + verifyInfo);
                    // App type 101 finishes on the verify reply alone and posts the same event
                    // that handleModifyPassword would post.
                    if (ProviderFactory.getAppProvider().getAppType() == 101) {
                        ((LoadingView2) PasswordSettingPresenter.this.mView.get()).hideProgressDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("Pwd", password);
                        bundle.putString("devSN", deviceSN);
                        bundle.putString("deviceId", String.valueOf(deviceId));
                        EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, bundle));
                        ((LoadingView2) PasswordSettingPresenter.this.mView.get()).onModifySuccess();
                    } else if (verifyInfo != null) {
                        String accessToken = verifyInfo.getAccessToken();
                        if (!TextUtils.isEmpty(accessToken)) {
                            PasswordSettingPresenter.this.handleModifyPassword(deviceId, deviceSN, password, encryptedPassword, accessToken);
                        } else {
                            ((LoadingView2) PasswordSettingPresenter.this.mView.get()).hideProgressDialog();
                            ((LoadingView2) PasswordSettingPresenter.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                        }
                    } else {
                        ((LoadingView2) PasswordSettingPresenter.this.mView.get()).hideProgressDialog();
                    }
                } else {
                    ((LoadingView2) PasswordSettingPresenter.this.mView.get()).hideProgressDialog();
                    // arg1 2027 on a failed reply selects the view's setting error tip; every
                    // other failure, including a null message, shows the generic save-failed
                    // toast.
                    if (message != null && message.arg1 == 2027) {
                        ((LoadingView2) PasswordSettingPresenter.this.mView.get()).showSettingErrorTip();
                    } else {
                        ((LoadingView2) PasswordSettingPresenter.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                    }
                }

                MethodTrace.end(100103);
            }
        };
        // Only app type 101 sends the encrypted password at verify time; other app types send an
        // empty string and use the reply only for its token.
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            this.model.verifyPassword(deviceSN, encryptedPassword, this.settingHandler);
        } else {
            this.model.verifyPassword(deviceSN, "", this.settingHandler);
        }

        MethodTrace.end(101885);
    }

    /**
     * encryptedPassword is sent exactly as received and is never encrypted here; the plain
     * password goes only into the success event.
     */
    private void handleModifyPassword(final int deviceId, final String deviceSN, final String password, String encryptedPassword, String accessToken) {
        MethodTrace.begin(101886);
        LogUtil.d("devlog", "handleModifyPassword:" + deviceSN);
        // This handler hides the progress dialog in onCompleted, closing the dialog opened by
        // either flow.
        this.modifyHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.begin(55972);
                ((LoadingView2) PasswordSettingPresenter.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.end(55972);
            }

            @Override
            protected void onCompleted() {
                MethodTrace.begin(55973);
                ((LoadingView2) PasswordSettingPresenter.this.mView.get()).hideProgressDialog();
                MethodTrace.end(55973);
            }

            @Override
            public void handleBusinessFinally(Message message) {
                MethodTrace.begin(55974);
                // what == 1 is success; deviceId travels in the event as a string, as in the other
                // password presenter.
                if (message != null && message.what == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Pwd", password);
                    bundle.putString("devSN", deviceSN);
                    bundle.putString("deviceId", String.valueOf(deviceId));
                    EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, bundle));
                    ((LoadingView2) PasswordSettingPresenter.this.mView.get()).onModifySuccess();
                } else {
                    ((LoadingView2) PasswordSettingPresenter.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                }

                MethodTrace.end(55974);
            }
        };
        this.model.setPasswordWithToken(deviceSN, encryptedPassword, accessToken, this.modifyHandler);
        MethodTrace.end(101886);
    }
}
