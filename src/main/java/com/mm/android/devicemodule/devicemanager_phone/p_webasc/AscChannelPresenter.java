package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * ASC设备通道Presenter接口
 */
public interface AscChannelPresenter extends IBasePresenter {

    /** 加载通道信息 */
    void loadChannel(DeviceEntity deviceEntity, int channelResid);
}
