/*
 * Updates a device's bound credentials in the cloud. The user name, old password and new password
 * are each transformed with the serial number and sent in one updateBindInfo call. For app type
 * 101 the three values are encrypted with the app's crypt key; for any other type they go through
 * getRTSPAuthPassword. The outcome becomes 20000 on success, -1 on a false reply, or the
 * BusinessException code, and reaches the listener with the new password.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.StringUtils;

import app.provider2.ProviderFactory;

import java.io.UnsupportedEncodingException;

/**
 * 修改设备密码
 */
public class ModifyPwdTask extends AsyncTask<String, Void, Integer> {

    /**
     * Timeout in milliseconds for the updateBindInfo calls in both branches.
     */
    private static final int TIME_OUT = 15000;

    private ModifyPwdListener listener;

    private String sn, username, oldPwd, newPwd;

    public interface ModifyPwdListener {

        void onModifyPwdResult(int result, String newPwd);
    }

    public ModifyPwdTask(String sn, String username, String oldPwd, String newPwd, ModifyPwdListener listener) {

        this.sn = sn;
        this.username = username;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        int result;
        try {
            boolean isModify = false;
            if (ProviderFactory.getAppProvider().getAppType() == 101) {
                // Each output buffer is sized from the plain byte length: round up to the next
                // 16-byte block, grow by a third, then add 5. For a 5-byte name: 5/16*16+16 = 16,
                // 16*4/3 = 21, and 21+3+2 = 26 bytes.
                byte[] oldUserNameBin = new byte[(username.getBytes().length / 16 * 16 + 16) * 4/3 + 3 + 2];
                byte[] oldPwdBin = new byte[(oldPwd.getBytes().length / 16 * 16 + 16) * 4/3 + 3 + 2];
                byte[] modifyPwdBin = new byte[(newPwd.getBytes().length / 16 * 16 + 16) * 4/3 + 3 + 2];
                // Single-element arrays let encryptDeviceInfo write back how many bytes of each
                // buffer it filled.
                int[] oldOutLength = {0};
                int[] oldPwdOutLength = {0};
                int[] modifyPwdOutLength = {0};
                String old, oldPwdOld, oldPwdModify;
                try {
                    LCOpenSDK_Crypter.encryptDeviceInfo(username.getBytes(), username.getBytes().length, sn, ProviderFactory.getAppProvider().getCryptKey(),
                            oldUserNameBin, oldOutLength);
                    LCOpenSDK_Crypter.encryptDeviceInfo(oldPwd.getBytes(), oldPwd.getBytes().length, sn, ProviderFactory.getAppProvider().getCryptKey(),
                            oldPwdBin, oldPwdOutLength);
                    LCOpenSDK_Crypter.encryptDeviceInfo(newPwd.getBytes(), newPwd.getBytes().length, sn, ProviderFactory.getAppProvider().getCryptKey(),
                            modifyPwdBin, modifyPwdOutLength);

                    // Only the filled prefix of each buffer is decoded as UTF-8; the rest of the
                    // buffer is ignored.
                    old = new String(oldUserNameBin, 0, oldOutLength[0], "utf-8");
                    oldPwdOld = new String(oldPwdBin, 0, oldPwdOutLength[0], "utf-8");
                    oldPwdModify = new String(modifyPwdBin, 0, modifyPwdOutLength[0], "utf-8");
                    isModify = ProviderFactory.getSaasProvider().updateBindInfo(sn, old, oldPwdOld, oldPwdModify, TIME_OUT);

                } catch (UnsupportedEncodingException e) {
                    // If decoding fails, isModify stays false and the result becomes -1.
                    e.printStackTrace();
                }

            }else {
                isModify = ProviderFactory.getSaasProvider().updateBindInfo(sn, StringUtils.getRTSPAuthPassword(username, this.sn),
                        StringUtils.getRTSPAuthPassword(oldPwd, this.sn),
                        StringUtils.getRTSPAuthPassword(newPwd, this.sn), TIME_OUT);

            }
            // 20000 is the success code these tasks share; -1 covers a false reply.
            result = (isModify ? 20000 : -1);

        } catch (BusinessException e) {

            result = e.errorCode;
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (listener != null) {
            listener.onModifyPwdResult(result, newPwd);
        }
    }
}
