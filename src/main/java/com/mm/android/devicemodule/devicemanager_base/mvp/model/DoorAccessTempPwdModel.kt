/*
 * Starts the four door-access temporary-password operations. Each public method wraps its
 * arguments in a matching task and hands it to one RxThread built during construction. Results
 * never come back as return values: each task posts its provider result to the Handler passed in,
 * and that same Handler also goes to the task's base class.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean
import com.mm.android.mobilecommon.thread.RxThread

class DoorAccessTempPwdModel {
    /**
     * Created once in init and shared by every call, unlike CloudDeviceModel, which builds a new
     * RxThread for each request.
     */
    private val rxThread: RxThread

    init {
        MethodTrace.begin(94118)
        // The app provider value is read for its side effect only
        rxThread = ProviderManager.getAppProvider().appContext.run {
            RxThread()
        }
        MethodTrace.end(94118)
    }

    fun createTempPassword(request: DoorAccessTempPasswordBean, handler: Handler) {
        MethodTrace.begin(94114)
        rxThread.createThread(TempPasswordCreateTask(request, handler, handler))
        MethodTrace.end(94114)
    }

    fun updateTempPassword(request: DoorAccessTempPasswordBean, handler: Handler) {
        MethodTrace.begin(94115)
        rxThread.createThread(TempPasswordUpdateTask(request, handler, handler))
        MethodTrace.end(94115)
    }

    fun getTempPwdList(deviceId: String, channelId: String, handler: Handler) {
        MethodTrace.begin(94116)
        rxThread.createThread(TempPwdListQueryTask(deviceId, channelId, handler, handler))
        MethodTrace.end(94116)
    }

    fun addTempPwdList(deviceId: String, channelId: String, tempPwdList: List<DoorAccessTempPwdBean>, handler: Handler) {
        MethodTrace.begin(94117)
        rxThread.createThread(TempPwdListAddTask(deviceId, channelId, tempPwdList, handler, handler))
        MethodTrace.end(94117)
    }
}
