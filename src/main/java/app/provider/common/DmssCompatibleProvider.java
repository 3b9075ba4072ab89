package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * Reached at "/MainModule/provider/DMSSCompatibleProvider". The Class getters return raw Class
 * values, so callers get no compile-time check of what they launch.
 */
public interface DmssCompatibleProvider extends IBaseProvider {
    /** The cloud record query page. */
    Fragment getCloudFragment();

    /** The Home tab (device list); refresh builds it anew. */
    Fragment getHomeFragment(boolean refresh);

    /** The page that the main screen shows for its "main" source, over the tabs. */
    Fragment getMainFragment();

    /** The page that the main screen opens for its "default page" source. */
    Fragment getDefaultFragment(Bundle bundle);

    /** Whether the main screen may open before the country is chosen. */
    boolean canEnterMain();

    /** Auto login succeeded: the main screen finishes its post-login set-up. */
    void onAutoLoginSuccess();

    Fragment getDeviceFragment();

    Fragment getMonitorFragment();

    /** The Message tab. */
    Fragment getMessageFragment();

    boolean canEnterPlay(Activity activity);

    Fragment getUserFragment();

    void showHomePage(Activity activity);

    void showLoading();

    Fragment getSettingsFragment();

    Fragment getPlaybackFragment();

    Fragment getLiveFragment();

    Fragment getChannelFragment();

    /** The Me tab. */
    Fragment getMeFragment();

    Fragment getMapFragment();

    /**
     * Raw Class; the caller decides how the class is started.
     */
    Class getPlayActivityClass(boolean isRecord);

    Class getDetailActivityClass();

    Class getAlarmActivityClass();

    Class getRecordActivityClass();

    Class getDeviceActivityClass(boolean isRecord);

    Class getLiveActivityClass();

    Class getPlayerActivityClass();

    Class getLoginActivityClass();

    Class getSettingActivityClass();

    Fragment createMainFragment(Bundle bundle);

    /** The live preview page. */
    Fragment getPreviewFragment(Bundle bundle);

    Fragment createDeviceFragment(Bundle bundle);

    /**
     * pageType selects the fragment; the Bundle carries its arguments.
     */
    Fragment getPlayFragment(Bundle bundle, int pageType);

    /** Opens the main screen with the given page data. */
    void startMainPage(Activity activity, Bundle bundle);

    Fragment getSearchFragment();

    boolean isCompatibleMode();

    /**
     * Overload of getDeviceFragment(). The isSearch argument lets one implementation serve both
     * the plain and search variants.
     */
    Fragment getDeviceFragment(boolean isSearch);

    /** Auto login failed: the Home tab asks the user to sign in again. */
    void onAutoLoginFailed();

    /** The raw XML resource that lists the main menu items. */
    int getMenuResId();

    /** Whether the menu items carry a second (selected) image. */
    boolean isSelectedImageEnabled();

    void handleBackPressed(Activity activity);

    boolean isTabEnabled();

    Fragment createFragmentByTag(String tag);

    Fragment createLoginFragment(Bundle bundle);

    void clearCacheFragments();

    DialogFragment getDialogFragment();

    boolean isPageVisible(Activity activity);

    void replaceFragment(Activity activity, Fragment fragment);

    void finishAllPages(Activity activity);

    void setFullScreen(Activity activity, boolean isFullscreen);

    Fragment createTertiaryFragment(Bundle bundle);

    boolean isFragmentAttached(Fragment fragment);

    boolean isInForeground(Activity activity);

    Fragment createSecondaryFragment(Bundle bundle);

    Fragment createFooterFragment(Bundle bundle);

    void onResumeCheck(Activity activity);

    /** Whether the chosen country is the US, where the US privacy notice applies in place of GDPR's. */
    boolean isCountryUsWithGdpr();

    // Names the message module's screens call (added by the message module part).

    /** A tablet: the smallest screen width is at least 600dp. */
    default boolean isPad() { return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600; }

