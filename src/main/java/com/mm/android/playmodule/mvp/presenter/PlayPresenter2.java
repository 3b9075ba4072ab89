/*
 * Runs the live-preview screen on top of BasePreviewPresenter, turning launch bundles, push
 * messages, page changes and control-bar taps into window, audio, split and view updates. The
 * model, built once in the constructor, serves every data lookup and saved setting; windowManager
 * holds the windows and the selection; mView is dereferenced with get() for every view call.
 * Launch data enters through dispatchBundleData, whose helpers resolve channel ids and post
 * delayed runnables on handler that call setTalkTargets or setTalkStatus. Calls that answer later
 * take a DHBaseHandler whose handleBusiness treats msg.what == 1 as success with the payload in
 * msg.obj. The memory switch, max-window channel and split count written by setMemoryMax,
 * saveMaxState and setSplitMode2 are read back by onPageChanged to rebuild the layout. Each traced
 * method calls MethodTrace.exit with its own id before every return, early ones included.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import diagnostics.MethodTrace;
import app.res.strings2.StringIds;
import playback.event.PlaybackEvent;
import playerviews.DeviceStatusCallback;
import playerviews.PreviewViewContract;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.db.IntList;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时预览播放主窗口Presenter
 */
public class PlayPresenter2<T extends PreviewViewContract, M extends PreviewWindowDataSource> extends BasePreviewPresenter<T, M> implements DeviceStatusCallback {

    /**
     * The base constructor links the view; a PtzPresenter is then installed as the model. The cast
     * to M is unchecked under generics, and every model call in this class depends on this
     * assignment.
     */
    public PlayPresenter2(T view) {
        super(view);
        MethodTrace.enter(28454);
        model = (M) new PtzPresenter();
        MethodTrace.exit(28454);
    }

    /**
     * After the base class starts the window, the view's fast-forward flag is set to true.
     */
    @Override
    public void play(int windowIndex) {
        MethodTrace.enter(28460);
        super.play(windowIndex);
        mView.get().setFastForward(true);
        MethodTrace.exit(28460);
    }

    /**
     * The base class takes the new channel list first; the view is then updated to match it.
     */
    @Override
    public void setTalkTargets(List<Integer> channelIds) {
        MethodTrace.enter(28462);
        super.setTalkTargets(channelIds);
        mView.get().setFastForward(true);
        WindowInfo window = getWindowInfo(getSelectedWindowIndex());
        // onStop2 runs in both branches, so only the refresh of the selected window depends on
        // there being a WindowInfo for it.
        if (window != null) {
            window.refresh();
            mView.get().onStop2();
        } else {
            mView.get().onStop2();
        }
        MethodTrace.exit(28462);
    }

    @Override
    public List<Group> getGroups() {
        MethodTrace.enter(28464);
        // The argument 0 is passed through to the model unchanged; its meaning lives in the model.
        List<Group> groups = model.getGroupList(0);
        MethodTrace.exit(28464);
        return groups;
    }

    /**
     * Adds the selected window's channel to the group with this id and shows one of two toasts.
     * When the model has no such group, nothing is added and no toast is shown.
     */
    public void addCurrentChannelToGroup(int groupId) {
        MethodTrace.enter(28466);
        int curWind = this.windowManager.getSelectedWindowIndex();
        List<Integer> addChannelsId = new ArrayList<Integer>();
        // The selected window must hold a channel whose id string is a decimal integer; any other
        // value makes parseInt throw before anything is added.
        int channelId = Integer.parseInt(PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(curWind)).getChannelId());

