package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;

import java.util.List;

/**
 * Reached at "/MainModule/provider/DMSSMainProvider".
 */
public interface DmssMainProvider extends IBaseProvider {
    void finishMain(Activity activity);

    void initMain();

    boolean isMainVisible();

    DialogFragment getMainDialog();

    /** Opens a help web page: url, title (the implementation is showMainTip). */
    default void permissionState(Context context, String url, String title) { showMainTip(context, url, title); }

    /** The P2P service is online in this build. */
    boolean isMainWaiting();

    void openMainPage(FragmentActivity fragmentActivity, String url, int type);

    Class getMainActivityClass();

    List<ShowEngineerRankBean> getEngineerRanks();

    String getMainValue(String key);

    void startMainForResult(Activity activity, Bundle bundle, int requestCode);

    boolean isMainReady();

    void setMainUrl(String url);

    void setMainTitle(String title);

    void showMainDialog(Activity activity, String message, int type);

    void attachMainFragment(Fragment fragment);

    Class getMainFragmentClass();

    /**
     * Setter paired with getEngineerRanks above.
     */
    void setEngineerRanks(List<ShowEngineerRankBean> list);

    void onMainCreate(Activity activity, Bundle bundle);

    void showMainMessage(Context context, String message, int duration);

    void detachMainFragment(Fragment fragment);

    boolean isMainOnline();

    void setMainResult(Activity activity, int requestCode, int resultCode);

    boolean isMainEnabled();

    void refreshMain();

    /**
     * Eight positional arguments. time and duration are both long, and five are String, so swapped
     * arguments still compile.
     */
    boolean reportMainEvent(long time, String type, String name, long duration, int code, String info, String extra, String detail);

    String[] getMainItems(String key, boolean flag);

    boolean isMainSecure();

    void loadMainState(Bundle bundle);

    void setMainPair(String key, String value);

    void saveMainState(Bundle bundle);

    boolean isMainUpdating();

    boolean isMainNotified();

    String getMainText(Context context, int resId, String arg);

    String getMainHint();

    String getMainTitle();

    String getMainSummary();

    void startMainActivity(Activity activity, int requestCode, String url);

    void addMainFragment(Fragment fragment, int containerId, String tag);

    boolean isMainDirty();

    /**
     * Takes one byte array per image alongside the Bundle.
     */
    void restoreMainImages(Bundle bundle, byte[][] images);

    boolean isMainActive();

    void updateMainFragment(Fragment fragment, List<Integer> ids, String tag, boolean flag);

    String getMainVersion();

    /** End-to-end (E2E) build: the open API then uses its E2E address. Same switch as the DCloud E2E environment. */
    default boolean isE2E() { return app.provider2.ProviderFactory.getDcloudEnvProvider().isDcloudE2E(); }

    // ---- error texts for the play pages (added by the play module; same text as the compatible provider's) ----

    default String getErrorMessage(android.content.Context context, int errorCode, String defaultMessage) {
        return app.provider2.ProviderFactory.getDmssCompatibleProvider().getErrorMessage(context, errorCode, defaultMessage);
    }

    default String getErrorText(android.content.Context context, int errorCode, String defaultMessage) {
        return getErrorMessage(context, errorCode, defaultMessage);
    }

    default String getErrorDescription(android.content.Context context, int errorCode, String defaultMessage) {
        return getErrorMessage(context, errorCode, defaultMessage);
    }

    // ---- names the device module calls to open the index page of a device (added by the device module part) ----

    default void startPage(Activity activity, Bundle bundle, int indexType) { startMainForResult(activity, bundle, indexType); }

    default void startGuardPlay(Activity activity, Bundle bundle, int indexType) { startMainForResult(activity, bundle, indexType); }

    default void openTelriLor(Activity activity, Bundle bundle, int indexType) { startMainForResult(activity, bundle, indexType); }

    // Names the callers use (app shell); each is the job of the member it calls.

    default void applyMotionRegion(Bundle bundle, byte[][] regions) { restoreMainImages(bundle, regions); }

    /** [0] the record file path (dav or mp4), [1] its thumbnail, under the snapshot folder of the source. */
    default String[] createRecordPaths(String source, boolean isDav) { return getMainItems(source, isDav); }

    default String[] getRecordFilePaths(String source, boolean isDav) { return getMainItems(source, isDav); }

    default List<ShowEngineerRankBean> getEngineerRankList() { return getEngineerRanks(); }

    default void saveEngineerRanks(List<ShowEngineerRankBean> ranks) { setEngineerRanks(ranks); }

    default String getLoginErrorTip(Context context, int errorCode, String type) { return getMainText(context, errorCode, type); }

    /** Subscribes a device's alarm push (see reportMainEvent's push map choice). */
    default boolean setPushSubscription(long loginHandle, String registerId, String appId, long time, int pushType, String deviceName, String serverAddress, String channels) {
        return reportMainEvent(loginHandle, registerId, appId, time, pushType, deviceName, serverAddress, channels);
    }

