/*
 * Declares what a share screen can show: a count, the friend list, an empty state, a result,
 * progress, an enabled switch, a dialog that can be hidden, errors and a loading state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ShareView extends IBaseView {
    void showShareCount(int count);

    void showShareFriends(List<ShareFriendInfo> list);

    /**
     * Passes its argument straight to setShareEmpty, so implementations override only
     * setShareEmpty.
     */
    default void showShareEmpty(boolean isHasMore) { setShareEmpty(isHasMore); }

    /** Whether the share list is empty (the screen hides the rows that need a share). */
    void setShareEmpty(boolean isEmpty);

    void showShareResult(int success, String failReason, String deviceName);

    /**
     * Takes the number already shared and the total, for example 2 and 5 for two of five shares
     * done.
     */
    void showShareProgress(int hasShare, int totalShare);

    void setShareEnabled(boolean isEnabled);

    void hideShareDialog();

    void showShareError(int errType);

    void setShareLoading(boolean isLoading);
}
