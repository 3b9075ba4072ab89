/*
 * Declares what a device settings screen can show: an index, an enabled switch, the name and
 * address, a loading indicator that can be shown and hidden, and a save success.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceSettingView extends IBaseView {
    void showSettingIndex(int index);

    void setSettingEnabled(boolean isEnabled);

    void showDeviceName(String name);

    void showDeviceAddress(String address);

    void showSettingsLoading();

    void hideSettingsLoading();

    void showSaveSuccess();
}
