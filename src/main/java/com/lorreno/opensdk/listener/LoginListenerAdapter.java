/*
 * Forwards login-module observer callbacks unchanged to an LCOpenSDK_LoginListener supplied at
 * construction, and returns that listener's onLoginResult value to the caller. Each forwarded call
 * is wrapped in MethodTrace.begin and end with its own id.
 */
package com.lorreno.opensdk.listener;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.LCOpenSDK_LoginListener;
import com.lorreno.opensdk.login.LoginListener;

public class LoginListenerAdapter implements LoginListener.ILoginObserver {
    /**
     * Receives every forwarded callback. It is set once in the constructor and never null-checked,
     * so passing a null listener makes the first callback throw NullPointerException.
     */
    private LCOpenSDK_LoginListener mListener;

    public LoginListenerAdapter(LCOpenSDK_LoginListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDeviceState(String broadcast, int connectStates, String deviceID) {
        MethodTrace.begin(46482);
        this.mListener.onDeviceState(broadcast, connectStates, deviceID);
        MethodTrace.end(46482);
    }

    @Override
    public int onLoginResult(int type, String deviceID, int errorCode, int serialNumber, String info) {
        MethodTrace.begin(46480);
        // The listener's int reply goes back unchanged, so the login module sees whatever the app
        // returned.
        int result = this.mListener.onLoginResult(type, deviceID, errorCode, serialNumber, info);
        MethodTrace.end(46480);
        return result;
    }

    @Override
    public void onNetSDKDisconnect(String broadcast, int connectStates) {
        MethodTrace.begin(46479);
        this.mListener.onNetSDKDisconnect(broadcast, connectStates);
        MethodTrace.end(46479);
    }

    @Override
    public void onP2PLogInfo(String data) {
        MethodTrace.begin(46481);
        this.mListener.onP2PLogInfo(data);
        MethodTrace.end(46481);
    }
}
