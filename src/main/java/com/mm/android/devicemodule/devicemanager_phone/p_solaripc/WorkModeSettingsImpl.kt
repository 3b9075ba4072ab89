/*
 * Reads a solar camera's work mode through the provider, passing 60000 as the last argument. It
 * reports work-mode support by returning the result of a device wake-up call made with 15000, so
 * the support answer is exactly that wake-up's outcome.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import app.provider2.ProviderManager
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace

class WorkModeSettingsImpl : SolarWorkModeRepository {

    @Throws(BusinessException::class)
    override fun getWorkMode(device: Device): SolarWorkMode {
        MethodTrace.begin(101373)
        val result = ProviderManager.getSassProvider().getSolarWorkMode(device, 1000 * 60)
        MethodTrace.end(101373)
        return result
    }

    @Throws(BusinessException::class)
    override fun checkWorkModeSupported(device: Device): Boolean {
        MethodTrace.begin(101374)
        val result = ProviderManager.getSassProvider().wakeUpDevice(device, 1000 * 15)
        MethodTrace.end(101374)
        return result
    }
}
