package com.mm.android.eventcollectionmodule.JJEvent.bean;

/**
 * Report of the first stream data of a play: the channel and the milliseconds since start.
 */
public class PlayStreamBegin extends BaseReportEvent {
    public Object channelInfo;
    public long cost;
}
