/*
 * Provides the play module's pages and controls: each fragment request returns the result of a
 * concrete fragment's newInstance, and each popup request inflates one layout into a full-width,
 * content-height PopupWindow. The navigation methods post OTHER_PLAY_PAGE_START and then route to
 * the play activity, with the bundle under "play_param" and an int mode under "play_type". Several
 * pairs of methods return the same fragment type, some by calling each other. The class has no
 * fields and init and uninit do nothing, so calls need no order.
 */
package app.play.factory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.provider.common.DmssPlayCompatibleProvider;
import app.res.strings2.AnimRes;
import app.res.strings2.LayoutIds;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.playmodule.base.PlayParentFragment;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playphone.message.MessagePlayVideoDialog;
import com.mm.android.playphone.pfile.FilePlayFragment;
import com.mm.android.playphone.playback.camera.PlaybackFragment;
import com.mm.android.playphone.playback.cloud.CloudPlaybackFragment;
import com.mm.android.playphone.playback.image.PlaybackPicureFragment;
import com.mm.android.playphone.preview.access.AccessPreviewFragment;
import com.mm.android.playphone.preview.camera.PreviewFragment;
import com.mm.android.playphone.preview.config.ConfigPreviewFragment;
import com.mm.android.playphone.preview.door.DoorCallingFragment;
import com.mm.android.playphone.preview.door.DoorPreviewFragment;
import com.mm.android.playphone.views.DoorLockDialogFragment;
import com.mm.android.playphone.views.PirControlPopWindow;
import com.mm.android.playphone.views.PtzControlPopWindow;
import com.mm.android.playphone.views.RainBrushPopWindow;
import com.mm.android.playphone.views.TalkPopWindow;

import diagnostics.MethodTrace;

public class DefaultPlayPageFactory implements DmssPlayCompatibleProvider {
    @Override
    public Fragment createPlayFragment(Bundle bundle) {
        MethodTrace.begin(5624);
        // Returns the door preview page built from the bundle exactly as passed.
        Fragment playFragment = DoorPreviewFragment.newInstance(bundle);
        MethodTrace.end(5624);
        return playFragment;
    }

    @Override
    public Fragment getPlayFragmentByTag(String tag) {
        MethodTrace.begin(5623);
        // The tag argument is used as the file path given to FilePlayFragment.
        Fragment playFragment = FilePlayFragment.newInstanceWithPath(tag);
        MethodTrace.end(5623);
        return playFragment;
    }

    @Override
    public Fragment createRecordPlayFragment(RecordInfo recordInfo) {
        MethodTrace.begin(5622);
        Fragment playFragment = CloudPlaybackFragment.newInstance(recordInfo);
        MethodTrace.end(5622);
        return playFragment;
    }

    @Override
    public Fragment createPlayListFragment(Bundle bundle) {
        MethodTrace.begin(5620);
        // Returns the live preview fragment. createPreviewFragment further down returns the same
        // type.
        Fragment fragment = PreviewFragment.newInstance(bundle);
        MethodTrace.end(5620);
        return fragment;
    }

    @Override
    public Fragment createPlayPreviewFragment(Bundle bundle) {
        MethodTrace.begin(5621);
        // Returns the image playback fragment for the given bundle.
        Fragment playFragment = PlaybackPicureFragment.newInstance(bundle);
        MethodTrace.end(5621);
        return playFragment;
    }

    @Override
    public Fragment createPlayerFragment(Bundle bundle) {
        MethodTrace.begin(5625);
        // Returns the access-control preview page.
        Fragment fragment = AccessPreviewFragment.newInstance(bundle);
        MethodTrace.end(5625);
        return fragment;
    }

    @Override
    public Fragment createPlaybackFragment(Bundle bundle) {
        MethodTrace.begin(5618);
        // Returns the door calling page.
        Fragment playFragment = DoorCallingFragment.newInstance(bundle);
        MethodTrace.end(5618);
        return playFragment;
    }

    @Override
    public boolean isPlayFragment(Fragment fragment) {
        // This is true only for a DoorLockDialogFragment. A null fragment gives false, because
        // instanceof is false for null.
        boolean isPlayFragment = fragment instanceof DoorLockDialogFragment;
        return isPlayFragment;
    }

    @Override
    public Fragment createPlayDetailFragment(Bundle bundle) {
        MethodTrace.begin(5619);
        // Returns the camera playback fragment. createVideoPlaybackFragment returns the same type.
        PlaybackFragment fragment = PlaybackFragment.newInstance(bundle);
        MethodTrace.end(5619);
        return fragment;
    }


