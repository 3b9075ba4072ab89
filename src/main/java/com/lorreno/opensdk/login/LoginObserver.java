/*
 * Observer that turns long-connection disconnects into Handler messages and ignores the other
 * login callbacks, returning 0 for login results.
 */
package com.lorreno.opensdk.login;

import android.os.Handler;

import diagnostics.MethodTrace;

public class LoginObserver implements LoginListener.ILoginObserver {

    private Handler mHandler;

    public LoginObserver(Handler handler) {
        mHandler = handler;
    }

    @Override
    public int onLoginResult(int channelId, String deviceSn, int errorCode, int connectionType, String DeviceName) {
        return 0;
    }

    @Override
    public void onDeviceState(String deviceSn, int connectionType, String errInfo) {
        // 长连接设备连接状态上报
    }

    @Override
    public void onNetSDKDisconnect(String deviceSN, int loginHandle) {
        // 长连接断开
        MethodTrace.enter(47123);
        // Posts a message with what 0 and the device serial as obj to the handler's thread. A null
        // handler given to the constructor makes this throw NullPointerException.
        mHandler.obtainMessage(0, deviceSN).sendToTarget();
        MethodTrace.exit(47123);
    }

    @Override
    public void onP2PLogInfo(String loginHandleServerIp) {
        // P2P服务器信息
    }
}
