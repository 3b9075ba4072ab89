/*
 * Adapts an LCOpenSDK_NetsdkLogin to the INetsdkLogin interface by delegating both the synchronous
 * and asynchronous login calls with the same timeout and host, tracing each call.
 */
package com.lorreno.opensdk.listener;

import diagnostics.MethodTrace;

import com.lorreno.common.login.INetsdkLogin;
import com.lorreno.opensdk.LCOpenSDK_NetsdkLogin;

public class NetsdkLoginAdapt implements INetsdkLogin {
    private LCOpenSDK_NetsdkLogin mNetsdkLogin;

    public NetsdkLoginAdapt(LCOpenSDK_NetsdkLogin netsdkLogin) {
        this.mNetsdkLogin = netsdkLogin;
    }

    @Override
    public String netSDKLoginSyn(int timeout, String host) {
        MethodTrace.begin(46487);
        // The result string comes straight from the wrapped object, with no parsing or null
        // handling here.
        String result = this.mNetsdkLogin.netSDKLoginSyn(timeout, host);
        MethodTrace.end(46487);
        return result;
    }

    @Override
    public int netSDKLoginAsyn(int timeout, String host) {
        MethodTrace.begin(46489);
        int result = this.mNetsdkLogin.netSDKLoginAsyn(timeout, host);
        MethodTrace.end(46489);
        return result;
    }
}
