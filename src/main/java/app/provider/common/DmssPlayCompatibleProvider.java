package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.RecordInfo;

/**
 * Reached at "/DMSSPlayModule/provider/DMSSPlayCompatibleProvider".
 */
public interface DmssPlayCompatibleProvider extends IBaseProvider {
    Fragment createPlaybackFragment(Bundle bundle);

    Fragment createPlayFragment(Bundle bundle);

    /**
     * Ten positional arguments, eight of them String plus one long. Order matters, and swapping
     * two strings still compiles.
     */
    void startPlayActivity(FragmentActivity fragmentActivity, String deviceId, String channelId, String name, String path, String url, long time, String type, String key, String extra);

    Fragment createPlayListFragment(Bundle bundle);

    PopupWindow createPlayPopup(Context context);

    Fragment createPlayTabFragment(Bundle bundle, int index);

    /**
     * isMain and isLive are adjacent booleans, so swapping them compiles silently.
     */
    String getPlayUrl(String deviceId, int channel, boolean isMain, boolean isLive, String key);

    void openPlayer(Bundle bundle, int requestCode, Context context);

    PopupWindow createPlayMenuPopup(Context context);

    Fragment createRecordPlayFragment(RecordInfo recordInfo);

    boolean isPlayFragment(Fragment fragment);

    Fragment createPlayHistoryFragment(Bundle bundle);

    Fragment createPlayDetailFragment(Bundle bundle);

    PopupWindow createPlayInfoPopup(Context context);

    Fragment getPlayFragmentByTag(String tag);

    Fragment createPlayerFragment(Bundle bundle);

    void startPlayWithView(Activity activity, Bundle bundle, int requestCode, View view, String tag);

    boolean isPlayAttached(Fragment fragment);

    Fragment createPlayPreviewFragment(Bundle bundle);

    PopupWindow createPlaySettingsPopup(Context context);

    void startPlayPage(Bundle bundle, int requestCode);

    // ---- play module pages (added by the play module for its callers) ----

    Fragment createPreviewFragment(Bundle bundle);

    Fragment createVideoPlaybackFragment(Bundle bundle);

    Fragment createImagePlaybackFragment(Bundle bundle);

    Fragment createPlaybackVideoFragment(Bundle bundle);

    Fragment createPlaybackImageFragment(Bundle bundle);

    Fragment createPlayParentFragment(Bundle bundle, int mode);

    /** The playback page (PlayParentFragment) opened in the given mode (MODE_NORMAL, TYPE_PUSH). */
    default Fragment createPlaybackFragment(Bundle bundle, int mode) {
        return createPlayParentFragment(bundle, mode);
    }

    Fragment createAccessFragment(Bundle bundle);

    Fragment createCallingFragment(Bundle bundle);

    Fragment createDoorCallingFragment(Bundle bundle);

    Fragment createDoorFragment(Bundle bundle);

    Fragment createConfigPreviewFragment(Bundle bundle);

    Fragment createCloudFragment(RecordInfo recordInfo);

    Fragment createFileFragment(String filePath);

    boolean isPortraitOnlyFragment(Fragment fragment);

    String buildSnapshotName(String deviceAddress, int channelNum, boolean isCloud, String protocol, String port);

    /** Opens the playback of a push message (the bundle holds the message and its linked channels). */
    void openPushPlayback(Bundle bundle);

    // ---- names the device module's home cards and search page call (added by the device module part) ----

