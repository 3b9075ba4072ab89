/*
 * Declares presenter calls for creating and deleting areas and binding a room. Each call is driven
 * by a request bean that the caller builds, and bindRoom also takes the room bean itself.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcCreateAreaReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AreaCreatePresenter extends IBasePresenter {
    void deleteArc(ArcDeleteArcReq arcDeleteArcReq);

    void bindRoom(ArcDeviceReq arcDeviceReq, AreaRoomBean areaRoomBean);

    void createArea(ArcCreateAreaReq arcCreateAreaReq);
}
