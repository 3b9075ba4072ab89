/*
 * Presenter for recorded-video playback windows. It reads the launch bundle to start either a
 * push-event entry, which turns normal mode off, or a normal single-channel entry, and schedules
 * record fetches per window. The PlaybackTimeBar stored under each window's "winCell" flag is the
 * shared state: seeking, progress, speed, mute and time-bar snapshots all read or update it, and
 * time-bar seconds are mapped to offsets inside its ordered record-file list. Record cut runs in
 * order: startRecordCut opens the window, the two picker setters fix the start and end, and
 * captureSnapshot starts a time-range download using the stored NET_TIME pair. Date changes go
 * through queryRecordList, which posts one reused DateChangeTask so that only the latest pending
 * change runs.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import app.res.strings2.StringIds;
import playerviews.RecordPresenter;
import playerviews.WindowView;
import app.play.download.PlaybackDataSource;
import app.play.download.RecordDownloader;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.dipatcher.RecordPlaybackPresenter;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import com.mm.android.playmodule.playback.PlaybackTimeState;
import com.mm.android.playmodule.playback.PlayerListeners;
import com.mm.android.playmodule.playback.RecordPosition;
import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Generic over the window view and data source; the constructor replaces the base model with a
 * RecordDownloader, so every model call here reaches that downloader cast to M.
 */
public class PlaybackPresenter2<T extends WindowView, M extends PlaybackDataSource> extends BasePlaybackPresenter<T, M> implements RecordPresenter {
    /**
     * setStartTimeFromPicker sets startDate, startTimeValue and startNetTime together; the end
     * fields are written by setEndTimeFromPicker, and captureSnapshot reads both NET_TIME values.
     */
    private Date startDate;
    private Date endDate;
    private float startTimeValue;
    private float endTimeValue;
    private NET_TIME startNetTime;
    private NET_TIME endNetTime;
    /**
     * True from construction and cleared when the page is entered from either kind of push event;
     * isPlaybackAllowed reports it.
     */
    private boolean normalMode;
    /**
     * Reset to 0 at the start of every startSeek and passed as the offset argument to
     * playRecordSegment.
     */
    private int seekOffset;
    /**
     * Set only by ensureSessionReady when no login exists; refreshWindowLayout and cancelRecordCut
     * clear it.
     */
    boolean waitingForLogin = false;
    public PlaybackPresenter2(T recordView) {
        super(recordView);
        MethodTrace.enter(12336);
        normalMode = true;
        // Unchecked cast: a data-source type M that RecordDownloader does not satisfy only fails
        // later, at a use site that needs M.
        model = (M) new RecordDownloader();
        MethodTrace.exit(12336);
    }

