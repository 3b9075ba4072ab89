/*
 * Plays recorded video in a window grid and drives it by time. Each window keeps a time bar under
 * the "winCell" flag, holding its record file list and current second, and seeks, restarts and
 * next/previous jumps all read it. A seek turns that second either into an offset from the first
 * record file's start or, for RTSP/HTTP cameras, into the record file range handed to the play
 * dispatcher. Two window flags are shared state: "framePlay" is switched back to continuous play
 * before repositioning, and "status_seek" is set before an offset-based seek. A local file path
 * can also be played in window 0, and the constructor's video size is applied as the window
 * proportion before playback starts.
 */
package com.mm.android.playmodule.mvp.presenter;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.playback.RecordPosition;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import app.res.strings2.StringIds;
import playerviews.FilePlaybackView;
import playerviews.ExtFilePlaybackView;
import app.play.download.PlaybackDataSource;
import diagnostics.MethodTrace;

import java.util.Date;
import java.util.List;

/**
 * Window state comes from windowManager, playDispatcher and mView, which this class uses without
 * declaring, so they come from BasePlaybackPresenter.
 */
public class FilePlaybackPresenter2<T extends ExtFilePlaybackView, M extends PlaybackDataSource> extends BasePlaybackPresenter<T, M> implements FilePlaybackView, PlaybackControlPresenter {

    /**
     * Set only by the constructor; onBeforePlay applies them as the window proportion only when
     * both are positive.
     */
    private int videoWidth, videoHeight;

