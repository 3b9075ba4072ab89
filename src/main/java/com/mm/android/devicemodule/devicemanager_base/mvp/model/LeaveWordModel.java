/*
 * Queries a device's recorded leave-word (voice message) files for a day range and reports the
 * results to an Android Handler. Each public entry point wraps its work in a BaseRxOnSubscribe run
 * through RxThread, so the device query runs off the caller's thread. Devices with an ID of
 * 1000000 or more are queried through the cloud provider; other devices are queried directly with
 * INetSDK file-search calls. Success is sent as message what=1 with a Bundle, and failure as
 * what=2, usually carrying INetSDK.GetLastError() as obj. For the SDK path, the returned
 * findHandle lets the caller fetch more results with queryByChannel and then release the search
 * with queryByDevice.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.provider2.ProviderFactory;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_MEDIA_QUERY_FILE;
import com.company.NetSDK.NET_OUT_MEDIA_QUERY_FILE;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfo;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfoWrap;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class LeaveWordModel implements TimeRangeModel {
    /**
     * Used only to open ChannelDao when a cloud device's channel number is looked up in
     * setTimeRange.
     */
    private Context context;

    public LeaveWordModel(Context context) {
        this.context = context;
    }

    /**
     * Joins the parts as year-month-day plus a space and the time, without zero padding, so month
     * 3, day 7 and "00:00:00" give "Y-3-7 00:00:00" with Y being the year.
     */
    private String buildTimeString(long startYear, long startMonth, long startDay, String timeString){
        MethodTrace.B(102187);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(startYear)
                .append("-")
                .append(startMonth)
                .append("-")
                .append(startDay);
        stringBuilder.append(" ");
        stringBuilder.append(timeString);
        MethodTrace.F(102187);
        return stringBuilder.toString();
    }

    /**
     *  获取本地留言信息
     */
    private void queryLocalLeaveWords(Device device, Handler handler, long startYear, long startMonth, long startDay, long endYear, long endMonth, long endDay) {
        // Each return path below closes the trace with the same id passed to MethodTrace.B.
        MethodTrace.B(102188);
        // A login handle of 0 means no usable session for the device, so the search is not
        // attempted and the error is reported as what=2.
        long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
        LogUtil.d("LeaveWord" , "getLeaveWordRecords handle:" + loginHandle);
        if (loginHandle == 0){
            if (handler != null) {
                handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
            }
            MethodTrace.F(102188);
            return;
        }
        //  获取留言
        NET_IN_MEDIA_QUERY_FILE queryFile = new NET_IN_MEDIA_QUERY_FILE();
        // The search window runs from 00:00:00 on the start day through 23:59:59 on the end day,
        // so a single-day range covers the whole day.
        queryFile.stuStartTime.dwYear = startYear;
        queryFile.stuStartTime.dwMonth = startMonth;
        queryFile.stuStartTime.dwDay = startDay;
        queryFile.stuStartTime.dwHour = 0L;
        queryFile.stuStartTime.dwMinute = 0L;
        queryFile.stuStartTime.dwSecond = 0L;
        queryFile.stuEndTime.dwYear = endYear;
        queryFile.stuEndTime.dwMonth = endMonth;
        queryFile.stuEndTime.dwDay = endDay;
        queryFile.stuEndTime.dwHour = 23L;
        queryFile.stuEndTime.dwMinute = 59L;
        queryFile.stuEndTime.dwSecond = 59L;
        queryFile.szDirs = "";
        queryFile.nMediaType = 2;
        queryFile.nChannelID = 0;
        queryFile.byVideoStream = 1;
        queryFile.nFalgCount = 1;
        queryFile.emFalgLists[0] = 6;
        // Opens a search with query type 4 and a 30-second timeout; a returned handle of 0 means
        // the search could not be started.
        long findHandle = INetSDK.FindFileEx(loginHandle, 4, queryFile, 30 * 1000);
        if (findHandle == 0) {
            LogUtil.d("LeaveWord", "FindFileEx Failed!");
            if (handler != null) {
                handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
            }
            MethodTrace.F(102188);
            return;
        }
        ArrayList<LeaveWordInfo> leaveWordInfos = new ArrayList<>();
        ArrayList<NET_RECORDFILE_INFO> net_recordfile_infos = new ArrayList<>();
        int count = 1;
        // The SDK fills caller-supplied result objects, so all 20 slots are created before the
        // first FindNextFileEx call and reused for every batch.
        NET_OUT_MEDIA_QUERY_FILE[] file_infos = new NET_OUT_MEDIA_QUERY_FILE[20];
        for (int i = 0; i < 20; i++) {
            file_infos[i] = new NET_OUT_MEDIA_QUERY_FILE();
        }
        while (true) {
            // Waits up to 10 seconds and returns how many slots of file_infos were filled; 0 or
            // less ends the loop.
            count = INetSDK.FindNextFileEx(findHandle, 4, file_infos, 10 * 1000);
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    LeaveWordInfo leaveWordInfo = new LeaveWordInfo ();
                    leaveWordInfo.setReplyContent(new String(file_infos[i].szFilePath).trim());
                    leaveWordInfo.setSender(file_infos[i].stuStartTime.toString());
                    leaveWordInfo.setContent(file_infos[i].stuEndTime.toString());
                    // Stores the clip length as the end stamp minus the start stamp: a start of
                    // 10:00:00 and an end of 10:00:15 give 15 seconds, expressed in the unit
                    // changeTimeStrToStamp returns.
                    leaveWordInfo.setCreateTime(TimeUtils.changeTimeStrToStamp(file_infos[i].stuEndTime.toString(), "yyyy-MM-dd HH:mm:ss") - TimeUtils.changeTimeStrToStamp(file_infos[i].stuStartTime.toString(), "yyyy-MM-dd HH:mm:ss"));
                    String thumbnail = new String(file_infos[i].szThumbnail).trim();
                    leaveWordInfo.setAttachment(thumbnail);
                    // The local cache path is only set as the title when an SD card is present;
                    // otherwise the title stays unset.
                    if (thumbnail != null && SDCardUtil.hasSDCardExist()) {
                        //  缓存语音文件的路径
                        String localCachePath = ProviderFactory.getDmssLocalDataProvider().getLeaveWordCachePath() + MD5Helper.encode(device.getIp());
                        // If the thumbnail path has no "LeaveMsg" segment, the title is just the
                        // cache directory plus the MD5 of the device IP.
                        String finalLocaPath = localCachePath;
                        // Splitting "/x/LeaveMsg/a.wav" on "LeaveMsg" gives "/x/" and "/a.wav", so
                        // the cached file becomes cachePath + md5(ip) + "/a.wav"; only the part
                        // after the first occurrence is used.
                        if (thumbnail.contains("LeaveMsg")){
                            String[] temps = thumbnail.split("LeaveMsg");
                            if (temps != null && temps.length > 1){
                                //  拼接本地语音文件的路径
                                finalLocaPath = localCachePath + temps[1];
                            }
                        }
                        LogUtil.d("LeaveWord","finalLocaPath:" + finalLocaPath);
                        leaveWordInfo.setTitle(finalLocaPath);
                    }
                    leaveWordInfos.add(leaveWordInfo);
                    // The raw record list carries the same time and path objects as the SDK
                    // result, for consumers that need NET_RECORDFILE_INFO values.
                    NET_RECORDFILE_INFO record = new NET_RECORDFILE_INFO();
                    record.starttime = file_infos[i].stuStartTime;
                    record.endtime = file_infos[i].stuEndTime;
                    record.filename = file_infos[i].szFilePath;
                    record.bRecType = file_infos[i].byVideoStream;
                    net_recordfile_infos.add(record);
                }
                // A batch of up to 20 ends the loop, so one call reads one batch; only a count
                // above 20 would request another.
                if(count <= 20){
                    break;
                }
            } else {
                // A non-positive count, either no more files or an SDK error, ends the search
                // quietly; whatever was collected so far is still sent as success.
                LogUtil.d("LeaveWord", "FindNextFileEx Failed!,LastError:" + INetSDK.GetLastError() + "--nRetCount:" + count);
                break;
            }
        }
        // An empty search still produces a what=1 message, with empty lists.
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("leaveWordInfos", leaveWordInfos);
        bundle.putSerializable("recordfile_infos", net_recordfile_infos);
        // The search handle is left open and returned so the caller can continue with
        // queryByChannel and must release it with queryByDevice.
        bundle.putLong("findHandle", findHandle);
        msg.setData(bundle);
        if (handler != null) {
            handler.sendMessage(msg);
        }
        MethodTrace.F(102188);
    }

    /**
     * Queries the cloud service for the given channel and day range with a 15000 timeout, then
     * converts each result's time strings to NetSDK times for the same recordfile_infos bundle key
     * the SDK path uses.
     */
    private void queryCloudLeaveWords(Device device ,int channelNum, Handler handler, long startYear, long startMonth, long startDay, long endYear, long endMonth, long endDay) throws BusinessException {
        MethodTrace.B(102186);
        // With no device or no cloud record, the method returns without sending any message, so
        // the handler gets no reply.
        if (device == null || device.getCloudDevice() == null) {
            MethodTrace.F(102186);
            return;
        }
        DeviceEntity deviceEntity = device.getCloudDevice();
        String timeCondition1 = buildTimeString(startYear, startMonth, startDay, "00:00:00");
        String timeCondition2 = buildTimeString(endYear, endMonth, endDay, "23:59:59");
        /**
         * 获取留言 云服务
         */
        GetVideoMessageInfoWrap wrap = ProviderFactory.getSaasProvider().queryVideoMessages(deviceEntity, channelNum, timeCondition1, timeCondition2, 15000);
        // Zero results are reported as what=2 with no obj, unlike the SDK path, which reports an
        // empty what=1.
        if (wrap.getFound() > 0) {
            ArrayList<GetVideoMessageInfo> infos = wrap.getVideoMessageInfos();
            ArrayList<NET_RECORDFILE_INFO> net_recordfile_infos = new ArrayList<NET_RECORDFILE_INFO>();
            // Iterates up to wrap.getFound(), so the info list is expected to hold at least that
            // many entries.
            for (int i = 0; i < wrap.getFound(); i++) {
                GetVideoMessageInfo messageInfo = infos.get(i);
                NET_RECORDFILE_INFO net_recordfile_info = new NET_RECORDFILE_INFO();
                net_recordfile_info.starttime = TimeUtils.String2NetTime(messageInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                net_recordfile_info.endtime = TimeUtils.String2NetTime(messageInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                net_recordfile_info.filename = messageInfo.getFilePath().toCharArray();
                net_recordfile_infos.add(net_recordfile_info);
            }
            Message msg = new Message();
            msg.what = 1;
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoMessageInfos", wrap.getVideoMessageInfos());
            bundle.putSerializable("recordfile_infos", net_recordfile_infos);
            // The cloud path has no SDK search to continue or close, so findHandle is sent as 0.
            bundle.putLong("findHandle", 0);
            msg.setData(bundle);
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else {
            // The handler is used here without the null check applied to the other messages.
            handler.obtainMessage(2).sendToTarget();
        }
        MethodTrace.F(102186);
    }

    /**
     * 设置时间段查询留言
     */
    @Override
    public void setTimeRange(final long startYear, final long startMonth, final long startDay, final long endYear, final long endMonth , final long endDay, final int deviceId, final int channelId, final Handler handler) {
        // Looks up the device by ID on a background task and picks the cloud or SDK query; a
        // missing device is reported as what=2.
        MethodTrace.B(102185);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(72782);
                Device device = DeviceManager.instance().getDeviceByID(deviceId);
                if (device == null){
                    if (handler != null){
                        handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                    MethodTrace.F(72782);
                    return;
                }
                // IDs of 1000000 or more mark cloud devices, which take the cloud branch.
                if (deviceId >= 1000000){
                    // Cloud channel IDs carry the same 1000000 offset, so channelId 1000005 looks
                    // up channel entity 5 and uses its number for the query.
                    int channelNum = ChannelDao.getInstance(context,
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                            .getChannelEntityById(channelId - 1000000).getNum();
                    queryCloudLeaveWords(device, channelNum, handler, startYear, startMonth, startDay, endYear, endMonth, endDay);
                } else {
                    queryLocalLeaveWords(device, handler, startYear, startMonth, startDay, endYear, endMonth, endDay);
                }
                MethodTrace.F(72782);
            }
        };
        // Starts the background task; the method returns before any query has run, so results
        // arrive only through the handler.
        new RxThread().createThread(subscribe);
        MethodTrace.F(102185);
    }

    /**
     * Reads the next batch from an SDK search opened by setTimeRange, using its findHandle; it
     * repeats the device and login checks and posts results in the same bundle format.
     */
    @Override
    public void queryByChannel(final int deviceId, final Handler handler, final long findHandle) {
        MethodTrace.B(102189);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(97764);
                Device device = DeviceManager.instance().getDeviceByID(deviceId);
                if (device == null){
                    if (handler != null){
                        handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                    MethodTrace.F(97764);
                    return;
                }
                long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
                LogUtil.d("LeaveWord" , "getLeaveWordRecords handle:" + loginHandle);
                if (loginHandle == 0){
                    if (handler != null){
                        handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                    MethodTrace.F(97764);
                    return;
                }
                ArrayList<LeaveWordInfo> leaveWordInfos = new ArrayList<>();
                int count = 1;
                NET_OUT_MEDIA_QUERY_FILE[] file_infos = new NET_OUT_MEDIA_QUERY_FILE[20];
                for (int i = 0; i < 20; i++) {
                    file_infos[i] = new NET_OUT_MEDIA_QUERY_FILE();
                }
                ArrayList<NET_RECORDFILE_INFO> net_recordfile_infos = new ArrayList<>();
                while (true) {
                    // Reuses the caller's open search handle rather than opening a new one, so
                    // results continue from where the last batch ended.
                    count = INetSDK.FindNextFileEx(findHandle, 4, file_infos, 10000);
                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            LeaveWordInfo leaveWordInfo = new LeaveWordInfo();
                            leaveWordInfo.setReplyContent(new String(file_infos[i].szFilePath).trim());
                            leaveWordInfo.setSender(file_infos[i].stuStartTime.toString());
                            leaveWordInfo.setContent(file_infos[i].stuEndTime.toString());
                            leaveWordInfo.setCreateTime(TimeUtils.changeTimeStrToStamp(file_infos[i].stuEndTime.toString(), "yyyy-MM-dd HH:mm:ss") - TimeUtils.changeTimeStrToStamp(file_infos[i].stuStartTime.toString(), "yyyy-MM-dd HH:mm:ss"));
                            String thumbnail = new String(file_infos[i].szThumbnail).trim();
                            leaveWordInfo.setAttachment(thumbnail);
                            if (thumbnail != null && SDCardUtil.hasSDCardExist()) {
                                //  缓存语音文件的路径
                                String localCachePath = ProviderFactory.getDmssLocalDataProvider().getLeaveWordCachePath() + MD5Helper.encode(device.getIp());
                                String finalLocaPath = localCachePath;
                                if (thumbnail.contains("LeaveMsg")){
                                    String[] temps = thumbnail.split("LeaveMsg");
                                    if (temps != null && temps.length > 1){
                                        //  拼接本地语音文件的路径
                                        finalLocaPath = localCachePath + temps[1];
                                    }
                                }
                                LogUtil.d("LeaveWord","finalLocaPath:" + finalLocaPath);
                                leaveWordInfo.setTitle(finalLocaPath);
                            }
                            leaveWordInfos.add(leaveWordInfo);
                            NET_RECORDFILE_INFO record = new NET_RECORDFILE_INFO();
                            record.starttime = file_infos[i].stuStartTime;
                            record.endtime = file_infos[i].stuEndTime;
                            record.filename = file_infos[i].szFilePath;
                            record.bRecType = file_infos[i].byVideoStream;
                            net_recordfile_infos.add(record);
                        }
                        if(count <= 20){
                            break;
                        }
                    } else {
                        LogUtil.d("LeaveWord", "FindNextFileEx Failed!,LastError:" + INetSDK.GetLastError());
                        break;
                    }
                }

                Message msg = new Message();
                msg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("leaveWordInfos", leaveWordInfos);
                bundle.putSerializable("recordfile_infos", net_recordfile_infos);
                // The same handle is returned unchanged so the caller can keep paging or close it.
                bundle.putLong("findHandle", findHandle);
                msg.setData(bundle);
                if (handler != null){
                    handler.sendMessage(msg);
                }
                MethodTrace.F(97764);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.F(102189);
    }

    /**
     * Releases an SDK search handle from setTimeRange once the caller no longer needs more
     * batches; it posts no message of its own.
     */
    @Override
    public void queryByDevice(final long findHandle, final Handler handler) {
        MethodTrace.B(102190);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(96319);
                // Closes the search so the SDK can free it; it is not needed for cloud results,
                // whose findHandle is 0.
                INetSDK.FindRecordClose(findHandle);
                MethodTrace.F(96319);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.F(102190);
    }


}
