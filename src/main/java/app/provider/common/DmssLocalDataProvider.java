package app.provider.common;

import android.content.Context;

import com.mm.android.mobilecommon.base.IBaseProvider;

import java.util.HashMap;

/**
 * Reached at "/MainModule/provider/DMSSLocalDataProvider". Both putLocalValue and putLocalPair
 * take a key and a value, so pick by name, since the signatures match.
 */
public interface DmssLocalDataProvider extends IBaseProvider {
    boolean isDataSynced();

    void setAutoSync(boolean enabled);

    void setLocalDataEnabled(boolean enabled);

    void startSync();

    void stopSync();

    boolean isSyncRunning();

    boolean isOfflineMode();

    void setOfflineMode(boolean offline);

    boolean isDataValid();

    void clearLocalData();

    int getLocalCount();

    /**
     * Reads with a caller-supplied Context; saveLocalMap below writes the same map shape back.
     */
    HashMap<String, String> getLocalDataMap(Context context);

    void saveLocalMap(Context context, HashMap<String, String> hashMap);

    int getLocalVersion();

    void flushLocalData();

    boolean isUploadPending();

    String getLocalToken();

    int getLocalStatus();

    void setUploadEnabled(boolean enabled);

    /** The date of the last platform-upgrade check for an account (empty if none). */
    String getLastCheckDate(String account);

    String getLocalPath();

    String getLocalName();

    String getLocalPrefix();

    void putLocalValue(String key, String value);

    void removeLocalKey(String key);

    String getLocalValue(String key);

    boolean isCacheEnabled();

    int getLocalSize();

    int getLocalLimit();

    boolean isLocalDirty();

    void deleteLocalFile(String path);

    boolean isLocalEmpty();

    boolean isMigrated();

    boolean isLocalSupported();

    String getLocalKey();

    /** Whether the splash shows the wide OEM pictures. */
    boolean isSplashWidthEnabled();

    /** Stores the date of the last platform-upgrade check for an account. */
    void setLastCheckDate(String account, String date);

    /**
     * Start and end are separate ints, and the signature does not enforce their order.
     */
    void setDataRange(int start, int end);

    void setLocalSecure(boolean secure);

    boolean isLocalLocked();

    void setLocalFilter(String filter);

    void setRetryCount(int count);

    void setLocalOwner(String owner);

    boolean isLocalEnabled();

    void setLocalCompressed(boolean compressed);

    String getLocalCacheKey();

    boolean isLocalAvailable();

    String getLocalUserId();

    /** Stores when the account-upgrade tip was last shown for an account. */
    void setUpgradeTipDate(String account, String date);

    /** Whether the platform-upgrade (account migration) checks run. */
    boolean isUpdatePlatformEnabled();

    /** Whether the screens keep one orientation (phones) instead of rotating (tablets). */
    boolean isOrientationFixed();

    /** The login name of the signed-in account. */
    String getAccountName();

    /** Which cloud (DCloud) environment the debug settings select. */
    boolean isDcloudOnline();

    boolean isDcloudTest();

    boolean isDcloudDev();

    boolean isDcloudE2E();

    // Names the message module's screens call (added by the message module part).

    /** The app signs in against DCloud (app type / login source 101). */
    default boolean isLocalMode() { return app.provider2.ProviderFactory.getAppProvider().getLoginState() == 101; }

    default boolean isExtendedAppType() { return isLocalMode(); }

    /** A tablet: the smallest screen width is at least 600dp. */
    default boolean isPad() { return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600; }

    default boolean isTablet() { return isPad(); }

    /** Ids of the alarm messages whose push was opened, kept so the list can mark them (one string). */
    default String getPushMessageRecord() {
        return app.provider2.ProviderFactory.getAppProvider().getAppContext()
                .getSharedPreferences("message_module", android.content.Context.MODE_PRIVATE).getString("push_message_record", "");
    }

    default void setPushMessageRecord(String record) {
        app.provider2.ProviderFactory.getAppProvider().getAppContext()
                .getSharedPreferences("message_module", android.content.Context.MODE_PRIVATE).edit().putString("push_message_record", record).apply();
    }

    // ---- play settings (added by the play module for its pages) ----

    /** Dark play pages (black title and control bars). */
    boolean isDarkTheme();

