/*
 * An abstract presenter for live preview windows. It fixes the play mode to preview in its
 * constructor and builds four dispatchers each time a window is bound: talk, stream type, PTZ and
 * video color. View actions on the selected window go to the model, the play controller or one of
 * those dispatchers, and most async replies come back through handlers that hide the progress
 * dialog and show a toast. The shared state is cachedDevice, which overrides window lookups for
 * title and settings, and two flags read from the launch bundle. bindWindow must run before any
 * method that uses the dispatchers, and uninit releases the color dispatcher.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.HttpRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dmss.event.VKEvent;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;
import com.mm.android.playmodule.dipatcher.TalkDispatcher;
import com.mm.android.playmodule.dipatcher.VideoColorDispatcher;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.views.StreamSettingPanel;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import app.res.strings2.StringIds;
import playback.event.PlaybackEvent;
import playerviews.DeviceStatusCallback;
import playerviews.PreviewView;
import app.play.download.PreviewWindowDataSource;
import app.provider2.ProviderFactory;
import app.device.control2.RainBrushTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * T is the preview view and M the window data source. Because M extends PreviewWindowDataSource,
 * the model can always be handed to the PTZ dispatcher as that type. The implemented callbacks
 * take device status and view requests, plus the result of a RainBrushTask.
 */
public abstract class BasePreviewPresenter<T extends PreviewView, M extends PreviewWindowDataSource> extends PlayPresenter<T, M> implements DeviceStatusCallback, RainBrushTask.ResultCallback {

    /**
     * When non-null, this device replaces the selected window's device in stopWindow and
     * goSettings: stopWindow shows its name and returns, and goSettings opens it with channel
     * index 0. This class only reads it.
     */
    protected Device cachedDevice;
    protected StreamTypeDispatcher previewDispatcher;
    protected TalkDispatcher talkDispatcher;
    protected PTZDispatcher ptzDispatcher;
    protected VideoColorDispatcher mediaDispatcher;
    /**
     * Read from the bundle key "from_playactivity" in dispatchBundleData, and passed on unchanged
     * to the playback page by openPlaybackRecord.
     */
    protected boolean fromPlayActivity;

    /**
     * Read from "play_show_settings". While true, showChannelSelector opens the device settings
     * instead of the channel list, unless a device change is requested.
     */
    protected boolean showSettings = false;

    /**
     * The base presenter is set up first, then the mode is forced to preview, so every subclass
     * starts in preview mode.
     */
    public BasePreviewPresenter(T t) {
        super(t);
        setPlayMode(PlayHelper.PlayMode.preview);
    }

    @Override
    public void bindWindow(int streamM, int winIndex, PlayWindow playWindow) {
        super.bindWindow(streamM, winIndex, playWindow);
        talkDispatcher = new TalkDispatcher(mView, model, windowManager, playController, this);
        previewDispatcher = new StreamTypeDispatcher<>(mView, model, windowManager, playController, this);
        ptzDispatcher = new PTZDispatcher<>(mView, (PreviewWindowDataSource) model, windowManager, playController, this);
        mediaDispatcher = new VideoColorDispatcher<>(mView, model, windowManager, playController, this);
    }

    @Override
    public void setTalkStatus(int talkMode, int targetId) {
        if (talkMode == PlayConstants.CURRENT_WINDOW) {
            talkMode = windowManager.getSelectedWindowIndex();
        }
        List<Integer> winIndexes = new ArrayList<>();
        winIndexes.add(targetId);
        PlayChannelInfo channelInfo = PlayHelper.buildChannelInfo(context, windowManager.getWinPosition(talkMode), windowManager, winIndexes);
        if (channelInfo != null)
            setWindowListener(talkMode, channelInfo);
    }

    @Override
    public void onResult(int result) {
        mView.get().hideProgressDialog();
        if (result == 0) {
            mView.get().showToastInfo(StringIds.rain_brush_control_success, 20000);
        } else {
            mView.get().showToastInfo(ProviderFactory.getCommonProvider().getErrorMessage(mView.get().getContextInfo(), result, ""), 0);
        }
    }

    @Override
    public void onTalkEvent(VKEvent vkEvent) {
        LogHelper.d("dmssopt", "LivePreviewManager, receive vkevent: " + vkEvent.toString(), null);
        // Every event reaches the loop; an empty, null or "getcapsbutclosed" key replays the
        // matching windows without a key.
        if (vkEvent != null) {
            // A snapshot of every window's channel info, taken once before the loop, so windows
            // changed during replay are not seen again by this loop.
            List<WindowInfo> windowInfos = PlayHelper.toWindowInfos(windowManager.getAllWindowChannelInfos());
            for (WindowInfo windowInfo : windowInfos) {
                int winIndex = windowInfo.getWinState().getWinIndex();
                // Windows whose stream already played are left alone; only windows still waiting
                // for a stream are considered.
                if (windowManager.isStreamPlayed(winIndex))
                    continue;
                boolean isCurrent = isWindowInCurrentPage(winIndex);
                Camera rtCamera = windowInfo.getWinState().cameraParam;
                if (!windowInfo.getDeviceId().equalsIgnoreCase(String.valueOf(vkEvent.getDid())) ||
                        !(rtCamera instanceof DirectRTCamera)) {
                    continue;
                }
                // The literal is compared first, so a null key cannot throw here, and
                // TextUtils.isEmpty is true for null as well as for "".
                if ("getcapsbutclosed".equals(vkEvent.getVk())
                        || TextUtils.isEmpty(vkEvent.getVk())) {
                    playWindowStream(windowInfo, "", isCurrent);
                    continue;
                }
                int playerStatus = windowManager.getPlayerStatus(winIndex);
                // Only a visible window that is in the PLAYING state takes the key in place.
                // Windows on other pages or in another state fall through to a full replay.
                if (isCurrent && playerStatus == PlayHelper.PlayState.STATUS_PLAYING.ordinal()) {
                    windowManager.setEncryptKey(winIndex, vkEvent.getVk());
                    // Setting the key may already let the stream play. Checking again prevents a
                    // second playWindowStream for the same window.
                    if (windowManager.isStreamPlayed(winIndex))
                        continue;
                }

                playWindowStream(windowInfo, vkEvent.getVk(), isCurrent);
            }
        }
    }

    /**
     * Returns the talk dispatcher's target id, not a state value. This requires bindWindow or
     * resetTalkDispatcher to have created the dispatcher.
     */
    public int getTalkState() {
        return talkDispatcher.getTalkTargetId();
    }

