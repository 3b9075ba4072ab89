/*
 * Presenter for sharing a Device: an enable flag, friend selection and listing, refresh, and
 * sharing to a friend by room id with a Context and ShareInfo.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface SharePresenter2 extends IBasePresenter {

    void setShareEnabled(boolean isEnabled);

    void selectFriend(ShareFriendInfo info);

    ShareFriendInfo getSelectedFriend();

    void refreshShare();

    ArrayList<ShareFriendInfo> getFriendList();

    Device getDevice();

    boolean isShareEnabled();

    /**
     * The Context is passed per call rather than held by the interface, so each share uses the
     * caller's current Context.
     */
    void shareToFriend(String roomId, Context context, ShareInfo info);

}
