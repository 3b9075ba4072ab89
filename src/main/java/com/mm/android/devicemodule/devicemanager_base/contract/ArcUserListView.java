/*
 * View contract for a list of ARC users, with a count sent apart from the list and a refresh call
 * on the same view.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ArcUserListView extends IBaseView {
    void showArcUserList(List<ArcUserBean> list);

    void showArcUserCount(int count);

    void refreshArcUsers();
}
