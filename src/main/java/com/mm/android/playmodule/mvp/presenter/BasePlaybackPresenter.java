/*
 * Drives playback of recorded video across a grid of play windows, building on PlayPresenter: it
 * turns intent bundles or user range choices into per-window record queries, keeps per-window
 * state in the window manager's extras, and handles seek, speed, frame-step and pause commands on
 * the selected window. A record request runs startTalkWithExtra or startPlaybackRange →
 * fetchDeviceRecord → requestRecords → queryRecords. queryRecords hands the search to the
 * RecordPlaybackPresenter dispatcher and then calls prepareQuery, which stores a PBExtandInfo and
 * invokes the subclass's queryRecordList. Per-window state lives in extras keyed "winCell" (a
 * PlaybackTimeBar holding the fetched record files), "recordRequestCell" (the last
 * PlaybackRequest), "framePlay" and "date_recordtype"; queryOrPlay later uses the timeline's
 * record files to rebuild the camera parameters and start play. The dispatcher is only created in
 * onWindowReady, so that callback must run before any record query.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.dipatcher.RecordPlaybackPresenter;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlaybackPreferences;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.playback.RecordPosition;
import com.mm.android.playmodule.playback.PlaybackRequest;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import diagnostics.MethodTrace;
import core.home.app.play.PlayStrings;
import playerviews.FilePlaybackView;
import playerviews.TimelineView;
import app.play.download.PlaybackDataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract: subclasses supply queryRecordList. The model is cast to PlaybackDataSource wherever
 * channels or devices are looked up.
 */
