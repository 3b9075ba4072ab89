/*
 * Runs one playback record search for a channel and time span as a BaseTask and reports the
 * results through RecordSyncCallback. doTask first prepares the video key for encrypted key
 * frames, then checks the user's replay right for the channel. It then searches either SMD records
 * or ordinary records through RecordFileQuery, and repeats an ordinary search on the other stream
 * type when nothing is found. Every page passes through queryCallback, which sorts the accumulated
 * records by start time and forwards them with the stream type, video key and attach handle.
 * onPostExecute sends the final report with finished set and the result code. After release, an
 * attach handle is detached instead of being handed on.
 */
package app.playback.query;

import com.company.NetSDK.CB_fAttachVK;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_ATTACH_VK;
import com.company.NetSDK.NET_IN_GET_VKINFO;
import com.company.NetSDK.NET_MEDIA_ENCRYPT_INFO;
import com.company.NetSDK.NET_OUT_ATTACH_VK;
import com.company.NetSDK.NET_OUT_GET_VKINFO;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.company.NetSDK.NET_VKINFO;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StreamTypeUtils;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import diagnostics.MethodTrace;

public class RecordFileQueryTask extends BaseTask
{
    /**
     * channelNo is only passed back to the callback; the searches use channel.getNum() instead.
     */
    private int channelNo;
    public Channel channel;
    private NET_TIME startTime;
    private NET_TIME endTime;
    private int recordType;
    private RecordSyncCallback syncCallback;
    /**
     * records accumulates every page of the search. It is the same list that each callback
     * receives, sorted in place.
     */
    private List<NET_RECORDFILE_INFO> records;
    private List<NET_RECORDFILE_INFO> pendingRecords;
    /**
     * playbackType is set during doTask to the stream type actually searched, and it is reported
     * with each callback.
     */
    private int playbackType;
    private boolean autoPlay;
    /**
     * videoKey stays empty unless GetVK succeeds in checkFrameEncrypt.
     */
    private String videoKey;
    private PlaybackStreamType playbackConfig;
    /**
     * -1 means no key callback is attached. detachIfReleased resets it to -1 as soon as it starts
     * a detach.
     */
    private long attachHandle;
    private CB_fAttachVK vkCallback;
    /**
     * Bridges RecordFileQuery's reports to syncCallback. It is called from doTask for each page
     * and from onPostExecute for the final report.
     */
    private RecordQueryCallback queryCallback = new RecordQueryCallback()
    {
        @SuppressWarnings("rawtypes")
		@Override
		public void onRecords(List<NET_RECORDFILE_INFO> allRecords, boolean finished, int resultCode, List<NET_RECORDFILE_INFO> newRecords)
        {
            MethodTrace.enter(45242);
            // The task's records list is sorted in place by start time on each report, so the
            // receiver always gets it in order: a file starting at 10:05 comes ahead of one
            // starting at 10:20.
            if (allRecords.size() > 0) {
                Collections.sort(records, new Comparator()
                {
                	private int compareRecords(NET_RECORDFILE_INFO file1, NET_RECORDFILE_INFO file2) {
						MethodTrace.enter(44912);
						int value = TimeUtils.compareNetTime(file1.starttime, file2.starttime);
						MethodTrace.exit(44912);
						return value;
					}
					
					@Override
					public int compare(Object o1, Object o2) {
						MethodTrace.enter(44913);
						int value = compareRecords((NET_RECORDFILE_INFO)o1, (NET_RECORDFILE_INFO)o2);
						MethodTrace.exit(44913);
						return value;
					}
				});
            }
            // The callback may have been released while the task was running
            RecordSyncCallback callback = syncCallback;
            if (callback != null) {
                callback.onTaskRecords(resultCode, channelNo, endTime, channel, records, playbackType, recordType, autoPlay, videoKey, attachHandle, finished, newRecords);
            }
            MethodTrace.exit(45242);
        }
    };
    
