/*
 * Declares per-device setting writes that take a device id, user, password and serial plus a
 * value, and report through an Android Handler. Default methods give alarm-part settings their own
 * names and forward each call to one generic setter, arguments in the same order. An
 * implementation of a generic setter therefore also handles the matching part setting. The hub
 * serial travels in the deviceId slot and the part serial in the sn slot.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DeviceSettingsModel {
    void setDeviceAddress(String deviceId, String devUser, String devPassword, String sn, String value, Handler handler);

    void setDeviceAlarm(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceAudio(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceChannel(String deviceId, int channelId, String value, Handler handler);

    void setDeviceEnabled(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    /**
     * Takes no value argument, and deleteArcPart forwards to it, so implementations receive part
     * deletions here.
     */
    void setDeviceInfo(String deviceId, String devUser, String devPassword, String sn, Handler handler);

    void setDeviceMotion(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    /**
     * setLedEnable forwards here, so for parts this boolean carries the LED on/off flag.
     */
    void setDeviceName(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceOverlay(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceOwner(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDevicePassword(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    /**
     * Takes an int value, as setDeviceStream and setDeviceTimeout do. Of these three, only
     * setDeviceStream has a default forwarding to it, from setBlockState.
     */
    void setDeviceQuality(String deviceId, String devUser, String devPassword, String sn, int value, Handler handler);

    void setDeviceRecord(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceRegion(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    /**
     * setSosEnable forwards here, and the boolean passes through unchanged as sosEnable.
     */
    void setDeviceSchedule(String deviceId, String devUser, String devPassword, String sn, boolean sosEnable, Handler handler);

    void setDeviceSnapshot(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceStorage(String deviceId, String devUser, String devPassword, String sn, boolean enable, Handler handler);

    void setDeviceStream(String deviceId, String devUser, String devPassword, String sn, int value, Handler handler);

    void setDeviceTimeout(String deviceId, String devUser, String devPassword, String sn, int value, Handler handler);

    // ArcPartEditPresenter's names for the part settings above (hub sn, user, password, part sn,
    // value, handler).
    /** Alarm LED indication of an alarm part. */
    default void setAlarmLedIndication(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        // Arguments map in declared order: sn becomes deviceId, userName devUser, password
        // devPassword and partSn sn. Every default below follows the same mapping.
        setDeviceAlarm(sn, userName, password, partSn, enable, handler);
    }

    /** External alarm input of an alarm part. */
    default void setExtAlarmEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        // setDeviceEnabled therefore handles external-alarm-input toggles for parts, and
        // overriding it changes this default too.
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
        // Goes to setDeviceAudio, not setDeviceRecord, which setBellEnable uses.
        setDeviceAudio(sn, userName, password, partSn, enable, handler);
    }

    /** SOS of an alarm part. */
    default void setSosEnable(String sn, String userName, String password, String partSn, boolean enable, Handler handler) {
        setDeviceSchedule(sn, userName, password, partSn, enable, handler);
    }

    /** Block state (stop alarm) of an alarm part. */
    default void setBlockState(String sn, String userName, String password, String partSn, int state, Handler handler) {
        // The int state passes unchanged as setDeviceStream's value, with no range check here.
        setDeviceStream(sn, userName, password, partSn, state, handler);
    }

    /** Deletes an alarm part from its hub. */
    default void deleteArcPart(String sn, String userName, String password, String partSn, Handler handler) {
        // The call carries only the credentials and the two serials, no value.
        setDeviceInfo(sn, userName, password, partSn, handler);
    }
}
