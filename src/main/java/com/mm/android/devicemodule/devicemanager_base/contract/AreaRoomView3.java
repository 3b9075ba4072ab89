/*
 * Adds to IBaseView one callback that hands the screen a whole list of AreaRoomBean to display.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AreaRoomView3 extends IBaseView {

    void showRooms(List<AreaRoomBean> list);
}
