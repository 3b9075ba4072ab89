package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;

import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SharePresenter extends IBasePresenter {
    void shareToFriend(ShareFriendInfo info);
    /**
     * Link sharing takes a Context alongside the text and url.
     */
    void shareByLink(String text, String url, Context context);

    void setShareEnabled(boolean isEnabled);

    /** Reloads the share friends, with the wait dialog when asked (same as setShareEnabled). */
    default void refreshShareFriends(boolean showDialog) { setShareEnabled(showDialog); }
}
