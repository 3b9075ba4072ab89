package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import java.util.concurrent.Callable;

/**
 * Requests a playback address for a time range of recordings on one device channel, as a Callable
 * whose doCall forwards all captured values to RestApi.GetRecordPlayAddress.
 */
public class GetRecordRestUrlTask implements Callable
{
    String deviceSn;
    int channelId;
    /**
     * Start and end are epoch milliseconds; RestApi wraps each in a Date and formats it as
     * yyyy_MM_dd_HH_mm_ss text before sending.
     */
    long startTime;
    long endTime;
    boolean isEncrypt;
    long context;

    public GetRecordRestUrlTask(String deviceSn, int channelId, long start, long end, boolean isEncrypt, long iSession)
    {
        this.deviceSn = deviceSn;
        this.channelId = channelId;
        this.startTime = start;
        this.endTime = end;
        this.isEncrypt = isEncrypt;
        this.context = iSession;
    }

    @Override
    public Object call() throws Exception
    {
        MethodTrace.enter(44884);
        Object localObject = doCall();
        MethodTrace.exit(44884);
        return localObject;
    }

    public String doCall()
        throws Exception
    {
        MethodTrace.enter(44883);
        // Argument order differs from this class's constructor: RestApi takes the channel first,
        // then the device serial.
        String str = RestApi.getInstance().GetRecordPlayAddress(this.channelId, this.deviceSn, this.startTime,
                                                                this.endTime, this.isEncrypt, this.context);
        MethodTrace.exit(44883);
        return str;
    }
}