    /** Any push type other than 1, 2 and 4 subscribes the empty map, which cancels the push. */
    default boolean unsubscribeTelriLorPush(long loginHandle, String registerId, String appId, long time, int pushType, String deviceName, String serverAddress, String channels) {
        return reportMainEvent(loginHandle, registerId, appId, time, pushType, deviceName, serverAddress, channels);
    }

    default String getPushRegisterId() { return getMainHint(); }

    default String getRegisterId() { return getMainHint(); }

    default String getPushToken() { return getMainHint(); }

    default String getBuildDate() { return getMainVersion(); }

    /** The app's module features; callers look for names such as "FishEye" or "PTZ" in it. */
    default String getAbilities() { return getMainSummary(); }

    default String getCapabilities() { return getMainSummary(); }

    default String getDeviceAbility() { return getMainSummary(); }

    default boolean isOnlineEnv() { return isMainVisible(); }

    default boolean isTestEnv() { return isMainSecure(); }

    default boolean isDevEnv() { return isMainEnabled(); }

    default boolean isE2EEnv() { return isMainUpdating(); }

    boolean isP2POnline();

    default void openMessageDetail(Bundle bundle) { saveMainState(bundle); }

    default void showMessageDetail(Bundle bundle) { saveMainState(bundle); }

    default void openCloudStorage(FragmentActivity activity, String type, int id) { showMainDialog(activity, type, id); }

    default void openCloudPurchase(FragmentActivity activity, String type, int id) { showMainDialog(activity, type, id); }

    default void openPlayPage(Activity activity, Bundle bundle, int indexType) { startMainForResult(activity, bundle, indexType); }

    default void startTelriLorPage(Activity activity, Bundle bundle, int indexType) { startMainForResult(activity, bundle, indexType); }

    /** Closes the page that hosts the fragment. */
    default void exitFragment(Fragment fragment) { attachMainFragment(fragment); }

    default void goBack(Fragment fragment) { attachMainFragment(fragment); }

    default void onTitleBackClick(Fragment fragment) { attachMainFragment(fragment); }

    default void unbindListener(Fragment fragment) { detachMainFragment(fragment); }

    /** Leaves a door/alarm page for the main screen's home (or the alarm part's password page). */
    default void exitToHome(Activity activity, Bundle bundle) { onMainCreate(activity, bundle); }

    default void goBackFromTelriLor(Activity activity, Bundle bundle) { onMainCreate(activity, bundle); }

    default void processActivity(Activity activity) { onMainCreate(activity, activity.getIntent().getExtras()); }

    default void openDeviceDetail(Activity activity, int channelId, int deviceType) { setMainResult(activity, channelId, deviceType); }

    default void openDeviceList(Fragment fragment, int deviceId, String source) { addMainFragment(fragment, deviceId, source); }

    default void startChannelSelect(Fragment fragment, List<Integer> channels, String action, boolean playback) { updateMainFragment(fragment, channels, action, playback); }

    default void openChannelSelect(Fragment fragment, List<Integer> channels, String action, boolean playback) { updateMainFragment(fragment, channels, action, playback); }

    default void openMultiDeviceSelect(Fragment fragment, List<Integer> channels, String action, boolean playback) { updateMainFragment(fragment, channels, action, playback); }

    default void openWebView(Context context, String url, String title) { openWebPage(context, url, title); }

    /** The same, with the title as a string resource. */
    default void openWebView(Context context, String url, int titleRes) { openWebView(context, url, context.getString(titleRes)); }

    default void showPolicy(Context context, String url, int titleRes) { showMainMessage(context, url, titleRes); }

    default void setServerAddress(String address) { setMainUrl(address); }

    /** Marks a door call answered and read. */
    default void updateCallRecord(String deviceUid, String time) { setMainPair(deviceUid, time); }

    /** Readies the device library (its session) before a device page talks to the device. */
    void prepare();

    default void onPageCreate() { prepare(); }

    default void beforeActivityCreate() { prepare(); }

    default void onActivityPreCreate() { prepare(); }

    default void prepareActivity() { prepare(); }

    /** Makes sure the snapshot and record folders exist. */
    default void checkConfig() { refreshMain(); }

    default boolean isLoggedIn() { return app.provider2.ProviderFactory.getAppProvider().isLoggedIn(); }

    default boolean isCameraMessageHidden() { return isMainActive(); }

    default boolean isEncryptionEnabled() { return isMainOnline(); }

    default boolean isLogToFileEnabled() { return !isMainVisible(); }

    default boolean isPlainLogEnabled() { return !isMainVisible(); }

    /** Opens a web page (help document) with its title. */
    void showMainTip(Context context, String url, String title);

    default void openWebPage(Context context, String url, String title) { showMainTip(context, url, title); }

    /** The app's own upgrade page. */
    default Class getUpgradeActivity() { return getMainActivityClass(); }
}