    @Override
    public Fragment createPlayHistoryFragment(Bundle bundle) {
        MethodTrace.begin(5627);
        ConfigPreviewFragment fragment = ConfigPreviewFragment.newInstance(bundle);
        MethodTrace.end(5627);
        return fragment;
    }

    @Override
    public boolean isPlayAttached(Fragment fragment) {
        // This is true only for a DoorCallingFragment, and false for null.
        boolean isPlayAttached = fragment instanceof DoorCallingFragment;
        return isPlayAttached;
    }


    @Override
    public Fragment createPlayTabFragment(Bundle bundle, int from) {
        MethodTrace.begin(5626);
        // The from value becomes the parent fragment's mode. The bundle is passed as is, while
        // createPlayParentFragment replaces null with an empty Bundle.
        Fragment playFragment = PlayParentFragment.newInstance(bundle, from);
        MethodTrace.end(5626);
        return playFragment;
    }

    @Override
    public PopupWindow createPlayMenuPopup(Context context) {
        MethodTrace.begin(5632);
        // The local named talkView holds the PIR control layout, and it is wrapped in
        // PirControlPopWindow.
        View talkView = View.inflate(context, LayoutIds.play_preview_pir_pop_view, null);
        PirControlPopWindow popupWindow = new PirControlPopWindow(talkView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        MethodTrace.end(5632);
        return popupWindow;
    }

    @Override
    public PopupWindow createPlayPopup(Context context) {
        MethodTrace.begin(5633);
        View talkView = View.inflate(context, LayoutIds.play_preview_talk_pop_view, null);
        TalkPopWindow popupWindow = new TalkPopWindow(talkView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        MethodTrace.end(5633);
        return popupWindow;
    }

    @Override
    public PopupWindow createPlayInfoPopup(Context context) {
        MethodTrace.begin(5631);
        View rainBrushView = View.inflate(context, LayoutIds.play_preview_rainbrush_pop_view, null);
        RainBrushPopWindow popupWindow = new RainBrushPopWindow(rainBrushView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        MethodTrace.end(5631);
        return popupWindow;
    }

    @Override
    public void startPlayPage(Bundle bundle, int from) {
        MethodTrace.begin(5628);
        // The event is posted before navigation in all three play-page starters.
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.OTHER_PLAY_PAGE_START);
        // The route path literal, including its space, is repeated in openPlayer and
        // startPlayWithView. All three must match the path the play activity is registered under.
        Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ PlayActivity");
        builder.withBundle("play_param", bundle);
        builder.withInt("play_type", from);
        // Unlike openPlayer, no context or transition animation is given here.
        builder.navigation();
        MethodTrace.end(5628);
    }

    @Override
    public PopupWindow createPlaySettingsPopup(Context context) {
        MethodTrace.begin(5630);
        View ptzView = View.inflate(context, LayoutIds.play_preview_ptz_pop_view, null);
        PtzControlPopWindow popupWindow = new PtzControlPopWindow(ptzView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        MethodTrace.end(5630);
        return popupWindow;
    }

    @Override
    public void openPlayer(Bundle bundle, int from, Context context) {
        MethodTrace.begin(5629);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.OTHER_PLAY_PAGE_START);
        Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ PlayActivity");
        builder.withBundle("play_param", bundle);
        builder.withInt("play_type", from);
        // The enter and exit animations are applied only when navigation gets an Activity context.
        builder.withTransition(AnimRes.activity_right, AnimRes.activity_left);
        builder.navigation(context);
        MethodTrace.end(5629);
    }

    @Override
    public void startPlayWithView(Activity activity, Bundle mPlayParam, int tag_GroupId, View cellView, String viewName) {
        MethodTrace.begin(5635);
        // The shared-element transition moves cellView under viewName. The target page must give
        // its view the same transition name.
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, cellView, viewName);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.OTHER_PLAY_PAGE_START);
        Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ PlayActivity");
        builder.withBundle("play_param", mPlayParam);
        builder.withInt("play_type", tag_GroupId);
        // The router's own options hook takes the old support-library class, so the transition
        // is started here with the route's resolved activity and extras.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(builder);
        // completion resolves the route into the postcard and must run first, because
        // getDestination is unset until the route is resolved.
        android.content.Intent intent = new android.content.Intent(activity, builder.getDestination());
        // The extras carry the play_param bundle and play_type int that withBundle and withInt
        // stored in the postcard.
        intent.putExtras(builder.getExtras());
        // ActivityCompat passes the options bundle to the start call so the scene transition can
        // play.
        androidx.core.app.ActivityCompat.startActivity(activity, intent, activityOptions.toBundle());
        MethodTrace.end(5635);
    }