    public RecordFileQueryTask(int channelNo, Device loginDevice, Channel channel, NET_TIME startTime, NET_TIME endTime, int recordType, RecordSyncCallback syncCallback, boolean autoPlay, CB_fAttachVK vkCallback)
    {
        MethodTrace.enter(44737);
        this.channelNo = channelNo;
        // mLoginDevice is the inherited BaseTask field from which the whole task reads device
        // data. playbackConfig starts as the device's current playback type.
        this.mLoginDevice = loginDevice;
        this.channel = channel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recordType = recordType;
        this.syncCallback = syncCallback;
        this.records = new ArrayList<NET_RECORDFILE_INFO>();
        this.pendingRecords = new ArrayList<NET_RECORDFILE_INFO>();
        this.autoPlay = autoPlay;
        // The empty key and handle -1 are what callbacks receive when the device does not encrypt
        // key frames or the key cannot be fetched.
        this.videoKey = "";
        this.attachHandle = -1L;
        this.vkCallback = vkCallback;
        
        this.playbackConfig = new PlaybackStreamType(this.mLoginDevice.getPlaybackType());
        MethodTrace.exit(44737);
    }
    
    // Fetches the video key and attaches the key callback when key frames are encrypted; always returns 31498
    private int checkFrameEncrypt(long loginHandle)
    {
        MethodTrace.enter(44740);
        NET_MEDIA_ENCRYPT_INFO encryptInfo = new NET_MEDIA_ENCRYPT_INFO();
        LogHelper.d("pbopt", "QueryRecordFileByTypeTask, before call GetConfig...", null);
        // Reads the device's media encryption config with a 5000 ms timeout. Only
        // bKeyFrameEncryptEnable is used from it.
        boolean success = INetSDK.GetConfig(loginHandle, 9, -1, encryptInfo, 5000, null);
        LogHelper.d("pbopt", "BasePreviewPresenter, after call GetConfig...", null);
        if (success)
        {
            LogHelper.d("pbopt", "QueryRecordFileByTypeTask, GetConfig output: " + encryptInfo.toString(), null);
            if (encryptInfo.bKeyFrameEncryptEnable)
            {
                LogHelper.d("pbopt", "QueryRecordFileByTypeTask, frame encrypt ENABLE", null);
                NET_IN_GET_VKINFO vkInput = new NET_IN_GET_VKINFO();
                vkInput.nChannelID = channel.getNum();
                NET_OUT_GET_VKINFO vkOutput = new NET_OUT_GET_VKINFO();
                // Failures of GetConfig or GetVK are only logged, so the search goes on without a
                // key.
                success = INetSDK.GetVK(loginHandle, vkInput, vkOutput, 5000);
                if (success)
                {
                    NET_VKINFO vkInfo = vkOutput.stuVKInfo;
                    // The key string combines the key ID and the key through StringUtility.getVk,
                    // and it travels to the receiver with each report.
                    videoKey = StringUtility.getVk(vkInfo.szVKID, vkInfo.szVK);
                    NET_IN_ATTACH_VK attachInput = new NET_IN_ATTACH_VK();
                    attachInput.nChannelID = channel.getNum();
                    attachInput.cbAttachVK = vkCallback;
                    
                    // AttachVK registers vkCallback for this channel. The returned handle goes to
                    // the receiver with each report, or detachIfReleased detaches it if the task
                    // has been released.
                    attachHandle = INetSDK.AttachVK(loginHandle, attachInput, new NET_OUT_ATTACH_VK(), 5000);
                }
                else
                {
                    LogHelper.d("pbopt", "QueryRecordFileByTypeTask, GetVK failed:", null);
                }
            }
            else
            {
                LogHelper.d("pbopt", "QueryRecordFileByTypeTask, frame encrypt DISABLE", null);
            }
        }
        else
        {
            LogHelper.d("pbopt", "QueryRecordFileByTypeTask, GetConfig return error:" + Integer.toHexString(INetSDK.GetLastError()), null);
        }
        MethodTrace.exit(44740);
        return 31498;
    }
    
