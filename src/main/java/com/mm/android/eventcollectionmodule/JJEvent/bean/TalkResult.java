package com.mm.android.eventcollectionmodule.JJEvent.bean;

/**
 * Report of a talk result: channel, elapsed milliseconds, end time, message and result code.
 */
public class TalkResult extends BaseReportEvent {
    public Object channelInfo;
    public long cost;
    public long time;
    public String code;
    public int type;
}
