package com.mm.android.messagemodule.provider;

/** Constants of the alarm message queries sent to the cloud. */
public final class MessageQueryConstants {
    /** Time allowed for one page of alarm messages, in milliseconds (as MessageProvider.requestTimeout). */
    public static final int MESSAGE_QUERY_TIMEOUT = 15000;

    private MessageQueryConstants() {
    }
}
