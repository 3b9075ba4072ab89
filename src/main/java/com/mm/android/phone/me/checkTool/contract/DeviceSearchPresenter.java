/*
 * Presenter contract for device search: paged search by skip and take counts, submitting or
 * requesting a security code, a password reset for a user ID, a storage check and binding by
 * device ID.
 */
package com.mm.android.phone.me.checkTool.contract;

import android.content.Context;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceSearchPresenter extends IBasePresenter {
    void searchDevices(boolean refreshRequest, int skipCount, int takeCount);
    void submitDeviceSn(String securityCode);
    void requestSecurityCode(String sn, int timeOut);
    void resetDevicePwd(DeviceSearchInfo device, int userId);
    boolean checkStorage(Context context);
    void bindDevice(String deviceId);
}
