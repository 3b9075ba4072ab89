/*
 * Lists the hooks and update actions a detail part page can receive, each with an empty default
 * body, so any call a page does not override does nothing. setUpgradeAvailable is the only method
 * with a body, and it forwards one upgrade flag to the four names pages use for it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;

/**
 * A plain class with empty methods rather than an interface, so a subclass overrides only what it
 * needs and every other call stays a no-op with no error.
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

    /**
     * Takes the caps as a raw string. ArcAra13W2Part and ArcArd1731W2Part do not override it and
     * read sensor caps from ArcPartInfo in fillInfo instead.
     */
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

    /**
     * setRssi and setLaunchPower both carry a level. ArcAra13W2Part and ArcArd1731W2Part override
     * only setLaunchPower, mapping 0, 1 and 3 to labels.
     */
    public void setRssi(int rssi) {
    }

    // The part pages name the same hooks and actions differently; each page overrides the one
    // name it uses, and ArcPartBase calls every name of an action, so the page's own one runs.

    // Page set-up (ArcPartBase.onViewReady), caps (onDeviceCapsLoaded) and part info
    // (onArcPartInfoLoaded).
    public void bindClickListeners() {
    }

    public void initClickListeners() {
    }

    public void initViews() {
    }

    public void applyCaps(DeviceCaps caps) {
    }

    public void applyDeviceCaps(DeviceCaps caps) {
    }

    public void updateCapabilities(DeviceCaps caps) {
    }

    public void bindInfo(ArcPartInfo info) {
    }

    public void bindPartInfo(ArcPartInfo info) {
    }

    public void showInfo(ArcPartInfo info) {
    }

    public void updateInfo(ArcPartInfo info) {
    }

    public void fillInfo(ArcPartInfo info) {
    }

    /** Whether a newer firmware exists (same as setCloudUpgradeAvailable under every page's name). */
    public void setUpgradeAvailable(boolean hasNewVersion) {
        // Calls all four names in turn, and each is empty unless overridden. A page that overrides
        // exactly one, as ArcAra13W2Part does with setCloudUpgradeAvailable, sees the flag once; a
        // page overriding two would apply it twice.
        setCloudUpgradeAvailable(hasNewVersion);
        setHasNewVersion(hasNewVersion);
        setCloudUpgradeNew(hasNewVersion);
        showCloudUpgradeState(hasNewVersion);
    }

    public void setHasNewVersion(boolean hasNewVersion) {
    }

    public void setCloudUpgradeNew(boolean hasNewVersion) {
    }

    public void showCloudUpgradeState(boolean hasNewVersion) {
    }

    /**
     * Unlike setUpgradeAvailable, nothing in this class forwards between these text names or the
     * name setters below, so each stays empty unless a page overrides it.
     */
    public void setUpgradeText(String text) {
    }

    public void setCloudUpgradeText(String text) {
    }

    public void setEditText(String name) {
    }

    public void setName(String name) {
    }

    public void setEditValue(String name) {
    }

    public void setEnabledStatus(String status) {
    }

    public void toggleLinkageSignal() {
    }

    public void toggleSignalSwitch() {
    }

    public void toggleLinkageSignalSwitch() {
    }

    public void toggleLinkageVideo() {
    }

    public void toggleVideoSwitch() {
    }

    public void toggleLinkageVideoSwitch() {
    }

    public void toggleLedSwitch() {
    }

    public void toggleLedIndicatorSwitch() {
    }

    public void setLaunchPowerLevel(int level) {
    }

    public void setRssiLevel(int level) {
    }

    public void setWirelessType(int level) {
    }

    public void toggleDefenceSwitch() {
    }

    public void toggleHomeModeSwitch() {
    }

    public void toggleHomeModeStartSwitch() {
    }

    public void toggleStopAlarm() {
    }

    public void setAlarmType(String alarmType) {
    }

    public void applyAlarmType(String alarmType) {
    }

    public void applyInputType(String inputType, String alarmType) {
    }

    public void setSensorType(String sensorType) {
    }

    public void setArmingWithoutPassword(boolean enabled) {
    }

    public void setLedBrightness(int level) {
    }

    public void setLedBrightnessLevel(int level) {
    }

    public void setAntiMispress(int level) {
    }

    public void setAntiMispressLevel(int level) {
    }

    public void setVolume(int volume) {
    }

    public void setOperateMode(String mode) {
    }
}