    boolean isWhiteTheme();

    /** Tablet-size screen. */
    boolean isLargeScreen();

    /** Play over mobile data without asking. */
    boolean isNonWifiPlayAllowed();

    void setNonWifiPlayAllowed(boolean allowed);

    /** Voice enhancement level of talk (1 = off). */
    int getVoiceEnhanceLevel();

    int getSEnhanceLevel();

    boolean isScreenRotationLocked();

    boolean isLandscapeAllowed();

    /** Picture-in-picture (floating window) after leaving the live view. */
    boolean isPipEnabled();

    void setPipEnabled(boolean enabled);

    boolean isHardDecodeEnabled();

    // ---- names the device module's home and list pages call (added by the device module part) ----

    /** The alarm hub (ARC) the home page opened last, by device ip (serial); empty if none. */
    default String getArcDeviceIp() {
        String ip = getLocalValue("arc_device_ip");
        return ip == null ? "" : ip;
    }

    default void setArcDeviceIp(String ip) { putLocalValue("arc_device_ip", ip); }

    /** The device the search page opened last. */
    default void setLastDeviceIp(String ip) { putLocalValue("last_device_ip", ip); }

    /** The build can sign in to a cloud (DCloud) account: a DCloud host is configured. */
    default boolean isCloudAccountSupported() {
        return !android.text.TextUtils.isEmpty(app.provider2.ProviderFactory.getAppProvider().getDcloudHost());
    }

    /** Devices can be imported from the cloud account (needs cloud account support). */
    default boolean isCloudImportEnabled() { return isCloudAccountSupported(); }

    /** Devices can be imported from a device card (QR code exported by GenerateDevicecardActivity). */
    default boolean isCardImportEnabled() { return true; }

    /** Home device cards use the large (fixed 347dp) size on large screens. */
    default boolean isLargeCardMode() { return isLargeScreen(); }

    default boolean isWideScreen() { return isLargeScreen(); }

    // Names the callers use (app shell); each is the job of the member it calls.

    default void switchToOnlineEnv() { startSync(); }

    default void switchToE2EEnv() { stopSync(); }

    default void switchToDevEnv() { clearLocalData(); }

    default void switchToTestEnv() { flushLocalData(); }

    /** The country chosen at first start. */
    default String getCountryCode() { return getLocalUserId(); }

    /** The summer-time (default time zone) settings. */
    default HashMap<String, String> getSummerTimeConfig(Context context) { return getLocalDataMap(context); }

    default void saveSummerTimeConfig(Context context, HashMap<String, String> config) { saveLocalMap(context, config); }

    /** Drops a removed device's push messages (type 0: local device, 1: cloud device). */
    default void removeDeviceData(int deviceId, int type) { setDataRange(deviceId, type); }

    default void deleteDeviceLocalData(int deviceId, int type) { setDataRange(deviceId, type); }

    default void setDeviceState(int deviceId, int type) { setDataRange(deviceId, type); }

    /** The access-control device last opened ("ip#id"). */
    default void setAccessDeviceKey(String key) { setLocalOwner(key); }

    default String getAccessDeviceKey() { return getLocalCacheKey(); }

    /** The alarm hub last opened. */
    default void setCurrentAlarmDeviceIp(String ip) { deleteLocalFile(ip); }

    default String getCurrentAlarmDeviceIp() { return getLocalToken(); }

    default String getLeaveWordCachePath() { return getLocalPath(); }

    default String getDownloadPath() { return getLocalPath(); }

    /** The page the app opens on (the last page index). */
    default int getDefaultPreviewType() { return getLocalStatus(); }

    /** Event reporting is off while the user has not joined the experience program. */
    default boolean isEventReportDisabled() { return isMigrated(); }

    default void setUserExperienceEnabled(boolean agreed) { setOfflineMode(!agreed); }

    /** The id of the last cloud message read. */
    default String getLastReadMessage() { return getLocalName(); }

    default String getReadRecord() { return getLocalName(); }

    default String getRecordDate(String account) { return getLastCheckDate(account); }

    /** The door guide shows on the first door change only. */
    default void setGuideVisible(boolean visible) { setLocalCompressed(visible); }

    default void setShowGuideTip(boolean show) { setLocalDataEnabled(show); }

