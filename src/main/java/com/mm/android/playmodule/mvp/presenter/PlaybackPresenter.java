/*
 * Plays back recorded video in up to four windows, mostly for an alarm push message.
 * dispatchBundleData reads the bundle and cleans the message with clampPushChannel.
 * parsePushMessage then works out the device, the channel and a short time range around the alarm,
 * and startPushPlayback schedules fetchDeviceRecord for each window. fetchDeviceRecord picks the
 * record type and auto-play flag and calls queryRecordList, which hands the window to
 * RecordPlaybackPresenter. Per-window state lives in windowPlaybackTypes, windowChannelIds and
 * window tags such as "winCell", "framePlay", "date_recordtype" and "status_seek". bindWindow must
 * run before any call that reaches playbackDispatcher.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DirectPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.HttpPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.RTSPBaseCameraParam;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.MessagePlaybackProgress;
import com.mm.android.mobilecommon.entity.SoundCameraStatusInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.dipatcher.RecordPlaybackPresenter;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.playback.PlaybackRequest;
import com.mm.android.playmodule.playback.PlaybackTimeBar;
import com.mm.android.playmodule.playback.PlayerListeners;
import com.mm.android.playmodule.playback.RecordPosition;

import app.res.strings2.StringIds;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import playerviews.PlaybackView;
import playerviews.RecordPresenterView;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * T is the view and M the window data source. The constructor sets the model to a new PtzPresenter
 * through an unchecked cast, so M must accept that type at run time.
 */
public class PlaybackPresenter<T extends PlaybackView, M extends PreviewWindowDataSource> extends BasePreviewPresenter<T, M> implements RecordPresenterView {
    private Context presenterContext;
    /**
     * Record type requested for each window index. It starts at -100 for unused slots. The array
     * has four slots, so callers must keep window indexes within 0..3.
     */
    protected int[] windowPlaybackTypes;
    /**
     * Channel id shown in each window, kept in step with windowPlaybackTypes and also -100 until a
     * window gets a channel.
     */
    protected int[] windowChannelIds;
    /**
     * Start of the push playback range. It comes from the bundle's "startTime" and is replaced by
     * parsePushMessage when the message's alarm time parses.
     */
    private Date pushStartTime;
    private Date pushEndTime;
    /**
     * Read from the bundle's "isTelriLorPushEvent". startPushPlayback checks it only when
     * commonPush is false.
     */
    private boolean telriLorPush;
    /**
     * Starts true, so startPushPlayback takes the common-push branch unless another class in the
     * package clears it first.
     */
    boolean commonPush;
    /**
     * Device id taken from message field 1. Values at or above 1000000 take the cloud branches,
     * which look the record up at deviceId - 1000000.
     */
    private int deviceId;
    private String deviceSN;
    /**
     * When this parent serial is non-empty, the cloud device type and the extras sent to the view
     * come from the parent device, not the alarm device.
     */
    private String belongDeviceSN;
    private String belongChannelNum;
    private String belongDeviceUid;
    /**
     * Message split on "::". Field 1 is the device id, 2 the channel index, 3 the alarm type, 4
     * the alarm time and 10 a detection time for object-detection types.
     */
    private String pushMessage;
    /**
     * Cloud device type code. isCloudDeviceType treats 8 and 9 as cloud types.
     */
    private int cloudDeviceType;
    /**
     * Holds channel indexes when it arrives from the bundle or setPushMessage. parsePushMessage
     * replaces them with the matching channel ids, and openPushChannel and startPushPlayback read
     * those ids.
     */
    private int[] linkChannelNums;
    /**
     * Channel index after clamping to the device's channel list. It is used for light, door and
     * channel-by-number lookups.
     */
    private int channelNum;
    /**
     * "-1" by default. parsePushMessage sets "-10000" for "AlarmLocal" messages, and the value
     * goes to the view in the local-device extras.
     */
    private String channelClassify;
    /**
     * Read from the bundle's "deviceType", default 0. Value 1, with no push window index, lets
     * openPushChannel query the light state.
     */
    private int deviceTypeCode;
    /**
     * Midnight of the alarm's day, parsed from the date part of message field 4. It is passed to
     * the view for local devices.
     */
    private Date alarmDay;
    private String uid;
    /**
     * -1 means no push window index is set. querySearchLight treats 2 as light on and any other
     * set value as off, without asking the device.
     */
    int pushWindowIndex;
    /**
     * Created in bindWindow and null until then. stopWindowRequest and queryRecordList call
     * through it.
     */
    RecordPlaybackPresenter playbackDispatcher;
    int playbackType;
    /**
     * One reusable task. scheduleDateUpdate removes any pending run before reposting, so only the
     * latest date and record type are played.
     */
    PlaybackTask playbackTask;
    /**
     * Record type and day used by getExtandInfo for windows that have no "date_recordtype" tag
     * yet.
     */
    protected PBRecordType recordType;
    protected Date selectedDate;
    /**
     * -1 until parsePushMessage resolves a channel. startPushPlayback's default branch plays
     * nothing while it is still -1.
     */
    int selectedChannelId;
    String channelName;
    /**
     * Index of the file that findRecordPosition last matched. seekPlayback resets it to 0 before a
     * lookup and passes it to playRecordFile.
     */
    private int recordIndex;
    /**
     * Chooses between the search light panel and the general light panel in openLightControl.
     */
    private boolean searchLightOn;
    private boolean pendingRefresh;
    /**
     * Only the preview type makes stopWindow query the sound camera status.
     */
    AppConstant.ViewType viewType;
    /**
     * Start date and time of the push range. The end time has only clock fields because it reuses
     * the start's year, month and day.
     */
    int startYear;
    int startMonth;
    int startDay;
    int startHour;
    int startMinute;
    int startSecond;
    int endHour;
    int endMinute;
    int endSecond;

    @Override
    public void bindWindow(int winIndex, int requestType, PlayWindow window) {
        MethodTrace.enter(16080);
        super.bindWindow(winIndex, requestType, window);
        this.playbackDispatcher = new RecordPlaybackPresenter<>(this.mView, this.model, this.windowManager, this.playController, this);
        MethodTrace.exit(16080);
    }

    public void setViewType(AppConstant.ViewType viewType) {
        this.viewType = viewType;
    }

    public AppConstant.ViewType getViewType() {
        return this.viewType;
    }

