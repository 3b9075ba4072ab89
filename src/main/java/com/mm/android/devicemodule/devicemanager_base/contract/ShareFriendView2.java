/*
 * View contract for share friends, covering the list, a second results list, hiding, and an
 * enabled state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ShareFriendView2 extends IBaseView {
    void showShareFriends(List<ShareFriendInfo> list);

    /**
     * Takes the same ShareFriendInfo type as showShareFriends, through a separate call.
     */
    void showShareResults(List<ShareFriendInfo> list);

    void hideShareFriends();

    void setShareFriendsEnabled(boolean enabled);
}
