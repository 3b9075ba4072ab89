package com.mm.android.eventcollectionmodule.JJEvent.bean;

/**
 * Report of a play start: the channel, network type, protocol and start time.
 */
public class PlayStart extends BaseReportEvent {
    public Object channelInfo;
    public String networkType;
    public String playProtocolOnStart;
    public long time;
}
