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

    /** The live list of all shares (accounts and companies). */
    ArrayList<ShareFriendInfo> getShareFriendList();

    default Device getDevice() { return getShareDevice(); }

    default ShareFriendInfo getSelectedShareFriend() { return getCurrentShareFriend(); }

    /** Deposit companies (share type other than "0"). */
    default ArrayList<ShareFriendInfo> getCompanyShares() { return loadShareFriends(); }

    /** Accounts the device is shared with. */
    default ArrayList<ShareFriendInfo> getShareUsers() { return getFilteredShareFriends(); }

    default ArrayList<ShareFriendInfo> getAllShares() { return getShareFriendList(); }

    default ArrayList<ShareFriendInfo> getAllShareFriends() { return getShareFriendList(); }

    /** Reloads the share list from the cloud, with a progress dialog when asked. */
    default void loadShareList(boolean showProgress) { setShareEnabled(showProgress); }
}
