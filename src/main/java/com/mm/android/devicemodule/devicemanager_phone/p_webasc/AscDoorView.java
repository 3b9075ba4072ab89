package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import com.mm.android.mobilecommon.entity.device.AscDoorChannel;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

/**
 * ASC设备门锁View接口
 */
public interface AscDoorView extends IBaseView {

    /**
     * 显示门名称
     */
    void showDoorName(String doorName);

    /**
     * 显示门锁通道列表
     */
    void showDoorChannels(List<AscDoorChannel> channelResId);

    /**
     * 显示加载状态
     */
    void showDoorLoading();

    /**
     * 隐藏加载状态
     */
    void hideDoorLoading();

    /**
     * 显示错误消息
     */
    void showErrorMessage(String message);

}
