/*
 * Loads the list of recorded video files for one channel and one day and gives it to a view as a
 * grid of hour sections. There are two search paths: cloud channels on PaaS devices page through
 * the record provider in searchRecords, and all other channels run a RecordFileQueryTask against
 * the device in fetchDeviceRecord. Both paths store NET_RECORDFILE_INFO lists in recordFiles,
 * reset handleDate and render through convertToRecordFileInfos. dispatchIntentData must run before
 * the other methods, because it fills extandInfo, date, recordType and channelId, which they read.
 * Running searches are kept under key 0 and cancelled before each new search; uninit cancels them
 * all and detaches VK handles on a background thread.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import playerviews.RecordInfoPresenter;
import playerviews.RecordInfoView;

import com.company.NetSDK.CB_fAttachVK;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.company.NetSDK.NET_VKINFO;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cache.WeakDataHolder;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordFileInfo;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.CloneUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import app.play.download.DefaultPreviewDataSource;
import app.play.download.LiveDataSource;
import app.playback.query.RecordFileQueryTask;
import app.provider2.ProviderFactory;
import app.res.strings2.StringIds;
import playback.handler.ListBusinessHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * V is the view driven through mView, and D is the data source used to look up channels and
 * devices.
 */
public class PlaybackRecordPresenter<V extends RecordInfoView, D extends LiveDataSource> extends BasePresenter<V> implements RecordInfoPresenter {
    private PBExtandInfo extandInfo;
    private int playbackType;
    private PBRecordType recordType;
    /**
     * Read from "bool_param" in the intent and returned by isRecordPlaying; when true, the record
     * file list is disabled in the view.
     */
    private boolean boolParam;
    private Date date;
    private Device device;
    private int channelNum;
    private boolean isPaas;
    /**
     * Read from the intent; when true, it also disables the record file list.
     */
    private boolean isNorthAmericaDevice;
    /**
     * Defaults to true when the intent bundle lacks the key.
     */
    private boolean needHideSmdHumanAndVehicle;
    /**
     * Built from the NET_VKINFO passed to the attach callback of the device query task; it is
     * overwritten on each callback.
     */
    private String vk;
    /**
     * Values of 1000000 and above select a cloud channel entity at index channelId - 1000000;
     * lower values are device-side channel ids.
     */
    private int channelId;
    /**
     * Taken from the channel entity at the start of searchRecords and swapped between 1 and 2 when
     * an empty search is retried.
     */
    private int streamType;
    /**
     * Set at the start of each searchRecords call so that an empty result can trigger exactly one
     * retry on the other stream type.
     */
    private boolean streamSwitchPending;

    /**
     * Holds the list currently shown. The device path replaces it, while the provider path points
     * it at searchResults itself, so later pages keep growing it.
     */
    private List<NET_RECORDFILE_INFO> recordFiles;
    /**
     * Number of cells per grid row: 3 normally and 7 on wide screens. convertToRecordFileInfos
     * pads and splits sections on multiples of this value.
     */
    private int pageSize = 3;
    /**
     * Guards searchTasks and businessHandlers, which are touched from the UI thread and from
     * cancel/uninit.
     */
    private byte[] lock = new byte[0];
    /**
     * Hour label of the section being built by convertToRecordFileInfos. It must be null before a
     * fresh render so that a leading title cell is emitted.
     */
    private String handleDate;
    /**
     * This file only ever uses key 0, so at most one device query task is tracked at a time.
     */
    private Map<Integer, RecordFileQueryTask> searchTasks = new HashMap<>();
    /**
     * Guards attachHandles between the query task callback and the detach thread.
     */
    private Object dataLock = new Object();
    /**
     * Maps channel id to the attach handle reported by the device query; a handle of 0 is skipped
     * when detaching.
     */
    private HashMap<Integer, Long> attachHandles = new HashMap<>();
    private Map<Integer, LCBusinessHandler> businessHandlers = new HashMap<>();
    /**
     * Accumulates provider results across pages of one search; searchRecords clears it when it
     * starts.
     */
    List<NET_RECORDFILE_INFO> searchResults = new ArrayList<>();