    /**
     * Chooses one of three entry paths from the bundle: a generic push, a telrilor push, or a
     * normal entry that plays only when a channel id is present.
     */
    private void openPlaybackFromBundle(Bundle bundle){
        MethodTrace.enter(12338);
        boolean isFavEvent = false;
        boolean isTelriLorEvent = false;
        isFavEvent = bundle.getBoolean("isPushEvent",false);
        isTelriLorEvent = bundle.getBoolean("isTelriLorPushEvent",false);
        // A missing channel id comes back as -1, which the normal branch treats as nothing to
        // play.
        final int channelId = bundle.getInt("channelId", -1);
        Date bundleBeginDate = (Date) bundle.getSerializable("startTime");
        Date bundleEndDate = (Date) bundle.getSerializable("endTime");
        final int playbackType = bundle.getInt("playbackType");
        final int[] link_Channel_Ids = bundle.getIntArray("link_Channel_Ids");

        // With no serialized start date, both ends are built from one shared year/month/day plus
        // separate times; e.g. startHour 8 and endHour 9 on the same day give a one-hour range.
        if (bundleBeginDate == null) {
            int year = bundle.getInt("year", 0);
            int month = bundle.getInt("month", 0);
            int day = bundle.getInt("day", 0);
            int beginHour = bundle.getInt("startHour", 0);
            int beginMinute = bundle.getInt("startMinute", 0);
            int beginSecond = bundle.getInt("startSecond", 0);
            int endHour = bundle.getInt("endHour", 0);
            int endMinute = bundle.getInt("endMinute", 0);
            int endSecond = bundle.getInt("endSecond", 0);
            NET_TIME beginTime = TimeUtils.toNetTime(year,month,day,beginHour,beginMinute,beginSecond);
            NET_TIME endTime = TimeUtils.toNetTime(year,month,day,endHour,endMinute,endSecond);
            bundleBeginDate = TimeUtils.NetTimeToData(beginTime);
            bundleEndDate = TimeUtils.NetTimeToData(endTime);
        }

        if(isFavEvent){
            mView.get().setPlaybackEnabled(false);
            mView.get().onPlaybackStart();
            normalMode = false;
            //标记设备type
            setDeviceType(PlayHelper.PlayDeviceType.common_push);
            LogHelper.d("pbopt", "open push", null);
            // Linked channels take precedence over the single channelId; an empty or missing array
            // falls back to the single-channel push path.
            if(link_Channel_Ids != null && link_Channel_Ids.length>=1){
                //最多只支持4画面推送进入
                int count = link_Channel_Ids.length;
                // Example: six linked ids give finalCount 4, so only windows 0 to 3 are fetched.
                if(count>4) count=4;
                final int finalCount = count;
                final Date beginTime = bundleBeginDate;
                final Date endTime = bundleEndDate;
                // Posted to the window view, not the handler, so it runs when the view executes
                // window tasks; each window gets type -1 and passes false as the last argument,
                // unlike the single-channel paths, which pass true.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(12108);
                        for(int i = 0; i< finalCount; i++){
                            playbackTypes[i] = -1;
                            channelIds[i] = link_Channel_Ids[i];
                            // The bundle's playbackType is not used here; each linked window is
                            // fetched with the -1 type just stored.
                            fetchDeviceRecord(i,link_Channel_Ids[i], beginTime,endTime,playbackTypes[i], false);
                        }
                        MethodTrace.exit(12108);
                    }
                };
                mView.get().postWindowTask(runnable);
            }else{
                playbackTypes[0] = -1;
                channelIds[0] = channelId;
                final Date beginTime1 = bundleBeginDate;
                final Date endTime1 = bundleEndDate;
                // PlayPresenter.lastActionTime is used as the delay in milliseconds, so the first
                // fetch waits that long after entry.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(18123);
                        fetchDeviceRecord(0, channelId, beginTime1, endTime1, playbackType, true);
                        MethodTrace.exit(18123);
                    }
                }, PlayPresenter.lastActionTime);
            }
        }else if(isTelriLorEvent){
            mView.get().setPlaybackEnabled(false);
            mView.get().onPlaybackStart();
            normalMode = false;

            setDeviceType(PlayHelper.PlayDeviceType.telrilor_push);

            playbackTypes[0] = -1;
            channelIds[0] = channelId;
            final Date beginTime1 = bundleBeginDate;
            final Date endTime1 = bundleEndDate;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(15800);
                    fetchDeviceRecord(0,channelId,beginTime1,endTime1,playbackType, true);
                    MethodTrace.exit(15800);
                }
            },PlayPresenter.lastActionTime);
        }
        else{
            if(channelId != -1){
                // The device is marked preview_nav only when the bundle's data_form_param equals
                // that enum name, ignoring case; any other value leaves the device type unchanged.
                if(PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(bundle.getString("data_form_param"))){
                    //标记设备type底板预览导航
                    setDeviceType(PlayHelper.PlayDeviceType.preview_nav);
                }
                //开始回放第一路
                playbackTypes[0] = -1;
                channelIds[0] = channelId;

                final Date beginTime1 = bundleBeginDate;
                final Date endTime1 = bundleEndDate;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(16304);
                        fetchDeviceRecord(0, channelId, beginTime1, endTime1,playbackType, true);
                        MethodTrace.exit(16304);
                    }
                }, PlayPresenter.lastActionTime);

                //判断如果播放第一路则后续分屏不需要播
                List<Integer> channels = new ArrayList<Integer>();
                channels.add(channelId);
                // In multi-window playback the view is handed a list holding just the first
                // channel, which the existing note says must not be played again in split windows.
                if(ProviderFactory.getLocalDataProvider().isMultiWindowPlayback()){
                    //这个列表是不能播放的第一次启动回放，分屏无需去播
                    mView.get().setPlaybackWindows(true,channels);
                }
            }
        }
        MethodTrace.exit(12338);
    }

    //计算seek时间相对录像起点的偏移，不在录像范围内返回-1
    private long getSeekTime(long seconds, PlaybackTimeBar playbackTimeBar, boolean searchSegment) {
        // Each early return calls MethodTrace.exit with the same id as the enter, so the trace
        // stays paired on every path.
        MethodTrace.enter(12347);
        if(playbackTimeBar == null){
            MethodTrace.exit(12347);
            return -1;
        }
        // The list is treated as ordered: the first file's start and the last file's end are taken
        // as the playable bounds.
        List<NET_RECORDFILE_INFO> recordFileInfos = playbackTimeBar.getRecordFiles();
        if(recordFileInfos == null || recordFileInfos.size() == 0){
            MethodTrace.exit(12347);
            return -1;
        }
        // Offset base when searchSegment is false; with true, the time bar's begin date is the
        // base instead.
        long startTime = TimeUtils.NetTimeToSecode(recordFileInfos.get(0).starttime);
        LogUtil.d("pbopt","getSeekTime userSeek:" + seconds + "--startTime:" + startTime + "--get(0).starttime:" + TimeUtils.NetTimeToSecode(recordFileInfos.get(0).starttime) + "--endtime:" + TimeUtils.NetTimeToSecode(recordFileInfos.get(recordFileInfos.size()-1).endtime));
        // A time before the first file returns 0, not an offset from the base.
        if(seconds < TimeUtils.NetTimeToSecode(recordFileInfos.get(0).starttime)){
            MethodTrace.exit(12347);
            return 0;
        }
        if(seconds > TimeUtils.NetTimeToSecode(recordFileInfos.get(recordFileInfos.size() -1).endtime)){
            MethodTrace.exit(12347);
            return -1;
        }
        for(int i =0; i<recordFileInfos.size();i++){
            NET_RECORDFILE_INFO net_recordfile_info1 = recordFileInfos.get(i);
            // Boundaries are inclusive. Example with files 100–200 and 300–400 and searchSegment
            // false: seconds 150 gives 150 − 100 = 50.
            if(seconds >= TimeUtils.NetTimeToSecode(net_recordfile_info1.starttime) && seconds <= TimeUtils.NetTimeToSecode(net_recordfile_info1.endtime)){
                long realSeconds;
                if(searchSegment){
                    // getBeginDate is in milliseconds, so dividing by 1000 puts it in the same
                    // seconds unit as the record times.
                    long dateSecond = playbackTimeBar.getBeginDate().getTime() / 1000;
                    realSeconds = seconds - dateSecond;
                }else{
                    realSeconds = seconds - startTime;
                }
                MethodTrace.exit(12347);
                return realSeconds;
            }else{
                if(i < recordFileInfos.size() - 1){
                    NET_RECORDFILE_INFO net_recordfile_info2 = recordFileInfos.get(i + 1);
                    // Strictly inside a gap, the seek snaps to the next file's start. Example:
                    // seconds 250 between 100–200 and 300–400 gives 300 − 100 = 200 with the
                    // first-file base.
                    if(seconds > TimeUtils.NetTimeToSecode(net_recordfile_info1.endtime) && seconds < TimeUtils.NetTimeToSecode(net_recordfile_info2.starttime)){
                        long realSeconds;
                        if(searchSegment){
                            long dateSecond = playbackTimeBar.getBeginDate().getTime() / 1000;
                            realSeconds = TimeUtils.NetTimeToSecode(net_recordfile_info2.starttime) - dateSecond;
                        }else{
                            realSeconds = TimeUtils.NetTimeToSecode(net_recordfile_info2.starttime) - startTime;
                        }
                        MethodTrace.exit(12347);
                        return realSeconds;
                    }
                }
            }
        }
        MethodTrace.exit(12347);
        // Reached only when the time matched neither a file nor a gap between consecutive files.
        return -1;
    }

    /**
     * Turns each record file into a ClipRect of seconds measured from the given date. Example:
     * base midnight and a file from 01:00:00 to 01:30:00 give (3600, 5400). A null list returns
     * null and an empty list returns an empty list.
     */
    private ArrayList<ClipRect> buildTimeBars(List<NET_RECORDFILE_INFO> recordFiles, Date timeSecode) {
        MethodTrace.enter(12340);
        if (recordFiles == null){
            MethodTrace.exit(12340);
            return null;
        }

        ArrayList<ClipRect> rects = new ArrayList<ClipRect>();
        for (NET_RECORDFILE_INFO recordFile : recordFiles) {
            Date beginDate = TimeUtils.NetTimeToData(recordFile.starttime);
            Date endDate = TimeUtils.NetTimeToData(recordFile.endtime);
            // Millisecond differences are divided by 1000 with long division, so sub-second parts
            // are dropped.
            long begin = (beginDate.getTime() - timeSecode.getTime()) / 1000;
            long end = (endDate.getTime() - timeSecode.getTime()) / 1000;
            ClipRect rect = new ClipRect(begin, end);
            rects.add(rect);
        }
        MethodTrace.exit(12340);
        return rects;
    }

    /**
     * Windows are hidden and unlocked before the base class changes the split, so the new layout
     * starts unlocked.
     */
    @Override
    public void setSplitMode(int mode) {
        MethodTrace.enter(12373);
        onWindowsHidden();
        mView.get().setWindowsLocked(false);
        super.setSplitMode(mode);
        MethodTrace.exit(12373);
    }

    /**
     * Both arguments are ignored; in playback max-window mode it re-maximizes the model's preview
     * max-window channel, or window 0 when that value is negative.
     */
    @Override
    public void onPageChanged(boolean leftRight, boolean set) {
        MethodTrace.enter(12345);
        if(model.isPlaybackMaxWindow()) {
            int callMaxWinIndex = model.getPreviewMaxWindowChannel();
            if (callMaxWinIndex >= 0){
                windowManager.maximizeWindow(callMaxWinIndex);
            }else {
                windowManager.maximizeWindow(0);
            }
        }

        MethodTrace.exit(12345);
    }

    /**
     * Steps the date kept in the extended info back one day; Calendar rolls over months and years,
     * so March 1 becomes the last day of February. The same index, getWindowCount(), is used for
     * reading and for the query.
     */
    public void moveToPreviousDay(){
        MethodTrace.enter(12363);
        int windowIndex = getWindowCount();
        PBExtandInfo extandInfo = getExtandInfo(windowIndex);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(extandInfo.getDate());
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        Date previousDate = calendar.getTime();
        setDate(previousDate);
        // Passes true, true; moveToNextDay passes true, false, so the last flag is the only
        // difference between the two directions.
        prepareQuery(windowIndex, previousDate, extandInfo.getPbRecordType(), true, true);
        MethodTrace.exit(12363);
    }

    /**
     * Ends any wait for login, then points the view at the window's device serial and channel: as
     * the playback target when a cloud record is ready, otherwise as the playback source.
     */
    public void refreshWindowLayout(int windowIndex){
        MethodTrace.enter(12354);
        waitingForLogin = false;
        int index;
        // CURRENT_WINDOW is resolved to the selected window; any other value is used as the index
        // directly.
        if (windowIndex == PlayConstants.CURRENT_WINDOW)
            index = windowManager.getSelectedWindowIndex();
        else
            index = windowIndex;
        WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(index));
        if(isCloudRecordReady(index)){
            mView.get().setPlaybackTarget(info.getDeviceSn(),info.getChannelIndex());
        }else{
            mView.get().setPlaybackSource(info.getDeviceSn(),info.getChannelIndex());
        }
        MethodTrace.exit(12354);
    }

    @Override
    public void unbindWindow(int wnd) {
        MethodTrace.enter(12371);
        // Does nothing when no window manager exists.
        if(windowManager != null) {
            windowManager.rewake(wnd);
        }
        MethodTrace.exit(12371);
    }

    /**
     * Reapplies the playback rate, notifies the global state listener on the handler, marks the
     * window REFRESH and updates the view's time progress for it.
     */
    public void refreshWindow(int windowIndex){
        MethodTrace.enter(12358);
        dispatchWindowChange(windowIndex);
        // Posted rather than called directly, so listeners run after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(11534);
                if(PlayerListeners.stateListener != null) {
                    PlayerListeners.stateListener.onStateChanged();
                }
                MethodTrace.exit(11534);
            }
        });
        if(getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push || getDeviceType() == PlayHelper.PlayDeviceType.common_push){
            windowManager.updateWindowState(PlayHelper.WinState.REFRESH,windowIndex);
        }else{
            windowManager.updateWindowState(PlayHelper.WinState.REFRESH,windowIndex);
        }
        mView.get().setTimeProgress(windowIndex);
        MethodTrace.exit(12358);
    }

    /**
     * When logged in, it refreshes the selected window at once. Otherwise it shows a wait dialog,
     * sets waitingForLogin and registers a handler with the model that clears the dialog on the
     * next message.
     */
    public void ensureSessionReady(){
        MethodTrace.enter(12352);
        if(ProviderFactory.getMainProvider().isLoggedIn())
        {
            int windowIndex = windowManager.getSelectedWindowIndex();
            refreshWindowLayout(windowIndex);
        }else
        {
            waitingForLogin = true;
            mView.get().showProgressDialog(StringIds.common_msg_wait,false);
            DHBaseHandler dhBaseHandler = new DHBaseHandler() {
                @Override
                protected void handleBusiness(Message message) {
                    MethodTrace.enter(17108);
                    mView.get().hideProgressDialog();
                    switch(message.what){
                        case 1:
                            // Message 1 carries a Boolean login result; only false shows the
                            // timeout toast, and a success shows nothing.
                            boolean bLogin = (boolean)message.obj;
                            if(!bLogin){
                                mView.get().showToastInfo(StringIds.common_msg_request_timeout,0);
                            }
                    }
                    MethodTrace.exit(17108);
                }
            };
            ((M)model).registerHandler(dhBaseHandler);
        }
        MethodTrace.exit(12352);
    }

    /**
     * Works only when the selected window and the presenter are both playing; it opens the window
     * through the model and reacts to the result delivered to the handler.
     */
    public void startRecordCut() {
        MethodTrace.enter(12341);
        final int index = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(index) || !isPlaying()){
            MethodTrace.exit(12341);
            return;
        }

        final WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(index));
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler openWindowHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(16299);
                mView.get().hideProgressDialog();
                if(msg.what == 1){
                    int result = (int)msg.obj;
                    // Result 7002 enters record-cut mode, 7001 shows the no-permission toast, and
                    // any other result or message code shows a connect failure.
                    if (result == 7002) {
                        windowManager.maximizeWindow(index);
                        // Saves the current mode first so getPreviousWindowMode can restore it
                        // after the cut.
                        defaultWindowMode = windowMode;
                        setWindowMode(PlayHelper.WindowMode.recordcut);
                        mView.get().onPlaybackRefresh();
                    }else if(result == 7001){
                        mView.get().showToastInfo(StringIds.common_msg_no_permission,0);
                    }else{
                        mView.get().showToastInfo(StringIds.common_connect_failed,0);
                    }
                }else{
                    mView.get().showToastInfo(StringIds.common_connect_failed,0);
                }
                MethodTrace.exit(16299);
            }
        };
        ((M)model).openWindow(info, openWindowHandler);
        MethodTrace.exit(12341);
    }

    /**
     * Must be called before setEndTimeFromPicker, which reads startDate and compares against
     * startTimeValue.
     */
    public void setStartTimeFromPicker() {
        MethodTrace.enter(12342);
        startTimeValue = mView.get().getPlaybackProgress();
        startDate = mView.get().getPlaybackDate(startTimeValue);
        mView.get().setPlaybackScale(startTimeValue);
        startNetTime = TimeUtils.Date2NetTime(startDate);
        MethodTrace.exit(12342);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(12337);
        // The base class always sees the bundle; playback is opened only for a non-null bundle.
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            openPlaybackFromBundle(bundle);
        }
        MethodTrace.exit(12337);
    }

    /**
     * Example: start 10:00:00 and end 10:31:00 give 1860 seconds, which is over 1800 and rejected;
     * an end of exactly 10:30:00 gives 1800 and is accepted.
     */
    public void setEndTimeFromPicker() {
        MethodTrace.enter(12343);
        endTimeValue = mView.get().getPlaybackProgress();
        // An end equal to the start is rejected as well, leaving endDate and endNetTime at their
        // earlier values.
        if (endTimeValue <= startTimeValue){
            mView.get().showToastInfo(StringIds.pb_starttime_endtime,0);
            MethodTrace.exit(12343);
            return;
        }else{
            // endDate and endNetTime are written before the length check, so a range rejected as
            // too long still replaces them.
            endDate = mView.get().getPlaybackDate(endTimeValue);
            endNetTime = TimeUtils.Date2NetTime(endDate);
            long endTime = endDate.getTime();
            long startTime = startDate.getTime();
            long temp = (endTime - startTime)/1000; //剪取时间不能超过30分钟
            if(temp > 30 * 60){
                mView.get().showToastInfo(StringIds.playback_cut_time_invalid,0);
                MethodTrace.exit(12343);
                return;
            }
            String startTimeStr = TimeUtils.Date2String(startDate,"HH:mm:ss");
            String endTimeStr = TimeUtils.Date2String(endDate,"HH:mm:ss");
            mView.get().setPlaybackRate(endTimeValue);
            mView.get().setPlaybackName(startTimeStr,endTimeStr);
        }
        MethodTrace.exit(12343);
    }

    public void clearWindowRecord(){
        MethodTrace.enter(12357);
        // Resumes the selected window and then tells the view that playback stopped.
        int windowIndex = windowManager.getSelectedWindowIndex();
        windowManager.resumeWindow(windowIndex);
        mView.get().onPlaybackStop();
        MethodTrace.exit(12357);
    }

    /*
     *子类回放的特殊处理
     */
    @Override
    protected void onWindowDestroy(int windowIndex) {

    }

    /*
     *回放做特殊处理
     */
    @Override
    protected void stopOtherWindow(int windowIndex) {

    }

    /**
     * After the base reset, it stops and sets playback mode using getWindowCount() as the index,
     * then resets the dispatcher's playback when one exists.
     */
    @Override
    public void resetAllWindows() {
        MethodTrace.enter(12366);
        super.resetAllWindows();
        stopWindow(getWindowCount());
        mView.get().setPlaybackMode(getWindowCount());

        if(dispatcher != null){
            ((RecordPlaybackPresenter)dispatcher).resetPlayback();
        }
        MethodTrace.exit(12366);
    }

    /**
     * Clears any pending login wait and disables playback on the model.
     */
    public void cancelRecordCut() {
        MethodTrace.enter(12355);
        waitingForLogin = false;
        model.setPlaybackEnabled(false);
        MethodTrace.exit(12355);
    }

    @Override
    public void uninit() {
        MethodTrace.enter(12368);
        super.uninit();
        if(dispatcher != null){
            ((RecordPlaybackPresenter)dispatcher).resetPlayback();
        }
        MethodTrace.exit(12368);
    }

    /**
     * Converts absolute seconds into a position on the selected window's time bar. Example: begin
     * date B seconds and time B + 3600 give 3600. The cell's progress and current time are both
     * updated; with no cell it returns -1.
     */
    public float getProgressByTime(long time) {
        MethodTrace.enter(12349);
        LogUtil.d("pbopt", "getProgressByTime time:" + time);
        int index = windowManager.getSelectedWindowIndex();
        PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(index));
        PlaybackTimeBar cell = (PlaybackTimeBar)windowManager.getFlag(index,"winCell");
        if(cell == null){
            MethodTrace.exit(12349);
            return -1;
        }

        // Both values are in seconds; the long difference is cast to float, which can lose
        // precision for very large values.
        float curPos = (float)(time - (cell.getBeginDate().getTime() / 1000));
        LogUtil.d("pbopt", "curPos:" + curPos);
        cell.setProgress(curPos);
        cell.setCurrentTime(time);
        MethodTrace.exit(12349);
        return curPos;
    }

    /**
     * After the base close, it hides the bitrate, clears the window's record_current_index flag
     * and queries again with the stored begin date and record type, passing false for both final
     * flags.
     */
    @Override
    public void closeWindow2(int windowIndex) {
        MethodTrace.enter(12364);
        super.closeWindow2(windowIndex);
        getWindowView(windowIndex).setBitrateVisible(false);
        windowManager.addFlag(windowIndex, "record_current_index", null);
        prepareQuery(windowIndex, beginDate, recordType, false, false);
        dispatchWindowChange(windowIndex);
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(7072);
                if(PlayerListeners.stateListener != null) {
                    PlayerListeners.stateListener.onStateChanged();
                }
                MethodTrace.exit(7072);
            }
        });
        // Only push-entered devices get their window state reset to NONE here.
        if(getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push || getDeviceType() == PlayHelper.PlayDeviceType.common_push){
            windowManager.updateWindowState(PlayHelper.WinState.NONE,windowIndex);
        }
        mView.get().setTimeProgress(windowIndex);
        MethodTrace.exit(12364);
    }

    /**
     * Example: December 31 plus one day becomes January 1 of the next year through Calendar
     * rollover.
     */
    public void moveToNextDay() {
        MethodTrace.enter(12361);
        int windowIndex = getWindowCount();
        PBExtandInfo extandInfo = getExtandInfo(windowIndex);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(extandInfo.getDate());
        calendar.add(Calendar.DAY_OF_MONTH,1);
        Date nextDate = calendar.getTime();
        setDate(nextDate);
        prepareQuery(windowIndex,  nextDate,  extandInfo.getPbRecordType(), true, false);
        MethodTrace.exit(12361);
    }

    /**
     * Enters fisheye only when the window is playing, is not a special window, has played its
     * stream, is not already in fisheye and allWindow is true. Any other playing, streamed,
     * non-special case resets fisheye.
     */
    @Override
    public void toggleFishEye(int windowIndex, boolean allWindow) {
        MethodTrace.enter(12360);
        if (windowIndex == PlayConstants.CURRENT_WINDOW)
            windowIndex = windowManager.getSelectedWindowIndex();
        int index = windowIndex;

        if(!isWindowPlaying(index)){
            MethodTrace.exit(12360);
            return;
        }
        boolean windowSleep = PlayHelper.isSpecialWindow(windowManager.getWindowChannelInfo(index));
        if (!windowSleep && windowManager.isStreamPlayed(index)) {
            if (!windowMode.equals(PlayHelper.WindowMode.fisheye) && allWindow) {
                boolean enableSuccess = windowManager.enableFishEye(index);

                // When enabling fails, the mode, split and window state are left unchanged.
                if(!enableSuccess){
                    //开启鱼眼功能失败
                    mView.get().showToastInfo(StringIds.livepreview_function_paas_not_support, 0);
                    MethodTrace.exit(12360);
                    return;
                }

                windowManager.setIdentity(index);
                mView.get().showToastInfo(StringIds.fisheye_start, 20000);

                //鱼眼进入前已处于单画面状态,不需放大也可进入全景
                int splitMode = windowManager.getDisplayedSplitMode();
                if(splitMode != 1){
                    singleSplit = false;
                    windowManager.maximizeWindow(index);
                }else{
                    singleSplit = true;
                }
                windowMode = PlayHelper.WindowMode.fisheye;
                mView.get().setWindowsEnabled(true);
            } else {
                resetFishEyeMode(index);
                mView.get().showToastInfo(StringIds.fisheye_end, 20000);
            }
        }
        MethodTrace.exit(12360);
    }

    public void updateActiveWindow() {
        MethodTrace.enter(12369);
        // Activates the window at index getWindowCount() when it is open; otherwise it
        // deactivates, with index 0.
        if (isWindowOpened(getWindowCount())) {
            model.setActiveWindow(true, getWindowCount());
        } else {
            model.setActiveWindow(false, 0);
        }
        MethodTrace.exit(12369);
    }

    /**
     * Only the selected window's time bar receives the speed, and only while that window plays;
     * with no cell nothing changes.
     */
    public void setPlaySpeed(float speed) {
        MethodTrace.enter(12348);
        int windowIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(windowIndex)){
            MethodTrace.exit(12348);
            return;
        }
        PlaybackTimeBar cell = (PlaybackTimeBar)windowManager.getFlag(windowIndex,"winCell");
        if(cell != null){
            cell.setSpeed(speed);
        }
        MethodTrace.exit(12348);
    }

    /**
     * Takes a snapshot of the selected window into the second created path; on success it starts a
     * download of the picked start–end range into the first path. It relies on startNetTime and
     * endNetTime set by the picker methods.
     */
    public void captureSnapshot() {
        MethodTrace.enter(12344);
        final String[] paths = ProviderFactory.getMainProvider().createRecordPaths("", true);
        int windowIndex = windowManager.getSelectedWindowIndex();
        int ret = windowManager.snapShot(windowIndex, paths[1], false);
        // A nonzero snapshot result aborts before any download starts.
        if(ret != 0){
            LogUtil.d("pbopt","snapShot error path[1]:" + paths[1] + " code："+ windowManager.snapShot(windowIndex, paths[1], false));
            mView.get().showToastInfo(StringIds.local_file_clould_download_failed, 0);
        }else{
            WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));
            String localPath = PlayHelper.resolveLocalPath(info);

            // A null local path aborts with the same failure toast.
            if(localPath == null){
                mView.get().showToastInfo(StringIds.local_file_clould_download_failed, 0);
                MethodTrace.exit(12344);
                return;
            }
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler startRecordHandler = new DHBaseHandler(mView){
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(15988);
                    mView.get().hideProgressDialog();
                    switch (msg.what){
                        case 1:
                            // Message 1 carries an int: nonzero shows the start toast; zero
                            // deletes the snapshot file and shows the SDK's last-error message.
                            int isOk = (int) msg.obj;
                            if(isOk != 0){
                                mView.get().showToastInfo(StringIds.pb_start_download_record,20000);
                            }else {
                                PlayHelper.deleteLocalFile(paths[1]);
                                int errorCode = INetSDK.GetLastError();
                                String errMsg = ProviderFactory.getMainProvider().getErrorMessage(context, errorCode, "");
                                mView.get().showToastInfo(errMsg, 0);
                            }
                            break;
                        case 2:
                            // Message 2 is handled only when it carries an Integer status, which
                            // is turned into a message before the snapshot file is deleted.
                            if(msg.obj instanceof Integer){
                                Integer status = (Integer) msg.obj;
                                String retMsg = ProviderFactory.getMainProvider().getErrorMessage(context, status, "");
                                mView.get().showToastInfo(retMsg, 0);
                                PlayHelper.deleteLocalFile(paths[1]);
                            }
                            break;
                    }
                    MethodTrace.exit(15988);
                }
            };
            // The -1 used to mark pushed windows maps to download type 0; any other stored type,
            // e.g. 3, is passed unchanged.
            int downLoadType = (playbackTypes[windowIndex] == -1) ? 0 : playbackTypes[windowIndex];
            ((M)model).startPlaybackByTime(info, downLoadType, startNetTime, endNetTime, paths[0], startRecordHandler);
        }
        MethodTrace.exit(12344);
    }

    /**
     * Updates the date and record-type header for the window. Playback is enabled in the view only
     * for dates before today. When childUpdateDateAction is set, the shared date task is
     * scheduled, after 500 ms if deferred and otherwise at once.
     */
    @Override
    protected void queryRecordList(int windowIndex, Date beginDate, PBRecordType recordType, boolean childUpdateDateAction, boolean deferred) {
        MethodTrace.enter(12335);
        if (getDeviceType() == PlayHelper.PlayDeviceType.preview_nav) {
            mView.get().setTimeProgress(windowIndex);
        }
        mView.get().setPlaybackInfo(TimeUtils.Date2String(beginDate, "yyy-MM-dd"), recordType.getRecordTypeStr(), recordType.getRecordType());
        mView.get().setPlaybackVisible(!TimeUtils.isTodayOrAfter(TimeUtils.date2Calendar(beginDate)));
        LogUtil.d("pbopt", "childUpdateDateAction needPlay:"+ childUpdateDateAction+ "--needDelay:"+deferred );
        if(childUpdateDateAction) {
            long delayRefresh = (deferred ? 500 : 0);
            dateChangeTask.setWindowIndex(windowIndex);
            dateChangeTask.setDate(beginDate);
            dateChangeTask.setRecordType(recordType);
            // The task instance is reused: its fields are overwritten and any pending post is
            // removed first, so rapid date changes collapse into one run with the latest values.
            handler.removeCallbacks(dateChangeTask);
            handler.postDelayed(dateChangeTask, delayRefresh);
        }
        MethodTrace.exit(12335);
    }

    /**
     * Single task instance shared by all queryRecordList calls.
     */
    PlaybackPresenter2.DateChangeTask dateChangeTask = new PlaybackPresenter2.DateChangeTask();
    class DateChangeTask implements Runnable{
        int windowIndex;
        Date date;
        PBRecordType recordType;

        public void setDate(Date date){
            this.date = date;
        }

        public void setRecordType(PBRecordType recordType){
            this.recordType = recordType;
        }

        public void setWindowIndex(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /**
         * Skips when no date or record type has been set. Otherwise it updates the view for the
         * window, reapplies its rate and starts range playback from the day's begin to its end as
         * computed by TimeUtils.
         */
        @Override
        public void run() {
            MethodTrace.enter(12877);
            if(date == null || recordType == null)
            {
                MethodTrace.exit(12877);
                return;
            }
            mView.get().setPlaybackMode(windowIndex);
            mView.get().setPlaybackDate(date);
            dispatchWindowChange(windowIndex);
            PlaybackPresenter2.this.startPlaybackRange(TimeUtils.getBeginDate(date), TimeUtils.getEndDate(date), recordType.getRecordType());
            MethodTrace.exit(12877);
        }
    }

    /**
     * Returns null when the window is not playing or has no time bar. Otherwise it returns a state
     * object whose rects are second offsets from the cell's begin date, along with that date, the
     * current time and the position.
     */
    public PlaybackTimeState getTimeBarInfo(int windowIndex) {
        MethodTrace.enter(12339);
        if(!this.isWindowPlaying(windowIndex)){
            MethodTrace.exit(12339);
            return null;
        }
        PlaybackTimeState state = null;
        PlaybackTimeBar cell = (PlaybackTimeBar)windowManager.getFlag(windowIndex,"winCell");
        if(cell != null){
            List<NET_RECORDFILE_INFO> recordFiles = cell.getRecordFiles();
            ArrayList<ClipRect> rects = buildTimeBars(recordFiles, cell.getBeginDate());
            state = new PlaybackTimeState();
            state.setWindowIndex(windowIndex);
            state.setRects(rects);
            state.setBeginDate(cell.getBeginDate());
            state.setCurrentTime(cell.getCurrentTime());
            state.setPosition(cell.getPosition());
        }
        MethodTrace.exit(12339);
        return state;
    }

    /**
     * Returns the selected window's record list, or null when that window has no time bar.
     */
    public List<NET_RECORDFILE_INFO> getRecordFileList(){
        MethodTrace.enter(12351);
        int index = windowManager.getSelectedWindowIndex();
        PlaybackTimeBar cell = (PlaybackTimeBar)windowManager.getFlag(index,"winCell");
        if(cell != null){
            List<NET_RECORDFILE_INFO> records = cell.getRecordFiles();
            MethodTrace.exit(12351);
            return records;
        }else{
            MethodTrace.exit(12351);
            return null;
        }
    }

    public void notifyPlaybackStateChange(){
        MethodTrace.enter(12353);
        mView.get().onTimeChanged();
        MethodTrace.exit(12353);

    }

    /**
     * False after a push-event entry and true for a normal entry.
     */
    public boolean isPlaybackAllowed() {
        return normalMode;
    }

    public boolean isWaitingForLogin() {
        return waitingForLogin;
    }

    /**
     * Used by refreshWindow, closeWindow2 and the date task to push the window's playback rate
     * through the dispatcher.
     */
    public void dispatchWindowChange(int windowIndex) {
        MethodTrace.enter(12356);
        ((RecordPlaybackPresenter)dispatcher).applyPlaybackRate(windowIndex);
        MethodTrace.exit(12356);
    }
    /**
     * 设置录像回放窗口的静音状态
     * @param windowIndex
     * @param isMute
     */
    public void setWindowMute(int windowIndex, boolean isMute){
        MethodTrace.enter(12350);
        // With no time bar for the window, the mute change is dropped.
        PlaybackTimeBar cell = (PlaybackTimeBar)windowManager.getFlag(windowIndex,"winCell");
        if(cell != null){
            cell.setMute(isMute);
        }
        MethodTrace.exit(12350);
    }

    @Override
    public void sleepWindow(int windowIndex) {
        MethodTrace.enter(12374);
        if (mView != null && mView.get() != null) {
            if (windowManager != null) {
                windowManager.updateWindowState(PlayHelper.WinState.SLEEP, windowIndex);
                BaseCustomView view = windowManager.getCustomView(windowIndex);
                if (view != null) {
                    view.setSleepState(true);
                }
            }
        }
        MethodTrace.exit(12374);
    }

    /**
     * Seeks the selected playing window to an absolute time. Cameras other than RTSP and HTTP use
     * an offset from the time bar's begin date. RTSP or HTTP cameras with filename playback use an
     * offset from the first file and reset the begin time. Other cameras replay the file found at
     * that time.
     */
    public void startSeek(long time){
        MethodTrace.enter(12346);
        LogUtil.d("pbopt", "startSeekAction curSeconds:" + time);
        int windowIndex = windowManager.getSelectedWindowIndex();
        if (!isWindowPlaying(windowIndex)){
            MethodTrace.exit(12346);
            return;
        }

        PlaybackTimeBar cell = (PlaybackTimeBar)windowManager.getFlag(windowIndex,"winCell");
        if(cell == null){
            MethodTrace.exit(12346);
            return;
        }
        seekOffset = 0;
        WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(windowIndex));

        if(!(info.getCameraInfo().cameraParam instanceof RTSPPBCamera)
                && !(info.getCameraInfo().cameraParam instanceof HttpPBCamera)){
            // A time after the last file yields -1 and the seek is abandoned; a time in a gap
            // seeks to the next file's start.
            long realSeconds = getSeekTime(time, cell, true);
            if(realSeconds == -1){
                MethodTrace.exit(12346);
                return;
            }
            // The status_seek flag and the loading indicator are set only after a valid offset is
            // found, just before the seek.
            windowManager.addFlag(windowIndex, "status_seek", true);

            BaseCustomView baseCustomView = getWindowView(windowIndex);
            if (baseCustomView != null)
                baseCustomView.startLoading();

            seek(time, realSeconds);
        }else{
            if(supportsFilenamePlayback(info)){
                long realSeconds = getSeekTime(time,cell,false);
                if(realSeconds == -1){
                    MethodTrace.exit(12346);
                    return;
                }
                setBeginTime(info, windowIndex, time);

                windowManager.addFlag(windowIndex,"status_seek",true);
                BaseCustomView baseCustomView = getWindowView(windowIndex);
                if (baseCustomView != null)
                    baseCustomView.startLoading();
                seek(time, realSeconds);
            }else{
                // When no file covers the time, nothing is played.
                RecordPosition findFile = findRecordFileAt(time, cell);
                if(findFile != null)
                    playDispatcher.playRecordSegment(windowIndex, info, seekOffset, findFile.getPosition(), false, findFile.getFileName());
            }
        }
        MethodTrace.exit(12346);
    }

    // ---- names the playback page uses ----

    /** The window mode saved before record cut, to go back to afterwards. */
    public PlayHelper.WindowMode getPreviousWindowMode() {
        return defaultWindowMode;
    }

    public void setPreviousWindowMode(PlayHelper.WindowMode windowMode) {
        defaultWindowMode = windowMode;
    }

    /** A window whose password was refused stops until a new password is given. */
    public void resetWindow(int windowIndex) {
        stopPlay(windowIndex);
    }

    /** Play speed of the selected window (1 = normal). */
    public float getPlaySpeed() {
        // Falls back to 1.0 when no window manager exists.
        return windowManager == null ? 1.0f : windowManager.getPlaySpeed(windowManager.getSelectedWindowIndex());
    }

    /** A drag on the time bar ends record cut. */
    public void disableRecordCut() {
        cancelRecordCut();
    }

    public void updateRecordDateState() {
        // Delegates to updateActiveWindow.
        updateActiveWindow();
    }

    /** The time bar of the selected window was zoomed to this scale. */
    public void setCurrentProgress(float scale) {
        // Does nothing when there is no window manager; the instanceof check also skips a missing
        // or non-time-bar flag.
        if (windowManager == null) {
            return;
        }
        Object cell = windowManager.getFlag(windowManager.getSelectedWindowIndex(), "winCell");
        if (cell instanceof PlaybackTimeBar) {
            ((PlaybackTimeBar) cell).setScale(scale);
        }
    }

    public void refreshPlayback(int windowIndex) {
        // Same as refreshWindow.
        refreshWindow(windowIndex);
    }

    public void replay() {
        // Delegates to restartPlayback in the base class.
        restartPlayback();
    }
}
