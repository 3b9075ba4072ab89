/*
 * Plain model of a push entry: a row id, channel and device ids, a uid, a type string, a push
 * type, a period, and a comma-separated string of face database group ids. It also holds constants
 * naming the pushs table and its columns. faceDBIds can be set directly as a string or built from
 * FaceDBInfo objects by setFaceDBInfo.
 */
package com.mm.android.mobilecommon.mm.db;

import diagnostics.MethodTrace;

import java.util.ArrayList;

public class PushItem {
    public static final String COL_CHANNEL_ID = "channelId";
    public static final String COL_DEVICE_ID = "deviceId";
    public static final String COL_FACEDB_IDS = "facedb_ids";
    public static final String COL_ID = "id";
    public static final String COL_PERIOD = "period";
    public static final String COL_PUSH_TYPE = "pushtype";
    public static final String COL_TYPE = "type";
    public static final String COL_UID = "uid";
    public static final String TAB_NAME = "pushs";
    private int channelId;
    private int deviceId;
    private String faceDBIds;
    private int id;
    private long period;
    private int pushType;
    private String type;
    private String uid;

    /**
     * Leaves the numeric fields at 0 and the strings null.
     */
    public PushItem() {
    }

    public int getChannelId() {
        return this.channelId;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public String getFaceDBIds() {
        return this.faceDBIds;
    }

    public int getId() {
        return this.id;
    }

    public long getPeriod() {
        return this.period;
    }

    public int getPushType() {
        return this.pushType;
    }

    public String getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setFaceDBIds(String faceDBIds) {
        this.faceDBIds = faceDBIds;
    }

    // Joins the group ids of the given face databases with commas
    public void setFaceDBInfo(ArrayList<FaceDBInfo> list) {
        // For group ids 3 and 7 the loop builds "3," and then "3,7". An empty list leaves
        // faceDBIds as an empty string, and a null list throws.
        MethodTrace.enter(61185);
        String ids = "";
        int i = 0;
        while (i < list.size()) {
            // Only the last element is appended without a comma, so the joined string gets no
            // trailing separator.
            ids = i == list.size() - 1 ? ids + list.get(i).getGroupId() : ids + list.get(i).getGroupId() + ",";
            i++;
        }
        this.faceDBIds = ids;
        MethodTrace.exit(61185);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        MethodTrace.enter(61186);
        // faceDBIds is not included in the text.
        String str = "PushItem [id=" + this.id + ", channelId=" + this.channelId + ", deviceId=" + this.deviceId + ", type=" + this.type + ", uid=" + this.uid + ", period=" + this.period + ", pushType=" + this.pushType + "]";
        MethodTrace.exit(61186);
        return str;
    }

    /**
     * Full constructor; faceDBIds stays null until it is set.
     */
    public PushItem(int id, int channelId, int deviceId, String uid, String type, int pushType, long period) {
        this.id = id;
        this.channelId = channelId;
        this.deviceId = deviceId;
        this.uid = uid;
        this.type = type;
        this.pushType = pushType;
        this.period = period;
    }

    /**
     * Same as the full constructor but without id, so id stays 0 and faceDBIds stays null.
     */
    public PushItem(int channelId, int deviceId, String uid, String type, int pushType, long period) {
        this.channelId = channelId;
        this.deviceId = deviceId;
        this.uid = uid;
        this.type = type;
        this.pushType = pushType;
        this.period = period;
    }
}
