/*
 * Loads the recordings for one playback channel and time window page by page and turns each page
 * into two lists of NET_RECORDFILE_INFO. One list holds entries clamped to the requested range;
 * the other keeps each record's own start and is tagged with the playback type. From these lists
 * it builds or refreshes a PlaybackTimeBar for each window and passes play info, or appended JSON
 * slices, to the outer presenter. startPlaybackByTime clears both lists and registers its paging
 * handler in pendingHandlers under lock; stopWindow and release2 cancel those handlers. Talk,
 * light, PTZ and smart-track toggling go to the model or async tasks, and their results are routed
 * to whichever view interfaces the weak view reference implements.
 */
package app.playback.control;

import com.mm.android.mobilecommon.mvp.IBaseView;
import android.os.Message;

import app.res.strings2.StringIds;
import app.play.download.PreviewDataSource;
import app.play.download.PreviewWindowDataSource;
import app.play.download.RecordDownloader;
import app.provider2.ProviderFactory;
import playback.handler.ListBusinessHandler;
import playerviews.AutoTrackView;
import playerviews.PlayView;
import playerviews.PlaybackRecordView;
import playerviews.PlaybackView;
import playerviews.PreviewViewContract;
import playerviews.PreviewView2;
import playerviews.RecordPresenter;
import playerviews.WindowView;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;
import com.cloud.buss.ability.GetChannelAbilityStatusTask;
import com.cloud.buss.ability.SetChannelAbilityStatusTask;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.WhiteLightModeInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import com.mm.android.playmodule.views.timebar.DateSeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * T is the view type reached through viewRef, and M is the data source that lookups and control
 * calls go to. The record lists below are shared by the paging callbacks and the time bar code,
 * and they accumulate across pages until the next startPlaybackByTime.
 */
public class PlaybackRecordPresenter<T extends IBaseView, M extends PreviewDataSource> extends BasePlayPresenter<T, M> implements GetChannelAbilityStatusTask.GetChannelAbilityStatusListener, SetChannelAbilityStatusTask.SetChannelAbilityStatusListener {
    /**
     * Holds converted records whose start and end are clamped to the requested range. Entries stay
     * in arrival order, and the first and last lookups depend on that order.
     */
    List<NET_RECORDFILE_INFO> recordFiles;
    /**
     * Holds the same records as recordFiles, but each entry starts at the record's own start time
     * and carries the playback type in nRecordFileType.
     */
    List<NET_RECORDFILE_INFO> recordFilesByType;
    /**
     * Zero-length array used only as the monitor that guards pendingHandlers.
     */
    private byte[] lock;
    /**
     * Maps a window index to that window's paging handler. put replaces the old entry, so each
     * window keeps at most one handler.
     */
    private Map<Integer, LCBusinessHandler> pendingHandlers;
    /**
     * Set to true only during the synchronous retry request in onError; it switches the second
     * argument given to queryDeviceRecords from 1 to 0.
     */
    private boolean retrying;
    /**
     * Taken from the channel entity on each startPlaybackByTime and flipped once when a retry
     * runs.
     */
    private int streamType;
    /**
     * Allows one stream-type retry for each startPlaybackByTime. onError clears it before
     * retrying.
     */
    private boolean streamSwitchPending;
    /**
     * Set by startPlayWindow and read by getChannelAbilityStatusResult, so an ability result is
     * applied to the channel from the most recent startPlayWindow.
     */
    private int channel;

    /**
     * Creates the lock, the handler map and both record lists up front, so clear, add and
     * iteration never meet a null collection.
     */
    PlaybackRecordPresenter(WeakReference<T> playView, IBasePresenter presenter, PlayController playController, M model) {
        super(playView, presenter, playController, model);
        MethodTrace.begin(22503);
        this.lock = new byte[0];
        this.pendingHandlers = new HashMap();
        this.recordFiles = new ArrayList();
        this.recordFilesByType = new ArrayList();
        MethodTrace.end(22503);
    }

    /**
     * Maps a playback type to its query event type: 0 gives DeviceNormal, 2 DeviceDetect, 4
     * SmdTypeVehicle and 5 SmdTypeHuman. Any other value, such as 1, 3 or 6, keeps All.
     */
    private RecordInfo.RecordEventType getRecordEventType(int playbackType) {
        RecordInfo.RecordEventType type = RecordInfo.RecordEventType.All;
        switch (playbackType) {
            case 0:
                type = RecordInfo.RecordEventType.DeviceNormal;
                break;
            case 2:
                type = RecordInfo.RecordEventType.DeviceDetect;
                break;
            case 4:
                type = RecordInfo.RecordEventType.SmdTypeVehicle;
                break;
            case 5:
                type = RecordInfo.RecordEventType.SmdTypeHuman;
                break;
        }
        return type;
    }

