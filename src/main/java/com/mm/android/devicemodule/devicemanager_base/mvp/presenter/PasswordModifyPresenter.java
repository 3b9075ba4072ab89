/*
 * Changes a device's password, using the "devSN" and "deviceId" values that dispatchIntentData or
 * dispatchBundleData must deliver before changeName runs. changeName turns the old and new
 * passwords into auth strings and hands them to the model's modifyPassword. For app type 101 the
 * handler finishes as soon as that call succeeds. For other app types a successful reply must
 * carry a valid VerifyEncryptInfo, whose access token encryptAndSendPassword then uses to send the
 * new password through setPasswordWithToken. On final success a CommonPlayEvent carrying the plain
 * new password, serial and id is posted on EventBus, and the view gets onModifySuccess.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.devicemodule.devicemanager_base.contract.NamePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.StringResultView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DevicePasswordContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.EncryptionPasswordModel;
import com.mm.android.mobilecommon.base.handler.VideoEncryHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

/**
 * The model is always an EncryptionPasswordModel cast to F by createModel, whatever F the caller
 * names.
 */
public class PasswordModifyPresenter<T extends StringResultView, F extends DevicePasswordContract> extends BasePresenter<T> implements NamePresenter {
    protected F model;
    /**
     * Application context from the provider, not the view; changeName's handler uses it to look up
     * error strings.
     */
    Context context;
    /**
     * Each changeName call replaces this with a new handler.
     */
    private VideoEncryHandler modifyHandler;
    /**
     * Replaced on each encryptAndSendPassword call.
     */
    private VideoEncryHandler encryptHandler;
    /**
     * Stays null and deviceId stays 0 until one of the dispatch methods finds data.
     */
    String deviceSerial;
    int deviceId;

    public PasswordModifyPresenter(T view) {
        super(view);
        MethodTrace.begin(96336);
        this.context = ProviderFactory.getAppProvider().getAppContext();
        // Runs in the constructor, so model is set before any presenter call can reach it.
        this.createModel();
        MethodTrace.end(96336);
    }

