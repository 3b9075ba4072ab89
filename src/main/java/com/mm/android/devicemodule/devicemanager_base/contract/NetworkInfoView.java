/*
 * View contract for network info, which receives an int error code, a DeviceNetworkInfo value or
 * an int status through separate calls.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface NetworkInfoView extends IBaseView {
    void showNetworkError(int errorCode);
    void showNetworkInfo(DeviceNetworkInfo networkInfo);
    void showNetworkStatus(int status);
}
