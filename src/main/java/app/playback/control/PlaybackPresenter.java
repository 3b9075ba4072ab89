/*
 * Runs playback for a multi-window player. For each window it queries a device's recorded files on
 * a background task, then builds a time bar and a playback camera from the first batch of results
 * and appends later batches to that window. Results reach the view only through the handler, and
 * only while the view is active. Attach handles that come with record results are kept per channel
 * id under attachLock: the attach callback uses them to find matching windows and play their
 * stream, and stopWindow and release2 detach them on background threads. Light, PTZ and key-frame
 * requests are passed on to device tasks and SDK calls.
 */
package app.playback.control;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import playerviews.PreviewViewContract;
import playerviews.RecordPresenterView;
import playerviews.PlaybackView;
import playerviews.RecordPresenter;
import playerviews.WindowView;
import playerviews.AutoTrackView;
import playerviews.PlaybackRecordView;

import app.play.download.PreviewDataSource;
import app.play.download.PreviewWindowDataSource;
import app.play.download.RecordDownloader;
import app.playback.query.RecordFileQueryTask;
import app.provider2.ProviderFactory;
import app.device.control.LightControlTask;
import app.res.strings2.StringIds;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;
import com.company.NetSDK.CB_fAttachVK;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.company.NetSDK.NET_VKINFO;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.mobilecommon.utils.CloneUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.base.PlaybackParams;
import com.mm.android.playmodule.playback.PlayerListeners;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import com.mm.android.playmodule.views.timebar.DateSeekBar;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Several of the overridden hooks call the super version first and then add record-query, attach
 * or device-control work. The class also receives player state changes and LightControlTask
 * results.
 */
public class PlaybackPresenter<T extends IBaseView, M extends PreviewDataSource> extends BasePlayPresenter<T, M> implements PlayerListeners.StateListener, LightControlTask.Listener {
    /**
     * Attach callback handed to every RecordFileQueryTask this presenter starts. It is built once,
     * in the constructor.
     */
    private CB_fAttachVK attachCallback;
    /**
     * Maps channel id to the attach handle reported with record results. It is guarded by
     * attachLock, and it is read only through snapshots taken under that lock.
     */
    private HashMap<Integer, Long> attachHandles = new HashMap();
    /**
     * Monitor for attachHandles. It is held only for clone, put, remove and clear, and never while
     * calling DetachVK.
     */
    private Object attachLock = new Object();
    /**
     * Monitor for recordTasks; the zero-length array serves only as a lock object.
     */
    private byte[] taskLock = new byte[0];
    /**
     * Maps window index to its running record query. An entry lives from startPlaybackByTime until
     * the final result (isEnd), stopWindow or release2 removes it. A later put for the same index
     * replaces the entry.
     */
    private Map<Integer, RecordFileQueryTask> recordTasks = new HashMap();

    /**
     * Only builds the attach callback, so no SDK work happens until a query is started.
     */
    PlaybackPresenter(WeakReference<T> viewRef, IBasePresenter presenter, PlayController playController, M model) {
        super(viewRef, presenter, playController, model);
        // Most methods pair MethodTrace.enter and exit with a fixed id, and each early return
        // calls exit first. Any new return path needs the matching exit.
        MethodTrace.enter(15108);
        // When the SDK reports an attach, the handle is mapped back to a channel id through
        // attachHandles. Every window showing a DirectPBCamera for that channel's device then gets
        // its stream played with the VK built from szVKID and szVK.
        this.attachCallback = new CB_fAttachVK() {
            public void invoke(long loginhandle, long attachHandle, int channelId, NET_VKINFO vkInfo) {
                MethodTrace.enter(12612);
                LogHelper.d("pbopt", "CB_fAttachVK invoke-loginhandle:" + loginhandle + " attachHanle:" + attachHandle + " channelId:" + channelId, null);
                Channel channel = null;
                HashMap<Integer, Long> attachlocks = new HashMap();
                synchronized (PlaybackPresenter.this.attachLock) {
                    // The copy is taken under the lock so the search below runs without holding it
                    // and cannot meet a concurrent put or remove.
                    attachlocks = CloneUtils.clone(PlaybackPresenter.this.attachHandles);
                }
                // Linear search by value: the first channel id whose stored handle equals
                // attachHandle wins. For example, {3→77, 5→91} with attachHandle 91 selects
                // channel 5.
                for (Map.Entry<Integer, Long> entry : attachlocks.entrySet()) {
                    if (((Long) entry.getValue()).longValue() == attachHandle) {
                        channel = ChannelManager.instance().getChannelByID(((Integer) entry.getKey()).intValue());
                        break;
                    }
                }
                // A handle not recorded here is ignored. That covers one already released, or one
                // never stored because it was -1.
                if (channel == null) {
                    MethodTrace.exit(12612);
                    return;
                }
                // Window device ids are parsed and compared as integers with the channel's dId, so
                // device "12" matches dId 12. Several windows of one device are all played.
                for (final WindowInfo window : PlayHelper.getWindowInfos(PlaybackPresenter.this.playWindows.getAllWindowChannelInfos())) {
                    if ((window.getCamera().cameraParam instanceof DirectPBCamera) && Integer.parseInt(window.getDeviceId()) == channel.getdId()) {
                        // Playing is posted to the handler rather than done inside the SDK
                        // callback. The window and vkInfo are captured as they are at callback
                        // time.
                        PlaybackPresenter.this.handler.post(new Runnable() {
                            public void run() {
                                MethodTrace.enter(10739);
                                ((PlaybackRecordView) PlaybackPresenter.this.presenter).playWindowStream(window, StringUtility.getVk(vkInfo.szVKID, vkInfo.szVK), true);
                                MethodTrace.exit(10739);
                            }
                        });
                    }
                }
                MethodTrace.exit(12612);
            }
        };
        MethodTrace.exit(15108);
    }

