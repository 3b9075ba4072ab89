/*
 * Works out the state of each device-detail row from hooks a page may override. Only the six setup
 * methods are abstract; every other member has a default, so a page overrides just the features it
 * has and the rest stay at 0, hidden. Some rows read one *Option() hook alone. Others pass their
 * option first and then one to three state hooks under other names to firstShown, which takes the
 * first nonzero answer. Order in those calls is a priority: the option beats the later hooks.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function;

/**
 * Fills the device-detail page: the title, the click listeners, the rows shown for a cloud or a local
 * device, and the state of each row (1 shown and enabled, 2 shown but disabled, 0 hidden). A page answers
 * the per-feature options; each row state is the option of its feature.
 */
public interface DeviceDetailLoader {
    /**
     * These six abstract methods are the only members an implementer must write; the rest of the
     * interface supplies defaults.
     */
    void setTitle();

    void bindListeners();

    /**
     * Cloud and local devices have separate info and function setup pairs, so a page fills in both
     * even if one does nothing for it.
     */
    void updateCloudInfo();

    void updateLocalInfo();

    void setupCloudFunctions();

    void setupLocalFunctions();

    /**
     * Each *Option() returns 0 unless overridden; a page overriding none of these and none of the
     * state hooks further down gets 0, hidden, for every row.
     */
    default int shareOption() { return 0; }
    default int alarmOption() { return 0; }
    default int messageOption() { return 0; }
    default int notificationOption() { return 0; }
    default int networkOption() { return 0; }
    default int privacyOption() { return 0; }
    default int chimeOption() { return 0; }
    default int motionOption() { return 0; }
    default int sensorOption() { return 0; }
    default int armOption() { return 0; }
    default int unlockOption() { return 0; }
    default int playbackOption() { return 0; }
    default int streamOption() { return 0; }
    default int encryptionOption() { return 0; }
    default int channelOption() { return 0; }
    default int audioOption() { return 0; }
    default int intercomOption() { return 0; }
    default int infraredOption() { return 0; }
    default int lightOption() { return 0; }
    default int sirenOption() { return 0; }
    default int ledOption() { return 0; }
    default int powerOption() { return 0; }
    default int sceneOption() { return 0; }
    default int volumeOption() { return 0; }
    default int cardOption() { return 0; }
    default int recordOption() { return 0; }
    default int batteryOption() { return 0; }
    default int nightVisionOption() { return 0; }
    default int soundOption() { return 0; }
    default int scheduleOption() { return 0; }
    default int passwordOption() { return 0; }
    default int languageOption() { return 0; }
    default int faceOption() { return 0; }
    default int fingerprintOption() { return 0; }
    default int temperatureOption() { return 0; }
    default int flipOption() { return 0; }
    default int ptzOption() { return 0; }
    default int wifiOption() { return 0; }
    default int timeZoneOption() { return 0; }
    default int cloudOption() { return 0; }
    default int upgradeOption() { return 0; }
    default int resolutionOption() { return 0; }
    default int zoomOption() { return 0; }
    default int wdrOption() { return 0; }
    default int bitrateOption() { return 0; }
    default int storageOption() { return 0; }
    default int formatOption() { return 0; }
    default int snapshotOption() { return 0; }
    default int rebootOption() { return 0; }
    default int restartOption() { return 0; }
    default int deleteOption() { return 0; }

    /**
     * The option wins when nonzero; otherwise the status hook decides. With shareOption() 0 and
     * getShareStatus() 2 the row is 2, shown but disabled; with shareOption() 1 and the same
     * status it is 1.
     */
    default int getShareState() {
        return firstShown(shareOption(), getShareStatus());
    }

    /**
     * A row built from one option alone has no fallback: overriding a differently named state hook
     * never changes it.
     */
    default int getAlarmTitleState() {
        return alarmOption();
    }

    default int getMsgReceiveState() {
        return messageOption();
    }

    default int getSubscribeState() {
        return firstShown(notificationOption(), getSubscribeStatus());
    }

    default int getLocalDeviceTipsState() {
        return networkOption();
    }

    default int getXvrProtectState() {
        return privacyOption();
    }

    /**
     * The bell row takes chimeOption() first, then getChimeStatus(); the row and hook names need
     * not match, so check the call to see which hook drives a row.
     */
    default int getBellSettingState() {
        return firstShown(chimeOption(), getChimeStatus());
    }

    /**
     * The PIR row reads motionOption() before getPirStatus().
     */
    default int getCloudPirState() {
        return firstShown(motionOption(), getPirStatus());
    }

