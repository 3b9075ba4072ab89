package com.mm.android.mobilecommon.entity.message;

/** Kinds of messages of the message centre. */
public enum MsgType {
    CloudAlbum, FaultOperateMessage, SystemMessage, UserPushMessage, VideoMessage
}