    @Override
    public String getPlayUrl(String iPDomain, int port, boolean isFlash, boolean isTCP, String channleId) {
        MethodTrace.begin(5634);
        String url = PlayHelper.buildPlayUrl(iPDomain, port, isFlash, isTCP, channleId);
        MethodTrace.end(5634);
        return url;
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public void uninit() {

    }

    @Override
    public void startPlayActivity(FragmentActivity context, String devId, String picUrl,
                                  String channelId, String userId, String userName, long createTime, String pathFromLP3, String remoteUrl, String downloadUrl) {

        MethodTrace.begin(5636);
        // The dialog gets every message field, and checkLocalFile runs with the remote URL before
        // the dialog is shown.
        MessagePlayVideoDialog s = MessagePlayVideoDialog.newInstance(devId, picUrl, channelId, userId, userName, createTime, pathFromLP3, remoteUrl, downloadUrl);
        s.checkLocalFile(remoteUrl);
        // The "play_video" tag lets the fragment manager find this dialog later.
        s.show(context.getSupportFragmentManager(), "play_video");
        MethodTrace.end(5636);
    }

    @Override
    public Fragment createPreviewFragment(Bundle bundle) {
        return PreviewFragment.newInstance(bundle);
    }

    @Override
    public Fragment createVideoPlaybackFragment(Bundle bundle) {
        return com.mm.android.playphone.playback.camera.PlaybackFragment.newInstance(bundle);
    }

    @Override
    public Fragment createImagePlaybackFragment(Bundle bundle) {
        return com.mm.android.playphone.playback.image.PlaybackPicureFragment.newInstance(bundle);
    }

    @Override
    public Fragment createPlaybackVideoFragment(Bundle bundle) {
        // This delegates to createVideoPlaybackFragment, so changing that method also changes what
        // this one returns.
        return createVideoPlaybackFragment(bundle);
    }

    @Override
    public Fragment createPlaybackImageFragment(Bundle bundle) {
        // This delegates to createImagePlaybackFragment and returns the same image playback type.
        return createImagePlaybackFragment(bundle);
    }

    @Override
    public Fragment createPlayParentFragment(Bundle bundle, int mode) {
        // A null bundle is replaced with an empty Bundle before the parent fragment is built.
        return com.mm.android.playmodule.base.PlayParentFragment.newInstance(bundle == null ? new Bundle() : bundle, mode);
    }

    @Override
    public Fragment createAccessFragment(Bundle bundle) {
        return AccessPreviewFragment.newInstance(bundle);
    }

    @Override
    public Fragment createCallingFragment(Bundle bundle) {
        return com.mm.android.playphone.preview.door.DoorCallingFragment.newInstance(bundle);
    }

    @Override
    public Fragment createDoorCallingFragment(Bundle bundle) {
        // This delegates to createCallingFragment, so both return a DoorCallingFragment.
        return createCallingFragment(bundle);
    }

    @Override
    public Fragment createDoorFragment(Bundle bundle) {
        return DoorPreviewFragment.newInstance(bundle);
    }

    @Override
    public Fragment createConfigPreviewFragment(Bundle bundle) {
        return ConfigPreviewFragment.newInstance(bundle);
    }

    @Override
    public Fragment createCloudFragment(RecordInfo recordInfo) {
        return com.mm.android.playphone.playback.cloud.CloudPlaybackFragment.newInstance(recordInfo);
    }

    @Override
    public Fragment createFileFragment(String filePath) {
        return com.mm.android.playphone.pfile.FilePlayFragment.newInstanceWithPath(filePath);
    }

    /** Door calling and access-control pages are laid out for portrait only. */
    @Override
    public boolean isPortraitOnlyFragment(Fragment fragment) {
        return fragment instanceof com.mm.android.playphone.preview.door.DoorCallingFragment
                || fragment instanceof AccessPreviewFragment;
    }

    @Override
    public String getChannelImagePath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port) {
        // When isIpType is true, deviceIp is passed again as the fourth argument; otherwise an
        // empty string is passed.
        return PlayHelper.getCoverPath(deviceIp, channelNum, isCloud, isIpType ? deviceIp : "", port);
    }

    @Override
    public String buildSnapshotName(String deviceAddress, int channelNum, boolean isCloud, String protocol, String port) {
        // The arguments are passed unchanged to PlayHelper, which builds the snapshot path.
        return PlayHelper.getSnapshotPath(deviceAddress, channelNum, isCloud, protocol, port);
    }

    /** A push message opens the play page in message mode (the play parent's push tabs). */
    @Override
    public void openPushPlayback(Bundle bundle) {
        // The play_type value is the ordinal of PlayType.message, so reordering that enum changes
        // the value sent.
        startPlayPage(bundle, AppDefine.PlayType.message.ordinal());
    }
}
