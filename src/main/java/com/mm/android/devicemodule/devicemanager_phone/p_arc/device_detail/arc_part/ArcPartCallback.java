package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

/**
 * A base with empty bodies for every part action. Parts override only what their model supports,
 * so calling an action a part doesn't override silently does nothing.
 */
public class ArcPartCallback {
    public void setDelayTime(int delay) {
    }

    public void setCloudUpgradeAvailable(boolean hasNewVersion) {
    }

    public void setAlarmDuration(int duration) {
    }

    public void toggleAlarmLinkageSignal() {
    }

    public void toggleAlarmLinkage() {
    }

    public void setSensorCaps(String sensorCaps) {
    }

    public void setFullDayAlarm(boolean enabled) {
    }

    public void setBeepVolumeValue(int volume) {
    }

    public void toggleEnable() {
    }

    public void setCloudUpgradeVersion(String version) {
    }

    public void toggleDefence() {
    }

    public void setDeviceName(String name) {
    }

    public void setEnableStatus(String status) {
    }

    public void toggleExternalPower() {
    }

    public void toggleHomeStart() {
    }

    public void toggleHomeMode() {
    }

    public void setWifiInfo(String ssid, String password) {
    }

    public void toggleAlarmIndicator() {
    }

    public void setSensitivity(int sensitivity) {
    }

    public void toggleDefenceSetting() {
    }

    public void setUpgradeStatus(String status) {
    }

    public void toggleLedIndicator() {
    }

    public void setLaunchPower(int power) {
    }

    public void setVoiceSetting(String voice) {
    }

    public void setRssi(int rssi) {
    }
}
