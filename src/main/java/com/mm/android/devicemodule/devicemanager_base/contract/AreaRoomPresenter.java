/*
 * Declares a presenter that holds a DeviceEntity for an area and room screen and exposes its area
 * rooms, its authority statuses and whether authority is enabled.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface AreaRoomPresenter extends IBasePresenter {
    DeviceEntity getDeviceEntity();

    /**
     * Both list getters return ArrayList rather than List, so callers receive the concrete type.
     */
    ArrayList<AreaRoomBean> getAreaRooms();

    ArrayList<AuthorityStatusBean> getAuthorityList();

    boolean isAuthorityEnabled();

    /**
     * Takes the same DeviceEntity type that getDeviceEntity returns.
     */
    void setDevice(DeviceEntity entity);
}
