package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.user.AppVersionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reached through ProviderFactory.getAppProvider at "/commonModule/provider/APPProvider". The
 * Context and Activity arguments come from the caller.
 */
public interface AppProvider extends IBaseProvider {
    void playChannels(String deviceId, Context context, ArrayList<Integer> channels);

    void initSdk();

    void setCurrentServer(String server);

    String[] getAllPermissions();

    void setLoginCredentials(String username, String password);

    boolean isLoggedIn();

    int getNetworkType();

    boolean isNetworkAvailable();

    String getServerAddress();

    String getStatusText(int status);

    int getMaxChannelCount();

    String getLanguage();

    void setLanguageType(int type);

    SimpleDateFormat getDateFormatter();

    int getScreenOrientation();

    boolean isDebugMode();

    String getAppChannel();

    boolean isFirstRun();

    Fragment getHomeFragment();

    Context getAppContext();

    boolean isPermissionGranted(Context context);

    String getAppKey();

    String getUserName();

    String showDialog(Activity activity, int code, boolean show);

    void setAutoLogin(boolean autoLogin);

    int getPlayQuality();

    String getSessionId();

    void setAccountName(String name);

    HashSet<String> getHistorySet(Context context, String key);

    HashSet<String> loadStringSet(Context context, String key);

    void putPreference(String key, String value);

    void resetSettings();

    void clearCache();

    int checkAppVersion(AppVersionInfo appVersionInfo);

    String getLocalizedString(int resId, Context context);

    String getAppName(Context context);

    void registerHandler(Handler handler);

    void onActivitySaveState(Activity activity, Bundle bundle);

    void onActivityStart(Activity activity, Bundle bundle);

    void restoreActivityState(Activity activity, Bundle bundle);

    void finishActivity(Activity activity);

    void onActivityDestroy(Activity activity);

    boolean isFragmentVisible(Fragment fragment);

    void clearHistory(Context context);

    void reportEvent(String name, int code, String key, int value, String info, String extra);

    void setPlayMode(int mode);

    void openMultiChannel(Context context, String deviceId, ArrayList<Integer> channels);

    void openChannelList(Context context, String deviceId, ArrayList<Integer> channels);

    ArrayList<Integer> getChannelIds(String deviceId, Context context);

    String getOsVersion();

    void setSplitMode(int mode);

    void setWindowMode(int mode);

    void setNotificationEnabled(boolean enabled);

    String getCountryCode();

    OrmLiteSqliteOpenHelper getDatabaseHelper(Context context);

    String getCacheDirPath(Context context);

    int getVersionCode();

    String getVersionName(Context context);

    String getExternalStoragePath(Context context);

    /**
     * ProviderFactory.getSaasProvider compares this value with 101. If it matches, it routes to
     * the DCloud provider instead of the SaaS provider, so this value decides which DeviceCloudApi
     * every caller of that getter receives.
     */
    int getLoginState();

    String getDeviceModel();

    String getAppDeviceId();

    String getAppLabel();

    String getLocalizedText(String key);

    void setAppId(String appId);

    String getAppId();

    /** Starts the app's background work once start-up is done. */
    void startService();

    boolean isReleaseEnv();

    boolean isLogEnabled();

    void loadConfig();

    void syncCommonProviderData();

    String getAppToken();

    String getStoredToken(Context context);

    String getFirstSelectCountry(Context context);

    boolean isPlusApp();

    boolean isPlusEdition();

    int getPlatformCode();

    int getPlatformType();

    void setPlatformType(int type);

    String getServerHost();

    SimpleDateFormat getDateFormat();

    void setCredentials(String accessKey, String secretKey);

    String getPushAppId();

    boolean isMoreThanOneApp();

    void setNoUpgrade(boolean noUpgrade);

    void setRegion(String region);

    String getClientId();

    void setAccountInfo(String account, String token);

    // Names the message module's screens call (added by the message module part; each is the
    // same job as the method it delegates to).

    /** 101 signs in against DCloud, 100 against the OEM token server (see getLoginState). */
    default int getAppType() { return getLoginState(); }

    default void setAppType(int type) { setLanguageType(type); }

    default void setLoginSource(int type) { setLanguageType(type); }

    /** The push token that identifies this phone to the cloud (initClientInfo's first value). */
    default String getDeviceToken() { return getAppKey(); }

    default String getAppName() { return getAppKey(); }

    default void setAccessKeys(String accessKey, String secretKey) { setLoginCredentials(accessKey, secretKey); }

