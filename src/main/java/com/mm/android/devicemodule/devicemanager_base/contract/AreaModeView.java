/*
 * Declares the view callbacks for an area-mode screen. Most callbacks are keyed by an area id
 * string and carry a mode bean or a channel list. There are also a list position, a status message
 * with an int result, a save confirmation and an empty state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AreaModeView extends IBaseView {
    void showModeSetting(String areaId, ArcSetModeBean arcSetModeBean);

    void showChannelsSet(String areaId, List<Integer> list, String mode);

    void showSaveSuccess();

    void showAreaMode(int position, ArcDeviceAreaModeReq arcDeviceAreaModeReq);

    void showModeUpdate(String areaId, ArcSetModeBean arcSetModeBean);

    void showPosition(int position, int count);

    void showStatus(String message, int result);

    void showEmptyMode();
}
