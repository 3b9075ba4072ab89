package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.List;

/**
 * 太阳能设备数据仓库接口
 */
public interface SolarIpcRepository {

    /** 加载设备设置 */
    boolean loadSettings(Device device) throws BusinessException;

    /**
     * 保存设备通道设置
     */
    boolean saveChannels(Device device, List<WakeupSection> channels, String command) throws BusinessException;

    /** 保存通用设备设置 */
    boolean saveSetting(Device device, String settingName, String settingValue, String settingType
    ) throws BusinessException;

}
