/*
 * Drives the player windows of a live-preview or playback page. When the view binds a PlayWindow
 * it builds the window controller and its dispatchers, then binds cameras to windows and carries
 * out play, stop, snapshot, local recording, audio, fisheye and split-layout requests against that
 * controller. bindWindow has to run before nearly every other method, because windowManager,
 * playController and the dispatchers are created there and most methods use windowManager without
 * a null check. State shared across methods includes the snapshot timer, the window holding audio
 * (audioWindowIndex), the fisheye mode with the split it was entered from, and the record start
 * time. Subclasses supply hooks for record status, camera updates, window readiness, audio stop,
 * playback reset and per-window teardown, and the short public methods near the end forward
 * view-facing names to these operations.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.FishEyeComputeHelper;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.HttpRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.entity.MemoryPreviewEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.AnimatorUtil;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.dipatcher.NetSdkDispatcher;
import com.mm.android.playmodule.dipatcher.PlayDispatcher;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PFWindowListener;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.playback.PlayerListeners;
import com.mm.db.IntList;
import app.res.strings2.StringIds;
import playback.event.PlaybackEvent;
import app.playback.control.PlayController;
import playerviews.PlayView;
import playerviews.PlaybackRecordView;
import app.play.download.PreviewDataSource;
import app.provider2.ProviderFactory;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 提供实时监视或者回放 操作管理  presenter
 */
public abstract class PlayPresenter<T extends PlayView, M extends PreviewDataSource> extends BasePresenter<T> implements PlaybackRecordView {
    /**
     * Log tag passed to LogUtil.d in the fisheye methods.
     */
    private static final String TAG = "e";
    protected static long lastActionTime;
    // 管理录像

    private long recordStartTime;
    /**
     * Created in the constructor with no Looper argument, so it is bound to the Looper of the
     * thread that builds the presenter.
     */
    protected Handler handler;
    /**
     * Read from the view once, in the constructor; used for PlayHelper checks and for the overlays
     * that stopAll creates.
     */
    protected Context context;

    // 视频图像网络数据
    protected M model;
    // 当前用户选择的功能模式
    protected PlayHelper.PlayMode playMode = PlayHelper.PlayMode.preview;
    // 当前选择的设备类型
    protected PlayHelper.PlayDeviceType deviceType = PlayHelper.PlayDeviceType.common;
    // 目前只有两种 鱼眼和 普通设备
    protected PlayHelper.WindowMode windowMode = PlayHelper.WindowMode.common;
    // 鱼眼等模式的默认设置
    protected PlayHelper.WindowMode defaultWindowMode = PlayHelper.WindowMode.common;
    // 分事件处理的类
    protected PlayDispatcher playDispatcher;
    // plays record files on the windows (the play dispatcher)
    protected PlayDispatcher recordPlayer;
    /**
     * Created by setupWindows; uninit releases it and sets it to null, so a second uninit does not
     * release it again.
     */
    protected NetSdkDispatcher secondaryDispatcher;
    // 截图
    private TimerTask timerTask;
    /**
     * timer and timerTask are non-null only while a timed snapshot burst is scheduled.
     * startSnapshotTimer uses timerTask == null as its "no burst yet" test, and the task itself or
     * cancelSnapshotTimer cancels both and sets them to null together.
     */
    private Timer timer;
    /**
     * startSnapshot refuses new requests while this is true, and every timer tick reads it;
     * clearing it makes the next tick tear the burst down.
     */
    private boolean snapshotTimerRunning = false;
    /**
     * Created once per presenter. It gets the player proxy in setupWindows, the screen size from
     * updateFishEyeResolution, and the install type and correction mode from selectFishEyeMode.
     */
    private FishEyeComputeHelper fishEyeHelper;
    // 定时截图的窗口
    protected int pendingWindowIndex;
    // 进入鱼眼前是否为单分屏
    protected boolean singleSplit = false;
    // 上一次的分屏模式
    protected PlayHelper.SpliteMode splitMode = PlayHelper.SpliteMode.one;
    // 目前只有两种，正向 横屏
    protected PlayHelper.ScreenMode screenMode = PlayHelper.ScreenMode.port;

    /**
     * The window controller created in setupWindows and null until bindWindow runs. Only
     * stopPlayback, getWindowView, uninit, restoreMute and getCellCount check it for null.
     */
    protected PlayController windowManager;
    /**
     * Built in setupWindows over windowManager and model; toggleRecord uses it to start recordings
     * and to ask whether a stream is fisheye.
     */
    protected app.playback.control.PlayPresenter playController;
    /**
     * The controller that switches fisheye on a window: the window controller, set by bindWindow.
     */
    protected PlayController fishEyeController;
    // 是否全屏
    protected boolean snapshotFlag;
    // 开启伴音窗口的准确位置
    protected int audioWindowIndex = -1;

