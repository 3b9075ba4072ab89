package com.mm.android.eventcollectionmodule.JJEvent.bean;

/**
 * Report of a talk start: channel, network, protocol, target channel, talk type and flags.
 */
public class TalkStart extends BaseReportEvent {
    public Object channelInfo;
    public String networkType;
    public long time;
    public String talkProtocolOnStart;
    public String talkToChannel;
    public boolean isOptHandleOk;
    public String talkType;
    public boolean isMultiChannel;
}
