/*
 * Decrypts a device's encrypted reset info on a new RxThread and stores the recovered SV value
 * through the SaaS provider. Each outcome is reported to the caller's Handler as a message code: 1
 * for stored, 2 for missing input, 3 when decryption throws. deriveKey turns the device ID, the
 * random value carried in the info, and the caller's sv into the AES key. A null handler makes the
 * task return without doing anything.
 */
package com.mm.android.phone.me.checkTool.model;

import android.os.Handler;

import app.provider2.ProviderFactory;
import app.security.util.AesCrypto;
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Utility;
import com.mm.android.mobilecommon.utils.Sha256Utils;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.phone.me.checkTool.bean.DecodeResultInfo;
import diagnostics.MethodTrace;

import java.security.NoSuchAlgorithmException;

public class DecryptModel implements DecryptTask {
    @Override
    public void decrypt(final Handler handler, final DeviceRelateEncryptInfo encryptInfo,
                        final String deviceId, final String sv) {
        MethodTrace.enter(2318);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2317);
                // With no handler there is nowhere to report, so the task returns before touching
                // encryptInfo.
                if (handler == null) {
                    MethodTrace.exit(2317);
                    return;
                }

                // A null info sends what 2. An info whose psRs or IV is empty also sends what 2.
                if (encryptInfo != null) {
                    String psRs = encryptInfo.getPswRst().getRelInfo();
                    String IV = encryptInfo.getPswRst().getCryptInfo().getIV();
                    String Random = encryptInfo.getPswRst().getKdInfo().getRandom();
                    if (StringUtils.notNullNorEmpty(psRs) && StringUtils.notNullNorEmpty(IV)) {
                        String aesDecodeStr = null;
                        try {
                            // After a throw, what 3 is sent and aesDecodeStr stays null, so the
                            // success branch below is skipped and no second message follows. A
                            // NoSuchAlgorithmException from deriveKey ends up here too.
                            aesDecodeStr = AesCrypto.decryptBase64Aes(psRs, deriveKey(deviceId, sv, Random), IV);
                        } catch (Exception e) {
                            handler.obtainMessage(3).sendToTarget();
                        }
                        if (StringUtils.notNullNorEmpty(aesDecodeStr)) {
                            // The decrypted text is parsed as JSON into DecodeResultInfo, and its
                            // SV is saved under the info's serial number and device type.
                            DecodeResultInfo decodeResultInfo = JsonUtil.parseJSON(aesDecodeStr, DecodeResultInfo.class);
                            LogUtil.i("aesDecodeStr decoded");
                            ProviderFactory.getSaasProvider().saveDeviceSv(encryptInfo.getSn(), decodeResultInfo.getSV(),
                                    encryptInfo.getDeviceType(), 15000);
                            // Sent only after saveDeviceSv returns, so what 1 means the SV was
                            // handed to the provider.
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(2).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(2317);
            }
        };
        // Each decrypt call starts its own RxThread; the instance is not kept.
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(2318);
    }

    /**
     * Builds the key in three steps: MD5 of devId + Random + SV (in that order), then Random
     * prefixed to that digest, then the SHA-256 of the result, so the key is always 32 bytes. For
     * example, devId "D1", Random "R" and SV "S" hash "D1RS", and the key is SHA-256 of "R" plus
     * that digest.
     */
    private byte[] deriveKey(String devId, String SV, String Random) throws NoSuchAlgorithmException {
        MethodTrace.enter(2319);
        String str = MD5Utility.getMD5DefaultEncode(devId + Random + SV);
        String basKey = Random + str;
        byte[] bytes = Sha256Utils.getSHA256ByteArray(basKey);
        MethodTrace.exit(2319);
        return bytes;
    }
}
