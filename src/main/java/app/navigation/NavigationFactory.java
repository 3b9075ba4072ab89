/*
 * Maps each page request of DmssCompatibleProvider to a concrete fragment or activity class, and
 * carries out navigation actions on the activity a caller passes in. Most fragment getters build a
 * fresh instance per call, while getMeFragment and getMessageFragment cache one instance in static
 * fields on MyApplication, so repeated calls share it. Several methods hand off to other providers
 * from ProviderFactory, and getMainFragment, getDefaultFragment, onAutoLoginFailed and
 * clearCacheFragments all go through getHomeFragment(false). init, showLoading and uninit are
 * empty, so no setup order is required before other calls.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.deposit.AppPrefs;
import app.provider2.ProviderFactory;
import app.provider.common.DmssCompatibleProvider;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.PartDetailActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.PartEditFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity.WiredPreviewActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment.SecurityFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_devlist.DeviceListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_home.HomeFragment;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.messagemodulephone.p_center.MessageCenterFragment2;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.phone.cloud.AddGroupLandDialogFragment;
import com.mm.android.phone.cloudstorage.EncryptionForgetPwdActivity;
import com.mm.android.phone.devicemanager.DialogActivity;
import com.mm.android.phone.favorite.view.FavoriteListFragment;
import com.mm.android.phone.favorite.view.FavoriteNewNameActivity;
import com.mm.android.phone.kotlin.UniSettingFragment;
import com.mm.android.phone.localfile.view.LocalFileFragment;
import com.mm.android.phone.main.AccountUpgradeActivity;
import com.mm.android.phone.main.CCTVMainActivity;
import com.mm.android.phone.main.ContainActivity;
import com.mm.android.phone.storage.CloudRecordQueryFragment;
import com.mm.android.phone.storage.view.CloudStorageCreateListFragment;
import com.mm.android.phone.storage.view.CloudStorageFragment;
import com.mm.android.phone.storage.view.CloudStorageLoginFragment;
import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.base.PlayParentFragment;
import com.mm.android.playphone.playback.camera.PlaybackFragment;
import com.mm.android.playphone.playback.cloud.CloudPlaybackFragment;
import com.mm.android.playphone.playback.image.PlaybackPicureFragment;
import com.mm.android.playphone.preview.access.AccessPreviewFragment;
import com.mm.android.playphone.preview.camera.PreviewFragment;
import com.mm.android.playphone.preview.door.DoorPreviewFragment;

import diagnostics.MethodTrace;

public class NavigationFactory implements DmssCompatibleProvider {
    @Override
    public void init(Context mContext) {
    }

    @Override
    public Fragment getChannelFragment() {
        // Every traced method brackets its body with MethodTrace.B and MethodTrace.F using the
        // same number, so keep each pair matched when editing; this getter, like most here, builds
        // a new fragment on every call.
        MethodTrace.B(2460);
        FavoriteListFragment channelFragment = new FavoriteListFragment();
        MethodTrace.F(2460);
        return channelFragment;
    }

    @Override
    public Fragment getHomeFragment(boolean changeButtonState) {
        MethodTrace.B(2456);
        // The flag passes straight through to the device provider, and whatever type comes back
        // decides whether onAutoLoginFailed and clearCacheFragments can reach a HomeFragment.
        Fragment fragment = ProviderFactory.getDmssDeviceCompatibleProvider().createDeviceFragment(changeButtonState);
        MethodTrace.F(2456);
        return fragment;
    }

    @Override
    public Fragment getPlaybackFragment() {
        MethodTrace.B(2455);
        // A null Bundle is passed, so the fragment provider receives no arguments from here.
        Fragment playbackFragment = ProviderFactory.getFragmentProvider().getPlaybackFragment(null);
        MethodTrace.F(2455);
        return playbackFragment;
    }

    @Override
    public Class getLoginActivityClass() {
        // Returns a fixed class; the same class is also returned by getRecordActivityClass and
        // getDeviceActivityClass.
        return DeviceListActivity.class;
    }

    @Override
    public Fragment getMapFragment() {
        MethodTrace.B(2463);
        CloudStorageLoginFragment mapFragment = new CloudStorageLoginFragment();
        MethodTrace.F(2463);
        return mapFragment;
    }

    @Override
    public Fragment getMeFragment() {
        MethodTrace.B(2461);
        UniSettingFragment previewFragment;
        // Lazily creates a single UniSettingFragment and stores it in a static field on
        // MyApplication, so later calls return that same instance for as long as the field holds
        // it.
        if (MyApplication.settingFragment == null) {
            MyApplication.settingFragment = new UniSettingFragment();
        }
        previewFragment = MyApplication.settingFragment;
        MethodTrace.F(2461);
        return previewFragment;
    }

    @Override
    public Fragment getDeviceFragment() {
        MethodTrace.B(2469);
        LocalFileFragment deviceFragment = new LocalFileFragment();
        MethodTrace.F(2469);
        return deviceFragment;
    }

    /** The device page, or its search variant. */
    @Override
    public Fragment getDeviceFragment(boolean isSearch) {
        return isSearch ? getSearchFragment() : getDeviceFragment();
    }

    @Override
    public Fragment getLiveFragment() {
        MethodTrace.B(2467);
        Fragment liveFragment = ProviderFactory.getFragmentProvider().getLiveFragment(null);
        MethodTrace.F(2467);
        return liveFragment;
    }

    @Override
    public Fragment getSearchFragment() {
        MethodTrace.B(2468);
        SecurityFragment mSearchFragment = new SecurityFragment();
        MethodTrace.F(2468);
        return mSearchFragment;
    }

    @Override
    public Fragment getMessageFragment() {
        MethodTrace.B(2470);
        // Same lazy static caching as getMeFragment, kept in MyApplication.currentFragment; the
        // first call creates the MessageCenterFragment2 and later calls reuse whatever that field
        // holds.
        if (MyApplication.currentFragment == null) {
            MyApplication.currentFragment = new MessageCenterFragment2();
        }
        Fragment currentFragment = MyApplication.currentFragment;
        MethodTrace.F(2470);
        return currentFragment;
    }

    @Override
    public Fragment getCloudFragment() {
        MethodTrace.B(2466);
        CloudRecordQueryFragment homeFragment = new CloudRecordQueryFragment();
        MethodTrace.F(2466);
        return homeFragment;
    }

    @Override
    public Fragment getMonitorFragment() {
        MethodTrace.B(2464);
        CloudStorageCreateListFragment monitorFragment = new CloudStorageCreateListFragment();
        MethodTrace.F(2464);
        return monitorFragment;
    }

    @Override
    public Fragment getUserFragment() {
        MethodTrace.B(2465);
        CloudStorageFragment userFragment = new CloudStorageFragment();
        MethodTrace.F(2465);
        return userFragment;
    }

    @Override
    public boolean isInForeground(Activity activity) {
        // True only for WiredPreviewActivity instances; a null activity gives false because
        // instanceof is false for null.
        if (activity instanceof WiredPreviewActivity) {
            return true;
        }
        return false;
    }

    @Override
    public Class getPlayerActivityClass() {
        return AccountUpgradeActivity.class;
    }

    @Override
    public Class getDetailActivityClass() {
        return DialogActivity.class;
    }

    @Override
    public Class getPlayActivityClass(boolean isRecord) {
        // isRecord is ignored; both values give the same class.
        return CCTVMainActivity.class;
    }

    @Override
    public Class getSettingActivityClass() {
        return ContainActivity.class;
    }

    @Override
    public Class getAlarmActivityClass() {
        return EncryptionForgetPwdActivity.class;
    }

    @Override
    public Class getLiveActivityClass() {
        return FavoriteNewNameActivity.class;
    }

    @Override
    public boolean isCompatibleMode() {
        // Fixed at false for every caller.
        return false;
    }

    @Override
    public DialogFragment getDialogFragment() {
        MethodTrace.B(2485);
        AddGroupLandDialogFragment dialogFragment = new AddGroupLandDialogFragment();
        MethodTrace.F(2485);
        return dialogFragment;
    }

    @Override
    public int getMenuResId() {
        // Points at a raw resource rather than a menu XML resource.
        return R.raw.menu_listitems;
    }

    @Override
    public Fragment createDeviceFragment(Bundle deviceFragmentParams) {
        // Always returns null, whatever the Bundle, so callers must handle a missing fragment.
        return null;
    }

    @Override
    public Fragment createFooterFragment(Bundle footerFragmentParams) {
        MethodTrace.B(2475);
        // footerFragmentParams is ignored and null is sent to the fragment provider instead.
        Fragment fragment = ProviderFactory.getFragmentProvider().createFooterFragment(null);
        MethodTrace.F(2475);
        return fragment;
    }

    @Override
    public Fragment getPreviewFragment(Bundle alarmFragmentParams) {
        MethodTrace.B(2471);
        // The caller's Bundle goes unchanged to PreviewFragment.newInstance, including null.
        PreviewFragment fragment = PreviewFragment.newInstance(alarmFragmentParams);
        MethodTrace.F(2471);
        return fragment;
    }

    @Override
    public Fragment createMainFragment(Bundle mainFragmentParams) {
        MethodTrace.B(2473);
        AccessPreviewFragment fragment = AccessPreviewFragment.newInstance(mainFragmentParams);
        MethodTrace.F(2473);
        return fragment;
    }

    @Override
    public Fragment createFragmentByTag(String tag) {
        // Returns null for any tag, including null.
        return null;
    }

    @Override
    public Fragment createTertiaryFragment(Bundle tertiaryFragmentParams) {
        MethodTrace.B(2472);
        PlaybackFragment fragment = PlaybackFragment.newInstance(tertiaryFragmentParams);
        MethodTrace.F(2472);
        return fragment;
    }

    @Override
    public Fragment createSecondaryFragment(Bundle secondaryFragmentParams) {
        MethodTrace.B(2478);
        PlaybackPicureFragment fragment = PlaybackPicureFragment.newInstance(secondaryFragmentParams);
        MethodTrace.F(2478);
        return fragment;
    }

    @Override
    public Fragment getPlayFragment(Bundle params, int page) {
        MethodTrace.B(2474);
        // Both params and page go straight to PlayParentFragment.newInstance; isFragmentAttached
        // recognises the resulting type.
        PlayParentFragment fragment = PlayParentFragment.newInstance(params, page);
        MethodTrace.F(2474);
        return fragment;
    }

    @Override
    public Fragment createLoginFragment(Bundle loginFragmentParams) {
        MethodTrace.B(2476);
        DoorPreviewFragment fragment = DoorPreviewFragment.newInstance(loginFragmentParams);
        MethodTrace.F(2476);
        return fragment;
    }

    @Override
    public Fragment getSettingsFragment() {
        MethodTrace.B(2482);
        CloudPlaybackFragment settingsFragment = new CloudPlaybackFragment();
        MethodTrace.F(2482);
        return settingsFragment;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showHomePage(Activity activity) {
        MethodTrace.B(2489);
        // Activities of any other type are ignored, so nothing is logged out or refreshed for
        // them.
        if (activity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) activity).logoutAndRefresh();
        }
        MethodTrace.F(2489);
    }

    @Override
    public void startMainPage(Activity currentActivity, Bundle searchResultTreatedLogo) {
        MethodTrace.B(2477);
        Intent intent = new Intent(currentActivity, CCTVMainActivity.class);
        // The main activity receives Position -1 and the caller's Bundle under
        // AppConstant.BUNDLE_KEY; overridePendingTransition follows startActivity so that the
        // slide animations apply to this launch.
        intent.putExtra("Position", -1);
        intent.putExtra(AppConstant.BUNDLE_KEY, searchResultTreatedLogo);
        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.F(2477);
    }

    @Override
    public void replaceFragment(Activity currentActivity, Fragment replaceFragment) {
        // The cast below is unchecked, so passing anything other than a CCTVMainActivity throws
        // ClassCastException.
        MethodTrace.B(2486);
        ((CCTVMainActivity) currentActivity).replaceFragment(replaceFragment);
        MethodTrace.F(2486);
    }

    @Override
    public void onAutoLoginFailed() {
        MethodTrace.B(2490);
        // The relogin dialog is shown only when the home fragment from getHomeFragment(false) is a
        // HomeFragment; any other type is skipped.
        Fragment currentFragment = getHomeFragment(false);
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).showReloginDialog();
        }
        MethodTrace.F(2490);
    }

    @Override
    public boolean isTabEnabled() {
        return false;
    }

    @Override
    public void finishAllPages(Activity currentActivity) {
        // The cast below needs a PartDetailActivity; a new PartEditFragment is shown with -1, the
        // same argument showPasswordFragment uses.
        MethodTrace.B(2487);
        ((PartDetailActivity) currentActivity).showFragment(new PartEditFragment(), -1);
        MethodTrace.F(2487);
    }

    @Override
    public void clearCacheFragments() {
        MethodTrace.B(2491);
        // Mirrors onAutoLoginFailed, dismissing instead of showing the relogin dialog on the same
        // getHomeFragment(false) result.
        Fragment currentFragment = getHomeFragment(false);
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).dismissReloginDialog();
        }
        MethodTrace.F(2491);
    }

    @Override
    public void onResumeCheck(Activity activity) {
        MethodTrace.B(2488);
        // Only a CCTVMainActivity runs initAfterLogin; onAutoLoginSuccess also routes here with
        // the foreground activity.
        if (activity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) activity).initAfterLogin();
        }
        MethodTrace.F(2488);
    }

    @Override
    public void handleBackPressed(Activity currentActivity) {
        MethodTrace.B(2483);
        // Starts the main activity with no extras or flags and leaves the current activity
        // running.
        Intent intent = new Intent(currentActivity, CCTVMainActivity.class);
        currentActivity.startActivity(intent);
        MethodTrace.F(2483);
    }

    @Override
    public void setFullScreen(Activity currentActivity, boolean isFullScreen) {
        MethodTrace.B(2481);
        Bundle bundle = new Bundle();
        // The local-file flag is the inverse of isFullScreen: true stores false and false stores
        // true; is_from_play_page is set both inside the bundle and on the intent itself.
        bundle.putBoolean("snapshot_goto_local_file", !isFullScreen);
        bundle.putBoolean("is_from_play_page", true);
        // The target class comes from whichever provider ProviderFactory returns rather than from
        // this object; when that provider is this class it is ContainActivity, opened with
        // index_type 6.
        Intent intent = new Intent(currentActivity, ProviderFactory.getDmssCompatibleProvider().getSettingActivityClass());
        intent.putExtra("index_type", 6);
        intent.putExtra("index_params", bundle);
        intent.putExtra("is_from_play_page", true);
        currentActivity.startActivity(intent);
        MethodTrace.F(2481);
    }

    @Override
    public boolean isFragmentAttached(Fragment fragment) {
        // Decided by type alone: true for BasePlayFragment or PlayParentFragment instances, false
        // for null or any other type.
        return fragment instanceof BasePlayFragment || fragment instanceof PlayParentFragment;
    }

    @Override
    public Fragment getMainFragment() {
        // Same result as getDefaultFragment, which also ignores its Bundle.
        return getHomeFragment(false);
    }

    @Override
    public Fragment getDefaultFragment(Bundle bundle) {
        return getHomeFragment(false);
    }

    /**
     * The country picker may follow the main screen only when a country was chosen before (the splash
     * asks for one first otherwise).
     */
    @Override
    public boolean canEnterMain() {
        // A null or empty stored country gives false, since TextUtils.isEmpty treats both as
        // empty.
        return !TextUtils.isEmpty(AppPrefs.getFirstSelectCountry(MyApplication.getInstance()));
    }

    /** The menu file gives each item an image only. */
    @Override
    public boolean isSelectedImageEnabled() {
        return false;
    }

    @Override
    public boolean isCountryUsWithGdpr() {
        // The match ignores case, so "us" also counts, and a null stored country gives false
        // because equalsIgnoreCase returns false for null.
        return "US".equalsIgnoreCase(AppPrefs.getFirstSelectCountry(MyApplication.getInstance()));
    }

    @Override
    public void onAutoLoginSuccess() {
        // Whatever activity MyApplication reports in the foreground goes to onResumeCheck, so
        // initAfterLogin runs only if it is a CCTVMainActivity; a null activity falls through the
        // instanceof guard.
        onResumeCheck(MyApplication.getInstance().getForegroundActivity());
    }

    @Override
    public void uninit() {
    }

    @Override
    public boolean isPageVisible(Activity activity) {
        // True only for CCTVMainActivity instances; null and every other activity give false.
        if (activity instanceof CCTVMainActivity) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canEnterPlay(Activity currentActivity) {
        // True only for PartDetailActivity, the same activity type that finishAllPages and
        // showPasswordFragment cast to.
        if (currentActivity instanceof PartDetailActivity) {
            return true;
        }
        return false;
    }

    @Override
    public Class getRecordActivityClass() {
        return DeviceListActivity.class;
    }

    @Override
    public Class getDeviceActivityClass(boolean isRecord) {
        // isRecord is ignored here as well.
        return DeviceListActivity.class;
    }

    @Override
    public Fragment createPasswordFragment() {
        // A new PartEditFragment on each call, typically passed to showPasswordFragment.
        return new PartEditFragment();
    }

    /**
     * The cast below is unchecked, so the activity must be a PartDetailActivity; the fragment is
     * shown with -1, as in finishAllPages.
     */
    @Override
    public void showPasswordFragment(Activity currentActivity, Fragment fragment) {
        ((PartDetailActivity) currentActivity).showFragment(fragment, -1);
    }

    @Override
    public void clearLoginInfo(androidx.fragment.app.FragmentActivity activity) {
        // LogoutHelper.logout receives fixed arguments: empty strings, 0 and false, whatever the
        // activity.
        app.deposit.LogoutHelper.logout(activity, "", 0, "", false);
    }

    @Override
    public String getErrorMessage(Context context, int errorCode, String defaultMessage) {
        String message = app.deposit.ErrorMessageHelper.getErrorMessage(errorCode, context);
        // defaultMessage is used whenever the helper returns null or an empty string; otherwise
        // the helper's text wins.
        return TextUtils.isEmpty(message) ? defaultMessage : message;
    }

    @Override
    public Fragment getTelriLorFragment() {
        // A new TelriLorFragment on every call, with no arguments.
        return new com.mm.android.devicemodule.devicemanager_phone.p_telrilor.TelriLorFragment();
    }

    @Override
    public void startPlaybackPage(Bundle bundle) {
        Context context = MyApplication.getInstance();
        Intent intent = new Intent(context, ContainActivity.class);
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it; index_type 1 here versus 6 in setFullScreen selects a
        // different page in ContainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index_type", 1);
        intent.putExtra("index_params", bundle);
        context.startActivity(intent);
    }

    @Override
    public void toggleMenu(Fragment fragment) {
        // A null fragment, or one whose getActivity() is null or not a BaseCCTVMainActivity,
        // leaves the menu untouched.
        if (fragment != null && fragment.getActivity() instanceof com.mm.android.base.devicemain.BaseCCTVMainActivity) {
            ((com.mm.android.base.devicemain.BaseCCTVMainActivity) fragment.getActivity()).toggleLeftMenu();
        }
    }
}
