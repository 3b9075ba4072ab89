/*
 * Routes player callbacks for each window index to the view, the presenter and the data source.
 * The constructor installs a PlayListener on the controller, and status callbacks are re-posted
 * onto the handler before any work is done. A status first passes through a resolution step and is
 * then split three ways: start request, stream played, or end or failure. Except for start
 * requests and end-of-file states, dispatchPlayResult then shows text suited to the camera type
 * and error code. Record playback moves to the next file by reading the "winCell" and
 * "record_current_index" flags and calling setPlaybackFile, which rewrites the camera's file id
 * and offset and plays again. Resolution changes feed the fisheye helper, the view's aspect ratio
 * and a per-window memory estimate.
 */
package com.mm.android.playmodule.dipatcher;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.FishEyeComputeHelper;
import com.android.dahua.dhplaycomponent.IMediaPlayListener;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.HttpRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.APPInfoUtils;
import com.mm.android.mobilecommon.utils.ByteUtils;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.P2PLoginHelper;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import com.mm.android.playphone.playback.camera.PlaybackFragment;
import com.mm.android.playphone.preview.camera.PreviewFragment;
import com.mm.android.playphone.preview.door.DoorPreviewFragment;
import com.mm.android.playphone.views.FloatPlayWindow;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.PlayerLog;

import diagnostics.MethodTrace;
import app.res.strings2.StringIds;
import app.playback.control.PlayController;
import app.play.control.PlayInteractor;
import playback.event.PlaybackEvent;
import app.play.download.PreviewDataSource;
import playerviews.PlayView;
import app.provider2.ProviderFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 根据业务逻辑进行更细粒度的逻辑处理和事件分发
 */
public class PlayDispatcher<T extends PlayView, F extends PreviewDataSource> extends BasePresenter2<T, F> {
    private static final String TAG = PlayDispatcher.class.getName();

    /**
     * Registering a fresh PlayListener here routes this controller's callbacks through this
     * dispatcher. new Handler() binds to the Looper of the thread running the constructor, and on
     * Android it throws if that thread has none. The memory map starts empty.
     */
    public PlayDispatcher(WeakReference<T> playViewRef, F dateSource, PlayController controller, PlayInteractor windowPresenter, com.mm.android.playmodule.mvp.presenter.PlayPresenter window, FishEyeComputeHelper fishEyeComputeHelper) {
        super(playViewRef, dateSource, controller, windowPresenter, window);
        MethodTrace.enter(10439);
        memoryUsage = new HashMap<>();
        controller.setOnMediaPlayListener(playListener = new PlayListener());
        handler = new Handler();
        fishEyeHelper = fishEyeComputeHelper;
        MethodTrace.exit(10439);
    }

    /**
     * The listener instance registered with the controller in the constructor.
     */
    PlayListener playListener;
    /**
     * Carries status handling and the 5 ms delayed password messages onto the thread that built
     * this dispatcher.
     */
    Handler handler;
    /**
     * May be null; onResolutionChanged checks for that before using it.
     */
    private FishEyeComputeHelper fishEyeHelper;
    /**
     * Maps window index to an estimated byte count. This class only ever puts entries, so each
     * window keeps its last estimate.
     */
    private Map<Integer, Long> memoryUsage;

    // 按分辨率估算播放占用的内存，超过应用最大内存时通知界面
    private void checkMemoryUsage(int windowIndex, int width, int height) {
        MethodTrace.enter(10441);
        if (memoryUsage == null) {
            MethodTrace.exit(10441);
            return;
        }
        // Tiers are checked from largest to smallest. At 1920x1080 or above the estimate is 65 MB,
        // and at 1080x720 or above it is 45 MB. For example, 1280x720 fails the first test but
        // passes the second, giving 45 MB. A 640x480 stream matches neither tier, so any earlier
        // estimate for that window stays in place.
        if (width >= 1920 && height >= 1080) {
            memoryUsage.put(windowIndex, ByteUtils.megaByteToByte(65));
        } else if (width >= 1080 && height >= 720) {
            memoryUsage.put(windowIndex, ByteUtils.megaByteToByte(45));
        }
        // 内存使用情况,byte
        long curKilobyte = sumMemoryUsage(memoryUsage);
        LogUtil.d(TAG, "play used Memory: " + curKilobyte);
        // Assumes the view reference is still set; unlike the status callback, this path does not
        // check it.
        long maxKilobyte = APPInfoUtils.getAPPMaxMemoryInfo(mView.get().getContextInfo());
        LogUtil.d(TAG, "app max Memory: " + maxKilobyte);
        if (curKilobyte >= maxKilobyte) {
            mView.get().onWindowsDismissed();
        }
        MethodTrace.exit(10441);
    }

    /**
     * Adds up the stored per-window estimates. A null or empty map gives 0.
     */
    private long sumMemoryUsage(Map<Integer, Long> memoryMap) {
        MethodTrace.enter(10442);
        long sum = 0;
        if (memoryMap != null) {
            for (int winIndex : memoryMap.keySet()) {
                sum += memoryUsage.get(winIndex);
            }
        }
        MethodTrace.exit(10442);
        return sum;
    }

