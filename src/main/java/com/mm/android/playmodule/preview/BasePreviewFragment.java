/*
 * Base for live preview pages, built on the shared play fragment. It manages the favourite pop
 * window, asks for confirmation before applying a split and play mode, routes talk-related
 * activity results and bus events to the presenter, and opens a device's function page. The first
 * onStart calls the subclass's startPreview and later starts resume the preview, while stopping
 * playback stops both preview and talk. VKEvent goes straight to the presenter; the BaseEvent
 * overload handles device renames, stream changes, channel renames and a shared-link stop.
 */
package com.mm.android.playmodule.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.provider2.ProviderFactory;
import app.res.strings2.DimenIds;
import app.res.strings2.StringIds;

import diagnostics.MethodTrace;

import playback.event.PlaybackEvent;

import playerviews.DeviceStatusCallback;
import playerviews.PreviewView;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.event.VKEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;
import com.mm.android.playmodule.views.popwindow.FavoriteGroupPopWindow;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playmodule.views.popwindow.StreamPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePreviewFragment<T extends DeviceStatusCallback> extends BasePlayFragment<T> implements PreviewView {
    /**
     * Whichever pop window is open; setPlayEnabled acts on it only when it is a stream or
     * favourite group window.
     */
    protected BasePopWindow popWindow2;
    /**
     * At most one favourite window is held, since setPlayIndex dismisses the previous one before
     * building a new one.
     */
    protected BasePopWindow favPopWindow;
    /**
     * When set, showDevice copies its channel list onto the device it opens.
     */
    protected Device currentDevice;
    /**
     * True until the first onStart, which starts the preview instead of resuming it.
     */
    protected boolean firstStart = true;
    /**
     * The page sits in an activity of another module (alarm box): going back pops that back stack.
     */
    protected boolean attachExternalActivity = false;
    protected boolean talking = false;
    protected boolean recording = false;

    @Override
    protected void onStopPlayback() {
        // Preview and talk are both stopped before the windows are shown again.
        mPresenter.stopPreview();
        mPresenter.stopTalk();
        onWindowsShown();
    }

    /**
     * @param windowIndex 选择的窗口index
     */
    @Override
    public void setPlayIndex(final int windowIndex) {
        // A second tap in quick succession is dropped, so one tap opens one pop window.
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        // The old window is closed first so two favourite windows never stack.
        if (favPopWindow != null) {
            favPopWindow.dismiss();
            favPopWindow = null;
        }
        // Built for the tapped window, in portrait layout when the screen mode is port.
        favPopWindow = popWindowFactory.createPopWindow(getActivity(), PopWindowFactory.PopWindowType.fav, mPresenter.getScreenMode() == PlayHelper.ScreenMode.port, mPresenter, windowIndex);
        int gravity;
        int offSet = 0;
        // With a left menu the window goes to the bottom, shifted along x by the menu width;
        // without one, landscape puts it on the right and portrait at the bottom, both with offset
        // 0.
        if (ProviderFactory.getDmssCompatibleProvider().hasLeftMenu()) {
            gravity = Gravity.BOTTOM;
            offSet = getResources().getDimensionPixelSize(DimenIds.left_menu_width);
        } else {
            if (mPresenter.getScreenMode() == PlayHelper.ScreenMode.land) {
                gravity = Gravity.RIGHT;
            } else {
                gravity = Gravity.BOTTOM;
            }
        }
        // Only portrait without a left menu drops the window just below the play view; every other
        // case places it over the play window by gravity and offset.
        if (mPresenter.getScreenMode() != PlayHelper.ScreenMode.port || ProviderFactory.getDmssCompatibleProvider().hasLeftMenu()) {
            favPopWindow.showAtLocation(playWindow, gravity, offSet, 0);
        } else {
            favPopWindow.showAsDropDown(playWindow);
        }
        favPopWindow.onScreenModeChanged(getActivity(), mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
    }

    @Override
    public void setPlayProgress(final int splitMode, final int playMode) {
        // Not cancellable, so the dialog closes only through its buttons: confirm applies the
        // split mode and then the play mode, cancel just dismisses.
        new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.preview_recoding).setCancelable(false).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(7739);
                // runOnUiThread runs the block at once on the UI thread and posts it otherwise;
                // getActivity() must still return the activity when confirm is tapped.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.begin(15480);
                        mPresenter.setSplitMode(splitMode);
                        mPresenter.setPlayMode(playMode);
                        MethodTrace.end(15480);
                    }
                });
                MethodTrace.end(7739);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(22824);
                dialog.dismiss();
                MethodTrace.end(22824);
            }
        }).show();
    }

    @Override
    public void setPlayEnabled(boolean enabled) {
        // A stream window only toggles its stream option; a favourite group window is closed when
        // play is disabled and left open otherwise; any other window, or null, is ignored.
        if (popWindow2 instanceof StreamPopWindow) {
            ((StreamPopWindow) popWindow2).setStreamEnabled(enabled);
        } else if (popWindow2 instanceof FavoriteGroupPopWindow) {
            if (!enabled) {
                popWindow2.dismiss();
            }
        }
    }

    @Override
    public void setChannelState(int channel, boolean isConnected) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showDevice(Device device, int channel) {
        // The new device takes the current device's channel list, when there is one, before being
        // passed on.
        if (currentDevice != null) {
            device.setChannelList(currentDevice.getChannelList());
        }
        com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
        // The device, channel number and a from-play-page flag travel as extras to the routed
        // page.
        builder.withSerializable("device", device);
        builder.withInt("channelNum", channel);
        builder.withBoolean("is_from_play_page", true);
        builder.navigation();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    public void setTalking(boolean talking) {
        this.talking = talking;
    }


    public void setRecording2(boolean recording) {
        this.recording = recording;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 120 with any result but cancel: OK sets a channel talk on the returned channelId
        // (-1 when the extra is absent), and result code 1 replaces the talk targets.
        if (requestCode == 120 && resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK) {
                int channelId = data.getIntExtra("channelId", -1);
                mPresenter.setTalkStatus(PlayConstants.CHANNEL_TALK, channelId);
            } else if (resultCode == 1) {
                String previewType = data.getStringExtra("previewType");
                List<Integer> groupMemberMap = new ArrayList<>();
                // For a cloud preview the targets come from the presenter by device serial;
                // otherwise the returned group id list is used as is.
                if (previewType != null && previewType.equals("cloud")) {
                    final String deviceSN = data.getStringExtra("deviceSN");
                    groupMemberMap.addAll(mPresenter.getTalkTargets(deviceSN));
                } else {
                    groupMemberMap = data.getIntegerArrayListExtra("gIds");
                }
                // The current talk is ended before the new targets are set.
                mPresenter.endTalk(mPresenter.getCurrentTalk());
                mPresenter.setTalkTargets(groupMemberMap);
            }
        } else if (requestCode == 122) {
            if (resultCode == Activity.RESULT_OK) {
                // Request 122 with OK removes the returned group member, or -1 when the extra is
                // missing.
                final int groupID = data.getIntExtra("talkId", -1);
                mPresenter.removeGroupMember(groupID);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VKEvent event) {
        mPresenter.onTalkEvent(event);
    }

    @Override
    public void onSelectWinIndexChange(int lastSelectedIndex, int selectedIndex) {
        super.onSelectWinIndexChange(lastSelectedIndex, selectedIndex);
        // The presenter gets the previously selected index, after the base class has handled the
        // change.
        mPresenter.onWindowSelected(lastSelectedIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start calls startPreview once; each later start, after the page was stopped,
        // resumes the preview.
        if (firstStart) {
            startPreview();
            firstStart = false;
        } else {
            mPresenter.resumePreview();
        }
    }

    /**
     * Called only on the first onStart.
     */
    protected abstract void startPreview();

    /** Back to the plain play view: the favourite pop window is closed. */
    protected void restoreDefaultView() {
        // Only a showing window is dismissed, and the field keeps its reference.
        if (favPopWindow != null && favPopWindow.isShowing()) {
            favPopWindow.dismiss();
        }
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // The base class handles the event first; the three type checks below are independent, so
        // an event matching more than one type runs each branch.
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            if (DMSSCommonEvent.DEVICE_NAME_MODITY.equalsIgnoreCase(code)) {
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                String deviceId = bundle.getString("deviceId");
                String devName = bundle.getString("devName");
                // A device rename updates the talk name for that device id.
                mPresenter.setTalkName(deviceId, devName);
            }else if (DMSSCommonEvent.DEVICE_PREVIEW_STREAM_MODITY.equalsIgnoreCase(code)){
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                String deviceId = bundle.getString("deviceId");
                String channelNum = bundle.getString("channelNum");
                int devPreviewType = bundle.getInt("devPreviewType");
                int devPlaybackType = bundle.getInt("devPlaybackType");
                int playVideoSize = bundle.getInt("playVideoSize");
                boolean cancelVideoChosen = bundle.getBoolean("bool_param");
                // channelNum arrives as a string: "3" starts a device talk on channel 3, while
                // "-1" goes to startGroupTalk with no channel; a null or non-numeric value throws
                // NumberFormatException.
                if (Integer.valueOf(channelNum) != -1){
                    mPresenter.startDeviceTalk(deviceId, channelNum, devPreviewType, devPlaybackType, playVideoSize, cancelVideoChosen);
                }else {
                    mPresenter.startGroupTalk(deviceId, devPreviewType, devPlaybackType, playVideoSize, cancelVideoChosen);
                }
            }
        }
        if (event instanceof DeviceManagerCommonEvent){
            // The code is matched ignoring case, and only this code pushes the new channel name to
            // the presenter.
            if ("mofify_channel_name_action".equalsIgnoreCase(event.getCode())){
                Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
                String deviceId = bundle.getString("deviceId");
                int channelNum = bundle.getInt("channelNum");
                String channelName = bundle.getString("channelName");
                mPresenter.sendTalkData(deviceId, channelNum, channelName);
            }
        }

        if (event instanceof PlaybackEvent) {
            if (PlaybackEvent.sharedLinStop.equalsIgnoreCase(event.getCode())) {
                // A shared-link stop calls this fragment's onStop directly, outside the normal
                // lifecycle.
                onStop();
            }
        }
    }
}