    default int getAreaSettingState() {
        return sensorOption();
    }

    /**
     * The alarm-config row reads armOption(), then getAlarmState().
     */
    default int getAlarmConfigState() {
        return firstShown(armOption(), getAlarmState());
    }

    default int getOpenDoorRecordState() {
        return unlockOption();
    }

    default int getPlayTitleState() {
        return playbackOption();
    }

    default int getStreamConfigState() {
        return firstShown(streamOption(), getStreamState());
    }

    default int getCustomVideoEncryptionState() {
        return firstShown(encryptionOption(), getEncryptionStatus());
    }

    default int getDeviceSetTitleState() {
        return channelOption();
    }

    default int getAudioRecordingState() {
        return audioOption();
    }

    default int getQuickResponseState() {
        return firstShown(intercomOption(), getQuickReplyStatus());
    }

    default int getFillLightConfigState() {
        return infraredOption();
    }

    default int getWhiteLightSettingState() {
        return firstShown(lightOption(), getWhiteLightState());
    }

    /**
     * Three sources, tried in order: sirenOption(), getLightState(), getLightStatus(). Answers 0,
     * 0, 2 give 2; answers 0, 1, 2 give 1, so getLightStatus() counts only when both earlier ones
     * are 0.
     */
    default int getSearchlightSettingState() {
        return firstShown(sirenOption(), getLightState(), getLightStatus());
    }

    /**
     * Same order rule: ledOption(), then getLedState(), then getIndicatorLightStatus().
     */
    default int getLedIndicatorState() {
        return firstShown(ledOption(), getLedState(), getIndicatorLightStatus());
    }

    default int getCloudGateStatusState() {
        return powerOption();
    }

    default int getCloudGateSettingState() {
        return sceneOption();
    }

    default int getVolumeState() {
        return firstShown(volumeOption(), getVolumeStatus());
    }

    default int getPgmSettingState() {
        return cardOption();
    }