public abstract class BasePlaybackPresenter<T extends TimelineView, M extends PlaybackDataSource>
        extends PlayPresenter<T, M> implements FilePlaybackView {
    /**
     * Presenter-wide date used when a window has no stored PBExtandInfo; always set through
     * TimeUtils.getBeginDate in setDateAndType or setDate.
     */
    protected Date beginDate;
    /**
     * Presenter-wide record type paired with beginDate; prepareQuery and updateExtandInfo can
     * overwrite it.
     */
    protected PBRecordType recordType;
    /**
     * Created in onWindowReady and used by queryRecords without a null check.
     */
    RecordPlaybackPresenter dispatcher;
    /**
     * Index of the last record file found by findRecordFileAt; nothing else here writes it.
     */
    private int recordFileIndex;
    /**
     * One slot per window index for four windows, with -100 marking a slot not yet set.
     * startTalkWithExtra and fetchDeviceRecord write it, and getPlaybackTypes returns this same
     * array, so callers see later writes.
     */
    protected int[] playbackTypes = new int[]{-100, -100, -100, -100};
    /**
     * Channel id per window, with the same four slots and -100 marker; filled from the bundle's
     * "channelId" or "gIds".
     */
    protected int[] channelIds = new int[]{-100, -100, -100, -100};

    public BasePlaybackPresenter(T view) {
        super(view);
        // Defaults before any saved state: playback mode, the current date and the "all" record
        // type whose numeric type is -1.
        setPlayMode(PlayHelper.PlayMode.playback);
        setDateAndType(new Date(), new PBRecordType(context.getString(PlayStrings.pb_record_all), -1));
    }

    @Override
    public void onWindowReady(int windowIndex, int windowCount, PlayWindow playWindow) {
        super.onWindowReady(windowIndex, windowCount, playWindow);
        // Created here, after the superclass has handled the window, rather than in the
        // constructor; every record query goes through it.
        dispatcher = new RecordPlaybackPresenter<>(mView, model, windowManager, playController, this);
    }

    /**
     * Restores the saved playback date and record type, using the current date when none is saved.
     */
    public void restoreLastTime() {
        Date time1 = null;
        String start = PlaybackPreferences.getInstance().getLastStartTime();
        if (!TextUtils.isEmpty(start)) {
            time1 = TimeUtils.string2Date(start, "yyyy-MM-dd HH:mm:ss");
        } else {
            time1 = new Date();
        }
        // The stored int is mapped back to a PBRecordType through PlayHelper.getRecordType before
        // both values are applied.
        int recordType = PlaybackPreferences.getInstance().getLastRecordType();
        setDateAndType(time1, PlayHelper.getRecordType(context, recordType));
    }

    protected void setDateAndType(Date date, PBRecordType pbType) {
        // Only beginDate and recordType are stored; the date is normalised through
        // TimeUtils.getBeginDate.
        this.beginDate = TimeUtils.getBeginDate(date);
        TimeUtils.getEndDate(date);
        this.recordType = pbType;
    }

    /**
     * Same date handling as setDateAndType, but leaves recordType unchanged.
     */
    protected void setDate(Date date) {
        this.beginDate = TimeUtils.getBeginDate(date);
        TimeUtils.getEndDate(date);
    }

    /**
     * Resolves a time range from the bundle and dispatches record queries. taskId -1 refreshes
     * only the selected window; taskId 1 resets all windows and queues one query per id in "gIds";
     * any other taskId only resolves the times. playWay 1 replaces the bundle's times with the
     * range built from the current PBExtandInfo.
     */
    @Override
    public void startTalkWithExtra(Bundle intentInfo, int taskId, int playWay) {
        Date startTimeStr = (Date) intentInfo.getSerializable("startTime");
        Date stopTimeStr = (Date) intentInfo.getSerializable("endTime");
        // With playWay 1, the stored info for index getWindowCount() takes priority: start is
        // getBeginDate and end is getEndDate of its date. "playbackType" in the bundle is
        // overwritten so that the code below reads the stored type.
        if (playWay == 1) {
            PBExtandInfo extandInfo = getExtandInfo(getWindowCount());
            startTimeStr = TimeUtils.getBeginDate(extandInfo.getDate());
            stopTimeStr = TimeUtils.getEndDate(extandInfo.getDate());
            intentInfo.putInt("playbackType", extandInfo.getPbRecordType().getRecordType());
        }
        LogUtil.d("pbopt", "dispatchPlaybackData type:" + taskId + "--playWay:" + playWay + "--startTimeStr:" + startTimeStr);
        // Fallback when no "startTime" Date is present: both ends are built from the separate int
        // fields on the same year/month/day, with each missing field defaulting to 0, and
        // converted through NET_TIME to Date.
        if (null == startTimeStr) {
            int year = intentInfo.getInt("year", 0);
            int month = intentInfo.getInt("month", 0);
            int day = intentInfo.getInt("day", 0);
            int startHour = intentInfo.getInt("startHour", 0);
            int startMinute = intentInfo.getInt("startMinute", 0);
            int startSecond = intentInfo.getInt("startSecond", 0);
            int stopHour = intentInfo.getInt("endHour", 0);
            int stopMinute = intentInfo.getInt("endMinute", 0);
            int stopScond = intentInfo.getInt("endSecond", 0);
            NET_TIME beginNetTime = TimeUtils.toNetTime(year, month, day, startHour,
                    startMinute, startSecond);
            NET_TIME endNetTime = TimeUtils.toNetTime(year, month, day, stopHour,
                    stopMinute, stopScond);
            startTimeStr = TimeUtils.NetTimeToData(beginNetTime);
            stopTimeStr = TimeUtils.NetTimeToData(endNetTime);

        }
        LogUtil.d("pbopt", "--startTimeStr:" + startTimeStr);
        // Single-window path: the selected window's slots are updated, and fetchDeviceRecord gets
        // searchDevice true, so the search is posted as a window task.
        if (taskId == -1) {
            int winIndex = windowManager.getSelectedWindowIndex();
            int channelId = intentInfo.getInt("channelId", -1);
            playbackTypes[winIndex] = intentInfo.getInt("playbackType");
            channelIds[winIndex] = channelId;
            fetchDeviceRecord(winIndex, channelId, startTimeStr, stopTimeStr, intentInfo.getInt("playbackType"), true);
        } else if (taskId == 1) {
            LogHelper.d("pbopt", "BasePlaybackPresenter.dispatchPlaybackData, playback parameter redy, query record list begin...", null);
            // Multi-window path: every window is reset, and all four type slots get the same
            // "playbackType" before channel ids are assigned by their position in "gIds".
            resetAllWindows();
            for (int i = 0; i < 4; i++) {
                playbackTypes[i] = intentInfo.getInt("playbackType");
            }
            List<Integer> channelList = intentInfo.getIntegerArrayList("gIds");
            if (channelList != null) {
                for (int i = 0; i < channelList.size(); i++) {
                    channelIds[i] = channelList.get(i);
                }
                if (!intentInfo.isEmpty()) {
                    for (int i = 0; i < channelList.size(); i++) {
                        final int winIndex = i;
                        final Date start = startTimeStr;
                        final Date end = stopTimeStr;
                        // Each window gets its own posted task. Inside it, fetchDeviceRecord runs
                        // with searchDevice false, so the search happens in that task instead of
                        // being posted again. The type is read from playbackTypes when the task
                        // runs, not when it is posted.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(14800);
                                int thiscid = channelList.get(winIndex);
                                fetchDeviceRecord(winIndex, thiscid, start, end, playbackTypes[winIndex], false);
                                MethodTrace.exit(14800);
                            }
                        };
                        mView.get().postWindowTask(runnable);
                    }
                }
            }
        }
    }

    /**
     * Moves the selected window to seekTime seconds past its timeline start; time is only logged
     * and handed to resetPlayState. Does nothing when the window is not playing.
     */
    public void seek(long time, long seekTime) {
        LogUtil.d("pbopt", "seeking time:" + time);
        int winIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(winIndex)) {
            return;
        }
        PlaybackTimeBar cell =
                (PlaybackTimeBar) windowManager.getWindowExtra(winIndex, "winCell");
        if (null != cell) {
            // The start date is in milliseconds, so it is divided by 1000 before adding seconds: a
            // start of 1,000,000 ms with seekTime 90 gives 1,090.
            long currStartTime = cell.getStartDate().getTime() / 1000 + seekTime;
            cell.setOffset(seekTime);
            cell.setTime(currStartTime);
            LogUtil.d("pbopt", "seekTime:" + currStartTime + "--time:" + time + "--cell.getStartDate().getTime():" + cell.getStartDate().getTime());
        }
        // Frame stepping is left first so the seek continues as normal playback.
        resetFramePlay(winIndex);
        int hisState = windowManager.getPlayState(winIndex);
        // hisState is read once, before play, so a stopped window is restarted and gets audio back
        // only when it is the audio window.
        if (hisState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            play(winIndex);
            if (audioWindowIndex == winIndex) {
                windowManager.openAudio(winIndex);
            }
        }
        resetPlayState(winIndex, time);
        // A paused window is resumed after its position is reset; the view is then always shown as
        // playing.
        if (hisState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            windowManager.resume(winIndex);
        }
        mView.get().updatePlayState(winIndex, PlayHelper.PlayState.STATUS_PLAYING.ordinal());
    }

    /**
     * Pushes a new start time, narrowed to int, into RTSP or HTTP playback camera params. Other
     * camera types reach replaceCamera unchanged.
     */
    protected void setBeginTime(WindowInfo initInfo, int windowIndex, long time) {
        Camera cameraParam = initInfo.getChannelInfo().cameraParam;
        if (cameraParam instanceof RTSPPBCamera) {
            RTSPBaseCameraParam cameraParam2 = ((RTSPPBCamera) cameraParam).getCameraParam();
            if (cameraParam2 instanceof RTSPPBCameraParam) {
                ((RTSPPBCameraParam) cameraParam2).setNeedBeginTime((int) time);
            }
        } else if (cameraParam instanceof HttpPBCamera) {
            ((HttpPBCamera) cameraParam).getCameraParam().setNeedBeginTime((int) time);
        }
        windowManager.replaceCamera(windowIndex, cameraParam);
    }

    /**
     * Doubles or halves the selected window's speed within the range 1/8x to 8x. Frame stepping is
     * ended first in every case. The method is a no-op when the window or presenter is not playing
     * or the window is stopped.
     */
    public void changeSpeed(boolean isAdd) {
        int winIndex = windowManager.getSelectedWindowIndex();

        resetFramePlay(winIndex);
        if (!isWindowPlaying(winIndex)) {
            return;
        }

        if (!isPlaying()) {
            return;
        }

        if (windowManager.getPlayState(winIndex) == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            return;
        }
        float currentSpeed = windowManager.getPlaySpeed(winIndex);
        float newSpeed;
        if (isAdd) {
            // 1 -> 2 -> 4 -> 8
            newSpeed = currentSpeed * 2;
            // At a limit the old speed is kept: 8 doubled is 16 > 8, so it stays 8; 0.125 halved
            // is 0.0625 < 0.125, so it stays 0.125.
            if (newSpeed > 8) {
                newSpeed = currentSpeed;
            }
        } else {
            newSpeed = currentSpeed / 2;
            if (newSpeed < 0.125) {
                newSpeed = currentSpeed;
            }
        }
        windowManager.setPlaySpeed(winIndex, newSpeed);
        // currentSpeed is reused as the inverse of the new speed to build the label: 0.25 gives 4
        // and "1/4X ", 4 gives "4X ", and 1 matches neither branch, so no speed text is shown.
        currentSpeed = 1 / newSpeed;
        String playBackInfo = "";
        if (currentSpeed > 1) {
            playBackInfo = "1/" + (int) currentSpeed + "X ";
        } else if (newSpeed > 1) {
            playBackInfo = (int) newSpeed + "X ";
        }
        if (null != windowManager.getWindowToolbar(winIndex)) {
            windowManager.getWindowToolbar(winIndex).setSpeedText(playBackInfo);
        }
        windowManager.notifySpeed(winIndex, 2, newSpeed);
        mView.get().updatePlayState(winIndex, PlayHelper.PlayState.STATUS_PLAYING.ordinal());
        mView.get().clearTimeline();
        // A paused window is resumed so the new speed takes effect; the view has already been told
        // it is playing.
        if (windowManager.getPlayState(winIndex) == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            windowManager.resume(winIndex);
        }
    }

    /**
     * Advances one frame only when the window is in a state other than stopped, requesting, failed
     * or seeking. The "framePlay" extra set here is what resetFramePlay, getSpeed, togglePlayPause
     * and isFramePlay read later. The speed is reported as 1.0, and the view shows the window as
     * paused.
     */
    public void stepFrame() {
        int winIndex = windowManager.getSelectedWindowIndex();

        if (!isWindowPlaying(winIndex)) {
            return;
        }

        if (windowManager.getPlayState(winIndex) != PlayHelper.PlayState.STATUS_STOPED.ordinal() &&
                windowManager.getPlayState(winIndex) != PlayHelper.PlayState.STATUS_REQUESTING.ordinal() &&
                windowManager.getPlayState(winIndex) != PlayHelper.PlayState.STATUS_FAILED.ordinal() &&
                windowManager.getPlayState(winIndex) != PlayHelper.PlayState.STATUS_SEEKING.ordinal()) {
            windowManager.playNextFrame(winIndex);
            windowManager.putWindowExtra(winIndex, "framePlay", true);
            windowManager.notifySpeed(winIndex, 2, 1.0f);
            if (null != windowManager.getWindowToolbar(winIndex)) {
                windowManager.getWindowToolbar(winIndex).hidePlayInfo();
                windowManager.getWindowToolbar(winIndex).showFrameInfo();
            }

            int state = PlayHelper.PlayState.STATUS_PAUSE.ordinal();
            mView.get().updatePlayState(winIndex, state);
        }


    }

    /**
     * Pauses nothing itself: it only asks the view to refresh time, and only when the selected
     * window is playing and not stopped.
     */
    public void pausePlayback2() {

        int winIndex = windowManager.getSelectedWindowIndex();

        if (!isWindowPlaying(winIndex)) {
            return;
        }

        if (!isPlaying()) {
            return;
        }

        if (windowManager.getPlayState(winIndex) != PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            mView.get().onTimeRefresh();
        }
    }

    /**
     * Queries or plays every window of the current page.
     */
    @Override
    public void restartPlayback() {
        // Windows are visited by logical position on the current page: page 1 with 4 per page
        // covers positions 4 to 7, each mapped to a real index through getWindowIndex.
        int windowGropIndex = windowManager.getCurrentPage();
        int windowsPerGroup = windowManager.getWindowsPerPage();
        for (int i = windowGropIndex * windowsPerGroup; i < ((windowGropIndex + 1) * windowsPerGroup); i++) {
            int winIndex = windowManager.getWindowIndex(i);
            queryOrPlay(winIndex);
        }
    }

    /**
     * Resumes or starts playback of the window's records, or repeats the last record query when none were fetched.
     */
    public void queryOrPlay(final int winIndex) {
        LogUtil.d("pbopt", "queryOrPlayAction winIndex:" + winIndex + "--hasGetRecord:" + hasWinCell(winIndex));
        int hisState = windowManager.getPlayState(winIndex);
        // A "winCell" means records were already fetched, so play can start from the timeline;
        // without one, the last request is repeated instead.
        if (hasWinCell(winIndex)) {
            if (hisState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                windowManager.resume(winIndex);
                return;
            }
            WindowChannelInfo windowChannelInfo = windowManager.getWindowChannelInfo(winIndex);
            WindowInfo winInfo = PlayHelper.toWindowInfo(windowChannelInfo);
            // The camera's record file list is rebuilt from the timeline so the player gets the
            // same files the timeline shows. Old entries are cleared first, and entries are added
            // only when the camera's list exists.
            if (windowChannelInfo != null) {
                Camera cameraParam = windowChannelInfo.cameraParam;
                if (cameraParam instanceof DirectPBCamera
                        || cameraParam instanceof RTSPPBCamera
                        || cameraParam instanceof HttpPBCamera) {
                    PlaybackTimeBar windoWinCell =
                            (PlaybackTimeBar) windowManager.getWindowExtra(winIndex, "winCell");
                    if (cameraParam instanceof DirectPBCamera) {
                        DirectPBCameraParam cameraParam2 = (DirectPBCameraParam) ((DirectPBCamera) cameraParam).getCameraParam();
                        List<NET_RECORDFILE_INFO> winRecordFileInfo = windoWinCell.getRecordFiles();
                        if (winRecordFileInfo != null) {
                            if (null != cameraParam2.recordFileList) {
                                cameraParam2.recordFileList.clear();
                            }
                            for (NET_RECORDFILE_INFO tmp : winRecordFileInfo) {
                                RecordFileInfo tmp2 = new RecordFileInfo();
                                tmp2.ch = tmp.ch;
                                tmp2.size = tmp.size;
                                tmp2.driveNo = tmp.driveno;
                                tmp2.startCluster = tmp.startcluster;
                                tmp2.recordFileType = tmp.nRecordFileType;
                                tmp2.importantReCId = tmp.bImportantRecID;
                                tmp2.hint = tmp.bHint;
                                tmp2.recType = tmp.bRecType;
                                tmp2.fileName = new String(tmp.filename);
                                // File start and end times are converted from NET_TIME to seconds
                                // and narrowed to int for the player.
                                tmp2.beginTime = (int) TimeUtils.NetTimeToSecode(tmp.starttime);
                                tmp2.endTime = (int) TimeUtils.NetTimeToSecode(tmp.endtime);
                                if (null != cameraParam2.recordFileList) {
                                    cameraParam2.addRecordFile(tmp2);
                                }
                            }
                        }
                        LogUtil.d("pbopt", "jdoe windoWinCell.getTime:" + windoWinCell.getTime() + "--StartTime:" + cameraParam2.getStartTime());
                        // Direct playback resumes from an offset: timeline time minus the camera's
                        // start time, e.g. 1,300 - 1,000 = 300.
                        cameraParam2.setOffsetTime((int) windoWinCell.getTime() - cameraParam2.getStartTime());
                    }
                    if (cameraParam instanceof RTSPPBCamera || cameraParam instanceof HttpPBCamera) {
                        if (cameraParam instanceof HttpPBCamera) {
                            HttpPBCameraParam cameraParam2 = ((HttpPBCamera) cameraParam).getCameraParam();
                            List<NET_RECORDFILE_INFO> winRecordFileInfo = windoWinCell.getRecordFiles();
                            if (winRecordFileInfo != null) {
                                if (null != cameraParam2.recordFileList) {
                                    cameraParam2.recordFileList.clear();
                                }
                                for (NET_RECORDFILE_INFO tmp : winRecordFileInfo) {
                                    RecordFileInfo tmp2 = new RecordFileInfo();
                                    tmp2.ch = tmp.ch;
                                    tmp2.size = tmp.size;
                                    tmp2.driveNo = tmp.driveno;
                                    tmp2.startCluster = tmp.startcluster;
                                    tmp2.recordFileType = tmp.nRecordFileType;
                                    tmp2.importantReCId = tmp.bImportantRecID;
                                    tmp2.hint = tmp.bHint;
                                    tmp2.recType = tmp.bRecType;
                                    tmp2.fileName = new String(tmp.filename);
                                    tmp2.beginTime = (int) TimeUtils.NetTimeToSecode(tmp.starttime);
                                    tmp2.endTime = (int) TimeUtils.NetTimeToSecode(tmp.endtime);
                                    if (null != cameraParam2.recordFileList) {
                                        cameraParam2.addRecordFile(tmp2);
                                    }
                                }
                            }
                        } else if (cameraParam instanceof RTSPPBCamera) {
                            RTSPPBCameraParam cameraParam2 = (RTSPPBCameraParam) ((RTSPPBCamera) cameraParam).getCameraParam();

                            List<NET_RECORDFILE_INFO> winRecordFileInfo = windoWinCell.getRecordFiles();
                            if (winRecordFileInfo != null) {
                                if (null != cameraParam2.recordFileList) {
                                    cameraParam2.recordFileList.clear();
                                }
                                for (NET_RECORDFILE_INFO tmp : winRecordFileInfo) {
                                    RecordFileInfo tmp2 = new RecordFileInfo();
                                    tmp2.ch = tmp.ch;
                                    tmp2.size = tmp.size;
                                    tmp2.driveNo = tmp.driveno;
                                    tmp2.startCluster = tmp.startcluster;
                                    tmp2.recordFileType = tmp.nRecordFileType;
                                    tmp2.importantReCId = tmp.bImportantRecID;
                                    tmp2.hint = tmp.bHint;
                                    tmp2.recType = tmp.bRecType;
                                    tmp2.fileName = new String(tmp.filename);
                                    tmp2.beginTime = (int) TimeUtils.NetTimeToSecode(tmp.starttime);
                                    tmp2.endTime = (int) TimeUtils.NetTimeToSecode(tmp.endtime);
                                    if (null != cameraParam2.recordFileList) {
                                        cameraParam2.addRecordFile(tmp2);
                                    }
                                }
                            }
                        }
                        // RTSP and HTTP cameras instead start at the record file that contains the
                        // timeline time, passing its index; when no file covers that time, nothing
                        // is started from here.
                        RecordPosition startRecord = null;
                        startRecord = findRecordFileAt(windoWinCell.getTime(), windoWinCell);

                        if (null != startRecord) {
                            recordPlayer.playRecordFile(winIndex, winInfo, 0, startRecord.getRecordFile(), false, startRecord.getFileIndex());
                        }
                    }
                }
                // The camera is added and play started for any channel info found, whether or not
                // its camera type matched above.
                windowManager.addCamera(winIndex, cameraParam);
                if (null != winInfo.getExtraParam()) {
                    windowManager.applyExtraParam(winInfo.getExtraParam());
                }
                windowManager.startPlay(winIndex);
            }
        } else {
            //get back the last query request
            PlaybackRequest recordRequestCell = (PlaybackRequest) windowManager.getWindowExtra(winIndex, "recordRequestCell");
            // The stored request is repeated with searchDevice true, so the search is posted as a
            // window task.
            if (null != recordRequestCell) {
                requestRecords(winIndex, recordRequestCell.getBeginTime(), recordRequestCell.getEndTime(), recordRequestCell.getChannelId(), recordRequestCell.getRecordType(), recordRequestCell.isHint(), true);
            }
        }
    }

    @Override
    protected void resetPlayback(final int winIndex) {
        // Repeats the window's stored request with searchDevice true; it expects
        // "recordRequestCell" to be present for that window.
        PlaybackRequest recordRequestCell =
                (PlaybackRequest) windowManager.getWindowExtra(winIndex, "recordRequestCell");
        requestRecords(winIndex, recordRequestCell.getBeginTime(), recordRequestCell.getEndTime(), recordRequestCell.getChannelId(), recordRequestCell.getRecordType(), recordRequestCell.isHint(), true);
    }

    @Override
    protected void onCameraUpdated() {

    }

    /**
     * Forwards to onWindowChanged, which is empty here, so nothing happens unless a subclass
     * overrides it.
     */
    @Override
    protected void onWindowReady(int winIndex) {
        onWindowChanged(winIndex);
    }

    @Override
    protected void onWindowChanged(int winIndex) {

    }

    /**
     * Resets every window first, then tells the view the windows are shown.
     */
    public void refreshWindow() {
        resetAllWindows();
        mView.get().onWindowsShown();
    }

    /**
     * Only updates the title: the device name of the window's channel, or an empty title when no
     * window info or device is found.
     */
    @Override
    public void stopWindow(final int winIndex) {
        WindowChannelInfo tmp = windowManager.getWindowChannelInfo(winIndex);
        WindowInfo winInfo = PlayHelper.toWindowInfo(tmp);
        if (null != winInfo) {
            Device device = PlayHelper.getDevice(winInfo);
            if (null != device) {
                mView.get().showTitle(device.getDeviceName());
            } else {
                mView.get().showTitle("");
            }
        } else {
            mView.get().showTitle("");
        }
    }

    /**
     * Replays the selected window over a new range. Recording stops, the channel id is parsed from
     * the window info, and startTalkWithExtra runs with taskId -1 and playWay 0, so the given
     * times and type are used as they are. Does nothing when the selected window is not playing.
     */
    public void startPlaybackRange(Date startTime, Date stopTime, int pbRecordType) {
        if (isWindowPlaying(windowManager.getSelectedWindowIndex())) {
            stopRecord(windowManager.getSelectedWindowIndex());
            int gId = Integer.valueOf(getWindowInfo(windowManager.getSelectedWindowIndex()).getChannelId());
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("startTime", startTime);
                bundle.putSerializable("endTime", stopTime);
                bundle.putInt("playbackType", pbRecordType);
                bundle.putInt("channelId", gId);
                startTalkWithExtra(bundle, -1, 0);
            }
        }
    }

    /**
     * Subclass hook that runs the actual record list query; prepareQuery calls it last.
     */
    protected abstract void queryRecordList(int winIndex, Date date, PBRecordType pbType,
                                            boolean isStopPlay, boolean isBroadcastState);

    /**
     * Stores the date and type under "date_recordtype" before queryRecordList runs, so
     * getExtandInfo sees them. CURRENT_WINDOW_INDEX is replaced by getWindowCount().
     */
    public void prepareQuery(int winIndex, Date date, PBRecordType pbRecordType,
                             boolean isStopPlayInFail, boolean isBroadcastState) {
        if (winIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            winIndex = getWindowCount();
        }
        if (isWindowPlaying(winIndex)) {
            // For a playing window, a null type falls back to recordType. A cloud record window
            // always uses the "all" type (-1), and that type also becomes the presenter-wide
            // recordType. A null type for a window that is not playing is passed on as null.
            if (pbRecordType == null) {
                pbRecordType = recordType;
            }
            if (isCloudRecordWindow(winIndex)) {
                pbRecordType = new PBRecordType(context.getString(PlayStrings.pb_record_all), -1);
                recordType = pbRecordType;
            }
        }
        if (null != windowManager) {
            PBExtandInfo extandInfo = new PBExtandInfo(date, pbRecordType);
            windowManager.putWindowExtra(winIndex, "date_recordtype", extandInfo);
        }
        queryRecordList(winIndex, date, pbRecordType, isStopPlayInFail, isBroadcastState);
    }

    /**
     * Resets the presenter to the current date and the "all" type and copies both into the
     * window's stored info. When the window has no stored info, nothing changes, not even the
     * presenter fields.
     */
    public void updateExtandInfo(int winIndex) {
        if (winIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            winIndex = getWindowCount();
        }
        PBExtandInfo extandInfo = (PBExtandInfo)
                windowManager.getWindowExtra(winIndex, "date_recordtype");
        if (null != extandInfo) {
            setDateAndType(new Date(), new PBRecordType(context.getString(PlayStrings.pb_record_all), -1));
            extandInfo.setDate(beginDate);
            extandInfo.setPbRecordType(recordType);
        }
    }


    /**
     * Statuses other than the two listed also hide the windows and show the time, but without a
     * toast.
     */
    @Override
    protected void onRecordStatus(int status) {
        // 2000: recording started, 2001: recording stopped
        if (status == 2000) {
            mView.get().setWindowsVisible(true);
            mView.get().showToastInfo(PlayStrings.record_start, 20000);
            mView.get().setTimeVisible(false);
        } else {
            mView.get().setWindowsVisible(false);
            if (status == 2001) {
                mView.get().showToastInfo(PlayStrings.record_stop_success, 20000);
            }
            mView.get().setTimeVisible(true);
        }
    }


    /**
     * searchDevice true posts the query as a window task so it runs later; false runs it at once
     * on the calling thread. The values are copied into final locals for the anonymous Runnable.
     */
    protected void requestRecords(final int winIndex, Date beginTime, Date endTime, int currcid, int playbackTypes, boolean hint, boolean searchDevice) {
        if (searchDevice) {
            final Date startTime = beginTime;
            final Date stopTime = endTime;
            final int recordType = playbackTypes;
            final int channelId = currcid;
            final boolean needRefresh = hint;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(12099);
                    queryRecords(winIndex, startTime, stopTime, channelId, recordType, needRefresh);
                    MethodTrace.exit(12099);
                }

            };
            mView.get().postWindowTask(runnable);
        } else {
            queryRecords(winIndex, beginTime, endTime, currcid, playbackTypes, hint);
        }


    }


    /**
     * Chooses the record type and hint flag for the channel before handing off to requestRecords;
     * the record type starts as -1.
     */
    protected void fetchDeviceRecord(final int winIndex, int channelId, Date beginTime, Date endTime, int playbackType, boolean searchDevice) {
        LogHelper.d("pbopt", "fetchDeviceRecord is enter winIndex:" + winIndex + "--channelId:" + channelId, null);
        int recordType = -1;
        boolean hint;
        // cloud channel ids are offset by 1000000
        if (channelId >= 1000000) {
            // For example, 1000042 gives channel 42, which is looked up in the data source,
            // followed by its device by serial number.
            int realId = channelId - 1000000;
            ChannelEntity channelEntity = ((PlaybackDataSource) model).getChannel(realId);
            String deviceId = channelEntity.getDeviceSN();
            DeviceEntity deviceEntity = ((PlaybackDataSource) model).getDevice(deviceId);
            // For device types 5, 8 and 9, the query uses -1 and the window's type slot is set to
            // -1; any other type keeps the requested playback type.
            if (deviceEntity.getDeviceType() != 5 && deviceEntity.getDeviceType() != 8
                    && deviceEntity.getDeviceType() != 9) {
                recordType = playbackType;
            } else {
                playbackTypes[winIndex] = -1;
            }
            // hint is false only for devices PlayHelper reports as cloud record devices.
            hint = !PlayHelper.isCloudRecordDevice(deviceEntity);
        } else {
            int deviceType = DeviceManager.instance().getDeviceType(channelId);
            // On the non-cloud path, device type 1 forces -1 and hint is always true.
            recordType = deviceType == 1 ? -1 : playbackType;
            hint = true;
        }
        requestRecords(winIndex, beginTime, endTime, channelId, recordType, hint, searchDevice);
    }


    /**
     * Starts the record search for a window and then prepares its record list query
     * with the window's date and record type.
     *
     * @param winIndex    window index
     * @param beginTime   search begin time
     * @param endTime     search end time
     * @param currcid     channel id
     * @param recordType  record type
     * @param needRefresh refresh flag passed to the record search
     */
    private void queryRecords(final int winIndex, Date beginTime, Date endTime, int currcid, int recordType, boolean needRefresh) {
        // The date and type passed on come from getExtandInfo, so a playing window keeps its
        // stored choice while other windows use beginDate and recordType.
        dispatcher.startRecordPlayback(winIndex, beginTime, endTime, currcid, recordType, needRefresh);
        PBExtandInfo tmp = getExtandInfo(winIndex);
        prepareQuery(winIndex, tmp.getDate(), tmp.getPbRecordType(), false, false);

    }

    @Override
    protected void stopCurrentAudio() {

    }

    /**
     * Leaves frame-step mode only when the flag exists and is true, then clears it; a missing flag
     * makes this a no-op.
     */
    private void resetFramePlay(int winIndex) {

        if (null == windowManager.getWindowExtra(winIndex, "framePlay")) {
            return;
        }

        boolean framePlay = (boolean) windowManager.getWindowExtra(winIndex, "framePlay");

        if (framePlay) {
            windowManager.exitFramePlay(winIndex);
            windowManager.putWindowExtra(winIndex, "framePlay", false);
        }
    }

    /**
     * A playing window returns its stored info, or a new one built from the presenter fields when
     * none is stored. Any other window always gets a new one from those fields, which is not
     * stored back. CURRENT_WINDOW_INDEX maps to getWindowCount().
     */
    public PBExtandInfo getExtandInfo(int winIndex) {
        if (winIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            winIndex = getWindowCount();
        }
        PBExtandInfo tmp = (PBExtandInfo) windowManager.getWindowExtra(winIndex, "date_recordtype");
        if (isWindowPlaying(winIndex)) {
            if (null == tmp) {
                tmp = new PBExtandInfo(beginDate, recordType);
            }
        } else {
            tmp = new PBExtandInfo(beginDate, recordType);
        }
        return tmp;
    }

    /**
     * Reports 1.0 instead of the window's speed while frame stepping, when the window or presenter
     * is not playing, or when the window is stopped.
     */
    public float getSpeed() {
        int winIndex = windowManager.getSelectedWindowIndex();
        boolean framePlay = false;
        if (null != windowManager.getWindowExtra(winIndex, "framePlay")) {
            framePlay = (boolean) windowManager.getWindowExtra(winIndex, "framePlay");
        }
        if (framePlay) {
            return 1.0f;
        }

        if (!isWindowPlaying(winIndex)) {
            return 1.0f;
        }

        if (!isPlaying()) {
            return 1.0f;
        }
        if (windowManager.getPlayState(winIndex) == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            return 1.0f;
        }
        return windowManager.getPlaySpeed(winIndex);
    }

    public int[] getPlaybackTypes() {
        return this.playbackTypes;
    }

    /**
     * Maps a time in seconds to a record file and an offset into it. Bounds come from the first
     * file's start and the last file's end, so the files are expected in time order. With files
     * 100–200 and 300–400: 50 → file 0 offset 0, 150 → file 0 offset 50, 250 → file 1 offset 0,
     * 450 → null. A null cell or empty list also gives null.
     */
    protected RecordPosition findRecordFileAt(long position, PlaybackTimeBar cell) {
        if (null == cell) {
            return null;
        }
        List<NET_RECORDFILE_INFO> recordFileCell = cell.getRecordFiles();
        if (null == recordFileCell || recordFileCell.size() == 0) {
            return null;
        }
        long startTime = TimeUtils.NetTimeToSecode(recordFileCell.get(0).starttime);
        if (position < TimeUtils.NetTimeToSecode(recordFileCell.get(0).starttime)) {
            recordFileIndex = 0;
            return new RecordPosition(recordFileCell.get(0), 0L, recordFileIndex);
        }
        if (position > TimeUtils.NetTimeToSecode(recordFileCell.get(recordFileCell.size() - 1).endtime)) {
            return null;
        }
        for (int i = 0; i < recordFileCell.size(); i++) {
            NET_RECORDFILE_INFO tmp = recordFileCell.get(i);
            if (position >= TimeUtils.NetTimeToSecode(tmp.starttime) && position <= TimeUtils.NetTimeToSecode(tmp.endtime)) {
                long rangePosition = position - TimeUtils.NetTimeToSecode(tmp.starttime);
                recordFileIndex = i;
                return new RecordPosition(tmp, rangePosition, recordFileIndex);

            } else if (i < recordFileCell.size() - 1) {
                // position falls in the gap before the next record file
                NET_RECORDFILE_INFO tmp2 = recordFileCell.get(i + 1);
                if (position > TimeUtils.NetTimeToSecode(tmp.endtime)
                        && position < TimeUtils.NetTimeToSecode(tmp2.starttime)) {
                    // Inside a gap, the position jumps to the next file's start, so the offset
                    // computed here is always 0.
                    startTime = TimeUtils.NetTimeToSecode(tmp2.starttime);
                    long rangePosition = TimeUtils.NetTimeToSecode(tmp2.starttime) - startTime;

                    recordFileIndex = i + 1;
                    return new RecordPosition(tmp2, rangePosition, recordFileIndex);

                }
            }

        }
        return null;
    }

    public void togglePlayPause() {
        // Taps within 200 ms of the previous one are ignored.
        if (UIUtils.isFastDoubleClick(200)) {
            return;
        }

        int winIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(winIndex)) {
            return;
        }

        boolean framePlay = false;
        if (null != windowManager.getWindowExtra(winIndex, "framePlay")) {
            framePlay = (boolean) windowManager.getWindowExtra(winIndex, "framePlay");
        }

        int hisState = windowManager.getPlayState(winIndex);

        int state = PlayHelper.PlayState.STATUS_STOPED.ordinal();
        // Frame stepping gives way to normal play, restarting the window if it had stopped.
        if (framePlay) {
            state = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            resetFramePlay(winIndex);
            if (hisState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                play(winIndex);
            }
        } else if (hisState == PlayHelper.PlayState.STATUS_PLAYING.ordinal() || hisState == PlayHelper
                .PlayState.STATUS_REQUESTING.ordinal()) {
            state = PlayHelper.PlayState.STATUS_PAUSE.ordinal();
            // Any active recording stops before the pause; then the view refreshes and hides its
            // windows.
            if (windowManager.isRecording(winIndex)) {
                stopRecord(winIndex);
            }
            windowManager.pause(winIndex);
            mView.get().onWindowsRefresh();
            mView.get().onWindowsHidden();
        } else if (hisState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            windowManager.resume(winIndex);
            state = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
        } else if (hisState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            play(winIndex);
            state = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
        }
        // Any other state, such as failed, is reported as stopped.
        mView.get().updatePlayState(winIndex, state);
    }


    /**
     * True once a timeline with fetched records is stored for the window.
     */
    public boolean hasWinCell(int windowIndex) {
        return null != windowManager.getWindowExtra(windowIndex, "winCell");
    }

    /**
     * True only for a device with a cloud device that reports the "PlaybackByFilename" ability.
     */
    protected boolean supportsFilenamePlayback(WindowInfo winInfo) {
        Device device = PlayHelper.getDevice(winInfo);
        if (null != device) {
            if (null != device.getCloudDevice()) {
                return device.getCloudDevice().hasAbility("PlaybackByFilename");
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * True only when the window's device has type 1; CURRENT_WINDOW_INDEX maps to
     * getWindowCount().
     */
    public boolean isLocalDevice(int windowIndex) {
        WindowInfo info = null;
        if (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            windowIndex = getWindowCount();
        }
        info = getWindowInfo(windowIndex);
        if (info != null) {
            Device device = info.getDevice();
            if (null != device && device.getType() == 1) {
                return true;

            }
        }
        return false;
    }

    /**
     * CURRENT_WINDOW_INDEX maps to the selected window here; a missing flag reads as false.
     */
    public boolean isFramePlay(int windowIndex) {
        if (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            windowIndex = windowManager.getSelectedWindowIndex();
        }
        if (null == windowManager.getWindowExtra(windowIndex, "framePlay")) {
            return false;
        }
        boolean framePlay = (boolean) windowManager.getWindowExtra(windowIndex, "framePlay");
        return framePlay;
    }

    /**
     * The channel id is read with the cloud offset removed: 1000042 looks up channel 42. Returns
     * true only when that channel exists and its cloud state is 2.
     */
    public boolean isCloudRecordReady(int windowIndex) {
        if (windowIndex == PlayConstants.CURRENT_WINDOW_INDEX) {
            windowIndex = windowManager.getSelectedWindowIndex();
        }
        if (!isWindowPlaying(windowIndex)) {
            return false;
        }
        WindowInfo winInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
        int gId = Integer.parseInt(winInfo.getChannelId());
        ChannelEntity cloudChannel = ((PlaybackDataSource) model).getChannel(gId - 1000000);
        if (cloudChannel != null && cloudChannel.getCloudState() == 2) {
            return true;
        }
        return false;

    }

    public void resetPlayUi() {
        mView.get().showTimeline();
    }

    /**
     * Collects the channel id of every window as an int, in the order the window manager returns
     * them, and passes the list with the title to the view.
     */
    public void showChannelList(String title) {
        ArrayList<Integer> windowList = new ArrayList<>();
        final List<WindowInfo> windows = PlayHelper.toWindowInfos(windowManager.getWindowChannelInfos());
        if (windows != null && windows.size() > 0) {
            for (WindowInfo info : windows) {
                windowList.add(Integer.parseInt(info.getChannelId()));
            }
        }
        mView.get().setWindowIndexes(windowList, title);
    }

    /**
     * Reads "winCell" through getFlag; returns 0 with no window manager or no timeline, and
     * otherwise the position narrowed to int.
     */
    @Override
    public int getTimeProgress() {
        if (windowManager == null) {
            return 0;
        }
        Object cell = windowManager.getFlag(windowManager.getSelectedWindowIndex(), "winCell");
        return cell instanceof com.mm.android.playmodule.playback.PlaybackTimeBar
                ? (int) ((com.mm.android.playmodule.playback.PlaybackTimeBar) cell).getPosition() : 0;
    }
}
