/*
 * Adapts an LCSDK_LoginListener to the ILoginObserver interface by passing both callbacks through
 * with the same arguments, so an SDK listener can be registered on LoginListener.
 */
package com.cloud.saas.listener;

import diagnostics.MethodTrace;

import com.cloud.saas.login.LoginListener;
import com.cloud.saas.saassdk.LCSDK_LoginListener;

public class LoginAdaptListener implements LoginListener.ILoginObserver {
    /**
     * Receives every forwarded callback on whichever thread LoginListener dispatches from.
     */
    private LCSDK_LoginListener mListener;

    public LoginAdaptListener(LCSDK_LoginListener listener) {
        mListener = listener;
    }

    @Override
    public void onLoginResult(int type, String deviceSn, int result) {
        MethodTrace.enter(45256);
        mListener.onLoginResult(type, deviceSn, result);
        MethodTrace.exit(45256);
    }

    @Override
    public void onNetSDKDisconnect(String deviceSn) {
        MethodTrace.enter(45255);
        mListener.onNetSDKDisconnect(deviceSn);
        MethodTrace.exit(45255);
    }
}
