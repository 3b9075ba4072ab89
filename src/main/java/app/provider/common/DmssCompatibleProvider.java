package app.provider.common;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * Reached at "/MainModule/provider/DMSSCompatibleProvider". The Class getters return raw Class
 * values, so callers get no compile-time check of what they launch.
 */
public interface DmssCompatibleProvider extends IBaseProvider {
    Fragment getHomeFragment();

    Fragment getDeviceFragment();

    Fragment getMonitorFragment();

    Fragment getStatusFragment();

    boolean canEnterPlay(Activity activity);

    Fragment getUserFragment();

    void showHomePage(Activity activity);

    void showLoading();

    Fragment getSettingsFragment();

    Fragment getPlaybackFragment();

    Fragment getLiveFragment();

    Fragment getChannelFragment();

    Fragment getPreviewFragment();

    Fragment getMapFragment();

    /**
     * Raw Class; the caller decides how the class is started.
     */
    Class getPlayActivityClass();

    Class getDetailActivityClass();

    Class getAlarmActivityClass();

    Class getRecordActivityClass();

    Class getDeviceActivityClass();

    Class getLiveActivityClass();

    Class getPlayerActivityClass(boolean flag);

    Class getLoginActivityClass();

    Class getSettingActivityClass();

    Fragment createMainFragment(Bundle bundle);

    Fragment createAlarmFragment(Bundle bundle);

    Fragment createDeviceFragment(Bundle bundle);

    /**
     * pageType selects the fragment; the Bundle carries its arguments.
     */
    Fragment createFragmentForPage(Bundle bundle, int pageType);

    void openActivity(Activity activity, Bundle bundle);

    Fragment getSearchFragment();

    boolean isCompatibleMode();

    /**
     * Overload of getDeviceFragment(). The isSearch argument lets one implementation serve both
     * the plain and search variants.
     */
    Fragment getDeviceFragment(boolean isSearch);

    void refreshPage();

    int getPageCount();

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
}