    /**
     * Unchecked cast: a subclass that uses a different D must replace model before any search
     * runs.
     */
    protected D model = (D) new DefaultPreviewDataSource();

    /**
     * Wide screens get 7 cells per row instead of 3.
     */
    public PlaybackRecordPresenter(V view) {
        super(view);
        if (ProviderFactory.getAppProvider().isWideScreen()) {
            pageSize = 7;
        }
    }

    /**
     * Maps a playback type to the provider event type: 2 gives DeviceDetect, 0 gives DeviceNormal,
     * and any other value (for example 4) gives All.
     */
    private RecordInfo.RecordEventType getRecordEventType(int type) {
        RecordInfo.RecordEventType recordEventType;
        switch (type) {
            case 2:
                recordEventType = RecordInfo.RecordEventType.DeviceDetect;
                break;
            case 0:
                recordEventType = RecordInfo.RecordEventType.DeviceNormal;
                break;
            default:
                recordEventType = RecordInfo.RecordEventType.All;
                break;
        }
        return recordEventType;
    }

    /**
     * Converts one page of provider records into NET_RECORDFILE_INFO and appends it to the shared
     * searchResults. The whole accumulated list, not just the new page, is then re-rendered, so
     * the grid grows page by page.
     */
    private void showRecordList(int recType, int chnId, List<RecordInfo> fileList, Date beginDate, Date endDate,
                                boolean searchEnd, int index) {
        // Pages that arrive after the view is gone or inactive are dropped before they reach
        // searchResults.
        if (mView == null || mView.get() == null) {
            return;
        }
        if(!mView.get().isViewActive()){
            return;
        }
        if (fileList != null) {
            int i = 0;
            for (RecordInfo recordInfo : fileList) {
                LogHelper.i("waylen_pb", i + "  " + recordInfo.getFileName(), null);
                NET_RECORDFILE_INFO netInfo = new NET_RECORDFILE_INFO();
                Calendar instance = Calendar.getInstance();
                // Start and end times are epoch milliseconds; each one goes through a Calendar to
                // become a NET_TIME.
                long beginTime = recordInfo.getStartTime();
                if (i == 0 && recordInfo.getStartTime() < beginDate.getTime()) {
                    long temp = beginDate.getTime() / 1000;
                    long temp2 = recordInfo.getStartTime() / 1000;
                }

                instance.setTimeInMillis(beginTime);
                netInfo.starttime = TimeUtils.Calendar2NetTime(instance);
                instance.setTimeInMillis(recordInfo.getEndTime());
                netInfo.endtime = TimeUtils.Calendar2NetTime(instance);
                // NET_RECORDFILE_INFO keeps the file name as a char array.
                netInfo.filename = recordInfo.getFileName().toCharArray();
                searchResults.add(netInfo);
                i += 1;
            }
        }
        // recordFiles now refers to the same list object as searchResults, and handleDate is
        // cleared so grouping starts again from the first file.
        if (searchResults.size() > 0) {
            recordFiles = searchResults;
            handleDate = null;
            mView.get().showRecordFiles(convertToRecordFileInfos(recordFiles));
            mView.get().hideProgressDialog();
        } else if (searchEnd && index != 0) {
            mView.get().setRecordFileIndex(index);
        }

    }

    /**
     * Detaches every recorded VK attach handle off the UI thread, because each DetachVK call may
     * block for up to 5000 ms.
     */
    private void detachAllVk() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<Integer, Long> attachHandles = new HashMap<>();
                // The map is cloned under dataLock and iterated outside it, so the blocking SDK
                // calls never hold the lock.
                synchronized (dataLock) {
                    attachHandles = CloneUtils.clone(PlaybackRecordPresenter.this.attachHandles);
                }