    /**
     * 构建此类
     *
     * @param view
     */
    public PlayPresenter(T view) {
        super(view);
        PlayHelper.FunctionMode functionMode = PlayHelper.FunctionMode.camera;
        InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_CEIL);
        CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION);
        // The context is read from the view here, so the view must already answer getContextInfo
        // when the presenter is constructed.
        context = mView.get().getContextInfo();

        handler = new Handler();
        fishEyeHelper = new FishEyeComputeHelper();
    }

    /**
     * 开启截图
     *
     * @param type        1、定时三张，2、定时五张
     * @param windowIndex
     */
    private void startSnapshotTimer(final int type, final int windowIndex) {
        // A burst starts only for a window whose stream has come up and only when none is
        // scheduled; otherwise the call does nothing.
        if (windowManager.isStreamPlayed(windowIndex)) {
            if (timerTask == null) {
                this.snapshotTimerRunning = true;
                timer = new Timer();
                timerTask = new SnapshotTimerTask(type, windowIndex);
                // The first shot is taken at once, then one per second on the Timer's own thread;
                // the task decides when to stop.
                timer.scheduleAtFixedRate(timerTask, 0, 1000);
            }
        }
    }

    /**
     * Takes one timed burst of snapshots of one window. Each tick takes a shot until count reaches
     * limit, and the tick after that cancels the task and the Timer and clears the outer fields.
     * Type 1 gives 3 shots (ticks at 0, 1 and 2 s, teardown at 3 s) and type 2 gives 5. Any other
     * type leaves limit at 0, so the first tick tears down without a shot.
     */
    private class SnapshotTimerTask extends TimerTask {

        /**
         * count is the number of shots taken so far in this burst; limit is the number wanted.
         */
        int count = 0;
        int limit = 0;

        private int windowIndex = 0;

        public SnapshotTimerTask(int type, int windowIndex) {// 1、定时三张，2、定时五张
            this.windowIndex = windowIndex;
            // The window index is also copied to the outer pendingWindowIndex.
            pendingWindowIndex = windowIndex;
            switch (type) {
                case 1:
                    limit = 3;
                    break;
                case 2:
                    limit = 5;
                    break;
            }
        }

        @Override
        public void run() {
            // When the running flag was cleared between ticks, the else branch tears down in the
            // same way as a finished burst.
            if (snapshotTimerRunning) {
                if (count < limit) {
                    takeSnapshot(windowIndex);
                    count++;
                } else {
                    // Setting the fields to null lets startSnapshotTimer schedule a new burst and
                    // lets startSnapshot accept requests again.
                    count = 0;
                    limit = 0;
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    snapshotTimerRunning = false;

                }
            } else {
                count = 0;
                limit = 0;
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                snapshotTimerRunning = false;

            }
        }

    }

    /**
     * 组装布局
     *
     * @param windowIndex
     * @param playerChannel
     */
    private void setupWindowCamera(int windowIndex, PlayChannelInfo playerChannel) {
        // CURRENT_WINDOW_INDEX stands for the selected window; most per-window methods below
        // repeat this mapping.
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        // Stopping first ends any recording, snapshot burst and fisheye state left on the window
        // before the new camera replaces the old one.
        stopPlay(windowIndex);
        List<Camera> camerasList = playerChannel.getCameraList();
        // Only the first camera of the channel is bound to this window. With a null or empty list
        // nothing is bound, yet onBeforePlay, playSingle and onCameraUpdated still run.
        if (null != camerasList && camerasList.size() > 0) {
            windowManager.addCamera(windowIndex, camerasList.get(0));
            if (null != playerChannel.getExtendedInfo()) {
                windowManager.addExtendedAttributes(playerChannel.getExtendedInfo());
            }
        }
        // Subclass hook run just before the stream starts; the base version is empty.
        onBeforePlay();
        windowManager.playSingle(windowIndex);
        // Lets the subclass refresh its UI for the camera just bound.
        onCameraUpdated();
    }

    /**
     * 组装布局
     *
     * @param playerChannel
     */
    private void setupCameraList(PlayChannelInfo playerChannel) {
        // refreshView stops every window of the current page first, which also ends recordings,
        // snapshot bursts and fisheye.
        refreshView();
        List<Camera> camerasList = playerChannel.getCameraList();
        // All cameras of the channel set go to the controller in one call; addCameras decides
        // where they are placed.
        if (null != camerasList && camerasList.size() > 0) {
            windowManager.addCameras(camerasList);
            if (null != playerChannel.getExtendedInfo()) {
                windowManager.addExtendedAttributes(playerChannel.getExtendedInfo());
            }
        }
        // A single camera is played on the window at position 0. With none or several cameras,
        // pausePlayback runs instead, which plays the whole current page through playCurpage and
        // hides each window's help overlay.
        if (null != camerasList && camerasList.size() == 1) {
            int windowIndex = windowManager.getWindowIndexByPosition(0);
            windowManager.playSingle(windowIndex);
        } else {
            pausePlayback();
        }
        onCameraUpdated();
    }

    /**
     * 把播放窗口的宽和高 赋值给 鱼眼
     */
    private void updateFishEyeResolution() {
        // In portrait, a screen 1080 pixels wide gives a fisheye height of 1080 * 3 / 4 = 810, a
        // 4:3 area as wide as the screen. In landscape the full screen height is used.
        int screenHeight = DisplayUtil.getScreenHeight(mView.get().getContextInfo());
        int screenWidth = DisplayUtil.getScreenWidth(mView.get().getContextInfo());
        int height = (getScreenMode() == PlayHelper.ScreenMode.port) ? (screenWidth * 3 / 4) : screenHeight;
        // On a pad, the measured play-window height replaces either value.
        if ((ProviderFactory.getEnvProvider()).isPadMode()) {
            height = windowManager.getPlayWindowHeight();
        }
        // The helper takes the height first, then the width.
        fishEyeHelper.setScreenResolution(height, screenWidth, true);
    }

    // 重置所有窗口的信息
    private void resetWindowStates() {
        // Walks positions 0 to 15 whatever the current split. For each, it clears the record-index
        // and full-screen-guide flags, sets waiting_preview to false and returns the window to
        // NORMAL.
        for (int i = 0; i < 16; i++) {
            int index = windowManager.getWindowIndexByPosition(i);
            windowManager.addFlag(index, "record_current_index", null);
            windowManager.addFlag(index, "waiting_preview", false);
            windowManager.addFlag(index, "full_screen_guide", null);
            windowManager.updateWindowState(PlayHelper.WinState.NORMAL, index);
        }
    }

    // 进行截图
    private void takeSnapshot(int selectedWindowIndex) {
        // A window whose stream never came up is skipped silently, with no toast.
        if (!windowManager.isStreamPlayed(selectedWindowIndex)) {
            return;
        }
        if (SDCardUtil.hasSDCardExist()) {
            // The folder comes from the file provider and depends on the device type name.
            String filePath = ProviderFactory.getFileProvider().getSnapshotPath(deviceType.name());
            int resultSnap = windowManager.snapShot(selectedWindowIndex, filePath, true);
            // snapShot returns 0 on success. Any other value shows the failure toast; success
            // shows the picture as a non-full-screen snapshot.
            if (resultSnap != 0) {
                mView.get().showToastInfo(StringIds.preview_snapshot_failed, 0);
            } else {
                showSnapshot(filePath, false);
            }
        } else {
            mView.get().showToastInfo(StringIds.common_msg_no_sdcard, 0);
        }
    }

    /**
     * Stores the flag that isFullScreen later returns, then asks the view to show the picture at
     * path in the selected cell window. Recording stops pass true; single snapshots pass false.
     */
    private void showSnapshot(String path, boolean isFullScreen) {
        snapshotFlag = isFullScreen;
        mView.get().bindCellWindow(windowManager.getSelectedCellWindow(), path, snapshotFlag);
    }

    /**
     * A window without device or cloud-device data counts as online. With cloud data, only the
     * exact string "true" counts, so "false" or null give false.
     */
    private boolean isCloudDeviceOnline(final int windowIndex) {
        boolean isOnline = true;
        WindowInfo windowInfo = getWindowInfo(windowIndex);
        if (null != windowInfo && null != windowInfo.getDevice() && null != windowInfo.getDevice().getCloudDevice()) {
            isOnline = "true".equals(windowInfo.getDevice().getCloudDevice().getIsOnline());
        }
        return isOnline;
    }

    /**
     * Stops one window and leaves the page unlocked and refreshed. The camera stays bound, so play
     * can start it again.
     */
    @Override
    public void stopPlay(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        // The overlay is reset only when the window's cloud device is online or has no cloud data;
        // an offline cloud window keeps its overlay as it is.
        if (null != getWindowView(windowIndex) && isCloudDeviceOnline(windowIndex)) {
            getWindowView(windowIndex).reset();
        }
        stopRecord(windowIndex);
        windowManager.stopSingle(windowIndex);
        // There is a single snapshot timer, so this cancels a burst running on any window, not
        // only this one.
        this.cancelSnapshotTimer();
        // 如果是鱼眼窗口，需要退出鱼眼的状态
        resetFishEyeMode(windowIndex);

        mView.get().setWindowsLocked(false);
        mView.get().onWindowsRefresh();
        mView.get().onWindowsHidden();
    }

    /**
     * In preview mode the bind-and-play work is posted to the view's window task queue and
     * followed by onWindowReady. In other modes it runs at once, inside this call, and
     * onWindowReady is not called.
     */
    @Override
    public void setWindowListener(int windowId, PlayChannelInfo playerChannel) {
        if (playMode == PlayHelper.PlayMode.preview) {
            final int windowIndex = windowId;
            final PlayChannelInfo camera = playerChannel;
            Runnable winRunnable = new Runnable() {
                @Override
                public void run() {
                    setupWindowCamera(windowIndex, camera);
                    onWindowReady(windowIndex);
                }
            };
            mView.get().postWindowTask(winRunnable);
        } else {
            setupWindowCamera(windowId, playerChannel);
        }
    }

    /**
     * Entry point once the view's PlayWindow exists; everything that uses windowManager depends on
     * this having run.
     */
    @Override
    public void bindWindow(int windowCount, int maxWindowNum, PlayWindow view) {
        onWindowReady(windowCount, maxWindowNum, view);
    }

    /**
     * The binding step of bindWindow; the playback presenters extend it to create their record
     * dispatcher once the window controller exists.
     */
    public void onWindowReady(int windowCount, int maxWindowNum, PlayWindow view) {
        // An override that does not call this base version leaves windowManager and the
        // dispatchers null.
        setupWindows(windowCount, maxWindowNum, view);
    }

    private void setupWindows(int windowCount, int maxWindowNum, PlayWindow view) {
        // The controller is built on the application context, not the view's context, then
        // initialized with windowCount and maxWindowNum.
        windowManager = new PlayController(ProviderFactory.getAppProvider().getAppContext(), view);
        windowManager.init(windowCount, maxWindowNum);
        // fishEyeController and windowManager refer to the same object.
        fishEyeController = windowManager;
        // model is handed over as it is at this moment, so a subclass has to set it before
        // bindWindow runs.
        this.playController = new app.playback.control.PlayPresenter<>(mView, this, windowManager, model);
        this.playDispatcher = new PlayDispatcher<>(mView, model, windowManager, playController, this, fishEyeHelper);
        // Record playback goes through the same dispatcher as live playback.
        this.recordPlayer = this.playDispatcher;
        // Built with the same collaborators as the other dispatchers; this class keeps no
        // reference to it.
        new WindowOperationDispatcher<>(mView, model, windowManager, playController, this);
        this.secondaryDispatcher = new NetSdkDispatcher<>(mView, model, windowManager, playController, this);
        // Runs last, after init, so the helper receives the initialized controller's player proxy.
        fishEyeHelper.setPlayManager(windowManager.getPlayManagerProxy());
    }

    @Override
    public void unbindWindow(int windowIndex) {

    }

    /**
     * True only for a window with a bound camera whose device comes from the cloud and whose cloud
     * device type is 5, 8 or 9.
     */
    public boolean isCloudRecordWindow(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        boolean result = isWindowPlaying(windowIndex);
        if (!result) {
            return result;
        }
        WindowInfo infoObj = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
        // 是云录像窗口 还是 硬盘录像窗口
        result = false || (infoObj.getDevice() != null && infoObj.getDevice().isFromCloud());
        if (result) {
            // 此窗口是否支持云录像
            DeviceEntity cloudDevice = infoObj.getDevice().getCloudDevice();
            result = false || cloudDevice.getDeviceType() == 5 || cloudDevice.getDeviceType() == 8 || cloudDevice.getDeviceType() == 9;
        }
        return result;

    }

    @Override
    public int getSelectedWindowIndex() {
        return windowManager.getSelectedWindowIndex();
    }

    /**
     * Returns the same value as getSelectedWindowIndex.
     */
    public int getCurrentWindowIndex() {
        return windowManager.getSelectedWindowIndex();
    }

    public PlayHelper.WindowMode getWindowMode() {
        return windowMode;
    }

    /**
     * Checks a password the user entered for the window's device. The user name and the password
     * are each encoded with the device serial and sent to model.verifyDevicePassword. The answer
     * arrives in the handler, which posts cloudPwdConfirmResultAction with a result code, the
     * window index and the entered password.
     */
    @Override
    public void updateWindowInfo(WindowInfo windowInfo, final String password) {
        DHBaseHandler baseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                int modifyPwdResult = -1;
                // Message 1 carries a boolean: true becomes 0 and false becomes -1. Any other
                // message carries a code in arg1, which is passed on unchanged except 3036, which
                // also becomes -1; for example arg1 = 7 posts 7.
                if (msg.what == 1) {
                    modifyPwdResult = (boolean) msg.obj ? 0 : -1;
                } else {
                    modifyPwdResult = (msg.arg1 == 3036) ? -1 : msg.arg1;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("result", modifyPwdResult);
                bundle.putInt("integer_param", windowInfo.getChannelInfo().getWinIndex());
                bundle.putString("devPassword", password);
                PlayHelper.postEventWithData(PlaybackEvent.cloudPwdConfirmResultAction, bundle);
            }
        };
        String encodestr = "";
        String encodePwd = "";
        // App type 101 encodes with LCOpenSDK_Crypter; every other app type uses
        // StringUtils.getRTSPAuthPassword.
        if (ProviderFactory.getAppProvider().getAppType() == 101) {
            // The output buffer size follows from the input length. For a 5-byte password: 5 / 16
            // * 16 + 16 = 16, then 16 * 4 / 3 = 21, plus 3 and 2 gives 26 bytes. For a 16-byte
            // password: 32, then 42, then 47.
            byte[] byOut2 = new byte[Long.valueOf(3 + (password.getBytes().length / 16 * 16 + 16) * 4 / 3 + 2).intValue()];
            int[] pValue1 = new int[1];
            pValue1[0] = 0;
            // pValue1[0] receives the number of bytes written, which limits the string built
            // below.
            LCOpenSDK_Crypter.encryptDeviceInfo(password.getBytes(), password.getBytes().length, windowInfo.getDeviceSn(),
                    ProviderFactory.getAppProvider().getEncryptKey(), byOut2, pValue1);
            try {
                // encodestr receives the encoded password and falls back to "" if the bytes cannot
                // be decoded.
                encodestr = new String(byOut2, 0, pValue1[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                encodestr = "";
            }

            // The user name gets the same sizing. encodePwd ends up holding the encoded user name
            // and stays "" on a decode error.
            byte[] byOut = new byte[Long.valueOf(3 + (windowInfo.getDevice().getUserName().getBytes().length / 16 * 16 + 16) * 4 / 3
                    + 2).intValue()];
            int[] pValue = new int[1];
            pValue[0] = 0;
            LCOpenSDK_Crypter.encryptDeviceInfo(windowInfo.getDevice().getUserName().getBytes(), windowInfo.getDevice().getUserName()
                    .getBytes().length, windowInfo.getDeviceSn(), ProviderFactory.getAppProvider().getEncryptKey(), byOut, pValue);
            try {
                encodePwd = new String(byOut, 0, pValue[0], "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            encodestr = StringUtils.getRTSPAuthPassword(password, windowInfo.getDeviceSn());
            encodePwd = StringUtils.getRTSPAuthPassword(windowInfo.getDevice().getUserName(), windowInfo.getDeviceSn());
        }
        // Arguments go in the order serial, encoded user name, encoded password, handler.
        model.verifyDevicePassword(windowInfo.getDeviceSn(), encodePwd, encodestr, baseHandler);
    }

    /**
     * Pauses every window of the current page asynchronously, after resetting its overlay and
     * ending its recording, then unlocks the windows. Cameras stay bound.
     */
    @Override
    public void startPlayback() {
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        // Covers the positions of the current page: with 4 cells, page 1 means positions 4 to 7,
        // which the controller maps to window indexes.
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            if (null != getWindowView(windowIndex)) {
                getWindowView(windowIndex).reset();
            }
            this.stopRecord(windowIndex);
            this.cancelSnapshotTimer();
            windowManager.pauseAsync(windowIndex);
        }
        mView.get().setWindowsLocked(false);
    }

    /**
     * Returns false when nothing is bound. Otherwise it returns PlayHelper.isFunctionUnsupported,
     * so true means the function is not supported, which is how checkFunctionSupport reads it.
     */
    public boolean isFunctionSupported(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        boolean result = isWindowPlaying(windowIndex);
        if (!result) {
            return result;
        }
        return PlayHelper.isFunctionUnsupported(windowManager.getWindowChannelInfo(windowIndex).cameraParam, context);

    }


    public boolean isCurrentWindowStreamed() {
        return windowManager.isRecording(windowManager.getSelectedWindowIndex());
    }

    /**
     * The page change is always animated, since useAni is passed as true.
     */
    public void notifyWindowChanged(boolean isRic) {
        onPageChanged(true, isRic);
    }

    /**
     * Hook for page changes; the base version is empty.
     */
    public void onPageChanged(boolean useAni, final boolean isRic) {}

    public void showPlayPanel() {
        mView.get().showPlayPanel();
    }

    public void hidePlayPanel() {
        mView.get().hidePlayPanel();
    }

    /**
     * 功能是否不支持
     *
     * @param windowIndex
     * @param autoRender  是否显示默认文本
     * @return
     */
    public boolean checkWindowStatus(int windowIndex, boolean autoRender) {
        return checkFunctionSupport(windowIndex, autoRender);
    }

    /**
     * With autoRender true, an unsupported function also shows the "not supported" toast; the
     * result is returned either way.
     */
    public boolean checkFunctionSupport(int windowIndex, boolean autoRender) {
        boolean result = this.isFunctionSupported(windowIndex);
        if (result && autoRender) {
            mView.get().showToastInfo(StringIds.livepreview_function_paas_not_support, 0);
        }
        return result;
    }


    public void updateFishEyeScreen() {
        updateFishEyeResolution();
    }

    /**
     * Restarts a playback window from startTime at normal speed. The status is read before the
     * changes, so a paused window is resumed after the seek and a playing one simply keeps
     * playing.
     */
    public void resetPlayState(int windowIndex, long startTime) {
        int playStatus = windowManager.getPlayerStatus(windowIndex);
        // 重置
        windowManager.setPlaySpeed(windowIndex, 1.0f);
        // Leaves frame-by-frame stepping.
        windowManager.addFlag(windowIndex, "framePlay", false);
        // 起始时间
        windowManager.seekByTime(windowIndex, startTime);
        if (playStatus == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            windowManager.resumePlay(windowIndex);
        }

    }

    /**
     * Reports the flag stored by the most recent showSnapshot call.
     */
    @Override
    public boolean isFullScreen() {
        return snapshotFlag;
    }

    /**
     * Uses the same preview/other split as setWindowListener, but without the onWindowReady hook.
     */
    public void postSetupCameraList(PlayChannelInfo playerChannel) {
        if (playMode == PlayHelper.PlayMode.preview) {
            final PlayChannelInfo camera = playerChannel;
            Runnable listRunnable = new Runnable() {
                @Override
                public void run() {
                    setupCameraList(camera);
                }
            };
            mView.get().postWindowTask(listRunnable);
        } else {
            setupCameraList(playerChannel);
        }

    }

    /**
     * Enables fisheye on the window and sets the install type and correction mode on the player;
     * the result is only logged. The same pair goes to the helper, and its mode-change flag is
     * then set.
     */
    protected void selectFishEyeMode(int windowIndex, int installType, int correctMode) {
        windowManager.enableFishEye(windowIndex);
        boolean result = windowManager.fishEyeSetOptInfo(windowIndex, installType, correctMode);
        LogUtil.d(TAG, "selectFishEyeMode optInfo:" + result);

        fishEyeHelper.setFishEyeType(installType, correctMode);
        fishEyeHelper.setFishEyeModeChange();
    }

    /**
     * Returns the current split as a window count, read from the controller.
     */
    @Override
    public int getSplitMode() {
        return windowManager.getSpliteMode();
    }

    /**
     * Tears down every window of the given page. A window showing the record indicator has it
     * stopped, reports status 2001 and shows its record snapshot as full screen; onWindowDestroy
     * then runs for each window. Finally fisheye is reset for the index getWindowCount returns,
     * which is the selected window.
     */
    @Override
    public void focusWindow(int currentPage) {
        int mPageSize = windowManager.getPageCellNumber();
        for (int i = currentPage * mPageSize, j = (currentPage + 1) * mPageSize; i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            BaseCustomView viewGroup = getWindowView(windowIndex);
            if (null != viewGroup && viewGroup.isRecordShown()) {
                viewGroup.stopRecord();
                onRecordStatus(2001);
                String filePath = (String) windowManager.getFlag(windowIndex, "recordSnapshotPath");
                showSnapshot(filePath, true);
            }
            onWindowDestroy(windowIndex);
        }
        resetFishEyeMode(getWindowCount());
    }

    protected abstract void onWindowDestroy(int windowIndex);

    /**
     * Hook that stopAllWindows runs before the windows are cleared; the base version is empty.
     */
    public void onStopAll(boolean clearAll) {
    }

    /**
     * Prepares the overlay of every window on the current page. It creates a missing overlay,
     * clears one whose window has nothing bound, sets the help hint for the split and hides the
     * bitrate in file mode.
     */
    @Override
    public void stopAll() {
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            BaseCustomView custom = windowManager.getCustomView(windowIndex);
            if (null == custom) {
                // A new overlay is built on the presenter's context and attached with 0 as the
                // last argument.
                custom = new BaseCustomView(context);
                windowManager.setCustomView(windowIndex, custom, 0);
            } else {
                if (!isWindowPlaying(windowIndex)) {
                    custom.resetAll();
                }
            }
            PlayHelper.SpliteMode mode = PlayHelper.toSpliteMode(windowManager.getSpliteMode());
            // The help hint is offered in every split except 9 and 16; in those two it is turned
            // off and hidden.
            if (mode != PlayHelper.SpliteMode.nine && mode != PlayHelper.SpliteMode.sixteen) {
                custom.setNeedShowHelp(true);
            } else {
                custom.setNeedShowHelp(false);
                custom.setHelpVisible(false);
            }
            if (playMode == PlayHelper.PlayMode.file) {
                custom.setBitrateVisible(false);
            }
            windowManager.adjustOverlaySize(i);
        }
    }

    /**
     * Passes the display format for the window straight to the controller.
     */
    public void setWindowDisplayMode(int windowId, int displayMode) {
        windowManager.setFormat(windowId, displayMode);
    }

    public void setDeviceType(PlayHelper.PlayDeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setPlayMode(PlayHelper.PlayMode playMode) {
        this.playMode = playMode;
    }

    // 设置窗口的所有的鱼眼模式 或者各种模式
    public void setDefaultWindowMode(PlayHelper.WindowMode windowMode) {
        this.defaultWindowMode = windowMode;
    }

    /**
     * Marks the current page's direct-connect windows of device deviceSn, compared ignoring case,
     * as disconnected. When the device and channel are found, the text names both and the device
     * is logged out; otherwise a "channel does not exist" text is shown. Windows with other camera
     * types are left alone.
     */
    @Override
    public void setStreamUrl(final String deviceSn) {
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
            if (info != null && (info.getChannelInfo().cameraParam instanceof DirectRTCamera || info.getChannelInfo().cameraParam instanceof DirectPBCamera)) {
                if (deviceSn.equalsIgnoreCase(info.getDeviceId())) {
                    Device device = PlayHelper.getDevice(info);
                    Channel channel = PlayHelper.getChannel(info);
                    if (device != null && channel != null) {
                        Context context = mView.get().getContextInfo();
                        String msg = context.getResources().getString(StringIds.dev_state_disconnected) + "-" + device.getDeviceName() + "-" + channel.getName();
                        mView.get().setWindowText(windowIndex, 1003, msg);
                        // Integer.parseInt throws NumberFormatException unless deviceSn is a
                        // decimal number. logOut runs once per matching window, so a device with
                        // several windows on the page is logged out several times.
                        LoginModule.instance().logOut(Integer.parseInt(deviceSn));
                    } else {
                        Context context = mView.get().getContextInfo();
                        String msg = context.getResources().getString(StringIds.push_chn_not_exist);
                        mView.get().setWindowText(windowIndex, 1003, msg);
                    }
                }

            }
        }
    }

    /**
     * Moves the sound when a window is selected. audioWindowIndex names the one window whose audio
     * this presenter tracks, or -1 for none; CURRENT_WINDOW_INDEX means a toggle on the selected
     * window.
     */
    @Override
    public void selectWindow(int windowIndex) {
        // 选择此窗口时
        int selCountId = 0;
        selCountId = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        // Selecting a different window closes the tracked window's audio and returns, while
        // audioWindowIndex keeps its value. Example: audio is on window 2 and window 5 is
        // selected, so window 2 is closed and the call ends. Selecting window 2 again then takes
        // the next branch and reopens its audio if the selected window is playing.
        if (audioWindowIndex != -1 && audioWindowIndex != selCountId) {
            // 停掉 audio
            windowManager.closeAudio(audioWindowIndex);
            if (windowIndex != PlayConstants.CURRENT_WINDOW_INDEX) {
                return;
            }
        }
        if (selCountId == audioWindowIndex && !windowManager.isOpenAudio(selCountId)) {
            // isPlaying checks the status of the selected window, not of selCountId.
            boolean isPlaying = this.isPlaying();
            if (isPlaying) {
                // 窗口没有开启的时候
                windowManager.openAudio(selCountId);
                audioWindowIndex = selCountId;
            } else {
                audioWindowIndex = -1;
            }
        } else if (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            // 切换
            if (windowManager.isOpenAudio(selCountId)) {
                // In the toggle case, open audio is closed and tracking cleared. Otherwise the
                // subclass stops its current audio, and this window's audio opens if the selected
                // window is playing.
                windowManager.closeAudio(selCountId);
                audioWindowIndex = -1;
            } else {
                stopCurrentAudio();
                boolean isPlaying = this.isPlaying();
                if (isPlaying) {
                    // 窗口没有开启的时候
                    windowManager.openAudio(selCountId);
                    audioWindowIndex = selCountId;
                } else {
                    audioWindowIndex = -1;
                }
            }
        }
    }

    /**
     * Subclass hook that stops whatever audio it holds before another window's audio opens.
     */
    protected abstract void stopCurrentAudio();

    /**
     * Only adjusts the position overlay: at split 1 a maximized window shows it, and at 4, 9 or 16
     * it is hidden. The stream is not stopped, and other split values change nothing.
     */
    @Override
    public void closeWindow(int windowIndex) {
        int winMode = windowManager.getSpliteMode();
        switch (winMode) {
            case 1:
                if (windowManager.isWindowMax(windowIndex)) {
                    windowManager.getCustomView(windowIndex).showPosInfo();
                }
                break;
            case 4:
            case 9:
            case 16:
                if (null != windowManager.getCustomView(windowIndex)) {
                    windowManager.getCustomView(windowIndex).hidePosInfo();
                }
                break;
        }
    }

    /**
     * Opens currentWindowId's audio when that window is the tracked audio window; otherwise does
     * nothing.
     */
    public void stopAudioIfSelected(int currentWindowId) {
        if (audioWindowIndex == currentWindowId) {
            windowManager.openAudio(currentWindowId);
        }
    }

    /**
     * Runs after a device's login type changes. The device's direct cameras switch to
     * LOGIN_COMMON_TYPE. Then every bound window, whatever its device, is bound again and, when
     * shouldSwap is set and the window is on the current page, played again.
     */
    @Override
    public void swapWindows(int deviceId, int channelId, boolean shouldSwap) {

        // The model is given the new login type before any window is touched.
        model.updateLoginType(deviceId, channelId);
        String deviceSN = String.valueOf(deviceId);
        List<WindowInfo> list = PlayHelper.toWindowInfoList(windowManager.getAllWindowChannelInfos());
        if (null != list && list.size() > 0) {
            for (WindowInfo info : list) {
                Camera cameraParam = info.getChannelInfo().cameraParam;
                if ((null != cameraParam)) {
                    if (cameraParam instanceof DirectRTCamera || cameraParam instanceof DirectPBCamera) {
                        if (deviceSN.equalsIgnoreCase(info.getDeviceId())) {
                            if (cameraParam instanceof DirectRTCamera) {
                                ((DirectRTCamera) cameraParam).getCameraParam().getLoginExtInfo().setLoginType(LoginModule
                                        .LOGIN_COMMON_TYPE);
                            } else if (cameraParam instanceof DirectPBCamera) {
                                ((DirectPBCamera) cameraParam).getCameraParam().getLoginExtInfo().setLoginType(LoginModule
                                        .LOGIN_COMMON_TYPE);
                            }
                        }
                    }
                }

                int windowIndex = info.getChannelInfo().getWinIndex();
                windowManager.addCamera(windowIndex, cameraParam);
                windowManager.addExtendedAttributes(info.getExtendedInfo());
                if (shouldSwap && isWindowInCurrentPage(windowIndex)) {
                    // Direct playback windows restart through the subclass's resetPlayback; all
                    // others restart through playSingle.
                    if (cameraParam instanceof DirectPBCamera) {
                        resetPlayback(windowIndex);
                    } else {
                        windowManager.playSingle(windowIndex);
                    }
                }
            }
        }
    }

    /**
     * 重置回放,由子类实现
     */
    protected abstract void resetPlayback(int windowIndex);

    /**
     * The page leaves the screen: recordings stop and every stream stops; the cameras stay bound.
     */
    public void stopPlayback() {
        // Before bindWindow there is nothing to stop.
        if (windowManager == null) {
            return;
        }
        // Recordings on every page are ended through stopRecord first, so each shows its status
        // and snapshot before the streams stop.
        for (WindowInfo info : PlayHelper.toWindowInfoList(windowManager.getAllWindowChannelInfos())) {
            int winIndex = info.getChannelInfo().getWinIndex();
            if (windowManager.isRecording(winIndex)) {
                stopRecord(winIndex);
            }
        }
        windowManager.stopAll();
    }

    public void stopPlay() {
        stopPlayback();
    }

    /**
     * Stops a window's stream; the preview and playback presenters refine it.
     */
    @Override
    public void stopWindow(int windowIndex) {
        stopPlay(windowIndex);
    }

    /**
     * Stops the window's stream (and its recording); used by togglePlay.
     */
    public void stop(int windowIndex) {
        stopPlay(windowIndex);
    }

    /**
     * Closes one window: its recording stops, then the window is closed on the player.
     */
    public void closeWindow2(int windowIndex) {
        closeSingleWindow(windowIndex);
    }

    /**
     * Plays the channel's camera on the window (setWindowListener).
     */
    public void startPlay(int windowIndex, PlayChannelInfo playChannelInfo) {
        setWindowListener(windowIndex, playChannelInfo);
    }

    /**
     * Plays a channel set on the windows from position 0, as postSetupCameraList does.
     */
    public void startPlay(PlayChannelInfo playChannelInfo) {
        postSetupCameraList(playChannelInfo);
    }

    /**
     * The recording ends through stopRecord, with its status and snapshot, before the controller
     * closes the window.
     */
    public void closeSingleWindow(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        stopRecord(windowIndex);
        windowManager.closeWindow(windowIndex);

    }

    /**
     * Stops every window and clears them (cameras removed).
     */
    public void stopAllWindows() {
        // Runs in this order: the subclass hook, then cameras removed and the page's windows
        // stopped and reset, then the view told that the windows are shown.
        onStopAll(true);
        resetAllWindows();
        mView.get().onWindowsShown();
    }

    /**
     * Closes windows whose camera is one of the six direct, RTSP or HTTP types but whose device or
     * channel can no longer be found. Windows with any other camera type, CloudPBCamera included,
     * stay open.
     */
    public void closeInvalidWindows() {
        List<WindowInfo> list = PlayHelper.toWindowInfoList(windowManager.getAllWindowChannelInfos());
        if (null != list && list.size() > 0) {
            for (WindowInfo info : list) {
                boolean valid = (info.getChannelInfo().cameraParam instanceof DirectRTCamera) || (info.getChannelInfo().cameraParam instanceof RTSPRTCamera) ||
                        (info.getChannelInfo().cameraParam instanceof HttpRTCamera) || (info.getChannelInfo().cameraParam instanceof DirectPBCamera)
                        || (info.getChannelInfo().cameraParam instanceof
                        RTSPPBCamera) || (info.getChannelInfo().cameraParam instanceof HttpPBCamera);
                if (valid) {
                    Device device = PlayHelper.getDevice(info);
                    Channel channel = PlayHelper.getChannel(info);
                    valid = (null != device && null != channel);
                    if (!valid) {
                        closeSingleWindow(info.getChannelInfo().getWinIndex());
                    }
                }
            }
        }

    }

    @Override
    public boolean isPlaying() {
        // The controller's status code is compared with the STATUS_PLAYING ordinal of
        // PlayHelper.PlayState.
        return windowManager.getPlayerStatus(windowManager.getSelectedWindowIndex()) == PlayHelper.PlayState.STATUS_PLAYING.ordinal();
    }

    @Override
    public boolean isStreamPlayed(int windowIndex) {
        return windowManager.isStreamPlayed(windowIndex);
    }

    @Override
    public boolean isRecording(int windowIndex) {
        return windowManager.isWindowMax(windowIndex);
    }

    @Override
    public PlayHelper.ScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Plays the current page through playCurpage, then hides the help overlay of every window on
     * the page.
     */
    @Override
    public void pausePlayback() {
        windowManager.playCurpage();
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            if (null != getWindowView(windowIndex)) {
                getWindowView(windowIndex).setHelpVisible(false);
            }
        }
    }

    /**
     * True when a WindowInfo can be derived from the window's channel info. The player is not
     * asked whether a stream is running, so a stopped window that still has a camera counts.
     */
    @Override
    public boolean isWindowPlaying(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        return PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex)) != null;
    }

    /**
     * Keeps selectedWindow and stops the other windows of the page. selectedWindow shows its
     * position info. Any other window showing the record indicator has it stopped, reports status
     * 2001 and shows its snapshot, and then stopOtherWindow runs. The page size here is the split
     * count, so split 4 on page 1 covers positions 4 to 7.
     */
    @Override
    public void setWindowSize(int selectedPage, int selectedWindow) {
        int mPageSize = windowManager.getSpliteMode();
        for (int i = selectedPage * mPageSize, j = mPageSize * (selectedPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            BaseCustomView viewGroup = getWindowView(windowIndex);
            if (windowIndex == selectedWindow) {
                if (null != viewGroup) {
                    viewGroup.showPosInfo();
                }
            } else {
                if (null != viewGroup && viewGroup.isRecordShown()) {
                    viewGroup.stopRecord();
                    onRecordStatus(2001);
                    String filePath = (String) windowManager.getFlag(windowIndex, "recordSnapshotPath");
                    showSnapshot(filePath, true);
                }
                stopOtherWindow(windowIndex);
            }
        }
    }

    /**
     * Subclass hook that stops a window other than the one being kept.
     */
    protected abstract void stopOtherWindow(int windowIndex);

    /**
     * If the page is in fisheye mode, leaves it for the window. The player disables fisheye, the
     * views are disabled, freeze mode ends, and a window that was maximized on entry is restored.
     * exitFishEyeViewAction is posted every time, even when fisheye was not on.
     */
    public void resetFishEyeMode(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        if (windowMode.equals(PlayHelper.WindowMode.fisheye)) {
            windowManager.disableFishEye(windowIndex);
            mView.get().setWindowsEnabled(false);
            windowMode = PlayHelper.WindowMode.common;
            setFreezeMode(false);
            // singleSplit false means toggleFishEye maximized the window itself, so the earlier
            // layout is resumed and the resume flag set on entry is cleared.
            if (!singleSplit) {
                windowManager.resumeWindow(windowIndex);
                windowManager.setResumeFlag(windowIndex, false);
            }
            fishEyeHelper.clearFishEyeModeChange();
        }
        PlayHelper.postEvent(PlaybackEvent.exitFishEyeViewAction);
    }

    /**
     * A window with nothing bound gets a toast instead. In preview mode the play is posted to the
     * view's window queue; otherwise it starts inside this call.
     */
    @Override
    public void play(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        boolean isPlayed = isWindowPlaying(windowIndex);
        if (!isPlayed) {
            mView.get().showToastInfo(StringIds.no_camera_play_tip, 0);
            return;
        }
        if (playMode == PlayHelper.PlayMode.preview) {
            final int targetWindowIndex = windowIndex;
            Runnable winRunnable = new Runnable() {
                @Override
                public void run() {
                    windowManager.playSingle(targetWindowIndex);
                }
            };
            mView.get().postWindowTask(winRunnable);
        } else {
            windowManager.playSingle(windowIndex);
        }

    }

    /**
     * Enters or leaves fisheye on one window. Nothing happens for an unbound window, a cloud
     * playback window or a stream that has not come up.
     */
    public void toggleFishEye(int windowIndex, boolean isResume) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        boolean isPlaying = isWindowPlaying(windowIndex);
        if (!isPlaying) {
            return;
        }
        boolean isPlayBack = PlayHelper.isCloudPlayback(windowManager.getWindowChannelInfo(windowIndex));
        if (isPlayBack || !windowManager.isStreamPlayed(windowIndex)) {
            // 云回放不支持鱼眼
            return;
        }
        // When the page is already in fisheye, or isResume is false, fisheye is left. Otherwise
        // entry requires the player to report a fisheye stream.
        if (this.windowMode.equals(PlayHelper.WindowMode.fisheye) || !isResume) {
            resetFishEyeMode(windowIndex);
            mView.get().showToastInfo(StringIds.fisheye_end, 20000);
        } else {
            // 检查当前窗口是否支持鱼眼
            boolean isFishEyeStream = windowManager.isFishEyeStream(windowIndex);
            LogUtil.d(TAG, "fishEyeStream:" + isFishEyeStream);
            if (!isFishEyeStream) {
                mView.get().showToastInfo(StringIds.livepreview_function_paas_not_support, 0);
                return;
            }
            // Tells listeners to add the fisheye view; the bundle carries the integer 19.
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", 19);
            PlayHelper.postEventWithData(PlaybackEvent.addFishEyeViewAction, bundle);
            // The helper gets the screen size before setIdentity runs on the window.
            updateFishEyeResolution();
            windowManager.setIdentity(windowIndex);
            mView.get().showToastInfo(StringIds.fisheye_start, 20000);
            // In a multi-window split, the window is maximized and flagged for resume so that
            // resetFishEyeMode can restore the split. singleSplit records which case applies.
            if (windowManager.getDisplayedSplitMode() != 1) {
                singleSplit = false;
                windowManager.maximizeWindow(windowIndex);
                windowManager.setResumeFlag(windowIndex, true);
            } else {
                singleSplit = true;
            }
            // Freeze mode stays on until resetFishEyeMode turns it off.
            setFreezeMode(true);
            this.windowMode = PlayHelper.WindowMode.fisheye;
            mView.get().setWindowsEnabled(true);
        }
    }

    /** A window failed or was reset: the page leaves the PTZ / fisheye mode for the common one. */
    public void setWindowMode(int windowIndex) {
        // The index is not used; the page's mode simply drops to common if it is not common
        // already.
        if (windowMode != PlayHelper.WindowMode.common) {
            setWindowMode(PlayHelper.WindowMode.common);
        }
    }

    public void setWindowMode(PlayHelper.WindowMode windowMode) {
        this.windowMode = windowMode;
    }

    /**
     * Stops the whole current page and clears its per-window state, then stops every stream
     * through stopAll.
     */
    @Override
    public void refreshView() {
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            if (null != getWindowView(windowIndex)) {
                getWindowView(windowIndex).reset();
            }
            // 停止录像
            this.stopRecord(windowIndex);
            // 取消截图
            this.cancelSnapshotTimer();
            // Fisheye is reset once per window, so exitFishEyeViewAction is posted once for each
            // page position.
            this.resetFishEyeMode(windowIndex);
        }
        windowManager.stopAll();

    }

    public boolean isCurrentWindowSelected() {
        return windowManager.isOpenAudio(windowManager.getSelectedWindowIndex());
    }

    @Override
    public int getCurrentWindow() {
        return windowManager.getCurrentPage();
    }

    /**
     * Adds a record file to the window through the controller and returns the controller's code
     * unchanged.
     */
    @Override
    public int appendRecFile(int windowIndex, String filePath) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        return windowManager.appendRecFile(windowIndex, filePath);
    }

    /**
     * Releases the presenter's player resources. The controller is released and then its cameras
     * removed, the secondary dispatcher is released once and set to null, and PlayerListeners'
     * info listener is cleared.
     */
    @Override
    public void uninit() {
        // Stops the save-file animation first.
        AnimatorUtil.stopSaveFileAnimator();
        if (windowManager != null) {
            windowManager.release();
            windowManager.removeAllCameras();
        }
        if (secondaryDispatcher != null) {
            secondaryDispatcher.release();
            secondaryDispatcher = null;
        }
        PlayerListeners.clearInfoListener();
    }

    /**
     * Only resizes the talk tip in the window's overlay; playback is not touched.
     */
    @Override
    public void resumeWindow(int windowIndex) {
        BaseCustomView custom = getWindowView(windowIndex);
        if (null != custom) {
            custom.updateTalkTipSize();
        }
    }

    /**
     * Hook that setupWindowCamera runs just before it plays a window; empty here.
     */
    protected void onBeforePlay() {}


    /**
     * Returns false for an unbound window; otherwise PlayHelper.isFeatureAvailable decides from
     * the window info and the context.
     */
    public boolean isWindowFeatureAvailable(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        boolean result = isWindowPlaying(windowIndex);
        if (!result) {
            return result;
        }
        WindowInfo windowObj = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
        return PlayHelper.isFeatureAvailable(windowObj, context);

    }

    @Override
    public PlayHelper.PlayMode getPlayMode() {
        return playMode;
    }

    /**
     * Returns the same value as getDeviceType.
     */
    public PlayHelper.PlayDeviceType getPlayDeviceType() {
        return getDeviceType();
    }

    public PlayHelper.PlayDeviceType getDeviceType() {
        return deviceType;
    }

    public void setSplitMode(PlayHelper.SpliteMode splitMode) {
        // The split in use is recorded in splitMode before switching, and singleSplit becomes true
        // when that split was a single window.
        int oldMode = windowManager.getSpliteMode();
        this.splitMode = PlayHelper.toSpliteMode(oldMode);
        singleSplit = this.splitMode == PlayHelper.SpliteMode.one;
        switch (splitMode) {
            // The one-window case maximizes the selected window and is not saved. 4, 9 and 16 are
            // set on the controller and saved through model.saveSplitMode.
            case one:
                windowManager.maximizeWindow(windowManager.getSelectedWindowIndex());
                break;
            case four:
                windowManager.setSplitMode(4);
                model.saveSplitMode(4);
                break;
            case nine:
                windowManager.setSplitMode(9);
                model.saveSplitMode(9);
                break;
            case sixteen:
                windowManager.setSplitMode(16);
                model.saveSplitMode(16);
                break;
            default:
                break;
        }

    }

    /**
     * Split by window count (1, 4, 9 or 16); other counts map as PlayHelper.toSpliteMode does.
     */
    @Override
    public void setSplitMode(int splitMode) {
        setSplitMode(PlayHelper.toSpliteMode(splitMode));
    }

    // 进入鱼眼前是否为单分屏
    public void setSingleSplit(boolean singleSplit) {
        this.singleSplit = singleSplit;
    }

    @Override
    public float getScale(int windowIndex) {
        return windowManager.getScale(windowIndex);
    }

    /**
     * Starts or stops the local recording of a window. Only a window whose stream came up and is
     * not paused can change. A paused window gets a tip, and a window that never played is
     * ignored.
     */
    @Override
    public void toggleRecord(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        int playStatus = windowManager.getPlayerStatus(windowIndex);
        if (windowManager.isStreamPlayed(windowIndex) && playStatus != PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            if (!windowManager.isRecording(windowIndex)) {
                // recordStartTime holds the view's play time at the start. It is one field for all
                // windows, so a recording started later on another window replaces the value.
                this.recordStartTime = mView.get().getCurrentOnPlayTime();
                long currentTimeMillis = System.currentTimeMillis();
                // The wall-clock start is stored per window in the "startTime" flag; stopRecord
                // uses it together with recordStartTime to refuse stops that come too soon.
                windowManager.addFlag(windowIndex, "startTime", currentTimeMillis);
                WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
                // Whether the stream is fisheye is passed to startRecord along with the window
                // info and the device type name.
                boolean isFishEyeStream = playController.isFishEyeStream(windowIndex);
                LogHelper.i("4x8", "fisheye stream ? " + isFishEyeStream, null);
                int recordResult = playController.startRecord(windowIndex, windowInfo, deviceType.name(), isFishEyeStream);
                // 2002 and 2003 get their toasts here. onRecordStatus is told every code, and only
                // 2000 turns on the window's record indicator.
                if (recordResult == 2002) {
                    mView.get().showToastInfo(StringIds.common_msg_no_sdcard, 0);
                } else if (recordResult == 2003) {
                    mView.get().showToastInfo(StringIds.common_msg_sdcard_full, 0);
                }
                onRecordStatus(recordResult);
                if (recordResult == 2000 && null != getWindowView(windowIndex)) {
                    getWindowView(windowIndex).startRecord();
                }
            } else {
                stopRecord(windowIndex);
            }
            return;
        }
        if (playStatus == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            mView.get().showToastInfo(StringIds.playback_stop_record_tips, 0);
        }
    }

    @Override
    public void setScreenMode(PlayHelper.ScreenMode screenMode) {
        this.screenMode = screenMode;
    }

    /**
     * Binds a window's camera with the password the user gave and plays it when shouldSwap is set.
     * Direct cameras turn encryption on with the password as key, or turn it off with an empty key
     * when the password is empty.
     */
    @Override
    public void playWindowStream(WindowInfo windowInfo, String password, boolean shouldSwap) {

        if (null != windowInfo && null != windowInfo.getChannelInfo().cameraParam) {
            int windowIndex = windowInfo.getChannelInfo().getWinIndex();
            Camera cameraParam = windowInfo.getChannelInfo().cameraParam;
            if (cameraParam instanceof DirectRTCamera) {
                if (!TextUtils.isEmpty(password)) {
                    ((DirectRTCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((DirectRTCamera) cameraParam).getCameraParam().setPsk(password);
                } else {
                    ((DirectRTCamera) cameraParam).getCameraParam().setEncrypt(false);
                    ((DirectRTCamera) cameraParam).getCameraParam().setPsk("");
                }
            } else if (cameraParam instanceof DirectPBCamera) {
                if (!TextUtils.isEmpty(password)) {
                    ((DirectPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((DirectPBCamera) cameraParam).getCameraParam().setPsk(password);
                } else {
                    ((DirectPBCamera) cameraParam).getCameraParam().setEncrypt(false);
                    ((DirectPBCamera) cameraParam).getCameraParam().setPsk("");
                }
            } else if (cameraParam instanceof RTSPPBCamera || cameraParam instanceof RTSPRTCamera
                    || cameraParam instanceof CloudPBCamera || cameraParam instanceof HttpPBCamera
                    || cameraParam instanceof HttpRTCamera) {
                // RTSP, HTTP and cloud playback cameras always get encryption on, with the
                // password as key even when it is empty. Encrypt type 3 is added only when the
                // cloud device reports the "TCM" ability.
                if (cameraParam instanceof RTSPRTCamera) {
                    ((RTSPRTCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((RTSPRTCamera) cameraParam).getCameraParam().setPsk(password);
                    if (windowInfo != null && windowInfo.getDevice() != null && windowInfo.getDevice().getCloudDevice() != null && windowInfo.getDevice().getCloudDevice().hasAbility("TCM")) {
                        ((RTSPRTCamera) cameraParam).getCameraParam().setEncryptType(3);
                    }

                } else if (cameraParam instanceof RTSPPBCamera) {
                    ((RTSPPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((RTSPPBCamera) cameraParam).getCameraParam().setPsk(password);
                    if (windowInfo != null && windowInfo.getDevice() != null && windowInfo.getDevice().getCloudDevice() != null && windowInfo.getDevice().getCloudDevice().hasAbility("TCM")) {
                        ((RTSPPBCamera) cameraParam).getCameraParam().setEncryptType(3);
                    }
                } else if (cameraParam instanceof HttpPBCamera) {
                    ((HttpPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((HttpPBCamera) cameraParam).getCameraParam().setPsk(password);
                    if (windowInfo != null && windowInfo.getDevice() != null && windowInfo.getDevice().getCloudDevice() != null && windowInfo.getDevice().getCloudDevice().hasAbility("TCM")) {
                        ((HttpPBCamera) cameraParam).getCameraParam().setEncryptType(3);
                    }
                } else if (cameraParam instanceof HttpRTCamera) {
                    ((HttpRTCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((HttpRTCamera) cameraParam).getCameraParam().setPsk(password);
                    if (windowInfo != null && windowInfo.getDevice() != null && windowInfo.getDevice().getCloudDevice() != null && windowInfo.getDevice().getCloudDevice().hasAbility("TCM")) {
                        ((HttpRTCamera) cameraParam).getCameraParam().setEncryptType(3);
                    }
                } else {
                    ((CloudPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                    ((CloudPBCamera) cameraParam).getCameraParam().setPsk(password);
                    if (windowInfo != null && windowInfo.getDevice() != null && windowInfo.getDevice().getCloudDevice() != null && windowInfo.getDevice().getCloudDevice().hasAbility("TCM")) {
                        ((CloudPBCamera) cameraParam).getCameraParam().setEncryptType(3);
                    }
                }
            }
            windowManager.addCamera(windowIndex, cameraParam);
            windowManager.addExtendedAttributes(windowInfo.getExtendedInfo());
            // Unlike startStream, there is no current-page check: the window plays wherever it is.
            if (shouldSwap) {
                windowManager.playSingle(windowIndex);
            }
        }
    }

    /**
     * Applies the entered password to every bound window of device deviceId, matched by its id as
     * a decimal string ignoring case, using the same key rules as playWindowStream. When
     * shouldSwap is set, the matching windows on the current page are played again.
     */
    @Override
    public void startStream(int deviceId, String password, boolean shouldSwap) {
        String deviceSN = String.valueOf(deviceId);
        List<WindowInfo> list = PlayHelper.toWindowInfoList(windowManager.getAllWindowChannelInfos());
        if (null != list && list.size() > 0) {
            for (WindowInfo info : list) {
                if (info != null && info.getChannelInfo().cameraParam != null) {
                    if (deviceSN.equalsIgnoreCase(info.getDeviceId())) {
                        int windowIndex = info.getChannelInfo().getWinIndex();
                        Camera cameraParam = info.getChannelInfo().cameraParam;
                        // CloudPBCamera is not in this chain, so such a camera is bound again with
                        // its key as it was.
                        if (cameraParam instanceof DirectRTCamera) {
                            if (!TextUtils.isEmpty(password)) {
                                ((DirectRTCamera) cameraParam).getCameraParam().setEncrypt(true);
                                ((DirectRTCamera) cameraParam).getCameraParam().setPsk(password);
                            } else {
                                ((DirectRTCamera) cameraParam).getCameraParam().setEncrypt(false);
                                ((DirectRTCamera) cameraParam).getCameraParam().setPsk("");
                            }
                        } else if (cameraParam instanceof DirectPBCamera) {
                            if (!TextUtils.isEmpty(password)) {
                                ((DirectPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                                ((DirectPBCamera) cameraParam).getCameraParam().setPsk(password);
                            } else {
                                ((DirectPBCamera) cameraParam).getCameraParam().setEncrypt(false);
                                ((DirectPBCamera) cameraParam).getCameraParam().setPsk("");
                            }
                        } else if (cameraParam instanceof RTSPPBCamera || cameraParam instanceof RTSPRTCamera
                                || cameraParam instanceof HttpPBCamera
                                || cameraParam instanceof HttpRTCamera) {
                            if (cameraParam instanceof RTSPRTCamera) {
                                ((RTSPRTCamera) cameraParam).getCameraParam().setEncrypt(true);
                                ((RTSPRTCamera) cameraParam).getCameraParam().setPsk(password);
                                if (info != null && info.getDevice() != null && info.getDevice().getCloudDevice() != null && info.getDevice().getCloudDevice().hasAbility("TCM")) {
                                    ((RTSPRTCamera) cameraParam).getCameraParam().setEncryptType(3);
                                }

                            } else if (cameraParam instanceof RTSPPBCamera) {
                                ((RTSPPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                                ((RTSPPBCamera) cameraParam).getCameraParam().setPsk(password);
                                if (info != null && info.getDevice() != null && info.getDevice().getCloudDevice() != null && info.getDevice().getCloudDevice().hasAbility("TCM")) {
                                    ((RTSPPBCamera) cameraParam).getCameraParam().setEncryptType(3);
                                }
                            } else if (cameraParam instanceof HttpPBCamera) {
                                ((HttpPBCamera) cameraParam).getCameraParam().setEncrypt(true);
                                ((HttpPBCamera) cameraParam).getCameraParam().setPsk(password);
                                if (info != null && info.getDevice() != null && info.getDevice().getCloudDevice() != null && info.getDevice().getCloudDevice().hasAbility("TCM")) {
                                    ((HttpPBCamera) cameraParam).getCameraParam().setEncryptType(3);
                                }
                            } else if (cameraParam instanceof HttpRTCamera) {
                                ((HttpRTCamera) cameraParam).getCameraParam().setEncrypt(true);
                                ((HttpRTCamera) cameraParam).getCameraParam().setPsk(password);
                                if (info != null && info.getDevice() != null && info.getDevice().getCloudDevice() != null && info.getDevice().getCloudDevice().hasAbility("TCM")) {
                                    ((HttpRTCamera) cameraParam).getCameraParam().setEncryptType(3);
                                }
                            }
                        }
                        windowManager.addCamera(windowIndex, cameraParam);
                        windowManager.addExtendedAttributes(info.getExtendedInfo());
                        if (shouldSwap && isWindowInCurrentPage(windowIndex)) {
                            windowManager.playSingle(windowIndex);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void updateDevicePassword(int deviceId, String password, boolean shouldPlay) {
        String deviceSN = String.valueOf(deviceId);
        // The list is taken before the model is updated; the WindowInfo objects in it are then
        // changed in place.
        List<WindowInfo> list = PlayHelper.toWindowInfoList(windowManager.getAllWindowChannelInfos());
        // The model is updated first. Afterwards the device of each matching window gets the new
        // password.
        model.updatePassword(deviceId, password);
        // Each window of the device gets the password on its device entry and, for the six direct,
        // RTSP and HTTP camera types, on its camera. Every bound window, of any device, is then
        // bound again and, when shouldPlay is set and the window is on the current page, played
        // again.
        if (null != list && list.size() > 0) {
            for (WindowInfo info : list) {
                if (deviceSN.equalsIgnoreCase(info.getDeviceId())) {
                    info.getDevice().setPassWord(password);
                }
                Camera cameraParam = info.getChannelInfo().cameraParam;
                if (null != cameraParam) {
                    if ((cameraParam instanceof DirectRTCamera || cameraParam instanceof RTSPRTCamera
                            || cameraParam instanceof HttpRTCamera || cameraParam instanceof DirectPBCamera
                            || cameraParam instanceof RTSPPBCamera || cameraParam instanceof HttpPBCamera)
                            && deviceSN.equalsIgnoreCase(info.getDeviceId())) {
                        if (cameraParam instanceof DirectRTCamera) {
                            ((DirectRTCamera) cameraParam).getCameraParam().setPwd(password);
                        } else if (cameraParam instanceof RTSPRTCamera) {
                            ((RTSPRTCamera) cameraParam).getCameraParam().setPwd(password);
                        } else if (cameraParam instanceof HttpRTCamera) {
                            ((HttpRTCamera) cameraParam).getCameraParam().setPwd(password);
                        } else if (cameraParam instanceof DirectPBCamera) {
                            ((DirectPBCamera) cameraParam).getCameraParam().setPwd(password);
                        } else if (cameraParam instanceof RTSPPBCamera) {
                            ((RTSPPBCamera) cameraParam).getCameraParam().setPwd(password);
                        } else if (cameraParam instanceof HttpPBCamera) {
                            ((HttpPBCamera) cameraParam).getCameraParam().setPwd(password);
                        }
                    }
                }

                int windowIndex = info.getChannelInfo().getWinIndex();
                windowManager.addCamera(windowIndex, cameraParam);
                windowManager.addExtendedAttributes(info.getExtendedInfo());
                if (shouldPlay && isWindowInCurrentPage(windowIndex)) {
                    if (cameraParam instanceof DirectPBCamera) {
                        resetPlayback(windowIndex);
                    } else {
                        windowManager.playSingle(windowIndex);
                    }
                }
            }
        }
    }


    /**
     * Takes one snapshot, or a timed burst when model.getSnapshotMode returns more than 0; that
     * value becomes the burst type (1 for three shots, 2 for five). Requests are refused while a
     * burst runs.
     */
    public void startSnapshot(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        if (snapshotTimerRunning) {
            return;
        }
        int captureMode = model.getSnapshotMode();
        if (captureMode > 0) {
            this.startSnapshotTimer(captureMode, windowIndex);
        } else {
            this.takeSnapshot(windowIndex);
        }
    }


    public void cancelSnapshotTimer() {
        // The flag is cleared before the task is cancelled, so any later tick of the task tears
        // down instead of shooting. With no burst scheduled, the call only clears the flag.
        snapshotTimerRunning = false;
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void setFreezeMode(boolean freezeMode) {
        windowManager.setFreezeMode(freezeMode);
    }

    /**
     * Clears a window's audio state on the channel info only; the player's audio is not closed
     * here, and muteWindow and switchAudio close it first. Here CURRENT_WINDOW_INDEX means the
     * tracked audio window, not the selected one.
     */
    public void closeAudio(int windowIndex) {
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? audioWindowIndex : windowIndex;
        WindowInfo infoObj = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
        if (null != infoObj) {
            infoObj.getChannelInfo().setOpenAudio(false);
        }
        // Tracking is cleared whatever index was passed.
        audioWindowIndex = -1;
    }

    // 停止录像
    public void stopRecord(int windowIndex) {
        // Stops a window's local recording unless it is too young. A window without the
        // "startTime" flag is stopped at once.
        if (windowManager.isRecording(windowIndex)) {
            if (windowManager.getFlag(windowIndex, "startTime") != null) {
                long startTime = (Long) windowManager.getFlag(windowIndex, "startTime");
                // With under one second of wall-clock time, for example started at 10 000 ms and
                // stopped at 10 600 ms, the request is dropped silently and recording continues.
                if ((System.currentTimeMillis() - startTime) < 1000) {
                    return;
                }
                long onPlayTime = mView.get().getCurrentOnPlayTime();
                LogUtil.i("V1.98", "record video onPlayTimeEnd - onPlayTimeStart：" + (onPlayTime - this.recordStartTime));
                // A play-time span of 2 or less since recordStartTime shows the too-short tip and
                // also leaves the recording running.
                if ((onPlayTime - this.recordStartTime) <= 2) {
                    mView.get().showToastInfo(StringIds.text_video_time_length_tips);
                    return;
                }
            }
            // The record ends in this order: player, window indicator, status 2001, then the
            // snapshot stored under "recordSnapshotPath" shown as full screen.
            windowManager.stopRecord(windowIndex);
            if (null != getWindowView(windowIndex)) {
                getWindowView(windowIndex).stopRecord();
            }
            onRecordStatus(2001);
            String filePath = (String) windowManager.getFlag(windowIndex, "recordSnapshotPath");
            showSnapshot(filePath, true);

        }

    }

    /**
     * 录像状态 2002 表示没有SDCard 2003 剩余空间不足
     */
    protected abstract void onRecordStatus(int paramInt);

    /**
     * 更新完 信息后 当前窗口 应该 更新 ui 数据
     */
    protected abstract void onCameraUpdated();

    /**
     * 窗口开始播放后由子类处理
     */
    protected abstract void onWindowReady(int windowIndex);

    /**
     * Told when the camera of a window changed (closed or replaced); presenters that keep
     * per-window state override it.
     */
    protected void onWindowChanged(int windowIndex) {
    }

    /**
     * Returns null when nothing is bound to the window.
     */
    @Override
    public WindowInfo getWindowInfo(int windowIndex) {
        return PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
    }

    /**
     * Returns null before bindWindow, as well as for windows that have no overlay.
     */
    @Override
    public BaseCustomView getWindowView(int windowIndex) {
        if (null != windowManager) {
            return windowManager.getCustomView(windowIndex);
        }
        return null;
    }

    /**
     * Returns the controller's page count.
     */
    public int getWindowSize() {
        return windowManager.getPageCount();
    }

    /**
     * Tests page bounds from the window's position: position 6 with 4 cells is on page 1 (4 <= 6 <
     * 8), not on page 0.
     */
    public boolean isWindowInCurrentPage(int windowIndex) {
        int position = windowManager.getWinPosition(windowIndex);
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        return position >= currentPage * cellCount && position < (currentPage + 1) * cellCount;
    }

    @Override
    public int getWindowCount() {
        return windowManager.getSelectedWindowIndex();
    }

    public FishEyeComputeHelper getFishEyeHelper() {
        return fishEyeHelper;
    }

    public PlayHelper.WindowMode getDefaultWindowMode() {
        return defaultWindowMode;
    }

    /**
     * True when there is something to preview. For a signed-in user, that means any memory preview
     * whose serial and channel number still resolve to a channel. Otherwise, or when none
     * resolves, it means any preview record in the IPC or non-IPC list.
     */
    public boolean hasRecordedFiles(boolean isIpc) {
        if (!TextUtils.isEmpty((ProviderFactory.getAccountProvider()).getUserId())) {
            List<MemoryPreviewEntity> previewList = model.getMemoryPreviews();
            if (previewList != null && previewList.size() > 0) {
                for (int i = 0; i < previewList.size(); i++) {
                    // The first entry that resolves ends the search.
                    if (null != model.findChannel(previewList.get(i).getSn(), previewList.get(i).getChannelNum())) {
                        return true;
                    }
                }
            }
        }
        IntList list = model.getPreviewRecords(isIpc);
        return list != null && list.getValues().size() > 0;
    }

    /**
     * 重置窗口
     */
    public void resetAllWindows() {
        // Cameras are removed from every window first; then each window of the current page has
        // its overlay cleared and its stream stopped.
        windowManager.removeAllCameras();
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            int windowIndex = windowManager.getWindowIndexByPosition(i);
            if (null != getWindowView(windowIndex)) {
                getWindowView(windowIndex).resetAll();
            }
            windowManager.stopSingle(windowIndex);
        }
        // Flags and window state are then reset on the first 16 positions, whatever the split.
        resetWindowStates();
    }

    /**
     * Does nothing here.
     */
    @Override
    public void updateWindow(int windowIndex) {}

    /**
     * Binds the channel's camera to the window and plays it, like setWindowListener.
     */
    @Override
    public void addCamera(int windowIndex, PlayChannelInfo playChannelInfo) {
        setWindowListener(windowIndex, playChannelInfo);
    }

    /**
     * Replays the windows of a device with the device password the user entered.
     */
    @Override
    public void playStreamOnWindow(int deviceId, String password, boolean shouldSwap) {
        // Stores the password and binds every window again, as updateDevicePassword does, with
        // shouldSwap as its play flag.
        updateDevicePassword(deviceId, password, shouldSwap);
    }

    /**
     * Silences a window (a sleeping device): its audio is closed on the player and in its state.
     */
    @Override
    public void muteWindow(int windowIndex) {
        // The player's audio is closed only if it is open, and the tracked state is cleared only
        // when this is the tracked window.
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        if (windowManager.isOpenAudio(windowIndex)) {
            windowManager.closeAudio(windowIndex);
        }
        if (audioWindowIndex == windowIndex) {
            closeAudio(windowIndex);
        }
    }

    /**
     * The device of the window went to sleep: the stream stops and the window shows its sleep
     * state.
     */
    public void sleepWindow(int windowIndex) {
        // stopPlay keeps the camera bound, so the window can be played again after the sleep
        // overlay.
        stopPlay(windowIndex);
        BaseCustomView view = getWindowView(windowIndex);
        if (view != null) {
            view.setSleepStatus(true);
        }
    }

    /**
     * The windows are hidden on the page (before a layout change).
     */
    public void onWindowsHidden() {
        // Forwards to the view.
        mView.get().onWindowsHidden();
    }

    /**
     * Whether the window plays a fish-eye stream.
     */
    public boolean isWindowOpened(int windowIndex) {
        return playController.isWindowOpened(windowIndex);
    }

    // ---- names the control views use ----

    /** Snapshot of a window (CURRENT_WINDOW: the selected one). */
    public void capture(int windowIndex) {
        startSnapshot(windowIndex);
    }

    /** Local recording of a window on or off. */
    public void switchRecord(int windowIndex) {
        toggleRecord(windowIndex);
    }

    /** Turns the sound of a window (CURRENT_WINDOW: the selected one) on or off. */
    public void switchAudio(int windowIndex) {
        // Toggles audio on a bound window; windows with nothing bound are ignored.
        windowIndex = (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) ? windowManager.getSelectedWindowIndex() : windowIndex;
        if (!isWindowPlaying(windowIndex)) {
            return;
        }
        if (windowManager.isOpenAudio(windowIndex)) {
            windowManager.closeAudio(windowIndex);
            closeAudio(windowIndex);
        } else {
            // Opening moves tracking to this window; the audio of a previously tracked window is
            // not closed here.
            windowManager.openAudio(windowIndex);
            audioWindowIndex = windowIndex;
        }
    }

    /**
     * enter false always leaves fisheye. enter true enters it unless the page is already in
     * fisheye, in which case fisheye is left.
     */
    public void switchFisheye(int windowIndex, boolean enter) {
        toggleFishEye(windowIndex, enter);
    }

    /** Closes every window. */
    public void closeAll() {
        stopAllWindows();
    }

    /** The full-screen button: portrait goes to landscape and back. */
    public void refreshSubView() {
        // Does nothing when the view is gone or its context is not an Activity.
        if (mView == null || mView.get() == null) {
            return;
        }
        Context c = mView.get().getContextInfo();
        // The stored screenMode, which setScreenMode keeps, decides the direction: port requests
        // landscape, and any other mode requests portrait.
        if (c instanceof android.app.Activity) {
            ((android.app.Activity) c).setRequestedOrientation(getScreenMode() == PlayHelper.ScreenMode.port
                    ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back from full screen (landscape) to portrait. */
    public void refreshMainView() {
        if (mView == null || mView.get() == null) {
            return;
        }
        // Forces portrait whatever screenMode holds.
        Context c = mView.get().getContextInfo();
        if (c instanceof android.app.Activity) {
            ((android.app.Activity) c).setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public int getSelectedWindow() {
        return getSelectedWindowIndex();
    }

    public BaseCustomView getCustomView(int windowIndex) {
        return getWindowView(windowIndex);
    }

    /**
     * Whether the window's stream came up (played at least once since it was bound).
     */
    public boolean isPlaySucceeded(int windowIndex) {
        return isStreamPlayed(windowIndex);
    }

    // ---- PlaybackRecordView names, joined to the members above ----

    /**
     * Split by window count.
     */
    @Override
    public void setWindowCount(int windowCount) {
        setSplitMode(windowCount);
    }

    /**
     * Forwards to setWindowSize; nothing is returned.
     */
    @Override
    public void getWindowSize(int selectedPage, int selectedWindow) {
        setWindowSize(selectedPage, selectedWindow);
    }

    @Override
    public void setCurrentWindowInfo(WindowInfo windowInfo, String password, boolean shouldSwap) {
        playWindowStream(windowInfo, password, shouldSwap);
    }

    @Override
    public void playUrl(int deviceId, String password, boolean shouldSwap) {
        startStream(deviceId, password, shouldSwap);
    }

    @Override
    public void resumePlayback() {
        restartPlayback();
    }

    /**
     * Resumes the paused windows of the current page; the playback presenters query or play
     * them anew.
     */
    public void restartPlayback() {
        // Calls resumePlay on every window of the current page without checking what each one
        // holds.
        int currentPage = windowManager.getCurrentPage();
        int cellCount = windowManager.getPageCellNumber();
        for (int i = cellCount * currentPage, j = cellCount * (currentPage + 1); i < j; i++) {
            windowManager.resumePlay(windowManager.getWindowIndexByPosition(i));
        }
    }

    /**
     * Shows a text (state or error) in a window; flag also shows the window's help overlay.
     */
    @Override
    public void setWindowText(int windowIndex, String windowText, boolean flag) {
        // Windows without an overlay are skipped.
        BaseCustomView view = getWindowView(windowIndex);
        if (view != null) {
            view.setInfo(windowText);
            view.setHelpVisible(flag);
        }
    }

    @Override
    public void swapWindow(int deviceId, int channelId, boolean shouldSwap) {
        swapWindows(deviceId, channelId, shouldSwap);
    }

    @Override
    public void mute(int windowIndex) {
        muteWindow(windowIndex);
    }

    /**
     * Tells the listener whether the window's sound is off now.
     */
    @Override
    public void restoreMute(int windowIndex, PFWindowListener winListener) {
        // Passes true when the window's audio is closed. Nothing is sent without a listener or
        // before bindWindow.
        if (winListener != null && windowManager != null) {
            winListener.onMuteRestored(windowIndex, !windowManager.isOpenAudio(windowIndex));
        }
    }

    /**
     * Number of cells the current split shows on one page.
     */
    @Override
    public int getCellCount() {
        // Returns 0 before bindWindow.
        return null != windowManager ? windowManager.getPageCellNumber() : 0;
    }

}
