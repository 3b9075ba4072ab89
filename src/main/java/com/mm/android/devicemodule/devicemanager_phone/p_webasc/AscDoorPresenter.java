package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * ASC设备门锁Presenter接口
 */
public interface AscDoorPresenter extends IBasePresenter {

    /**
     * 加载门锁信息
     */
    void loadDoorInfo(DeviceEntity deviceInfo);

    /**
     * 打开门锁
     */
    void openDoor(DeviceEntity deviceInfo, int channelResId);
}
