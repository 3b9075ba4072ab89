package com.cloud.saas.saassdk;

/**
 * Device login progress listener of the saas SDK (LCSDK_Login.setListener).
 */
public interface LCSDK_LoginListener {
    void onNetSDKDisconnect(String deviceSn);

    void onLoginResult(int type, String deviceSn, int result);
}
