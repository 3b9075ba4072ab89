/*
 * Push-center message entry with public title, content-title, content and URL fields, plus a
 * static helper that turns a type string into a MsgType.
 */
package com.mm.android.mobilecommon.entity.message;

import diagnostics.MethodTrace;

public class UniPushCenterMessageInfo extends UniMessageInfo {
    private static final long serialVersionUID = 1L;
    public String mContentTitle;
    public String mTitle;
    public String mUrl;

    public String mContent;

    /**
     * Compares the string without regard to case against the name() of five MsgType constants in
     * turn. "videomessage" gives VideoMessage, while an unmatched string such as "Other" falls
     * through to the SystemMessage default. A null argument throws NullPointerException at the
     * first comparison.
     */
    public static MsgType convertStrToType(String msgTypeString) {
        MethodTrace.enter(62889);
        MsgType msgType = MsgType.SystemMessage;
        // Matching uses name(), so renaming one of these constants changes which strings are
        // accepted.
        if (msgTypeString.equalsIgnoreCase(MsgType.SystemMessage.name())) {
            msgType = MsgType.SystemMessage;
        } else if (msgTypeString.equalsIgnoreCase(MsgType.UserPushMessage.name())) {
            msgType = MsgType.UserPushMessage;
        } else if (msgTypeString.equalsIgnoreCase(MsgType.VideoMessage.name())) {
            msgType = MsgType.VideoMessage;
        } else if (msgTypeString.equalsIgnoreCase(MsgType.CloudAlbum.name())) {
            msgType = MsgType.CloudAlbum;
        } else if (msgTypeString.equalsIgnoreCase(MsgType.FaultOperateMessage.name())) {
            msgType = MsgType.FaultOperateMessage;
        }
        MethodTrace.exit(62889);
        return msgType;
    }
}
