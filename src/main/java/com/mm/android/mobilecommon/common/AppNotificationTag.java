package com.mm.android.mobilecommon.common;

/**
 * Tags carried by pushed notifications.
 */
public class AppNotificationTag {

    /** Where a pushed message comes from (the "msgSource" field). */
    public enum MsgSourceType {
        SYSTEM, AP
    }
}
