/*
 * Declares what an area room screen can show: a list of AreaRoomBean, an empty state, or a hidden
 * list.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AreaRoomView extends IBaseView {
    void hideAreaList();

    void showAreaRooms(List<AreaRoomBean> list);

    void showAreaEmpty();
}