    default boolean isTablet() { return isPad(); }

    /** Tablets show the message list and its detail side by side. */
    default boolean isMultiPaneMode() { return isPad(); }

    default boolean isThreePageMode() { return isMultiPaneMode(); }

    /** Huawei push tokens are not sent when this build has no Huawei push id configured. */
    default boolean skipHuaweiPush() { return android.text.TextUtils.isEmpty(com.mm.android.mobilecommon.nosaas.oem.OEMMoudle.instance().getHuaweiID()); }

    // Names the callers use (app shell). Each is the job of the implementation member it names.

    /** Alarm-part screens host the password page (canEnterPlay: a PartDetailActivity). */
    default boolean isPasswordHost(Activity activity) { return canEnterPlay(activity); }

    Fragment createPasswordFragment();

    void showPasswordFragment(Activity activity, Fragment fragment);

    /** The main screen goes back to its home page (isPageVisible: a CCTVMainActivity). */
    default boolean canGoHome(Activity activity) { return isPageVisible(activity); }

    default void goHome(Activity activity) { showHomePage(activity); }

    /** The wired-alarm preview closes itself (isInForeground: a WiredPreviewActivity). */
    default boolean shouldFinish(Activity activity) { return isInForeground(activity); }

    default boolean isCompatMode() { return isCompatibleMode(); }

    default boolean isCompatible() { return isCompatibleMode(); }

    default boolean isDmssCompatible() { return isCompatibleMode(); }

    /** The message detail shows beside its list on the main screen (same choice as isThreePageMode). */
    default boolean isDmssEnabled() { return isThreePageMode(); }

    default boolean isDmssMode() { return !isCompatibleMode(); }

    default boolean isSmallIconMode() { return isPad(); }

    default boolean isPadMode() { return isPad(); }

    default boolean isPadLayout() { return isPad(); }

    default boolean isTwoPageMode() { return isMultiPaneMode(); }

    default boolean isPcModel() { return isPad(); }

    /** The left menu is always there unless the main screen uses tabs. */
    default boolean isMenuLocked() { return isTabEnabled(); }

    default boolean hasLeftMenu() { return !isTabEnabled(); }

    default DialogFragment createDialog() { return getDialogFragment(); }

    default Class getChannelSettingActivityClass() { return getRecordActivityClass(); }

    default Class getDoorPlayActivityClass() { return getPlayActivityClass(false); }

    default Class getAccessPlayActivityClass() { return getPlayActivityClass(false); }

    default Class getHomeClass() { return getPlayActivityClass(false); }

    /** Its callers name the page by "index_type"/"index_params", which ContainActivity reads. */
    default Class getIndexActivityClass() { return getSettingActivityClass(); }

    default Class getIndexActivity() { return getIndexActivityClass(); }

    default Class getHomeActivityClass() { return getPlayActivityClass(false); }

    default Class getMainActivityClass() { return getPlayActivityClass(false); }

    default Class getMessageActivityClass() { return getPlayActivityClass(false); }

    default Class getNotificationTargetClass() { return getPlayActivityClass(false); }

    default Class getUpgradeActivityClass() { return getPlayerActivityClass(); }

    default Class getForgetPwdActivityClass() { return getAlarmActivityClass(); }

    default Class getForgetPwdActivity() { return getAlarmActivityClass(); }

    /** Cancelling the relogin dialog signs out. */
    void clearLoginInfo(androidx.fragment.app.FragmentActivity activity);

    /** Signs in again with the saved account (the main screen's after-login start). */
    default void reloginAccount(androidx.fragment.app.FragmentActivity activity) { onResumeCheck(activity); }

    /** An error code's text; the given text when the code has none. */
    String getErrorMessage(Context context, int errorCode, String defaultMessage);

    default Fragment getPreviewNavFragment(Bundle bundle) { return getPreviewFragment(bundle); }