    public FilePlaybackPresenter2(T view, int videoWidth, int videoHeight) {
        super(view);
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * Returns a window in frame-by-frame mode to continuous play and clears the flag, so a second
     * call does nothing. The null check must come first, because unboxing a missing flag to
     * boolean throws.
     */
    private void resetFramePlay(int wnd) {
        MethodTrace.enter(17489);
        if (windowManager.getFlag(wnd, "framePlay") == null) {
            MethodTrace.exit(17489);
            return;
        }
        if ((boolean) windowManager.getFlag(wnd, "framePlay")) {
            windowManager.playContinuousFrame(wnd);
            windowManager.addFlag(wnd, "framePlay", false);
        }
        MethodTrace.exit(17489);
    }

    /**
     * Maps a time-bar second to an offset from the first record file's start, taking the files to
     * be in time order. A bar or file list that is null or empty gives -1, as does a time past the
     * last file's end. A time before the first file gives 0, a time inside a file gives the time
     * minus the first start, and a time in a gap snaps forward to the next file's start. Example
     * with files 100–200 and 300–400: 50 gives 0, 150 gives 50, 250 gives 200, 450 gives -1.
     */
    private long calculateSeekTime(long time, PlaybackTimeBar cell) {
        MethodTrace.enter(17488);
        long seekTime = -1;
        if (cell == null) {
            MethodTrace.exit(17488);
            return seekTime;
        }
        List<NET_RECORDFILE_INFO> recordFileInfos = cell.getRecordFiles();
        if (recordFileInfos == null || recordFileInfos.size() == 0) {
            MethodTrace.exit(17488);
            return seekTime;
        }
        long start = TimeUtils.NetTimeToSecode(recordFileInfos.get(0).starttime);
        LogUtil.d("FilePlayFragment", "getSeekTime userSeek " + time + "--starttime:" + start + "--endtime:" + TimeUtils.NetTimeToSecode(recordFileInfos.get(recordFileInfos.size() - 1).endtime));

        if (time < TimeUtils.NetTimeToSecode(recordFileInfos.get(0).starttime)) {
            MethodTrace.exit(17488);
            return 0;
        }

        if (time > TimeUtils.NetTimeToSecode(recordFileInfos.get(recordFileInfos.size() - 1).endtime)) {
            MethodTrace.exit(17488);
            return seekTime;
        }

        // A time equal to a file's start or end counts as inside that file, so a gap is only the
        // open interval between one file's end and the next file's start.
        for (int i = 0; i < recordFileInfos.size(); ++i) {
            NET_RECORDFILE_INFO current = recordFileInfos.get(i);
            if (time >= TimeUtils.NetTimeToSecode(current.starttime)
                    && time <= TimeUtils.NetTimeToSecode(current.endtime)) {
                seekTime = time - start;
                MethodTrace.exit(17488);
                return seekTime;
            } else if (i < recordFileInfos.size() - 1) {
                NET_RECORDFILE_INFO next = recordFileInfos.get(i + 1);
                if (time > TimeUtils.NetTimeToSecode(current.endtime) && time < TimeUtils.NetTimeToSecode(next.starttime)) {
                    seekTime = TimeUtils.NetTimeToSecode(next.starttime) - start;
                    MethodTrace.exit(17488);
                    return seekTime;
                }
            }
        }
        MethodTrace.exit(17488);
        return seekTime;
    }

    @Override
    public void queryOrPlay(int wnd) {
        MethodTrace.enter(17490);
        PlaybackTimeBar cell = (PlaybackTimeBar) windowManager.getFlag(wnd, "winCell");

        if (cell == null || cell.getCurrentTime() == 0) {
            togglePlayPause();
            MethodTrace.exit(17490);
            return;
        }

        WindowChannelInfo windowChannelInfo = windowManager.getWindowChannelInfo(wnd);
        WindowInfo windowInfo = PlayHelper.toWindowInfo(windowChannelInfo);
        if (windowChannelInfo != null) {
            Camera camera = windowChannelInfo.cameraParam;
            if (null != camera) {
                if (camera instanceof DirectPBCamera || camera instanceof RTSPPBCamera || camera instanceof HttpPBCamera) {
                    PlaybackTimeBar newCell = (PlaybackTimeBar) windowManager.getFlag(wnd, "winCell");
                    if (camera instanceof DirectPBCamera) {
                        DirectPBCameraParam pbCameraParam = (DirectPBCameraParam) ((DirectPBCamera) camera).getCameraParam();
                        // The cast applies to getCurrentTime alone. A bar at 1000 with a camera
                        // start time of 900 sets an offset of 100.
                        pbCameraParam.setOffsetTime((int) newCell.getCurrentTime() - pbCameraParam.getStartTime());
                    }
                    if (camera instanceof RTSPPBCamera || camera instanceof HttpPBCamera) {
                        // RTSP and HTTP cameras are seeked by the range of the record file holding
                        // the current time. When no file matches, nothing is seeked, but the
                        // window is still played below.
                        RecordPosition range = findRecordFileAt(newCell.getCurrentTime(), newCell);
                        if (range != null) {
                            playDispatcher.seekByTime(wnd, windowInfo, 0, range.getStartTime(), false, range.getEndTime());
                        }
                    }
                }
            }

            // The camera is added again after its offset changes, so that playSingle starts from
            // it. This happens for every camera type, including null.
            windowManager.addCamera(wnd, camera);

            if (windowInfo.getExtendedAttributes() != null) {
                windowManager.addExtendedAttributes(windowInfo.getExtendedAttributes());
            }
            windowManager.playSingle(wnd);
        }
        MethodTrace.exit(17490);
    }

    @Override
    public void restartPlayback() {
        MethodTrace.enter(17491);
        int wnd = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(wnd)) {
            MethodTrace.exit(17491);
            return;
        }
        boolean isFrameMode = false;

        if (windowManager.getFlag(wnd, "framePlay") != null) {
            isFrameMode = (boolean) windowManager.getFlag(wnd, "framePlay");
        }
        int preStatus = windowManager.getPlayerStatus(wnd);
        int playStatus = PlayHelper.PlayState.STATUS_STOPED.ordinal();
        LogUtil.d("FilePlayFragment", "remsumePlayBackCurPage preStatus:" + preStatus + "--playStatus:" + playStatus + "--isFrameMode:" + isFrameMode);
        if (isFrameMode) {
            resetFramePlay(wnd);
            playStatus = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            if (preStatus == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                play(wnd);
            }
        } else {
            if ((preStatus == PlayHelper.PlayState.STATUS_PLAYING.ordinal() || preStatus == PlayHelper.PlayState.STATUS_REQUESTING.ordinal())) {
                playStatus = PlayHelper.PlayState.STATUS_PAUSE.ordinal();
                // An active recording is stopped before the window is paused.
                if (windowManager.isRecording(wnd)) {
                    stopRecord(wnd);
                }
                windowManager.pauseAsync(wnd);
                mView.get().onWindowsRefresh();
                mView.get().onWindowsHidden();

            } else if (preStatus == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                windowManager.resumePlay(wnd);
                playStatus = PlayHelper.PlayState.STATUS_PLAYING.ordinal();

            } else if (preStatus == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                // A stopped window restarts from its time bar; with no bar, or a bar time of 0,
                // the method returns without updating the view.
                int oldStatus = windowManager.getPlayerStatus(wnd);
                PlaybackTimeBar cell = (PlaybackTimeBar) windowManager.getFlag(wnd, "winCell");
                if (null == cell || cell.getCurrentTime() == 0) {
                    MethodTrace.exit(17491);
                    return;
                }

                long time = cell.getCurrentTime();
                WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(wnd));
                // RTSP/HTTP cameras seek by file range here, and playStatus stays STOPED when
                // reported to the view.
                if (windowInfo != null && (windowInfo.getChannelInfo().cameraParam instanceof RTSPPBCamera || windowInfo.getChannelInfo().cameraParam instanceof HttpPBCamera)) {
                    RecordPosition range = findRecordFileAt(time, cell);
                    if (range != null) {
                        playDispatcher.seekByTime(wnd, windowInfo, 0, range.getStartTime(), false, range.getEndTime());
                    }
                } else {
                    // Other cameras need a valid offset; -1 (no files, or a time past the last
                    // file) abandons the restart.
                    long seekTime = calculateSeekTime(time, cell);
                    LogUtil.d("FilePlayFragment", "startSeekAction seekTime:" + seekTime + "--curSeconds:" + time);
                    if (seekTime == -1) {
                        MethodTrace.exit(17491);
                        return;
                    }

                    windowManager.addFlag(wnd, "status_seek", true);

                    resetFramePlay(wnd);
                    // A window that is still stopped goes through queryOrPlay, which positions and
                    // starts it; otherwise only its play state is reset to the bar time.
                    if (oldStatus == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                        queryOrPlay(wnd);
                        LogUtil.d("FilePlayFragment", "remsumePlayBackCurPage STATUS_STOPED play and seek:" + seekTime + "--curSeconds:" + time);
                    } else {
                        resetPlayState(wnd, time);
                    }

                    if (oldStatus == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                        windowManager.resumePlay(wnd);
                    }
                    playStatus = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
                }
            }
            mView.get().setTimeSegment(wnd, playStatus);
        }
        MethodTrace.exit(17491);

    }

    /**
     * Does nothing when windowManager is null.
     */
    public void updateResolution(int wnd, int videoWidth, int videoHeight) {
        MethodTrace.enter(17485);
        if (windowManager != null) {
            windowManager.setViewProportion(wnd, videoWidth, videoHeight);
        }
        MethodTrace.exit(17485);
    }

    @Override
    protected void queryRecordList(int wnd, Date date, PBRecordType type, boolean needVideo, boolean needCloud) {

    }

    /**
     * Moves the selected window to a wall-clock second, then marks the view as playing on every
     * path that does not return early. Streamed records ("online_dav") branch by camera type;
     * local files skip all time-bar checks.
     */
    public void seekPlayback(long time) {
        MethodTrace.enter(17487);
        int wnd = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(wnd)) {
            MethodTrace.exit(17487);
            return;
        }

        resetFramePlay(wnd);
        int oldState = windowManager.getPlayerStatus(wnd);
        if (getVideoType() == PlayHelper.VideoType.online_dav.ordinal()) {
            PlaybackTimeBar cell = (PlaybackTimeBar) windowManager.getFlag(wnd, "winCell");
            if (null == cell) {
                MethodTrace.exit(17487);
                return;
            }

            WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(wnd));
            LogUtil.d("FilePlayFragment", "seeking state:" + oldState + "--time:" + time + "--cell:" + cell + "--:" + windowInfo + "--cell.getTime():" + cell.getCurrentTime());

            if (windowInfo != null && (windowInfo.getChannelInfo().cameraParam instanceof RTSPPBCamera || windowInfo.getChannelInfo().cameraParam instanceof HttpPBCamera)) {
                LogUtil.d("FilePlayFragment", "windowInfo cameraParam RTSPPBCamera or cameraParam");
                // When playback by file name is supported, the target must still fall in or before
                // a record file (offset not -1). The begin time is set to the target before the
                // state is reset.
                if (supportsFilenamePlayback(windowInfo)) {
                    long seekTime = calculateSeekTime(time, cell);
                    if (seekTime == -1) {
                        MethodTrace.exit(17487);
                        return;
                    }
                    setBeginTime(windowInfo, wnd, time);
                    windowManager.addFlag(wnd, "status_seek", true);
                    BaseCustomView customView = getWindowView(wnd);
                    if (customView != null) {
                        customView.startLoading();
                    }

                    resetFramePlay(wnd);

                    // A stopped window is started first and, if it is the window that owns audio,
                    // its audio is reopened. The state is then reset to the target in every case,
                    // and a window that was paused is resumed.
                    if (oldState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                        play(wnd);
                        if (audioWindowIndex == wnd) {
                            windowManager.openAudio(wnd);
                        }
                    }

                    resetPlayState(wnd, time);

                    if (oldState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                        windowManager.resumePlay(wnd);
                    }
                } else {
                    // Without file-name support, the seek goes through the dispatcher with the
                    // record file range holding the target; when no file matches, nothing is
                    // seeked, yet the view is still marked playing.
                    RecordPosition range = findRecordFileAt(time, cell);
                    if (range != null) {
                        playDispatcher.seekByTime(wnd, windowInfo, 0, range.getStartTime(), false, range.getEndTime());
                    }
                }
            } else {
                long seekTime = calculateSeekTime(time, cell);
                LogUtil.d("FilePlayFragment", "startSeekAction seekTime:" + seekTime);
                if (seekTime == -1) {
                    // When the offset is -1, the bar's current time is passed to setExtWindowIndex
                    // and the seek is dropped.
                    mView.get().setExtWindowIndex((int) cell.getCurrentTime());
                    MethodTrace.exit(17487);
                    return;
                }


                BaseCustomView customView = getWindowView(wnd);
                if (customView != null) {
                    customView.startLoading();
                }

                windowManager.addFlag(wnd, "status_seek", true);
                resetFramePlay(wnd);

                if (oldState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                    play(wnd);
                    if (audioWindowIndex == wnd) {
                        windowManager.openAudio(wnd);
                    }
                }
                resetPlayState(wnd, time);

                if (oldState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                    windowManager.resumePlay(wnd);
                }
            }
        } else {
            // Local files: a stopped window is only played, without the target time, while a
            // playing or paused window has its state reset to the target.
            if (oldState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                play(wnd);
            } else {
                resetPlayState(wnd, time);
            }
            if (oldState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                windowManager.resumePlay(wnd);
            }
        }

        mView.get().setTimeSegment(wnd, PlayHelper.PlayState.STATUS_PLAYING.ordinal());
        MethodTrace.exit(17487);
    }

    /**
     * Stores a new current second on the selected window's time bar together with its offset from
     * the bar's start date. Example: a start date of 1,000,000 ms is 1000 s, so a time of 1060
     * gives an offset of 60.
     */
    public void updateCellTime(long time) {
        MethodTrace.enter(17483);
        int selectIndex = windowManager.getSelectedWindowIndex();
        PlaybackTimeBar cell = (PlaybackTimeBar) windowManager.getFlag(selectIndex, "winCell");
        if (null == cell) {
            MethodTrace.exit(17483);
            return;
        }

        long offset = time - cell.getStartDate().getTime() / 1000;
        cell.setOffsetSeconds(offset);
        cell.setCurrentTime(time);
        MethodTrace.exit(17483);
    }

    @Override
    protected void onBeforePlay() {
        MethodTrace.enter(17484);
        //播放前
        if (videoWidth > 0 && videoHeight > 0) {
            LogUtil.i("MessagePlayVideoFragment initPlayChildData resolutionChanged!");
            updateResolution(getCurrentWindow(), videoWidth, videoHeight);
        }
        MethodTrace.exit(17484);
    }

    @Override
    protected void onWindowDestroy(int wnd) {

    }

    @Override
    protected void stopOtherWindow(int wnd) {

    }

    @Override
    protected void stopCurrentAudio() {

    }

    @Override
    public void toggleFishEye(int wnd, boolean isSingleSplit) {
        MethodTrace.enter(17492);
        if (wnd == PlayConstants.CURRENT_WINDOW) {
            wnd = windowManager.getSelectedWindowIndex();
        }

        if (!isWindowPlaying(wnd)) {
            MethodTrace.exit(17492);
            return;
        }

        if (PlayHelper.isFishEyeUnsupported(windowManager.getWindowChannelInfo(wnd))) {
            MethodTrace.exit(17492);
            return;
        }

        if (!windowManager.isStreamPlayed(wnd)) {
            MethodTrace.exit(17492);
            return;
        }

        if (windowMode.equals(PlayHelper.WindowMode.fisheye) || !isSingleSplit) {
            resetFishEyeMode(wnd);
            mView.get().showToastInfo(StringIds.fisheye_end, 20000);
        } else {
            // If the player cannot enable fisheye, a not-supported toast is shown and windowMode
            // is left unchanged.
            if (!windowManager.enableFishEye(wnd)) {
                mView.get().showToastInfo(StringIds.livepreview_function_paas_not_support, 0);
                MethodTrace.exit(17492);
                return;
            }
            windowManager.setIdentity(wnd);
            mView.get().showToastInfo(StringIds.fisheye_start, 20000);

            // From a multi-window layout the window is maximized and singleSplit set to false;
            // from a one-window layout singleSplit is set to true and nothing is resized.
            if (windowManager.getDisplayedSplitMode() != 1) {
                singleSplit = false;
                windowManager.maximizeWindow(wnd);
            } else {
                singleSplit = true;
            }

            windowMode = PlayHelper.WindowMode.fisheye;
            mView.get().setWindowsEnabled(true);
        }
        MethodTrace.exit(17492);
    }

    /**
     * Video type (PlayHelper.VideoType ordinal) of the first window: online_dav for a record
     * streamed from a device or the cloud (RTSP/HTTP/direct), mp4 for a local .mp4 file, dav
     * otherwise.
     */
    public int getVideoType() {
        Camera camera = null;
        // Only window 0 is checked. A missing manager or channel leaves camera null, which matches
        // no instanceof test and yields dav.
        if (windowManager != null && windowManager.getWindowChannelInfo(0) != null) {
            camera = windowManager.getWindowChannelInfo(0).getCameraParam();
        }
        if (camera instanceof RTSPPBCamera || camera instanceof HttpPBCamera || camera instanceof DirectPBCamera) {
            return PlayHelper.VideoType.online_dav.ordinal();
        }
        if (camera instanceof com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera) {
            String path = ((com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera) camera).getFileCameraParam().getFilePath();
            if (path != null && path.endsWith(".mp4")) {
                return PlayHelper.VideoType.mp4.ordinal();
            }
        }
        return PlayHelper.VideoType.dav.ordinal();
    }

    // ---- transport bar ----

    @Override
    public void playLast() {
        jumpRecord(-1);
    }

    @Override
    public void playNext() {
        jumpRecord(1);
    }

    @Override
    public void playOrPause() {
        int wnd = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(wnd)) {
            return;
        }
        if (windowManager.getPlayState(wnd) == PlayHelper.PlayState.STATUS_PLAYING.ordinal()) {
            windowManager.pause(wnd);
            mView.get().updatePlayState(wnd, PlayHelper.PlayState.STATUS_PAUSE.ordinal());
        } else {
            windowManager.resume(wnd);
            mView.get().updatePlayState(wnd, PlayHelper.PlayState.STATUS_PLAYING.ordinal());
        }
    }

    /**
     * Seeks the selected window to the start of the record file before (-1) or after (+1) the one
     * that holds the current time; nothing happens at either end of the list.
     */
    private void jumpRecord(int step) {
        int wnd = windowManager.getSelectedWindowIndex();
        PlaybackTimeBar cell = (PlaybackTimeBar) windowManager.getFlag(wnd, "winCell");
        if (cell == null || cell.getRecordFiles() == null || cell.getRecordFiles().isEmpty()) {
            return;
        }
        List<NET_RECORDFILE_INFO> files = cell.getRecordFiles();
        long now = cell.getCurrentTime();
        // current ends as the last file whose start is at or before now, or 0 when none is.
        // Example with starts 100, 300, 500 and now 350: current is 1, so a step of -1 seeks to
        // 100. With now at 50, current is 0, and a step of -1 gives target -1, which returns.
        int current = 0;
        for (int i = 0; i < files.size(); i++) {
            if (TimeUtils.NetTimeToSecode(files.get(i).starttime) <= now) {
                current = i;
            }
        }
        int target = current + step;
        if (target < 0 || target >= files.size()) {
            return;
        }
        seekPlayback(TimeUtils.NetTimeToSecode(files.get(target).starttime));
    }

    public void playPrevious() {
        playLast();
    }

    /** A seek is coming: the selected window is marked seeking until the player reports again. */
    public void notifySeek(boolean seeking) {
        if (windowManager != null) {
            windowManager.addFlag(windowManager.getSelectedWindowIndex(), "status_seek", seeking);
        }
    }

    // ---- a local file (file path given by the page) ----

    private String filePath;

    /** Plays a local video file (mp4 or dav) in window 0. */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if (android.text.TextUtils.isEmpty(filePath)) {
            return;
        }
        // Any path not ending in .mp4 is played as dav.
        int videoType = filePath.endsWith(".mp4") ? PlayHelper.VideoType.mp4.ordinal() : PlayHelper.VideoType.dav.ordinal();
        final com.mm.android.playmodule.helper.PlayChannelInfo info = PlayHelper.buildFilePlayInfo(filePath, videoType);
        // Playback is posted to the handler instead of started inline, so it runs on that
        // handler's thread after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startPlay(0, info);
            }
        });
    }

    /** Name of the file without folder and extension ("/sdcard/rec/a.mp4" gives "a"). */
    public String getFileName() {
        if (android.text.TextUtils.isEmpty(filePath)) {
            return "";
        }
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole, so ".hidden" stays ".hidden".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public boolean isWindowFocused(int windowIndex) {
        return windowManager != null && windowManager.getSelectedWindowIndex() == windowIndex;
    }

    public int getSplitCount() {
        // Without a manager this reports one window, and getPlaySpeed reports 1.0.
        return windowManager == null ? 1 : windowManager.getSpliteMode();
    }

    public float getPlaySpeed() {
        return windowManager == null ? 1.0f : windowManager.getPlaySpeed(windowManager.getSelectedWindowIndex());
    }

    /** A local file is never a cloud (PaaS) record. */
    public boolean isPaas() {
        return false;
    }
}
