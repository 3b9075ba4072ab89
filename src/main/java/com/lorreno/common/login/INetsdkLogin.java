package com.lorreno.common.login;

/**
 * Interface through which the SDK's native login manager asks the app to log in to a device with
 * NetSDK (com.lorreno.common.login).
 */
public interface INetsdkLogin {

    /** Logs in and waits; answers the login result as JSON text. */
    String netSDKLoginSyn(int timeout, String host);

    /** Starts a login; answers 0 when it was started. */
    int netSDKLoginAsyn(int timeout, String host);
}