    default Fragment getDoorFragment(Bundle bundle) { return createLoginFragment(bundle); }

    default Fragment createDoorPreviewFragment(Bundle bundle) { return createLoginFragment(bundle); }

    default Fragment getPlaybackFragment(Bundle bundle, int page) { return getPlayFragment(bundle, page); }

    default Fragment getDeviceManagerFragment() { return getHomeFragment(false); }

    default Fragment getLocalFileFragment() { return getDeviceFragment(); }

    default Fragment getFavoriteFragment() { return getChannelFragment(); }

    default Fragment getFilePlayFragment(String path) { return app.provider2.ProviderFactory.getDmssPlayCompatibleProvider().createFileFragment(path); }

    default Fragment getCloudPlaybackFragment(Bundle bundle) {
        Fragment fragment = getSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    default Fragment getCloudAccountFragment() { return getMapFragment(); }

    Fragment getTelriLorFragment();

    /** The arming control page of a wired alarm host. */
    default Fragment getAlarmControlFragment() { return getSearchFragment(); }

    default Fragment createPushLiveFragment(Bundle bundle) { return getPreviewFragment(bundle); }

    default Fragment createPushEventFragment(Bundle bundle) { return createSecondaryFragment(bundle); }

    default Fragment createPlaybackFragment(Bundle bundle) { return createTertiaryFragment(bundle); }

    default Fragment createVideoTabFragment(Bundle bundle) { return createTertiaryFragment(bundle); }

    default Fragment createChannelPlayFragment(Bundle bundle) { return getPreviewFragment(bundle); }

    default Fragment createDevicePlayFragment(Bundle bundle) { return getPreviewFragment(bundle); }

    /** Opens the playback page in the main screen (index type 6 carries the bundle). */
    void startPlaybackPage(Bundle bundle);

    /** Opens the local files page (snapshots when fromSnapshot). */
    default void openLocalFiles(androidx.fragment.app.FragmentActivity activity, boolean fromSnapshot) { setFullScreen(activity, !fromSnapshot); }

    default void openSnapshot(androidx.fragment.app.FragmentActivity activity, boolean fromSnapshot) { setFullScreen(activity, !fromSnapshot); }

    /** Logging out drops the cached pages. */
    default void onLogout() { clearCacheFragments(); }

    /** No anonymous sign-in after logout unless the app runs in compat mode. */
    default boolean isAnonymousLoginEnabled() { return isCompatibleMode(); }

    default boolean isErrorStyleToast() { return !isCompatibleMode(); }

    default boolean isSaveMessageEnabled() { return !isCompatibleMode(); }

    default boolean isPushMessageStoreEnabled() { return !isCompatibleMode(); }

    default boolean isTitleFlashlightHidden() { return isPad(); }

    default boolean isFavoriteCheckHidden() { return isCompatibleMode(); }

    default boolean isFavoriteHeaderHidden() { return isCompatibleMode(); }

    default boolean isBlackTheme() { return app.provider2.ProviderFactory.getDmssLocalDataProvider().isDarkTheme(); }

    default boolean isDarkStyle() { return isBlackTheme(); }

    default boolean isFHB() { return isCompatibleMode(); }

    /** The login page, for a device that needs a cloud account. */
    default android.content.Intent getLoginIntent() {
        return new android.content.Intent(app.provider2.ProviderFactory.getAppProvider().getAppContext(), getLoginActivityClass());
    }

    /** The tip page of a restricted (shared) device. */
    default android.content.Intent getRestrictedTipIntent() {
        return new android.content.Intent(app.provider2.ProviderFactory.getAppProvider().getAppContext(), getDetailActivityClass());
    }

    /** After the guide: the main screen. */
    default void openNextPage(Activity activity, Bundle bundle) { startMainPage(activity, bundle); }

    /** The play page's menu button toggles the main screen's left menu. */
    void toggleMenu(Fragment fragment);
}
