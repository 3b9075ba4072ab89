/*
 * Holds one left message (sender, title, author, content, reply, attachment, creation time, and
 * read, replied and urgent flags) behind plain getters and setters, and passes it between
 * components as a Parcelable. Only part of that state crosses a parcel: sender, content,
 * createTime, replyContent and attachment. Both constructors start title as an empty string rather
 * than null.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import diagnostics.MethodTrace;

public class LeaveWordInfo implements Parcelable{
    private String sender;
    private long createTime;
    private String title;
    public String author;
    private String content;
    private boolean read;
    private boolean replied;
    private boolean urgent;
    private String replyContent;
    private String attachment;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public String getSender() {
        return sender;
    }

    public String getAttachment() {
        return attachment;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isReplied() {
        return replied;
    }

    public boolean isRead() {
        return read;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setRead(boolean read) {
        this.read = read;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five fields in a fixed order that the Parcel constructor must read back
        // identically. title, author and the read, replied and urgent flags are not written, so
        // after a round trip they are empty, null and false.
        MethodTrace.begin(94660);
        dest.writeString(this.sender);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeString(this.replyContent);
        dest.writeString(this.attachment);
        MethodTrace.end(94660);
    }

    /**
     * title starts as an empty string, so getTitle returns non-null until setTitle is given null.
     */
    public LeaveWordInfo() {
        this.title = "";
    }

    /**
     * Reads the five parcelled fields in the order writeToParcel wrote them; title is set to an
     * empty string and the other fields keep Java defaults.
     */
    protected LeaveWordInfo(Parcel in) {
        MethodTrace.begin(94659);
        this.title = "";
        this.sender = in.readString();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.replyContent = in.readString();
        this.attachment = in.readString();
        MethodTrace.end(94659);
    }

    /**
     * Framework hook that rebuilds messages through the Parcel constructor; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<LeaveWordInfo> CREATOR = new Parcelable.Creator<LeaveWordInfo>() {
        @Override
        public LeaveWordInfo createFromParcel(Parcel source) {
            MethodTrace.begin(94922);
            LeaveWordInfo leaveWordInfo = new LeaveWordInfo(source);
            MethodTrace.end(94922);
            return leaveWordInfo;
        }

        @Override
        public LeaveWordInfo[] newArray(int size) {
            MethodTrace.begin(94923);
            LeaveWordInfo[] leaveWordInfos = new LeaveWordInfo[size];
            MethodTrace.end(94923);
            return leaveWordInfos;
        }
    };
}
