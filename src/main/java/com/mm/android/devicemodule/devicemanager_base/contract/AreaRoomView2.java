/*
 * Declares the view callbacks for an area and room screen: loading on and off, a room list, room
 * details, and empty and enabled states.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface AreaRoomView2 extends IBaseView {
    void showRoomList();

    void showAreaEmpty();

    /**
     * Takes a boxed Boolean, so null can be passed, and an implementation that unboxes it would
     * throw NullPointerException.
     */
    void setAreaEnabled(Boolean enabled);

    void showAreaLoading();

    void showRoomInfo(AreaRoomBean areaRoomBean);

    void hideAreaLoading();

    /**
     * Also a boxed Boolean, so the same null rule as setAreaEnabled applies.
     */
    void setRoomSelected(Boolean selected);
}
