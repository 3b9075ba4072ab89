package com.mm.android.playmodule.base;

import android.content.Context;

import com.company.NetSDK.NET_RECORDFILE_INFO;

import java.util.List;

/**
 * What PlayHelper needs to build the playback camera of a device record: the window, the
 * channel(s), the time span (seconds since 1970), the record file and its type, and the records
 * around it.
 */
public class PlaybackParams {
    public Context context;
    public int windowIndex;
    public List<Integer> channelIds;
    public int startTime;
    public int endTime;
    public String fileName;
    public int recordFileType;
    public int recType;
    public int playbackType;
    public String recordTypeName;
    public int streamType;
    public String extraInfo;
    public int extraType;
    public List<NET_RECORDFILE_INFO> records;
    public List<NET_RECORDFILE_INFO> recordFiles;
}