    /**
     * Builds a talk dispatcher from the view, the model and this presenter only, without the
     * window manager and play controller that bindWindow passes. It replaces the current one, so
     * the old dispatcher's talk state is no longer reachable here.
     */
    public void resetTalkDispatcher() {
        talkDispatcher = new TalkDispatcher(mView, model, this);
    }

    public boolean isShowSettings() {
        return showSettings;
    }

    @Override
    public void setStreamUrl(String url) {
        super.setStreamUrl(url);
        if (url.equalsIgnoreCase(String.valueOf(talkDispatcher.getTalkTargetId())) && talkDispatcher.isTalking())
            talkDispatcher.stopTalk2(true);
    }

    public boolean isTalking() {
        return talkDispatcher.isTalking();
    }

    public void setSplitWindowIndex(int winIndex) {
        windowManager.maximizeWindow(winIndex);
    }

    /**
     * With showSettings set and no device change, the settings page opens instead. Otherwise every
     * window's channel id is collected and handed to the view with deviceId.
     */
    public void showChannelSelector(String deviceId, boolean changeDevice) {
        if (showSettings && !changeDevice) {
            goSettings();
        } else {
            ArrayList<Integer> channels = new ArrayList<>();
            List<WindowInfo> windowInfos = PlayHelper.toWindowInfos(windowManager.getAllWindowChannelInfos());
            if (windowInfos != null && windowInfos.size() > 0) {
                for (WindowInfo windowInfo : windowInfos) {
                    // Channel ids must be decimal integers: Integer.parseInt throws
                    // NumberFormatException on anything else, for example an empty id. Windows are
                    // visited in the manager's order, so the list keeps that order and may hold
                    // duplicates.
                    channels.add(Integer.parseInt(windowInfo.getChannelId()));
                }
            }
            mView.get().setWindowIndexes(channels, deviceId);
        }
    }

