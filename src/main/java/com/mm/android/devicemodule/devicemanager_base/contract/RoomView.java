/*
 * View callbacks for a room screen: a status with an empty flag and code, refresh, room list,
 * empty state, progress and enable toggles. A default showDeleteArcFailed shows a fixed
 * operate-failed string through showToastInfo inherited from IBaseView, so implementers need not
 * override it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface RoomView extends IBaseView {
    /**
     * isEmpty is a boxed Boolean, so null can be passed and must be handled before unboxing.
     */
    void showStatus(Boolean isEmpty, int code);
    void refresh();
    void showRooms(List<AreaRoomBean> list);
    void showEmpty();
    void showProgress();
    void hideProgress();
    void setEnabled(boolean isEnable);

    /** Deleting the area failed (any error but 3009, which refreshes the list). */
    default void showDeleteArcFailed() { showToastInfo(app.ui.strings.StringIds.mobile_common_bec_operate_fail); }
}