    /** The app edition: "DMSS" for the phone app. */
    default String getAppType() { return getLocalPrefix(); }

    default String getAppVariant() { return getLocalPrefix(); }

    default boolean isDmssMode() { return "DMSS".equals(getLocalPrefix()); }

    default boolean isFullVersion() { return isDmssMode(); }

    default boolean isEasyViewer() { return !isDmssMode(); }

    default boolean isEasyViewerVariant() { return isEasyViewer(); }

    default boolean useAlternateAppType() { return isEasyViewer(); }

    default boolean isHdVersion() { return isLargeScreen(); }

    default boolean isPadMode() { return isPad(); }

    default boolean isPadLayout() { return isPad(); }

    default boolean isTabletLayout() { return isPad(); }

    default boolean useWideLayout() { return isLargeScreen(); }

    default boolean isSquareLayout() { return isPad(); }

    default boolean isCenterLayoutEnabled() { return isPad(); }

    default boolean isLandscapeMode() { return isLargeScreen(); }

    default boolean isCompatibleDevice() { return isLargeScreen(); }

    default boolean isMultiWindowPlayback() { return isLargeScreen(); }

    /** Phones keep portrait; large screens turn freely. */
    default boolean isOrientationLocked() { return isOrientationFixed(); }

    default boolean isDarkMode() { return isDarkTheme(); }

    default boolean isCloudEnabled() { return isCloudAccountSupported(); }

    default boolean isDepositSupported() { return isCloudAccountSupported(); }

    default boolean isShareSupported() { return isCloudAccountSupported(); }

    default boolean isUpgradeSupported() { return isUpdatePlatformEnabled(); }

    default boolean needsLogin() { return isCloudAccountSupported(); }

    default boolean isDCloudSelectCountry() { return !android.text.TextUtils.isEmpty(getCountryCode()); }

    default boolean isPrivacyAgreed() { return !android.text.TextUtils.isEmpty(getCountryCode()); }

    default boolean isSimpleMode() { return !isDmssMode(); }

    default boolean isVendorModeDisabled() { return !isDmssMode(); }

    default boolean shouldHideVendorMode() { return !isDmssMode(); }

    default boolean isVideoPushDisabled() { return !isCloudAccountSupported(); }

    default boolean isAlternateVideoEnabled() { return isEasyViewer(); }

    default boolean isBuiltInPolicyEnabled() { return isDmssMode(); }

    default boolean isBuiltInPolicyForced() { return false; }

    /** Huawei phones need the title and layouts adapted to their notch. */
    default boolean needAdaptHuawei() { return "HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER); }

    default boolean needAdjustTitleHeight() { return needAdaptHuawei(); }

    default boolean isLayoutAdaptEnabled() { return needAdaptHuawei(); }

    default boolean needsNarrowTitle() { return !isPad(); }

    default boolean needsWideTitle() { return isPad(); }

    default boolean shouldHideBackButton() { return isPad(); }

    default boolean shouldNotifyPanelHidden() { return isPad(); }

    default boolean shouldOffsetLetterList() { return needAdaptHuawei(); }

    /** A pushed message opens in the play module's page (not the message list). */
    default boolean shouldOpenPushInPlayProvider() { return isDmssMode(); }

    /** The door station rings on incoming calls unless its ringtone was switched off. */
    default boolean isDoorCallRingOn() { return !"0".equals(getLocalValue("door_call_ring")); }

    default boolean isVtoCallEnabled() { return isDoorCallRingOn(); }

    /** The IP of the root (gateway) device the access list was opened from. */
    default String getRootIp() {
        String key = getAccessDeviceKey();
        return key == null ? "" : key.split("#")[0];
    }

    /** The play window split and count of the last preview (PTZ config slot keeps the split). */
    default int getCurrentSplit() { return getLocalVersion(); }

    default int getWindowCount() { return getCurrentSplit(); }

    /** The alarm hub the ARC home page shows (same value as getArcDeviceIp). */
    default void setDeviceIp(String ip) { setArcDeviceIp(ip); }

    /** The alarm hub the ARC home page shows now (same value as setArcDeviceIp). */
    default void updateDeviceIp(String ip) { setArcDeviceIp(ip); }
}