    /**
     * Returns 0 on success. A failed search returns the SDK's last error, and a search that
     * succeeds without records returns -2147483624, the same code querySmdFileList treats as no
     * record found.
     */
    @Override
    protected Integer doTask(LoginHandle handle, String... params)
    {
        MethodTrace.enter(44739);
        Locale locale = Locale.US;
        Object[] formatArgs = new Object[1];
        // Right names use 1-based, two-digit channel numbers: channel 0 gives Replay_01 and
        // channel 11 gives Replay_12.
        Integer channelNumber = Integer.valueOf(channel.getNum() + 1);
        Integer zero = Integer.valueOf(0);
        formatArgs[0] = channelNumber;
        String rightName = "Replay_" + String.format(locale, "%02d", formatArgs);
        LogHelper.d("pbopt", "QueryRecordFileByTypeTask.doTask, check right:" + rightName + ", current user:" + mLoginDevice.getUserName(), null);
        long loginHandle = handle.handle;
        int result = checkFrameEncrypt(loginHandle);
        if (31498 != result)
        {
            Integer code = Integer.valueOf(result);
            MethodTrace.exit(44739);
            return code;
        }
        // A result of 1 grants replay and the task continues. A result of 0 becomes -2147483269,
        // and any other value is returned unchanged.
        result = CommonConfigServer.instance().queryRightOpt(loginHandle, rightName);
        if (result == 0)
        {
            Integer code = Integer.valueOf(-2147483269);
            MethodTrace.exit(44739);
            return code;
        }
        if (1 != result)
        {
            Integer code = Integer.valueOf(result);
            MethodTrace.exit(44739);
            return code;
        }
        LogHelper.d("pbopt", "QueryRecordFileByTypeTask.doTask, wow！！！，" + this.mLoginDevice.getUserName() + " got the repaly right!", null);
        
        // playbackType starts as the device's type and is replaced only when the fallback stream
        // is searched.
        int streamType = playbackType = mLoginDevice.getPlaybackType();
        // Record types 4 and 5 are searched as SMD records; all other types go through
        // QueryRecordFile.
        if ((recordType == 4) || (recordType == 5))
        {
            // querySmdRecords uses playbackConfig only for logging.
            playbackConfig = new PlaybackStreamType(streamType);
            
            RecordFileQuery query = RecordFileQuery.getInstance();
            boolean found = query.querySmdRecords(recordType, records, handle.handle, channel.getNum(), startTime, endTime, playbackConfig, queryCallback);
            if (!found)
            {
                Integer code = Integer.valueOf(INetSDK.GetLastError());
                MethodTrace.exit(44739);
                return code;
            }
            if (records.size() == 0)
            {
                Integer code = Integer.valueOf(-2147483624);
                MethodTrace.exit(44739);
                return code;
            }
        }
        else
        {
            // Mode 6 receives the stream type, which the fallback below sets again to the other
            // type before its search.
            INetSDK.SetDeviceMode(handle.handle, 8, zero);
            LogHelper.d("pbopt", "QueryRecordFileByTypeTask.doTask, first stream type:" + mLoginDevice.getPlaybackType(), null);
            INetSDK.SetDeviceMode(handle.handle, 6, this.mLoginDevice.getPlaybackType());

            RecordFileQuery query = RecordFileQuery.getInstance();
            // found is checked only after the fallback decision, so a failed first search with no
            // records still tries the other stream type.
            boolean found = query.queryRecordFiles(records, handle.handle, channel.getNum(), startTime, endTime, recordType, toQueryType(recordType), queryCallback);
            // Nothing found on the first stream: retry with the other stream type
            if (records.size() == 0)
            {
                records.clear();
                // playbackType is updated so that later reports name the stream whose records were
                // searched.
                int anotherPlaybackType = StreamTypeUtils.getAnotherPlaybackType(mLoginDevice.getPlaybackType());
                LogHelper.d("pbopt", "QueryRecordFileByTypeTask.doTask, second stream type:" + anotherPlaybackType, null);
                INetSDK.SetDeviceMode(handle.handle, 6, anotherPlaybackType);
                playbackType = anotherPlaybackType;

                query = RecordFileQuery.getInstance();
                found = query.queryRecordFiles(records, handle.handle, channel.getNum(), startTime, endTime, recordType, toQueryType(recordType), queryCallback);
                if (!found)
                {
                    Integer code = Integer.valueOf(INetSDK.GetLastError());
                    MethodTrace.exit(44739);
                    return code;
                }
                if (records.size() == 0)
                {
                    Integer code = Integer.valueOf(-2147483624);
                    MethodTrace.exit(44739);
                    return code;
                }
            }
            else
            {
                if (!found)
                {
                    Integer code = Integer.valueOf(INetSDK.GetLastError());
                    MethodTrace.exit(44739);
                    return code;
                }
                if (records.size() == 0)
                {
                    Integer code = Integer.valueOf(-2147483624);
                    MethodTrace.exit(44739);
                    return code;
                }
            }
        }
        LogHelper.d("pbopt", "QueryRecordFileByTypeTask.doTask, last mPlaybackStreamType: " + playbackType + ", records count: " + records.size(), null);
        MethodTrace.exit(44739);
        return zero;
    }
    
