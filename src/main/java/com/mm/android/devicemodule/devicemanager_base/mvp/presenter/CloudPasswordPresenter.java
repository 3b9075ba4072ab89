/*
 * Lets a user change a device's cloud password after verifying their account with a code. The
 * device serial, device id and account info first arrive through either dispatch method, and the
 * flow does nothing until account info is set. testConnection asks the model to send a
 * verification code, and a success lets the view offer a retry. updateCredentials checks the code
 * the user typed; a success returns a token that modifyPassword uses to submit the re-encoded
 * password. When that succeeds, an EventBus event carries the new password, serial and id to other
 * listeners.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.devicemodule.devicemanager_base.contract.CredentialPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.StoragePathView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.UniAccountContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.UniAccountEncryptModel;
import com.mm.android.mobilecommon.base.handler.VideoEncryHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * The view type T is held through mView and dereferenced with get() in every callback. F is the
 * model type, filled in by initModel during construction.
 */
public class CloudPasswordPresenter<T extends StoragePathView, F extends UniAccountContract> extends BasePresenter<T>
        implements CredentialPresenter {
    private String deviceSn;
    private int deviceId;
    protected UniAccountUniversalInfo accountInfo;
    private VideoEncryHandler<T> accountValidHandler;
    private VideoEncryHandler<T> validCodeCommitHandler;
    protected F model;
    private VideoEncryHandler modifyPasswordHandler;

    public CloudPasswordPresenter(T view) {
        super(view);
        MethodTrace.enter(78240);
        initModel();
        MethodTrace.exit(78240);
    }

    /**
     * The plain password is never sent: it is converted with the device serial, and the
     * accessToken is the token returned by a successful code check in updateCredentials.
     */
    private void modifyPassword(final String deviceSn, final String password, String accessToken) {
        MethodTrace.enter(78246);
        String rtspAuthPassword = StringUtils.getRTSPAuthPassword(password, deviceSn);
        // For app type 101 the StringUtils result is replaced by the SDK's encryptDeviceInfo
        // output, keyed with the serial and the provider's encryption key. The SDK writes into
        // buff and reports the written length in retLen[0].
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            // output buffer sized from the input padded to whole 16-byte blocks
            int blockNum = password.getBytes().length / 16;
            blockNum += 1;
            // Worked example for a 10-byte password: 10/16 is 0, so blockNum is 1, giving 64/3 =
            // 21, plus 3 is 24, plus 2 is 26 bytes. A 16-byte password gives blockNum 2 and 47
            // bytes.
            int buffSize = (blockNum * 16 * 4) / 3 + 3;
            buffSize = buffSize + 2;
            byte[] buff = new byte[buffSize];
            final int[] retLen = new int[1];
            retLen[0] = 0;
            LCOpenSDK_Crypter.encryptDeviceInfo(password.getBytes(), password.getBytes().length, deviceSn, ProviderFactory.getAppProvider().getEncryptKey()
                    , buff, retLen);
            try {
                // Only the retLen[0] bytes the SDK reported are decoded. If decoding throws,
                // rtspAuthPassword keeps the StringUtils value.
                rtspAuthPassword = new String(buff, 0, retLen[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("kmr", "handleModifyPassword sn:" + deviceSn);
        // The handler is kept in a field and owns the progress dialog for the modify request, from
        // onStart until the result arrives.
        modifyPasswordHandler = new VideoEncryHandler(mView) {

            @Override
            public void handleBusinessFinally(Message msg) {
                MethodTrace.enter(93940);
                if (msg != null && msg.what == 1) {//修改密码成功
                    mView.get().hideProgressDialog();
                    Bundle bundle = new Bundle();
                    // The event bundle carries the plain password, not the encoded one that was
                    // sent to the model.
                    bundle.putString("Pwd", password);
                    bundle.putString("devSN", deviceSn);
                    bundle.putString("deviceId", String.valueOf(deviceId));
                    EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, bundle));
                    mView.get().hidePending();
                } else {
                    mView.get().hideProgressDialog();
                    // A failure with what 2 and arg1 2027 switches the view to its pending state
                    // instead of a toast. Any other failure, including a null message, shows the
                    // generic save-failed text.
                    if (msg != null && msg.what == 2 && msg.arg1 == 2027) {
                        mView.get().showPending();
                    } else {
                        mView.get().showToastInfo(StringIds.emap_save_failed);
                    }
                }
                MethodTrace.exit(93940);
            }

            @Override
            public void onStart() {
                MethodTrace.enter(93938);
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.exit(93938);
            }

            @Override
            protected void onCompleted() {
                MethodTrace.enter(93939);
                mView.get().cancelProgressDialog();
                MethodTrace.exit(93939);
            }
        };

        model.modifyDevicePassword(deviceSn, rtspAuthPassword, accessToken, modifyPasswordHandler);
        MethodTrace.exit(78246);
    }

    private void initModel() {
        MethodTrace.enter(78241);
        // The model is always a UniAccountEncryptModel whatever F is bound to. The cast is
        // unchecked, so a mismatch surfaces only where model is used as F.
        model = (F) new UniAccountEncryptModel();
        MethodTrace.exit(78241);
    }

    @Override
    public void dispatchBundleData(Bundle extras) {
        MethodTrace.enter(78242);
        super.dispatchBundleData(extras);
        if (extras != null) {
            deviceSn = extras.getString("devSN");
            deviceId = extras.getInt("deviceId");
            accountInfo = (UniAccountUniversalInfo) extras.getSerializable("ACCOUNT_INFO");
        }
        MethodTrace.exit(78242);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(78243);
        super.dispatchIntentData(intent);
        if (intent != null) {
            deviceSn = intent.getStringExtra("devSN");
            deviceId = intent.getIntExtra("deviceId", 0);
            accountInfo = (UniAccountUniversalInfo) intent.getSerializableExtra("ACCOUNT_INFO");
        }
        MethodTrace.exit(78243);
    }

    @Override
    public void updateCredentials(String accountOld, final String pwdNew) {
        MethodTrace.enter(78245);
        validCodeCommitHandler = new VideoEncryHandler<T>(mView) {

            // Left empty, so the dialog opened in onStart stays up on success until the modify
            // step's handler hides it.
            @Override
            protected void onCompleted() {
            }

            @Override
            public void onStart() {
                MethodTrace.enter(78920);
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.exit(78920);
            }

            @Override
            protected void handleBusinessFinally(Message msg) {
                MethodTrace.enter(78921);
                // Results that arrive after the view has gone inactive are dropped before any view
                // call.
                if (!mView.get().isViewActive()) {
                    MethodTrace.exit(78921);
                    return;
                }
                LogUtil.d("kmr", "checkValidCodeAndCommitPasssWord handleBusinessFinally msg.what:" + msg.what);
                if (msg.what == 1) {
                    // On success msg.obj is the access token. It is shown through showPath and
                    // then passed to modifyPassword as the token.
                    String validCode = (String) msg.obj;
                    mView.get().showPath(validCode);
                    modifyPassword(deviceSn, pwdNew, validCode);
                } else {//修改密码失败
                    mView.get().hideProgressDialog();
                    Object obj = msg.obj;
                    if (obj instanceof BusinessException) {
                        BusinessException exception = (BusinessException) obj;
                        // Only the six listed codes produce feedback. Any other code, or an obj
                        // that is not a BusinessException, only hides the dialog.
                        switch (exception.errorCode) {
                            case 23020:
                            case 23021:
                            case 23022:
                            case 2025:
                            case 2026:
                            case 2027:
                            {
                                // 2026 shows the error tip and points the view at resending the
                                // code to phone or email, chosen by the account type. 2027 shows
                                // the pending state, and the other four listed codes show only the
                                // tip.
                                if (exception.errorCode == 2026) {
                                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(
                                            exception, mView.get().getContextInfo()));
                                    mView.get().showPathError(
                                            accountInfo.getAccountType() == UniAccountUniversalInfo.AccountType.Phone ?
                                                    "GetValidCodeToPhone" : "GetValidCodeToEmail");
                                } else if (exception.errorCode == 2027) {
                                    mView.get().showPending();
                                } else {
                                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(
                                            exception, mView.get().getContextInfo()));
                                }
                                break;
                            }
                        }
                    }
                }
                MethodTrace.exit(78921);
            }
        };
        if (accountInfo != null) {
            // With no account info neither the code check nor the password change runs, and the
            // handler built above goes unused.
            accountInfo.setValideCode(accountOld);
            model.checkValidCode(accountInfo, validCodeCommitHandler);
        }
        MethodTrace.exit(78245);
    }

    @Override
    public void testConnection() {
        MethodTrace.enter(78244);
        accountValidHandler = new VideoEncryHandler<T>(mView) {

            @Override
            protected void onCompleted() {
                MethodTrace.enter(60058);
                mView.get().hideProgressDialog();
                MethodTrace.exit(60058);
            }

            @Override
            public void onStart() {
                MethodTrace.enter(60057);
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.exit(60057);
            }

            @Override
            protected void handleBusinessFinally(Message msg) {
                MethodTrace.enter(60059);
                if (!mView.get().isViewActive()) {
                    MethodTrace.exit(60059);
                    return;
                }
                if (msg.what == 1) {
                    mView.get().showRetry();
                } else {
                    Object obj = msg.obj;
                    if (obj instanceof BusinessException) {
                        BusinessException exception = (BusinessException) obj;
                        // Same code mapping as updateCredentials, except that 2026 gives no toast
                        // here and every other code falls through to the default tip.
                        switch (exception.errorCode) {
                            case 2026: {
                                mView.get().showPathError(accountInfo.getAccountType() == UniAccountUniversalInfo.AccountType.Phone ?
                                        "GetValidCodeToPhone" : "GetValidCodeToEmail");
                                break;
                            }
                            case 2027: {
                                mView.get().showPending();
                                break;
                            }
                            default: {
                                mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(
                                        exception, mView.get().getContextInfo()));
                                break;
                            }
                        }
                    }
                }
                MethodTrace.exit(60059);
            }
        };
        if (accountInfo != null) {
            model.sendValidCode(accountInfo, accountValidHandler);
        }
        MethodTrace.exit(78244);
    }
}
