/*
 * Forwards NetSDK disconnect events to an Android Handler as a message with what 0 and the device
 * serial as obj, so they are handled on that handler's thread; login results are ignored.
 */
package com.cloud.saas.login;

import android.os.Handler;

import diagnostics.MethodTrace;

public class LoginObserver implements LoginListener.ILoginObserver {
    private Handler mHandler;

    public LoginObserver(Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onNetSDKDisconnect(String deviceSn) {
        MethodTrace.enter(45197);
        mHandler.obtainMessage(0, deviceSn).sendToTarget();
        MethodTrace.exit(45197);
    }

    @Override
    public void onLoginResult(int type, String deviceId, int errorCode) {
    }
}
