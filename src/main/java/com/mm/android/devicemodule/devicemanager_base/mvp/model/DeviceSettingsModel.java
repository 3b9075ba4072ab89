package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

/**
 * Settings calls for one device. Every method is void and takes the Handler last, so results can
 * only come back through that Handler.
 */
public interface DeviceSettingsModel {
    void setDeviceAddress(String str, String str2, String str3, String str4, String str5, Handler handler);

    void setDeviceAlarm(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceAudio(String str, String str2, String str3, String str4, boolean z, Handler handler);

    /**
     * This is the only setter shaped as string, int, string instead of four strings plus a value.
     */
    void setDeviceChannel(String str, int i, String str2, Handler handler);

    void setDeviceEnabled(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceInfo(String str, String str2, String str3, String str4, Handler handler);

    void setDeviceMotion(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceName(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceOverlay(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceOwner(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDevicePassword(String str, String str2, String str3, String str4, boolean z, Handler handler);

    /**
     * Quality, stream and timeout take an int where the other setters take a boolean.
     */
    void setDeviceQuality(String str, String str2, String str3, String str4, int i, Handler handler);

    void setDeviceRecord(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceRegion(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceSchedule(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceSnapshot(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceStorage(String str, String str2, String str3, String str4, boolean z, Handler handler);

    void setDeviceStream(String str, String str2, String str3, String str4, int i, Handler handler);

    void setDeviceTimeout(String str, String str2, String str3, String str4, int i, Handler handler);
}
