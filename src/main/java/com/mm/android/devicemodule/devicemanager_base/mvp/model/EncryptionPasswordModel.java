/*
 * Changes a device's video encryption password through the SaaS provider on a background RxThread.
 * It then stores the new password in plain form, with encrypt mode 1, in the local DeviceDao and
 * reports the boolean outcome to a Handler as what 1. The plain form comes from
 * StringUtils.decodeRTSPAuthString, or, when getAppType() is 101, from LCOpenSDK_Crypter
 * decryption with the app's decrypt key. verifyPassword takes this path only for app type 101 and
 * otherwise hands off to the DMSS provider; updatePassword always takes it.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.io.UnsupportedEncodingException;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class EncryptionPasswordModel implements DevicePasswordContract {

    /**
     * Application context, set once in the constructor and used only to open DeviceDao.
     */
    Context context;
    public EncryptionPasswordModel() {
        MethodTrace.enter(73837);
        context    = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.exit(73837);
    }

    @Override
    public void verifyPassword(String deviceId, String oldPassword, String newPassword, Handler handler) {
        MethodTrace.enter(73838);
        LogUtil.d("tqm", "verifyEncryptionPasswordAsync deviceId:" + deviceId);
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            BaseRxOnSubscribe mRxOnSubscribe = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(93720);
                    boolean isSuccess = ProviderFactory.getSaasProvider().modifyEncryptionPassword(deviceId, oldPassword,newPassword, 15000);
                    LogUtil.d("tqm", "EncryptionModifyPasswordModel setEncryptionPasswordAsync isSuccess:" + isSuccess);
                    String decryptPassword=StringUtils.decodeRTSPAuthString(newPassword,deviceId);
                    if(ProviderFactory.getAppProvider().getAppType()==101){
                        // decryptDeviceInfo writes into a 1024-byte buffer and reports the used
                        // length in outBufSize[0], so only that many bytes are decoded as UTF-8.
                        // If decoding throws, decryptPassword keeps the decodeRTSPAuthString
                        // value.
                        byte[] cipherBuf = new byte[1024];
                        int[] outBufSize = {0};
                        LCOpenSDK_Crypter.decryptDeviceInfo(newPassword, deviceId, ProviderFactory.getAppProvider().getDecryptKey(), cipherBuf,outBufSize);
                        try {
                            decryptPassword = new String(cipherBuf, 0, outBufSize[0], "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // The DAO is opened on each call, for the user name returned by
                    // getUsername(3).
                    DeviceDao deviceDao  = DeviceDao.getInstance(EncryptionPasswordModel.this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    if (isSuccess) {
                        deviceDao.updateVideoEncryPwd(deviceId, decryptPassword);
                        // The local record is written with encrypt mode 1 only when isSuccess is
                        // true.
                        deviceDao.updateEncryptMode(deviceId,  1);
                    }

                    // The reply handler is fetched through getHander() and skipped when null; obj
                    // is the Boolean isSuccess.
                    Handler hander = getHander();
                    if (hander != null) {
                        hander.obtainMessage(1, isSuccess).sendToTarget();
                    }
                    MethodTrace.exit(93720);
                }
            };
            RxThread mRxThread = new RxThread();
            mRxThread.createThread(mRxOnSubscribe);
        } else {
            ProviderFactory.getDmssDeviceFunProvider().verifyEncryptionPassword(deviceId, oldPassword, handler);
        }
        MethodTrace.exit(73838);

    }
    @Override
    public void updatePassword(final String deviceId, final String oldPassword, final String newPassword, final Handler handler) {
        MethodTrace.enter(73839);
        BaseRxOnSubscribe mRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(77076);
                boolean isSuccess = ProviderFactory.getSaasProvider().modifyEncryptionPassword(deviceId, oldPassword,newPassword, 15000);
                LogUtil.d("tqm", "EncryptionModifyPasswordModel setEncryptionPasswordAsync isSuccess:" + isSuccess);
                String decryptPassword = StringUtils.decodeRTSPAuthString(newPassword, deviceId);
                if (ProviderFactory.getAppProvider().getAppType() == 101) {
                    byte[] cipherBuf = new byte[1024];
                    int[] outBufSize = {0};
                    LCOpenSDK_Crypter.decryptDeviceInfo(newPassword, deviceId, ProviderFactory.getAppProvider().getDecryptKey(), cipherBuf, outBufSize);
                    try {
                        decryptPassword = new String(cipherBuf, 0, outBufSize[0], "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                DeviceDao deviceDao = DeviceDao.getInstance(EncryptionPasswordModel.this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                deviceDao.updateVideoEncryPwd(deviceId, decryptPassword);
                deviceDao.updateEncryptMode(deviceId, 1);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, isSuccess).sendToTarget();
                }
                MethodTrace.exit(77076);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(mRxOnSubscribe);
        MethodTrace.exit(73839);
    }



}
