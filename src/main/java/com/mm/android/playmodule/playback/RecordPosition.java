package com.mm.android.playmodule.playback;

import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.Date;

/**
 * Where a time point falls in a window's record list: the record file, the seconds from its
 * start, and the file's index in the list.
 */
public class RecordPosition {
    private final NET_RECORDFILE_INFO record;
    private final long offset;
    private final int fileIndex;

    public RecordPosition(NET_RECORDFILE_INFO record, long offset, int fileIndex) {
        this.record = record;
        this.offset = offset;
        this.fileIndex = fileIndex;
    }

    public NET_RECORDFILE_INFO getRecordInfo() {
        return record;
    }

    public NET_RECORDFILE_INFO getRecordFile() {
        return record;
    }

    /** Seconds from the record's start to the time point. */
    public long getOffset() {
        return offset;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public int getPosition() {
        return fileIndex;
    }

    public String getFileName() {
        return record == null || record.filename == null ? "" : new String(record.filename).trim();
    }

    /** Start of the record in seconds since 1970 (0 when unknown). */
    public long getStartTime() {
        Date d = record == null || record.starttime == null ? null : TimeUtils.NetTimeToDataEX(record.starttime);
        return d == null ? 0 : d.getTime() / 1000;
    }

    /** End of the record in seconds since 1970 (0 when unknown). */
    public long getEndTime() {
        Date d = record == null || record.endtime == null ? null : TimeUtils.NetTimeToDataEX(record.endtime);
        return d == null ? 0 : d.getTime() / 1000;
    }
}
