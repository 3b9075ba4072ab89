/*
 * A smaller ARC user view contract: one call asks the view to refresh and another hands it the
 * user list.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ArcUserView extends IBaseView {
    void refreshArcUsers();

    void showArcUsers(List<ArcUserBean> list);
}
