package com.android.dahua.dhplaycomponent.common;

/**
 * One device record file handed to the player (as JSON) for playback by file: channel, size,
 * disk place, file type and flags, name and its begin and end in seconds.
 */
public class RecordFileInfo {
    public int ch;
    public int size;
    public int driveNo;
    public int startCluster;
    public int recordFileType;
    public int importantReCId;
    public int hint;
    public int recType;
    public String fileName = "";
    public int beginTime;
    public int endTime;
}