    /**
     * Appends one received page to both record lists, then either creates the window's time bar
     * and play info (first data for the window) or appends the page to the existing bar. It
     * returns at once when the view is gone or inactive, so late pages change nothing. The
     * clamping also writes into the RecordInfo objects, and toNetRecordFiles relies on that.
     * Example: with a 10:00–11:00 request and a first record starting at 09:58, the recordFiles
     * entry starts at 10:00 but the recordFilesByType entry starts at 09:58.
     */
    private void updateRecordFiles(int playbackType, int windowIndex, int channelNum, List<RecordInfo> recordList, final Date startTime, final Date endTime, boolean isManuRec, final int msgCode) {
        MethodTrace.begin(22629);
        if (this.viewRef.get() == null || !this.viewRef.get().isViewActive()) {
            MethodTrace.end(22629);
            return;
        }
        // A null page adds nothing, but the time bar step below still runs on records already
        // gathered.
        if (recordList != null) {
            int i = 0;
            for (RecordInfo recordInfo : recordList) {
                LogHelper.i("waylen_pb", i + "  " + recordInfo.getFileName(), null);
                NET_RECORDFILE_INFO netRecordFile = new NET_RECORDFILE_INFO();
                Calendar c = Calendar.getInstance();
                // start keeps the record's own start for the typed list. end is used as the start
                // of the recordFiles entry and changes only when the first record is clamped.
                long start = recordInfo.getStartTime();
                long end = recordInfo.getStartTime();
                // Clamp the first and last record to the requested time range
                if (i == 0 && recordInfo.getStartTime() < startTime.getTime()) {
                    recordInfo.setStartTime(startTime.getTime());
                    end = recordInfo.getStartTime();
                }
                // The end clamp is written before either endtime is read, so both lists get the
                // clamped end.
                if (i == recordList.size() - 1 && recordInfo.getEndTime() > endTime.getTime()) {
                    recordInfo.setEndTime(endTime.getTime());
                }
                // The clamped-range entry is built from end, which holds either the original start
                // or the clamped start.
                c.setTimeInMillis(end);
                netRecordFile.starttime = TimeUtils.Calendar2NetTime(c);
                c.setTimeInMillis(recordInfo.getEndTime());
                netRecordFile.endtime = TimeUtils.Calendar2NetTime(c);
                netRecordFile.filename = recordInfo.getFileName().toCharArray();
                netRecordFile.ch = channelNum;
                this.recordFiles.add(netRecordFile);
                NET_RECORDFILE_INFO netRecordFileByType = new NET_RECORDFILE_INFO();
                c.setTimeInMillis(start);
                netRecordFileByType.starttime = TimeUtils.Calendar2NetTime(c);
                c.setTimeInMillis(recordInfo.getEndTime());
                netRecordFileByType.endtime = TimeUtils.Calendar2NetTime(c);
                netRecordFileByType.filename = recordInfo.getFileName().toCharArray();
                netRecordFileByType.ch = channelNum;
                // The type is narrowed to a byte and later compared with the int playbackType,
                // which matches for types 0 to 127.
                netRecordFileByType.nRecordFileType = (byte) playbackType;
                this.recordFilesByType.add(netRecordFileByType);
                i++;
            }
        }
        // Counts every page gathered since the last startPlaybackByTime, not just this one.
        if (this.recordFiles.size() > 0) {
            // The window's time bar is kept as the "winCell" flag. When no bar is stored yet, this
            // is the first data for the window.
            PlaybackTimeBar timeBar = (PlaybackTimeBar) this.playWindows.getFlag(windowIndex, "winCell");
            if (timeBar == null) {
                // These prefer the first and last record on startTime's day for this channel. If
                // none match, they fall back to the ends of recordFiles, which is non-empty here.
                NET_TIME netStartTime = getFirstRecordFile(channelNum, startTime).starttime;
                NET_TIME netEndTime = getLastRecordFile(channelNum, startTime).endtime;
                Date startDate = TimeUtils.NetTimeToData(netStartTime);
                Date endDate = TimeUtils.NetTimeToData(netEndTime);
                timeBar = new PlaybackTimeBar();
                timeBar.setDate(startTime);
                timeBar.setStartTime(TimeUtils.NetTimeToDataEX(netStartTime));
                // The offset in seconds from the bar's date to the first record. Example: a
                // startTime of 10:00 and a first record at 10:05 give 300.0.
                timeBar.setStartOffset((startDate.getTime() - timeBar.getDate().getTime()) / 1000.0F);
                // The recorded span in whole seconds. Example: 10:05 to 10:35 gives 1800, so scale
                // = DateSeekBar.totalLength / 1800. A span under one second would be 0, so it is
                // raised to 1 to avoid dividing by zero.
                long stamp = (endDate.getTime() - startDate.getTime()) / 1000L;
                if (stamp == 0) {
                    stamp = 1;
                }
                timeBar.setScale((((float) DateSeekBar.totalLength) / ((float) stamp)));
                // The bar gets only this channel's records from startTime's day.
                timeBar.setRecordFiles(getRecordFilesByDate(channelNum, startTime));
                this.playWindows.addFlag(windowIndex, "winCell", timeBar);
                if (this.viewRef.get() instanceof WindowView) {
                    ((WindowView) this.viewRef.get()).setPlaybackIndex(windowIndex);
                }
                if (this.viewRef.get() instanceof PlaybackView) {
                    ((PlaybackView) this.viewRef.get()).setDisplayIndex(windowIndex);
                }
                List<Integer> channelList = new ArrayList();
                channelList.add(Integer.valueOf(channelNum));
                // Converts the range from the first to the last record into seconds for the play
                // info, narrowed to int.
                int startSecond = (int) TimeUtils.NetTimeToSecode(netStartTime);
                int finalEndTime = (int) TimeUtils.NetTimeToSecode(netEndTime);
                NET_RECORDFILE_INFO firstRecordFile = getFirstRecordFile(channelNum, startTime);
                char[] fileNameChars = firstRecordFile.filename;
                String filename;
                // A record whose filename array is null yields a null name instead of failing in
                // String.valueOf.
                if (fileNameChars != null) {
                    filename = String.valueOf(fileNameChars);
                } else {
                    filename = null;
                }
                // Builds play info from the day's range, the first file name and the typed records
                // for this playback type. It reaches the outer presenter only when that presenter
                // is a PlaybackRecordView.
                PlayChannelInfo playChannelInfo = PlayHelper.getPlayChannelInfo(this.context, windowIndex, channelList, startSecond, finalEndTime, filename, playbackType, 0, "", 0, false, getRecordFilesByType(channelNum, startTime, playbackType));
                if (playChannelInfo != null && (this.presenter instanceof PlaybackRecordView)) {
                    ((PlaybackRecordView) this.presenter).setWindowListener(windowIndex, playChannelInfo);
                }
            } else {
                // This branch runs for pages after the first. toNetRecordFiles is called again for
                // each use, and because the loop above has already written the clamping into the
                // RecordInfo objects, each call gives the same entries.
                LogHelper.d("pbopt", "PaasDeviceSpecial.notifyStepResult, try to update time bar, new file count:" + toNetRecordFiles(recordList, channelNum, startTime, endTime).size(), null);
                if (toNetRecordFiles(recordList, channelNum, startTime, endTime).size() > 0) {
                    List list = new ArrayList();
                    for (NET_RECORDFILE_INFO tmp : toNetRecordFiles(recordList, channelNum, startTime, endTime)) {
                        // toNetRecordFiles sets only times, file name and channel, so size, drive,
                        // cluster, type and flag fields copy whatever a new NET_RECORDFILE_INFO
                        // holds.
                        RecordFileInfo info = new RecordFileInfo();
                        info.ch = tmp.ch;
                        info.size = tmp.size;
                        info.driveNo = tmp.driveno;
                        info.startCluster = tmp.startcluster;
                        info.recordFileType = tmp.nRecordFileType;
                        info.importantReCId = tmp.bImportantRecID;
                        info.hint = tmp.bHint;
                        info.recType = tmp.bRecType;
                        info.fileName = new String(tmp.filename);
                        // Begin and end are sent as int seconds, in the same form as the first
                        // branch's startSecond and finalEndTime.
                        info.beginTime = (int) TimeUtils.NetTimeToSecode(tmp.starttime);
                        info.endTime = (int) TimeUtils.NetTimeToSecode(tmp.endtime);
                        LogUtil.d("V1.99.200", "starttime: " + tmp.starttime + ", endTime = " + tmp.endtime + ", beginTime =" + info.beginTime + " , endtime" + info.endTime);
                        list.add(info);
                    }
                    // The new page's entries are serialized to JSON and appended to the window's
                    // existing recording data.
                    String recSlice = Gsoner.getInstance().toJson(list);
                    LogHelper.d("pbopt", "PaasDeviceSpecial.notifyStepResult, add new file, count:" + toNetRecordFiles(recordList, channelNum, startTime, endTime).size() + "\n, json len:" + "\n" + recSlice.length(), null);
                    ((PlaybackRecordView) this.presenter).appendRecFile(windowIndex, recSlice);
                }
                // The bar is refreshed with the full day list, including this page, and stored
                // again under the same flag.
                timeBar.setRecordFiles(getRecordFilesByDate(channelNum, startTime));
                this.playWindows.addFlag(windowIndex, "winCell", timeBar);
                if (this.viewRef.get() instanceof WindowView) {
                    ((WindowView) this.viewRef.get()).setPlaybackIndex(windowIndex);
                }
                if (this.viewRef.get() instanceof PlaybackView) {
                    ((PlaybackView) this.viewRef.get()).setDisplayIndex(windowIndex);
                }
            }
        } else if (isManuRec && msgCode != 0) {
            if (this.viewRef.get() instanceof WindowView) {
                ((WindowView) this.viewRef.get()).showRecordError(windowIndex, msgCode, channelNum);
            }
            if ((this.viewRef.get() instanceof PlaybackView) && this.viewRef.get().isViewActive()) {
                ((PlaybackView) this.viewRef.get()).setDisplayRange(windowIndex, msgCode, channelNum);
            }
        }
        MethodTrace.end(22629);
    }

