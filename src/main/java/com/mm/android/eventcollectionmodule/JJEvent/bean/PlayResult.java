package com.mm.android.eventcollectionmodule.JJEvent.bean;

/**
 * Report of a play result: the channel, elapsed milliseconds, result type and code.
 */
public class PlayResult extends BaseReportEvent {
    public Object channelInfo;
    public long cost;
    public String type;
    public String code;
}
