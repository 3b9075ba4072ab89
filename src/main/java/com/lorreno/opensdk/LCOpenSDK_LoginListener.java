package com.lorreno.opensdk;

/** Device connection events of the SDK's P2P login: device state, login results, NetSDK disconnects and P2P log lines. */
public interface LCOpenSDK_LoginListener {

    void onDeviceState(String deviceId, int connectState, String info);

    int onLoginResult(int type, String deviceId, int errorCode, int serialNumber, String info);

    void onNetSDKDisconnect(String deviceId, int connectState);

    void onP2PLogInfo(String data);
}