    /**
     * Acts only when the model is a PreviewWindowDataSource; otherwise nothing is sent and no
     * handler runs. Opening calls setWindowTalk with a formatted time string and a handler that
     * shows a countdown. Closing calls setTalk with a handler that signals start to the views.
     */
    private void controlSoundCamera(WindowInfo windowInfo, boolean isOpen, boolean isFullScreen) {
        MethodTrace.begin(22667);
        if (this.model instanceof PreviewWindowDataSource) {
            if (isOpen) {
                DHBaseHandler cameraHandler = new DHBaseHandler(this.viewRef) {
                    @Override
                    protected void handleBusiness(Message msg) {
                        // Each response first hides the progress dialog and then handles success
                        // or failure.
                        MethodTrace.begin(9968);
                        PlaybackRecordPresenter.this.viewRef.get().hideProgressDialog();
                        // what == 1 is the success branch. On failure, arg1 == 23030 shows the
                        // talking tip, and any other failure shows the generic control-failed
                        // toast.
                        if (msg.what == 1) {
                            SoundCameraStatusInfo info = (SoundCameraStatusInfo) msg.obj;
                            if (info != null) {
                                // Half of the seconds elapsed since the info's client-side time is
                                // taken off the countdown. Example: 10,000 ms elapsed gives 10 / 2
                                // = 5, so a countdown of 60 shows 55.
                                int elapsedHalf = (int) (System.currentTimeMillis() - info.getClientLocalTime()) / 1000 / 2;
                                // Every view interface the view implements gets the progress, not
                                // just the first match.
                                if (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewViewContract) {
                                    ((PreviewViewContract) PlaybackRecordPresenter.this.viewRef.get()).setProgress((int) (info.getCountDownTime() - elapsedHalf));
                                }
                                if (PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) {
                                    ((PlaybackView) PlaybackRecordPresenter.this.viewRef.get()).setDisplayProgress((int) (info.getCountDownTime() - elapsedHalf));
                                }
                                if (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewView2) {
                                    ((PreviewView2) PlaybackRecordPresenter.this.viewRef.get()).setCloudProgress((int) (info.getCountDownTime() - elapsedHalf));
                                }
                            }
                        } else if (msg.arg1 == 23030) {
                            PlaybackRecordPresenter.this.viewRef.get().showToastInfo(StringIds.talking_tip, 0);
                        } else {
                            PlaybackRecordPresenter.this.viewRef.get().showToastInfo(StringIds.device_function_control_failed, 0);
                        }
                        MethodTrace.end(9968);
                    }
                };
                ((PreviewWindowDataSource) this.model).setWindowTalk(windowInfo, isFullScreen, TimeUtils.changeTimeFormat("%04d%02d%02dT%02d%02d%02d"), cameraHandler);
            } else {
                DHBaseHandler talkHandler = new DHBaseHandler(this.viewRef) {
                    @Override
                    protected void handleBusiness(Message msg) {
                        MethodTrace.begin(8766);
                        PlaybackRecordPresenter.this.viewRef.get().hideProgressDialog();
                        if (msg.what == 1) {
                            // On success, each implemented view interface gets its own start
                            // callback.
                            if (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewViewContract) {
                                ((PreviewViewContract) PlaybackRecordPresenter.this.viewRef.get()).onStart2();
                            }
                            if (PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) {
                                ((PlaybackView) PlaybackRecordPresenter.this.viewRef.get()).onDisplayStart();
                            }
                            if (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewView2) {
                                ((PreviewView2) PlaybackRecordPresenter.this.viewRef.get()).onCloudStart();
                            }
                        } else {
                            PlaybackRecordPresenter.this.viewRef.get().showToastInfo(StringIds.device_function_control_failed, 0);
                        }
                        MethodTrace.end(8766);
                    }
                };
                ((PreviewWindowDataSource) this.model).setTalk(windowInfo, isFullScreen, talkHandler);
            }
        }
        MethodTrace.end(22667);
    }

