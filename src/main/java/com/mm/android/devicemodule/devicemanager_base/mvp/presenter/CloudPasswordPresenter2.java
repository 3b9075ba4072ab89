/*
 * Lets a user verify, change or reset the cloud password of one device and reports each outcome to
 * a DeviceBundleView. The device arrives through dispatchIntentData or dispatchBundleData and is
 * then reloaded by refreshDevice. It must be set before any other call, since every action reads
 * its cloud serial number. setServer checks a password and hands its validity and access token to
 * the view. setPassword and changeCloudPassword submit a new password and, on success, post a
 * CommonPlayEvent. disconnect starts the forgot-password path through a unified-account login, and
 * each request gets a fresh VideoEncryHandler that drives the progress dialog and reports the
 * result.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceBundleView;
import com.mm.android.devicemodule.devicemanager_base.contract.LoginPresenter;
import com.mm.android.devicemodule.devicemanager_base.helper.DevManagerConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceEncryptModel2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.UniAccountModel;
import com.mm.android.mobilecommon.base.handler.VideoEncryHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

public class CloudPasswordPresenter2<T extends DeviceBundleView, F extends UniAccountModel> extends BasePresenter<T> implements LoginPresenter {
    /**
     * Each handler field is replaced whenever a request of its kind starts, so it only ever refers
     * to the latest request's handler.
     */
    VideoEncryHandler forgetHandler;
    VideoEncryHandler modifyHandler;
    /**
     * Used by setServer for password verification; modifyHandler is shared by setPassword and
     * changeCloudPassword.
     */
    VideoEncryHandler verifyHandler;

    private Device device;
    protected F model;
    /**
     * Chooses the path in sendCommand: when true, the argument is treated as an access token for
     * setAccount; when false, it is a new password for changeCloudPassword. logout sets it back to
     * false.
     */
    private boolean tokenMode;

    public CloudPasswordPresenter2(T view) {
        super(view);
        MethodTrace.B(52005);
        // The model is always a DeviceEncryptModel2 cast to F, whatever F the caller names.
        this.model = (F) new DeviceEncryptModel2();
        MethodTrace.F(52005);
    }

    /**
     * Submits the password to the model as given, with no RTSP or SDK encoding, unlike
     * setPassword; the handler shows a blocking wait dialog while the request runs.
     */
    private void changeCloudPassword(String password) {
        MethodTrace.B(52019);
        this.modifyHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.B(97984);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).setVisible(true);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.F(97984);
            }

            @Override
            protected void onCompleted() {
                MethodTrace.B(97985);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).setVisible(false);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).hideProgressDialog();
                MethodTrace.F(97985);
            }

            @Override
            public void handleBusinessFinally(Message msg) {
                MethodTrace.B(97986);
                LogUtil.d("xyz", "closeVideoEncryption handleBusinessFinally msg:" + msg);
                // A null message or any what other than 1 counts as failure and only shows a
                // generic toast.
                if (msg != null && msg.what == 1) {
                    Bundle data = new Bundle();
                    data.putString("Pwd", CloudPasswordPresenter2.this.device.getIp());
                    data.putString("devSN", CloudPasswordPresenter2.this.device.getIp());
                    data.putString("deviceId", String.valueOf(CloudPasswordPresenter2.this.device.getId()));
                    // The event bundle carries the device's IP string and its id as text; after
                    // posting, the view's switch is unchecked.
                    EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, data));
                    ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).setChecked(false);
                } else {
                    ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showToastInfo(StringIds.mobile_common_bec_operate_fail);
                }
                MethodTrace.F(97986);
            }
        };
        this.model.modifyDevicePassword(this.device.getCloudDevice().getSN(), password, this.modifyHandler);
        MethodTrace.F(52019);
    }


    /**
     * Opens the forgot-password page with the device id, serial number, the ForgetPassword type
     * and the account used for the code request, through showBundle.
     */
    private void openForgetPasswordPage(UniAccountUniversalInfo bizAccount) {
        MethodTrace.B(52017);
        Bundle b = new Bundle();
        b.putInt("deviceId", this.device.getId());
        b.putString("devSN", this.device.getCloudDevice().getSN());
        b.putString("password_type", DevManagerConstantHelper.PasswordType.ForgetPassword.name());
        b.putSerializable("ACCOUNT_INFO", bizAccount);
        ((DeviceBundleView) this.mView.get()).showBundle(b);
        MethodTrace.F(52017);
    }

    /**
     * Builds the same kind of bundle with the ModifyPassword type and no account, and passes it
     * through updateBundle rather than showBundle.
     */
    private void openModifyPasswordPage() {
        MethodTrace.B(52018);
        Bundle b = new Bundle();
        b.putInt("deviceId", this.device.getId());
        b.putString("devSN", this.device.getCloudDevice().getSN());
        b.putString("password_type", DevManagerConstantHelper.PasswordType.ModifyPassword.name());
        ((DeviceBundleView) this.mView.get()).updateBundle(b);
        MethodTrace.F(52018);
    }

    @Override
    public void connect() {
        MethodTrace.B(52014);
        openModifyPasswordPage();
        MethodTrace.F(52014);
    }

    @Override
    public void disconnect() {
        MethodTrace.B(52015);
        requestValidCode();
        MethodTrace.F(52015);
    }

    @Override
    public void sendCommand(String password) {
        MethodTrace.B(52013);
        // In token mode the string is forwarded as an access token with the ModifyPassword type
        // and is not sent to the device.
        if (this.tokenMode) {
            setAccount(DevManagerConstantHelper.PasswordType.ModifyPassword.name(), password);
        } else {
            changeCloudPassword(password);
        }
        MethodTrace.F(52013);
    }

    @Override
    public void setPassword(String password) {
        MethodTrace.B(52011);
        // The RTSP auth form, derived from the password and the serial number, is the default
        // value sent.
        String data = StringUtils.getRTSPAuthPassword(password, this.device.getCloudDevice().getSN());
        // For this app type the password is encrypted through the SDK instead
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            // Sizes the output as the byte length rounded down to a multiple of 16 plus one
            // 16-byte block, scaled by 4/3, plus 5; for example 5 bytes gives 16*4/3 = 21, plus 5,
            // so 26 bytes, and 16 bytes gives 32*4/3 = 42, plus 5, so 47.
            byte[] output = new byte[((((password.getBytes().length / 16) * 16) + 16) * 4 / 3 + 3 + 2)];
            int[] output_size = new int[]{0};
            // The SDK call fills output and stores the written length in output_size[0], which
            // limits the String built next.
            LCOpenSDK_Crypter.encryptDeviceInfo(password.getBytes(), password.getBytes().length, this.device.getCloudDevice().getSN(), ProviderFactory.getAppProvider().getEncryptKey(), output, output_size);
            try {
                data = new String(output, 0, output_size[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String finalPassWord = data;
        // Success and failure handling match changeCloudPassword: post the modify event and
        // uncheck the switch on success, or show a generic failure toast.
        this.modifyHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.B(102193);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).setVisible(true);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.F(102193);
            }

            @Override
            protected void onCompleted() {
                MethodTrace.B(102194);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).setVisible(false);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).hideProgressDialog();
                MethodTrace.F(102194);
            }

            @Override
            public void handleBusinessFinally(Message msg) {
                MethodTrace.B(102195);
                LogUtil.d("xyz", "closeVideoEncryption handleBusinessFinally msg:" + msg);
                if (msg == null || msg.what != 1) {
                    ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showToastInfo(StringIds.mobile_common_bec_operate_fail);
                } else {
                    Bundle data = new Bundle();
                    data.putString("Pwd", CloudPasswordPresenter2.this.device.getIp());
                    data.putString("devSN", CloudPasswordPresenter2.this.device.getIp());
                    data.putString("deviceId", String.valueOf(CloudPasswordPresenter2.this.device.getId()));
                    EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, data));
                    ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).setChecked(false);
                }
                MethodTrace.F(102195);
            }
        };
        // The encoded value, not the raw password, goes to the model.
        this.model.modifyDevicePassword(this.device.getCloudDevice().getSN(), finalPassWord, this.modifyHandler);
        MethodTrace.F(52011);
    }

    /**
     * Ids of 1000000 or more are looked up in the DeviceDao of the account from getUsername(3),
     * using getIp() as the serial number, and the current device is kept when nothing is found.
     * Smaller ids are replaced by DeviceManager's entry for that id; for example, id 1000005 takes
     * the DAO path and id 42 takes DeviceManager.
     */
    public void refreshDevice() {
        MethodTrace.B(52007);
        if (this.device.getId() >= 1000000) {
            DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(this.device.getIp());
            if (deviceEntity != null) {
                this.device = deviceEntity.toDevice();
            }
        } else {
            this.device = DeviceManager.instance().getDeviceByID(this.device.getId());
        }
        MethodTrace.F(52007);
    }

    @Override
    public void setAccount(String passwordType, String token) {
        MethodTrace.B(52009);
        Bundle b = new Bundle();
        b.putInt("deviceId", this.device.getId());
        b.putString("devSN", this.device.getCloudDevice().getSN());
        b.putString("password_type", passwordType);
        b.putString("COMMON_ACCESSTOKEN", token);
        ((DeviceBundleView) this.mView.get()).restoreBundle(b);
        MethodTrace.F(52009);
    }

    @Override
    public void dispatchBundleData(Bundle b) {
        MethodTrace.B(52008);
        // The base class handles the bundle first, then the device is read from it.
        super.dispatchBundleData(b);
        if (b != null) {
            this.device = (Device) b.getSerializable("videoEncryDevice");
            // Refresh and the switch update run only when both the device and its cloud device
            // exist; the switch is on only when encrypt mode is 1.
            if (!(this.device == null || this.device.getCloudDevice() == null)) {
                refreshDevice();
                ((DeviceBundleView) this.mView.get()).setChecked(this.device.getCloudDevice().getEncryptMode() == 1);
            }
        }
        MethodTrace.F(52008);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(52006);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // Same handling as dispatchBundleData, but the device comes from the intent extra
            // named device.
            this.device = (Device) intent.getSerializableExtra("device");
            if (!(this.device == null || this.device.getCloudDevice() == null)) {
                refreshDevice();
                ((DeviceBundleView) this.mView.get()).setChecked(this.device.getCloudDevice().getEncryptMode() == 1);
            }
        }
        MethodTrace.F(52006);
    }

    @Override
    public void logout() {
        MethodTrace.B(52012);
        // Leaves token mode before the view is asked to finish.
        this.tokenMode = false;
        ((DeviceBundleView) this.mView.get()).showFinish();
        MethodTrace.F(52012);
    }

    /**
     * Logs in with the phone or email account to request a verification code; on success the
     * forgot-password page opens with that account.
     */
    public void requestValidCode() {
        MethodTrace.B(52016);
        this.forgetHandler = new VideoEncryHandler<T>(this.mView) {
            @Override
            protected void onCompleted() {
                MethodTrace.B(52310);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).hideProgressDialog();
                MethodTrace.F(52310);
            }

            @Override
            public void onStart() {
                MethodTrace.B(52309);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.F(52309);
            }

            @Override
            protected void handleBusinessFinally(Message msg) {
                MethodTrace.B(52311);
                // Once the view is no longer active, the result is dropped so no UI call is made
                // on it.
                if (!((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).isViewActive()) {
                    MethodTrace.F(52311);
                    return;
                }
                if (msg.what == 1) {
                    CloudPasswordPresenter2.this.openForgetPasswordPage(CloudPasswordPresenter2.this.getAccountInfo());
                } else if (msg.obj instanceof BusinessException) {
                    BusinessException errors = (BusinessException) msg.obj;
                    // Error 2026 shows a text id picked by account type, phone or email, and only
                    // if account info can still be built; other business errors show the mapped
                    // tip. A failure whose obj is not a BusinessException shows nothing.
                    if (errors.errorCode == 2026) {
                        if (CloudPasswordPresenter2.this.getAccountInfo() != null) {
                            ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showText(CloudPasswordPresenter2.this.getAccountInfo().getAccountType() == UniAccountUniversalInfo.AccountType.Phone ? "GetValidCodeToPhone" : "GetValidCodeToEmail");
                        }
                    } else {
                        ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip(errors, ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).getContextInfo(), new int[0]));
                    }
                }
                MethodTrace.F(52311);
            }
        };
        // With no phone or email on file no request is made, so no dialog or callback follows.
        if (getAccountInfo() != null) {
            this.model.loginUniAccount(getAccountInfo(), this.forgetHandler);
        }
        MethodTrace.F(52016);
    }

    @Override
    public void setServer(String password) {
        MethodTrace.B(52010);
        // Encodes the password exactly as setPassword does before verification.
        String data = StringUtils.getRTSPAuthPassword(password, this.device.getCloudDevice().getSN());
        // For this app type the password is encrypted through the SDK instead
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            byte[] output = new byte[((((password.getBytes().length / 16) * 16) + 16) * 4 / 3 + 3 + 2)];
            int[] output_size = new int[]{0};
            LCOpenSDK_Crypter.encryptDeviceInfo(password.getBytes(), password.getBytes().length, this.device.getCloudDevice().getSN(), ProviderFactory.getAppProvider().getEncryptKey(), output, output_size);
            try {
                data = new String(output, 0, output_size[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String finalPassword = data;
        this.verifyHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.B(81695);
                ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.F(81695);
            }

            // Nothing runs on completion; the dialog is hidden only in the null-result and failure
            // branches below.
            @Override
            protected void onCompleted() {
            }

            @Override
            protected void handleBusinessFinally(Message msg) {
                MethodTrace.B(81696);
                if (!((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).isViewActive()) {
                    MethodTrace.F(81696);
                    return;
                }
                LogUtil.d("xyz", "handleBusinessFinally is enter what:" + msg.what);
                if (msg.what == 1) {
                    // On success msg.obj is expected to be a VerifyEncryptInfo; its validity and
                    // access token go to showResult.
                    VerifyEncryptInfo verifyEncryptInfo = (VerifyEncryptInfo) msg.obj;
                    if (verifyEncryptInfo != null) {
                        ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showResult(verifyEncryptInfo.isValid(), verifyEncryptInfo.getAccessToken());
                    } else {
                        ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).hideProgressDialog();
                    }
                } else {
                    ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).hideProgressDialog();
                    // Failures that are not a BusinessException only hide the dialog.
                    if (msg.obj instanceof BusinessException) {
                        ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).showTitle(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ((DeviceBundleView) CloudPasswordPresenter2.this.mView.get()).getContextInfo(), new int[0]));
                    }
                }
                MethodTrace.F(81696);
            }
        };
        this.model.verifyDevicePassword(this.device.getCloudDevice().getSN(), finalPassword, this.verifyHandler);
        MethodTrace.F(52010);
    }

    /**
     * Phone is preferred over email; for example, a user with both gets a change-phone info for
     * ResetCustomPassword. The result is null when the model has no user info or both fields are
     * empty.
     */
    public UniAccountUniversalInfo getAccountInfo() {
        MethodTrace.B(52020);
        UniAccountUniversalInfo bizAccount = null;
        UniUserInfo userInfo = this.model.getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                bizAccount = UniAccountUniversalInfo.createChangePhoneInfo(userInfo.getPhone(), UniAccountUniversalInfo.Usage.ResetCustomPassword);
            } else if (!TextUtils.isEmpty(userInfo.getEmail())) {
                bizAccount = UniAccountUniversalInfo.createChangeEmailInfo(userInfo.getEmail(), UniAccountUniversalInfo.Usage.ResetCustomPassword);
            }
        }
        MethodTrace.F(52020);
        return bizAccount;
    }
}
