/*
 * Serves unified-account actions. Binding and account update pass straight to the user provider,
 * while fetchEncryptPassword turns on device encryption in a background task. That task uses the
 * server type to pick the server call and the way the plain password is recovered. When the server
 * agrees, it stores the password and encryption mode in the per-user DeviceDao, and it always
 * posts the boolean outcome to the Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.io.UnsupportedEncodingException;

import app.provider2.ProviderFactory;

public class UniAccountEncryptModel implements UniAccountContract {

    /**
     * Application context, needed to open DeviceDao in fetchEncryptPassword.
     */
    Context context;

    public UniAccountEncryptModel() {
        context = ProviderFactory.getAppProvider().getAppContext();
    }

    @Override
    public void bindAccount(UniAccountUniversalInfo info, Handler handler) {
        ProviderFactory.getUserProvider().loginUniAccount(info, handler);
    }

    @Override
    public void updateAccount(UniAccountUniversalInfo info, Handler handler) {
        ProviderFactory.getUserProvider().updateUniAccount(info, handler);
    }

    @Override
    public void fetchEncryptPassword(String deviceId, String encryptInfo, String loginInfo, Handler handler) {
        BaseRxOnSubscribe rxXOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                boolean result;
                // Server type 101 opens encryption with encryptInfo alone, while any other type
                // also sends loginInfo. Both calls use a 15000 timeout argument.
                if (ProviderFactory.getAppProvider().getServerType() == 101) {
                    result = ProviderFactory.getSaasProvider().openDeviceEncrypt(deviceId, encryptInfo, 15 * 1000);
                } else {
                    result = ProviderFactory.getSaasProvider().openDeviceEncryptWithLogin(deviceId, encryptInfo, loginInfo, 15 * 1000);
                }
                // This default decoding stays as the stored password for every server type except
                // 101.
                String pwd = StringUtils.decodeRTSPAuthString(encryptInfo, deviceId);
                if (ProviderFactory.getAppProvider().getServerType() == 101) {
                    byte[] tmpPwd = new byte[1024];
                    // A one-element array serves as an out-parameter: the crypter writes the
                    // decrypted byte count into pwdLength[0] and the bytes into the 1024-byte
                    // tmpPwd.
                    int[] pwdLength = {0};
                    LCOpenSDK_Crypter.decryptDeviceInfo(encryptInfo, deviceId, ProviderFactory.getAppProvider().getCrypterKey(), tmpPwd, pwdLength);
                    try {
                        // Only the first pwdLength[0] bytes are decoded, so the unused tail of the
                        // buffer is ignored. If decoding throws, pwd keeps the
                        // decodeRTSPAuthString value.
                        pwd = new String(tmpPwd, 0, pwdLength[0], "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // The password and mode 1 are stored only when result is true. A BusinessException
                // also skips the local update.
                if (result) {
                    DeviceDao instance = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3));
                    instance.updateVideoEncryPwd(deviceId, pwd);
                    instance.updateEncryptMode(deviceId, 1);
                }
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, result).sendToTarget();
                }
            }
        };
        // A fresh RxThread is created for each call rather than one per model.
        new RxThread().createThread(rxXOnSubscribe);
    }
}
