package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

/**
 * 太阳能设备通道Presenter接口
 */
public interface SolarIpcChannelPresenter extends IBasePresenter {

    /** 加载通道列表 */
    void loadChannels(Device device);

    /**
     * 选择/切换通道
     */
    void selectChannel(Device device, int channel);

    /**
     * 保存通道列表
     */
    void saveChannelList(Device device, List<WakeupSection> channels);
}
