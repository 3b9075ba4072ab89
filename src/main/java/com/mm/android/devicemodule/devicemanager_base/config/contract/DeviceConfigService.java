/*
 * Service contract that saves one device configuration command and reports success as a boolean,
 * or may throw BusinessException.
 */
package com.mm.android.devicemodule.devicemanager_base.config.contract;

import com.mm.android.mobilecommon.exception.BusinessException;

public interface DeviceConfigService {

    public boolean saveConfig(String cmd, String topic, String message, String requestId, String deviceSN) throws BusinessException;
}
