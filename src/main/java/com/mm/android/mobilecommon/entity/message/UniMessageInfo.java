package com.mm.android.mobilecommon.entity.message;

import com.mm.android.mobilecommon.entity.DataInfo;

/**
 * Base of the messages of the message centre: its id, time (milliseconds and the
 * "yyyy-MM-dd HH:mm:ss" text), read state and kind.
 */
public class UniMessageInfo extends DataInfo {

    public enum MsgType {
        CloudAlbum, FaultOperateMessage, SystemMessage, UserPushMessage, VideoMessage
    }

    public enum ReadType {
        Readed, Unread
    }

    /** Which kind of message this is. */
    public MsgType mMsgType;

    private long id;
    private long time;
    private String timeStr;
    private ReadType readType = ReadType.Unread;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public ReadType getReadType() {
        return readType;
    }

    public void setReadType(ReadType readType) {
        this.readType = readType;
    }

    private String thumbUrl;
    private String token;
    private boolean hasAlert;
    private String alertBody;
    private String alertLaunchImage;

    /** Address of the message's thumbnail picture. */
    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /** Token for fetching the message's pictures and video. */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Whether the message is shown as a notification, with its text and picture. */
    public boolean isHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertBody() {
        return alertBody;
    }

    public void setAlertBody(String alertBody) {
        this.alertBody = alertBody;
    }

    public String getAlertLaunchImage() {
        return alertLaunchImage;
    }

    public void setAlertLaunchImage(String alertLaunchImage) {
        this.alertLaunchImage = alertLaunchImage;
    }
}
