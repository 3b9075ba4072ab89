package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

/**
 * Presenter contract for share friends: add, update and remove, plus several list getters.
 */
public interface ShareFriendPresenter extends IBasePresenter {
    void addShareFriend(ShareFriendInfo shareFriendInfo);

    /**
     * Filtered, loaded and selected friends each come from their own ArrayList getter.
     */
    ArrayList<ShareFriendInfo> getFilteredShareFriends();

    void updateShareFriend(ShareFriendInfo shareFriendInfo, String text);

    ShareFriendInfo getCurrentShareFriend();

    Device getShareDevice();

    ArrayList<ShareFriendInfo> loadShareFriends();

    void removeShareFriend(ShareFriendInfo shareFriendInfo);

    ArrayList<ShareFriendInfo> getSelectedShareFriends();

    void setShareEnabled(boolean enabled);
}
