package com.mm.android.phone.me.checkTool.contract;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

/**
 * View for the device search screen. showSearchResult receives the list together with an error
 * code, and showCountdown receives a progress value while waiting.
 */
public interface DeviceSearchView extends IBaseView {
    void showLoading();
    void showSearchResult(List<DeviceSearchInfo> deviceList, int errorCode);
    void showNoDevice();
    void showRelateDevices(boolean refreshRequest, List<RelateDeviceInfo> deviceList);
    void showResetResult(NetSDKResetDevicePwdBean result);
    void showMessage(String message);
    void showError();
    void showEmpty();
    void showDeviceReset();
    void showCountdown(int progress);

    /** The security code request was refused (code 16007): the same error as a bad code. */
    default void showResetFailed() { showError(); }

    /** The security code could not be fetched. */
    default void showProgress() { showLoading(); }
}
