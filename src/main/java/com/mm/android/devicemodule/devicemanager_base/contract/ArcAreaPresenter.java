/*
 * Presenter contract for ARC area actions: it binds a device, deletes with an extra int, and saves
 * a room choice for a device.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface ArcAreaPresenter extends IBasePresenter {
    void bindArcDevice(ArcDeviceReq arcDeviceReq);

    /**
     * The int argument goes alongside the delete request.
     */
    void deleteArc(ArcDeleteArcReq arcDeleteArcReq, int i);

    /**
     * Takes the device, the full room list, the chosen room and a boxed Integer, so the last
     * argument may be null, unlike the primitive int in deleteArc.
     */
    void saveAreaRoom(DeviceEntity deviceEntity, List<AreaRoomBean> list, AreaRoomBean areaRoomBean, Integer num);
}
