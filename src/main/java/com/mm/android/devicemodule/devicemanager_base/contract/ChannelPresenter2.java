/*
 * Presenter setters for a remark, a volume with a direction, and an interval time for a channel.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ChannelPresenter2 extends IBasePresenter {
    void setRemark(String remark);
    /**
     * volume arrives as a String, so any parsing or range check is left to the implementation.
     */
    void setVolume(String volume, int direction);
    void setTime(String intervalTime, int channelIndex, int count);
}
