/*
 * Adds to IBaseView one callback that passes a list of AreaRoomBean to the screen.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface RoomSelectView extends IBaseView {

    void showRoomList(List<AreaRoomBean> list);
}
