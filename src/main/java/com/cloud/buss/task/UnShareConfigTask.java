/*
 * Removes the sharing of a set of devices for one user account, one device at a time, off the main
 * thread. Type-12 devices go through checkDeviceCapability with the signed-in user's account.
 * Other devices get shareDeviceList with a one-entry share list for the user that has empty
 * functions. The first failure stops the loop and returns -1; otherwise the result is 20000, also
 * for an empty list.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class UnShareConfigTask extends AsyncTask<Integer, Void, Integer> {

    private OnShareConfigResultListener mListener;
    /**
     * The caller's list is copied in the constructor, so later changes to it do not affect the
     * run; a null list throws at addAll.
     */
    private List<DeviceEntity> devices = new ArrayList<>();
    private String username;

    public interface OnShareConfigResultListener {
        void onShareConfigResult(int result);
    }

    /**
     * 取消分享配置
     */
    public UnShareConfigTask(String username, List<DeviceEntity> shareDevices, OnShareConfigResultListener listener) {

        this.username = username;
        mListener = listener;
        this.devices.addAll(shareDevices);
    }

    @Override
    protected Integer doInBackground(Integer... args) {

        for (DeviceEntity device : devices) {
            List<ShareInfo> list = new ArrayList<>();
            ShareInfo info = new ShareInfo();
            info.setAccount(username);
            info.setFunctions("");
            info.setAccountType(UniAccountUniversalInfo.AccountType.Email.name());
            // The list holds this same ShareInfo object, so the account type set next replaces the
            // email type. "userId" is what shareDeviceList receives.
            list.add(info);
            info.setAccountType("userId");
            int ret = 0;
            try {
                if (device.getDeviceType() == 12) {
                    // "DMSSVTO" is the app key when the device has no owner token, and "DMSS" when
                    // it has one.
                    String appKey = "DMSSVTO";
                    if (!TextUtils.isEmpty(device.getOwnerToken())) {
                        appKey = "DMSS";
                    }
                    UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                    String account = TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getPhone() : userInfo.getEmail();
                    ProviderFactory.getSaasProvider().checkDeviceCapability(device.getSN(), account, appKey, 15000);
                } else {
                    // The share list is used only on this path, with a timeout of 1000 * 30 =
                    // 30000 ms.
                    ProviderFactory.getSaasProvider().shareDeviceList(device.getSN(), "",list, 1000 * 30);
                }
                ret = 20000;
            } catch (BusinessException e) {
                ret = -1;
                e.printStackTrace();
            }
            // Devices after a failing one are not processed, and calls already made for earlier
            // devices are not undone.
            if (ret != 20000) {
                return ret;
            }

        }
        return 20000;
    }

    @Override
    protected void onPostExecute(Integer result) {

        if (null != mListener) {

            mListener.onShareConfigResult(result);
        }
    }

}
