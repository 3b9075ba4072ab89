/*
 * Declares two alarm-part operations, deleting parts and listing an area's parts, whose results
 * come back through the handler passed with each request.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;

public interface AlarmPartModel2 {
    void deleteAlarmPart(ArcDeleteAlarmPartReq arcDeleteAlarmPartReq, DHBaseHandler handler);

    void getAlarmParts(AreaAlarmPartListReq areaAlarmPartListReq, LCBusinessHandler handler);
}
