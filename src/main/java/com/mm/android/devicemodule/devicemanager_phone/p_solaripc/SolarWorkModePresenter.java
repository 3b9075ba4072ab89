package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * 太阳能设备工作模式Presenter接口
 */
public interface SolarWorkModePresenter extends IBasePresenter {

    /** 加载工作模式信息 */
    void loadWorkMode(Device device);

    /** 切换工作模式 */
    void switchWorkMode(Device device);
}
