/*
 * Declares three presenter operations on top of IBasePresenter: deleting by request, adding a
 * device by request, and saving a device's room binding.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface ArcDevicePresenter extends IBasePresenter {

    /**
     * screenType is passed through as a plain int, and its values are defined by callers and
     * implementations, not by this interface.
     */
    void deleteArc(ArcDeleteArcReq arcDeleteArcReq, int screenType);

    void addDevice(ArcDeviceReq info);

    /**
     * selectedRoomId is a boxed Integer, so null is a legal argument and an implementation must
     * handle it before any unboxing; the bound room list and the single room bean travel alongside
     * it.
     */
    void saveRoomDevice(DeviceEntity deviceEntity, List<AreaRoomBean> boundRoomList, AreaRoomBean arcRoomDB, Integer selectedRoomId);

}
