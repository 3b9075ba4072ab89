package com.cloud.saas.common.login;

/**
 * Callbacks of LoginManager (device login through the cloud): a device's SDK connection dropped,
 * or a device login finished with an error code (0 on success).
 */
public interface ILoginListener {
    void onNetSDKDisconnect(String deviceId);

    void onLoginResult(int type, String deviceId, int errorCode);
}
