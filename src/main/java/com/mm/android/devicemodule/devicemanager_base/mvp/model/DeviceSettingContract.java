/*
 * Declares three asynchronous ring-setting requests; each returns nothing and delivers its outcome
 * through the supplied Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import java.util.List;

public interface DeviceSettingContract {

    void fetchRings(String deviceId, Handler handler);

    void checkState(String deviceId, int ii, Handler handler);

    void updateConfig(String deviceId, int item, List<String> configs, Handler handler);

}