    /**
     * Overwrites both fields on every non-null intent; Bundle.getInt returns 0 when "deviceId" is
     * absent.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(96338);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.deviceSerial = intent.getExtras().getString("devSN");
            this.deviceId = intent.getExtras().getInt("deviceId");
        }

        MethodTrace.end(96338);
    }

    /**
     * Same keys and defaults as dispatchIntentData, read straight from the bundle.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.begin(96339);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            this.deviceSerial = bundle.getString("devSN");
            this.deviceId = bundle.getInt("deviceId");
        }

        MethodTrace.end(96339);
    }

    private void createModel() {
        MethodTrace.begin(96337);
        this.model = (F) new EncryptionPasswordModel();
        MethodTrace.end(96337);
    }

    /**
     * Second step of a change, reached from modifyHandler once the first reply carries a valid
     * access token; changeName passes the device serial as uuid.
     */
    private void encryptAndSendPassword(String uuid, String newPd, String token) {
        MethodTrace.begin(96341);
        String rtspAuthPassword = StringUtils.getRTSPAuthPassword(newPd, this.deviceSerial);
        // app type 101 sends the password encrypted with the device serial instead
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            // Space for the crypter output: the byte count is rounded down to a multiple of 16,
            // one 16-byte block is added, the result is scaled by 4/3 and 5 bytes are added; for 8
            // bytes that gives 0 + 16 = 16, 64 / 3 = 21, 21 + 5 = 26.
            byte[] encrypted = new byte[4 * (newPd.getBytes().length / 16 * 16 + 16) / 3 + 3 + 2];
            // One-element array that the crypter uses to return how many bytes of encrypted it
            // filled.
            int[] encryptedLength = new int[]{0};
            LCOpenSDK_Crypter.encryptDeviceInfo(newPd.getBytes(), newPd.getBytes().length, this.deviceSerial, ProviderFactory.getAppProvider().getCryptKey(), encrypted, encryptedLength);

            try {
                // Only the filled length is decoded; if decoding throws, rtspAuthPassword keeps
                // the getRTSPAuthPassword value.
                rtspAuthPassword = new String(encrypted, 0, encryptedLength[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Unlike modifyHandler, this handler hides the progress dialog in onCompleted, so it
        // closes the dialog left open by the first step.
        this.encryptHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.begin(91231);
                ((StringResultView) PasswordModifyPresenter.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.end(91231);
            }

            @Override
            protected void onCompleted() {
                MethodTrace.begin(91232);
                ((StringResultView) PasswordModifyPresenter.this.mView.get()).hideProgressDialog();
                MethodTrace.end(91232);
            }

            @Override
            public void handleBusinessFinally(Message message) {
                MethodTrace.begin(91233);
                // what == 1 means success; the event carries the plain newPd, not the encrypted
                // form, and deviceId as a string.
                if (message != null && message.what == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Pwd", newPd);
                    bundle.putString("devSN", PasswordModifyPresenter.this.deviceSerial);
                    bundle.putString("deviceId", String.valueOf(PasswordModifyPresenter.this.deviceId));
                    EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, bundle));
                    ((StringResultView) PasswordModifyPresenter.this.mView.get()).onModifySuccess();
                } else {
                    ((StringResultView) PasswordModifyPresenter.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                }

                MethodTrace.end(91233);
            }
        };
        this.model.setPasswordWithToken(uuid, rtspAuthPassword, token, this.encryptHandler);
        MethodTrace.end(96341);
    }

    /**
     * Both passwords get the same treatment, so the device compares old and new values in matching
     * form; only the new one is kept for the second step.
     */
    @Override
    public void changeName(String oldPd, String newPd) {
        MethodTrace.begin(96340);
        String oldAuthPassword = StringUtils.getRTSPAuthPassword(oldPd, this.deviceSerial);
        String newAuthPassword = StringUtils.getRTSPAuthPassword(newPd, this.deviceSerial);
        // For app type 101, both getRTSPAuthPassword results are replaced by crypter output keyed
        // with the device serial and the app crypt key.
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            // Same buffer sizing as in encryptAndSendPassword, based on the old password's
            // byte count.
            byte[] oldEncrypted = new byte[4 * (oldPd.getBytes().length / 16 * 16 + 16) / 3 + 3 + 2];
            int[] oldEncryptedLength = new int[]{0};
            LCOpenSDK_Crypter.encryptDeviceInfo(oldPd.getBytes(), oldPd.getBytes().length, this.deviceSerial, ProviderFactory.getAppProvider().getCryptKey(), oldEncrypted, oldEncryptedLength);

            try {
                oldAuthPassword = new String(oldEncrypted, 0, oldEncryptedLength[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // For a 20-byte new password: 20 / 16 * 16 = 16, 16 + 16 = 32, 4 * 32 / 3 = 42, 42 + 5
            // = 47 bytes.
            byte[] newEncrypted = new byte[4 * (newPd.getBytes().length / 16 * 16 + 16) / 3 + 3 + 2];
            int[] newEncryptedLength = new int[]{0};
            LCOpenSDK_Crypter.encryptDeviceInfo(newPd.getBytes(), newPd.getBytes().length, this.deviceSerial, ProviderFactory.getAppProvider().getCryptKey(), newEncrypted, newEncryptedLength);

            try {
                newAuthPassword = new String(newEncrypted, 0, newEncryptedLength[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // onCompleted is empty, so the progress dialog stays up when the flow chains into
        // encryptAndSendPassword; every branch that ends here hides it itself.
        this.modifyHandler = new VideoEncryHandler(this.mView) {
            @Override
            public void onStart() {
                MethodTrace.begin(78790);
                ((StringResultView) PasswordModifyPresenter.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                MethodTrace.end(78790);
            }

            @Override
            protected void handleBusinessFinally(Message message) {
                MethodTrace.begin(78791);
                // When the view is no longer active, the reply is dropped and the trace is closed
                // on this branch alone.
                if (!((StringResultView) PasswordModifyPresenter.this.mView.get()).isViewActive()) {
                    MethodTrace.end(78791);
                } else {
                    if (message.what == 1) {
                        // App type 101 already sent crypter values to modifyPassword, so success
                        // ends the flow here with the event and the success callback.
                        if (ProviderFactory.getAppProvider().getAppType() == 101) {
                            ((StringResultView) PasswordModifyPresenter.this.mView.get()).hideProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("Pwd", newPd);
                            bundle.putString("devSN", PasswordModifyPresenter.this.deviceSerial);
                            bundle.putString("deviceId", String.valueOf(PasswordModifyPresenter.this.deviceId));
                            EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.CLOUD_PWD_MODIFY_ACTION, bundle));
                            ((StringResultView) PasswordModifyPresenter.this.mView.get()).onModifySuccess();
                        } else {
                            // For other app types, message.obj holds a VerifyEncryptInfo; when it
                            // is valid, its access token starts the second step with the plain
                            // newPd.
                            VerifyEncryptInfo verifyInfo = (VerifyEncryptInfo) message.obj;
                            if (verifyInfo.isValid()) {
                                PasswordModifyPresenter.this.encryptAndSendPassword(PasswordModifyPresenter.this.deviceSerial, newPd, verifyInfo.getAccessToken());
                            } else {
                                ((StringResultView) PasswordModifyPresenter.this.mView.get()).hideProgressDialog();
                                ((StringResultView) PasswordModifyPresenter.this.mView.get()).showErrorTip(PasswordModifyPresenter.this.context.getString(StringIds.common_msg_pwd_modify_pwd_error));
                            }
                        }
                    } else {
                        ((StringResultView) PasswordModifyPresenter.this.mView.get()).hideProgressDialog();
                        // On failure, a tip appears only when obj is a BusinessException; "OP1009"
                        // maps to the password error string and any other code goes through
                        // UniBusinessErrorTip.
                        Object result = message.obj;
                        if (result instanceof BusinessException) {
                            BusinessException exception = (BusinessException) result;
                            if (exception != null && "OP1009".equals(exception.errorCodeString)) {
                                ((StringResultView) PasswordModifyPresenter.this.mView.get()).showErrorTip(PasswordModifyPresenter.this.context.getString(StringIds.common_msg_pwd_modify_pwd_error));
                            } else {
                                ((StringResultView) PasswordModifyPresenter.this.mView.get()).showErrorTip(UniBusinessErrorTip.getErrorTip(exception, ((StringResultView) PasswordModifyPresenter.this.mView.get()).getContextInfo()));
                            }
                        }
                    }

                    MethodTrace.end(78791);
                }
            }

            @Override
            protected void onCompleted() {
            }
        };
        // Sent under the device serial; the handler gets the reply.
        this.model.modifyPassword(this.deviceSerial, oldAuthPassword, newAuthPassword, this.modifyHandler);
        MethodTrace.end(96340);
    }
}
