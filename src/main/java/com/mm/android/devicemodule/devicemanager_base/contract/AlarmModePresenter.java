/*
 * Declares the alarm requests a presenter can send: delete alarm parts, set or query an area's
 * mode, and fetch the area's alarm part list. Each request except the first is described by a
 * request object.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AlarmModePresenter extends IBasePresenter {
    /**
     * Takes only a device id, while deleteAlarmPartReq takes a full request object plus an int
     * flag.
     */
    void deleteAlarmPart(String deviceId);

    void setAreaMode(ArcDeviceAreaModeReq arcDeviceAreaModeReq);

    void deleteAlarmPartReq(ArcDeleteAlarmPartReq arcDeleteAlarmPartReq, int flag);

    void queryAreaMode(ArcDeviceAreaModeReq arcDeviceAreaModeReq);

    void queryAlarmPartList(AreaAlarmPartListReq areaAlarmPartListReq);
}
