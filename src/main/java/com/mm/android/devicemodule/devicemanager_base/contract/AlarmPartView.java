/*
 * View contract through which a presenter pushes alarm-part results to the screen, covering
 * filled, empty and hidden list states.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AlarmPartView extends IBaseView {
    void showAlarmParts(List<AlarmPartEntity> list);

    void showAlarmPartEmpty();

    /**
     * The count is delivered by its own call, apart from the list.
     */
    void showAlarmPartCount(int count);

    void hideAlarmParts();
}
