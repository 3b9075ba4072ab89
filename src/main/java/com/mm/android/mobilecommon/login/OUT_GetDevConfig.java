package com.mm.android.mobilecommon.login;

/**
 * Result of a device configuration read: the caller puts the structures to fill in outData.
 */
public class OUT_GetDevConfig {
    public Object[] outData;
}
