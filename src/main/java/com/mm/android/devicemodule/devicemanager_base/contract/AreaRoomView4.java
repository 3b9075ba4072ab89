/*
 * View contract for an area and room screen, covering loading, empty, dialog, enabled and result
 * states as well as the room list itself.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AreaRoomView4 extends IBaseView {
    void showAreaEmpty();

    void hideAreaDialog();

    /**
     * The result is a boxed Boolean, so it can be null, and it always comes paired with an int
     * error code.
     */
    void showAreaResult(Boolean result, int errorCode);

    void refreshAreaRooms();

    void setAreaEnabled(boolean enabled);

    void showAreaLoading();

    void showAreaRooms(List<AreaRoomBean> list);
}
