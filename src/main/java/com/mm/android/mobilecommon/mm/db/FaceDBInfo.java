/*
 * Holds one face library entry: a channel number and group id as strings, a group name and a
 * selected flag that starts false; IN_PushAlarm.mapFaceDBList keeps lists of these per channel.
 */
package com.mm.android.mobilecommon.mm.db;

public class FaceDBInfo implements java.io.Serializable {
    /**
     * Kept as a String even though mapFaceDBList keys its lists by Integer channel number.
     */
    private String channelNum;

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
