/*
 * Manages live preview and ties the window lifecycle to talk and light controls. Destroying or
 * stopping a window ends an intercom talk on that window. Stopping a window also refreshes the
 * light button and requests the current window's light status. A camera update stops the current
 * window and saves its maximized state. The constructor replaces the data source with a
 * PtzPresenter, which serves groups, the light status query and the saved maximize flag.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import playerviews.PreviewViewContract;
import playerviews.DeviceStatusCallback;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import java.util.List;

/**
 * Preview管理界面的业务封装
 */
public class PreviewPresenter<T extends PreviewViewContract, M extends PreviewWindowDataSource> extends BasePreviewPresenter<T, M> implements DeviceStatusCallback {

    /**
     * The model is replaced after super(view) returns, so the base constructor runs before this
     * data source is set.
     */
    public PreviewPresenter(T view) {
        super(view);
        MethodTrace.enter(18907);
        model = (M) new PtzPresenter();
        MethodTrace.exit(18907);
    }

    @Override
    protected void onWindowDestroy(int wnd) {
        MethodTrace.enter(18905);
        // Talk stops only when one is running on this very window; a talk window of -1 never
        // matches.
        if (talkDispatcher.isTalking() && talkDispatcher.getTalkWindow() != -1 && wnd == talkDispatcher.getTalkWindow()) {
            talkDispatcher.stopTalk(true);
        }

        // The overlay is cleared before the manager releases it.
        BaseCustomView customView = getWindowView(wnd);
        if (customView != null) {
            customView.resetAll();
            windowManager.releaseCustomView(wnd);
        }
        MethodTrace.exit(18905);
    }

    @Override
    protected void stopOtherWindow(int wnd) {
        MethodTrace.enter(18906);
        if (talkDispatcher.isTalking() && talkDispatcher.getTalkWindow() != -1 && wnd == talkDispatcher.getTalkWindow()) {
            talkDispatcher.stopTalk(true);
        }
        MethodTrace.exit(18906);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(18908);
        super.dispatchBundleData(bundle);
        MethodTrace.exit(18908);
    }

    @Override
    public void play(int wnd) {
        MethodTrace.enter(18910);
        super.play(wnd);
        mView.get().setFastForward(true);
        MethodTrace.exit(18910);
    }

    @Override
    public void stopAll() {
        MethodTrace.enter(18909);
        int currentPage = windowManager.getCurrentPage();
        int count = windowManager.getPageCellNumber();
        for (int i = currentPage * count; i < (currentPage + 1) * count; ++i) {
            int id = windowManager.getWindowIndexByPosition(i);
            BaseCustomView view = windowManager.getCustomView(id);
            if (view == null) {
                view = new BaseCustomView(this.context, true);
                windowManager.setCustomView(id, view, 0);
            } else {
                if (!isWindowPlaying(id)) {
                    view.resetAll();
                }
            }

            PlayHelper.SpliteMode splitMode = PlayHelper.toSpliteMode(windowManager.getSpliteMode());
            // Help hints are hidden in nine- and sixteen-window layouts and allowed in other
            // layouts; file mode also hides the bitrate.
            if (splitMode == PlayHelper.SpliteMode.nine || splitMode == PlayHelper.SpliteMode.sixteen) {
                view.setNeedShowHelp(false);
                view.setHelpVisible(false);
            } else {
                view.setNeedShowHelp(true);
            }
            if (playMode == PlayHelper.PlayMode.file) {
                view.setBitrateVisible(false);
            }
            windowManager.adjustOverlaySize(i);
        }
        MethodTrace.exit(18909);
    }

    @Override
    public void onStopAll(boolean topButtonVisible) {
    }

    @Override
    public void setTalkTargets(List<Integer> idx) {
        MethodTrace.enter(18912);
        // After the base call, the selected window's close control is shown if that window has a
        // view.
        super.setTalkTargets(idx);
        mView.get().setFastForward(true);
        int selectedIndex = windowManager.getSelectedWindowIndex();
        if (getWindowView(selectedIndex) != null) {
            getWindowView(selectedIndex).setCloseVisible(true);
        }
        MethodTrace.exit(18912);
    }

    @Override
    public void selectGroup(int position) {
    }

    @Override
    protected void resetPlayback(int wnd) {
    }

    @Override
    public void setTalkStatus(int wnd, int talkStatus) {
        MethodTrace.enter(18911);
        super.setTalkStatus(wnd, talkStatus);
        mView.get().setFastForward(true);
        MethodTrace.exit(18911);
    }

