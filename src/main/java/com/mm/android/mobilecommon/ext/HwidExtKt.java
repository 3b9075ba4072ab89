/*
 * Holds two hardware-ID string constants for comparisons made elsewhere; the class has no
 * behaviour.
 */
package com.mm.android.mobilecommon.ext;

public final class HwidExtKt {

    public static final String WEB_ASC_HWID = "ASC3202B";
    public static final String IPC_L46_HWID = "IPC-WL46AP";

    public HwidExtKt() {
    }
}
