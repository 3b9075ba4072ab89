package com.mm.android.mobilecommon.entity.share;

public class ShareDCloudItemTemp implements java.io.Serializable {
    private String arm;

    public String getArm() {
        return arm;
    }
    private String receiveMessage;

    public String getReceiveMessage() {
        return receiveMessage;
    }
    private String viewRoom;

    public String getViewRoom() {
        return viewRoom;
    }
}
