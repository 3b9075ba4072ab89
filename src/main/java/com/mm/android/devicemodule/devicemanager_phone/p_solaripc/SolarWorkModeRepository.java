package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.exception.BusinessException;

/**
 * 太阳能设备工作模式仓库接口
 */
public interface SolarWorkModeRepository {

    /**
     * 获取太阳能设备工作模式
     * @param device 设备
     * @return SolarWorkMode
     */
    SolarWorkMode getWorkMode(Device device) throws BusinessException;

    /** 检测是否支持工作模式 */
    boolean checkWorkModeSupported(Device device) throws BusinessException;
}