    default int getLinkageVideoState() {
        return firstShown(recordOption(), getLinkageState());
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

    /**
     * The about rows take their states from languageOption(), faceOption(), fingerprintOption()
     * and temperatureOption() in turn, as written below.
     */
    default int getAboutDeviceTitleState() {
        return languageOption();
    }

    default int getAboutRingState() {
        return faceOption();
    }

    default int getAboutVtoState() {
        return fingerprintOption();
    }

    /**
     * The ringtone row falls back to getRingtoneStatus() only when temperatureOption() is 0.
     */
    default int getAboutRingtoneState() {
        return firstShown(temperatureOption(), getRingtoneStatus());
    }

    default int getNormalTitleState() {
        return flipOption();
    }

    default int getCloudGateNetworkSettingState() {
        return ptzOption();
    }

    /**
     * Wi-Fi row: wifiOption() first, then getWifiState(), then getWifiStatus().
     */
    default int getWifiSettingState() {
        return firstShown(wifiOption(), getWifiState(), getWifiStatus());
    }

    /**
     * Time-zone row: timeZoneOption(), then getTimeZoneState(), then getTimeZoneStatus().
     */
    default int getCloudTimeZoneState() {
        return firstShown(timeZoneOption(), getTimeZoneState(), getTimeZoneStatus());
    }

    default int getDepositState() {
        return cloudOption();
    }

    /**
     * The cloud-specific hook getCloudUpgradeStatus() is asked before the general
     * getUpgradeStatus().
     */
    default int getCloudUpgradeState() {
        return firstShown(upgradeOption(), getCloudUpgradeStatus(), getUpgradeStatus());
    }

    /**
     * The frame-rate row's option is resolutionOption(); its fallbacks are getFrameState() and
     * then getFrameRateStatus().
     */
    default int getFrameRateState() {
        return firstShown(resolutionOption(), getFrameState(), getFrameRateStatus());
    }

    default int getOtherTitleState() {
        return zoomOption();
    }

    default int getCloudRemoteConfigState() {
        return wdrOption();
    }

    default int getCloudAlarmOutState() {
        return firstShown(bitrateOption(), getAlarmOutState());
    }

    /**
     * The longest chain: storageOption(), getSdCardState(), getSdCardStatus(),
     * getLocalStorageState(). Answers 0, 0, 0, 1 give 1, shown and enabled, from local storage
     * alone.
     */
    default int getSpecialDeviceStorageState() {
        return firstShown(storageOption(), getSdCardState(), getSdCardStatus(), getLocalStorageState());
    }

    default int getOtherParametersState() {
        return formatOption();
    }

    default int getCloudLogcatState() {
        return firstShown(snapshotOption(), getLogState());
    }

    /**
     * The start-preview row is driven by rebootOption(), then getPreviewState(), then
     * getLiveViewState().
     */
    default int getStartPreviewState() {
        return firstShown(rebootOption(), getPreviewState(), getLiveViewState());
    }

    /**
     * The restart row uses restartOption() first, then getRebootState() and getRebootStatus().
     */
    default int getRestartState() {
        return firstShown(restartOption(), getRebootState(), getRebootStatus());
    }

    /**
     * The delete row: deleteOption(), then getDeleteDeviceStatus().
     */
    default int getDeleteState() {
        return firstShown(deleteOption(), getDeleteDeviceStatus());
    }

    // Row states and hooks the Kotlin setting pages (item/ability) override under their own names;
    // 0 = row hidden, as for a page without that feature.
    default int getAccessState() { return 0; }
    /**
     * A hook here changes a row only when one of the get*State methods above passes it to
     * firstShown; a page must override the exact name that row's call lists.
     */
    default int getAlarmLinkage() { return 0; }
    default int getAlarmOutState() { return 0; }
    default int getAlarmSoundState() { return 0; }
    default int getAlarmSoundStatus() { return 0; }
    /**
     * Feeds getAlarmConfigState() after armOption().
     */
    default int getAlarmState() { return 0; }
    default int getAntiFlickerStatus() { return 0; }
    default int getAudioCodecState() { return 0; }
    default int getAudioInState() { return 0; }
    default int getAudioMode() { return 0; }
    default int getBatteryState() { return 0; }
    default int getBatteryStatus() { return 0; }
    default int getBitrateState() { return 0; }
    default int getChannelListStatus() { return 0; }
    /**
     * Feeds getBellSettingState() after chimeOption().
     */
    default int getChimeStatus() { return 0; }
    default int getCloudBackupState() { return 0; }
    default int getCloudStorageState() { return 0; }
    default int getCloudStorageStatus() { return 0; }
    default int getCloudUpgradeStatus() { return 0; }
    default int getCountState() { return 0; }
    default int getCoverState() { return 0; }
    default int getCustomRingState() { return 0; }
    default int getDefenceStatus() { return 0; }
    default int getDeleteDeviceStatus() { return 0; }
    default int getDeviceImageStatus() { return 0; }
    default int getDeviceInfoStatus() { return 0; }
    default int getDeviceModelStatus() { return 0; }
    default int getDeviceNameStatus() { return 0; }
    default int getDeviceSnStatus() { return 0; }
    default int getDeviceVersionStatus() { return 0; }
    default int getDoorState() { return 0; }
    default int getDualLightState() { return 0; }
    default int getEncodeState() { return 0; }
    default int getEncryptionStatus() { return 0; }
    default int getEventRecordStatus() { return 0; }
    default int getFaceCaptureState() { return 0; }
    default int getFaceDetectState() { return 0; }
    default int getFirmwareState() { return 0; }
    default int getFisheyeState() { return 0; }
    default int getFlipImageStatus() { return 0; }
    /**
     * getFrameRateStatus() is the last fallback of getFrameRateState(); getFrameState() below is
     * asked before it.
     */
    default int getFrameRateStatus() { return 0; }
    default int getFrameState() { return 0; }
    default int getHardDiskStatus() { return 0; }
    default int getHeartbeatState() { return 0; }
    default int getHeatMapState() { return 0; }
    default int getHumanDetectState() { return 0; }
    default int getHumanDetectStatus() { return 0; }
    default int getImageQualityStatus() { return 0; }
    default int getIndicatorLightStatus() { return 0; }
    default int getIntercomState() { return 0; }
    default int getIrState() { return 0; }
    default int getKeyToneStatus() { return 0; }
    default int getLedState() { return 0; }
    default int getLensState() { return 0; }
    default int getLensStatus() { return 0; }
    default int getLightState() { return 0; }
    default int getLightStatus() { return 0; }
    default int getLinkageState() { return 0; }
    default int getLiveViewState() { return 0; }
    default int getLocalConfigStatus() { return 0; }
    default int getLocalStorageState() { return 0; }
    default int getLogState() { return 0; }
    default int getMicrophoneStatus() { return 0; }
    default int getMotionDetectStatus() { return 0; }
    default int getMotionState() { return 0; }
    default int getNetworkState() { return 0; }
    default int getNightVisionStatus() { return 0; }
    default int getNoDisturbStatus() { return 0; }
    default int getOnlineLedState() { return 0; }
    default int getOsdState() { return 0; }
    default int getOsdStatus() { return 0; }
    default int getPenetrateState() { return 0; }
    default int getPenetrateStatus() { return 0; }
    /**
     * Feeds getCloudPirState() after motionOption().
     */
    default int getPirStatus() { return 0; }
    default int getPlaybackState() { return 0; }
    default int getPowerState() { return 0; }
    default int getPresetState() { return 0; }
    default int getPreviewState() { return 0; }
    default int getPrivacyState() { return 0; }
    default int getPtzState() { return 0; }
    default int getPtzStatus() { return 0; }
    default int getQuickReplyStatus() { return 0; }
    default int getQuickSetupState() { return 0; }
    default int getQuotaState() { return 0; }
    default int getRebootState() { return 0; }
    default int getRebootStatus() { return 0; }
    default int getRecordMode() { return 0; }
    default int getRecordScheduleState() { return 0; }
    default int getRecordState() { return 0; }
    default int getRecordStatus() { return 0; }
    default int getRelayState() { return 0; }
    default int getRingtoneStatus() { return 0; }
    default int getRoiState() { return 0; }
    default int getSceneModeState() { return 0; }
    default int getScheduleState() { return 0; }
    /**
     * getSdCardState() and getSdCardStatus() are the second and third of the four storage sources.
     */
    default int getSdCardState() { return 0; }
    default int getSdCardStatus() { return 0; }
    default int getSensorState() { return 0; }
    /**
     * Feeds getShareState() after shareOption().
     */
    default int getShareStatus() { return 0; }
    default int getSignalStatus() { return 0; }
    default int getSirenState() { return 0; }
    default int getSmartPlanState() { return 0; }
    default int getSnapshotState() { return 0; }
    default int getSpeakerState() { return 0; }
    default int getSpeakerStatus() { return 0; }
    default int getStateR() { return 0; }
    default int getStorageState() { return 0; }
    default int getStreamState() { return 0; }
    /**
     * Feeds getSubscribeState() after notificationOption().
     */
    default int getSubscribeStatus() { return 0; }
    default int getTalkState() { return 0; }
    default int getTamperState() { return 0; }
    default int getTcmState() { return 0; }
    default int getTcmStatus() { return 0; }
    default int getThermalState() { return 0; }
    default int getTimeDisplayState() { return 0; }
    default int getTimeZoneState() { return 0; }
    default int getTimeZoneStatus() { return 0; }
    default int getTrackingStatus() { return 0; }
    default int getTrendState() { return 0; }
    default int getTwoWayState() { return 0; }
    default int getUnlockStatus() { return 0; }
    default int getUpgradeStatus() { return 0; }
    default int getUserState() { return 0; }
    default int getVideoCodecStatus() { return 0; }
    default int getVideoMaskState() { return 0; }
    default int getVideoQualityState() { return 0; }
    default int getVolumeStatus() { return 0; }
    default int getWatermarkState() { return 0; }
    default int getWdrStatus() { return 0; }
    default int getWhiteLightState() { return 0; }
    default int getWifiState() { return 0; }
    default int getWifiStatus() { return 0; }
    default int getWlanState() { return 0; }
    default int getZoomState() { return 0; }
    /**
     * The setup hooks do nothing by default, so a page without extra layout or settings needs no
     * override.
     */
    default void initExtraLayout() { }
    default void loadExtraSettings() { }
    /**
     * The refresh and update hooks return 0 by default, the same value used for a hidden row.
     */
    default int refreshDepositSwitch() { return 0; }
    default void refreshExtraSettings() { }
    default int updateAudioRecordingState() { return 0; }
    default int updateDepositState() { return 0; }
    default int updateDsState() { return 0; }
    default int updateMsgReceiveState() { return 0; }

    /**
     * A row's state from the first page answer that shows it: the Java pages answer through the
     * *Option() names, the Kotlin setting pages (item/ability) through their own state names.
     */
    static int firstShown(int... states) {
        // Arguments are checked left to right, so the caller's argument order sets the priority.
        for (int state : states) {
            if (state != 0) {
                // Any nonzero value counts as an answer, including negative ones; firstShown(0, 2,
                // 1) returns 2 and never reads the 1.
                return state;
            }
        }
        // Reached when every argument is 0 or none was passed, e.g. firstShown(0, 0) or
        // firstShown(); the row is then hidden.
        return 0;
    }
}