    /**
     * Drops the callbacks so the task no longer reports. No detach of an earlier AttachVK happens
     * here; the task detaches its handle when it ends.
     */
    public void stopQuery()
    {
        release();
    }

    /**
     * Clearing syncCallback stops queryCallback from forwarding and makes detachIfReleased detach
     * the attach handle later. The vkCallback already passed to AttachVK stays registered with it.
     */
    public void release()
    {
        this.syncCallback = null;
        this.vkCallback = null;
    }
    
    /**
     * The final report always goes through queryCallback, which forwards it only if syncCallback
     * is still set. The detach check runs after the report, so a live receiver keeps the handle it
     * was just given.
     */
    protected void onPostExecute(Integer resultCode)
    {
        MethodTrace.enter(44738);
        if (this.syncCallback != null) {
            LogHelper.d("pbopt", "QueryRecordFileByTypeTask.onPostExecute, stream type to play:" + this.playbackType, null);
        }
        this.queryCallback.onRecords(this.records, true, resultCode.intValue(), this.pendingRecords);
        detachIfReleased();
        MethodTrace.exit(44738);
    }

    /** stopWindow and release2 cancel the task before stopQuery, so onPostExecute never runs then. */
    @Override
    protected void onCancelled(Object resultCode)
    {
        detachIfReleased();
    }

    // A released task hands its attach handle to nobody, so detach it here (on its own thread: DetachVK may wait 5000 ms)
    private void detachIfReleased()
    {
        // The handle is cleared before the thread starts, so a later call finds -1 and cannot
        // detach the same handle twice.
        if (this.syncCallback == null && this.attachHandle != -1L) {
            final long handle = this.attachHandle;
            this.attachHandle = -1L;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    INetSDK.DetachVK(handle, 5000);
                }
            }).start();
        }
    }
    
    // Maps the record type to the SDK query type
    private int toQueryType(int recordType)
    {
        // -1, which queryRecordFiles treats as all types, becomes query type 0, and 3 becomes 11.
        // Other values pass through unchanged, so 2 stays 2.
        if (recordType == -1) {
            recordType = 0;
        } else if (recordType == 3) {
            recordType = 11;
        }
        return recordType;
    }
    
    /**
     * Receives each page with finished false and resultCode 0, and receives the final report from
     * onPostExecute with finished true. allRecords is the accumulated list; newRecords holds only
     * that call's additions.
     */
    public static abstract interface RecordQueryCallback
    {
    	@SuppressWarnings("rawtypes")
		public abstract void onRecords(List<NET_RECORDFILE_INFO> allRecords, boolean finished, int resultCode, List<NET_RECORDFILE_INFO> newRecords);
    }
    
    /**
     * Receives the accumulated records together with what playback needs: the stream type
     * searched, the video key and the key attach handle, which the receiver then holds.
     */
    public static abstract interface RecordSyncCallback
    {
    	@SuppressWarnings("rawtypes")
		public abstract void onTaskRecords(int resultCode, int channelNo, NET_TIME endTime, Channel channel, List<NET_RECORDFILE_INFO> records, int playbackType, int recordType, boolean autoPlay, String videoKey, long attachHandle, boolean finished, List<NET_RECORDFILE_INFO> newRecords);
    }
}