        addChannelsId.add(channelId);
        Group group = model.getGroup(groupId);
        if (group != null) {
            // existNum is counted before addChannelsToGroup runs, so it reflects membership as it
            // was before this call.
            int existNum = 0;
            for (int id : addChannelsId) {
                if (group.getChannelMap().containsKey(id)) {
                    existNum++;
                }
            }
            GroupManager.instance().addChannelsToGroup
                    (group, addChannelsId, mView.get().getContextInfo(), group.getDevType(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));

            // The list holds one id. If the group already had that channel, existNum is 1, which
            // equals size 1, and fav_success is shown; otherwise existNum is 0 and
            // fav_channel_success is shown.
            if (existNum == addChannelsId.size()) {
                mView.get().showToastInfo(StringIds.fav_success, 20000);
            } else {
                mView.get().showToastInfo(StringIds.fav_channel_success, 20000);
            }
        }
        MethodTrace.exit(28466);
    }

    /**
     * Parses the selected window's channel id and hands it to the view's setVolume. It has the
     * same decimal-id precondition as addCurrentChannelToGroup.
     */
    public void updateCurrentChannel() {
        MethodTrace.enter(28467);
        int curWind = this.windowManager.getSelectedWindowIndex();
        int channelId = Integer.parseInt(PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(curWind)).getChannelId());

        mView.get().setVolume(channelId);
        MethodTrace.exit(28467);
    }

    /**
     * Works only when the selected window is playing. checkFunctionSupport then decides between
     * the full path, which shows a progress dialog and sets the speed level, and simply clearing
     * the rewind flag.
     */
    public void showConfigDialog() {
        MethodTrace.enter(28470);
        int curWind = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(curWind)) {
            MethodTrace.exit(28470);
            return;
        }
        boolean supportSpeedAction = checkFunctionSupport(curWind, true);
        if (!supportSpeedAction) {
            // The dialog shown here is not hidden in this method.
            mView.get().showProgressDialog(StringIds.common_msg_get_cfg, false);
            int deviceId = Integer.parseInt(PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(curWind)).getDeviceId());

            // The second argument is true only in portrait screen mode.
            mView.get().setSpeedLevel(deviceId, getScreenMode() == PlayHelper.ScreenMode.port);
            mView.get().setRewind(true);
        } else {
            mView.get().setRewind(false);
        }
        MethodTrace.exit(28470);
    }

    @Override
    public void setWindowMode(int mode) {
        MethodTrace.enter(28487);
        // The view is shown and its controls revealed before the base class applies the new mode.
        mView.get().onWindowsShown();
        mView.get().showControls();
        super.setWindowMode(mode);
        MethodTrace.exit(28487);
    }

    /**
     * Mirrors setTalkTargets for a single channel. The base class assigns the channel to
     * windowIndex, then fast-forward is set, the selected window is refreshed if it exists, and
     * onStop2 always runs.
     */
    @Override
    public void setTalkStatus(int windowIndex, int channelId) {
        MethodTrace.enter(28461);
        super.setTalkStatus(windowIndex, channelId);
        mView.get().setFastForward(true);
        WindowInfo window = getWindowInfo(getSelectedWindowIndex());
        if (window != null) {
            window.refresh();
            mView.get().onStop2();
        } else {
            mView.get().onStop2();
        }
        MethodTrace.exit(28461);
    }

    /**
     * memorySwitch true restores the saved layout from a channel list that arrives asynchronously.
     * memorySwitch false leaves at once when there are no recorded files; otherwise
     * refreshChannels chooses between stopping every window and fetching the list again.
     */
    @Override
    public void onPageChanged(final boolean memorySwitch, final boolean refreshChannels) {
        MethodTrace.enter(28472);
        if (memorySwitch) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {

                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(18217);
                    mView.get().hideProgressDialog();
                    // The dialog is hidden whatever the reply is. Only what == 1 carries an
                    // IntList of channel ids in msg.obj.
                    if (msg.what == 1) {
                        IntList list = (IntList) msg.obj;
                        List<Integer> channelIds = list.getValues();
                        LogUtil.d("previewlog", "memorySwitchAction channelIds:" + channelIds + "--getIsMax" + isMaxWindow() + "--MaxChannel:" + getMaxChannel());
                        if (channelIds != null && channelIds.size() > 0) {
                            int splitMode = getSplitMode();
                            // The stored split is widened from 1 to 4 before it is applied; 4, 9
                            // and 16 pass through unchanged.
                            splitMode = splitMode == 1 ? 4 : splitMode;
                            setSplitMode(PlayHelper.toSplitMode(splitMode));
                            if (refreshChannels) {
                                setTalkTargets(channelIds);
                            }
                            // In max-window mode the saved max channel picks the window to select.
                            // A negative saved value means none was kept, and window 0 is
                            // selected.
                            if (isMaxWindow()) {
                                int channel = getMaxChannel();
                                if (channel >= 0) {
                                    for (int index = 0; index < channelIds.size(); index++) {
                                        // index < splitMode keeps the selection inside the visible
                                        // split. For example, with splitMode 4 and the saved
                                        // channel at list position 5, nothing matches and the
                                        // selection is left as it is.
                                        if (channel == channelIds.get(index) && index < splitMode) {
                                            setSplitWindowIndex(index);
                                            break;
                                        }
                                    }
                                } else {
                                    setSplitWindowIndex(0);
                                }
                            }
                            mView.get().showLoading();
                            if (memorySwitch) {
                                mView.get().hideControls();
                            }
                        } else {
                            // An empty reply stops the talk and reapplies the stored split without
                            // widening 1 to 4.
                            stopTalk();
                            setSplitMode(PlayHelper.toSplitMode(getSplitMode()));
                            if (isMaxWindow()) {
                                setSplitWindowIndex(0);
                            }
                        }
                    }
                    MethodTrace.exit(18217);
                }
            };
            // The channel ids reach the handler above later, and the progress dialog stays up
            // until then.
            model.setAllAudio(false, handler);
        } else {
            // hasRecordedFiles(false) returning false ends the call without any view change.
            if (!hasRecordedFiles(false)) {
                MethodTrace.exit(28472);
                return;
            }
            if (refreshChannels) {
                List<WindowInfo> playingWins = PlayHelper.getPlayingWindows(windowManager.getWindows());
                // stopAllWindows is called only when at least one window is playing; the
                // fast-forward and onStop2 updates below run either way.
                if (playingWins != null && playingWins.size() > 0) {
                    stopAllWindows();
                }
                mView.get().setFastForward(false);
                mView.get().onStop2();
            } else {
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                DHBaseHandler handler = new DHBaseHandler(mView) {
                    @Override
                    protected void handleBusiness(Message msg) {
                        MethodTrace.enter(23049);
                        mView.get().hideProgressDialog();
                        // This path only plays or stops; unlike the memory-switch path, it leaves
                        // the split and the selected window unchanged.
                        if (msg.what == 1) {
                            IntList list = (IntList) msg.obj;
                            List<Integer> channelIds = list.getValues();
                            if (channelIds != null && channelIds.size() > 0) {
                                setTalkTargets(channelIds);
                                mView.get().showLoading();
                            } else {
                                stopTalk();
                            }
                            mView.get().setFastForward(true);
                        }
                        MethodTrace.exit(23049);
                    }

                };
                model.setAllAudio(false, handler);
            }
        }
        MethodTrace.exit(28472);
    }

    /**
     * Reads "previewType". For "cloud", channels are looked up by "deviceSN" and the type becomes
     * common_cloud even when that device is unknown. Any other value plays the "gIds" list, and
     * "isPushWireAlarm" switches the type to telrilor and caches "play_device_alarm".
     */
    private void playDeviceFromBundle(Bundle bundle) {
        MethodTrace.enter(28458);
        final boolean isWireAlarm = bundle.getBoolean("isPushWireAlarm", false);
        String previewType = bundle.getString("previewType");
        // 是否为云设备
        if (previewType != null && previewType.equals("cloud")) {
            final String deviceSN = bundle.getString("deviceSN");
            DeviceEntity deviceEntity = model.getDeviceBySN2(deviceSN);
            if (deviceEntity != null) {
                final List<ChannelEntity> channelList = model.getChannelListBySN2(deviceSN);
                final List<Integer> channelIdList = new ArrayList<>();
                // A null channel list leaves channelIdList empty, so the posted runnable calls
                // setTalkTargets with no channels.
                if (channelList != null) {
                    for (ChannelEntity channel : channelList) {
                        channelIdList.add(channel.toChannel().getId());
                    }
                }
                // Playback starts after PlayPresenter.lastActionTime milliseconds on handler, not
                // right away.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(17105);
                        setTalkTargets(channelIdList);
                        // The loading view is shown only when more than one channel is played.
                        if (channelIdList.size() > 1) {
                            mView.get().showLoading();
                        }
                        MethodTrace.exit(17105);
                    }
                }, PlayPresenter.lastActionTime);
            }
            setDeviceType(PlayHelper.PlayDeviceType.common_cloud);
        } else {
            // 本地设备
            final ArrayList<Integer> channelIdList = bundle.getIntegerArrayList("gIds");
            if (isWireAlarm) {
                setDeviceType(PlayHelper.PlayDeviceType.telrilor);
                cachedDevice = (Device) bundle.getSerializable("play_device_alarm");
            }
            // This return comes before setDeviceType(common), so a bundle without ids keeps
            // whatever type was set before (telrilor for a wire alarm).
            if (channelIdList == null || channelIdList.isEmpty()) {// 没有通道id
                MethodTrace.exit(28458);
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(24905);
                    setTalkTargets(channelIdList);
                    if (channelIdList.size() > 1) {
                        mView.get().showLoading();
                    }
                    MethodTrace.exit(24905);
                }
            }, PlayPresenter.lastActionTime);
            // This runs right after the post, so the type is already set when the delayed runnable
            // runs.
            if (!isWireAlarm) {
                setDeviceType(PlayHelper.PlayDeviceType.common);
            }
        }
        MethodTrace.exit(28458);
    }

    private void playTelriLorPush(Bundle bundle) {
        MethodTrace.enter(28457);
        final boolean isPushEvent = bundle.getBoolean("isTelriLorPushEvent", false);
        final boolean isAlarmPush = bundle.getBoolean("isPushTelriLor", false);
        final int channelId;
        // isTelriLorPushEvent wins over isPushTelriLor, and the two read the channel from
        // different keys, "ChannelID" and "channel_id". A missing key gives channel 0.
        if (isPushEvent || isAlarmPush) {
            if (isPushEvent) {
                setDeviceType(PlayHelper.PlayDeviceType.telrilor_push);
                channelId = bundle.getInt("ChannelID");
            } else {
                setDeviceType(PlayHelper.PlayDeviceType.telrilor);
                channelId = bundle.getInt("channel_id");
            }
            // The selected window index is read when the runnable runs, after the delay, not when
            // it is posted.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(24432);
                    setTalkStatus(windowManager.getSelectedWindowIndex(), channelId);
                    MethodTrace.exit(24432);
                }
            }, PlayPresenter.lastActionTime);
        }
        MethodTrace.exit(28457);
    }

    /**
     * videoInfo and its device must be non-null. The result comes entirely from
     * PlayHelper.isCameraPlayable on the device's camera parameters.
     */
    private boolean checkPlayable(Context context, WindowInfo videoInfo) {
        MethodTrace.enter(28476);
        boolean playable = PlayHelper.isCameraPlayable(context, videoInfo.getDevice().getCameraParam());
        MethodTrace.exit(28476);
        return playable;
    }

    /**
     * Does nothing unless "isPushEvent" is true. "pushType" defaults to 2 when absent, and only 3
     * turns common_push into door_push.
     */
    private void handlePushEvent(Bundle bundle) {
        MethodTrace.enter(28456);
        boolean isPushEvent = bundle.getBoolean("isPushEvent", false);

        if (isPushEvent) {
            setDeviceType(PlayHelper.PlayDeviceType.common_push);
            int[] linkChannelNums = bundle.getIntArray("linkChannelNums");
            // "msg" must be present: playPushMessageChannels splits it right away.
            String msg = bundle.getString("msg");
            int pushType = bundle.getInt("pushType", 2);

            if (pushType == 3) {
                setDeviceType(PlayHelper.PlayDeviceType.door_push);
            }
            playPushMessageChannels(msg, linkChannelNums);
        }
        MethodTrace.exit(28456);
    }

    /**
     * msg is split on "::", and fields 1, 2 and 3 are the device id, the channel number and the
     * type, so at least four fields are required. For example, "a::12::3::AlarmLocal" gives device
     * "12", channel "3" and type "AlarmLocal".
     */
    private void playPushMessageChannels(String msg, int[] linkChannelNums) {
        MethodTrace.enter(28459);
        String[] splited = msg.split("::");
        String deviceId = splited[1];
        String channelNum = splited[2];
        final String type = splited[3];
        // 本地报警：通道号不超过设备的最后一个通道
        if (type.equals("AlarmLocal")) {
            Device device = DeviceManager.instance().getDeviceByID(Integer.parseInt(deviceId));
            // For AlarmLocal the channel number is capped at the last channel: a device with 4
            // channels and a pushed number 6 gives "3".
            if (device.getChannelCount() - 1 < Integer.valueOf(channelNum)) {
                channelNum = device.getChannelCount() - 1 + "";
            }
        }
        Channel pushChannel = null;
        // Ids of 1000000 or more are looked up by offset. For example, 1000005 selects device
        // entity 5, whose SN together with the number finds the channel; smaller ids are looked up
        // directly by id and number.
        if (Integer.parseInt(deviceId) >= 1000000) {
            String deviceSn = model.getDeviceEntityById(Integer.parseInt(deviceId) - 1000000).getSN();
            ChannelEntity channelEntity = model.getChannelBySNAndNum2(deviceSn, Integer.parseInt(channelNum));
            if (channelEntity != null) {
                pushChannel = channelEntity.toChannel();
            }
        } else {
            pushChannel = model.getChannelByDIDAndNum2(Integer.parseInt(deviceId), Integer.parseInt(channelNum));
        }
        // An unresolved channel is reported as text in the selected window, and nothing is played.
        if (pushChannel == null) {
            String string = mView.get().getContextInfo().getString(StringIds.push_chn_not_exist);
            mView.get().setWindowText(windowManager.getSelectedWindowIndex(), 1001, string);
        } else if (linkChannelNums == null || linkChannelNums.length < 1) {
            final int channelId = pushChannel.getId();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(27479);
                    setTalkStatus(windowManager.getSelectedWindowIndex(), channelId);
                    MethodTrace.exit(27479);
                }
            }, PlayPresenter.lastActionTime);
        } else {
            final List<Integer> channelIds = new ArrayList<>();
            for (int i = 0; i < linkChannelNums.length; i++) {
                Channel channel = null;
                if (Integer.parseInt(deviceId) >= 1000000) {
                    String deviceSN = model.getDeviceEntityById(Integer.parseInt(deviceId) - 1000000).getSN();
                    ChannelEntity channelEntity = model.getChannelBySNAndNum2(deviceSN, linkChannelNums[i]);
                    if (channelEntity != null) {
                        channel = channelEntity.toChannel();
                    }
                } else {
                    channel = model.getChannelByDIDAndNum2(Integer.parseInt(deviceId), linkChannelNums[i]);
                }
                // Linked numbers that do not resolve are skipped, so channelIds can come out
                // shorter than linkChannelNums, or empty.
                if (channel != null) {
                    channelIds.add(channel.getId());
                }
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(7294);
                    setTalkTargets(channelIds);
                    if (channelIds.size() > 1) {
                        mView.get().showLoading();
                    }
                    MethodTrace.exit(7294);
                }
            }, PlayPresenter.lastActionTime);
        }
        MethodTrace.exit(28459);
    }

    /**
     * Only a playing selected window is sent to model.resumeWindow. The reply turns into a success
     * or failure toast.
     */
    public void operateBecDevice() {
        MethodTrace.enter(28471);
        int curWind = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(curWind)) {
            MethodTrace.exit(28471);
            return;
        }
        WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(curWind));
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {

            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(27897);
                // The reply can come after the view is gone; in that case the dialog is left as it
                // is and nothing is shown.
                if (mView == null || mView.get() == null) {
                    MethodTrace.exit(27897);
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_success);
                } else {
                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                }
                MethodTrace.exit(27897);
            }
        };

        model.resumeWindow(info, handler);
        MethodTrace.exit(28471);
    }

    public void refreshMemoryChannels() {
        MethodTrace.enter(28474);
        // refreshChannels follows the memory switch flag that setMemoryMax stores, so channels are
        // reassigned only when that switch is on.
        onPageChanged(true, isSplitMaxed());
        MethodTrace.exit(28474);
    }

    public boolean isMaxWindow() {
        MethodTrace.enter(28485);
        LogUtil.d("previewlog", "saveIsMax getIsMax:" + model.isPreviewMaxWindow());
        // The model is read a second time, after the log line; the second read is the one
        // returned.
        boolean isMax = model.isPreviewMaxWindow();
        MethodTrace.exit(28485);
        return isMax;
    }

    public int getMaxChannel() {
        MethodTrace.enter(28486);
        // onPageChanged treats a negative result as no saved channel; saveCurrentChannelState can
        // store -1000 here.
        int maxChannel = model.getPreviewMaxChannelUnset();
        MethodTrace.exit(28486);
        return maxChannel;
    }

    public boolean isSplitMaxed() {
        MethodTrace.enter(28481);
        boolean isSplitMaxed = model.isMemorySwitchOn();
        MethodTrace.exit(28481);
        return isSplitMaxed;
    }

    public int getSplitMode() {
        MethodTrace.enter(28480);
        // This is the stored split that onPageChanged applies, widening 1 to 4 there.
        int splitMode = model.getPreSplit();
        MethodTrace.exit(28480);
        return splitMode;
    }

    /**
     * Selection is ignored until windowManager exists.
     */
    @Override
    public void onWindowSelected(int winIndex) {
        MethodTrace.enter(28493);
        if (windowManager != null) {
            windowManager.setSelectedWindowIndex(winIndex);
        }
        MethodTrace.exit(28493);
    }

    /**
     * After the base stop, the control bar is recomputed for winIndex, which is why
     * refreshPlayState and refreshSelectedChannel reach this method.
     */
    @Override
    public void stopWindow(int winIndex) {
        MethodTrace.enter(28475);
        super.stopWindow(winIndex);
        WindowInfo videoInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(winIndex));
        boolean isSupport = isFunctionSupported(winIndex);
        // Short-circuiting checks videoInfo for null before getDevice runs. Controls are enabled
        // only when the function and the light are supported; the second flag then comes from
        // checkPlayable.
        if (videoInfo != null && isSupport && PlayHelper.isLightSupported(context, videoInfo.getDevice().getCameraParam())) {
            mView.get().setControlsEnabled(true, checkPlayable(context, videoInfo));
        } else {
            mView.get().setControlsEnabled(false, true);
        }
        if (videoInfo != null && isSupport && PlayHelper.isSoundSupported(videoInfo)) {
            mView.get().setSoundEnabled(true);
        } else {
            mView.get().setSoundEnabled(false);
        }
        // queryLightStatus reads the selected window, which need not be winIndex.
        queryLightStatus();
        mView.get().onRefresh();
        MethodTrace.exit(28475);
    }

    public void onWindowIdle(int winIndex) {
    }

    @Override
    protected void onWindowDestroy(int winIndex) {
        MethodTrace.enter(28452);
        // A talk in the window being destroyed is marked pending stop instead of being ended here;
        // -1 means no talk window.
        if (talkDispatcher.isTalking() && talkDispatcher.getTalkWindow() != -1 && winIndex == talkDispatcher.getTalkWindow()) {
            talkDispatcher.setPendingStop(true);
        }

        BaseCustomView view = this.getCustomView(winIndex);
        // The custom view is reset before windowManager releases it, so its features are cleared
        // while it is still attached.
        if (view != null) {
            // 重置view的功能
            view.resetAll();
            // windowManager的customview销毁
            windowManager.releaseCustomView(winIndex);
        }
        MethodTrace.exit(28452);
    }

    @Override
    protected void stopOtherWindow(int winIndex) {
        MethodTrace.enter(28453);
        // Same rule as onWindowDestroy: a talk in winIndex is only marked pending stop.
        if (talkDispatcher.isTalking() && talkDispatcher.getTalkWindow() != -1 && winIndex == talkDispatcher.getTalkWindow()) {
            talkDispatcher.setPendingStop(true);
        }
        MethodTrace.exit(28453);
    }

    /**
     * Asks the model about the selected window's light and shows the answer. The countdown is
     * reduced by half the seconds since the status's client local time.
     */
    public void queryLightStatus() {
        MethodTrace.enter(28477);
        int windIndex = getSelectedWindowIndex();
        final WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windIndex));
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(10570);
                if (msg.what == 1) {
                    SoundCameraStatusInfo lightStatus = (SoundCameraStatusInfo) msg.obj;
                    if (lightStatus == null) {
                        MethodTrace.exit(10570);
                        return;
                    }
                    boolean isLightOn = false;
                    // The "SearchLight" ability picks which light flag counts; devices without it
                    // report the white light.
                    if (PlayHelper.hasAbility(context, info.getDevice().getCameraParam(), "SearchLight")) {
                        isLightOn = lightStatus.isSearchLightOn();
                    } else {
                        isLightOn = lightStatus.isWhiteLightOn();
                    }
                    mView.get().showMessage("", isLightOn);
                    // (int) applies to the millisecond difference before the divisions. For
                    // example, 10000 ms elapsed gives 10 s, then 5, so a countdown of 60 is passed
                    // as 55.
                    int timeDiff = (int) (System.currentTimeMillis() - lightStatus.getClientLocalTime()) / 1000 / 2;
                    int countDownTime = lightStatus.getCountDownTime() - timeDiff;
                    mView.get().setProgress(countDownTime);
                }
                MethodTrace.exit(10570);
            }
        };
        model.playUrl(info, TimeUtils.changeTimeFormat("%04d%02d%02dT%02d%02d%02d"), handler);
        MethodTrace.exit(28477);
    }

    /**
     * Acts only when the selected window shows the device with this SN, compared ignoring case.
     * Message types outside the six siren and light names are ignored.
     */
    public void handleAlarmMessage(String msgType, String deviceSn) {
        MethodTrace.enter(28478);
        int windIndex = getSelectedWindowIndex();
        WindowInfo videoInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windIndex));
        if (videoInfo != null && videoInfo.getDeviceSN().equalsIgnoreCase(deviceSn)) {
            if (UniAlarmMessageType.sirenOn.name().equals(msgType)) {
                // sirenOn fetches a fresh status, including the countdown, instead of taking the
                // state from the message.
                queryLightStatus();
            } else if (UniAlarmMessageType.sirenOff.name().equals(msgType)) {
                mView.get().setProgress(-1);
            } else if (UniAlarmMessageType.whiteLightOn.name().equals(msgType) || UniAlarmMessageType.searchLightOn.name().equals(msgType)) {
                mView.get().showMessage("", true);
            } else if (UniAlarmMessageType.whiteLightOff.name().equals(msgType) || UniAlarmMessageType.searchLightOff.name().equals(msgType)) {
                mView.get().showMessage("", false);
            }
        }
        MethodTrace.exit(28478);
    }

    /**
     * With no playing window, a tip toast is shown; otherwise the favourite action is posted as a
     * PlaybackEvent for another handler.
     */
    public void favoriteCurrentCamera() {
        MethodTrace.enter(28469);
        if (!isWindowPlaying(windowManager.getSelectedWindowIndex())) {
            mView.get().showToastInfo(StringIds.no_camera_fav_tip, 0);
        } else {
            PlayHelper.postEvent(PlaybackEvent.controlFavAction);
        }
        MethodTrace.exit(28469);
    }

    public void saveMaxState(boolean isMax, int channelId) {
        MethodTrace.enter(28484);
        LogUtil.d("previewlog", "saveIsMax isMax:" + isMax + "--channel:" + channelId);
        model.setPreviewMaxWindow(isMax, channelId);
        MethodTrace.exit(28484);
    }

    /**
     * The three helpers run in this fixed order, each can set the device type, and a later call
     * overrides an earlier one. For example, playDeviceFromBundle with "previewType" "cloud"
     * replaces a push type with common_cloud.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(28455);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            handlePushEvent(bundle);
            playTelriLorPush(bundle);
            playDeviceFromBundle(bundle);
        }
        MethodTrace.exit(28455);
    }

    @Override
    public void selectGroup(int groupId) {
    }

    @Override
    protected void resetPlayback(int winIndex) {
    }

    /**
     * Saves only while the selected window is recording. An id of 1000000 or more stores the
     * window's own channel id, a smaller one stores the looked-up channel id, and an unresolved
     * lookup saves nothing.
     */
    public void saveCurrentChannelState() {
        MethodTrace.enter(28491);
        WindowInfo videoInfo = getWindowInfo(getSelectedWindowIndex());
        if (videoInfo != null && isRecording(getSelectedWindowIndex())) {
            int id = 0;
            if (Integer.parseInt(videoInfo.getDeviceId()) >= 1000000) {
                id = Integer.parseInt(videoInfo.getChannelId());
            } else {
                Channel windowChannel = PlayHelper.getChannel(videoInfo);
                if (windowChannel == null) {
                    MethodTrace.exit(28491);
                    return;
                }
                id = windowChannel.getId();
            }
            saveMaxState(true, id);
        } else if (isRecording(getSelectedWindowIndex())) {
            saveMaxState(true, -1000);
        }
        MethodTrace.exit(28491);
    }

    /**
     * Puts a window to sleep without stopping it: the window state becomes SLEEP and its custom
     * view, if any, is flagged.
     */
    @Override
    public void muteWindow(int winIndex) {
        MethodTrace.enter(28492);
        if (mView != null && mView.get() != null && windowManager != null) {
            windowManager.updateWindowState(PlayHelper.WinState.SLEEP, winIndex);

            BaseCustomView customView = windowManager.getCustomView(winIndex);
            if (customView != null) {
                customView.setSleepStatus(true);
            }
        }
        MethodTrace.exit(28492);
    }

    /**
     * The order matters. The base refresh runs, then playing windows are reopened, the memory
     * switch is turned on, the selected window's controls are recomputed, and finally its channel
     * is saved for the next restore.
     */
    @Override
    protected void refreshSelectedChannel() {
        MethodTrace.enter(28490);
        super.refreshSelectedChannel();
        onStopAll(false);
        setMemoryMax(true);
        stopWindow(getSelectedWindowIndex());
        saveCurrentChannelState();
        MethodTrace.exit(28490);
    }

    public void setMemoryMax(boolean isMemory) {
        MethodTrace.enter(28482);
        model.setMemorySwitchOn(isMemory);
        MethodTrace.exit(28482);
    }

    /**
     * Nothing is stored while windowManager has no windows. An enum value outside the four cases
     * stores nothing either.
     */
    public void setSplitMode2(PlayHelper.SpliteMode splitMode) {
        MethodTrace.enter(28483);
        if (windowManager.getWindows().size() <= 0) {
            MethodTrace.exit(28483);
            return;
        }
        switch (splitMode) {
            case four://4
                model.setSplitCount(4);
                break;
            case one:
                model.setSplitCount(1);
                break;
            case nine:
                model.setSplitCount(9);
                break;
            case sixteen:
                model.setSplitCount(16);
                break;
        }
        MethodTrace.exit(28483);
    }

    public void showPlayBar() {
        MethodTrace.enter(28463);
        // Only the telrilor type resets playback; every other type triggers a relayout.
        if (this.deviceType != PlayHelper.PlayDeviceType.telrilor) {
            mView.get().onLayoutChanged();
        } else {
            mView.get().resetPlayback();
        }
        MethodTrace.exit(28463);
    }

    public void setCurrentWindow(int winIndex) {
        MethodTrace.enter(28479);
        // Only fish-eye is turned off here; the selected window is not changed.
        this.fishEyeController.disableFishEye(winIndex);
        MethodTrace.exit(28479);
    }

    public void setAudioEnabled(boolean enabled) {
        MethodTrace.enter(28488);
        // The flag goes to the view's setPlaybackMode; windowManager audio is left untouched.
        mView.get().setPlaybackMode(enabled);
        MethodTrace.exit(28488);
    }

    @Override
    public void onStopAll(boolean refreshCount) {
        MethodTrace.enter(28473);
        // && binds tighter than ||, so the three push and telrilor device types return whatever
        // refreshCount is.
        List<WindowInfo> playingWins = PlayHelper.getPlayingWindows(windowManager.getWindows());
        // refreshCount为true且窗口数为0时不刷新
        if (refreshCount && playingWins.size() == 0// 是否为0
                || getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push
                || getDeviceType() == PlayHelper.PlayDeviceType.common_push
                || getDeviceType() == PlayHelper.PlayDeviceType.telrilor) {
            MethodTrace.exit(28473);
            return;
        }
        // The reply of openWindows is ignored: this handler does nothing.
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
            }
        };
        int pageCount = windowManager.getPageCount();
        model.openWindows(false, pageCount, playingWins, handler);
        MethodTrace.exit(28473);
    }

    // ---- top control bar of the live view ----

    /** Sound of the selected window is on. */
    public boolean isAudioOn() {
        // Reports false while windowManager is null.
        return windowManager != null && windowManager.isOpenAudio(windowManager.getSelectedWindowIndex());
    }

    /** Turns the sound of a window (CURRENT_WINDOW: the selected one) on or off. */
    public void switchAudio(int windowIndex) {
        if (windowManager == null) {
            return;
        }
        // A negative index stands for the selected window. A window that is not playing is left
        // unchanged, and a playing one has its audio toggled.
        int index = windowIndex < 0 ? windowManager.getSelectedWindowIndex() : windowIndex;
        if (!isWindowPlaying(index)) {
            return;
        }
        if (windowManager.isOpenAudio(index)) {
            windowManager.closeAudio(index);
        } else {
            windowManager.openAudio(index);
        }
    }

    /** Stream type (main / sub) of the selected window. */
    public int getStreamType() {
        return getWindowState();
    }

    public void switchStreamType(int streamType) {
        setWindowStream(streamType);
    }

    /** The split after the current one: 1, 4, 9, 16, then 1 again. */
    public PlayHelper.SpliteMode getNextSplitMode() {
        // A null windowManager counts as split 1, so the result is four; sixteen and any unmatched
        // mode wrap to one.
        PlayHelper.SpliteMode current = PlayHelper.toSpliteMode(windowManager == null ? 1 : windowManager.getSpliteMode());
        switch (current) {
            case one:
                return PlayHelper.SpliteMode.four;
            case four:
                return PlayHelper.SpliteMode.nine;
            case nine:
                return PlayHelper.SpliteMode.sixteen;
            default:
                return PlayHelper.SpliteMode.one;
        }
    }

    /** Splits the play area into the mode's number of windows and keeps it for the next visit. */
    public void changeSplitMode(PlayHelper.SpliteMode mode) {
        // The layout is changed first. setSplitMode2 then stores the count only if windowManager
        // reports at least one window.
        if (windowManager == null || mode == null) {
            return;
        }
        windowManager.setSplitMode(PlayHelper.toSplitMode(mode));
        setSplitMode2(mode);
    }

    /** The selected window played: its controls are refreshed. */
    public void refreshPlayState() {
        // This goes through stopWindow, so the base stopWindow runs before the controls, sound
        // button and light status are recomputed.
        if (windowManager != null) {
            stopWindow(windowManager.getSelectedWindowIndex());
        }
    }

    /** The canvas button: the play area goes to the next split (1, 4, 9, 16, then 1). */
    public void changeCanvas() {
        changeSplitMode(getNextSplitMode());
    }

    /** The split changed: the page lays its windows out again. */
    public void updateSplitState(boolean maxed) {
        if (mView != null && mView.get() != null) {
            mView.get().onLayoutChanged();
        }
    }

    /** Portrait goes to landscape (full screen) and back. */
    public void toggleFullScreen() {
        // Only an Activity context can be rotated. Portrait mode requests landscape, and any other
        // screen mode requests portrait.
        if (mView == null || mView.get() == null) {
            return;
        }
        Context c = mView.get().getContextInfo();
        if (c instanceof android.app.Activity) {
            ((android.app.Activity) c).setRequestedOrientation(getScreenMode() == PlayHelper.ScreenMode.port
                    ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
