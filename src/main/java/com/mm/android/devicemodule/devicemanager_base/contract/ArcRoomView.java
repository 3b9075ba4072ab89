/*
 * Declares the view callbacks for a room list screen: a loading state, a filled list of rooms, an
 * empty state, and restoring earlier state from an Android Bundle.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.os.Bundle;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ArcRoomView extends IBaseView {
    void showRoomLoading();

    void showRooms(List<AreaRoomBean> list);

    void restoreState(Bundle bundle);

    void showRoomEmpty();
}
