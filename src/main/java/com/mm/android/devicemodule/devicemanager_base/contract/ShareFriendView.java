/*
 * Declares what a shared device screen can show: a list with a has-more flag, a loading state,
 * errors given as a type and a message, an enabled switch, and a name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShow2LevelBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ShareFriendView extends IBaseView {
    /**
     * The has-more flag travels with the list in the same call.
     */
    void showSharedDevices(List<SubscribeShow2LevelBean> list, boolean isHasMore);

    void showSharedLoading();

    void showSharedError(int errType, String errMsg);

    void setSharedEnabled(boolean isEnabled);

    void showSharedName(String name);
}