    /** The file of a channel's last picture (cover), as the home cards show it. */
    String getChannelImagePath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port);

    default String getChannelImageUrl(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port) {
        return getChannelImagePath(deviceIp, channelNum, isCloud, isIpType, port);
    }

    default void startPlay(Bundle bundle, int playType, Context context) { openPlayer(bundle, playType, context); }

    default void startPlayDirectly(Bundle bundle, int playType) { startPlayPage(bundle, playType); }

    /** Opens the play page for these arguments and play type. */
    default void startPlay(Bundle bundle, int playType) { startPlayPage(bundle, playType); }

    default void startTransitionPlay(Activity activity, Bundle bundle, int playType, View view, String viewName) {
        startPlayWithView(activity, bundle, playType, view, viewName);
    }

    // Names the callers use (app shell); each is the job of the member it calls.

    default Fragment getPlaybackFragment(Bundle bundle) { return createVideoPlaybackFragment(bundle); }

    default Fragment getLiveFragment(Bundle bundle) { return createPreviewFragment(bundle); }

    default Fragment createLiveFragment(Bundle bundle) { return createPreviewFragment(bundle); }

    default Fragment createRecordFragment(Bundle bundle) { return createVideoPlaybackFragment(bundle); }

    default Fragment createFooterFragment(Bundle bundle) { return createPlaybackImageFragment(bundle); }

    default boolean isPortraitFragment(Fragment fragment) { return isPortraitOnlyFragment(fragment); }

    default boolean isPortraitPage(Fragment fragment) { return isPortraitOnlyFragment(fragment); }

    default boolean isRotatablePage(Fragment fragment) { return !isPortraitOnlyFragment(fragment); }

    default boolean isTelriLorPage(Fragment fragment) { return fragment != null && fragment.getClass().getName().contains("telrilor"); }

    default Fragment newPreviewFragment(Bundle bundle) { return createPreviewFragment(bundle); }

    default Fragment newPlaybackFragment(Bundle bundle) { return createVideoPlaybackFragment(bundle); }

    default Fragment newUrlPlayFragment(Bundle bundle) { return createPlayerFragment(bundle); }

    default Fragment newMonitorFragment(Bundle bundle) { return createDoorFragment(bundle); }

    /** Index page 4: its callers (Home's alarm control, an alarm box's push) pass the alarm page's extras ("telriLorInfo"). */
    default Fragment newCloudPlayFragment() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getTelriLorFragment(); }

    /** Index page 5: Home's cloud storage entry, the cloud storage channels (CloudStorageFragment), whose channel tap opens page 12. */
    default Fragment newDvrPreviewFragment() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getUserFragment(); }

    default Fragment newOtherPreviewFragment() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getLocalFileFragment(); }

    /** ContainActivity's index_type 8, which every caller opens as the favourites (Me's favourites row, Home's favourites). */
    default Fragment newWirelessPreviewFragment() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getFavoriteFragment(); }

    /** index_type 14: an access controller's page (its "device" in index_params). */
    default Fragment newLocalPlayFragment(Bundle bundle) { return app.provider2.ProviderFactory.getDmssDeviceCompatibleProvider().getDeviceSearchFragment(); }

    default Fragment newTfCardConfigFragment() { return createConfigPreviewFragment(new Bundle()); }

    default Fragment newTimeConfigFragment() { return createConfigPreviewFragment(new Bundle()); }

    /** Index page 12: a channel's cloud records (CloudRecordQueryFragment, CHANNEL_INDEX and DEVICE_SNCODE), whose tap opens page 13 with "record_param". */
    default Fragment newPasswordSettingFragment() { return app.provider2.ProviderFactory.getDmssCompatibleProvider().getCloudFragment(); }

    default Fragment newPointListFragment() { return createCloudFragment(null); }

    /** Back from a page opened over the play page: the play page again. */
    default void backToPlayPage(android.app.Activity activity) { activity.finish(); }

    default void openPlay(Bundle bundle, int playType) { startPlayPage(bundle, playType); }

    default String getCachedImagePath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port) { return getChannelImagePath(deviceIp, channelNum, isCloud, isIpType, port); }

    default String getLocalThumbPath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port) { return getChannelImagePath(deviceIp, channelNum, isCloud, isIpType, port); }

    default String getThumbnailPath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port) { return getChannelImagePath(deviceIp, channelNum, isCloud, isIpType, port); }

    /** Opens an alarm message's snapshot (the play page with its event). */
    default void openSnapImageDetail(FragmentActivity activity, String eventId, String objectId, String eventType, String deviceName, String channelName, long time, String type, String key, String extra) {
        startPlayActivity(activity, eventId, objectId, eventType, deviceName, channelName, time, type, key, extra);
    }

    default void showAlarmMessageImage(FragmentActivity activity, String eventId, String objectId, String eventType, String deviceName, String channelName, long time, String type, String key, String extra) {
        startPlayActivity(activity, eventId, objectId, eventType, deviceName, channelName, time, type, key, extra);
    }

    default void openPlayPage(Bundle bundle, int playType, android.content.Context context) { openPlayer(bundle, playType, context); }
}
