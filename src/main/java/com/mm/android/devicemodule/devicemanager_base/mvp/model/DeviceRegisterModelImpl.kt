/*
 * Implements DeviceConfigService.saveConfig by passing all five arguments, plus the fixed 15000,
 * to the provider's changeEmailPassword and returning its Boolean. The call runs on the caller's
 * thread and blocks it, and a BusinessException propagates straight to the caller.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigService
import com.mm.android.mobilecommon.exception.BusinessException

class DeviceRegisterModelImpl: DeviceConfigService {
    @Throws(BusinessException::class)
    override fun saveConfig(sn: String, userName: String, password: String, partSn: String, mode: String): Boolean {
        MethodTrace.begin(96534)
        var ret: Boolean = ProviderManager.getSaasProvider().changeEmailPassword(sn, userName, password, partSn, mode, 15000)
        MethodTrace.end(96534)
        return ret
    }
}
