/*
 * Checks a device as part of unbinding it and reports 20000 for a true reply, -1 otherwise.
 * Devices of type 12 are checked against the signed-in user's account through
 * checkDeviceCapability. All other devices go through checkMainDevice with "retain". Both calls
 * use a 15 s timeout.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;

import app.provider2.ProviderFactory;

public class UnBindDeviceTask extends AsyncTask<String, Void, Integer> {

    private OnUnBindDeviceResultListener mListener;
    private String sn;
    private Device mDevice;


    public interface OnUnBindDeviceResultListener {
        void onUnBindDeviceResult(int result);
    }

    /**
     * 解绑设备
     */
    public UnBindDeviceTask(String sn, Device device,OnUnBindDeviceResultListener listener) {

        this.sn = sn;
        mListener = listener;
        mDevice = device;

    }

    @Override
    protected Integer doInBackground(String... args) {

        int ret = -1;
        try {
            boolean checkMainDevice = false;
            // mDevice and its cloud device must be non-null; a NullPointerException here is not
            // caught by the BusinessException handler.
            if (mDevice.getCloudDevice().getDeviceType() == 12) {// 设备类型为12时按账号解绑
                // An empty owner token selects the "VDP" app key; otherwise "DMSS" is used.
                String appKey = TextUtils.isEmpty(mDevice.getCloudDevice().getOwnerToken()) ? "VDP" : "DMSS";
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                // The email is preferred, and the phone number is used only when the email is
                // empty.
                String account = TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getPhone() : userInfo.getEmail();
                checkMainDevice = ProviderFactory.getSaasProvider().checkDeviceCapability(sn, account, appKey, 15000);
            } else {
                checkMainDevice = ProviderFactory.getSaasProvider().checkMainDevice(sn, "retain", 15000);
            }
            ret = (checkMainDevice ? 20000 : -1);
        } catch (BusinessException e) {

            // A BusinessException leaves ret at -1, and its error code is not passed on.
            e.printStackTrace();
        }
        LogUtil.d("dbg","UnBindDeviceTask is enter res:"+ret);
        return ret;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (null != mListener) {

            mListener.onUnBindDeviceResult(result);
        }
    }

}
