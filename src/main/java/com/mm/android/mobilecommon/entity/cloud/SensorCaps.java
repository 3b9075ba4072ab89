/*
 * Holds six boolean capability flags for a sensor (chime, alarm tone, Wi-Fi info, external sensor,
 * over-temperature alarm and external Wi-Fi) in a Serializable value object. A flag that is never
 * set stays false, so it reads as unsupported.
 */
package com.mm.android.mobilecommon.entity.cloud;

import java.io.Serializable;

/**
 * Sensor的能力级信息
 */

public class SensorCaps implements Serializable{
    /*是否支持门铃音*/
    private boolean supportChime;
    /*是否支持告警音*/
    private boolean supportAlarmTone;
    /*是否支持查询wifi信号强度相关信息*/
    private boolean supportWifiInfo;
    /*是否支持查询外置温湿度传感器信息*/
    private boolean supportExternalSensor;
    /*是否支持外置传感器（门铃）过高报警*/
    private boolean supportOverTemperatureAlarm;
    /*是否支持外接wifi*/
    private boolean supportExternalWifi;

    /**
     * Boolean getters use the get prefix rather than is; each returns its own flag, with no
     * combined or derived check.
     */
    public boolean getSupportAlarmTone() {
        return supportAlarmTone;
    }

    public boolean getSupportChime() {
        return supportChime;
    }

    public boolean getSupportExternalSensor() {
        return supportExternalSensor;
    }

    public boolean getSupportExternalWifi() {
        return supportExternalWifi;
    }

    public boolean getSupportOverTemperatureAlarm() {
        return supportOverTemperatureAlarm;
    }

    public boolean getSupportWifiInfo() {
        return supportWifiInfo;
    }

    /**
     * Each setter only assigns its one flag; no flag depends on another, so callers may set them
     * in any order.
     */
    public void setSupportAlarmTone(boolean supportAlarmTone) {
        this.supportAlarmTone = supportAlarmTone;
    }

    public void setSupportChime(boolean supportChime) {
        this.supportChime = supportChime;
    }

    public void setSupportExternalSensor(boolean supportExternalSensor) {
        this.supportExternalSensor = supportExternalSensor;
    }

    public void setSupportExternalWifi(boolean supportExternalWifi) {
        this.supportExternalWifi = supportExternalWifi;
    }

    public void setSupportOverTemperatureAlarm(boolean supportOverTemperatureAlarm) {
        this.supportOverTemperatureAlarm = supportOverTemperatureAlarm;
    }

    public void setSupportWifiInfo(boolean supportWifiInfo) {
        this.supportWifiInfo = supportWifiInfo;
    }
}
