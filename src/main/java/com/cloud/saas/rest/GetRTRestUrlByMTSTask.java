/*
 * Captures a live-stream address request for one device channel and runs it as a Callable that
 * delegates to RestApi.GetRealPlayAddressByMTS. The returned String is a stream resource, a
 * numeric error code as text, or null, as that method decides.
 */
package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.concurrent.Callable;

public class GetRTRestUrlByMTSTask implements Callable
{
    String deviceSn;
    int channelId;
    int streamMode;
    boolean isEncrypt;
    long context;

    public GetRTRestUrlByMTSTask(String deviceSn, int channelId, int streamMode, boolean isEncrypt, long iSession)
    {
        this.deviceSn = deviceSn;
        this.channelId = channelId;
        this.streamMode = streamMode;
        this.isEncrypt = isEncrypt;
        this.context = iSession;
    }

    @Override
    public Object call() throws Exception
    {
        MethodTrace.enter(44978);
        Object localObject = doCall();
        MethodTrace.exit(44978);
        return localObject;
    }

    public String doCall()
        throws Exception
    {
        MethodTrace.enter(44977);
        LogHelper.d("LCSDK", "GetRTRestUrlByMTSTask", null);
        // Stream mode and the encryption flag are passed through unchanged; in RestApi the session
        // value only prefixes the begin and end timing log lines.
        String str = RestApi.getInstance().GetRealPlayAddressByMTS(this.deviceSn, this.channelId, this.streamMode, this.isEncrypt, this.context);
        MethodTrace.exit(44977);
        return str;
    }
}
