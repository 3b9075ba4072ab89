/*
 * Presenter contract for device configuration: loading it, and saving one command with its topic,
 * message, request id and device serial.
 */
package com.mm.android.devicemodule.devicemanager_base.config.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

@SuppressWarnings("ALL")
public interface DeviceConfigPresenter extends IBasePresenter {
    void loadConfig();
    void saveConfig(String cmd, String topic, String message, String requestId, String deviceSN);
}
