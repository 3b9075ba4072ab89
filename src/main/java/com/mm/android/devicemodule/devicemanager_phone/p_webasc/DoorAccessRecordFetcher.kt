/*
 * Fetches one page of door-access records for a device, optionally narrowed by serial. A null list
 * or a BusinessException goes back to the caller, and the presenter treats null as failure.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import app.provider2.ProviderManager
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace

class DoorAccessRecordFetcher {

    @Throws(BusinessException::class)
    fun getDoorAccessRecords(deviceEntity: DeviceEntity, deviceSn: String?, pageIndex: Int): List<DoorAccessCardRecordMessage>? {
        MethodTrace.B(96980)
        val records = ProviderManager.getSassProvider().queryDoorAccessRecords(deviceEntity, deviceSn, pageIndex, 30000)
        MethodTrace.F(96980)
        return records
    }

}
