package com.mm.android.mobilecommon.entity.share;

/** A share's "arcAuth" JSON as read back (see ShareDCloudItem). */
public class ShareDCloudItemTemp implements java.io.Serializable {
    /** A right given as a list of ids ("-1" all, "" none). */
    public static class TextEnable implements java.io.Serializable {
        String enable;

        public String getEnable() {
            return enable;
        }
    }

    /** A right that is on or off. */
    public static class FlagEnable implements java.io.Serializable {
        boolean enable;

        public boolean getEnable() {
            return enable;
        }
    }

    private TextEnable arm;

    public TextEnable getArm() {
        return arm;
    }
    private FlagEnable receiveMessage;

    public FlagEnable getReceiveMessage() {
        return receiveMessage;
    }
    private TextEnable viewRoom;

    public TextEnable getViewRoom() {
        return viewRoom;
    }
}
