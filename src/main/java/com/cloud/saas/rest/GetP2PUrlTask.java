/*
 * Wraps a P2P port lookup for one device as a Callable so it can run on an executor such as
 * CustomExecutor's pool. call returns doCall's Integer boxed as Object.
 */
package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import com.cloud.saas.login.Login;

import java.util.concurrent.Callable;

public class GetP2PUrlTask implements Callable
{

    String deviceSn;
    int channelId;

    public GetP2PUrlTask(String deviceSn, int channelId, int streamMode, long iSession)
    {
        this.deviceSn = deviceSn;
        this.channelId = channelId;
        this.streamMode = streamMode;
        context = iSession;
    }

    int streamMode;
    long context;

    @Override
    public Object call() throws Exception
    {
        MethodTrace.enter(45199);
        Object localObject = doCall();
        MethodTrace.exit(45199);
        return localObject;
    }

    public Integer doCall()
        throws Exception
    {
        MethodTrace.enter(45198);
        // The result comes straight from Login's getP2PPort, which receives the device serial, the
        // literal 5000 and the session context.
        Integer localInteger = Login.getInstance().getP2PPort(this.deviceSn, 5000, context);
        MethodTrace.exit(45198);
        return localInteger;
    }
}
