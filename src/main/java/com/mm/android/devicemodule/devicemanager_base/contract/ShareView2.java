/*
 * View callbacks for sharing: a room list, one share item by position, a progress pair, an empty
 * state and a friend list.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItem;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ShareView2 extends IBaseView {
    void showRoomList(List<AreaRoomBean> beanList);
    void showShareItem(int position, String address, String sn, ShareDCloudItem shareDCloudItem);
    /**
     * Progress arrives as current and max, so the view derives the fraction; for example 3 and 12
     * is a quarter done.
     */
    void showShareProgress(int currentProgress, int maxProgress);
    void showShareEmpty();
    void showFriendList(List<ShareFriendInfo> infoList);

}