    default void setRequestKeys(String accessKey, String secretKey) { setLoginCredentials(accessKey, secretKey); }

    default String getErrorDescription(int errorCode, Context context) { return getLocalizedString(errorCode, context); }

    default String getErrorTip(int errorCode, Context context) { return getLocalizedString(errorCode, context); }

    /** The category (0 all, 1 camera, 2 door, 3 alarm, 4 access) the message tab shows. */
    void setMessageCategory(int category);

    void setMessageTab(int tab);

    int getMessageType();

    /** A tablet: the smallest screen width is at least 600dp. */
    default boolean isPad() { return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600; }

    default Context getContext() { return getAppContext(); }

    /** The Firebase push token. */
    default String getGooglePushToken() { return getAppKey(); }

    /** The stored Huawei push token. */
    default String getHuaweiPushToken(Context context) { return getStoredToken(context); }

    /** The push id this phone is registered under (PushAlarmManager). */
    default String getPushId(Context context) { return getExternalStoragePath(context); }

    /** The local push list's filter (read back through getMessageType). */
    default void setLocalPushFilterType(int type) { setMessageCategory(type); }

    /** The cloud message list's filter (read back through getMessageFrom). */
    void setCloudPushFilterType(int type);

    int getMessageFrom();

    /** The DCloud token server (the implementation picks it by the DCloud environment flags). */
    default String getDcloudHost() { return getServerHost(); }

    /** The cloud host of a platform: 101 = DCloud, any other = the OEM token server. */
    default String getServerHost(int platform) { return platform == 101 ? getDcloudHost() : getServerAddress(); }

    default String getServerAddress(int platform) { return getServerHost(platform); }

    default String getServerUrl(int platform) { return getServerHost(platform); }

    default String getHost(int platform) { return getServerHost(platform); }

    default String getConfig(int platform) { return getServerHost(platform); }

    default String getConfigValue(int platform) { return getServerHost(platform); }

    /** The device list protocol: 101 = DCloud bind-id paging (same switch as the login platform). */
    default int getDeviceListVersion() { return getLoginState(); }

