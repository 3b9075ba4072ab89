/*
 * Declares loading and saving a device's config by id and serial, answering through a Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DeviceCredentialModel {
    void loadDeviceConfig(String deviceId, String sn, Handler handler);

    void saveDeviceConfig(String deviceId, String sn, boolean enable, Handler handler);
}
