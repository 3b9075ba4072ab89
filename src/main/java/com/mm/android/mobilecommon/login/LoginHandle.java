package com.mm.android.mobilecommon.login;

/**
 * Result of a device login: the device SDK handle (0 when the login failed) with the error code,
 * the login attempts left before the device locks, and what the device reported about itself.
 */
public class LoginHandle {
    /** Device SDK login handle; 0 means not logged in. */
    public long handle;
    /** Error code of a failed login (0 when none). */
    public int errorCode;
    /** Login attempts left before the device locks the account. */
    public int leftLogTimes;
    /** Device type reported at login. */
    public int dvrType;
    /** Number of channels reported at login. */
    public int channelNumber;
    /** Login identifier of the device (its serial, or its id for an IP device), the key of its login error code. */
    public String deviceId;
}