                Set<Map.Entry<Integer, Long>> entrySet = attachHandles.entrySet();
                for (Map.Entry<Integer, Long> entry : entrySet) {
                    if (entry.getValue() != 0) {
                        INetSDK.DetachVK(entry.getValue(), 5000);
                    }

                }
                // The live map is emptied only after every snapshot handle has been detached.
                synchronized (dataLock) {
                    PlaybackRecordPresenter.this.attachHandles.clear();
                }

            }
        }).start();

    }

    /**
     * Flattens files into grid cells: a title cell starts each hour, and rows are pageSize cells
     * wide. For example, with pageSize 3 and files at 14:05, 14:20, 14:40 and 15:10, the rows are
     * [title 14:00, 14:05, 14:20], [title without date, 14:40, empty] and [title 15:00, 15:10].
     */
    private List<RecordFileInfo> convertToRecordFileInfos(List<NET_RECORDFILE_INFO> originList) {
        List<RecordFileInfo> infos = new ArrayList<>();
        int size = 0;
        List<RecordFileInfo> localInfos = new ArrayList<RecordFileInfo>();
        // size is 0 here, so this only checks that the list is non-empty.
        if (originList != null && originList.size() > size) {
            for (int i = 0; i < originList.size(); i++) {
                RecordFileInfo fileInfo = new RecordFileInfo();
                // The code reads NET_TIME.toString as "yyyy-MM-dd HH:mm:ss". Cutting the first 11
                // characters leaves "HH:mm:ss", and keeping the hour gives a key such as "14:00".
                String dateTime = originList.get(i).starttime.toString();
                dateTime = dateTime.substring(11, dateTime.length());
                String handleDate = dateTime.substring(0, dateTime.indexOf(":")) + ":00";
                fileInfo.setHandle_date(handleDate);
                fileInfo.setInfo(originList.get(i));
                fileInfo.setThumbnail("");

                // Only files whose end stamp is strictly after their start stamp are kept, with
                // the difference stored as the length; zero-length or reversed entries never reach
                // the grid.
                if (TimeUtils.changeTimeStrToStamp(originList.get(i).endtime.toString(), "yyyy-MM-dd HH:mm:ss") -
                        TimeUtils.changeTimeStrToStamp(originList.get(i).starttime.toString(), "yyyy-MM-dd HH:mm:ss") > size) {
                    fileInfo.setFileLength(TimeUtils.changeTimeStrToStamp(originList.get(i).endtime.toString(), "yyyy-MM-dd HH:mm:ss")
                            - TimeUtils.changeTimeStrToStamp(originList.get(i).starttime.toString(), "yyyy-MM-dd HH:mm:ss"));
                    localInfos.add(fileInfo);
                }
            }

            // This reads the handleDate field, not the loop-local one. When the field is null, the
            // first kept file's hour opens the first section with a dated title cell.
            if (handleDate == null && !localInfos.isEmpty()) {
                handleDate = localInfos.get(0).handle_date;
                RecordFileInfo fileInfo = new RecordFileInfo();
                fileInfo.setTitle(true);
                fileInfo.setHandle_date(handleDate);
                fileInfo.setShowTitleDate(true);
                infos.add(fileInfo);
            }
            for (int i = 0; i < localInfos.size(); i++) {
                if (localInfos.get(i).handle_date.equals(handleDate)) {
                    infos.add(localInfos.get(i));
                    // When the current row is exactly full and the next file is in the same hour,
                    // the next row is opened with an undated title cell, so every row begins with
                    // a title column.
                    if (infos.size() % pageSize == 0 && i < localInfos.size() - 1 && localInfos.get(i + 1).handle_date.equals(handleDate)) {
                        RecordFileInfo fileInfo = new RecordFileInfo();
                        fileInfo.setTitle(true);
                        fileInfo.setHandle_date(handleDate);
                        fileInfo.setShowTitleDate(false);
                        infos.add(fileInfo);
                    }
                } else {
                    //半行补空
                    while (infos.size() % pageSize != 0) {
                        RecordFileInfo fileInfo = new RecordFileInfo();
                        fileInfo.setTitle(false);
                        fileInfo.setHandle_date(handleDate);
                        fileInfo.setEmeptyPath(true);
                        infos.add(fileInfo);
                    }
                    // The field moves to the new hour, so later files in that hour are appended
                    // directly.
                    handleDate = localInfos.get(i).handle_date;
                    RecordFileInfo fileInfo = new RecordFileInfo();
                    fileInfo.setTitle(true);
                    fileInfo.setShowTitleDate(true);
                    fileInfo.setHandle_date(handleDate);
                    infos.add(fileInfo);
                    infos.add(localInfos.get(i));

                }
            }
        }
        return infos;
    }


    /**
     * Searches the record provider for one channel between begin and end, page by page. Each page
     * is rendered as it arrives, and if the search ends empty it is retried once on the other
     * stream type. The entity index is channelId - 1000000, so this is meant for cloud channels.
     */
    public void searchRecords(Date begin, Date end, int playbackType, boolean showProgress) {
        ChannelEntity entity = model.getChannelEntity(this.channelId - 1000000);
        final String deviceSN = entity.getDeviceSN();
        final int index = entity.getNum();
        streamType = entity.getPlaybackStream();
        streamSwitchPending = true;

        // This local searchResults shadows the field; onError copies the final list here, while
        // rendering uses the field.
        final List<RecordInfo> searchResults = new ArrayList<>();
        final List<RecordInfo> fileListItems = new ArrayList<>();
        this.searchResults.clear();
        // The provider calls onListReceived with each page, onDataLoaded to request the next one,
        // and onError when the search stops for any reason.
        ListBusinessHandler searchFileListener = new ListBusinessHandler<RecordInfo>() {
            @Override
            public int getExpectedSize() {
                return ProviderFactory.getRecordProvider().getRecordPageSize();
            }

            @Override
            public void onError(int error) {

                if (mView == null || mView.get() == null) {
                    return;
                }
                if (!mView.get().isViewActive()) {
                    return;
                }

                LogUtil.d("PlayBackRecordInfo", "searchEnd is enter");
                // Codes 11, 12, 13 and 7 end the search with status 8002 even if files were
                // already shown.
                if (error == 11 || error == 12 || error == 13 || error == 7) {
                    mView.get().setRecordFileIndex(8002);
                } else if (fileListItems.size() <= 0 && streamSwitchPending) {
                    // Retry once with the other stream type
                    streamType = (streamType == 1) ? 2 : 1;
                    // Clearing the flag makes a second empty result fall through to the 8002
                    // branch, so the retry happens only once. Passing null restarts the query from
                    // begin.
                    streamSwitchPending = false;
                    onDataLoaded(null);
                    return;
                } else if (fileListItems.size() <= 0) {
                    mView.get().setRecordFileIndex(8002);
                } else {
                    searchResults.clear();
                    searchResults.addAll(fileListItems);
                }
                mView.get().hideProgressDialog();
            }


            @Override
            public void onDataLoaded(List<RecordInfo> list) {

                RecReqParams param = new RecReqParams();
                param.setDeviceSn(deviceSN);
                param.setChannelNum(index);
                // The next page starts 1000 ms after the end of the last file received. For
                // example, a last end time of 10:15:30 resumes at 10:15:31; without data, the
                // query starts from begin.
                if (list != null && list.size() > 0) {
                    param.setStartTime(list.get(list.size() - 1).getEndTime() + 1000);
                } else {
                    param.setStartTime(begin.getTime());
                }
                param.setEndTime(end.getTime());
                param.setRecordEventType(getRecordEventType(playbackType).getDescription());
                param.setPlaybackType(playbackType);
                param.setStreamType(streamType);
                // Types 4 and 5 query event records, 6 queries flagged records, 1 to 3 query by
                // type, and any other value (including -1 from fetchDeviceRecord) uses the plain
                // query. The same dispatch appears below for the first page.
                if (playbackType == 4 || playbackType == 5) {
                    ProviderFactory.getRecordProvider().queryEventRecords(param, 0, this);
                } else if(playbackType == 6){
                    ProviderFactory.getRecordProvider().queryFlaggedRecords(param,1,this);
                } else {
                    if (playbackType == 3 || playbackType == 1 || playbackType == 2) {
                        ProviderFactory.getRecordProvider().queryRecordsByType(param, 0, playbackType, this);
                    } else {
                        ProviderFactory.getRecordProvider().queryRecords(param, this);
                    }
                }
            }

            @Override
            public void onListReceived(List<RecordInfo> list) {
                List<RecordInfo> filtedList = ProviderFactory.getRecordProvider().filterRecords(list);
                // fileListItems counts everything received; onError uses it to tell an empty
                // search from a finished one.
                fileListItems.addAll(filtedList);
                showRecordList(0, channelId, filtedList, begin, end, false, 0);
            }
        };
        if (showProgress) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }

        RecReqParams param = new RecReqParams();
        param.setDeviceSn(deviceSN);
        param.setChannelNum(index);
        param.setStartTime(begin.getTime());
        param.setEndTime(end.getTime());
        param.setRecordEventType(getRecordEventType(playbackType).getDescription());
        param.setPlaybackType(playbackType);
        param.setStreamType(streamType);
        if (playbackType == 4 || playbackType == 5) {
            ProviderFactory.getRecordProvider().queryEventRecords(param, 0, searchFileListener);
        } else if(playbackType == 6){
            ProviderFactory.getRecordProvider().queryFlaggedRecords(param,1,searchFileListener);
        } else {
            if (playbackType == 3 || playbackType == 1 || playbackType == 2) {
                ProviderFactory.getRecordProvider().queryRecordsByType(param, 0, playbackType, searchFileListener);
            } else {
                ProviderFactory.getRecordProvider().queryRecords(param, searchFileListener);
            }
        }

        // The handler is registered under key 0 after the query starts, so cancelSearchTasks and
        // uninit can stop its paging.
        synchronized (lock) {
            businessHandlers.put(0, searchFileListener);
        }

    }

    /**
     * Cancels and forgets the key-0 device task and provider handler under lock; queryRecords,
     * queryRecordsByDate and clearRecords call it before starting a new search.
     */
    public void cancelSearchTasks() {
        synchronized (lock) {
            if (searchTasks.containsKey(0)) {
                searchTasks.get(0).cancel(true);
                searchTasks.get(0).release();
                searchTasks.remove(0);
            }

            if (businessHandlers.containsKey(0)) {
                LCBusinessHandler businessHandler = businessHandlers.get(0);
                if (businessHandler != null) {
                    businessHandler.cancle();
                    businessHandlers.remove(0);

                }

            }
        }
    }


    @Override
    public boolean isRecordLoaded() {
        return isPaas;
    }

    protected void setDate(Date date) {
        this.date = date;
        TimeUtils.getBeginDate(date);
        TimeUtils.getEndDate(date);
    }

    /**
     * Builds arguments for the next screen. The file list is copied and passed through
     * WeakDataHolder under "PLAYBACK_RECORD_INFOS_PLAY" instead of in the Bundle.
     */
    @Override
    public Bundle getRecordBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", this.channelId);
        bundle.putInt("playbackType", this.playbackType);
        bundle.putBoolean("is_northAmerica_device", this.isNorthAmericaDevice);
        bundle.putBoolean("is_paas", this.isPaas);
        bundle.putSerializable("type", this.recordType);

        List<NET_RECORDFILE_INFO> infos = new ArrayList<>();
        if (recordFiles != null) {
            infos.addAll(recordFiles);
        }
        WeakDataHolder.getInstance().saveData("PLAYBACK_RECORD_INFOS_PLAY", infos);
        return bundle;
    }

    /**
     * Moves the shown day back by one. For example, if extandInfo holds the 10th, the 9th is
     * loaded with a progress dialog, and the file list is hidden when that day is today or later.
     */
    @Override
    public void queryRecords() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.extandInfo.getDate());
        instance.add(Calendar.DAY_OF_MONTH, -1);
        Date day = instance.getTime();
        setDate(day);
        // extandInfo is rebuilt with the new day, so repeated calls keep stepping back one day
        // from it.
        this.extandInfo = new PBExtandInfo(day, this.extandInfo.getPbRecordType());
        mView.get().setRecordFileInfo(TimeUtils.Date2String(day, "yyy-MM-dd"), this.extandInfo.getPbRecordType().getRecordTypeStr(),
                this.extandInfo.getPbRecordType().getRecordType());
        mView.get().setRecordFilesVisible(!TimeUtils.isTodayOrAfter(TimeUtils.date2Calendar(day)));
        cancelSearchTasks();
        fetchDeviceRecord(day, true);
    }

    @Override
    public void queryRecordsByDate(Date calendar, PBRecordType type) {
        if (!TimeUtils.Date2String(this.date, "yyy-MM-dd").equals(TimeUtils.Date2String(calendar, "yyy-MM-dd"))
                || this.recordType.getRecordType() != type.getRecordType()) {
            this.recordType = type;
            this.date = calendar;
            this.extandInfo = new PBExtandInfo(calendar, type);
            mView.get().setRecordFileInfo(TimeUtils.Date2String(this.date, "yyy-MM-dd"), this.recordType.getRecordTypeStr(),
                    this.recordType.getRecordType());
            mView.get().setRecordFilesVisible(!TimeUtils.isTodayOrAfter(TimeUtils.date2Calendar(calendar)));
            // The record type value becomes the playbackType used by the provider search path.
            this.playbackType = type.getRecordType();
            cancelSearchTasks();
            fetchDeviceRecord(this.date, true);
        }
    }

    @Override
    public Device getDevice() {
        return this.device;
    }

    @Override
    public boolean isRecordPlaying() {
        return this.boolParam;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        super.dispatchBundleData(bundle);
        // Nothing is read from the bundle beyond what the base class handles.
        if (bundle != null) {

        }
    }

    /**
     * Restores state from the "seria_param" bundle; if that bundle is absent, the method returns
     * early and the fields stay unset. It then shows the files cached under
     * "playback_record_infos" at once and refreshes from the device without a progress dialog.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        super.dispatchIntentData(intent);
        if (intent != null) {
            Bundle args = intent.getBundleExtra("seria_param");
            if (args == null) {
                return;
            }
            this.extandInfo = (PBExtandInfo) args.getSerializable("PBExtandInfo");
            this.date = (Date) args.getSerializable("seria_param");
            this.recordType = (PBRecordType) args.getSerializable("type");
            this.boolParam = args.getBoolean("bool_param");
            this.isPaas = args.getBoolean("is_paas");
            this.isNorthAmericaDevice = args.getBoolean("is_northAmerica_device");
            // Defaults to true when the key is missing.
            this.needHideSmdHumanAndVehicle = args.getBoolean("is_need_hide_smdHumanAndVehicle", true);
            this.device = (Device) args.getSerializable("devSN");
            this.channelNum = args.getInt("channelNum");
            // Defaults to -1, which fetchDeviceRecord treats as a device-side channel id because
            // it is below 1000000.
            this.channelId = args.getInt("channelId", -1);
            // A fresh list is used, so later changes to the cached list do not affect this one.
            this.recordFiles = new ArrayList<>();
            List<NET_RECORDFILE_INFO> list = (List<NET_RECORDFILE_INFO>) WeakDataHolder.getInstance().getData("playback_record_infos");
            if (list != null) {
                this.recordFiles.addAll(list);
            }
            mView.get().setRecordFileInfo(TimeUtils.Date2String(this.date, "yyy-MM-dd"), this.recordType.getRecordTypeStr(),
                    this.recordType.getRecordType());
            // The list is enabled only when both boolParam and isNorthAmericaDevice are false.
            mView.get().setRecordFilesEnabled(!this.boolParam && !this.isNorthAmericaDevice);
            mView.get().setRecordFilesVisible(!TimeUtils.isTodayOrAfter(TimeUtils.date2Calendar(this.date)));
            mView.get().showRecordFiles(convertToRecordFileInfos(this.recordFiles));
            fetchDeviceRecord(this.date, false);
        }

    }

    /**
     * Moves the shown day forward by one and reloads, mirroring queryRecords. For example, the
     * 10th becomes the 11th, which hides the file list if that day is today or later.
     */
    @Override
    public void clearRecords() {

        Calendar instance = Calendar.getInstance();
        instance.setTime(this.extandInfo.getDate());
        instance.add(Calendar.DAY_OF_MONTH, +1);
        Date day = instance.getTime();
        setDate(day);
        this.extandInfo = new PBExtandInfo(day, this.extandInfo.getPbRecordType());
        mView.get().setRecordFileInfo(TimeUtils.Date2String(day, "yyy-MM-dd"), this.extandInfo.getPbRecordType().getRecordTypeStr(),
                this.extandInfo.getPbRecordType().getRecordType());
        mView.get().setRecordFilesVisible(!TimeUtils.isTodayOrAfter(TimeUtils.date2Calendar(day)));
        cancelSearchTasks();
        fetchDeviceRecord(day, true);
    }

    @Override
    public int getRecordCount() {
        return channelNum;
    }

    @Override
    public boolean isRecordSearching() {
        return needHideSmdHumanAndVehicle;
    }

    /**
     * Returns the field itself; on the provider path this is searchResults, which later pages of
     * the same search keep extending.
     */
    @Override
    public List<NET_RECORDFILE_INFO> getRecordFiles() {
        return recordFiles;
    }

    @Override
    public boolean isRecordPaused() {
        return isNorthAmericaDevice;
    }

    /**
     * Cancels every tracked task and provider handler under lock, and only then starts the
     * background detach. It also drops the cached list read by dispatchIntentData.
     */
    @Override
    public void uninit() {
        synchronized (lock) {
            LogUtil.d("PlayBackRecordInfo", "uninit is enter");
            Set<Map.Entry<Integer, RecordFileQueryTask>> entries = searchTasks.entrySet();
            for (Map.Entry<Integer, RecordFileQueryTask> integerRecordFileQueryTaskEntry : entries) {
                integerRecordFileQueryTaskEntry.getValue().cancel(true);
                integerRecordFileQueryTaskEntry.getValue().release();
            }
            searchTasks.clear();

            Set<Map.Entry<Integer, LCBusinessHandler>> businessHandlerEntries = businessHandlers.entrySet();
            for (Map.Entry<Integer, LCBusinessHandler> entry : businessHandlerEntries) {
                entry.getValue().cancle();
            }
            businessHandlers.clear();
        }

        detachAllVk();
        WeakDataHolder.getInstance().clearData("playback_record_infos");
    }

    @Override
    public PBExtandInfo getExtendInfo() {
        return this.extandInfo;
    }

    /**
     * Picks a search path for the given day. Cloud channels on PaaS devices go to searchRecords;
     * all others run a RecordFileQueryTask against the device, whose final step is posted to a
     * DHBaseHandler and rendered there.
     */
    public void fetchDeviceRecord(Date date, final boolean showProgress) {
        LogUtil.d("PlayBackRecordInfo", "fetchDeviceRecord date:" + date + "--showProgress:" + showProgress);
        boolean enableSupport = true;
        int searchType = recordType.getRecordType();
        // Ids from 1000000 up refer to cloud channel entities
        if (channelId >= 1000000) {
            String deviceSn = model.getChannelEntity(channelId - 1000000).getDeviceSN();
            DeviceEntity deviceEntity = model.getDeviceEntity(deviceSn);
            // Cloud device types 5, 8 and 9, and device-side type 1, search with type -1 instead
            // of the selected record type.
            if (deviceEntity.getDeviceType() == 5 || deviceEntity.getDeviceType() == 8 || deviceEntity.getDeviceType() == 9) {
                searchType = -1;
            }
            // Only cloud channels can turn this off; device-side channels always use the device
            // query.
            enableSupport = !PlayHelper.isPaasDevice(deviceEntity);
        } else {
            int deviceType = DeviceManager.instance().getDeviceType(channelId);
            if (deviceType == 1) {
                searchType = -1;
            }
        }

        if (!enableSupport) {
            LogUtil.d("PlayBackRecordInfo", "fetchDeviceRecordPass date:" + date + "--" +
                    TimeUtils.getBeginDate(date) + "--TimeUtils.getEndDate(date):" + TimeUtils.getEndDate(date));
            searchRecords(TimeUtils.getBeginDate(date), TimeUtils.getEndDate(date), searchType, showProgress);
            return;
        }

        Device device = null;
        Channel channel = null;
        if (channelId >= 1000000) {
            channel = model.getChannelEntity(channelId - 1000000).toChannel();
            device = model.getDeviceEntity(channel.getChannelEntity().getDeviceSN()).toDevice();
            // The stored password is decrypted with the user's key before the device object is
            // handed to the SDK query.
            device.setPassWord(Easy4IpComponentApi.instance().AesDecrypt256(ProviderFactory.getUserProvider().getDecryptKey(), device.getPassWord()));
        } else {
            channel = model.getChannel(channelId);
            device = model.getDevice(channelId);

        }

        // Returns before any progress dialog is shown, so a missing device or channel leaves the
        // view unchanged.
        if (device == null || channel == null) {
            return;
        }

        if (showProgress) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
        // Runs the task result against the view: what 1 with data replaces recordFiles and
        // re-renders; any other message reports the Integer in obj, or 0, through
        // setRecordFileIndex.
        final DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message message) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (message.what == 1) {
                    Bundle data = message.getData();
                    if (data != null) {
                        // The playback type reported by the device replaces the field, so
                        // getRecordBundle passes the type actually used.
                        playbackType = data.getInt("playbackType");
                        List<NET_RECORDFILE_INFO> files = (List<NET_RECORDFILE_INFO>) data.getSerializable("recordfiles");
                        LogUtil.d("PlayBackRecordInfo", "fetchDeviceRecord recordfiles:" + files);
                        recordFiles = files;
                        // Reset so the re-render starts a new first section.
                        handleDate = null;
                        mView.get().showRecordFiles(convertToRecordFileInfos(recordFiles));
                    } else {
                        mView.get().setRecordFileIndex(0);
                    }

                } else {
                    if (message.obj instanceof Integer) {
                        mView.get().setRecordFileIndex((Integer) message.obj);
                    } else {
                        mView.get().setRecordFileIndex(0);
                    }
                }
            }
        };
        RecordFileQueryTask task = new RecordFileQueryTask(0, device, channel,
                TimeUtils.Date2NetTime(TimeUtils.getBeginDate(date)), TimeUtils.Date2NetTime(TimeUtils.getEndDate(date)),
                searchType, new RecordFileQueryTask.RecordSyncCallback() {
            @Override
            public void onTaskRecords(int queryType, int taskIndex, NET_TIME queryBeginTime,
                                      Channel channel, List<NET_RECORDFILE_INFO> files, int type, int
                                              lastFileType, boolean isLoadLastFrm, String vk, long attachHandle, boolean isEndStep, List<NET_RECORDFILE_INFO> allfiles) {
                LogUtil.d("PlayBackRecordInfo", "notifyStepResult isEndStep:" + isEndStep);
                // Intermediate steps are ignored; only the final step posts files to the handler.
                if (isEndStep && handler != null) {
                    // A handle of -1 means nothing was attached; any other value is stored per
                    // channel id so that uninit can detach it.
                    if (attachHandle != -1) {
                        LogHelper.d("blue", "CommonDeviceSpecial.notifyStepResult" + "attachHandle:" + attachHandle, null);
                        synchronized (dataLock) {
                            attachHandles.put(channel.getId(), attachHandle);
                        }
                    }
                    Message reply = Message.obtain();
                    reply.what = 1;
                    Bundle bundle = new Bundle();
                    // The cast requires the task's list to be Serializable, as ArrayList is.
                    bundle.putSerializable("recordfiles", (Serializable) files);
                    bundle.putInt("playbackType", type);
                    reply.setData(bundle);

                    handler.sendMessage(reply);
                }
            }
        }, true, new CB_fAttachVK() {
            @Override
            public void invoke(long loginID, long attachID, int isCombint, NET_VKINFO netVkinfo) {
                // Stores the VK string built from the id and value in the callback data; the field
                // is overwritten on each call.
                PlaybackRecordPresenter.this.vk = StringUtility.getVk(netVkinfo.szVKID, netVkinfo.szVK);
                LogUtil.d("PlayBackRecordInfo", "invoke vk:" + PlaybackRecordPresenter.this.vk);
            }
        });

        // The task is registered under key 0 right after it starts, replacing any previous entry,
        // so a later cancel reaches this task.
        task.execute();
        synchronized (lock) {
            searchTasks.put(0, task);
        }

    }


}
