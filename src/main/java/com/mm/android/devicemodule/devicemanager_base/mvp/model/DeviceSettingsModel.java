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

    // ArcPartEditPresenter's names for the part settings above (hub sn, user, password, part sn,
    // value, handler).
    /** Alarm LED indication of an alarm part. */
    default void setAlarmLedIndication(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceAlarm(sn, userName, password, partSn, enable, handler);
    }

    /** External alarm input of an alarm part. */
    default void setExtAlarmEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceEnabled(sn, userName, password, partSn, enable, handler);
    }

    /** Entry delay of an alarm part. */
    default void setDelayEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceMotion(sn, userName, password, partSn, enable, handler);
    }

    /** LED of an alarm part. */
    default void setLedEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceName(sn, userName, password, partSn, enable, handler);
    }

    /** LED indication of an alarm part. */
    default void setLedIndication(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceOverlay(sn, userName, password, partSn, enable, handler);
    }

    /** Arming without password of an alarm part. */
    default void setArmingWithoutPassword(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDevicePassword(sn, userName, password, partSn, enable, handler);
    }

    /** Bell linkage of an alarm part. */
    default void setBellEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceRecord(sn, userName, password, partSn, enable, handler);
    }

    /** Arm profile (home mode) of an alarm part. */
    default void setArmProfile(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceRegion(sn, userName, password, partSn, enable, handler);
    }

    /** Chime of an alarm part. */
    default void setChime(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceSnapshot(sn, userName, password, partSn, enable, handler);
    }

    /** External power check of an alarm part. */
    default void setExPowerCheck(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceStorage(sn, userName, password, partSn, enable, handler);
    }

    /** 24-hour alarm of an alarm part. */
    default void setFullDayAlarm(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceOwner(sn, userName, password, partSn, enable, handler);
    }

    /** Alarm-linked video recording of an alarm part. */
    default void setRecordEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceAudio(sn, userName, password, partSn, enable, handler);
    }

    /** SOS of an alarm part. */
    default void setSosEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceSchedule(sn, userName, password, partSn, enable, handler);
    }

    /** Block state (stop alarm) of an alarm part. */
    default void setBlockState(String sn, String userName, String password, String partSn, int state, Handler handler) {
        setDeviceStream(sn, userName, password, partSn, state, handler);
    }

    /** Deletes an alarm part from its hub. */
    default void deleteArcPart(String sn, String userName, String password, String partSn, Handler handler) {
        setDeviceInfo(sn, userName, password, partSn, handler);
    }
}