    /**
     * Acts only when the selected window is playing, the presenter is playing and the window is
     * not empty. It then shows the "get config" progress and asks the model via setRecording, with
     * the monitor flag from checkFunctionSupport.
     */
    public void showDeviceSettings() {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isWindowPlaying(selectedWinIndex)) {
            if (isPlaying()) {
                if (PlayHelper.isWindowEmpty(windowManager.getWindowChannelInfo(selectedWinIndex)))
                    return;
                WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
                mView.get().showProgressDialog(StringIds.common_msg_get_cfg, false);
                boolean isMonitor = checkFunctionSupport(selectedWinIndex, false);
                // The reply handler always hides the progress first. what 1 carries an int code:
                // 6001 posts the PIR open event and 6002 shows the unsupported toast; any other
                // code only hides the dialog. what 2 with an Integer shows the provider's error
                // text.
                DHBaseHandler handler = new DHBaseHandler(mView) {
                    @Override
                    public void handleBusiness(Message msg) {
                        mView.get().hideProgressDialog();
                        if (msg.what == 1) {
                            // The cast unboxes msg.obj, so on what 1 the object must be a non-null
                            // Integer, or the cast throws.
                            int errorCode = (int) msg.obj;
                            if (errorCode == 6001) {
                                PlayHelper.postEvent(PlaybackEvent.pirOpenAction);
                            } else if (errorCode == 6002) {
                                mView.get().showToastInfo(StringIds.livepreview_function_paas_not_support, 0);
                            }
                        } else if (msg.what == 2) {
                            if (msg.obj instanceof Integer) {
                                int errorCode = (int) msg.obj;
                                mView.get().showToastInfo(ProviderFactory.getCommonProvider().getErrorMessage(BasePreviewPresenter.this.context, errorCode, ""), 0);
                            }
                        }
                    }
                };
                // The call returns at once; the outcome arrives only through the handler above,
                // which runs after this method has returned.
                model.setRecording(winInfo, isMonitor, handler);
            }
        }
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        if (bundle != null) {
            // The key names here must match the keys the launching side writes into the bundle.
            showSettings = bundle.getBoolean("play_show_settings", false);
            fromPlayActivity = bundle.getBoolean("from_playactivity", false);
        }
    }

    @Override
    public void stopWindow(int winIndex) {
        // With a cached device the window index is ignored entirely.
        if (cachedDevice != null) {
            mView.get().showTitle(cachedDevice.getDeviceName());
            return;
        }
        WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(winIndex));
        if (winInfo != null) {
            Device device = PlayHelper.getWindowDevice(winInfo);
            if (device != null) {
                mView.get().showTitle(device.getDeviceName());
                // ids from 1000000 up belong to cloud devices
                if (device.getId() >= 1000000) {
                    // Loading is shown unless the cloud device's online text equals "true" in any
                    // case. Example: "TRUE" hides loading, while "false" or "1" shows it.
                    // Non-cloud devices leave the loading state untouched.
                    mView.get().setLoading(!"true".equalsIgnoreCase(device.getCloudDevice().getIsOnline()));
                }
            } else {
                mView.get().showTitle("");
            }
        } else {
            mView.get().showTitle("");
        }
    }

    @Override
    protected void stopCurrentAudio() {
        if (talkDispatcher.isTalking())
            talkDispatcher.stopTalk2(true);
    }

    /**
     * Nothing happens unless the selected window is playing. The progress dialog is shown before
     * the command goes out and is not hidden in this method.
     */
    public void sendWindowCommand(int command, boolean isDouble) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isWindowPlaying(selectedWinIndex)) {
            boolean isMonitor = checkFunctionSupport(selectedWinIndex, false);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            // The monitor flag, the raw command and the double flag are passed unchanged, so their
            // meaning is decided by the play controller.
            playController.setPlayMode(selectedWinIndex, isMonitor, command, isDouble);
        }
    }

    /** Siren (mode 1) of the selected window's camera on or off. */
    public void sendSirenCommand(int mode, boolean on) {
        // mode is passed on as the command and on as the isDouble flag of sendWindowCommand, so
        // all of its window checks apply.
        sendWindowCommand(mode, on);
    }

    /** Light (mode 0) of the selected window's camera on or off. */
    public void sendLightCommand(int mode, boolean on) {
        // Same forwarding as the siren: mode becomes the command and on becomes isDouble.
        sendWindowCommand(mode, on);
    }

    /**
     * A double command is not sent here. The view is asked to set the channel state, and a later
     * single call or sendWindowCommand sends it. A single command goes out at once. Both cases
     * require the selected window to be playing.
     */
    public void confirmWindowCommand(int command, boolean isDouble) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex))
            return;
        // isDouble is passed to setChannelState as well, although in this branch it is always
        // true.
        if (isDouble) {
            mView.get().setChannelState(command, isDouble);
        } else {
            sendWindowCommand(command, isDouble);
        }
    }

    /**
     * Stops the current window when playing. Otherwise it starts play, except while the selected
     * window is still in the REQUESTING state, so a second tap cannot start another request for
     * the same window.
     */
    public void togglePlay() {
        if (isPlaying()) {
            stop(PlayConstants.CURRENT_WINDOW);
        } else {
            // The state is compared by enum ordinal, so it relies on the manager reporting
            // PlayState ordinals.
            if (windowManager.getPlayerStatus(windowManager.getSelectedWindowIndex()) == PlayHelper.PlayState.STATUS_REQUESTING.ordinal())
                return;
            play(PlayConstants.CURRENT_WINDOW);
        }
    }

    /** Body of goSettings, as the click-event aspect's closure runs it. */
    static void aroundBody(BasePreviewPresenter presenter, org.aspectj.lang.JoinPoint joinPoint) {
        // Static, so the presenter comes in as an argument; the join point is not read.
        presenter.goSettings();
    }

    /**
     * The ClickEvent annotation tags the call with the preview-setting event type. A cached device
     * opens on channel 0. Otherwise the selected window's device opens on the window's channel
     * index, and cloud ids (1000000 and up) are first turned into a plain Device through the cloud
     * device. Without window info or a device nothing happens.
     */
    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_setting)
    public void goSettings() {
        if (cachedDevice != null) {
            mView.get().showDevice(cachedDevice, 0);
            return;
        }
        // Uses getCurrentWindowIndex, not the manager's selected index as most methods here do.
        WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(getCurrentWindowIndex()));
        if (winInfo != null) {
            Device device = PlayHelper.getWindowDevice(winInfo);
            if (device != null) {
                if (device.getId() >= 1000000) {
                    // Cloud devices are converted so the settings page receives the cloud side's
                    // data instead of the window's device object.
                    Device cloudDevice = device.getCloudDevice().toDevice();
                    mView.get().showDevice(cloudDevice, winInfo.getChannelIndex());
                } else {
                    mView.get().showDevice(device, winInfo.getChannelIndex());
                }
            }
        }
    }

    @Override
    public void resetAllWindows() {
        super.resetAllWindows();
        stopTalk();
        resetFishEyeMode(getCurrentWindowIndex());
        stopWindow(getCurrentWindowIndex());
    }

    /**
     * When the selected window is not playing, an empty playback page opens, tagged with the
     * caller's source. An empty window opens nothing.
     */
    public void openPlaybackRecord(String source) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        // The empty page gets "empty_pb_param" true, so the playback page is told there is no
        // channel to load.
        if (!isWindowPlaying(selectedWinIndex)) {
            Bundle bundle = new Bundle();
            bundle.putString("data_form_param", source);
            bundle.putBoolean("empty_pb_param", true);
            ProviderFactory.getCommonProvider().startPlaybackPage(bundle);
            return;
        }

        if (PlayHelper.isWindowEmpty(windowManager.getWindowChannelInfo(selectedWinIndex)))
            return;

        WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
        Bundle bundle = new Bundle();
        // The channel id must be decimal text, or parseInt throws before the page opens.
        bundle.putInt("channelId", Integer.parseInt(winInfo.getChannelId()));
        bundle.putInt("playbackType", -1);
        Date date = new Date();
        // The range spans today, taken from a single Date, so start and end fall on the same day
        // even near midnight.
        bundle.putSerializable("startTime", TimeUtils.getBeginDate(date));
        bundle.putSerializable("endTime", TimeUtils.getEndDate(date));
        bundle.putBoolean("from_playactivity", fromPlayActivity);

        // For a playing window the caller's source is not used; the preview navigation type name
        // is sent instead.
        bundle.putString("data_form_param", PlayHelper.PlayDeviceType.preview_nav.name());
        ProviderFactory.getCommonProvider().startPlaybackPage(bundle);
    }

    @Override
    public void removeGroupMember(int targetId) {
        closeCurrentWindow();
        talkDispatcher.startDeviceTalk(targetId);
    }

    @Override
    public void closeWindow2(int winIndex) {
        super.closeWindow2(winIndex);
        getWindowView(winIndex).setSelected(false);
        windowManager.addFlag(winIndex, "waiting_preview", Boolean.FALSE);
        windowManager.addFlag(winIndex, "full_screen_guide", null);
        // -1 means no talk channel, so a window index of -1 can never stop a talk here.
        if (talkDispatcher.getTalkChannel() != -1 && winIndex == talkDispatcher.getTalkChannel())
            stopTalk();
    }

    /**
     * Only a playing selected window opens the panel. In PTZ mode the view is only told to show
     * its windows again, so the panel is not reopened.
     */
    public void showPtzPanel() {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex))
            return;
        boolean isMonitor = checkFunctionSupport(selectedWinIndex, false);
        Camera rtCamera = windowManager.getWindowChannelInfo(selectedWinIndex).cameraParam;
        // The ability check applies only to monitor windows. If the camera has none of PTZ, PT or
        // "ZoomFocus", the unsupported toast shows; having any one of them is enough.
        if (isMonitor && !PlayHelper.hasAbility(mView.get().getContextInfo(), rtCamera, DeviceEntity.Ability.PTZ.name()) &&
                !PlayHelper.hasAbility(mView.get().getContextInfo(), rtCamera, DeviceEntity.Ability.PT.name()) &&
                !PlayHelper.hasAbility(mView.get().getContextInfo(), rtCamera, "ZoomFocus")) {
            mView.get().showToastInfo(StringIds.livepreview_function_paas_not_support, 0);
            return;
        }
        // The camera read above is handed to the dispatcher, so the panel acts on the same camera
        // that was checked.
        if (getWindowMode() == PlayHelper.WindowMode.ptz) {
            mView.get().onWindowsShown();
        } else {
            ptzDispatcher.openPtzPanel(selectedWinIndex, isMonitor, rtCamera);
        }
    }

    /**
     * Runs only while playing. Zoom, focus and aperture operations always reach the dispatcher.
     * Any other type, such as a direction move, is sent only when checkFunctionSupport(window,
     * true) is false.
     */
    public void onPtzOperation(PTZDispatcher.PtzOperationType type, boolean enabled, boolean canSet) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isPlaying()) {
            if (type == PTZDispatcher.PtzOperationType.zoomout || type == PTZDispatcher.PtzOperationType.zoomin ||
                    type == PTZDispatcher.PtzOperationType.focus_add || type == PTZDispatcher.PtzOperationType.focus_dec ||
                    type == PTZDispatcher.PtzOperationType.aperture_add || type == PTZDispatcher.PtzOperationType.aperture_dec ||
                    !checkFunctionSupport(selectedWinIndex, true))
                ptzDispatcher.controlPtz(selectedWinIndex, type, enabled, canSet);
        }
    }

    /**
     * The progress shows before sending, and the handler hides it. Success shows no toast; any
     * what other than 1 shows a failure toast, a special one when arg1 is 3018.
     */
    public void sendPrefabricationPoint(int channel, byte command, int actionId) {
        final int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isPlaying()) {
            LCBusinessHandler businessHandler = new LCBusinessHandler(context) {

                @Override
                public void handleBusiness(Message msg) {
                    // The reply may come after the view is gone, so a missing view ends the
                    // handler before any dialog call.
                    if (mView == null || mView.get() == null) {
                        return;
                    }
                    mView.get().hideProgressDialog();
                    if (msg.what != 1) {
                        // arg1 is read only on failure; 3018 selects the preset-specific tip and
                        // every other code the generic failure text.
                        if (msg.arg1 == 3018) {
                            mView.get().showToastInfo(StringIds.text_setting_prefabrication_point_error_tips);
                        } else {
                            mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                        }
                    }

                }
            };


            // Shown before the dispatcher call so that even a fast reply finds a dialog to hide.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            ptzDispatcher.sendPrefabPoint(selectedWinIndex, channel, command, actionId, businessHandler);
        }
    }

    @Override
    protected void onRecordStatus(int result) {
        // 2000: recording started, 2001: recording stopped
        switch (result) {
            case 2000:
                mView.get().setWindowsVisible(true);
                mView.get().showToastInfo(StringIds.record_start, 20000);
                break;
            case 2001:
                mView.get().setWindowsVisible(false);
                mView.get().showToastInfo(StringIds.record_stop_success, 20000);
                break;
            // Any code other than 2000 and 2001 hides the windows without a toast.
            default:
                mView.get().setWindowsVisible(false);
                break;
        }
    }


    /**
     * A PTZ panel action: opening the preset panel (PRESET_ACTION) first stops any running
     * direction move.
     */
    public void onControlAction(int action) {
        // Only the preset action on a playing selected window sends anything: an "unknow"
        // operation with cache 1 and enabled false.
        if (action == PlayConstants.PRESET_ACTION && isWindowPlaying(windowManager.getSelectedWindowIndex())) {
            onPtzLoginCheck(PTZDispatcher.PtzOperationType.unknow, 1, false);
        }
    }

    /**
     * The monitor flag starts from checkFunctionSupport. It is cleared when the window's device
     * has a login handle whose handle is non-zero. Example: a monitor window whose device is
     * logged in with handle 7 sends supportMonitor false; with handle 0, or no handle, it stays
     * true.
     */
    public void onPtzLoginCheck(PTZDispatcher.PtzOperationType type, int cache, boolean enabled) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        boolean supportMonitor = checkFunctionSupport(selectedWinIndex, false);
        if (supportMonitor) {
            WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
            Device device = PlayHelper.getWindowDevice(winInfo);
            if (device != null) {
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // A null handle, or a zero handle value, keeps the flag as computed.
                if (loginHandle != null && loginHandle.handle != 0)
                    supportMonitor = false;
            }
        }
        // The selected window, the type, the possibly cleared flag, the cache and the enabled flag
        // all go to the dispatcher here.
        ptzDispatcher.controlPtzWithLogin(selectedWinIndex, type, supportMonitor, cache, enabled);
    }

    /**
     * Rain brush (wiper) of the selected window: 428 once, 429 start, 430 stop, for the given
     * seconds. Cloud devices (ids from 1000000) go through the cloud, others through the device.
     */
    public void sendRainBrushControl(int command, int seconds) {
        // Nothing is sent unless the selected window is playing and has window info. The handler
        // shows success only for what 1; every other what shows the failure toast.
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex)) {
            return;
        }
        WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
        if (winInfo == null) {
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showToastInfo(StringIds.rain_brush_control_success, 20000);
                } else {
                    mView.get().showToastInfo(StringIds.device_function_control_failed, 0);
                }
            }
        };
        // The device id must be decimal text. Example: "1000003" is cloud and "12" is not; a
        // non-numeric id throws before any request.
        boolean isCloud = Integer.parseInt(winInfo.getDeviceId()) >= 1000000;
        // seconds is narrowed to a byte, so only 0 to 127 pass unchanged; 200 becomes -56. command
        // is passed in two argument positions.
        model.controlPtzCommand(isCloud, command, (byte) seconds, command, winInfo, handler);
    }

    /**
     * PIR panel of the selected window: type 0 switches the light, type 1 the sound (siren on,
     * or its sound stopped).
     */
    public void setPirControl(int type, boolean enable) {
        // Type 0 goes to setEzoom with enable. Any other type calls setTalk, with a cloud flag,
        // when enabling and stopWindow when disabling. Each path needs a playing selected window
        // with window info and replies through the same toast handler.
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex)) {
            return;
        }
        WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
        if (winInfo == null) {
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_success);
                } else {
                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                }
            }
        };
        // Only 0 is special here: types 1, 2 or any other value all take the sound branch.
        if (type == 0) {
            model.setEzoom(winInfo, enable, handler);
        } else if (enable) {
            model.setTalk(winInfo, Integer.parseInt(winInfo.getDeviceId()) >= 1000000, handler);
        } else {
            model.stopWindow(winInfo, handler);
        }
    }

    /**
     * Needs a playing, non-empty selected window while the presenter plays. A supported window
     * opens the wiper panel at once. Otherwise support is queried from the model and the panel
     * opens only on a positive answer.
     */
    public void toggleRainBrush() {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isWindowPlaying(selectedWinIndex)) {
            if (isPlaying()) {
                if (PlayHelper.isWindowEmpty(windowManager.getWindowChannelInfo(selectedWinIndex)))
                    return;
                // isFunctionSupported is the inherited check; when true no query is made.
                if (isFunctionSupported(selectedWinIndex)) {
                    PlayHelper.postEvent(PlaybackEvent.rainBrushOpenAction);
                } else {
                    // The stop-playing event is posted before the query, so it goes out whatever
                    // the query answers.
                    PlayHelper.postEvent(PlaybackEvent.stopPlayingWindowAction);
                    mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                    WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
                    DHBaseHandler handler = new DHBaseHandler(mView) {
                        @Override
                        public void handleBusiness(Message msg) {
                            mView.get().hideProgressDialog();
                            if (msg.what == 1) {
                                // On what 1 msg.obj must be a non-null Boolean, or the unboxing
                                // cast throws.
                                boolean isSupport = (boolean) msg.obj;
                                if (isSupport)
                                    PlayHelper.postEvent(PlaybackEvent.rainBrushOpenAction);
                                else
                                    mView.get().showToastInfo(StringIds.rain_brush_unsupport, 0);
                            } else if (msg.what == 2) {
                                if (msg.obj instanceof Integer) {
                                    int errorCode = (int) msg.obj;
                                    mView.get().showToastInfo(ProviderFactory.getCommonProvider().getErrorMessage(mView.get().getContextInfo(), errorCode, ""), 0);
                                }
                            }
                        }
                    };
                    model.queryRainBrushSupport(winInfo, handler);
                }
            }
        }
    }

    /**
     * Needs a playing, non-empty selected window. When isFunctionSupported is true, the preset
     * goes through the model with the device's cloud data. Otherwise a RainBrushTask runs and
     * reports to onResult.
     */
    public void setPtzCloudControl(final int presetId, int command) {
        final int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isWindowPlaying(selectedWinIndex)) {
            if (isPlaying()) {
                if (PlayHelper.isWindowEmpty(windowManager.getWindowChannelInfo(selectedWinIndex)))
                    return;
                boolean isPage = isFunctionSupported(selectedWinIndex);
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                WindowInfo winInfo = PlayHelper.getWindowInfo(windowManager.getWindowChannelInfo(selectedWinIndex));
                Device device = PlayHelper.getWindowDevice(winInfo);
                // On the model path a device without cloud data only hides the progress again, so
                // no request and no toast follow.
                if (isPage) {
                    if (device.getCloudDevice() != null) {
                        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {
                            @Override
                            public void handleBusiness(Message message) {
                                if (mView == null || mView.get() == null) {
                                    return;
                                }
                                mView.get().hideProgressDialog();
                                if (message.what == 1) {
                                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_success);
                                } else {
                                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                                }

                            }
                        };
                        model.playDevice(device.getCloudDevice(), presetId, winInfo.getChannelIndex(), command, businessHandler);
                    } else {
                        mView.get().hideProgressDialog();
                    }
                } else {
                    // The task gets this presenter as its callback, so onResult hides the dialog
                    // and shows the outcome. It runs with an empty argument array.
                    RainBrushTask task = new RainBrushTask(device, presetId, this, winInfo.getChannelIndex(), command);
                    task.execute(new String[0]);
                }
            }
        }
    }

    /**
     * Forwards the page and item index to the fisheye selection of the selected window.
     */
    public void onWindowPtzAction(int pageIndex, int index) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        selectFishEyeMode(selectedWinIndex, pageIndex, index);
    }

    /**
     * Switches the stream type of every window showing this device and channel. Example: deviceId
     * "a1" and channelId "2" match windows whose device id is "a1" in any case and whose channel
     * index is 2, but only with a direct, RTSP or HTTP camera; empty direct windows are skipped.
     * talkMode and streamType1 are not read.
     */
    @Override
    public void startDeviceTalk(String deviceId, String channelId, int streamType, int talkMode, int streamType1, boolean isCurrent) {

        List<WindowInfo> windowInfos = PlayHelper.toWindowInfos(windowManager.getAllWindowChannelInfos());
        if (windowInfos != null && windowInfos.size() > 0) {
            for (WindowInfo windowInfo : windowInfos) {
                Camera rtCamera = windowInfo.getWinState().cameraParam;
                if (rtCamera == null)
                    continue;
                // The channel index is compared as text, so "02" does not match index 2.
                if ((rtCamera instanceof DirectRTCamera || rtCamera instanceof RTSPRTCamera || rtCamera instanceof HttpRTCamera) &&
                        deviceId.equalsIgnoreCase(windowInfo.getDeviceId()) && channelId.equalsIgnoreCase(String.valueOf(windowInfo.getChannelIndex()))) {
                    // Only direct cameras are checked for emptiness; RTSP and HTTP windows switch
                    // even when empty.
                    if ((rtCamera instanceof DirectRTCamera) && PlayHelper.isWindowEmpty(windowInfo.getWinState()))
                        continue;
                    // The last argument is always false in this class.
                    previewDispatcher.switchStreamType(windowInfo.getWinState().getWinIndex(), streamType, isCurrent,false);
                }
            }
        }
    }

    /**
     * For every window of the device with a direct, RTSP or HTTP camera, the device's preview
     * type, playback type and stream size are updated and stored back in the window extras; then
     * the stream type switches to windowIndex. Empty direct windows are skipped.
     */
    @Override
    public void startGroupTalk(String devieceId, int windowIndex, int winIndex, int command, boolean isCurrent) {
        String deviceId = String.valueOf(devieceId);
        List<WindowInfo> windowInfos = PlayHelper.toWindowInfos(windowManager.getAllWindowChannelInfos());
        if (windowInfos != null && windowInfos.size() > 0) {
            for (WindowInfo windowInfo : windowInfos) {
                Camera rtCamera = windowInfo.getWinState().cameraParam;
                if (rtCamera == null)
                    continue;
                if ((rtCamera instanceof DirectRTCamera || rtCamera instanceof RTSPRTCamera || rtCamera instanceof HttpRTCamera) &&
                        deviceId.equalsIgnoreCase(windowInfo.getDeviceId())) {
                    if ((rtCamera instanceof DirectRTCamera) && PlayHelper.isWindowEmpty(windowInfo.getWinState()))
                        continue;

                    Device windowDevice = windowInfo.getDevice();
                    if (windowDevice != null) {
                        // The plain device gets windowIndex minus 2, while a cloud device below
                        // gets windowIndex itself. Example: windowIndex 3 sets 1 on the device and
                        // 3 on its cloud data.
                        windowDevice.setPreviewType(windowIndex - 2);
                        windowDevice.setPlaybackType(winIndex);
                        windowDevice.setVideoPlayStreamSize(command);
                        if (windowDevice.getId() >= 1000000) {
                            // Only ids from 1000000 up have their cloud data updated too.
                            windowDevice.getCloudDevice().setPreviewType(windowIndex);
                            windowDevice.getCloudDevice().setPlaybackType(winIndex);
                            windowDevice.getCloudDevice().setVideoPlayStreamSize(command);
                        }

                        int winIndexT = windowInfo.getWinState().winIndex;
                        // The window's extras table is keyed by window index. The device is stored
                        // under "deviceInfo", so later readers of that key see the updated device.
                        Hashtable extras = (Hashtable) windowInfo.getExtras().get(winIndexT);
                        extras.put("deviceInfo", windowDevice);
                    }
                    previewDispatcher.switchStreamType(windowInfo.getWinState().getWinIndex(), windowIndex, isCurrent,false);
                }
            }
        }
    }

    /**
     * When the selected window is not playing, the main stream type is returned; otherwise the
     * dispatcher reports the type for the monitor flag.
     */
    public int getWindowState() {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        // This is the fallback returned without asking the dispatcher.
        int type = StreamTypeDispatcher.mainStreamType;
        if (!isWindowPlaying(selectedWinIndex))
            return type;
        boolean isMonitor = checkFunctionSupport(selectedWinIndex, false);
        return previewDispatcher.getStreamType(selectedWinIndex, isMonitor);
    }

    /**
     * Cycles the split layout 4 → 9 → 16 → 4. Any other count, for example 1, also yields four.
     */
    public PlayHelper.SpliteMode getNextSpliteMode() {
        PlayHelper.SpliteMode spliteMode = PlayHelper.SpliteMode.four;
        // The manager reports the split as a window count, not as the enum.
        switch (windowManager.getSpliteMode()) {
            case 4:
                spliteMode = PlayHelper.SpliteMode.nine;
                break;
            case 9:
                spliteMode = PlayHelper.SpliteMode.sixteen;
                break;
            case 16:
                spliteMode = PlayHelper.SpliteMode.four;
                break;
        }
        return spliteMode;
    }


    /**
     * Builds a stream settings panel for the device, wires its listener to the view, then starts
     * loading the encode info. The progress dialog is shown only when the compatibility provider
     * reports compatible, but onSettingResult hides it in every case.
     */
    public StreamSettingPanel showDeviceConfigDialog(Context context, Device device, int streamType, int encodeType, View view) {
        // This is the only condition under which the dialog appears; the hide in onSettingResult
        // runs regardless.
        if (ProviderFactory.getDmssCompatibleProvider().isCompatible()) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }

        final StreamSettingPanel streamSettingPanel = new StreamSettingPanel(context, device, streamType, encodeType, view);
        // onSettingError reports a save and onSettingResult reports the load. Both treat 0 as
        // success and -2147483623 as no permission; any other code shows the failure toast for
        // saving or loading.
        streamSettingPanel.setListener(new StreamSettingPanel.StreamSettingListener() {
            @Override
            public void onSettingError(int errorCode) {
                // A successful save disables play in the view, while a successful load enables it.
                if (errorCode == 0) {
                    mView.get().setPlayEnabled(false);
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                } else if (errorCode == -2147483623) {
                    // no-permission error code
                    mView.get().showToastInfo(StringIds.common_msg_no_permission, 0);
                } else {
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                }
            }

            @Override
            public void onSettingResult(int errorCode) {
                // The progress is hidden before the code is checked, so it closes on every load
                // result.
                mView.get().hideProgressDialog();

                if (errorCode == 0) {
                    mView.get().setPlayEnabled(true);
                } else if (errorCode == -2147483623) {
                    mView.get().showToastInfo(StringIds.common_msg_no_permission, 0);
                    mView.get().setPlayEnabled(false);
                } else {
                    mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                    mView.get().setPlayEnabled(false);
                }
            }
        });
        // The listener is attached before the request, so an early result still reaches the view.
        streamSettingPanel.requestEncodeInfo();
        return streamSettingPanel;
    }

    /**
     * Changes the stream of the playing selected window to streamType, using the monitor flag from
     * checkFunctionSupport.
     */
    public void setWindowStream(int streamType) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex))
            return;
        boolean isMonitor = checkFunctionSupport(selectedWinIndex, false);
        previewDispatcher.changeStream(selectedWinIndex, isMonitor, streamType);
    }

    /**
     * Network-adaptive mode of the selected window: 0 normal, 1 clarity, 2 fluent.
     */
    public void setNetAdaptive(int mode) {
        // Only forwards, so both names behave the same.
        setNetAdapt(mode);
    }

    /**
     * Unlike most commands here, no playing check is made. The progress shows and the model gets
     * the selected index, the window manager and the mode.
     */
    public void setNetAdapt(int mode) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        mView.get().showProgressDialog(StringIds.preview_netadapt_setting, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                // msg.obj must be a Long: 0 means success and any other value, such as 1, means
                // failure. A null or non-Long object throws at the cast.
                if (((Long) msg.obj).longValue() == 0L) {
                    mView.get().showToastInfo(StringIds.preview_netadapt_setting_succeed, 20000);
                } else {
                    mView.get().showToastInfo(StringIds.preview_netadapt_setting_failed, 0);
                }
            }
        };
        // The result comes back only through the handler defined above.
        model.setNetAdapt(selectedWinIndex, windowManager, mode, handler);
    }

    /**
     * Starts playing the given channel ids from window position 0. When no channel info can be
     * built, for example from an empty list, nothing starts.
     */
    @Override
    public void playChannels(List<Integer> channelIds) {
        // Position 0 is fixed, so the channels fill windows from the first one.
        PlayChannelInfo channelInfo = PlayHelper.buildChannelInfo(context, 0, windowManager, channelIds);
        if (channelInfo != null)
            startPlay(channelInfo);
    }

    /**
     * Lists the device's cloud channel ids, each offset by 1000000. When the model returns null,
     * the list is empty.
     */
    @Override
    public List<Integer> getCloudChannelIds(String deviceId) {
        List<Integer> channelIds = new ArrayList<>();
        List<ChannelEntity> channelEntities = model.getChannels(deviceId);
        if (channelEntities != null) {
            for (ChannelEntity channelEntity : channelEntities) {
                // Example: channel entity id 7 becomes 1000007, matching the id range used for
                // cloud items elsewhere in this class.
                channelIds.add(channelEntity.getId() + 1000000);
            }
        }
        return channelIds;
    }

    /**
     * Renames the channel in every window that shows this device id and channel index. The name is
     * stored in the window extras under "channelInfo".
     */
    @Override
    public void sendTalkData(String deviceId, int channelIndex, String tags) {

        String deviceIdT = String.valueOf(deviceId);
        List<WindowInfo> windowInfos = PlayHelper.toWindowInfos(windowManager.getAllWindowChannelInfos());
        if (windowInfos != null && windowInfos.size() > 0) {
            for (WindowInfo windowInfo : windowInfos) {
                if (deviceIdT.equalsIgnoreCase(windowInfo.getDeviceId())) {
                    // Windows of the same device on another channel index are skipped.
                    if (channelIndex != windowInfo.getChannelIndex()) {
                        continue;
                    }
                    Channel channel = windowInfo.getChannel();
                    if (channel != null) {
                        channel.setName(tags);
                        // Cloud channels (ids from 1000000) also rename their channel entity, so
                        // both views of the channel carry the new name.
                        if (channel.getId() >= 1000000) {
                            channel.getChannelEntity().setName(tags);
                        }
                        int winIndex = windowInfo.getWinState().winIndex;
                        Hashtable extras = (Hashtable) windowInfo.getExtras().get(winIndex);
                        extras.put("channelInfo", channel);
                    }
                }
            }
        }
    }

    /**
     * talkName is matched as the device id and deviceId is used as the new name;
     * setTalkDeviceTitle calls this with the id first and the name second. Every matching window's
     * device is renamed and stored back under "deviceInfo".
     */
    @Override
    public void setTalkName(String talkName, String deviceId) {

        // String.valueOf turns a null into "null", which then matches no device id.
        String deviceIdT = String.valueOf(talkName);
        List<WindowInfo> windowInfos = PlayHelper.toWindowInfos(windowManager.getAllWindowChannelInfos());
        if (windowInfos != null && windowInfos.size() > 0) {
            for (WindowInfo windowInfo : windowInfos) {
                if (deviceIdT.equalsIgnoreCase(windowInfo.getDeviceId())) {
                    Device device = windowInfo.getDevice();
                    if (device != null) {
                        device.setDeviceName(deviceId);
                        if (device.getId() >= 1000000) {
                            device.getCloudDevice().setDeviceName(deviceId);
                        }
                        int winIndex = windowInfo.getWinState().winIndex;
                        Hashtable extras = (Hashtable) windowInfo.getExtras().get(winIndex);
                        extras.put("deviceInfo", device);
                    }
                }
            }
        }
    }

    /**
     * Window audio is closed first so it cannot overlap the talk. The talk starts in channel mode
     * with both flags false.
     */
    public void startChannelTalk() {
        closeCurrentWindow();
        talkDispatcher.startPreviewTalk(PlayHelper.TalkMode.channel, PlayHelper.TalkType.talk, false, false);
    }

    /**
     * Same order as the channel talk, but the talk starts in device mode.
     */
    public void startDeviceTalk() {
        closeCurrentWindow();
        talkDispatcher.startPreviewTalk(PlayHelper.TalkMode.device, PlayHelper.TalkType.talk, false, false);
    }

    /**
     * Safe to call before bindWindow, because a null dispatcher is treated as no talk.
     */
    @Override
    public void stopTalk() {
        if ((talkDispatcher != null) && talkDispatcher.isTalking())
            talkDispatcher.stopTalk2(true);
    }

    /**
     * Needs a playing selected window. It stops when checkFunctionSupport(window, true) is true,
     * or when the presenter is not playing or the window is empty. Otherwise it posts the config
     * open event.
     */
    public void toggleAudioOnWindow() {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex)) {
            return;
        }
        // The page check comes before the playing check, so such windows never post the event.
        boolean isPage = checkFunctionSupport(selectedWinIndex, true);
        if (isPage)
            return;
        if (!isPlaying() || PlayHelper.isWindowEmpty(windowManager.getWindowChannelInfo(selectedWinIndex)))
            return;
        PlayHelper.postEvent(PlaybackEvent.configOpenAction);
    }

    /**
     * Refreshes the stream with the monitor flag and command when the selected window plays. The
     * window index is not passed to the dispatcher.
     */
    @Override
    public void setTalkMode(int command) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex))
            return;
        boolean isMonitor = checkFunctionSupport(selectedWinIndex, false);
        // refreshStream receives no window index, so the dispatcher decides which stream to
        // refresh.
        previewDispatcher.refreshStream(isMonitor, command);

    }

    /**
     * Applies a color adjustment id to the selected window only while playing. It needs
     * mediaDispatcher, which uninit sets to null.
     */
    public void setMediaState(int id, boolean enabled) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isPlaying())
            mediaDispatcher.setColorAdjust(selectedWinIndex, id, enabled);
    }

    /**
     * Acts only in PTZ mode: PTZ is disabled on the selected window and the mode returns to
     * common.
     */
    public void exitPtzMode() {
        if (getWindowMode() == PlayHelper.WindowMode.ptz) {
            int selectedWinIndex = windowManager.getSelectedWindowIndex();
            windowManager.setPTZEnable(selectedWinIndex, false);
            setWindowMode(PlayHelper.WindowMode.common);
            // In a single split the window is not resumed; in a multi-window split it is.
            if (!singleSplit)
                windowManager.resumeWindow(selectedWinIndex);
        }
    }

    /**
     * Closes the tracked audio window, if there is one, and tells the view the play state changed.
     * Then it closes all audio in any case.
     */
    public void closeCurrentWindow() {
        // -1 means no window holds audio, so the view is not notified.
        if (audioWindowIndex != -1) {
            windowManager.closeAudio(audioWindowIndex);
            mView.get().onPlayStateChanged();
        }
        // Runs even after the targeted close, so no audio stays open.
        windowManager.closeAllAudio();
    }

    /**
     * Needs a playing, non-empty selected window while the presenter plays. It posts the stop
     * event, shows progress and calls playWindow on the controller for that window.
     */
    public void stopPlayingWindow() {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(selectedWinIndex)) {
            return;
        }
        if (isPlaying()) {
            if (!PlayHelper.isWindowEmpty(windowManager.getWindowChannelInfo(selectedWinIndex))) {
                PlayHelper.postEvent(PlaybackEvent.stopPlayingWindowAction);
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                // The controller call receives only the index; the result handling is outside this
                // method.
                playController.playWindow(selectedWinIndex);
            }
        }
    }

    /**
     * Left empty, so a ready window needs no extra step in preview.
     */
    @Override
    protected void onWindowReady(int winIndex) {

    }

    /**
     * Every camera update ends in refreshSelectedChannel, which is empty here.
     */
    @Override
    protected void onCameraUpdated() {
        refreshSelectedChannel();
    }

    /**
     * Called after the cameras of the windows changed; presenters refresh the controls of the
     * selected channel here.
     */
    protected void refreshSelectedChannel() {
    }

    /**
     * Passes the media mode to the inherited secondary dispatcher, only while playing.
     */
    public void onWindowMediaChanged(int mediaMode) {
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isPlaying())
            secondaryDispatcher.updateMedia(selectedWinIndex, mediaMode);
    }

    /**
     * The base cleanup runs first. The color dispatcher is then released and nulled, so a second
     * uninit skips the release.
     */
    @Override
    public void uninit() {
        super.uninit();
        // The null check makes repeated calls harmless; setMediaState needs bindWindow again
        // afterwards.
        if (mediaDispatcher != null) {
            mediaDispatcher.release();
            mediaDispatcher = null;
        }
    }

    /**
     * Maps the manager's window count 1, 4, 9 or 16 to the enum; any other count falls back to
     * four.
     */
    public PlayHelper.SpliteMode getSpliteMode() {
        PlayHelper.SpliteMode spliteMode = PlayHelper.SpliteMode.four;

        switch (windowManager.getSpliteMode()) {
            case 1:
                spliteMode = PlayHelper.SpliteMode.one;
                break;
            case 4:
                spliteMode = PlayHelper.SpliteMode.four;
                break;
            case 9:
                spliteMode = PlayHelper.SpliteMode.nine;
                break;
            case 16:
                spliteMode = PlayHelper.SpliteMode.sixteen;
                break;
        }
        return spliteMode;
    }

    /**
     * The view may already be gone, so the toast is skipped when the reference or its target is
     * null.
     */
    public void showToastForWindow(int resId) {
        if (mView != null && mView.get() != null) {
            mView.get().showToastInfo(resId);
        }
    }

    /** After the user logs out every window is stopped and emptied. */
    public void onLogoutSuccess() {
        // The inherited stopAllWindows does the whole job.
        stopAllWindows();
    }

    // ---- DeviceStatusCallback names the views use, joined to the members above ----

    @Override
    public void setTalkTargets(List<Integer> channelIds) {
        // Delegates to playChannels, so channels start from window position 0.
        playChannels(channelIds);
    }

    @Override
    public void setTalkChannelIds(List<Integer> channelIds) {
        // The same call as setTalkTargets.
        playChannels(channelIds);
    }

    @Override
    public List<Integer> getTalkTargets(String deviceSN) {
        // Returns the device's cloud channel ids with the 1000000 offset.
        return getCloudChannelIds(deviceSN);
    }

    @Override
    public List<Integer> getTalkChannelIds(String deviceSN) {
        // The same call as getTalkTargets.
        return getCloudChannelIds(deviceSN);
    }

    @Override
    public void setTalkState(int talkMode, int targetId) {
        // Delegates to setTalkStatus with the arguments in the same order.
        setTalkStatus(talkMode, targetId);
    }

    @Override
    public void setTalkType(int streamType) {
        // The stream type is passed as the command of setTalkMode.
        setTalkMode(streamType);
    }

    @Override
    public void sendCustomData(String deviceId, int channelIndex, String channelName) {
        // The channel name becomes the new name in sendTalkData.
        sendTalkData(deviceId, channelIndex, channelName);
    }

    @Override
    public void setTalkDeviceTitle(String deviceId, String deviceName) {
        // The arguments keep their order: the id goes into setTalkName's talkName parameter and
        // the name into its deviceId parameter.
        setTalkName(deviceId, deviceName);
    }

    /**
     * The user confirmed a stream switch while the selected window records: the recording stops,
     * then the stream is switched.
     */
    @Override
    public void setPlayMode(int streamType) {
        // Recording is stopped before setTalkMode refreshes the stream, so the recording does not
        // span the switch.
        int selectedWinIndex = windowManager.getSelectedWindowIndex();
        if (isRecording(selectedWinIndex)) {
            stopRecord(selectedWinIndex);
        }
        setTalkMode(streamType);
    }

    /**
     * The window of the running talk, -1 when nobody talks.
     */
    @Override
    public int getCurrentTalk() {
        return (talkDispatcher != null && talkDispatcher.isTalking()) ? talkDispatcher.getTalkChannel() : -1;
    }

    /**
     * talkWindow is not read: any running talk stops through stopTalk.
     */
    @Override
    public void endTalk(int talkWindow) {
        if (talkDispatcher != null && talkDispatcher.isTalking()) {
            stopTalk();
        }
    }

    /**
     * After a selection change the title and state of the selected window are refreshed.
     */
    @Override
    public void onWindowSelected(int windowIndex) {
        // The manager's selected index is used, not the windowIndex argument.
        if (windowManager != null) {
            stopWindow(windowManager.getSelectedWindowIndex());
        }
    }

    /**
     * The page leaves the screen: recordings stop and every stream stops; the cameras stay bound.
     */
    @Override
    public void stopPreview() {
        // Returns early before any window has been bound.
        if (windowManager == null) {
            return;
        }
        // Each recording window is stopped while its stream still runs, before stopAll ends the
        // streams.
        for (WindowInfo info : PlayHelper.toWindowInfoList(windowManager.getAllWindowChannelInfos())) {
            int winIndex = info.getChannelInfo().getWinIndex();
            if (windowManager.isRecording(winIndex)) {
                stopRecord(winIndex);
            }
        }
        // Only streams stop here; the window bindings stay, so resumePreview can play the current
        // page again.
        windowManager.stopAll();
    }

    /**
     * The page is back: the windows of the current page play again.
     */
    @Override
    public void resumePreview() {
        // Only the windows of the current page restart, and nothing happens without a window
        // manager.
        if (windowManager != null) {
            windowManager.playCurpage();
        }
    }
}
