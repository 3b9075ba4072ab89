package com.mm.android.mobilecommon.entity.share;

import java.io.Serializable;

/**
 * The rights of a friend on a shared alarm gateway (sent as the share's "arcAuth" JSON): the areas
 * the friend may arm ("arm"), the rooms the friend may view ("viewRoom"), both as comma-separated
 * ids ("-1" means all, "" none), and whether the friend receives its messages ("receiveMessage").
 * ShareDCloudItemTemp reads the same JSON back.
 */
public class ShareDCloudItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private ShareDCloudItemTemp.TextEnable arm = new ShareDCloudItemTemp.TextEnable();
    private ShareDCloudItemTemp.TextEnable viewRoom = new ShareDCloudItemTemp.TextEnable();
    private ShareDCloudItemTemp.FlagEnable receiveMessage = new ShareDCloudItemTemp.FlagEnable();

    public ShareDCloudItem(String arm, String viewRoom, boolean receiveMessage) {
        this.arm.enable = arm;
        this.viewRoom.enable = viewRoom;
        this.receiveMessage.enable = receiveMessage;
    }

    public void setArm(String arm) {
        this.arm.enable = arm;
    }

    public void setReceiveMessage(boolean receiveMessage) {
        this.receiveMessage.enable = receiveMessage;
    }
}
