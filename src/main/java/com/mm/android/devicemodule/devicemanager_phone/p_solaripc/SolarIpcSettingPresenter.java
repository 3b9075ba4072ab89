package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * 太阳能设备设置Presenter接口
 */
public interface SolarIpcSettingPresenter extends IBasePresenter {

    /**
     * 刷新设备设置
     */
    void refreshSettings(Device device);

    /**
     * 保存设备设置
     */
    void saveDeviceSetting(Device device, String settingType, int value);
}
