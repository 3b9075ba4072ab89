/*
 * The plain path is a direct delegation with no thread of its own. The encrypted path runs inside
 * a BaseRxOnSubscribe on an RxThread in a fixed order: server call, then password recovery, then
 * the local DeviceDao update, then message 1 with a Boolean. The application context is captured
 * once at construction and reused for every DAO lookup.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;

import app.provider2.ProviderFactory;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

/**
 * Sends a device password either through the device-function provider or as an encrypted password
 * through the SaaS provider. The encrypted path also stores the plain password in the local device
 * table for the current account once the server accepts it.
 */
public class DeviceEncryptModel implements DevicePasswordCloudContract {
    /**
     * Application context from the app provider, read in the constructor and passed to
     * DeviceDao.getInstance on each encrypted send.
     */
    Context appContext;

    public DeviceEncryptModel() {
        MethodTrace.enter(92105);
        appContext = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.exit(92105);
    }



    /**
     * Hands sn, password and handler straight to the device-function provider, so threading and
     * the reply message are whatever that provider does.
     */
    @Override
    public void sendPassword(final String sn, final String password, final Handler mHandler) {
        MethodTrace.enter(92106);
        ProviderFactory.getDmssDeviceFunProvider().sendPassword(sn,password,mHandler);
        MethodTrace.exit(92106);
    }

    @Override
    public void sendEncryptedPassword(final String sn, final String password,final String encryptType, final Handler mHandler) {
        MethodTrace.enter(92107);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(mHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(94133);
                boolean boo = ProviderFactory.getSaasProvider().setDeviceEncryptPassword(sn,password,encryptType,15000);
                // Recovered with sn as the second input before the server result is checked. This
                // value is kept unless the app type branch below replaces it.
                String pw = StringUtils.decodeRTSPAuthString(password,sn);
                // For app type 101 the password is decrypted through the open SDK instead
                if (ProviderFactory.getAppProvider().getAppType() == 101) {
                    // decryptDeviceInfo fills this 1024-byte buffer and writes the decoded length
                    // into decodeSize[0], so the string below is built from exactly that many
                    // bytes.
                    byte[] decrypt = new byte[1024];
                    int[] decodeSize = new int[]{0};
                    LCOpenSDK_Crypter.decryptDeviceInfo(password,sn, ProviderFactory.getAppProvider().getDecryptKey(), decrypt, decodeSize);
                    try {
                        pw = new String(decrypt,0,decodeSize[0],"utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                DeviceDao dao = DeviceDao.getInstance(appContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                if (boo) {
                    dao.updateVideoEncryPwd(sn, pw);
                    // Encrypt mode 1 is written only together with the stored password, on a true
                    // server result.
                    dao.updateEncryptMode(sn, 1);
                }
                Handler handler = getHander();
                if (handler != null) handler.obtainMessage(1, Boolean.valueOf(boo)).sendToTarget();
                MethodTrace.exit(94133);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(92107);
    }

}
