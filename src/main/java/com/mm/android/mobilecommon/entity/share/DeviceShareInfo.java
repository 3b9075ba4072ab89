/*
 * Holds a device's share counts and the friends it is shared with, as a list of ShareFriendInfo
 * entries.
 */
package com.mm.android.mobilecommon.entity.share;

import java.util.ArrayList;

public class DeviceShareInfo implements java.io.Serializable {
    /**
     * allowShareCount and leftShareCount are ints while shareCount is a String. Nothing here keeps
     * them consistent with each other or with the size of the friend list.
     */
    private int allowShareCount;

    public int getAllowShareCount() {
        return allowShareCount;
    }

    public void setAllowShareCount(int allowShareCount) {
        this.allowShareCount = allowShareCount;
    }
    private ArrayList<ShareFriendInfo> shareFriendInfolist;

    public ArrayList<ShareFriendInfo> getShareFriendInfolist() {
        return shareFriendInfolist;
    }

    /**
     * Takes an ArrayList rather than any List and stores that reference itself.
     */
    public void setShareFriendInfolist(ArrayList<ShareFriendInfo> shareFriendInfolist) {
        this.shareFriendInfolist = shareFriendInfolist;
    }
    private String defaultNum;

    public void setDefaultNum(String defaultNum) {
        this.defaultNum = defaultNum;
    }
    private int leftShareCount;

    public void setLeftShareCount(int leftShareCount) {
        this.leftShareCount = leftShareCount;
    }
    private String shareCount;

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }
}
