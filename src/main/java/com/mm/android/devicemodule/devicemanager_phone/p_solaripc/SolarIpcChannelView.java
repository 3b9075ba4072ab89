package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

/**
 * 太阳能设备通道View接口
 */
public interface SolarIpcChannelView extends IBaseView {

    /**
     * 通道列表加载结果回调
     */
    void onChannelsLoaded(boolean success, Integer errorCode, String errorMessage,List<WakeupSection> timeSlots);

    /**
     * 通道选择结果回调
     */
    void onChannelSelected(boolean success, int channel);

    /**
     * 保存结果回调
     */
    void onSaveResult(boolean success, Integer errorCode, String errorMessage);
}