    /**
     * Only remaps a status for direct live or direct playback cameras. An unknown status that
     * comes with a non-zero code becomes ePlayFailed, so it goes down the failure path. For
     * example, DirectRTCamera with eStatusUnknow and code 5 becomes ePlayFailed. The same case
     * with code 0, or any non-direct camera, is returned unchanged. A null windowInfo also returns
     * the type as given.
     */
    private PlayStatusType resolvePlayStatusType(WindowInfo windowInfo, PlayStatusType type, int playStatusType) {
        MethodTrace.enter(10444);
        if (windowInfo == null) {
            MethodTrace.exit(10444);
            return type;
        }
        if ((windowInfo.getCameraInfo().cameraParam instanceof DirectRTCamera || windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera) && playStatusType != 0 && type == PlayStatusType.eStatusUnknow) {
            MethodTrace.exit(10444);
            return PlayStatusType.ePlayFailed;
        }
        MethodTrace.exit(10444);
        return type;
    }

    /*录像文件回放播放结束是还存在录像文件，需要再次尝试播放下一个文件*/
    private boolean playNextRecord(int windowIndex) {
        // Returns true only when the next file in the window's record list has been started.
        // Cameras other than RTSP or HTTP playback return false at once, as do a missing "winCell"
        // flag and an empty list.
        MethodTrace.enter(10447);
        WindowInfo windowInfo = PlayHelper.toWindowInfo(dataSource.getWindowChannelInfo(windowIndex));
        if (windowInfo == null || windowInfo.getCameraInfo().cameraParam == null) {
            MethodTrace.exit(10447);
            return false;
        }
        Camera tempCamera = windowInfo.getCameraInfo().cameraParam;
        if (!(tempCamera instanceof RTSPPBCamera) && !(tempCamera instanceof HttpPBCamera)) {
            MethodTrace.exit(10447);
            return false;
        }
        // A window with no stored index counts as being on file 0, so the next file tried is index
        // 1.
        int currentIndex = dataSource.getFlag(windowIndex, "record_current_index") != null ? (Integer) dataSource.getFlag(windowIndex, "record_current_index") : 0;
        int nextIndex = currentIndex + 1;
        // The "winCell" flag is expected to hold the PlaybackTimeBar whose record list drives this
        // sequence.
        PlaybackTimeBar windowCell = (PlaybackTimeBar) dataSource.getFlag(windowIndex, "winCell");
        if (windowCell != null) {
            List<NET_RECORDFILE_INFO> dataList = windowCell.getRecordList();
            if (dataList != null && dataList.size() > 0) {
                boolean isFinish = false;
                // Wrap case: with 3 files and a current index of 2, next becomes 3, which is reset
                // to 0 with isFinish true. setPlaybackFile then stores index 0 and the camera but
                // does not play, and this method returns false so the caller shows the replay
                // state.
                if (nextIndex >= dataList.size()) {
                    nextIndex = 0;
                    isFinish = true;
                }

                NET_RECORDFILE_INFO recordFileInfo = dataList.get(nextIndex);
                LogHelper.i("devlog_pb", nextIndex + " next  " + (recordFileInfo.filename != null ? String.valueOf(recordFileInfo.filename) : null), null);
                setPlaybackFile(windowIndex, windowInfo, nextIndex, recordFileInfo, isFinish, 0);
                if (!isFinish) {
                    MethodTrace.exit(10447);
                    return true;
                }
            }
        }
        MethodTrace.exit(10447);
        return false;
    }

