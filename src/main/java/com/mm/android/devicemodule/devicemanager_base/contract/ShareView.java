package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ShareView extends IBaseView {
    void showShareCount(int count);

    void showShareFriends(List<ShareFriendInfo> list);

    void showShareEmpty(boolean isHasMore);

    /**
     * success is an int; the failure reason and device name are strings.
     */
    void showShareResult(int success, String failReason, String deviceName);

    /**
     * Two ints, hasShare then totalShare. Swapped arguments still compile.
     */
    void showShareProgress(int hasShare, int totalShare);

    void setShareEnabled(boolean isEnabled);

    void hideShareDialog();

    void showShareError(int errType);

    void setShareLoading(boolean isLoading);
}
