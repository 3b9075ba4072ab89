package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * 太阳能设备工作模式View接口
 */
public interface SolarWorkModeView extends IBaseView {

    /**
     * 显示工作模式信息
     * @param workMode 工作模式
     */
    void showWorkMode(SolarWorkMode workMode);

    /**
     * 显示加载状态
     */
    void showWorkModeLoading();

    /**
     * 隐藏加载状态
     */
    void hideWorkModeLoading();

    /**
     * 显示错误消息
     */
    void showErrorMessage(String message);

    /**
     * 显示成功消息
     */
    void showSuccessMessage(String message);
}
