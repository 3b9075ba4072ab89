/*
 * Declares the view states for loading device info: the loaded info bean, an empty state, or a
 * retry prompt.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceInfoLoadView extends IBaseView {
    void showEmptyInfo();

    void showDeviceInfo(ArcDeviceInfo arcDeviceInfo);

    void showRetry();
}