    @Override
    public void stopWindow(int wnd) {
        MethodTrace.enter(18921);
        // The light button is shown only when the stopped window had played successfully on a
        // light camera, and its second argument then comes from checkCameraSupport. The status
        // request that follows uses the current window, which need not be wnd.
        super.stopWindow(wnd);
        WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(wnd));
        boolean playSucceeded = isPlaySucceeded(wnd);
        if (windowInfo != null && playSucceeded && PlayHelper.isLightCamera(context, windowInfo.getChannelInfo().getCameraParam())) {
            mView.get().setLightViewVisible(true, checkCameraSupport(context, windowInfo));
        } else {
            mView.get().setLightViewVisible(false, true);
        }
        requestLightStatus();
        mView.get().refreshMenu();
        MethodTrace.exit(18921);
    }

    @Override
    public List<Group> getGroups() {
        MethodTrace.enter(18914);
        List<Group> arrayList = model.getGroupList(0);
        MethodTrace.exit(18914);
        return arrayList;
    }

    private boolean checkCameraSupport(Context context, WindowInfo windowInfo) {
        MethodTrace.enter(18922);
        boolean result = PlayHelper.isCameraSupported(context, windowInfo.getChannelInfo().getCameraParam());
        MethodTrace.exit(18922);
        return result;
    }

    /**
     * Queries the current window's light state using the present time formatted by the given
     * pattern. The handler reacts only to message 1 carrying a non-null status.
     */
    public void requestLightStatus() {
        MethodTrace.enter(18923);
        int wnd = getCurrentWindow();
        final WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(wnd));
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(20143);
                if (msg.what == 1) {
                    SoundCameraStatusInfo statusInfo = (SoundCameraStatusInfo) msg.obj;
                    if (statusInfo == null) {
                        MethodTrace.exit(20143);
                        return;
                    }
                    boolean isSearchLightOpen = false;
                    // Channels with the SearchLight ability report the search light; others report
                    // the white light.
                    if (PlayHelper.hasAbility(PreviewPresenter.this.context, info.getChannelInfo().getCameraParam(), "SearchLight")) {
                        isSearchLightOpen = statusInfo.isSearchLightOn();
                    } else {
                        isSearchLightOpen = statusInfo.isWhiteLightOn();
                    }
                    PreviewPresenter.this.mView.get().showMessage("", isSearchLightOpen);
                    // The cast applies to the millisecond difference before the divisions. For
                    // example, 10,000 ms elapsed gives 10, halved to 5, so a countdown of 60 shows
                    // progress 55.
                    int timeToNow = (int) (System.currentTimeMillis() - statusInfo.getClientLocalTime()) / 1000 / 2;
                    int progress = statusInfo.getCountDownTime() - timeToNow;
                    PreviewPresenter.this.mView.get().setProgress(progress);
                }
                MethodTrace.exit(20143);
            }
        };

        model.querySoundCameraStatus(info, TimeUtils.changeTimeFormat("%04d%02d%02dT%02d%02d%02d"), handler);
        MethodTrace.exit(18923);
    }

    @Override
    public void onPageChanged(boolean front, boolean resetCamera) {
    }

    @Override
    protected void onCameraUpdated() {
        MethodTrace.enter(18932);
        // Order after the base update: clear the stop-all state, enter full screen, stop the
        // current window (which also refreshes the light state), then save the maximized flag.
        super.onCameraUpdated();
        onStopAll(false);
        onFullScreenChanged(true);
        stopWindow(getCurrentWindow());
        updateMaxState();
        MethodTrace.exit(18932);
    }

    /**
     * 保存窗口属性
     */
    public void saveIsMax(boolean ismax, int channel) {
        MethodTrace.enter(18928);
        LogUtil.d("jdoe", "saveIsMax isMax:" + ismax + "--channel:" + channel);
        model.setPreviewMaxWindow(ismax, channel);
        MethodTrace.exit(18928);
    }

    /**
     * Saves the maximized flag only while the current window is recording. Device ids of 1000000
     * or more use the window's own channel id; smaller ids look the channel up and give up if none
     * is found. With no window info, the flag is saved for channel -1000.
     */
    public void updateMaxState() {
        MethodTrace.enter(18933);
        WindowInfo windowInfo = getWindowInfo(getCurrentWindow());
        if ((windowInfo != null) && isRecording(getCurrentWindow())) {
            int channelId;
            if (Integer.parseInt(windowInfo.getDeviceId()) >= 1000000) {
                channelId = Integer.parseInt(windowInfo.getChannelId());
            } else {
                Channel channel = PlayHelper.getChannel(windowInfo);
                if (channel == null) {
                    MethodTrace.exit(18933);
                    return;
                }
                channelId = channel.getId();
            }
            saveIsMax(true, channelId);
        } else if (isRecording(getCurrentWindow())) {
            saveIsMax(true, -1000);
        }
        MethodTrace.exit(18933);
    }

    public void onFullScreenChanged(boolean isFull) {
    }

}
