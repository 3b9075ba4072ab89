package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.concurrent.Callable;

/**
 * Takes the same inputs as GetRTRestUrlByMTSTask but asks RestApi.GetRealPlayAddress for the
 * live-stream address. call simply returns doCall's String as an Object.
 */
public class GetRTRestUrlTask implements Callable
{
    String deviceSn;
    int channelId;
    int streamMode;
    boolean isEncrypt;
    long context;

    public GetRTRestUrlTask(String deviceSn, int channelId, int streamMode, boolean isEncrypt, long iSession)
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
        MethodTrace.enter(45003);
        Object localObject = doCall();
        MethodTrace.exit(45003);
        return localObject;
    }

    public String doCall()
        throws Exception
    {
        MethodTrace.enter(45002);
        LogHelper.d("LCSDK", "GetRTRestUrlTask", null);
        // Returns RestApi's string as is: "-2" when no client has been initialised, another
        // numeric code as text on a failed request, otherwise the resource or null.
        String str = RestApi.getInstance().GetRealPlayAddress(this.deviceSn, this.channelId, this.streamMode, this.isEncrypt, this.context);
        MethodTrace.exit(45002);
        return str;
    }
}
