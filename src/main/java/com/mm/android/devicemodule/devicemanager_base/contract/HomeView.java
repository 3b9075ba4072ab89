/*
 * Declares a home screen that shows a list of DeviceInfo or an empty state. DeviceInfo is imported
 * from the phone module's model package.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_phone.p_home.model.DeviceInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface HomeView extends IBaseView {
    void showHomeDevices(List<DeviceInfo> devices);

    void showEmpty();
}
