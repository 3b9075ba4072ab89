/*
 * Declares what a presenter can drive on an alarm mode screen: clearing, updating and showing
 * modes, a loading state and a dialog, a count, area statuses, the alarm part list, and errors
 * given as int types.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AlarmModeView extends IBaseView {
    void clearAlarmModes();

    /**
     * Takes an int flag together with the area mode request it applies to.
     */
    void updateAlarmMode(int flag, ArcDeviceAreaModeReq req);

    void showAlarmModeEmpty();

    void hideModeDialog();

    void showModeLoading();

    /**
     * Takes the same request and ArcSetModeBean pair as setAlarmMode.
     */
    void showModeResult(ArcDeviceAreaModeReq req, ArcSetModeBean setModeBean);

    void showModeCount(int count);

    void showModeDetail(ArcDeviceAreaModeReq req);

    /**
     * Area statuses arrive as TelriLorAreaStatus entries, and alarm parts arrive separately
     * through showAlarmParts.
     */
    void showAreaStatus(List<TelriLorAreaStatus> list);

    void showAlarmParts(List<AlarmPartEntity> list);

    void setAlarmMode(ArcDeviceAreaModeReq req, ArcSetModeBean setModeBean);

    void showModeError(int errType);
}