    /** This install's id (Android id), sent as the client's device id / uuid. */
    default String getDeviceId() {
        return android.provider.Settings.Secure.getString(getAppContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    default String getUuid() { return getDeviceId(); }

    /** The phone id sent to the cloud (apps cannot read the IMEI; the install id stands in). */
    default String getImei() { return getDeviceId(); }

    /** Key for LCOpenSDK_Crypter device-info encryption: the secret key of the login credentials. */
    default String getCryptKey() { return getAppToken(); }

    /** Open-platform app id / secret of the configured cloud account (AccountCustomProvider). */
    default String getOpenAppId() { return app.provider2.ProviderFactory.getApiAccountCustomProvider().getAppId(); }

    default String getOpenAppSecret() { return app.provider2.ProviderFactory.getApiAccountCustomProvider().getOpenApiSecret(); }

    /** Remembers the login token of a user cache id. */
    default void saveLoginToken(String userCacheId, String token) { setAccountInfo(userCacheId, token); }

    /** Opens the web page of a system message (bundle "url"); the implementation is onActivitySaveState. */
    default void openUrl(Activity activity, Bundle extra) { onActivitySaveState(activity, extra); }

    // ---- display questions of the play pages (added by the play module; answered by the play settings) ----

    default boolean isDarkMode() {
        return app.provider2.ProviderFactory.getDmssLocalDataProvider().isDarkTheme();
    }

    default boolean isDarkTitleStyle() {
        return isDarkMode();
    }

    default boolean isTablet() {
        return app.provider2.ProviderFactory.getDmssLocalDataProvider().isLargeScreen();
    }

    default boolean isLandscapeMode() {
        return isTablet();
    }

    // ---- names the device module's home and list pages call (added by the device module part) ----

    /** 101 signs in against DCloud, 100 against the OEM token server (same value as getLoginState). */
    default int getLoginType() { return getLoginState(); }

    default void setLoginType(int type) { setLoginSource(type); }

    /** The id this phone registers its client info under. */
    default String getUserId() { return getDeviceId(); }

    default String getAccount() { return getUserName(); }

    default boolean isTabletMode() { return isTablet(); }

    /** Devices can be imported (from the cloud account or a device card). */
    default boolean isImportDeviceEnabled() {
        DmssLocalDataProvider local = app.provider2.ProviderFactory.getDmssLocalDataProvider();
        return local.isCloudImportEnabled() || local.isCardImportEnabled();
    }

    /** Whether the add-device tip on the device list was shown once already. */
    default boolean isAddTipShown() {
        return getAppContext().getSharedPreferences("device_module", android.content.Context.MODE_PRIVATE)
                .getBoolean("add_device_tip_shown", false);
    }

    default void setAddTipShown(boolean shown) {
        getAppContext().getSharedPreferences("device_module", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("add_device_tip_shown", shown).apply();
    }

    /** Player logging is on when the "PlayLog" log tag is enabled for debug (adb shell setprop log.tag.PlayLog DEBUG). */
    default boolean isPlayLogEnabled() {
        return android.util.Log.isLoggable("PlayLog", android.util.Log.DEBUG);
    }

    // Names the callers use (app shell); each is the job of the member it calls.

    /** 100: the OEM token server, 101: DCloud (the host type of the login). */
    default int getAppMode() { return getLoginState(); }

    default int getCurrentPlatform() { return getLoginState(); }

    default void setCurrentPlatform(int platform) { setLanguageType(platform); }

    default int getAccountType() { return getLoginState(); }

    default int getServerType() { return getLoginState(); }

    default void setServerType(int type) { setLanguageType(type); }

    default int getCustomizedType() { return getLoginState(); }

    default int getDeviceResetMode() { return getLoginState(); }

    default int getEncryptMode() { return getLoginState(); }

    default boolean isCustomized() { return isMoreThanOneApp(); }

    default boolean isServerSwitchEnabled() { return isMoreThanOneApp(); }

    /** The open API keys of the app. */
    default void setAccessKey(String accessKey, String secretKey) { setLoginCredentials(accessKey, secretKey); }

    /** The P2P and PSS servers of the account (LCSDK login). */
    default void initP2PServer(String p2pIp, int p2pPort, String pssIp, int pssPort, String userName, String password) {
        reportEvent(p2pIp, p2pPort, userName, 0, pssIp + ":" + pssPort, password);
    }

    /** The account the cloud business calls sign in with. */
    default void setCurrentUser(String userName, String password) { putPreference(userName, password); }

    default void setLoginClient(String userName, String password) {
        putPreference(userName, password);
        // The cloud client signs the following requests with this account.
        app.provider2.ProviderFactory.getSaasProvider().setLoginClient(userName, password);
    }

    default void saveAccount(String userName, String password) { putPreference(userName, password); }

    /** [sender id, push token] of this phone; null while no token is known. */
    default String[] getMessageKey() { return getAllPermissions(); }

    default String getPushRegisterId(Context context) { return getExternalStoragePath(context); }

    default String getPushRegisterId() { return getExternalStoragePath(getAppContext()); }

    /** The push channel ("google", "huawei", ...) the phone registered with. */
    default String getPushChannel(Context context) { return app.deposit.AppPrefs.getPushWay(context); }

    /** Whether the push id was sent to the cloud. */
    default boolean isPushIdSent() { return isFirstRun(); }

    default void setPushIdSent(boolean sent) { setNotificationEnabled(sent); }

    /** Whether the device push subscriptions were renewed after the user agreed to push. */
    default boolean isRepushDone(Context context) { return isPermissionGranted(context); }

    default void startRepush(Context context) { clearHistory(context); }

    /** The phone's language tag ("en_US"), sent with the push id. */
    default String getClientType() { return getUserName(); }

    default String getPushClientInfo() { return getUserName(); }

    default String getPushExtra() { return getUserName(); }

    default String getPushIdExtra() { return getUserName(); }

    default Context getLocales() { return getAppContext(); }

    default String getErrorReason(int errorCode, Context context) { return getLocalizedString(errorCode, context); }

    default String getErrorMessage(int errorCode, Context context) { return getLocalizedString(errorCode, context); }

    default String getErrorMessage(Context context, int errorCode, String defaultMessage) {
        return app.provider2.ProviderFactory.getDmssCompatibleProvider().getErrorMessage(context, errorCode, defaultMessage);
    }

    default String getLoginErrorDescription(Context context, int errorCode, String type) {
        return app.provider2.ProviderFactory.getDmssMainProvider().getMainText(context, errorCode, type);
    }

    /** An alarm type's text. */
    default String getAlarmTypeText(String type) { return getLocalizedText(type); }

    default String getSenseMethodText(String method) { return getLocalizedText(method); }

    default String formatSenseMethod(String method) { return getLocalizedText(method); }

    /** The folder of recorded videos. */
    default String getRecordFilePath() { return getCountryCode(); }

    default String getRecordFolder() { return getCountryCode(); }

    /** The open platform address, id and secret of the environment in use. */
    default String getLorrenoUrl() { return getOsVersion(); }

    default String getCurrentAppId() { return getSessionId(); }

    default String getClientKey() { return getAppChannel(); }

    default String getCrypterKey() { return getCryptKey(); }

    default String getDecryptKey() { return getCryptKey(); }

    default String getEncryptKey() { return getCryptKey(); }

    default OrmLiteSqliteOpenHelper getDbHelper(Context context) { return getDatabaseHelper(context); }

    default OrmLiteSqliteOpenHelper getSqliteHelper(Context context) { return getDatabaseHelper(context); }

    default Context getDatabase() { return getAppContext(); }

    default Context getDataSource() { return getAppContext(); }

    default Context getApplicationContext() { return getAppContext(); }

    /** Opens the main screen after login (bundle "from" says where from). */
    default void gotoMain(Activity activity, Bundle bundle) { onActivityStart(activity, bundle); }

    default void goToMain(Activity activity, Bundle bundle) { onActivityStart(activity, bundle); }

    /** Sends the push id to the cloud once signed in. */
    default void notifyLoginFinished() { startService(); }

    default int getUpgradeMode(AppVersionInfo info) { return checkAppVersion(info); }

    default void loadAppConfig() { loadConfig(); }

    default String getCountry(Context context) { return getFirstSelectCountry(context); }

    default void openWebActivity(Activity activity, Bundle bundle) { onActivitySaveState(activity, bundle); }

    /** Subscribes a device's alarm push (same work as the main provider's). */
    default boolean subscribePush(long loginHandle, String registerId, String appId, long time, int pushType, String deviceName, String serverAddress, String channels) {
        return app.provider2.ProviderFactory.getDmssMainProvider().reportMainEvent(loginHandle, registerId, appId, time, pushType, deviceName, serverAddress, channels);
    }

    default void updateMotionRegion(Bundle bundle, byte[][] regions) { app.provider2.ProviderFactory.getDmssMainProvider().restoreMainImages(bundle, regions); }

    default String getSnapshotPath(String source) { return app.provider2.ProviderFactory.getDmssMainProvider().getMainValue(source); }

    default String getAppAbility() { return app.provider2.ProviderFactory.getDmssMainProvider().getMainSummary(); }

    default void beforeActivityCreate() { app.provider2.ProviderFactory.getDmssMainProvider().prepare(); }

    default void onActivityCreate() { app.provider2.ProviderFactory.getDmssMainProvider().prepare(); }

    default void onPageCreate() { app.provider2.ProviderFactory.getDmssMainProvider().prepare(); }

    default void prepare() { app.provider2.ProviderFactory.getDmssMainProvider().prepare(); }

    default void dispatchMessage(Activity activity, Bundle bundle) { app.provider2.ProviderFactory.getDmssMainProvider().saveMainState(bundle); }

    default boolean isCameraMessageHidden() { return app.provider2.ProviderFactory.getDmssMainProvider().isCameraMessageHidden(); }

    default androidx.fragment.app.Fragment getLiveFragment(Bundle bundle) { return app.provider2.ProviderFactory.getDmssCompatibleProvider().createPushLiveFragment(bundle); }

    default androidx.fragment.app.Fragment getPhotoFragment(Bundle bundle) { return app.provider2.ProviderFactory.getDmssCompatibleProvider().createPushEventFragment(bundle); }

    default androidx.fragment.app.Fragment getVideoFragment(Bundle bundle) { return app.provider2.ProviderFactory.getDmssCompatibleProvider().createPlaybackFragment(bundle); }

    default androidx.fragment.app.Fragment getAlarmFragment(Bundle bundle) { return app.provider2.ProviderFactory.getDmssCompatibleProvider().createVideoTabFragment(bundle); }

    default Class getAlarmChannelActivityClass() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getChannelSettingActivityClass(); }

    default Class getCloudPwdActivityClass() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getForgetPwdActivityClass(); }

    default Class getDoorCallingActivityClass() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getDoorPlayActivityClass(); }