    /**
     * Sends setEzoom to a PreviewWindowDataSource model with a handler that reports the resulting
     * light mode. Its second parameter receives setPlayMode's isSelected.
     */
    private void controlWhiteLight(WindowInfo windowInfo, boolean isFullScreen) {
        MethodTrace.begin(22669);
        if (this.model instanceof PreviewWindowDataSource) {
            DHBaseHandler whiteLight = new DHBaseHandler(this.viewRef) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(21676);
                    PlaybackRecordPresenter.this.viewRef.get().hideProgressDialog();
                    if (msg.what == 1) {
                        WhiteLightModeInfo info = (WhiteLightModeInfo) msg.obj;
                        // A message is shown only when the info is present, the view implements
                        // one of the three interfaces, and info.isResult() is true. Otherwise a
                        // success response shows nothing.
                        if (info != null && (((PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewViewContract) || (PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) || (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewView2)) && info.isResult())) {
                            // This is an else-if chain, so only the first matching interface gets
                            // the message, unlike the callbacks in controlSoundCamera.
                            if (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewViewContract) {
                                ((PreviewViewContract) PlaybackRecordPresenter.this.viewRef.get()).showMessage(info.getLightMode(), isFullScreen);
                            } else if (PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) {
                                ((PlaybackView) PlaybackRecordPresenter.this.viewRef.get()).showDisplayMessage(info.getLightMode(), isFullScreen);
                            } else if (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewView2) {
                                ((PreviewView2) PlaybackRecordPresenter.this.viewRef.get()).showCloudMessage(info.getLightMode(), isFullScreen);
                            }
                        }
                    } else {
                        PlaybackRecordPresenter.this.viewRef.get().showToastInfo(StringIds.device_function_control_failed, 0);
                    }
                    MethodTrace.end(21676);
                }
            };
            ((PreviewWindowDataSource) this.model).setEzoom(windowInfo, isFullScreen, whiteLight);
        }
        MethodTrace.end(22669);
    }

    /**
     * Filters recordFilesByType by channel, by the same calendar day as time, and by exact type.
     * Right after startPlaybackByTime clears the lists, the result is empty.
     */
    private List<NET_RECORDFILE_INFO> getRecordFilesByType(int channelNum, Date time, int playbackType) {
        MethodTrace.begin(22642);
        List<NET_RECORDFILE_INFO> files = new ArrayList<>();
        NET_TIME netTime = TimeUtils.Date2NetTime(time);
        for (NET_RECORDFILE_INFO rec : this.recordFilesByType) {
            if (rec.ch == channelNum && TimeUtils.sameOneDayByNET_TIME(netTime, rec.starttime) && rec.nRecordFileType == playbackType) {
                files.add(rec);
            }
        }
        MethodTrace.end(22642);
        return files;
    }

    /**
     * Returns the recordFiles entries for one channel whose start falls on the same day as time,
     * in arrival order.
     */
    private List<NET_RECORDFILE_INFO> getRecordFilesByDate(int channelNumber, Date time) {
        MethodTrace.begin(22638);
        NET_TIME netTime = TimeUtils.Date2NetTime(time);
        List<NET_RECORDFILE_INFO> files = new ArrayList<>();
        for (NET_RECORDFILE_INFO rec : this.recordFiles) {
            if (rec.ch == channelNumber && TimeUtils.sameOneDayByNET_TIME(netTime, rec.starttime)) {
                files.add(rec);
            }
        }
        MethodTrace.end(22638);
        return files;
    }

    /**
     * Falls back to the first entry overall when nothing matches the day. recordFiles must be
     * non-empty, which updateRecordFiles checks before calling.
     */
    private NET_RECORDFILE_INFO getFirstRecordFile(int channelNum, Date date) {
        MethodTrace.begin(22633);
        List<NET_RECORDFILE_INFO> recorders = getRecordFilesByDate(channelNum, date);
        if (recorders == null || recorders.size() <= 0) {
            NET_RECORDFILE_INFO recordFile = this.recordFiles.get(0);
            MethodTrace.end(22633);
            return recordFile;
        }
        NET_RECORDFILE_INFO firstOfDay = recorders.get(0);
        MethodTrace.end(22633);
        return firstOfDay;
    }

    /**
     * Mirrors getFirstRecordFile but takes the last match, or the last entry overall, under the
     * same non-empty precondition.
     */
    private NET_RECORDFILE_INFO getLastRecordFile(int channelNum, Date date) {
        MethodTrace.begin(22635);
        List<NET_RECORDFILE_INFO> recorders = getRecordFilesByDate(channelNum, date);
        if (recorders == null || recorders.size() <= 0) {
            List<NET_RECORDFILE_INFO> list = this.recordFiles;
            NET_RECORDFILE_INFO recordFile = list.get(list.size() - 1);
            MethodTrace.end(22635);
            return recordFile;
        }
        NET_RECORDFILE_INFO lastOfDay = recorders.get(recorders.size() - 1);
        MethodTrace.end(22635);
        return lastOfDay;
    }

    /**
     * Builds clamped-range entries for a page without touching either field list. It clamps the
     * first and last RecordInfo in place, just as updateRecordFiles does.
     */
    private List<NET_RECORDFILE_INFO> toNetRecordFiles(List<RecordInfo> list, int channelNumber, Date startTime, Date endTime) {
        MethodTrace.begin(22632);
        List<NET_RECORDFILE_INFO> netRecList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NET_RECORDFILE_INFO netRecInfo = new NET_RECORDFILE_INFO();
            Calendar c = Calendar.getInstance();
            RecordInfo ri = list.get(i);
            long start = ri.getStartTime();
            long end = ri.getStartTime();
            if (i == 0 && ri.getStartTime() < startTime.getTime()) {
                ri.setStartTime(startTime.getTime());
                end = ri.getStartTime();
            }
            if (i == list.size() - 1 && ri.getEndTime() > endTime.getTime()) {
                ri.setEndTime(endTime.getTime());
            }
            c.setTimeInMillis(end);
            netRecInfo.starttime = TimeUtils.Calendar2NetTime(c);
            c.setTimeInMillis(ri.getEndTime());
            netRecInfo.endtime = TimeUtils.Calendar2NetTime(c);
            netRecInfo.filename = ri.getFileName().toCharArray();
            netRecInfo.ch = channelNumber;
            netRecList.add(netRecInfo);
        }
        MethodTrace.end(22632);
        return netRecList;
    }

    @Override
    public void showWindowDialog(WindowInfo windowInfo, boolean isFullScreen) {
        MethodTrace.begin(22665);
        super.showWindowDialog(windowInfo, isFullScreen);
        if (this.model instanceof PreviewWindowDataSource) {
            DHBaseHandler talkHandler = new DHBaseHandler(this.viewRef) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(22230);
                    if (msg.what == 1 && (PlaybackRecordPresenter.this.viewRef.get() instanceof PreviewViewContract)) {
                        ((PreviewViewContract) PlaybackRecordPresenter.this.viewRef.get()).onStart2();
                    }
                    MethodTrace.end(22230);
                }
            };
            ((PreviewWindowDataSource) this.model).setTalk(windowInfo, isFullScreen, talkHandler);
        }
        MethodTrace.end(22665);
    }

    @Override
    public void stopWindow(int windowIndex) {
        MethodTrace.begin(22650);
        super.stopWindow(windowIndex);
        try {
            synchronized (this.lock) {
                LCBusinessHandler handler = (LCBusinessHandler) this.pendingHandlers.get(windowIndex);
                if (handler != null) {
                    handler.cancle();
                    this.pendingHandlers.remove(windowIndex);
                }
            }
        } finally {
            MethodTrace.end(22650);
        }
    }

    @Override
    public void startPlayback(Device device, int ch, int sportTime, int endTime, String streamTypeText) {
        MethodTrace.begin(22671);
        super.startPlayback(device, ch, sportTime, endTime, streamTypeText);
        if (this.model instanceof RecordDownloader) {
            ((RecordDownloader) this.model).queryRecordsFromServer(device, ch, sportTime, endTime, Integer.parseInt(streamTypeText), new DHBaseHandler(this.viewRef) {
                @Override
                protected void handleBusiness(Message message) {
                    MethodTrace.begin(18065);
                    if (message.what == 1) {
                        boolean[] data = (boolean[]) message.obj;
                        if (PlaybackRecordPresenter.this.viewRef.get() instanceof AutoTrackView) {
                            ((AutoTrackView) PlaybackRecordPresenter.this.viewRef.get()).setTimeMask(sportTime, endTime, data);
                        }
                    }
                    MethodTrace.end(18065);
                }
            });
        }
        MethodTrace.end(22671);
    }

    @Override
    public void setPlayMode(int windIndex, boolean isFullScreen, int modeType, boolean isSelected) {
        MethodTrace.begin(22663);
        WindowInfo windowInfo = PlayHelper.toWindowInfo(this.playWindows.getWindowChannelInfo(windIndex));
        if (modeType == 0) {
            controlWhiteLight(windowInfo, isSelected);
        } else if (modeType == 1) {
            controlSoundCamera(windowInfo, isSelected, isFullScreen);
        }
        MethodTrace.end(22663);
    }

    @Override
    public void release2() {
        MethodTrace.begin(22647);
        super.release2();
        try {
            synchronized (this.lock) {
                for (Map.Entry<Integer, LCBusinessHandler> handler : this.pendingHandlers.entrySet()) {
                    handler.getValue().cancle();
                }
                this.pendingHandlers.clear();
            }
        } finally {
            MethodTrace.end(22647);
        }
    }

    @Override
    public void getChannelAbilityStatusResult(int result, HashMap<Integer, Boolean> mapInfo, String sn) {
        MethodTrace.begin(22659);
        this.viewRef.get().hideProgressDialog();
        if (result == 20000) {
            if (mapInfo != null) {
                boolean isNeedNext = false;
                // The loop sets the flag when any key equals the stored channel, so the get below
                // finds that key.
                for (Map.Entry<Integer, Boolean> entry : mapInfo.entrySet()) {
                    if (entry.getKey().intValue() == this.channel) {
                        isNeedNext = true;
                    }
                }
                if (isNeedNext) {
                    this.viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
                    boolean value = mapInfo.get(Integer.valueOf(this.channel)).booleanValue();
                    // Toggle the current smart tracking state
                    HashMap<String, Boolean> abilityNameMap = new HashMap<>();
                    abilityNameMap.put("smartTrack", Boolean.valueOf(!value));
                    new SetChannelAbilityStatusTask(this, sn, this.channel, abilityNameMap).execute(new String[0]);
                } else {
                    this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.auto_track_setting_not_support), 0);
                }
            } else {
                this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.auto_track_setting_not_support), 0);
            }
        } else if (result == 40020) {
            this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.auto_track_setting_not_support), 0);
        } else {
            this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.auto_track_getting_failed), 0);
        }
        MethodTrace.end(22659);
    }

    @Override
    public void startPlayWindow(int index, WindowInfo windowInfo) {
        MethodTrace.begin(22654);
        this.channel = windowInfo.getChannelNum();
        HashMap<Integer, String> channelAbilityMap = new HashMap<>();
        channelAbilityMap.put(Integer.valueOf(this.channel), "smartTrack");
        new GetChannelAbilityStatusTask(this, windowInfo.getDeviceSn(), channelAbilityMap).execute(new String[0]);
        MethodTrace.end(22654);
    }

    @Override
    public void startPlaybackByTime(int windowIndex, final Date startTime, final Date endTime, final int channelNum, final int playbackType) {
        MethodTrace.begin(22504);
        // The channel entity is looked up with channelNum minus 1000000, while the original
        // channelNum is kept for the record lists and the views.
        ChannelEntity channelEntity = ((M) this.model).getChannelEntity(channelNum - 1000000);
        final String deviceSn = channelEntity.getDeviceSN();
        this.streamType = channelEntity.getPlaybackStream();
        final int channelNumInDevice = channelEntity.getNum();
        final List<RecordInfo> recordList = new ArrayList<>();
        List<RecordInfo> totalRecList = new ArrayList<>();
        // Both record lists are reset here. The flags are set so one stream switch is allowed for
        // this request.
        this.recordFiles.clear();
        this.recordFilesByType.clear();
        this.streamSwitchPending = true;
        this.retrying = false;
        ListBusinessHandler<RecordInfo> hd = new ListBusinessHandler<RecordInfo>() {
            @Override
            public void onDataLoaded(List<RecordInfo> list) {
                MethodTrace.begin(22119);
                RecReqParams params = new RecReqParams();
                params.setDeviceSn(deviceSn);
                params.setChannelNum(channelNumInDevice);
                // With no records, the request starts at startTime. Otherwise it starts 1000 ms
                // after the last record's end; for example, a record ending at 10:20:00 gives a
                // next start of 10:20:01, together with the first record's session id.
                if (list == null || list.size() <= 0) {
                    params.setStartTime(startTime.getTime());
                } else {
                    params.setStartTime(((RecordInfo) list.get(list.size() - 1)).getEndTime() + 1000);
                }
                params.setEndTime(endTime.getTime());
                params.setRecordEventType(PlaybackRecordPresenter.this.getRecordEventType(playbackType).getDescription());
                params.setPlaybackType(playbackType);
                params.setStreamType(PlaybackRecordPresenter.this.streamType);
                if (!(list == null || list.size() <= 0)) {
                    params.setSessionId(list.get(0).getSessionId());
                }
                // Types 4 and 5 use the SMD query, 6 the event query, and 1, 2 and 3 the device
                // query; every other type uses the plain query. The initial request below uses the
                // same mapping.
                if (playbackType == 4 || playbackType == 5) {
                    ProviderFactory.getRecordProvider().querySmdRecords(params, 0, this);
                } else if (playbackType == 6) {
                    ProviderFactory.getRecordProvider().queryEventRecords(params, 1, this);
                } else if (playbackType == 3 || playbackType == 1 || playbackType == 2) {
                    // The second argument is 1 for ordinary page requests and 0 while a
                    // stream-type retry is running, which matches the 0 sent by the initial
                    // request.
                    ProviderFactory.getRecordProvider().queryDeviceRecords(params, !PlaybackRecordPresenter.this.retrying ? 1 : 0, playbackType, this);
                } else {
                    ProviderFactory.getRecordProvider().queryRecords(params, this);
                }
                MethodTrace.end(22119);
            }

            @Override
            public void onError(int error) {
                MethodTrace.begin(22118);
                // Errors 11, 12, 13 and 7 are reported to active views as 8002, and error 4 as
                // 8003. Other errors retry once when no records have arrived, report 8001 when
                // they still have none, and otherwise copy the gathered records into totalRecList.
                if (error == 11 || error == 12 || error == 13 || error == 7) {
                    if ((PlaybackRecordPresenter.this.viewRef.get() instanceof WindowView) && PlaybackRecordPresenter.this.viewRef.get().isViewActive()) {
                        ((WindowView) PlaybackRecordPresenter.this.viewRef.get()).showRecordError(windowIndex, 8002, channelNum);
                    }
                    if ((PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) && PlaybackRecordPresenter.this.viewRef.get().isViewActive()) {
                        ((PlaybackView) PlaybackRecordPresenter.this.viewRef.get()).setDisplayRange(windowIndex, 8002, channelNum);
                    }
                } else if (error == 4) {
                    if ((PlaybackRecordPresenter.this.viewRef.get() instanceof WindowView) && PlaybackRecordPresenter.this.viewRef.get().isViewActive()) {
                        ((WindowView) PlaybackRecordPresenter.this.viewRef.get()).showRecordError(windowIndex, 8003, channelNum);
                    }
                    if ((PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) && PlaybackRecordPresenter.this.viewRef.get().isViewActive()) {
                        ((PlaybackView) PlaybackRecordPresenter.this.viewRef.get()).setDisplayRange(windowIndex, 8003, channelNum);
                    }
                } else if (recordList.size() <= 0) {
                    // Nothing found yet: retry once with the other stream type
                    if (PlaybackRecordPresenter.this.streamSwitchPending) {
                        // Type 1 becomes 2, and any other value becomes 1. Clearing
                        // streamSwitchPending limits this request to one switch.
                        PlaybackRecordPresenter.this.streamType = PlaybackRecordPresenter.this.streamType == 1 ? 2 : 1;
                        PlaybackRecordPresenter.this.streamSwitchPending = false;
                        PlaybackRecordPresenter.this.retrying = true;
                        // Requests again from startTime with the switched stream type. retrying is
                        // true only for this synchronous call.
                        onDataLoaded(null);
                        PlaybackRecordPresenter.this.retrying = false;
                        MethodTrace.end(22118);
                        return;
                    }
                    if ((PlaybackRecordPresenter.this.viewRef.get() instanceof WindowView) && PlaybackRecordPresenter.this.viewRef.get().isViewActive()) {
                        ((WindowView) PlaybackRecordPresenter.this.viewRef.get()).showRecordError(windowIndex, 8001, channelNum);
                    }
                    if ((PlaybackRecordPresenter.this.viewRef.get() instanceof PlaybackView) && PlaybackRecordPresenter.this.viewRef.get().isViewActive()) {
                        ((PlaybackView) PlaybackRecordPresenter.this.viewRef.get()).setDisplayRange(windowIndex, 8001, channelNum);
                    }
                } else {
                    totalRecList.clear();
                    totalRecList.addAll(recordList);
                }
                MethodTrace.end(22118);
            }

            @Override
            public void onListReceived(List<RecordInfo> list) {
                MethodTrace.begin(22120);
                LogUtil.i("PaasDeviceSpecial update list: " + list);
                // Every page is kept here so onError can tell whether any record arrived.
                recordList.addAll(list);
                PlaybackRecordPresenter.this.updateRecordFiles(playbackType, windowIndex, channelNum, list, startTime, endTime, false, 0);
                MethodTrace.end(22120);
            }

            @Override
            public int getExpectedSize() {
                MethodTrace.begin(22117);
                int pageSize = ProviderFactory.getRecordProvider().getPageSize();
                MethodTrace.end(22117);
                return pageSize;
            }
        };
        List<Integer> channelNums = new ArrayList<>();
        channelNums.add(Integer.valueOf(channelNum));
        // Builds the window's play info before any records arrive. Its camera is added to the
        // window, and when the outer presenter is a RecordPresenter, the window it has selected is
        // selected again.
        PlayChannelInfo channelInfo = PlayHelper.getPlayChannelInfo(this.context, windowIndex, channelNums, (int) (startTime.getTime() / 1000), (int) (endTime.getTime() / 1000), "temp", playbackType, 0, "", 0, false, getRecordFilesByType(channelNum, startTime, playbackType));
        if (channelInfo != null) {
            this.playWindows.addCamera(windowIndex, (Camera) channelInfo.getCameras().get(0));
            this.playWindows.addExtendedAttributes(channelInfo.getExtendedAttributes());
            if (this.presenter instanceof RecordPresenter) {
                ((RecordPresenter) this.presenter).selectWindow(((RecordPresenter) this.presenter).getSelectedWindow());
            }
        }
        // The first request uses the full range with no session id, and its event type comes from
        // getRecordEventType.
        RecReqParams params = new RecReqParams();
        params.setDeviceSn(deviceSn);
        params.setChannelNum(channelNumInDevice);
        params.setStartTime(startTime.getTime());
        params.setEndTime(endTime.getTime());
        params.setRecordEventType(getRecordEventType(playbackType).getDescription());
        params.setPlaybackType(playbackType);
        params.setStreamType(this.streamType);
        if (playbackType == 4 || playbackType == 5) {
            ProviderFactory.getRecordProvider().querySmdRecords(params, 0, hd);
        } else if (playbackType == 6) {
            ProviderFactory.getRecordProvider().queryEventRecords(params, 1, hd);
        } else if (playbackType == 3 || playbackType == 1 || playbackType == 2) {
            ProviderFactory.getRecordProvider().queryDeviceRecords(params, 0, playbackType, hd);
        } else {
            ProviderFactory.getRecordProvider().queryRecords(params, hd);
        }
        try {
            synchronized (this.lock) {
                // A previous handler for the same window, if there is one, is cancelled once the
                // new one takes its place.
                LCBusinessHandler previous = this.pendingHandlers.put(windowIndex, hd);
                if (previous != null) {
                    previous.cancle();
                }
            }
        } finally {
            MethodTrace.end(22504);
        }
    }

    @Override
    public void controlPtz(PTZDispatcher.PtzOperationType type, boolean isStart, WindowInfo windowInfo, boolean isLanDevice) {
        MethodTrace.begin(22652);
        super.controlPtz(type, isStart, windowInfo, isLanDevice);
        if (this.model instanceof PreviewWindowDataSource) {
            ((PreviewWindowDataSource) this.model).controlPtz(type, isStart, windowInfo, isLanDevice, this.model.getPtzSpeed());
        }
        MethodTrace.end(22652);
    }

    @Override
    public void setChannelAbilityStatusResult(int result, String sn, int channelNumInDevice, HashMap<String, Boolean> mapInfo) {
        MethodTrace.begin(22662);
        this.viewRef.get().hideProgressDialog();
        if (result == 20000) {
            if (mapInfo.get("smartTrack").booleanValue()) {
                this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.auto_track_detect_on), 20000);
            } else {
                this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.auto_track_detect_off), 20000);
            }
        } else {
            this.viewRef.get().showToastInfo(this.context.getResources().getString(StringIds.device_function_control_failed), 0);
        }
        MethodTrace.end(22662);
    }
}
