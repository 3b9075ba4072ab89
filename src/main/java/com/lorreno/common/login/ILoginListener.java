package com.lorreno.common.login;

/**
 * Callback interface of the SDK's native P2P login manager (com.lorreno.common.login). The login
 * manager calls it.
 */
public interface ILoginListener {

    void onNetSDKDisconnect(String deviceSN, int loginHandle);

    int onLoginResult(int channelId, String deviceSN, int errorCode, int connectionType, String deviceName);

    void onDeviceState(String deviceSn, int loginHandle, String errInfo);

    void onP2PLogInfo(String info);
}
