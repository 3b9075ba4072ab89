/*
 * View contract for a channel screen that works in both directions: it takes display updates, and
 * it returns its current channel index, channel entity and device entity when the presenter asks.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ChannelView2 extends IBaseView {
    int getChannelIndex();

    void showChannelNo(int channelNo);

    void showChannelStatus(int status);

    ChannelEntity getChannelEntity();

    /**
     * The three five-boolean methods take their flags by position only, so callers and
     * implementations must agree on the order, because swapped flags still compile.
     */
    void setChannelFlags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth);

    void setChannelRecord(boolean record);

    DeviceEntity getDeviceEntity();

    void setChannelPermissions(boolean first, boolean second, boolean third, boolean fourth, boolean fifth);

    void showChannelCount(int count);

    void setChannelStates(boolean first, boolean second, boolean third, boolean fourth, boolean fifth);

    void showChannelTip(int tipId);
}
