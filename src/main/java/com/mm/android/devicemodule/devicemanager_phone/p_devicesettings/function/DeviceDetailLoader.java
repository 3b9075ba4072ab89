package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function;

/**
 * Fills the device-detail page: the title, the click listeners, the rows shown for a cloud or a local
 * device, and the state of each row (1 shown and enabled, 2 shown but disabled, 0 hidden). A page answers
 * the per-feature options; each row state is the option of its feature.
 */
public interface DeviceDetailLoader {
    void setTitle();

    void bindListeners();

    void updateCloudInfo();

    void updateLocalInfo();

    void setupCloudFunctions();

    void setupLocalFunctions();

    int shareOption();
    int alarmOption();
    int messageOption();
    int notificationOption();
    int networkOption();
    int privacyOption();
    int chimeOption();
    int motionOption();
    int sensorOption();
    int armOption();
    int unlockOption();
    int playbackOption();
    int streamOption();
    int encryptionOption();
    int channelOption();
    int audioOption();
    int intercomOption();
    int infraredOption();
    int lightOption();
    int sirenOption();
    int ledOption();
    int powerOption();
    int sceneOption();
    int volumeOption();
    int cardOption();
    int recordOption();
    int batteryOption();
    int nightVisionOption();
    int soundOption();
    int scheduleOption();
    int passwordOption();
    int languageOption();
    int faceOption();
    int fingerprintOption();
    int temperatureOption();
    int flipOption();
    int ptzOption();
    int wifiOption();
    int timeZoneOption();
    int cloudOption();
    int upgradeOption();
    int resolutionOption();
    int zoomOption();
    int wdrOption();
    int bitrateOption();
    int storageOption();
    int formatOption();
    int snapshotOption();
    int rebootOption();
    int restartOption();
    int deleteOption();

    default int getShareState() {
        return shareOption();
    }

    default int getAlarmTitleState() {
        return alarmOption();
    }

    default int getMsgReceiveState() {
        return messageOption();
    }

    default int getSubscribeState() {
        return notificationOption();
    }

    default int getLocalDeviceTipsState() {
        return networkOption();
    }

    default int getXvrProtectState() {
        return privacyOption();
    }

    default int getBellSettingState() {
        return chimeOption();
    }

    default int getCloudPirState() {
        return motionOption();
    }

    default int getAreaSettingState() {
        return sensorOption();
    }

    default int getAlarmConfigState() {
        return armOption();
    }

    default int getOpenDoorRecordState() {
        return unlockOption();
    }

    default int getPlayTitleState() {
        return playbackOption();
    }

    default int getStreamConfigState() {
        return streamOption();
    }

    default int getCustomVideoEncryptionState() {
        return encryptionOption();
    }

    default int getDeviceSetTitleState() {
        return channelOption();
    }

    default int getAudioRecordingState() {
        return audioOption();
    }

    default int getQuickResponseState() {
        return intercomOption();
    }

    default int getFillLightConfigState() {
        return infraredOption();
    }

    default int getWhiteLightSettingState() {
        return lightOption();
    }

    default int getSearchlightSettingState() {
        return sirenOption();
    }

    default int getLedIndicatorState() {
        return ledOption();
    }

    default int getCloudGateStatusState() {
        return powerOption();
    }

    default int getCloudGateSettingState() {
        return sceneOption();
    }

    default int getVolumeState() {
        return volumeOption();
    }

    default int getPgmSettingState() {
        return cardOption();
    }

    default int getLinkageVideoState() {
        return recordOption();
    }

    default int getAwakeSettingState() {
        return batteryOption();
    }

    default int getWorkingModeState() {
        return nightVisionOption();
    }

    default int getTelriLorSoundState() {
        return soundOption();
    }

    default int getTelriLorTimeSetState() {
        return scheduleOption();
    }

    default int getTemporaryPasswordState() {
        return passwordOption();
    }

    default int getAboutDeviceTitleState() {
        return languageOption();
    }

    default int getAboutRingState() {
        return faceOption();
    }

    default int getAboutVtoState() {
        return fingerprintOption();
    }

    default int getAboutRingtoneState() {
        return temperatureOption();
    }

    default int getNormalTitleState() {
        return flipOption();
    }

    default int getCloudGateNetworkSettingState() {
        return ptzOption();
    }

    default int getWifiSettingState() {
        return wifiOption();
    }

    default int getCloudTimeZoneState() {
        return timeZoneOption();
    }

    default int getDepositState() {
        return cloudOption();
    }

    default int getCloudUpgradeState() {
        return upgradeOption();
    }

    default int getFrameRateState() {
        return resolutionOption();
    }

    default int getOtherTitleState() {
        return zoomOption();
    }

    default int getCloudRemoteConfigState() {
        return wdrOption();
    }

    default int getCloudAlarmOutState() {
        return bitrateOption();
    }

    default int getSpecialDeviceStorageState() {
        return storageOption();
    }

    default int getOtherParametersState() {
        return formatOption();
    }

    default int getCloudLogcatState() {
        return snapshotOption();
    }

    default int getStartPreviewState() {
        return rebootOption();
    }

    default int getRestartState() {
        return restartOption();
    }

    default int getDeleteState() {
        return deleteOption();
    }

}
