package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import java.util.concurrent.Callable;

/**
 * Requests a playback address for one recorded file on a worker thread. call delegates to doCall,
 * which passes the device serial, file id, encryption flag and session to
 * RestApi.GetRecordPlayAddressEx.
 */
public class GetRecordExRestUrlTask implements Callable
{
    String deviceSn;
    String fileId;
    boolean isEncrypt;
    long context;

    public GetRecordExRestUrlTask(String deviceSn, String fileId, boolean isEncrypt, long iSession)
    {
        this.deviceSn = deviceSn;
        this.fileId = fileId;
        this.isEncrypt = isEncrypt;
        this.context = iSession;
    }

    @Override
    public Object call() throws Exception
    {
        MethodTrace.enter(44809);
        Object localObject = doCall();
        MethodTrace.exit(44809);
        return localObject;
    }

    public String doCall()
        throws Exception
    {
        MethodTrace.enter(44808);
        // The file id becomes the request's recordId; no channel or time range is sent, unlike
        // GetRecordRestUrlTask.
        String str = RestApi.getInstance().GetRecordPlayAddressEx(this.deviceSn, this.fileId, this.isEncrypt, this.context);
        MethodTrace.exit(44808);
        return str;
    }
}
