/*
 * Adds one no-argument room-loading operation to IBasePresenter.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RoomPresenter extends IBasePresenter {
    void loadRooms();
}
