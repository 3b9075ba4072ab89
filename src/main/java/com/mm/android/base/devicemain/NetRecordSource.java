/*
 * Lists the recordings stored on a device for one channel and time range through NetSDK. Each
 * file's times are clamped to the requested window, and each file is turned into a RecordInfo
 * appended to the caller's list. queryRecordFiles returns -1 when the query fails, 0 when exactly
 * 16 files came back (the buffer size) and 1 otherwise. One shared instance is created lazily with
 * double-checked locking.
 */
package com.mm.android.base.devicemain;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class NetRecordSource implements RecordSource {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile NetRecordSource instance;

    public static RecordSource getInstance() {
        MethodTrace.enter(108);
        if (instance == null) {
            synchronized (RecordSource.class) {
                if (instance == null) {
                    instance = new NetRecordSource();
                }
            }
        }
        NetRecordSource netRecordSource = instance;
        MethodTrace.exit(108);
        return netRecordSource;
    }

    @Override
    public void setDeviceMode(long loginHandle, Object value) {
        MethodTrace.enter(109);
        INetSDK.SetDeviceMode(loginHandle, 8, 0);
        INetSDK.SetDeviceMode(loginHandle, 6, value);
        MethodTrace.exit(109);
    }

    @Override
    public int queryRecordFiles(RecReqParams recReqParams, List<RecordInfo> list) {
        MethodTrace.enter(112);
        // Every slot is allocated before the query, so the entries read after it are never null.
        NET_RECORDFILE_INFO[] recordFiles = new NET_RECORDFILE_INFO[16];
        for (int i = 0; i < 16; i++) {
            recordFiles[i] = new NET_RECORDFILE_INFO();
        }
        // A fresh instance, since the SDK writes the found count into it
        Integer count = new Integer(0);
        Date startDate = new Date(recReqParams.getStartTime());
        Date endDate = new Date(recReqParams.getEndTime());
        NET_TIME startNetTime = TimeUtils.Date2NetTime(startDate);
        NET_TIME endNetTime = TimeUtils.Date2NetTime(endDate);
        // On failure, -1 is returned at once and the caller's list is left untouched.
        if (!INetSDK.QueryRecordFile(recReqParams.getHandle(), recReqParams.getChannelNum(), 0,
                startNetTime, endNetTime, "", recordFiles, count,
                30000, false)) {
            MethodTrace.exit(112);
            return -1;
        }
        for (int i = 0; i < count.intValue(); i++) {
            // Clamps each file to the request. For example, a request for 10:00–11:00 and a file
            // of 09:50–10:20 gives 10:00–10:20, and a file ending at 11:30 is cut to 11:00.
            if (TimeUtils.compareNetTime(startNetTime, recordFiles[i].starttime) > 0) {
                recordFiles[i].starttime = startNetTime;
            }
            if (TimeUtils.compareNetTime(endNetTime, recordFiles[i].endtime) < 0) {
                recordFiles[i].endtime = endNetTime;
            }
            // Entries whose nRecordFileType is -1 are dropped; all other entries are added.
            if (recordFiles[i].nRecordFileType != -1) {
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.setStartTime(TimeUtils.NetTimeToData(recordFiles[i].starttime).getTime());
                recordInfo.setEndTime(TimeUtils.NetTimeToData(recordFiles[i].endtime).getTime());
                recordInfo.setType(RecordInfo.RecordType.DeviceLocal);
                recordInfo.setDeviceSnCode(recReqParams.getDeviceSn());
                // Channel and stream type are stored as decimal strings.
                recordInfo.setChannelIndex("" + recReqParams.getChannelNum());
                recordInfo.setStreamType("" + recReqParams.getStreamType());
                RecordInfo.RecordEventType recordEventType = RecordInfo.RecordEventType.DeviceAll;
                // Type 0 maps to DeviceNormal; every other type that reaches here, meaning not -1,
                // maps to DeviceDetect.
                if (recordFiles[i].nRecordFileType == 0) {
                    recordEventType = RecordInfo.RecordEventType.DeviceNormal;
                } else {
                    recordEventType = RecordInfo.RecordEventType.DeviceDetect;
                }
                recordInfo.setEventType(recordEventType);
                // The requested record type is kept alongside the event type derived from the
                // file.
                recordInfo.setRecordEventType(recReqParams.getType());
                list.add(recordInfo);
            }
        }
        // A full buffer returns 0 rather than 1, letting callers tell a 16-file result apart from
        // a shorter one.
        if (count.intValue() == 16) {
            MethodTrace.exit(112);
            return 0;
        }
        MethodTrace.exit(112);
        return 1;
    }
}