    /**
     * Builds the callback for one RecordFileQueryTask. Every result is posted to the handler, so
     * the time bar, playWindows flags and recordTasks are touched on the handler's thread, in
     * posting order.
     */
    private RecordFileQueryTask.RecordSyncCallback createRecordCallback() {
        MethodTrace.enter(15111);
        RecordFileQueryTask.RecordSyncCallback callback = new RecordFileQueryTask.RecordSyncCallback() {
            public void onTaskRecords(final int errorCode, final int windowIndex, final NET_TIME endTime, final Channel channel, final List<NET_RECORDFILE_INFO> records, final int typeIndex, int searchFileType, boolean canPlayLive, String recordType, long attachHandle, final boolean isEnd, final List<NET_RECORDFILE_INFO> newRecords) {
                MethodTrace.enter(20140);
                PlaybackPresenter.this.handler.post(new Runnable() {
                    public void run() {
                        MethodTrace.enter(9260);
                        // When the view is gone or inactive the whole result is dropped, including
                        // the isEnd cleanup of recordTasks.
                        if (PlaybackPresenter.this.viewRef.get() != null && PlaybackPresenter.this.viewRef.get().isViewActive()) {
                            // The "winCell" flag holds the window's PlaybackTimeBar. Its absence
                            // marks the first batch with records, which starts playback; later
                            // batches only update the bar.
                            PlaybackTimeBar timeBar = (PlaybackTimeBar) PlaybackPresenter.this.playWindows.getFlag(windowIndex, "winCell");
                            if (records != null && records.size() > 0) {
                                if (timeBar == null) {
                                    LogHelper.d("pbopt", "CommonDeviceSpecial.notifyStepResult, try to play...", null);
                                    // -1 means no attach handle came with this result. Other
                                    // values are stored per channel id so the attach callback and
                                    // the release methods can find them; a later value for the
                                    // same channel overwrites the earlier one.
                                    if (attachHandle != -1) {
                                        LogHelper.d("pbopt", "CommonDeviceSpecial.notifyStepResultattachHandle:" + attachHandle, null);
                                        synchronized (PlaybackPresenter.this.attachLock) {
                                            PlaybackPresenter.this.attachHandles.put(channel.getId(), Long.valueOf(attachHandle));
                                        }
                                    }
                                    // The time bar gets its own list rather than the one passed
                                    // in.
                                    List<NET_RECORDFILE_INFO> list = new ArrayList();
                                    list.addAll(records);
                                    PlaybackTimeBar timeBar2 = new PlaybackTimeBar();
                                    Date start = TimeUtils.NetTimeToData(((NET_RECORDFILE_INFO) list.get(0)).starttime);
                                    Date end = TimeUtils.NetTimeToData(endTime);
                                    // The base date comes from the first record's start time, and
                                    // the offset and scale below are measured from it.
                                    timeBar2.setBaseDate(TimeUtils.NetTimeToDataEXComplete(((NET_RECORDFILE_INFO) list.get(0)).starttime));
                                    // Offset of the first record from the base date, in seconds,
                                    // as a float. A start 30 s after the base gives 30.0.
                                    float startTime = (start.getTime() - timeBar2.getBaseDate().getTime()) / 1000.0F;
                                    // Span in whole seconds from the first record's start to the
                                    // queried end time. For example, 10:00:00 to 11:00:00 gives
                                    // 3600.
                                    long timeLen = (end.getTime() - start.getTime()) / 1000;
                                    // A zero span would divide by zero in the scale below, so it
                                    // is raised to 1 second.
                                    if (timeLen == 0) {
                                        timeLen = 1;
                                    }
                                    timeBar2.setStartOffset(startTime);
                                    // The scale maps the span onto the seek bar's fixed length.
                                    // With timeLen 3600, each second takes TOTAL_LENGTH/3600 of
                                    // the bar.
                                    timeBar2.setScale(((float) DateSeekBar.TOTAL_LENGTH) / ((float) timeLen));
                                    timeBar2.setRecords(list);
                                    // Because the flag is stored before addCamera, the next batch
                                    // for this window takes the update branch.
                                    PlaybackPresenter.this.playWindows.addFlag(windowIndex, "winCell", timeBar2);
                                    // A view may implement either interface or both, and each
                                    // implemented one is told the index.
                                    if (PlaybackPresenter.this.viewRef.get() instanceof WindowView) {
                                        ((WindowView) PlaybackPresenter.this.viewRef.get()).setPlaybackIndex(windowIndex);
                                    }
                                    if (PlaybackPresenter.this.viewRef.get() instanceof PlaybackView) {
                                        ((PlaybackView) PlaybackPresenter.this.viewRef.get()).setDisplayIndex(windowIndex);
                                    }
                                    List<Integer> channelIds = new ArrayList();
                                    channelIds.add(Integer.valueOf(channel.getId()));
                                    LogHelper.i("pbopt", "start:" + ((NET_RECORDFILE_INFO) list.get(0)).starttime.toString() + "end:" + endTime.toString(), null);
                                    // Start and end for the play parameters are seconds from
                                    // NetTimeToSecode, narrowed to int. Only the first record
                                    // supplies the file name, file type and record type.
                                    int start_time = (int) TimeUtils.NetTimeToSecode(((NET_RECORDFILE_INFO) list.get(0)).starttime);
                                    int end_time = (int) TimeUtils.NetTimeToSecode(endTime);
                                    NET_RECORDFILE_INFO record = (NET_RECORDFILE_INFO) list.get(0);
                                    char[] fileName = record.filename;
                                    // A null filename becomes an empty string.
                                    String recordName = fileName != null ? String.valueOf(fileName) : "";
                                    PlaybackParams params = new PlaybackParams();
                                    params.context = PlaybackPresenter.this.context;
                                    params.windowIndex = windowIndex;
                                    params.channelIds = channelIds;
                                    params.startTime = start_time;
                                    params.endTime = end_time;
                                    params.fileName = recordName;
                                    params.recordFileType = record.nRecordFileType;
                                    params.recType = record.bRecType;
                                    params.recordTypeName = recordType;
                                    params.streamType = 0;
                                    params.records = list;
                                    // When getPBPlayParms returns null, no camera is added,
                                    // although the time bar flag is already set for the window.
                                    PlayChannelInfo strPlayChannelInfo = PlayHelper.getPBPlayParms(params);
                                    if (strPlayChannelInfo != null) {
                                        ((PlaybackRecordView) PlaybackPresenter.this.presenter).addCamera(windowIndex, strPlayChannelInfo);
                                    }
                                } else {
                                    // Update branch: newRecords go to the playing window as JSON,
                                    // and the time bar is reset to this result's records list.
                                    LogHelper.d("pbopt", "CommonDeviceSpecial.notifyStepResult, try to update time bar, new file count:" + newRecords.size(), null);
                                    if (newRecords.size() > 0) {
                                        List<RecordFileInfo> dmssFileInfos = new ArrayList();
                                        for (NET_RECORDFILE_INFO info : newRecords) {
                                            RecordFileInfo fileInfo = new RecordFileInfo();
                                            fileInfo.ch = info.ch;
                                            fileInfo.size = info.size;
                                            fileInfo.driveNo = info.driveno;
                                            fileInfo.startCluster = info.startcluster;
                                            fileInfo.recordFileType = info.nRecordFileType;
                                            fileInfo.importantReCId = info.bImportantRecID;
                                            fileInfo.hint = info.bHint;
                                            fileInfo.recType = info.bRecType;
                                            // NET_TIME start and end become seconds for
                                            // RecordFileInfo, and the filename char array becomes
                                            // a String.
                                            fileInfo.fileName = new String(info.filename);
                                            fileInfo.beginTime = (int) TimeUtils.NetTimeToSecode(info.starttime);
                                            fileInfo.endTime = (int) TimeUtils.NetTimeToSecode(info.endtime);
                                            dmssFileInfos.add(fileInfo);
                                        }
                                        // The batch is serialized with Gsoner as a JSON array of
                                        // RecordFileInfo and handed to appendRecFile on the record
                                        // view.
                                        String json = Gsoner.getInstance().toJson(dmssFileInfos);
                                        LogHelper.d("pbopt", "CommonDeviceSpecial.notifyStepResult, add new file, count:" + newRecords.size() + "\n, json len:\n" + json.length(), null);
                                        ((PlaybackRecordView) PlaybackPresenter.this.presenter).appendRecFile(windowIndex, json);
                                    }
                                    // The time bar's records are replaced with a copy of this
                                    // result's records, and the flag is stored again under the
                                    // same key.
                                    List<NET_RECORDFILE_INFO> list2 = new ArrayList();
                                    list2.addAll(records);
                                    timeBar.setRecords(list2);
                                    PlaybackPresenter.this.playWindows.addFlag(windowIndex, "winCell", timeBar);
                                    if (PlaybackPresenter.this.viewRef.get() instanceof WindowView) {
                                        ((WindowView) PlaybackPresenter.this.viewRef.get()).setPlaybackIndex(windowIndex);
                                    }
                                    if (PlaybackPresenter.this.viewRef.get() instanceof PlaybackView) {
                                        ((PlaybackView) PlaybackPresenter.this.viewRef.get()).setDisplayIndex(windowIndex);
                                    }
                                }
                            }
                            // isEnd marks the query's last result. If that result has an error
                            // code or no records, the view gets the window's range with the error
                            // code and channel id.
                            if (isEnd) {
                                if (errorCode != 0 || records == null || records.size() == 0) {
                                    if (PlaybackPresenter.this.viewRef.get() instanceof WindowView) {
                                        ((WindowView) PlaybackPresenter.this.viewRef.get()).setPlaybackRange(windowIndex, errorCode, channel.getId());
                                    }
                                    if (PlaybackPresenter.this.viewRef.get() instanceof PlaybackView) {
                                        ((PlaybackView) PlaybackPresenter.this.viewRef.get()).setDisplayRange(windowIndex, errorCode, channel.getId());
                                    }
                                }
                                // The finished task leaves recordTasks, so a later stopWindow
                                // finds nothing to cancel for this window.
                                synchronized (PlaybackPresenter.this.taskLock) {
                                    PlaybackPresenter.this.recordTasks.remove(Integer.valueOf(windowIndex));
                                }
                            }
                            MethodTrace.exit(9260);
                            return;
                        }
                        MethodTrace.exit(9260);
                    }
                });
                MethodTrace.exit(20140);
            }
        };
        MethodTrace.exit(15111);
        return callback;
    }