    //应用层按播放状态进行事件分发
    //玩法：开启播放、关闭播放、播放异常
    private void dispatchPlayResult(int windowIndex, WindowInfo windowInfo, PlayStatusType playStatus, int errorCode) {
        // Exits without changes when the view is inactive, and assumes mView.get() is non-null.
        MethodTrace.enter(10445);
        LogHelper.i("loginopt", "PlayDispatcher.dispatchPlayResult, winIndex:" + windowIndex + ", status type:" + playStatus + ", code:" + errorCode, null);
        if (!mView.get().isViewActive()) {
            MethodTrace.exit(10445);
            return;
        }

        // These three codes are passed to setWindowStatus before anything else. This happens for
        // every camera type, even when windowInfo is null.
        if (12001 == errorCode || 12002 == errorCode || 2027 == errorCode) {
            mView.get().setWindowStatus(errorCode);
        }

        final String errorType = String.valueOf(errorCode);
        // Without window info, the window is reset to NORMAL and no text is shown.
        if (windowInfo == null) {
            dataSource.updateWindowState(PlayHelper.WinState.NORMAL, windowIndex);
            MethodTrace.exit(10445);
            return;
        }
        //设备实时流及回放
        if (windowInfo.getCameraInfo().cameraParam instanceof DirectRTCamera
                || windowInfo.getCameraInfo().cameraParam instanceof RTSPRTCamera
                || windowInfo.getCameraInfo().cameraParam instanceof HttpRTCamera
                || windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera
                || windowInfo.getCameraInfo().cameraParam instanceof RTSPPBCamera
                || windowInfo.getCameraInfo().cameraParam instanceof HttpPBCamera) {
            Device device = PlayHelper.getDevice(windowInfo);
            final Channel channel = PlayHelper.getChannel(windowInfo);
            if (device == null || channel == null) {
                String info = mView.get().getContextInfo().getResources().getString(StringIds.push_chn_not_exist) + PlayConstants.CODE_SEPARATOR + errorCode;
                mView.get().setWindowText(windowIndex, 1001, info);
                MethodTrace.exit(10445);
                return;
            }
            if (playStatus == PlayStatusType.eStreamPlayed) {//码流开启成功的事件分发
                // For live cameras, the cover is hidden only when the window is not in direct-play
                // mode, and then a snapshot is taken.
                if ((windowInfo.getCameraInfo().cameraParam instanceof DirectRTCamera || windowInfo.getCameraInfo().cameraParam instanceof RTSPRTCamera || windowInfo.getCameraInfo().cameraParam instanceof HttpRTCamera) && mView.get().isViewActive()) {
                    if (!PlayHelper.isDirectPlay(windowInfo)) {
                        BaseCustomView customView = presenter.getWindowView(windowIndex);
                        if (customView != null) {
                            customView.hideCover();
                        }
                    }


                    // The snapshot name is built from the device IP, the channel number, whether
                    // the channel id is above 1000000, the play protocol and the port.
                    String captureFile = ProviderFactory.getDmssPlayCompatibleProvider().buildSnapshotName(device.getIp(), channel.getNum(), channel.getId() > 1000000, PlayHelper.getPlayProtocol(device), device.getPort());
                    String captureFileTemp = captureFile + ".temp";
                    // Below Android 11 the snapshot is written to the ".temp" path, otherwise to
                    // the final path. The event below always carries both paths plus the IP.
                    if (OSHelper.isLessSDK_INT_R()) { //小于Android 11
                        dataSource.snapShot(windowIndex, captureFileTemp, false);
                    } else { //Android 11及以上
                        dataSource.snapShot(windowIndex, captureFile, false);
                    }

                    Bundle args = new Bundle();
                    args.putString("ip", device.getIp());
                    args.putString("captureTempFile", captureFileTemp);
                    args.putString("captureFile", captureFile);
                    new DeviceManagerCommonEvent("device_snapshot_action", args).notifyEvent();
                }
                // Playback cameras hide the cover whether or not the window is in direct-play
                // mode.
                if ((windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera || windowInfo.getCameraInfo().cameraParam instanceof RTSPPBCamera || windowInfo.getCameraInfo().cameraParam instanceof HttpPBCamera) && mView.get().isViewActive()) {
                    BaseCustomView customView = presenter.getWindowView(windowIndex);
                    if (customView != null) {
                        customView.hideCover();
                    }
                }

                // Every device-camera success ends with window text code 1000 and the channel name
                // joined to the code.
                String info = channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                mView.get().setWindowText(windowIndex, 1000, info);
            } else {//码流开启失败的事件分发
                // Failure, bad-file and timeout statuses show the provider's error text for the
                // code. Codes 199 and 4001 instead send the change-login-mode event and return,
                // which skips all the protocol-specific handling below.
                if (playStatus == PlayStatusType.ePlayFailed || playStatus == PlayStatusType.eBadFile || playStatus == PlayStatusType.eStatusTimeOut) {
                    String info = ProviderFactory.getDmssMainProvider().getErrorText(mView.get().getContextInfo(), errorCode, "") + "-" + channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                    if (199 == errorCode || 4001 == errorCode) {
                        openDeviceSettings(device.getId(), device.getType());
                        MethodTrace.exit(10445);
                        return;
                    } else {
                        mView.get().setWindowText(windowIndex, 1001, info);
                    }
                }

                // RTSP cameras check the code even when the status was not a failure. Codes "7",
                // "3", "9050" and "13005" post a password message 5 ms later on the handler, so it
                // runs after any text set earlier in this call.
                if (windowInfo.getCameraInfo().cameraParam instanceof RTSPRTCamera || windowInfo.getCameraInfo().cameraParam instanceof RTSPPBCamera) {
                    if (errorType.equalsIgnoreCase("7") || errorType.equalsIgnoreCase("3") || errorType.equalsIgnoreCase("9050") || errorType.equalsIgnoreCase("13005")) {
                        String pwdErrorMsg;
                        int finalCode = 1005;
                        // Code "7" selects the cloud-password text with window code 1004. The
                        // other three codes use the modify-login text with code 1005.
                        if (errorType.equalsIgnoreCase("7")) {
                            pwdErrorMsg = mView.get().getContextInfo().getResources().getString(StringIds.preview_cloud_pwd_error);
                            finalCode = 1004;
                        } else {
                            pwdErrorMsg = mView.get().getContextInfo().getResources().getString(StringIds.common_msg_pwd_modify_login_error);
                        }
                        pwdErrorMsg = pwdErrorMsg + "-" + channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                        final String finalPwdErrorMsg = pwdErrorMsg;
                        final int finalFinalCode = finalCode;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(24176);
                                mView.get().setWindowText(windowIndex, finalFinalCode, finalPwdErrorMsg);
                                MethodTrace.exit(24176);
                            }
                        }, 5);
                    } else if (errorType.equalsIgnoreCase("13031")) {
                        presenter.setWindowMode(windowIndex);
                        dataSource.updateWindowState(PlayHelper.WinState.REFRESH, windowIndex);
                        String msg = ProviderFactory.getDmssMainProvider().getErrorText(mView.get().getContextInfo(), errorCode, "") + "-" + channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                        mView.get().setWindowText(windowIndex, 1001, msg);
                    }
                } else if (windowInfo.getCameraInfo().cameraParam instanceof HttpRTCamera || windowInfo.getCameraInfo().cameraParam instanceof HttpPBCamera) {
                    if (errorType.equalsIgnoreCase("1000005") || errorType.equalsIgnoreCase("401000") || errorType.equalsIgnoreCase("9050") || errorType.equalsIgnoreCase("13005")) {//密码错误
                        int finalCode = 1005;
                        String msg;
                        if (errorType.equalsIgnoreCase("1000005")) {
                            msg = mView.get().getContextInfo().getResources().getString(StringIds.preview_cloud_pwd_error);
                            finalCode = 1004;
                        } else {
                            msg = mView.get().getContextInfo().getResources().getString(StringIds.common_msg_pwd_modify_login_error);
                        }
                        msg = msg + "-" + channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                        final String finalMsg = msg;
                        final int finalFinalCode = finalCode;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(5961);
                                mView.get().setWindowText(windowIndex, finalFinalCode, finalMsg);
                                MethodTrace.exit(5961);
                            }
                        }, 5);

                        handleTalkWaiting(windowIndex, windowInfo);
                    } else if (errorType.equalsIgnoreCase("400000")
                            || errorType.equalsIgnoreCase("-1")
                            || errorType.equalsIgnoreCase("403000")
                            || errorType.equalsIgnoreCase("404000")
                            || errorType.equalsIgnoreCase("408000")
                            || errorType.equalsIgnoreCase("500000")
                            || errorType.equalsIgnoreCase("503000")
                            || errorType.equalsIgnoreCase("504000")
                            || errorType.equalsIgnoreCase("503006")
                            || errorType.equalsIgnoreCase("13031")
                    ) {
                        presenter.setWindowMode(windowIndex);
                        dataSource.updateWindowState(PlayHelper.WinState.REFRESH, windowIndex);
                        String msg = ProviderFactory.getDmssMainProvider().getErrorText(mView.get().getContextInfo(), errorCode, "") + "-" + channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                        mView.get().setWindowText(windowIndex, 1001, msg);

                        handleTalkWaiting(windowIndex, windowInfo);
                    }
                } else {
                    // Direct cameras: any non-zero code shows error text. A device-password error
                    // also removes the device's login, and the window code becomes 1005 only when
                    // isDevPwdErrorWithoutUnlock holds; otherwise it stays 1001.
                    if (errorCode != 0) {
                        String failInfo = ProviderFactory.getDmssMainProvider().getErrorText(mView.get().getContextInfo(), errorCode, "") + "-" + channel.getName() + PlayConstants.CODE_SEPARATOR + errorCode;
                        int errorType1 = 1001;
                        if (P2PLoginHelper.isDevPwdError(errorCode)) {
                            LoginModule.instance().delDevicesLoginByDevice(device);
                            if (P2PLoginHelper.isDevPwdErrorWithoutUnlock(errorCode)) {
                                errorType1 = 1005;
                            }
                        }
                        mView.get().setWindowText(windowIndex, errorType1, failInfo);
                    } else {
                        // Code 0 on a DirectPBCamera that was seeking stops the loading spinner
                        // and clears "status_seek". Without this the seek flag would stay set for
                        // the next callback.
                        if (dataSource.getFlag(windowIndex, "status_seek") != null && (Boolean) dataSource.getFlag(windowIndex, "status_seek") && windowInfo.getCameraInfo().cameraParam instanceof DirectPBCamera) {
                            BaseCustomView customView = dataSource.getCustomView(windowIndex);
                            if (customView != null) {
                                customView.stopLoading();
                            }
                            dataSource.addFlag(windowIndex, "status_seek", false);
                        }
                    }
                }
            }
        } else if (windowInfo.getCameraInfo().cameraParam instanceof FileCamera) {
            if (playStatus == PlayStatusType.eStreamPlayed) {
                mView.get().setWindowSplit(windowIndex, 1000);
            } else if (playStatus == PlayStatusType.ePlayFailed || playStatus == PlayStatusType.eBadFile || playStatus == PlayStatusType.eStatusTimeOut) {
                String info = ProviderFactory.getDmssMainProvider().getErrorText(mView.get().getContextInfo(), errorCode, "") + PlayConstants.CODE_SEPARATOR + errorCode;
                mView.get().setWindowText(windowIndex, 1001, info);
            }
        } else if (windowInfo.getCameraInfo().cameraParam instanceof CloudPBCamera) {
            if (playStatus == PlayStatusType.eStreamPlayed) {
                mView.get().setWindowText(windowIndex, 1000, "");
            } else {
                if (errorType.equalsIgnoreCase("11")) {
                    String msg = mView.get().getContextInfo().getResources().getString(StringIds.preview_cloud_pwd_error) + PlayConstants.CODE_SEPARATOR + errorCode;
                    mView.get().setWindowText(windowIndex, 1004, msg);
                } else if (errorType.equalsIgnoreCase("0") || errorType.equalsIgnoreCase("7") || errorType.equalsIgnoreCase("13") || errorType.equalsIgnoreCase("4")) {
                    String msg = ProviderFactory.getDmssMainProvider().getErrorText(mView.get().getContextInfo(), errorCode, "") + PlayConstants.CODE_SEPARATOR + errorCode;
                    mView.get().setWindowText(windowIndex, 1001, msg);
                }
            }
        }
        MethodTrace.exit(10445);
    }

    //HTTP实时流在等待预览时，清除等待标记并通知门口机presenter
    private void handleTalkWaiting(int windowIndex, WindowInfo windowInfo) {
        // Acts only for HttpRTCamera windows whose "waiting_preview" flag is true, and only when
        // the presenter is a DoorPreviewPresenter. The flag is cleared before startCall(false), so
        // a later callback for the same window does not start the call again. It is called from
        // the played branch, the stop branch and the HTTP error branches.
        MethodTrace.enter(10443);
        if (windowInfo == null) {
            MethodTrace.exit(10443);
            return;
        }

        if (windowInfo.getCameraInfo().cameraParam instanceof HttpRTCamera) {
            if (dataSource.getFlag(windowIndex, "waiting_preview") != null) {
                boolean isWaiting = (boolean) dataSource.getFlag(windowIndex, "waiting_preview");
                LogHelper.d("devlog", "talk waiting:" + isWaiting, null);
                if (isWaiting && presenter instanceof DoorPreviewPresenter) {
                    dataSource.addFlag(windowIndex, "waiting_preview", false);
                    ((DoorPreviewPresenter) presenter).startCall(false);
                }
            }
        }
        MethodTrace.exit(10443);

    }

    /**
     * True only when the device and its cloud device both exist and the cloud device reports the
     * "PlaybackByFilename" ability. In that case the end-of-file path does not advance to the next
     * record.
     */
    private boolean hasPlaybackByFilename(WindowInfo windowInfo) {
        MethodTrace.enter(10440);
        Device device = PlayHelper.getDevice(windowInfo);
        boolean hasAbility = false;
        if (device != null && device.getCloudDevice() != null){
            hasAbility = device.getCloudDevice().hasAbility("PlaybackByFilename");
        }
        MethodTrace.exit(10440);
        return hasAbility;
    }

    //录像文件播放（区间、多文件）
    public void setPlaybackFile(int windowIndex, WindowInfo windowInfo, int nextIndex, NET_RECORDFILE_INFO tempF, boolean isFinish, long offTime) {
        // tempF must be non-null, because its filename is read before any camera check. Only RTSP
        // and HTTP playback cameras are changed; other camera types leave everything untouched.
        MethodTrace.enter(10448);
        if (windowInfo == null || windowInfo.getCameraInfo().cameraParam == null) {
            MethodTrace.exit(10448);
            return;
        }
        Camera tempCamera = windowInfo.getCameraInfo().cameraParam;
        // A null filename stays null and is written as the file id.
        String fileName = tempF.filename != null ? new String(tempF.filename) : null;
        if (tempCamera instanceof RTSPPBCamera || tempCamera instanceof HttpPBCamera) {
            if (tempCamera instanceof RTSPPBCamera) {
                // The offset is narrowed from long to int, so values above Integer.MAX_VALUE wrap.
                RTSPPBCameraParam param = (RTSPPBCameraParam) ((RTSPPBCamera) tempCamera).getCameraParam();
                param.getRtspExtInfo().setFileId(fileName);
                param.setOffsetTime((int) offTime);
            } else if (tempCamera instanceof HttpPBCamera) {
                HttpPBCameraParam param = ((HttpPBCamera) tempCamera).getCameraParam();
                param.getHttpExtInfo().setFileId(fileName);
                param.setOffsetTime((int) offTime);
            }
            // The updated camera, the extended attributes and the new index are stored even when
            // isFinish is true. This keeps the window positioned on that file without starting it.
            dataSource.addCamera(windowIndex, tempCamera);
            dataSource.addExtendedAttributes(windowInfo.getExtendedAttributes());
            dataSource.addFlag(windowIndex, "record_current_index", nextIndex);

            // Playback starts only when the list has not wrapped. The window mode is reset before
            // play.
            if (!isFinish) {
                presenter.setWindowMode(windowIndex);
                presenter.play(windowIndex);
            }
        }
        MethodTrace.exit(10448);

    }

    /** Body of PlayListener.onStreamLogInfo, as the player-log aspect's closure runs it. */
    static void PlayListener_aroundBody0$advice(PlayDispatcher.PlayListener listener, int winIndex, String filePath, org.aspectj.lang.JoinPoint joinPoint) {
        listener.onStreamLogInfo(winIndex, filePath);
    }

    /** Body of PlayListener.onProgressStatus, as the player-log aspect's closure runs it. */
    static void PlayListener_aroundBody1$advice(PlayDispatcher.PlayListener listener, int winIndex, String filePath, org.aspectj.lang.JoinPoint joinPoint) {
        listener.onProgressStatus(winIndex, filePath);
    }

    /**
     * Plays a record file on a window from an offset (setPlaybackFile); the two argument orders
     * the playback presenters use.
     */
    public void playRecordFile(int windowIndex, WindowInfo windowInfo, int nextIndex, NET_RECORDFILE_INFO recordFile, boolean isFinish, long offTime) {
        // Both overloads only reorder their arguments before calling setPlaybackFile.
        setPlaybackFile(windowIndex, windowInfo, nextIndex, recordFile, isFinish, offTime);
    }

    public void playRecordFile(int windowIndex, WindowInfo windowInfo, int nextIndex, long offTime, boolean isFinish, NET_RECORDFILE_INFO recordFile) {
        setPlaybackFile(windowIndex, windowInfo, nextIndex, recordFile, isFinish, offTime);
    }

    /**
     * Moves a window's record playback to a time (seconds) and plays on unless finished.
     */
    public void seekByTime(int windowIndex, WindowInfo windowInfo, int nextIndex, long startTime, boolean isFinish, long endTime) {
        // windowInfo is only checked for null here. The index flag is stored before the data
        // source seeks, and the stream resumes unless isFinish is true. Unlike setPlaybackFile,
        // this path does not reset the window mode.
        if (windowInfo == null || windowInfo.getCameraInfo().cameraParam == null) {
            return;
        }
        dataSource.addFlag(windowIndex, "record_current_index", nextIndex);
        dataSource.seekByTime(windowIndex, startTime);
        if (!isFinish) {
            presenter.play(windowIndex);
        }
    }

    /**
     * Plays the record file of that name on a window from an offset (seconds).
     */
    public void playRecordSegment(int windowIndex, WindowInfo windowInfo, int offTime, int fileIndex, boolean isFinish, String fileName) {
        // Wraps a bare file name in a new record object so setPlaybackFile can use it. A null name
        // leaves the filename field as the new object has it.
        NET_RECORDFILE_INFO recordFile = new NET_RECORDFILE_INFO();
        if (fileName != null) {
            recordFile.filename = fileName.toCharArray();
        }
        setPlaybackFile(windowIndex, windowInfo, fileIndex, recordFile, isFinish, offTime);
    }

    /**
     * Sends changeLoginModeEvent with the device id and type. dispatchPlayResult uses this for
     * codes 199 and 4001.
     */
    public void openDeviceSettings(int id, int type) {
        MethodTrace.enter(10446);
        Bundle bundle = new Bundle();
        bundle.putInt("deviceID", id);
        bundle.putInt("deviceType", type);
        PlayHelper.sendEvent(PlaybackEvent.changeLoginModeEvent, bundle);
        MethodTrace.exit(10446);

    }

    /**
     * Installed on the controller by the constructor. Its status callback is re-posted to the
     * handler, while the data, time and resolution callbacks run on whatever thread invokes them.
     */
    public class PlayListener extends IMediaPlayListener {
        @Override
        public void onPlayeStatusCallback(final int win_index, PlayStatusType s, int ret) {
            MethodTrace.enter(27802);
            LogUtil.i("loginopt", "PlayDispatcher.onPlayeStatusCallback, winIndex:" + win_index + ",playStatusType:" + s + ", playStatusType:" + ret + "--mView.get():" + mView.get() + "--" + (mView.get() != null && mView.get().isViewActive()) + "--mPresenter.isInCurPage(winIndex):" + presenter.isWindowInCurrentPage(win_index));
            final PlayStatusType playStatusType = s;
            final int fRet = ret;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(21478);
                    if (mView.get() == null) {
                        MethodTrace.exit(21478);
                        return;
                    }
                    if (!mView.get().isViewActive() || !presenter.isWindowInCurrentPage(win_index)) {
                        MethodTrace.exit(21478);
                        return;
                    }
                    PlayStatusType playerStatus = playStatusType;
                    //正在开启播放
                    WindowInfo windowInfo = PlayHelper.toWindowInfo(dataSource.getWindowChannelInfo(win_index));
                    // A start request shows a cover and loading state, sets PLAYING immediately
                    // and returns before status resolution or dispatchPlayResult.
                    if (playerStatus == PlayStatusType.eStreamStartRequest) {
                        BaseCustomView customView = presenter.getWindowView(win_index);
                        LogUtil.d("loginopt", "windowInfo:" + windowInfo + "--customView:" + customView);
                        if (customView != null) {
                            boolean hasSnapShot = PlayHelper.isDirectPlay(windowInfo);
                            String captureFile;
                            if (windowInfo != null && (mView.get() instanceof PreviewFragment || mView.get() instanceof DoorPreviewFragment || mView.get() instanceof PlaybackFragment || mView.get() instanceof FloatPlayWindow)) {
                                captureFile = "";
                                String port = "";
                                if (windowInfo.getDevice() != null) {
                                    port = windowInfo.getDevice().getPort();
                                }
                                // The channel id is parsed with Integer.parseInt, so a non-numeric
                                // id throws here. The cover path is blanked when no snapshot file
                                // exists.
                                captureFile = PlayHelper.getSnapshotPath(windowInfo.getDeviceSn(), windowInfo.getChannelNo(), Integer.parseInt(windowInfo.getChannelId()) >= 1000000, PlayHelper.getPlayProtocol(windowInfo.getDevice()), port);

                                if (!FileUtils.isExistFile(captureFile)) {
                                    captureFile = "";
                                }
                                // Direct-play windows outside playback use setCover. Every other
                                // case shows the cover and starts loading.
                                if (hasSnapShot && !(mView.get() instanceof PlaybackFragment)) {
                                    customView.setCover(hasSnapShot, captureFile);
                                } else {
                                    customView.showCover(captureFile);
                                    customView.startLoading();
                                }
                            } else {
                                // Other view types get loading plus an empty cover.
                                customView.startLoading();
                                customView.setCover(hasSnapShot, "");
                            }
                            customView.setWindowTransparent(true);
                            dataSource.updateWindowState(PlayHelper.WinState.PLAYING, win_index);
                        }
                        MethodTrace.exit(21478);
                        return;
                    } else {
                        // Status resolution happens only after the start-request check, so a start
                        // request is never remapped. The resolved status is what gets reported to
                        // event collection.
                        playerStatus = PlayDispatcher.this.resolvePlayStatusType(windowInfo, playStatusType, fRet);

                        if (windowInfo != null && !TextUtils.isEmpty(windowInfo.getSn())) {//上报播放结果到埋点
                            ProviderFactory.getEventCollectionProvider().reportPlayStatus(windowInfo.getSn(), windowInfo.getCameraInfo().cameraParam, windowInfo.getCameraName(), playerStatus.name(), fRet);
                        }

                        LogUtil.i("loginopt", "PlayDispatcher.onPlayeStatusCallback, type:" + playerStatus + ", code:" + fRet);

                        // Of the non-terminal statuses, only eStreamPlayed gets bookkeeping here.
                        // All of them still reach dispatchPlayResult below.
                        if (playerStatus != PlayStatusType.ePlayEnd && playerStatus != PlayStatusType.ePlayOver && playerStatus != PlayStatusType.ePlayFailed && playerStatus != PlayStatusType.eBadFile && playerStatus != PlayStatusType.eStatusTimeOut) {
                            if (playerStatus == PlayStatusType.eStreamPlayed) {

                                //开启解码及播放

                                //8000~9000表示4G设备准备休眠，减去8000为休眠倒计时
                                if (fRet >= 8000 && fRet <= 9000) {
                                    int countdownTime = fRet - 8000;
                                    LogUtil.i("V1.99.000", "4G device prepare sleep! prepareSleepCountdownTime: " + countdownTime);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("prepareSleepCountdownTime", countdownTime);
                                    mView.get().onWindowExtra(win_index, 1010, bundle);
                                } else {
                                    // File-type windows stop audio when this window is the
                                    // selected one.
                                    if (windowInfo != null && WindowInfo.CameraType.file.equals(windowInfo.getCameraType())) {
                                        presenter.stopAudioIfSelected(win_index);
                                    }

                                    dataSource.setStreamPlayed(win_index, true);
                                    dataSource.updateWindowState(PlayHelper.WinState.PLAYING, win_index);

                                    dataSource.setEZoomEnable(win_index, true);
                                    if (presenter.getWindowView(win_index) != null) {
                                        final BaseCustomView view = presenter.getWindowView(win_index);
                                        view.startBitrateTimer();
                                        view.stopLoading();
                                        // The cover is hidden 500 ms after loading stops and the
                                        // bitrate timer starts.
                                        view.postDelayed(new Runnable() {
                                            public void run() {
                                                MethodTrace.enter(17390);
                                                view.hideCover();
                                                MethodTrace.exit(17390);
                                            }
                                        }, 500);
                                    }

                                    if (windowInfo != null && !TextUtils.isEmpty(windowInfo.getSn())) {//上报播放成功到埋点
                                        ProviderFactory.getEventCollectionProvider().reportPlayStart(windowInfo.getSn(), windowInfo.getCameraInfo().cameraParam, windowInfo.getCameraName());
                                    }

                                    handleTalkWaiting(win_index, windowInfo);
                                }
                            }
                        } else {
                            //停止播放
                            //非直连模式播放结束或播放失败
                            //直连模式按播放失败处理
                            if (playerStatus == PlayStatusType.ePlayEnd || playerStatus == PlayStatusType.ePlayOver) {
                                // End or over: the next record is tried unless the device plays by
                                // file name. If a next file starts, the method returns before any
                                // end state is shown.
                                if (!hasPlaybackByFilename(windowInfo) && playNextRecord(win_index)) { //设备支持按文件名回放时不自动播放下一个文件
                                    MethodTrace.exit(21478);
                                    return;
                                }
                                // Otherwise the window goes to REPLAY with zoom off and split
                                // 1002. This branch returns, so dispatchPlayResult is never called
                                // for end states.
                                presenter.setWindowMode(win_index);
                                dataSource.updateWindowState(PlayHelper.WinState.REPLAY, win_index);

                                dataSource.setEZoomEnable(win_index, false);
                                mView.get().setWindowSplit(win_index, 1002);
                                MethodTrace.exit(21478);
                                return;
                            } else if (playerStatus == PlayStatusType.ePlayFailed) {
                                // Only ePlayFailed resets the window mode; bad-file and timeout
                                // statuses keep it.
                                presenter.setWindowMode(win_index);
                            }
                            //非直连模式更新状态
                            if (!PlayHelper.isDirectPlay(windowInfo)) {
                                dataSource.updateWindowState(PlayHelper.WinState.REFRESH, win_index);
                            }

                            if (presenter.getWindowView(win_index) != null) {
                                presenter.getWindowView(win_index).stopBitrateTimer();
                            }

                            handleTalkWaiting(win_index, windowInfo);
                        }
                        // Reached for every status except start requests and end or over.
                        dispatchPlayResult(win_index, windowInfo, playerStatus, fRet);
                        MethodTrace.exit(21478);
                    }
                }
            });
            MethodTrace.exit(27802);

        }


        @Override
        public void onReceiveData(int winIndex, int frame) {
            MethodTrace.enter(27804);
            LogHelper.i("player_tag_bitrate", winIndex + "  " + frame, null);
            super.onReceiveData(winIndex, frame);
            if (presenter.getWindowView(winIndex) != null) {
                presenter.getWindowView(winIndex).addBytes(frame);
            }
            MethodTrace.exit(27804);

        }

        @Override
        public void onReceiveData(int winIndex, byte[] buf, int size) {
            MethodTrace.enter(27805);
            super.onReceiveData(winIndex, buf, size);
            LogHelper.i("player_tag_bitrate1", "" + size, null);
            MethodTrace.exit(27805);
        }

        @Override
        public void onShowBitrate(int winIndex, float bitrate) {
            MethodTrace.enter(27803);
            LogHelper.i("player_tag_bitrate", "" + bitrate, null);
            MethodTrace.exit(27803);
        }

        @Override
        @PlayerLog(className = "PlayDispatcher")
        public void onStreamLogInfo(int winIndex, String filePath) {

            MethodTrace.enter(27810);
            super.onStreamLogInfo(winIndex, filePath);
            MethodTrace.exit(27810);
        }

        @Override
        public void onPlayTime(int win_index, long l) {
            MethodTrace.enter(27806);
            mView.get().onWindowTime(win_index, l);
            LogHelper.i("player_tag", l + "", null);
            MethodTrace.exit(27806);
        }

        @Override
        public void onPlayerTimeAndStamp(int win_index, long time, long stamp) {
            MethodTrace.enter(27807);
            mView.get().onWindowTimeRange(win_index, time, stamp);
            LogHelper.i("player_tag_Stamp", time + "  " + stamp, null);
            MethodTrace.exit(27807);
        }

        @Override
        public void onFileTime(int win_index, long starttime, long endtime) {
            MethodTrace.enter(27808);
            mView.get().onFileTime(win_index, starttime, endtime);
            LogHelper.i("player_tag_file", starttime + "  " + endtime, null);
            MethodTrace.exit(27808);
        }

        @Override
        public void onResolutionChanged(int win_index, int width, int height) {
            MethodTrace.enter(27809);
            mView.get().onResolutionChanged(win_index, width, height);
            LogHelper.i("player_tag_resolution", "winIndex: " + win_index + "width: " + width + "height " + height, null);
            if (fishEyeHelper != null) {
                fishEyeHelper.setPlayWindowResolution(height, width);
            }

            WindowInfo windowInfo = presenter.getWindowInfo(win_index);
            if (windowInfo != null && windowInfo.getDevice() != null && windowInfo.getDevice().getVideoPlayStreamSize() == 1) {//单码流设备按实际分辨率设置显示比例
                LogHelper.i("player_tag_resolution", "width:" + width + "height" + height + "--PlayStreamSize:" + windowInfo.getDevice().getVideoPlayStreamSize(), null);
                dataSource.setViewProportion(win_index, width, height);
            }
            checkMemoryUsage(win_index, width, height);
            MethodTrace.exit(27809);
        }

        @Override
        @PlayerLog(className = "PlayDispatcher")
        public void onProgressStatus(int winIndex, String filePath) {

            MethodTrace.enter(27811);
            super.onProgressStatus(winIndex, filePath);
            MethodTrace.exit(27811);
        }
    }
}
