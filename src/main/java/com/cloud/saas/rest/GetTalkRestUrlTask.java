package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.concurrent.Callable;

/**
 * Fetches a talk stream address for a device as a Callable; doCall forwards the channel,
 * encryption flag and serial to RestApi.AsynGetTalkPlayAddress. No session value is captured, so
 * that call's timing log lines carry only timestamps.
 */
public class GetTalkRestUrlTask implements Callable
{
    String deviceSn;
    int channelId;
    boolean isEncrypt;

    public GetTalkRestUrlTask(String deviceSn, int channelId, int streamMode, boolean isEncrypt)
    {
        this.deviceSn = deviceSn;
        this.channelId = channelId;
        this.isEncrypt = isEncrypt;
    }

    @Override
    public Object call() throws Exception
    {
        MethodTrace.enter(44298);
        Object localObject = doCall();
        MethodTrace.exit(44298);
        return localObject;
    }

    public String doCall()
        throws Exception
    {
        MethodTrace.enter(44297);
        LogHelper.d("LCSDK", "AsynGetTalkPlayAddress", null);
        // The RestApi call is synchronous and blocks this thread for the whole request; any
        // asynchrony comes from running the task on an executor.
        String str = RestApi.getInstance().AsynGetTalkPlayAddress(this.channelId, this.isEncrypt, this.deviceSn);
        MethodTrace.exit(44297);
        return str;
    }
}