    /**
     * Detaches every stored attach handle on a new thread, so the caller does not wait on
     * DetachVK, which is given 5000 for each handle. Afterwards attachHandles is emptied.
     */
    private void releaseAllAttaches() {
        MethodTrace.enter(15115);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(19897);
                HashMap<Integer, Long> attachlocks = new HashMap();
                synchronized (PlaybackPresenter.this.attachLock) {
                    // Works from a snapshot, so the lock is not held across the SDK calls.
                    attachlocks = CloneUtils.clone(PlaybackPresenter.this.attachHandles);
                }
                for (Map.Entry<Integer, Long> entry : attachlocks.entrySet()) {
                    LogHelper.d("pbopt", "onDetachCallbackattachHandle:" + entry.getValue(), null);
                    // Handles of 0 are skipped. The detach result and the SDK's last error are
                    // only logged.
                    if (((Long) entry.getValue()).longValue() != 0) {
                        LogHelper.d("pbopt", "onDetachCallbackdetachResult:" + INetSDK.DetachVK(((Long) entry.getValue()).longValue(), 5000) + " errorCode:" + INetSDK.GetLastError(), null);
                    }
                }
                // The whole map is cleared after the loop.
                synchronized (PlaybackPresenter.this.attachLock) {
                    PlaybackPresenter.this.attachHandles.clear();
                }
                MethodTrace.exit(19897);
            }
        }).start();
        MethodTrace.exit(15115);
    }

    /**
     * Detaches the attach handle of the channel shown in one window, on a new thread, and drops it
     * from attachHandles.
     */
    private void releaseWindow(final int windowIndex) {
        MethodTrace.enter(15116);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(12179);
                // A window with no channel info has nothing to detach.
                WindowInfo info = PlayHelper.getWindowInfo(PlaybackPresenter.this.playWindows.getWindowChannelInfo(windowIndex));
                if (info == null) {
                    MethodTrace.exit(12179);
                    return;
                }
                // Only windows whose camera parameter is not a DirectPBCamera are detached here.
                if (!(info.getCamera().getCameraParam() instanceof DirectPBCamera)) {
                    Channel channel = PlayHelper.getChannel(info);
                    if (channel != null) {
                        HashMap<Integer, Long> attachlocks = new HashMap();
                        synchronized (PlaybackPresenter.this.attachLock) {
                            attachlocks = CloneUtils.clone(PlaybackPresenter.this.attachHandles);
                        }
                        // The handle is looked up in a snapshot. The removal below takes the lock
                        // again, so the map is never locked during DetachVK.
                        if (attachlocks.containsKey(Integer.valueOf(channel.getId()))) {
                            long attachHandle = ((Long) attachlocks.get(Integer.valueOf(channel.getId()))).longValue();
                            LogHelper.d("pbopt", "onDetachCallbackByWinIndexattachHandle:" + attachHandle, null);
                            LogHelper.d("pbopt", "onDetachCallbackByWinIndexdetachResult:" + INetSDK.DetachVK(attachHandle, 5000) + " errorCode:" + INetSDK.GetLastError(), null);
                            synchronized (PlaybackPresenter.this.attachLock) {
                                PlaybackPresenter.this.attachHandles.remove(Integer.valueOf(channel.getId()));
                            }
                        }
                    }
                }
                MethodTrace.exit(12179);
            }
        }).start();
        MethodTrace.exit(15116);
    }

    @Override
    public void showWindowDialog(WindowInfo info, boolean isPaused) {
        MethodTrace.enter(15120);
        super.showWindowDialog(info, isPaused);
        // Hands the window's device and pause state to a LightControlTask. Its outcome returns
        // through onResult, since this presenter is the listener.
        new LightControlTask(info.getDevice(), isPaused, 0, 1, false, this).execute(new String[0]);
        MethodTrace.exit(15120);
    }

    /**
     * No action on player state changes; the presenter registers itself as the state listener in
     * startPlaybackByTime.
     */
    @Override
    public void onStateChanged() {
    }

    @Override
    public void stopWindow(int windowIndex) {
        MethodTrace.enter(15114);
        super.stopWindow(windowIndex);
        synchronized (this.taskLock) {
            // A running query for the window is cancelled as an AsyncTask, told to stop its query,
            // then removed. All of this happens under taskLock, the same lock the isEnd cleanup
            // uses.
            if (this.recordTasks.containsKey(Integer.valueOf(windowIndex))) {
                ((RecordFileQueryTask) this.recordTasks.get(Integer.valueOf(windowIndex))).cancel(true);
                ((RecordFileQueryTask) this.recordTasks.get(Integer.valueOf(windowIndex))).stopQuery();
                this.recordTasks.remove(Integer.valueOf(windowIndex));
            }
        }
        // The attach handle is released after the query entry is gone, on its own thread.
        releaseWindow(windowIndex);
        MethodTrace.exit(15114);
    }

    @Override
    public void startPlayback(Device device, int windowIndex, int year, int month, String daterecord) {
        MethodTrace.enter(15121);
        super.startPlayback(device, windowIndex, year, month, daterecord);
        // A RecordDownloader model is also asked for record status for the year and month; other
        // models skip this. daterecord is parsed as an int, so it must be numeric.
        if (this.model instanceof RecordDownloader) {
            final int queryYear = year;
            final int queryMonth = month;
            ((RecordDownloader) this.model).queryRecordStatus(device, windowIndex, year, month, Integer.parseInt(daterecord), new DHBaseHandler(this.viewRef) {
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(11529);
                    // Message 1 carries a boolean mask array, which an AutoTrackView receives with
                    // the queried year and month. Other messages and other views are ignored.
                    switch (msg.what) {
                        case 1:
                            boolean[] masks = (boolean[]) msg.obj;
                            if (PlaybackPresenter.this.viewRef.get() instanceof AutoTrackView) {
                                ((AutoTrackView) PlaybackPresenter.this.viewRef.get()).setTimeMask(queryYear, queryMonth, masks);
                                break;
                            }
                            MethodTrace.exit(11529);
                            return;
                    }
                    MethodTrace.exit(11529);
                }
            });
        }
        MethodTrace.exit(15121);
    }

    @Override
    public void setPlayMode(int windowIndex, boolean ptz, int mode, boolean flip) {
        MethodTrace.enter(15119);
        super.setPlayMode(windowIndex, ptz, mode, flip);
        WindowInfo channelInfo = PlayHelper.getWindowInfo(this.playWindows.getWindowChannelInfo(windowIndex));
        // Passes the window's device, ptz, channel index, mode and flip to a LightControlTask,
        // with this presenter receiving the result.
        new LightControlTask(PlayHelper.getDevice(channelInfo), ptz, channelInfo.getChannelIndex(), mode, flip, this).execute(new String[0]);
        MethodTrace.exit(15119);
    }

    @Override
    public void release2() {
        MethodTrace.enter(15113);
        super.release2();
        synchronized (this.taskLock) {
            // Every query is cancelled and stopped under taskLock before the map is cleared.
            for (Map.Entry<Integer, RecordFileQueryTask> entry : this.recordTasks.entrySet()) {
                ((RecordFileQueryTask) entry.getValue()).cancel(true);
                ((RecordFileQueryTask) entry.getValue()).stopQuery();
            }
            this.recordTasks.clear();
        }
        // Attach handles are detached last, on a background thread.
        releaseAllAttaches();
        MethodTrace.exit(15113);
    }

    @Override
    public void prepareFile(String deviceid, int winindex, Context context) {
        MethodTrace.enter(15109);
        // An empty device id or a window index of -1 does nothing.
        if (!TextUtils.isEmpty(deviceid)) {
            if (winindex != -1) {
                DeviceEntity device;
                Device curdevice;
                // Ids from 1000000 up name cloud device entities. "1000007" is looked up as entity
                // 7, turned into a Device carrying its real password, and logged in to.
                if (Integer.parseInt(deviceid) >= 1000000) {
                    device = this.model.getDeviceEntityById(Integer.parseInt(deviceid) - 1000000);
                    if (device != null) {
                        String password = device.getRealPwd();
                        curdevice = device.toDevice();
                        curdevice.setPassWord(password);
                        // MakeKeyFrame gets the login handle, winindex and 0. The login is then
                        // released by device id.
                        INetSDK.MakeKeyFrame(LoginModule.instance().getLoginHandle(curdevice).handle, winindex, 0);
                        LoginManager.instance().release(String.valueOf(device.toDevice().getId()));
                        MethodTrace.exit(15109);
                        return;
                    }
                    MethodTrace.exit(15109);
                    return;
                }
                // Smaller ids are local devices looked up directly; a missing device does nothing.
                curdevice = this.model.getDeviceById2(Integer.valueOf(deviceid));
                if (curdevice != null) {
                    INetSDK.MakeKeyFrame(LoginModule.instance().getLoginHandle(curdevice).handle, winindex, 0);
                    LoginManager.instance().release(String.valueOf(curdevice.getId()));
                }
                MethodTrace.exit(15109);
                return;
            }
        }
        MethodTrace.exit(15109);
    }

    /**
     * LightControlTask's result, handed on in its order: onControlResult's parameters are named otherwise, but
     * read as (isSaas, result, type, enable): a cloud result of 20000 or a device result of 0 is a success, and the
     * view then shows the light (type 0, showMessage) or siren (type 1, setPaused) as on or off.
     */
    @Override
    public void onResult(boolean isSaas, int result, int type, boolean enable, int id, int channel) {
        // The id and channel arguments travel on as channelId and controlInfo, which
        // onControlResult does not read.
        onControlResult(isSaas, result, type, enable, id, channel);
    }

    @Override
    public void onControlResult(boolean success, int windowIndex, int mode, boolean ptz, int channelId, int controlInfo) {
        MethodTrace.enter(15122);
        // Nothing is shown once the view is gone or inactive. Otherwise the progress dialog is
        // hidden before any toast.
        if (this.viewRef == null || this.viewRef.get() == null || !((IBaseView) this.viewRef.get()).isViewActive()) {
            MethodTrace.exit(15122);
            return;
        }
        ((IBaseView) this.viewRef.get()).hideProgressDialog();
        // Both success paths update both view kinds the same way after the success toast. Every
        // other outcome, including a true flag with a value other than 20000, shows the failure
        // toast with 0.
        if (success) {
            if (windowIndex == 20000) {
                ((IBaseView) this.viewRef.get()).showToastInfo(StringIds.rain_brush_control_success, 20000);
                if (this.viewRef.get() instanceof PreviewViewContract) {
                    if (mode == 0) {
                        ((PreviewViewContract) this.viewRef.get()).showMessage("", ptz);
                    } else {
                        ((PreviewViewContract) this.viewRef.get()).setPaused(ptz);
                    }
                }
                if (this.viewRef.get() instanceof PlaybackView) {
                    if (mode == 0) {
                        ((PlaybackView) this.viewRef.get()).showDisplayMessage("", ptz);
                    } else {
                        ((PlaybackView) this.viewRef.get()).setDisplayPaused(ptz);
                    }
                }
            } else {
                ((IBaseView) this.viewRef.get()).showToastInfo(StringIds.device_function_control_failed, 0);
            }
        } else if (windowIndex == 0) {
            ((IBaseView) this.viewRef.get()).showToastInfo(StringIds.rain_brush_control_success, 20000);
            if (this.viewRef.get() instanceof PreviewViewContract) {
                if (mode == 0) {
                    ((PreviewViewContract) this.viewRef.get()).showMessage("", ptz);
                } else {
                    ((PreviewViewContract) this.viewRef.get()).setPaused(ptz);
                }
            }
            if (this.viewRef.get() instanceof PlaybackView) {
                if (mode == 0) {
                    ((PlaybackView) this.viewRef.get()).showDisplayMessage("", ptz);
                } else {
                    ((PlaybackView) this.viewRef.get()).setDisplayPaused(ptz);
                }
            }
        } else {
            ((IBaseView) this.viewRef.get()).showToastInfo(StringIds.device_function_control_failed, 0);
        }
        MethodTrace.exit(15122);
    }

    @Override
    public void startPlayWindow(int windowIndex, WindowInfo info) {
        MethodTrace.enter(15118);
        super.startPlayWindow(windowIndex, info);
        // Handler passed to stopTalk. It hides the progress dialog on every message and, for
        // message 1, shows an error or status toast.
        DHBaseHandler callbackHandler = new DHBaseHandler(this.viewRef) {
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(6706);
                ((IBaseView) PlaybackPresenter.this.viewRef.get()).hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        // An arg1 above 5001 takes the error path: arg2 is the request id used to
                        // look up the error text. Otherwise obj is read as an Integer response
                        // code.
                        if (msg.arg1 > 5001) {
                            int requestId = msg.arg2;
                            ((IBaseView) PlaybackPresenter.this.viewRef.get()).showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(((IBaseView) PlaybackPresenter.this.viewRef.get()).getContextInfo(), requestId, ""), 0);
                            break;
                        }
                        // Codes 4001 to 4005 each map to one toast, and any other code shows
                        // nothing. For example, 4004 gives auto_track_detect_on with 20000.
                        int respondCode = ((Integer) msg.obj).intValue();
                        if (respondCode == 4003) {
                            ((IBaseView) PlaybackPresenter.this.viewRef.get()).showToastInfo(StringIds.auto_track_getting_failed, 0);
                        } else if (respondCode == 4005) {
                            ((IBaseView) PlaybackPresenter.this.viewRef.get()).showToastInfo(StringIds.auto_track_detect_off, 20000);
                        } else if (respondCode == 4002) {
                            ((IBaseView) PlaybackPresenter.this.viewRef.get()).showToastInfo(StringIds.auto_track_setting_not_support, 0);
                        } else if (respondCode == 4004) {
                            ((IBaseView) PlaybackPresenter.this.viewRef.get()).showToastInfo(StringIds.auto_track_detect_on, 20000);
                        } else if (respondCode == 4001) {
                            ((IBaseView) PlaybackPresenter.this.viewRef.get()).showToastInfo(StringIds.device_function_control_failed, 0);
                        }
                        break;
                    default:
                        break;
                }
                MethodTrace.exit(6706);
            }
        };
        ((PreviewWindowDataSource) this.model).stopTalk(info, callbackHandler);
        MethodTrace.exit(15118);
    }

    @Override
    public void startPlaybackByTime(int windowIndex, Date startTime, Date endTime, int channelId, int recordType) {
        MethodTrace.enter(15110);
        Channel channel = null;
        // Logs the request; the same format is logged again at each step below.
        LogHelper.d("pbopt", "CommonDeviceSpecial.fetchDeviceRecord, begin, " + String.format("winIndex:%d, start time:%s, end time:%s, channel:%d, recordType:%d", new Object[]{Integer.valueOf(windowIndex), startTime.toString(), endTime.toString(), Integer.valueOf(channelId), Integer.valueOf(recordType)}), null);
        NET_TIME startNetTime = TimeUtils.Date2NetTime(startTime);
        NET_TIME endNetTime = TimeUtils.Date2NetTime(endTime);
        Device device = null;
        // Channel ids from 1000000 up name cloud channels: 1000012 looks up channel entity 12,
        // then its device by serial number. That device's stored password is AES-decrypted with
        // the user provider's key before use.
        if (channelId >= 1000000) {
            if (this.model.getChannelEntityById2(channelId - 1000000) != null) {
                channel = this.model.getChannelEntityById2(channelId - 1000000).toChannel();
            }
            if (channel != null && this.model.getDeviceBySN2(channel.getChannelEntity().getDeviceSN()) != null) {
                device = this.model.getDeviceBySN2(channel.getChannelEntity().getDeviceSN()).toDevice();
                device.setPassWord(Easy4IpComponentApi.instance().AesDecrypt256(ProviderFactory.getUserProvider().getAesKey(), device.getPassWord()));
            }
        } else {
            // Smaller ids resolve the channel and device locally by the same id.
            channel = this.model.getChannelById(channelId);
            device = this.model.getDeviceByChannelID2(channelId);
        }
        // Without both a device and a channel, nothing is queried or played.
        if (device == null || channel == null) {
            MethodTrace.exit(15110);
            return;
        }
        PlayerListeners.setStateListener(this);
        // Each call creates one task, with its own result callback and the shared attach callback.
        AsyncTask<String, Integer, Integer> task = new RecordFileQueryTask(windowIndex, device, channel, startNetTime, endNetTime, recordType, createRecordCallback(), true, this.attachCallback);
        // The task is registered before execute so stopWindow or release2 can cancel it at any
        // point after it starts.
        synchronized (this.taskLock) {
            ((Map) this.recordTasks).put(Integer.valueOf(windowIndex), task);
        }
        LogHelper.d("pbopt", "CommonDeviceSpecial.fetchDeviceRecord, before do QueryRecordFileByTypeTask, " + String.format("winIndex:%d, start time:%s, end time:%s, channel:%d, recordType:%d", new Object[]{Integer.valueOf(windowIndex), startTime.toString(), endTime.toString(), Integer.valueOf(channelId), Integer.valueOf(recordType)}), null);
        task.execute(new String[0]);
        LogHelper.d("pbopt", "CommonDeviceSpecial.fetchDeviceRecord, before getPBPlayParmsByChannelId, " + String.format("winIndex:%d, start time:%s, end time:%s, channel:%d, recordType:%d", new Object[]{Integer.valueOf(windowIndex), startTime.toString(), endTime.toString(), Integer.valueOf(channelId), Integer.valueOf(recordType)}), null);
        List<Integer> channels = new ArrayList();
        channels.add(Integer.valueOf(channelId));
        // Playback params are built directly from the requested times, converted from milliseconds
        // to whole seconds as int, while the query runs. For example, 90,500 ms becomes 90.
        PlayChannelInfo strPlayChannelInfo = PlayHelper.getPBPlayParmsByChannelId(this.context, windowIndex, channels, (int) (startTime.getTime() / 1000), (int) (endTime.getTime() / 1000), null, recordType, 0, "", 0, false, null);
        if (strPlayChannelInfo != null) {
            // Only the first camera of the result is added to the window, together with the
            // result's extended attributes.
            this.playWindows.addCamera(windowIndex, (Camera) strPlayChannelInfo.getCameras().get(0));
            this.playWindows.addExtendedAttributes(strPlayChannelInfo.getExtendedAttributes());
            // If the presenter is a RecordPresenter or a RecordPresenterView, stopWindow is called
            // with its window count as the index. Both checks run.
            if (this.presenter instanceof RecordPresenter) {
                ((RecordPresenter) this.presenter).stopWindow(((RecordPresenter) this.presenter).getWindowCount());
            }
            if (this.presenter instanceof RecordPresenterView) {
                ((RecordPresenterView) this.presenter).stopWindow(((RecordPresenterView) this.presenter).getWindowCount());
            }
        }
        LogHelper.d("pbopt", "CommonDeviceSpecial.fetchDeviceRecord, end, " + String.format("winIndex:%d, start time:%s, end time:%s, channel:%d, recordType:%d", new Object[]{Integer.valueOf(windowIndex), startTime.toString(), endTime.toString(), Integer.valueOf(channelId), Integer.valueOf(recordType)}), null);
        MethodTrace.exit(15110);
    }

    @Override
    public void controlPtz(PTZDispatcher.PtzOperationType type, boolean isPress, WindowInfo info, boolean lightEnable) {
        MethodTrace.enter(15117);
        super.controlPtz(type, isPress, info, lightEnable);
        // PTZ codes reach the model only when it is a PreviewWindowDataSource.
        if (this.model instanceof PreviewWindowDataSource) {
            // The value from getWindowCount is the speed for every direction, and the byte casts
            // below keep its low 8 bits.
            int speed = this.model.getWindowCount();
            int code = -1;
            byte horizonSpeed = (byte) 0;
            byte verticalSpeed = (byte) 0;
            // Single-axis moves, focus, zoom and aperture set only verticalSpeed. The four
            // diagonals, codes 32 to 35, set both speeds.
            switch (type) {
                case left:
                    code = 2;
                    verticalSpeed = (byte) speed;
                    break;
                case right:
                    code = 3;
                    verticalSpeed = (byte) speed;
                    break;
                case up:
                    code = 0;
                    verticalSpeed = (byte) speed;
                    break;
                case down:
                    code = 1;
                    verticalSpeed = (byte) speed;
                    break;
                case leftUp:
                    code = 32;
                    verticalSpeed = (byte) speed;
                    horizonSpeed = (byte) speed;
                    break;
                case rightUp:
                    code = 33;
                    verticalSpeed = (byte) speed;
                    horizonSpeed = (byte) speed;
                    break;
                case leftDown:
                    code = 34;
                    verticalSpeed = (byte) speed;
                    horizonSpeed = (byte) speed;
                    break;
                case rightDown:
                    code = 35;
                    verticalSpeed = (byte) speed;
                    horizonSpeed = (byte) speed;
                    break;
                case focus_add:
                    code = 6;
                    verticalSpeed = (byte) speed;
                    break;
                case focus_dec:
                    code = 7;
                    verticalSpeed = (byte) speed;
                    break;
                case zoomin:
                    code = 5;
                    verticalSpeed = (byte) speed;
                    break;
                case zoomout:
                    code = 4;
                    verticalSpeed = (byte) speed;
                    break;
                case aperture_add:
                    code = 8;
                    verticalSpeed = (byte) speed;
                    break;
                case aperture_dec:
                    code = 9;
                    verticalSpeed = (byte) speed;
                    break;
            }
            // Types not listed leave code at -1 and send nothing.
            if (code != -1) {
                ((PreviewWindowDataSource) this.model).setPtzSpeed(code, isPress, horizonSpeed, verticalSpeed, info);
            }
        }
        MethodTrace.exit(15117);
    }
}
