/*
 * Presenter contract for managing alarm parts: it removes one part by request and loads the part
 * list of an area.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AlarmPartPresenter extends IBasePresenter {
    /**
     * The int travels next to the delete request, so callers must pass it along with the request
     * object.
     */
    void deleteAlarmPart(ArcDeleteAlarmPartReq arcDeleteAlarmPartReq, int i);

    void loadAlarmPartList(AreaAlarmPartListReq areaAlarmPartListReq);
}
