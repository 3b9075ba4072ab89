package com.lorreno.opensdk;

/** How the app logs in to a device with NetSDK when the SDK asks for a device handle. */
public interface LCOpenSDK_NetsdkLogin {

    /** Logs in and waits (timeout in ms); answers the login result as JSON text (with "loginHandle"). */
    String netSDKLoginSyn(int timeout, String host);

    /** Starts a login; answers 0 when it was started. */
    int netSDKLoginAsyn(int timeout, String host);
}
