/*
 * Declares a presenter that selects a channel by item and channel index, then confirms the choice.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceSelectPresenter extends IBasePresenter {
    void selectChannel(int itemIndex, int channelIndex);
    void confirmSelection();
}
