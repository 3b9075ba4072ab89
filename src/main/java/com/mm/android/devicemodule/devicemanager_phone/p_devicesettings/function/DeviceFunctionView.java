/*
 * Contract for device detail pages: open settings, disable control groups, refresh views and
 * state.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function;

public interface DeviceFunctionView {
    void openDeviceSettings();

    void disableAccessControls();

    void disableDsControls();

    void updateViews();

    void refreshState();
}
