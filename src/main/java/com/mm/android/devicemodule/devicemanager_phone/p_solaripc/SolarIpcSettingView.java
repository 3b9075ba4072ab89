package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * 太阳能设备设置View接口
 */
public interface SolarIpcSettingView extends IBaseView {

    /**
     * 设置开关状态
     */
    void setSwitchChecked(boolean checked);

    /**
     * 设备设置结果回调
     */
    void onSettingResult(boolean success, Integer errorCode, String settingType);
}