    /**
     * The initial selection is today with record type "all" (code -1), and all four window slots
     * are marked -100.
     */
    public PlaybackPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(16075);
        this.searchLightOn = false;
        this.pendingRefresh = false;
        this.channelClassify = "-1";
        this.selectedChannelId = -1;
        this.channelName = "";
        this.commonPush = true;
        this.startYear = 0;
        this.startMonth = 0;
        this.startDay = 0;
        this.startHour = 0;
        this.startMinute = 0;
        this.startSecond = 0;
        this.endHour = 0;
        this.endMinute = 0;
        this.endSecond = 0;
        this.windowPlaybackTypes = new int[]{-100, -100, -100, -100};
        this.windowChannelIds = new int[]{-100, -100, -100, -100};
        this.playbackTask = new PlaybackTask();
        this.viewType = AppConstant.ViewType.playback;
        this.pushWindowIndex = -1;
        // The context must be stored before setSelectedDate below, because that line reads the
        // record-type label through it.
        this.presenterContext = context;
        this.model = (M) new PtzPresenter();
        setSelectedDate(new Date(), new PBRecordType(this.presenterContext.getString(StringIds.pb_record_all), -1));
        MethodTrace.exit(16075);
    }

    /**
     * Replays a whole day of records for one window. It is posted by scheduleDateUpdate whenever a
     * cloud date or record type changes.
     */
    class PlaybackTask implements Runnable {
        PBRecordType recordType;
        Date date;
        int windowIndex;

        PlaybackTask() {
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setRecordType(PBRecordType recordType) {
            this.recordType = recordType;
        }

        public void setWindowIndex(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /**
         * Does nothing unless both date and record type are set. It stops the request on
         * windowIndex, but startPlaybackRange then works on the currently selected window over
         * that day's begin and end.
         */
        @Override
        public void run() {
            MethodTrace.enter(14758);
            if (this.date != null && this.recordType != null) {
                PlaybackPresenter.this.stopWindowRequest(this.windowIndex);
                PlaybackPresenter.this.startPlaybackRange(TimeUtils.getBeginDate(this.date), TimeUtils.getEndDate(this.date), this.recordType.getRecordType());
            }
            MethodTrace.exit(14758);
        }
    }

    /**
     * For "TelriLorAlarm" messages, a channel index at or above the device's channel count is
     * rewritten to the last channel, and the message is rebuilt with the same "::" separator. With
     * 4 channels, index 6 becomes 3. The message needs at least four fields.
     */
    private void clampPushChannel() {
        // A null message leaves everything unchanged. Otherwise the device found by id must exist,
        // because its channel count is read.
        MethodTrace.enter(16084);
        if (this.pushMessage == null) {
            MethodTrace.exit(16084);
            return;
        }
        String[] strArrays = this.pushMessage.split("::");
        if (strArrays[3].equals("TelriLorAlarm")) {
            int alarmDeviceId = Integer.parseInt(strArrays[1]);
            int channelIndex = Integer.parseInt(strArrays[2]);
            Device device = DeviceManager.instance().getDeviceByID(alarmDeviceId);
            if (channelIndex >= device.getChannelCount()) {
                strArrays[2] = "" + (device.getChannelCount() - 1);
                this.pushMessage = StringUtils.join(strArrays, "::");
            }
        }
        MethodTrace.exit(16084);
    }

    /**
     * Chooses the windows to play from the push state. The common push fills windows from linked
     * channels or the selected channel. The TelriLor push and the fallback play only the selected
     * channel in window 0. Single-window cases wait PlayPresenter.lastActionTime before fetching.
     */
    private void startPushPlayback() {
        MethodTrace.enter(16089);
        if (this.commonPush) {
            setDeviceType(PlayHelper.PlayDeviceType.common_push);
            LogHelper.d("PlaybackFragment", "open push", null);
            final int[] ids = this.linkChannelNums;
            // With no linked channels, window 0 gets record type -1 and the selected channel. The
            // fetch runs after the delay and only once both push times are known.
            if (ids == null || ids.length < 1) {
                this.windowPlaybackTypes[0] = -1;
                this.windowChannelIds[0] = this.selectedChannelId;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(20130);
                        if (PlaybackPresenter.this.pushStartTime != null && PlaybackPresenter.this.pushEndTime != null) {
                            PlaybackPresenter.this.fetchDeviceRecord(0, PlaybackPresenter.this.selectedChannelId, PlaybackPresenter.this.pushStartTime, PlaybackPresenter.this.pushEndTime, PlaybackPresenter.this.playbackType, true);
                        }
                        MethodTrace.exit(20130);
                    }
                }, PlayPresenter.lastActionTime);
            } else {
                // at most four windows are filled with linked channels
                final int count = ids.length <= 4 ? ids.length : 4;
                Runnable bde = new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(24163);
                        // For linked ids {11, 12}, window 0 gets channel 11 and window 1 gets
                        // channel 12, both with type -1. postToView is false because this runnable
                        // already runs from the view's window task queue.
                        for (int i = 0; i < count; i++) {
                            int[] iArr = PlaybackPresenter.this.windowPlaybackTypes;
                            iArr[i] = -1;
                            PlaybackPresenter.this.windowChannelIds[i] = ids[i];
                            int chnNum = ids[i];
                            int type = iArr[i];
                            if (PlaybackPresenter.this.pushStartTime != null && PlaybackPresenter.this.pushEndTime != null) {
                                PlaybackPresenter.this.fetchDeviceRecord(i, chnNum, PlaybackPresenter.this.pushStartTime, PlaybackPresenter.this.pushEndTime, type, false);
                            }
                        }
                        MethodTrace.exit(24163);
                    }
                };
                // Queued through the view, unlike the single-channel cases that use the handler
                // with a delay.
                this.mView.get().postWindowTask(bde);
            }
        } else if (this.telriLorPush) {
            setDeviceType(PlayHelper.PlayDeviceType.telrilor_push);
            this.windowPlaybackTypes[0] = -1;
            this.windowChannelIds[0] = this.selectedChannelId;
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(19083);
                    PlaybackPresenter.this.fetchDeviceRecord(0, PlaybackPresenter.this.selectedChannelId, PlaybackPresenter.this.pushStartTime, PlaybackPresenter.this.pushEndTime, PlaybackPresenter.this.playbackType, true);
                    MethodTrace.exit(19083);
                }
            }, PlayPresenter.lastActionTime);
        } else {
            // The fallback fetches only once parsePushMessage has resolved a channel. Otherwise no
            // window is set up.
            if (this.selectedChannelId != -1) {
                this.windowPlaybackTypes[0] = -1;
                this.windowChannelIds[0] = this.selectedChannelId;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(24168);
                        PlaybackPresenter.this.fetchDeviceRecord(0, PlaybackPresenter.this.selectedChannelId, PlaybackPresenter.this.pushStartTime, PlaybackPresenter.this.pushEndTime, PlaybackPresenter.this.playbackType, true);
                        MethodTrace.exit(24168);
                    }
                }, PlayPresenter.lastActionTime);
                List<Integer> channels = new ArrayList<>();
                channels.add(Integer.valueOf(this.selectedChannelId));
            }
        }
        MethodTrace.exit(16089);
    }

    /**
     * Returns seconds from the start of the first record file, not of the file holding timePoint.
     * With files 100-200 and 300-400: t=50 gives 0, t=150 gives 50, t=250 gives 200 (start of the
     * next file), t=350 gives 250 and t=450 gives -1. A missing timebar or an empty list also
     * gives -1.
     */
    private long getRecordOffset(long timePoint, PlaybackTimeBar bar) {
        MethodTrace.enter(16118);
        if (bar == null) {
            MethodTrace.exit(16118);
            return -1L;
        }
        List<NET_RECORDFILE_INFO> list = bar.getRecordList();
        if (list == null || list.size() == 0) {
            MethodTrace.exit(16118);
            return -1L;
        }
        // The base for every returned offset is the first file's start time.
        long timeLong = TimeUtils.NetTimeToSecode(list.get(0).starttime);
        if (timePoint < TimeUtils.NetTimeToSecode(list.get(0).starttime)) {
            MethodTrace.exit(16118);
            return 0L;
        }
        if (timePoint > TimeUtils.NetTimeToSecode(list.get(list.size() - 1).endtime)) {
            MethodTrace.exit(16118);
            return -1L;
        }
        for (int i = 0; i < list.size(); i++) {
            NET_RECORDFILE_INFO record = list.get(i);
            if (timePoint >= TimeUtils.NetTimeToSecode(record.starttime) && timePoint <= TimeUtils.NetTimeToSecode(record.endtime)) {
                long offset = timePoint - timeLong;
                MethodTrace.exit(16118);
                return offset;
            }
            // A time that falls strictly between two files maps to the next file's start, so
            // seeking into a gap jumps forward.
            if (i < list.size() - 1) {
                NET_RECORDFILE_INFO nextFile = list.get(i + 1);
                if (timePoint > TimeUtils.NetTimeToSecode(record.endtime) && timePoint < TimeUtils.NetTimeToSecode(nextFile.starttime)) {
                    long offset2 = TimeUtils.NetTimeToSecode(nextFile.starttime) - timeLong;
                    MethodTrace.exit(16118);
                    return offset2;
                }
            }
        }
        MethodTrace.exit(16118);
        return -1L;
    }

    /**
     * Fills device, channel and time fields from a "::" message. The message needs at least five
     * fields, and msg must not be null. The channel list comes from the cloud DAO or the local
     * ChannelManager. It decides both the final channel index and the linked channel ids.
     */
    private void parsePushMessage(String msg) {
        MethodTrace.enter(16086);
        Date beginDate = null;
        LogHelper.d("pushMsg", msg, null);
        String[] msgs = msg.split("::");
        String devId = msgs[1];
        String channelNo = msgs[2];
        String InType = msgs[4];
        this.deviceId = Integer.parseInt(devId);
        List<Channel> channels = new ArrayList<>();
        // ids of cloud devices are offset by 1000000
        if (this.deviceId >= 1000000) {
            // Device and channel tables are opened for the account user name from the custom
            // provider (argument 3). The device id must exist, because its SN is read without a
            // check.
            DeviceDao deviceDao = DeviceDao.getInstance(this.presenterContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            DeviceEntity deviceEntity = deviceDao.getDeviceById(this.deviceId - 1000000);
            this.deviceSN = deviceEntity.getSN();
            // Without a parent serial, the type comes from the alarm device itself. With one, it
            // comes from the parent, and it stays unchanged if the parent is not found.
            if (TextUtils.isEmpty(this.belongDeviceSN)) {
                this.cloudDeviceType = deviceEntity.getDeviceType();
            } else {
                DeviceEntity parentDeviceEntity = deviceDao.getDeviceBySN(this.belongDeviceSN);
                if (parentDeviceEntity != null) {
                    this.cloudDeviceType = parentDeviceEntity.getDeviceType();
                }
            }
            ChannelDao channelDao = ChannelDao.getInstance(this.presenterContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            List<ChannelEntity> entities = channelDao.getChannelListBySN(deviceEntity.getSN());
            int i = 0;
            // Channels are stored in DAO order, so a channel index in the message is a position in
            // this list.
            for (ChannelEntity entity : entities) {
                channels.add(i, entity.toChannel());
                i++;
            }
        } else {
            channels = ChannelManager.instance().getNormalChannelsByDid(this.deviceId);
            Device device = DeviceManager.instance().getDeviceByID(this.deviceId);
            this.uid = device.getUid();
        }
        // Only "AlarmLocal" messages with at most ten fields are clamped here. With 4 channels,
        // index 5 becomes 3.
        if (msgs[3].equals("AlarmLocal") && msgs.length <= 10 && channels.size() - 1 < Integer.valueOf(channelNo).intValue()) {
            channelNo = "" + (channels.size() - 1);
        }
        // The first linked index becomes the channel to show. Each index is clamped to the last
        // channel and swapped for that channel's id. With 4 channels, {1, 7} becomes the ids of
        // positions 1 and 3.
        if (this.linkChannelNums != null && this.linkChannelNums.length > 0) {
            channelNo = String.valueOf(this.linkChannelNums[0]);
            int[] channelNumsTemp = new int[this.linkChannelNums.length];
            for (int i2 = 0; i2 < this.linkChannelNums.length; i2++) {
                int channelNumTemp = this.linkChannelNums[i2];
                if (channelNumTemp > channels.size() - 1) {
                    channelNumTemp = channels.size() - 1;
                }
                Channel channel = channels.get(channelNumTemp);
                channelNumsTemp[i2] = channel.getId();
            }
            this.linkChannelNums = channelNumsTemp;
        }
        // Final clamp for every message type, so the get below stays in range when the list has
        // channels.
        if (Integer.parseInt(channelNo) > channels.size() - 1) {
            channelNo = String.valueOf(channels.size() - 1);
        }
        Channel channel2 = channels.get(Integer.parseInt(channelNo));
        // Only a non-null channel updates the selected id and name. Otherwise the earlier values
        // stay.
        if (channel2 != null) {
            this.selectedChannelId = channel2.getId();
            this.channelName = channel2.getName();
        }
        try {
            this.channelNum = Integer.parseInt(channelNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Field 4 is read twice: the full pattern gives the alarm moment, and the date-only
        // pattern parses the leading date and yields that day's midnight. A parse failure leaves
        // the value null and skips the range calculation.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            beginDate = sdf.parse(InType);
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            this.alarmDay = sdf2.parse(InType);
        } catch (ParseException e3) {
            e3.printStackTrace();
        }
        int alarmPreTime = PlayHelper.getPushRecordSeconds();
        if (beginDate != null) {
            // Playback starts ten seconds before the alarm. The end is the alarm time plus
            // getPushRecordSeconds(). For an alarm at 08:15:30 with 30
            // seconds, that is 08:15:20 to 08:16:00.
            Date beginDate2 = TimeUtils.addDate(beginDate, Calendar.SECOND, -10);
            // Object-detection alarm types take their start from field 10 when it converts to a
            // date. The end is still the alarm time plus the push record seconds.
            if (msgs.length >= 10 && StringUtility.notNullNorEmpty(msgs[3]) && StringUtility.checkObjectDetectionType(msgs[3])) {
                Date detectionDate = TimeUtils.change2TotalDate(Long.parseLong(msgs[10]));
                if (detectionDate != null) {
                    beginDate2 = detectionDate;
                }
                LogUtil.i("V1.76", "ObjectRemovalDetection startTime\uff1a" + beginDate2);
            }
            Date endDate = TimeUtils.addDate(beginDate, Calendar.SECOND, alarmPreTime);
            Calendar calStart = TimeUtils.Date2Calendar(beginDate2);
            Calendar calEnd = TimeUtils.Date2Calendar(endDate);
            this.startYear = calStart.get(Calendar.YEAR);
            // MONTH is zero-based, so 1 is added.
            this.startMonth = calStart.get(Calendar.MONTH) + 1;
            this.startDay = calStart.get(Calendar.DAY_OF_MONTH);
            this.startHour = calStart.get(Calendar.HOUR_OF_DAY);
            this.startMinute = calStart.get(Calendar.MINUTE);
            this.startSecond = calStart.get(Calendar.SECOND);
            this.endHour = calEnd.get(Calendar.HOUR_OF_DAY);
            this.endMinute = calEnd.get(Calendar.MINUTE);
            this.endSecond = calEnd.get(Calendar.SECOND);
            this.playbackType = -1;
            NET_TIME start = TimeUtils.toNetTime(this.startYear, this.startMonth, this.startDay, this.startHour, this.startMinute, this.startSecond);
            // The end keeps the start's calendar date, and only its hour, minute and second come
            // from endDate.
            NET_TIME end = TimeUtils.toNetTime(this.startYear, this.startMonth, this.startDay, this.endHour, this.endMinute, this.endSecond);
            this.pushStartTime = TimeUtils.NetTimeToData(start);
            this.pushEndTime = TimeUtils.NetTimeToData(end);
        }
        // Local alarms are marked -10000 so that the view extras can tell them apart.
        if (msgs[3].equals("AlarmLocal")) {
            this.channelClassify = String.valueOf(-10000);
        }
        MethodTrace.exit(16086);
    }

    /**
     * Leaves windows without a "framePlay" tag alone. A true tag stops frame stepping and is reset
     * to false, so a second call does nothing.
     */
    private void clearFramePlay(int winIndex) {
        MethodTrace.enter(16094);
        if (this.windowManager.getWindowTag(winIndex, "framePlay") == null) {
            MethodTrace.exit(16094);
            return;
        }
        if (((Boolean) this.windowManager.getWindowTag(winIndex, "framePlay")).booleanValue()) {
            this.windowManager.stopFramePlay(winIndex);
            this.windowManager.setWindowTag(winIndex, "framePlay", false);
        }
        MethodTrace.exit(16094);
    }

    public void setPlaybackMode(boolean enabled) {
        MethodTrace.enter(16124);
        this.mView.get().setPlaybackMode(enabled);
        MethodTrace.exit(16124);
    }

    /**
     * Stops the dispatcher's request for the window, then posts the global refresh listener, if
     * one is registered, to the handler, and marks the window REFRESH.
     */
    public void refreshWindow(int winIndex) {
        MethodTrace.enter(16099);
        stopWindowRequest(winIndex);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(28235);
                PlayerListeners.RefreshListener listener = PlayerListeners.refreshListener;
                if (listener != null) {
                    listener.onRefresh();
                }
                MethodTrace.exit(28235);
            }
        });
        if (getPlayDeviceType() != PlayHelper.PlayDeviceType.telrilor_push && getPlayDeviceType() != PlayHelper.PlayDeviceType.common_push) {
            this.windowManager.setWindowState(PlayHelper.WinState.REFRESH, winIndex);
        } else {
            this.windowManager.setWindowState(PlayHelper.WinState.REFRESH, winIndex);
        }
        MethodTrace.exit(16099);
    }

    public boolean isCloudDeviceType() {
        return this.cloudDeviceType == 8 || this.cloudDeviceType == 9;
    }

    /**
     * Entry point for a message given directly. Unlike dispatchBundleData, it skips
     * clampPushChannel and the bundle fields. linkChannelNums must be set before parsing, because
     * parsePushMessage rewrites them into ids.
     */
    public void setPushMessage(String msg, int[] channelNums) {
        MethodTrace.enter(16082);
        this.linkChannelNums = channelNums;
        this.pushMessage = msg;
        parsePushMessage(msg);
        startPushPlayback();
        MethodTrace.exit(16082);
    }

    /**
     * Closes the window at getWindowCount(), then finds the pushed channel by number in the cloud
     * or local model. If the channel is missing, the selected window shows the "channel does not
     * exist" text with code 1001. If it exists, the talk setup is delayed by
     * PlayPresenter.lastActionTime.
     */
    public void openPushChannel() {
        Channel channel;
        MethodTrace.enter(16111);
        closeWindow2(getWindowCount());
        if (this.deviceId >= 1000000) {
            DeviceEntity deviceEntity = this.model.getDeviceEntityById(this.deviceId - 1000000);
            ChannelEntity entry = this.model.getChannelEntityBySN(deviceEntity.getSN(), this.channelNum);
            channel = entry != null ? entry.toChannel() : null;
        } else {
            channel = this.model.getChannelByNum(this.deviceId, this.channelNum);
        }
        if (channel == null) {
            String info = this.mView.get().getContextInfo().getString(StringIds.push_chn_not_exist);
            this.mView.get().setWindowText(this.windowManager.getSelectedWinIndex(), 1001, info);
        } else {
            // linkChannelNums now hold channel ids. For cloud devices the channel record is looked
            // up at id - 1000000, and ids that resolve to no channel are left out of the talk
            // targets.
            if (this.linkChannelNums != null && this.linkChannelNums.length >= 1) {
                final List<Integer> linkChannelIds = new ArrayList<>();
                int i = 0;
                while (true) {
                    int[] iArr = this.linkChannelNums;
                    if (i >= iArr.length) {
                        break;
                    }
                    Channel linkChannel = null;
                    if (this.deviceId >= 1000000) {
                        DeviceEntity deviceEntity2 = this.model.getDeviceEntityById(this.deviceId - 1000000);
                        ChannelEntity channelEntity2 = this.model.getChannelEntityById(iArr[i] - 1000000);
                        if (channelEntity2 != null) {
                            linkChannel = channelEntity2.toChannel();
                        }
                    } else {
                        linkChannel = this.model.getChannelById(iArr[i]);
                    }
                    if (linkChannel != null) {
                        linkChannelIds.add(Integer.valueOf(linkChannel.getId()));
                    }
                    i++;
                }
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(28105);
                        PlaybackPresenter.this.setTalkTargets(linkChannelIds);
                        // The light state is only queried with no push window index set and
                        // deviceTypeCode equal to 1.
                        if (PlaybackPresenter.this.pushWindowIndex == -1 && PlaybackPresenter.this.deviceTypeCode == 1) {
                            PlaybackPresenter.this.querySearchLight();
                        }
                        MethodTrace.exit(28105);
                    }
                }, PlayPresenter.lastActionTime);
            } else {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(13173);
                        // Without linked channels, talk is tied to the selected window and
                        // channel, and the window at getWindowCount() is stopped before the
                        // optional light query.
                        PlaybackPresenter.this.setTalkStatus(PlaybackPresenter.this.windowManager.getSelectedWinIndex(), PlaybackPresenter.this.selectedChannelId);
                        PlaybackPresenter.this.stopWindow(PlaybackPresenter.this.getWindowCount());
                        if (PlaybackPresenter.this.pushWindowIndex == -1 && PlaybackPresenter.this.deviceTypeCode == 1) {
                            PlaybackPresenter.this.querySearchLight();
                        }
                        MethodTrace.exit(13173);
                    }
                }, PlayPresenter.lastActionTime);
            }
        }
        MethodTrace.exit(16111);
    }

    /**
     * Double taps within 200 ms and idle windows are ignored. Frame stepping leaves the state as
     * playing and only restarts a stopped stream. Playing or requesting pauses the window,
     * stopping any recording first. Paused resumes, and stopped plays. The resulting state is sent
     * to the view.
     */
    public void togglePlayPause() {
        MethodTrace.enter(16123);
        if (UIUtils.isFastDoubleClick(200L)) {
            MethodTrace.exit(16123);
            return;
        }
        int winIndex = this.windowManager.getSelectedWinIndex();
        if (!isWindowPlaying(winIndex)) {
            MethodTrace.exit(16123);
            return;
        }
        boolean isFramePlay = this.windowManager.getWindowTag(winIndex, "framePlay") != null && ((Boolean) this.windowManager.getWindowTag(winIndex, "framePlay")).booleanValue();
        int playState = this.windowManager.getPlayState(winIndex);
        int state = PlayHelper.PlayState.STATUS_STOPED.ordinal();
        if (isFramePlay) {
            int state2 = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            if (playState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                play(winIndex);
            }
            state = state2;
        } else if (playState == PlayHelper.PlayState.STATUS_PLAYING.ordinal() || playState == PlayHelper.PlayState.STATUS_REQUESTING.ordinal()) {
            int state3 = PlayHelper.PlayState.STATUS_PAUSE.ordinal();
            if (this.windowManager.isRecording(winIndex)) {
                stopRecord(winIndex);
            }
            this.windowManager.pause(winIndex);
            this.mView.get().onWindowsRefresh();
            this.mView.get().onWindowsHidden();
            state = state3;
        } else if (playState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            int state4 = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            this.windowManager.resume(winIndex);
            state = state4;
        } else if (playState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            int state5 = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            play(winIndex);
            state = state5;
        }
        this.mView.get().setDisplaySize(winIndex, state);
        MethodTrace.exit(16123);
    }

    /**
     * Same state changes as togglePlayPause, except that a frame-stepping window first has frame
     * play stopped and its tag cleared, so the next toggle takes the normal pause path.
     */
    public void togglePlayback() {
        MethodTrace.enter(16093);
        if (UIUtils.isFastDoubleClick(200L)) {
            MethodTrace.exit(16093);
            return;
        }
        int winIndex = this.windowManager.getSelectedWinIndex();
        if (!isWindowPlaying(winIndex)) {
            MethodTrace.exit(16093);
            return;
        }
        boolean isFramePlay = this.windowManager.getWindowTag(winIndex, "framePlay") != null && ((Boolean) this.windowManager.getWindowTag(winIndex, "framePlay")).booleanValue();
        int playState = this.windowManager.getPlayState(winIndex);
        int state = PlayHelper.PlayState.STATUS_STOPED.ordinal();
        if (isFramePlay) {
            clearFramePlay(winIndex);
            int state2 = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            if (playState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                play(winIndex);
            }
            state = state2;
        } else if (playState == PlayHelper.PlayState.STATUS_PLAYING.ordinal() || playState == PlayHelper.PlayState.STATUS_REQUESTING.ordinal()) {
            int state3 = PlayHelper.PlayState.STATUS_PAUSE.ordinal();
            if (this.windowManager.isRecording(winIndex)) {
                stopRecord(winIndex);
            }
            this.windowManager.pause(winIndex);
            this.mView.get().onWindowsRefresh();
            this.mView.get().onWindowsHidden();
            state = state3;
        } else if (playState == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
            int state4 = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            this.windowManager.resume(winIndex);
            state = state4;
        } else if (playState == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
            int state5 = PlayHelper.PlayState.STATUS_PLAYING.ordinal();
            play(winIndex);
            state = state5;
        }
        this.mView.get().setDisplaySize(winIndex, state);
        MethodTrace.exit(16093);
    }

    /**
     * With a push window index set, the light state is decided locally. Otherwise the device is
     * asked for the selected window. A reply with what == 1 and value 9001 means on, and any other
     * reply means off. A window without channel info is skipped.
     */
    public void querySearchLight() {
        MethodTrace.enter(16095);
        if (this.pushWindowIndex != -1) {
            if (this.pushWindowIndex == 2) {
                this.searchLightOn = true;
            } else {
                this.searchLightOn = false;
            }
        } else {
            int winIndex = this.windowManager.getSelectedWinIndex();
            WindowInfo windowInfo = PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(winIndex));
            if (windowInfo == null) {
                MethodTrace.exit(16095);
                return;
            }
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(4534);
                    if (msg.what == 1) {
                        if (((Integer) msg.obj).intValue() == 9001) {
                            PlaybackPresenter.this.searchLightOn = true;
                        } else {
                            PlaybackPresenter.this.searchLightOn = false;
                        }
                    } else {
                        PlaybackPresenter.this.searchLightOn = false;
                    }
                    MethodTrace.exit(4534);
                }
            };
            this.model.queryLightStatus(windowInfo, handler, this.channelNum);
        }
        MethodTrace.exit(16095);
    }

    /**
     * A paused window is resumed. A window with a timebar gets its camera rebuilt and started
     * again. A window without a timebar repeats its stored PlaybackRequest, if any, with
     * postToView true.
     */
    public void restoreWindow(int winIndex) {
        MethodTrace.enter(16121);
        int paly = this.windowManager.getPlayState(winIndex);
        if (hasWinCell(winIndex)) {
            if (paly == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                this.windowManager.resume(winIndex);
            } else {
                WindowChannelInfo channelInfo = this.windowManager.getWindowChannelInfo(winIndex);
                WindowInfo windowInfo = PlayHelper.toWindowInfo(channelInfo);
                if (channelInfo != null) {
                    Camera cameraParam = channelInfo.cameraParam;
                    if (cameraParam != null) {
                        // Only the three playback camera types read the "winCell" timebar, and
                        // that tag must be present for them.
                        if ((cameraParam instanceof DirectPBCamera) || (cameraParam instanceof RTSPPBCamera) || (cameraParam instanceof HttpPBCamera)) {
                            PlaybackTimeBar windoWinCell = (PlaybackTimeBar) this.windowManager.getWindowTag(winIndex, "winCell");
                            if (cameraParam instanceof DirectPBCamera) {
                                DirectPBCameraParam pbCameraParam = (DirectPBCameraParam) ((DirectPBCamera) cameraParam).getCameraParam();
                                List<NET_RECORDFILE_INFO> recordArray = windoWinCell.getRecordList();
                                if (recordArray != null) {
                                    // The camera's record file list is cleared and refilled from
                                    // the timebar's records, so the direct camera plays the same
                                    // files the timebar shows. A null list stays null and gets no
                                    // entries.
                                    List<RecordFileInfo> list = pbCameraParam.recordFileList;
                                    if (list != null) {
                                        list.clear();
                                    }
                                    for (NET_RECORDFILE_INFO record : recordArray) {
                                        RecordFileInfo tempInfo = new RecordFileInfo();
                                        tempInfo.ch = record.ch;
                                        tempInfo.size = record.size;
                                        tempInfo.driveNo = record.driveno;
                                        tempInfo.startCluster = record.startcluster;
                                        tempInfo.recordFileType = record.nRecordFileType;
                                        tempInfo.importantReCId = record.bImportantRecID;
                                        tempInfo.hint = record.bHint;
                                        tempInfo.recType = record.bRecType;
                                        tempInfo.fileName = new String(record.filename);
                                        // Begin and end are stored as int seconds converted from
                                        // the file times.
                                        tempInfo.beginTime = (int) TimeUtils.NetTimeToSecode(record.starttime);
                                        tempInfo.endTime = (int) TimeUtils.NetTimeToSecode(record.endtime);
                                        if (pbCameraParam.recordFileList != null) {
                                            pbCameraParam.addRecordFile(tempInfo);
                                        }
                                    }
                                }
                                LogUtil.d("pbopt", "windoWinCell.getTime:" + windoWinCell.getCurrentTime() + "--StartTime:" + pbCameraParam.getStartTime());
                            }
                            if ((cameraParam instanceof RTSPPBCamera) || (cameraParam instanceof HttpPBCamera)) {
                                // RTSP and HTTP cameras restart at the timebar's current time,
                                // using the file and offset found by findRecordPosition, with file
                                // index 0.
                                RecordPosition position = findRecordPosition(windoWinCell.getCurrentTime(), windoWinCell);
                                if (position != null) {
                                    this.recordPlayer.playRecordFile(winIndex, windowInfo, 0, position.getOffset(), false, position.getRecordInfo());
                                }
                            }
                        }
                    }
                    this.windowManager.addCamera(winIndex, cameraParam);
                    // A stored play parameter is applied before startPlay, so the window restarts
                    // with it.
                    if (windowInfo.getPlayParam() != null) {
                        this.windowManager.setPlayParam(windowInfo.getPlayParam());
                    }
                    this.windowManager.startPlay(winIndex);
                }
            }
        } else {
            PlaybackRequest request = (PlaybackRequest) this.windowManager.getWindowTag(winIndex, "recordRequestCell");
            if (request != null) {
                queryRecordList(winIndex, request.getStartTime(), request.getEndTime(), request.getChannelId(), request.getRecordType(), request.isAutoPlay(), true);
            }
        }
        MethodTrace.exit(16121);
    }

    /**
     * Asks the device behind the window at getWindowCount() for its sound camera status, with a
     * timestamp of the form yyyyMMddTHHmmss. The reply sets the light flag in the view and the
     * countdown, which is reduced by half the round-trip time in whole seconds. Example: 6000 ms
     * elapsed and countdown 60 give delay 3 and a shown value of 57.
     */
    public void querySoundCameraStatus() {
        MethodTrace.enter(16109);
        int winIndex = getWindowCount();
        final WindowInfo windowInfo = PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(winIndex));
        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(28838);
                if (msg.what == 1) {
                    SoundCameraStatusInfo info2 = (SoundCameraStatusInfo) msg.obj;
                    if (info2 == null) {
                        MethodTrace.exit(28838);
                        return;
                    }
                    boolean lightOn = false;
                    // Devices with the "SearchLight" ability report the search light. Others
                    // report the white light.
                    if (PlayHelper.hasAbility(PlaybackPresenter.this.presenterContext, windowInfo.getChannelInfo().getCameraParam(), "SearchLight")) {
                        lightOn = info2.isSearchLightOn();
                    } else {
                        lightOn = info2.isWhiteLightOn();
                    }
                    PlaybackPresenter.this.mView.get().setDisplayMessage("", lightOn);
                    int checkDelayTime = (int) (System.currentTimeMillis() - info2.getClientLocalTime());
                    int checkDelayTime2 = checkDelayTime / 1000;
                    int delayTime = checkDelayTime2 / 2;
                    int leftCountDownTime = info2.getCountDownTime() - delayTime;
                    PlaybackPresenter.this.mView.get().setDisplayProgress(leftCountDownTime);
                }
                MethodTrace.exit(28838);
            }
        };
        this.model.querySoundCameraStatus(windowInfo, TimeUtils.changeTimeFormat("%04d%02d%02dT%02d%02d%02d"), handler);
        MethodTrace.exit(16109);
    }

    /**
     * The base class gets the bundle first, and a null bundle stops here. The push fields are
     * read, the message is clamped, parsed and played, and then the view gets the extras
     * describing the alarm source.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(16081);
        super.dispatchBundleData(bundle);
        if (bundle == null) {
            MethodTrace.exit(16081);
            return;
        }
        this.belongDeviceSN = bundle.getString("belongDeviceSN");
        this.belongChannelNum = bundle.getString("belongChannelNum");
        this.belongDeviceUid = bundle.getString("belongDeviceUid");
        this.pushStartTime = (Date) bundle.getSerializable("startTime");
        this.pushEndTime = (Date) bundle.getSerializable("endTime");
        this.telriLorPush = bundle.getBoolean("isTelriLorPushEvent", false);
        this.deviceTypeCode = bundle.getInt("deviceType", 0);
        this.linkChannelNums = bundle.getIntArray("linkChannelNums");
        this.pushMessage = bundle.getString("msg");
        // Clamping must come before parsing because parsePushMessage reads the channel field it
        // may rewrite.
        clampPushChannel();
        LogUtil.d("MessagePlayBackAndPreview", "pushMsg:" + this.pushMessage);
        parsePushMessage(this.pushMessage);
        startPushPlayback();
        // Cloud devices send alarmTime, childId, deviceId, childName and cloudDeviceType. Local
        // devices send alarmDay, uid, channelNum and channelClassify. A parent serial or uid
        // replaces the device's own id and channel.
        if (this.deviceId >= 1000000) {
            Bundle data = new Bundle();
            data.putSerializable("alarmTime", bundle.getSerializable("alarmTime"));
            if (TextUtils.isEmpty(this.belongDeviceSN)) {
                // A "childId" already in the bundle wins over the parsed channel index.
                if (bundle.containsKey("childId")) {
                    data.putString("childId", bundle.getString("childId"));
                } else {
                    data.putString("childId", String.valueOf(this.channelNum));
                }
                data.putString("deviceId", this.deviceSN);
            } else {
                data.putString("childId", this.belongChannelNum);
                data.putString("deviceId", this.belongDeviceSN);
            }
            data.putString("childName", this.channelName);
            data.putInt("cloudDeviceType", this.cloudDeviceType);
            this.mView.get().setDisplayExtra(true, data);
        } else {
            Bundle data2 = new Bundle();
            data2.putSerializable("alarmDay", this.alarmDay);
            if (TextUtils.isEmpty(this.belongDeviceUid)) {
                data2.putString("uid", this.uid);
                data2.putString("channelNum", String.valueOf(this.channelNum));
            } else {
                data2.putString("uid", this.belongDeviceUid);
                data2.putString("channelNum", this.belongChannelNum);
            }
            data2.putString("channelClassify", this.channelClassify);
            this.mView.get().setDisplayExtra(false, data2);
        }
        MethodTrace.exit(16081);
    }

    /**
     * After the base stop, preview mode with channel info also refreshes the sound camera status
     * and the display.
     */
    @Override
    public void stopWindow(int selectedIndex) {
        MethodTrace.enter(16108);
        super.stopWindow(selectedIndex);
        WindowInfo windowInfo = PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(selectedIndex));
        LogUtil.d("MessagePlayBackAndPreview", "winSelectedAction is enter mCurrentViewType:" + this.viewType + "--windowInfo:" + windowInfo);
        if (windowInfo != null && this.viewType == AppConstant.ViewType.preview) {
            LogUtil.d("MessagePlayBackAndPreview", "winSelectedAction getCameraParam:" + windowInfo.getChannelInfo().getCameraParam());
            querySoundCameraStatus();
            this.mView.get().onDisplayRefresh();
        }
        MethodTrace.exit(16108);
    }

    @Override
    public void uninit() {
        MethodTrace.enter(16106);
        super.uninit();
        MethodTrace.exit(16106);
    }

    /**
     * Only forwards to the dispatcher's applyPlaybackRate, so it needs bindWindow to have run.
     */
    public void stopWindowRequest(int winIndex) {
        MethodTrace.enter(16100);
        this.playbackDispatcher.applyPlaybackRate(winIndex);
        MethodTrace.exit(16100);
    }

    /**
     * Works only when the selected window is playing. It stops recording and replays that window's
     * channel over the given range, using window type -1 and play way 0 so that the dates are used
     * as given.
     */
    public void startPlaybackRange(Date startTime, Date endTime, int playbackType) {
        MethodTrace.enter(16119);
        if (isWindowPlaying(this.windowManager.getSelectedWinIndex())) {
            stopRecord(this.windowManager.getSelectedWinIndex());
            int channelId = Integer.valueOf(getWindowInfo(this.windowManager.getSelectedWinIndex()).getChannelId()).intValue();
            Bundle bundle = new Bundle();
            bundle.putSerializable("startTime", startTime);
            bundle.putSerializable("endTime", endTime);
            bundle.putInt("playbackType", playbackType);
            bundle.putInt("channelId", channelId);
            dispatchPlaybackData(bundle, -1, 0);
        }
        MethodTrace.exit(16119);
    }

    /**
     * postToView queues the work through the view's window task. false runs it at once on the
     * calling thread. Either way, the window's stored date and record type are then written
     * through updateRecordInfo with isCloudType false, so no PlaybackTask is scheduled.
     */
    protected void queryRecordList(final int playWinIndex, final Date startTime, final Date endTime, final int channelId, final int recordType, final boolean autoPlay, boolean postToView) {
        MethodTrace.enter(16102);
        if (postToView) {
            Runnable bde = new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(28382);
                    PlaybackPresenter.this.playbackDispatcher.startRecordPlayback(playWinIndex, startTime, endTime, channelId, recordType, autoPlay);
                    PBExtandInfo extand = PlaybackPresenter.this.getExtandInfo(playWinIndex);
                    PlaybackPresenter.this.updateRecordInfo(playWinIndex, extand.getDate(), extand.getPbRecordType(), false, false);
                    MethodTrace.exit(28382);
                }
            };
            this.mView.get().postWindowTask(bde);
        } else {
            this.playbackDispatcher.startRecordPlayback(playWinIndex, startTime, endTime, channelId, recordType, autoPlay);
            PBExtandInfo extand = getExtandInfo(playWinIndex);
            updateRecordInfo(playWinIndex, extand.getDate(), extand.getPbRecordType(), false, false);
        }
        MethodTrace.exit(16102);
    }

    /**
     * Restores every window on the current page. With page 1 and 4 cells per page, positions 4 to
     * 7 are mapped through getWinIndex.
     */
    @Override
    public void restartPlayback() {
        MethodTrace.enter(16091);
        int currentPage = this.windowManager.getCurrentPage();
        int perPageCount = this.windowManager.getPageCellNumber();
        int toIndex = (currentPage + 1) * perPageCount;
        for (int i = currentPage * perPageCount; i < toIndex; i++) {
            restoreWindow(this.windowManager.getWinIndex(i));
        }
        MethodTrace.exit(16091);
    }

    /**
     * Channel ids at or above 1000000 are cloud channels. Cloud device type 5, or a device that
     * does not support record types, forces type -1 for the query and the window. Auto-play
     * follows isManualPlay. Local devices of type 1 query -1, others keep recordType, and local
     * windows always auto-play.
     */
    protected void fetchDeviceRecord(int playWinIndex, int channelId, Date startTime, Date endTime, int recordType, boolean postToView) {
        MethodTrace.enter(16101);
        LogHelper.d("pbopt", "fetchDeviceRecord is enter winIndex:" + playWinIndex + "--channelId:" + channelId, null);
        int queryType = -1;
        boolean autoPlay;
        if (channelId >= 1000000) {
            String deviceSN = this.model.getChannelEntityById(channelId - 1000000).getDeviceSN();
            DeviceEntity loginDeviceEntity = this.model.getDeviceEntityBySN(deviceSN);
            if (loginDeviceEntity.getDeviceType() != 5 && !PlayHelper.isRecordTypeUnsupported(loginDeviceEntity)) {
                queryType = recordType;
            } else {
                this.windowPlaybackTypes[playWinIndex] = -1;
            }
            autoPlay = !PlayHelper.isManualPlay(loginDeviceEntity);
        } else {
            queryType = DeviceManager.instance().getDeviceType(channelId) == 1 ? -1 : recordType;
            autoPlay = true;
        }
        queryRecordList(playWinIndex, startTime, endTime, channelId, queryType, autoPlay, postToView);
        MethodTrace.exit(16101);
    }

    public int getDeviceTypeCode() {
        return this.deviceTypeCode;
    }

    /**
     * SELECTED_WINDOW is replaced by getWindowCount(). A window without a tag gets a new object
     * from the presenter-wide date and record type, and that object is not stored.
     */
    public PBExtandInfo getExtandInfo(int winIndex) {
        MethodTrace.enter(16105);
        if (winIndex == PlayConstants.SELECTED_WINDOW) {
            winIndex = getWindowCount();
        }
        PBExtandInfo pBExtandInfo = (PBExtandInfo) this.windowManager.getWindowTag(winIndex, "date_recordtype");
        if (pBExtandInfo == null) {
            pBExtandInfo = new PBExtandInfo(this.selectedDate, this.recordType);
        }
        MethodTrace.exit(16105);
        return pBExtandInfo;
    }

    /**
     * Progress is the seconds since the timebar's start date. With a start date at second 1000 and
     * seconds 1090, the progress is 90.0. Without a timebar it returns -1.
     */
    public float updatePlayTime(long seconds) {
        MethodTrace.enter(16112);
        int propCurWinIndex = this.windowManager.getSelectedWinIndex();
        PlaybackTimeBar winCell = (PlaybackTimeBar) this.windowManager.getWindowTag(propCurWinIndex, "winCell");
        if (winCell == null) {
            MethodTrace.exit(16112);
            return -1.0f;
        }
        float seconds2 = seconds - (winCell.getStartDate().getTime() / 1000);
        winCell.setProgress(seconds2);
        winCell.setCurrentTime(seconds);
        MethodTrace.exit(16112);
        return seconds2;
    }

    /**
     * Returns null for a window that is not playing, and such a window must have a timebar. The
     * start is the first file's start and the end is the latest end over all files. The start is
     * also written into the timebar's start date, which updatePlayTime then subtracts.
     */
    public MessagePlaybackProgress getProgress(int winIndex) {
        MethodTrace.enter(16114);
        long startTime = 0;
        long endTime = 0;
        if (!isWindowPlaying(winIndex)) {
            MethodTrace.exit(16114);
            return null;
        }
        PlaybackTimeBar winCell = (PlaybackTimeBar) this.windowManager.getWindowTag(winIndex, "winCell");
        List<NET_RECORDFILE_INFO> recordArry = winCell.getRecordList();
        if (recordArry != null && recordArry.size() > 0) {
            startTime = TimeUtils.NetTimeToData(recordArry.get(0).starttime).getTime();
            endTime = TimeUtils.NetTimeToData(recordArry.get(0).endtime).getTime();
            for (NET_RECORDFILE_INFO record : recordArry) {
                if (endTime < TimeUtils.NetTimeToData(record.endtime).getTime()) {
                    endTime = TimeUtils.NetTimeToData(record.endtime).getTime();
                }
            }
        }
        MessagePlaybackProgress progressData = new MessagePlaybackProgress();
        progressData.setStart(startTime);
        progressData.setEnd(endTime);
        LogUtil.d("MessagePlayBackAndPreview", "getProgressText startTimeLong:" + startTime + "--endTimeLong:" + endTime);
        PlaybackTimeBar windoWinCell = (PlaybackTimeBar) this.windowManager.getWindowTag(winIndex, "winCell");
        if (windoWinCell != null) {
            windoWinCell.setStartDate(new Date(startTime));
        }
        // Zero times stay "00:00:00". Only a range with both ends above zero is shown as HH:mm:ss.
        progressData.setStartTime("00:00:00");
        progressData.setEndTime("00:00:00");
        if (startTime > 0 && endTime > 0) {
            progressData.setStartTime(TimeUtils.long2String(startTime, "HH:mm:ss"));
            progressData.setEndTime(TimeUtils.long2String(endTime, "HH:mm:ss"));
        }
        MethodTrace.exit(16114);
        return progressData;
    }

    /**
     * Like getRecordOffset, but the offset is within the matched file, and recordIndex is updated.
     * With files 100-200 and 300-400: t=50 gives file 0 at 0, t=150 gives file 0 at 50, t=250
     * gives file 1 at 0 and t=350 gives file 1 at 50. Past the last end, or with no timebar, it
     * returns null.
     */
    protected RecordPosition findRecordPosition(long timePoint, PlaybackTimeBar bar) {
        MethodTrace.enter(16122);
        if (bar == null) {
            MethodTrace.exit(16122);
            return null;
        }
        List<NET_RECORDFILE_INFO> list = bar.getRecordList();
        if (list == null || list.size() == 0) {
            MethodTrace.exit(16122);
            return null;
        }
        long timeLong = TimeUtils.NetTimeToSecode(list.get(0).starttime);
        if (timePoint < TimeUtils.NetTimeToSecode(list.get(0).starttime)) {
            this.recordIndex = 0;
            RecordPosition recordPosition = new RecordPosition(list.get(0), 0L, this.recordIndex);
            MethodTrace.exit(16122);
            return recordPosition;
        }
        if (timePoint > TimeUtils.NetTimeToSecode(list.get(list.size() - 1).endtime)) {
            MethodTrace.exit(16122);
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            NET_RECORDFILE_INFO record = list.get(i);
            if (timePoint >= TimeUtils.NetTimeToSecode(record.starttime) && timePoint <= TimeUtils.NetTimeToSecode(record.endtime)) {
                long offset = timePoint - TimeUtils.NetTimeToSecode(record.starttime);
                this.recordIndex = i;
                RecordPosition recordPosition2 = new RecordPosition(record, offset, i);
                MethodTrace.exit(16122);
                return recordPosition2;
            }
            if (i < list.size() - 1) {
                NET_RECORDFILE_INFO nextFile = list.get(i + 1);
                if (timePoint > TimeUtils.NetTimeToSecode(record.endtime) && timePoint < TimeUtils.NetTimeToSecode(nextFile.starttime)) {
                    long timePointLong = TimeUtils.NetTimeToSecode(nextFile.starttime);
                    // The offset works out to zero, so a time in a gap starts at the beginning of
                    // the next file.
                    long offset2 = TimeUtils.NetTimeToSecode(nextFile.starttime) - timePointLong;
                    this.recordIndex = i + 1;
                    RecordPosition recordPosition3 = new RecordPosition(nextFile, offset2, i + 1);
                    MethodTrace.exit(16122);
                    return recordPosition3;
                }
            }
        }
        MethodTrace.exit(16122);
        return null;
    }

    public void onDisplayChanged(int winIndex, boolean zoom) {
    }

    @Override
    protected void onWindowDestroy(int winIndex) {
    }

    @Override
    protected void onWindowReady(int winIndex) {
        MethodTrace.enter(16107);
        super.onWindowReady(winIndex);
        // The flag is only cleared here once the window is ready.
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
        }
        MethodTrace.exit(16107);
    }

    /**
     * Opens the device's door through the model with streamType and channelNum, showing a wait
     * dialog meanwhile. The dialog is hidden on any reply, and what == 1 shows the success toast.
     */
    @Override
    public void selectGroup(int streamType) {
        MethodTrace.enter(16125);
        int winIndex = this.windowManager.getSelectedWinIndex();
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(7138);
                PlaybackPresenter.this.mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    PlaybackPresenter.this.mView.get().showToastInfo(StringIds.open_door_success, 20000);
                } else {
                    PlaybackPresenter.this.mView.get().showToastInfo(StringIds.open_door_failed, 0);
                }
                MethodTrace.exit(7138);
            }
        };
        WindowInfo windowInfo = PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(winIndex));
        this.model.openDoor(windowInfo, streamType, handler, this.channelNum);
        MethodTrace.exit(16125);
    }

    /**
     * True only when the window's device has a cloud device that reports the "PlaybackByFilename"
     * ability. seekPlayback then seeks by begin time instead of by file.
     */
    protected boolean supportsFilenamePlayback(WindowInfo windowInfo) {
        boolean hasAbility;
        MethodTrace.enter(16126);
        Device device = PlayHelper.getDevice(windowInfo);
        if (device == null || device.getCloudDevice() == null) {
            hasAbility = false;
        } else {
            hasAbility = device.getCloudDevice().hasAbility("PlaybackByFilename");
        }
        MethodTrace.exit(16126);
        return hasAbility;
    }

    @Override
    protected void stopOtherWindow(int selectedIndex) {
    }

    @Override
    protected void resetPlayback(int playWinIndex) {
    }

    @Override
    public List<Group> getGroups() {
        return null;
    }

    /**
     * A present "winCell" timebar means the window already has its record list. restoreWindow uses
     * this to choose between restarting and querying again.
     */
    public boolean hasWinCell(int winIndex) {
        MethodTrace.enter(16096);
        if (this.windowManager.getWindowTag(winIndex, "winCell") != null) {
            MethodTrace.exit(16096);
            return true;
        }
        MethodTrace.exit(16096);
        return false;
    }

    @Override
    public void setTalkStatus(int talkWindow, int type) {
        MethodTrace.enter(16097);
        // The flag is cleared before the base call, so the talk setup overrides any pending
        // refresh.
        this.pendingRefresh = false;
        super.setTalkStatus(talkWindow, type);
        MethodTrace.exit(16097);
    }

    @Override
    public void setTalkTargets(List<Integer> list) {
        MethodTrace.enter(16098);
        this.pendingRefresh = false;
        super.setTalkTargets(list);
        MethodTrace.exit(16098);
    }

    public void openLightControl() {
        MethodTrace.enter(16110);
        int winIndex = this.windowManager.getSelectedWinIndex();
        if (!isWindowPlaying(winIndex)) {
            MethodTrace.exit(16110);
            return;
        }
        Device device = PlayHelper.getDevice(PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(winIndex)));
        // Devices with a cloud device whose type is not 12 stop here when checkWindowStatus
        // reports a blocking status. Type 12 and devices without cloud data skip that check.
        if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() != 12
                && checkWindowStatus(winIndex, true)) {
            MethodTrace.exit(16110);
            return;
        }
        if (this.searchLightOn) {
            this.mView.get().showSearchLightPanel();
        } else {
            this.mView.get().showLightPanel(0);
        }
        MethodTrace.exit(16110);
    }

    /**
     * A stopped window is started again, with audio reopened when it owns the audio. The play
     * position is then moved to seconds, a paused window is resumed, and the view is told the
     * window is playing.
     */
    public void seekAndPlay(long seconds) {
        MethodTrace.enter(16117);
        int propCurWinIndex = this.windowManager.getSelectedWinIndex();
        if (!isWindowPlaying(propCurWinIndex)) {
            MethodTrace.exit(16117);
        } else {
            int stateTemp = this.windowManager.getPlayState(propCurWinIndex);
            if (stateTemp == PlayHelper.PlayState.STATUS_STOPED.ordinal()) {
                play(propCurWinIndex);
                if (this.audioWindowIndex == propCurWinIndex) {
                    this.windowManager.openAudio(propCurWinIndex);
                }
            }
            resetPlayState(propCurWinIndex, seconds);
            if (stateTemp == PlayHelper.PlayState.STATUS_PAUSE.ordinal()) {
                this.windowManager.resume(propCurWinIndex);
            }
            this.mView.get().setDisplaySize(propCurWinIndex, PlayHelper.PlayState.STATUS_PLAYING.ordinal());
            MethodTrace.exit(16117);
        }
    }

    /**
     * Seeks the selected playing window by camera type. RTSP and HTTP cameras with filename
     * playback move the begin time and restart. Without that ability they play the matching file
     * at its offset. Other cameras seek in the stream, or restore the timebar scale when the time
     * lies past the last file.
     */
    public void seekPlayback(long seconds) {
        MethodTrace.enter(16116);
        int propCurWinIndex = this.windowManager.getSelectedWinIndex();
        if (!isWindowPlaying(propCurWinIndex)) {
            MethodTrace.exit(16116);
            return;
        }
        PlaybackTimeBar windoWinCell = (PlaybackTimeBar) this.windowManager.getWindowTag(propCurWinIndex, "winCell");
        if (windoWinCell == null) {
            MethodTrace.exit(16116);
            return;
        }
        // Reset so that a failed lookup leaves index 0, since findRecordPosition changes it only
        // on a match.
        this.recordIndex = 0;
        WindowInfo windowInfo = PlayHelper.toWindowInfo(this.windowManager.getWindowChannelInfo(propCurWinIndex));
        if (windowInfo.getChannelInfo().cameraParam instanceof RTSPPBCamera) {
            if (supportsFilenamePlayback(windowInfo)) {
                long offset = getRecordOffset(seconds, windoWinCell);
                if (offset == -1) {
                    MethodTrace.exit(16116);
                    return;
                }
                // The offset is used only to reject times past the last file. The camera itself
                // receives the absolute seconds as its begin time.
                applyBeginTime(windowInfo, propCurWinIndex, seconds);
                // The "status_seek" tag and the loading view mark the window as seeking until the
                // stream reports back.
                this.windowManager.setWindowTag(propCurWinIndex, "status_seek", true);
                BaseCustomView custom = getWindowView(propCurWinIndex);
                if (custom != null) {
                    custom.startLoading();
                }
                seekAndPlay(seconds);
            } else {
                RecordPosition position = findRecordPosition(seconds, windoWinCell);
                if (position != null) {
                    this.recordPlayer.playRecordFile(propCurWinIndex, windowInfo, this.recordIndex, position.getOffset(), false, position.getRecordInfo());
                }
            }
        } else if (windowInfo.getChannelInfo().cameraParam instanceof HttpPBCamera) {
            if (supportsFilenamePlayback(windowInfo)) {
                long offset2 = getRecordOffset(seconds, windoWinCell);
                if (offset2 == -1) {
                    MethodTrace.exit(16116);
                    return;
                }
                applyBeginTime(windowInfo, propCurWinIndex, seconds);
                this.windowManager.setWindowTag(propCurWinIndex, "status_seek", true);
                BaseCustomView custom2 = getWindowView(propCurWinIndex);
                if (custom2 != null) {
                    custom2.startLoading();
                }
                seekAndPlay(seconds);
            } else {
                RecordPosition position2 = findRecordPosition(seconds, windoWinCell);
                if (position2 != null) {
                    this.recordPlayer.playRecordFile(propCurWinIndex, windowInfo, this.recordIndex, position2.getOffset(), false, position2.getRecordInfo());
                }
            }
        } else {
            long offset3 = getRecordOffset(seconds, windoWinCell);
            if (offset3 == -1) {
                // A time past the recorded range does not seek. The view gets the timebar's
                // current scale back.
                this.mView.get().setDisplayScale(windoWinCell.getScale());
            } else {
                this.windowManager.setWindowTag(propCurWinIndex, "status_seek", true);
                BaseCustomView custom3 = getWindowView(propCurWinIndex);
                if (custom3 != null) {
                    custom3.startLoading();
                }
                seekAndPlay(seconds);
            }
        }
        MethodTrace.exit(16116);
    }

    /**
     * Writes seconds, cut to int, as the begin time of an RTSP or HTTP playback camera. An RTSP
     * camera only gets it when its parameter is an RTSPPBCameraParam. The camera is then pushed
     * back to the window manager.
     */
    protected void applyBeginTime(WindowInfo windowInfo, int winIndex, long seconds) {
        MethodTrace.enter(16127);
        Camera cameraParam = windowInfo.getChannelInfo().cameraParam;
        if (cameraParam instanceof RTSPPBCamera) {
            RTSPBaseCameraParam camParam = ((RTSPPBCamera) cameraParam).getCameraParam();
            if (camParam instanceof RTSPPBCameraParam) {
                ((RTSPPBCameraParam) camParam).setNeedBeginTime((int) seconds);
            }
        } else if (cameraParam instanceof HttpPBCamera) {
            ((HttpPBCamera) cameraParam).getCameraParam().setNeedBeginTime((int) seconds);
        }
        this.windowManager.updateCamera(winIndex, cameraParam);
        MethodTrace.exit(16127);
    }

    /**
     * SELECTED_WINDOW is replaced by getWindowCount(). Only a playing window stores the date and
     * type tag, using the presenter's type when none is given. Cloud record windows are forced to
     * "all" (-1), which also resets the presenter-wide type. The schedule step runs in every case.
     */
    public void updateRecordInfo(int winIndex, Date time, PBRecordType recordType, boolean isCloudType, boolean delay) {
        MethodTrace.enter(16103);
        if (winIndex == PlayConstants.SELECTED_WINDOW) {
            winIndex = getWindowCount();
        }
        if (isWindowPlaying(winIndex)) {
            if (recordType == null) {
                recordType = this.recordType;
            }
            if (isCloudRecordWindow(winIndex)) {
                recordType = this.recordType = new PBRecordType(this.presenterContext.getString(StringIds.pb_record_all), -1);
            }
            PBExtandInfo extand = new PBExtandInfo(time, recordType);
            this.windowManager.setWindowTag(winIndex, "date_recordtype", extand);
        }
        scheduleDateUpdate(winIndex, time, recordType, isCloudType, delay);
        MethodTrace.exit(16103);
    }

    /**
     * Only cloud updates schedule a replay, after 500 ms when delay is set and otherwise at once.
     * Two delayed calls 200 ms apart run only the second, because the pending task is removed
     * before reposting.
     */
    protected void scheduleDateUpdate(int winIndex, Date time, PBRecordType recordType, boolean isCloudType, boolean delay) {
        MethodTrace.enter(16104);
        LogUtil.d("MessagePlayBackAndPreview", "childUpdateDateAction needPlay:" + isCloudType + "--needDelay:" + delay);
        if (isCloudType) {
            int needDelayTime = delay ? 500 : 0;
            this.playbackTask.setWindowIndex(winIndex);
            this.playbackTask.setDate(time);
            this.playbackTask.setRecordType(recordType);
            this.handler.removeCallbacks(this.playbackTask);
            this.handler.postDelayed(this.playbackTask, needDelayTime);
        }
        MethodTrace.exit(16104);
    }

    /**
     * Stores the start of the given day as the default date for windows without their own tag.
     */
    protected void setSelectedDate(Date date, PBRecordType recordType) {
        MethodTrace.enter(16077);
        this.selectedDate = TimeUtils.getBeginDate(date);
        TimeUtils.getEndDate(date);
        this.recordType = recordType;
        MethodTrace.exit(16077);
    }

    /**
     * Reads a start and end date from the bundle. Play way 1 replaces them with the whole day
     * stored for the window at getWindowCount() and takes that window's record type. windowType -1
     * fetches for the selected window only. windowType 1 resets all windows and fetches one window
     * per channel in "gIds". Any other windowType fetches nothing.
     */
    public void dispatchPlaybackData(Bundle bundle, int windowType, int playWay) {
        MethodTrace.enter(16120);
        Date startTimeStr = (Date) bundle.getSerializable("startTime");
        Date endTimeStr = (Date) bundle.getSerializable("endTime");
        if (playWay == 1) {
            PBExtandInfo extandInfo = getExtandInfo(getWindowCount());
            startTimeStr = TimeUtils.getBeginDate(extandInfo.getDate());
            endTimeStr = TimeUtils.getEndDate(extandInfo.getDate());
            bundle.putInt("playbackType", extandInfo.getPbRecordType().getRecordType());
        }
        LogUtil.d("pbopt", "dispatchPlaybackData type:" + windowType + "--playWay:" + playWay + "--startTimeStr:" + startTimeStr);
        // without explicit dates the range is built from the single time fields
        if (startTimeStr == null) {
            // Missing keys default to 0, and the end time reuses the start's year, month and day.
            int year = bundle.getInt("year", 0);
            int month = bundle.getInt("month", 0);
            int day = bundle.getInt("day", 0);
            int fromHour = bundle.getInt("startHour", 0);
            int fromMinute = bundle.getInt("startMinute", 0);
            int fromSecond = bundle.getInt("startSecond", 0);
            int toHour = bundle.getInt("endHour", 0);
            int toMinute = bundle.getInt("endMinute", 0);
            int toSecond = bundle.getInt("endSecond", 0);
            NET_TIME start = TimeUtils.toNetTime(year, month, day, fromHour, fromMinute, fromSecond);
            NET_TIME end = TimeUtils.toNetTime(year, month, day, toHour, toMinute, toSecond);
            startTimeStr = TimeUtils.NetTimeToData(start);
            endTimeStr = TimeUtils.NetTimeToData(end);
        }
        LogUtil.d("pbopt", "--startTimeStr:" + startTimeStr);
        if (windowType == -1) {
            int winIndex = this.windowManager.getSelectedWinIndex();
            int cameraId = bundle.getInt("channelId", -1);
            // The selected window's slot takes the requested type and channel, so that later calls
            // such as stopWindowRequest see the same window state.
            this.windowPlaybackTypes[winIndex] = bundle.getInt("playbackType");
            this.windowChannelIds[winIndex] = cameraId;
            fetchDeviceRecord(winIndex, cameraId, startTimeStr, endTimeStr, bundle.getInt("playbackType"), true);
        } else if (windowType == 1) {
            LogHelper.d("pbopt", "BasePlaybackPresenter.dispatchPlaybackData, playback parameter redy, query record list begin...", null);
            resetAllWindows();
            // All four slots get the same record type, while channel ids are filled in order from
            // "gIds", one per window index.
            for (int i = 0; i < 4; i++) {
                this.windowPlaybackTypes[i] = bundle.getInt("playbackType");
            }
            final List<Integer> channelIds = bundle.getIntegerArrayList("gIds");
            if (channelIds != null) {
                for (int i2 = 0; i2 < channelIds.size(); i2++) {
                    this.windowChannelIds[i2] = channelIds.get(i2).intValue();
                }
                if (!bundle.isEmpty()) {
                    final Date beginTime = startTimeStr;
                    final Date endTime = endTimeStr;
                    Runnable bde = new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(8576);
                            int i3 = 0;
                            while (true) {
                                if (i3 >= channelIds.size()) {
                                    break;
                                }
                                int cameraId2 = channelIds.get(i3).intValue();
                                // Each window fetches with its stored type and the shared range.
                                // postToView is false because this runnable already runs from the
                                // view's window task.
                                PlaybackPresenter.this.fetchDeviceRecord(i3, cameraId2, beginTime, endTime, PlaybackPresenter.this.windowPlaybackTypes[i3], false);
                                i3++;
                            }
                            MethodTrace.exit(8576);
                        }
                    };
                    this.mView.get().postWindowTask(bde);
                }
            }
        }
        MethodTrace.exit(16120);
    }

    /** The lock button of the message page: the first door (lock) of the device opens. */
    public void showPlayback() {
        selectGroup(0);
    }
}