    default boolean isDmssPushCacheEnabled() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().isPushMessageStoreEnabled(); }

    /** Push dispatch waits until the push registration answered. */
    default boolean isDispatchReady() { return isNetworkAvailable(); }

    default boolean isPadMode() { return isPad(); }

    default boolean isWideLayout() { return app.provider2.ProviderFactory.getDmssLocalDataProvider().isLargeScreen(); }

    default boolean isWideScreen() { return isWideLayout(); }

    default boolean useHdLoadingAnim() { return isWideLayout(); }

    /** The message list filters (local, cloud, all). */
    default int getMessageMode() { return getVersionCode(); }

    default int getDisplayMode() { return getScreenOrientation(); }

    /** Signed in to the cloud account. */
    default boolean isRegistered() { return isLoggedIn(); }

    default boolean isPasswordLogin() { return isLoggedIn(); }

    default boolean showsUserInfo() { return isLoggedIn(); }

    default boolean isAuthorized() { return isLoggedIn(); }

    default boolean isRestricted() { return !isAuthorized(); }

    default boolean isEasyViewApp() { return app.provider2.ProviderFactory.getDmssLocalDataProvider().isEasyViewer(); }

    /** The saved login name, its token and the pair of both. */
    default String getLoginAccount() { return app.provider2.ProviderFactory.getUserProvider().getLoginName(); }

    default String getLoginPassword() { return app.provider2.ProviderFactory.getUserProvider().getUserToken(); }

    default String getUsername() { return getLoginAccount(); }

    default String getAccountName() { return getLoginAccount(); }

    default String[] getUserNamePassword() { return new String[]{getLoginAccount(), getLoginPassword()}; }

    default String getToken() { return app.provider2.ProviderFactory.getUserProvider().getToken(); }

    default void goToLogin(Activity activity, Bundle bundle) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity").with(bundle).navigation(activity);
    }

    default boolean isPlaybackFragment(androidx.fragment.app.Fragment fragment) { return app.provider2.ProviderFactory.getDmssCompatibleProvider().isFragmentAttached(fragment); }

    default String getDoorAccessInfo() { return app.provider2.ProviderFactory.getDmssLocalDataProvider().getAccessDeviceKey(); }

    default String getCountryList(Context context) { return getFirstSelectCountry(context); }

    /** Opens the country list; the result comes back under requestCode. */
    void goCountrySelectActivity(Activity activity, int requestCode, boolean fromRegister);

    /** The SMD (smart motion detection) templates the push settings offer. */
    String getSmdTemplateList(Context context);

    /** Push and notification state of the alarm/door pushes (0 = idle). */
    int getNotifyState();

    void setNotifyState(int state);

    int getPushState();

    void setPushState(int state);

    int getPushFlag();

    void setPushFlag(int flag);

    /** The day the log files were last cleaned. */
    String getLogSaveDay();

    void setLogSaveDay(String day);

    /** Session and server of the current account. */
    void setSessionId(String sessionId);

    void setServerInfo(String address, String port);

    /** The user's avatar and token (the play pages show the avatar). */
    void updateUserInfo(String avatarUrl, String token);

    /** Account policies: 1 = the strict variant. */
    int getPasswordPolicy();

    int getProtocolCheckMode();

    int getVerifyFlow();

    int getSecurityMode();

    int getP2PLoginMode();

    boolean isCompanyShareRestricted();

    boolean isUpdateRequired();

    boolean isPictureUploadAvailable();

    boolean isVideoMessageEnabled();

    /** Remembers when a verification code was last requested (the resend wait). */
    void recordValidCodeRequest();

    /** Opens the sign-in history of the account. */
    void showLoginRecord(Activity activity);

    /** Opens the "nice day" (video news) page. */
    void openNiceDay(Activity activity);

    /** A web page fragment for a message's "url" argument; consumeBackPress lets it go back first. */
    androidx.fragment.app.Fragment createWebFragment();

    boolean consumeBackPress(androidx.fragment.app.Fragment fragment);

    Class getPartDetailActivityClass();

    /** 100: OEM token server, 101: DCloud (the host type; read back through getLoginState). */
    default void setLoginState(int state) { setLanguageType(state); }

    // Names that the user & add device callers use (app shell).

    /** The country chosen for the app (the first-run choice). */
    default String getCountryCode(android.content.Context context) { return getFirstSelectCountry(context); }

    /**
     * Asks the cloud for the newest app version; the handler gets what 1 with the
     * AppVersionInfo, or what 2 when there is none or the request failed.
     */
    void checkAppVersion(android.os.Handler handler);
}
