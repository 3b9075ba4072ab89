package com.mm.android.mobilecommon.utils;

/**
 * Meaning of device login error codes (device SDK login errors: 1 wrong password, 5 account
 * locked after too many wrong passwords).
 */
public class P2PLoginHelper {
    public static final int LOGIN_ERROR_PASSWORD = 1;
    public static final int LOGIN_ERROR_LOCKED = 5;

    /** True when the login failed because of the device password (wrong, or locked by it). */
    public static boolean isDevPwdError(int errorCode) {
        return errorCode == LOGIN_ERROR_PASSWORD || errorCode == LOGIN_ERROR_LOCKED;
    }

    /** True for a wrong password while the account is not (yet) locked. */
    public static boolean isDevPwdErrorWithoutUnlock(int errorCode) {
        return errorCode == LOGIN_ERROR_PASSWORD;
    }
}
