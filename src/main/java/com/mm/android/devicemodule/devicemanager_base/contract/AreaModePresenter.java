/*
 * Declares presenter operations on area modes. Areas are selected, added and deleted by plain
 * strings, saveAreaMode and updateAreaMode take a full request bean, and isAreaEnabled reports a
 * single flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AreaModePresenter extends IBasePresenter {
    void deleteArea(String arcAreaMode);

    void saveAreaMode(ArcDeviceAreaModeReq arcDeviceAreaModeReq);

    void selectArea(String areaName);

    void updateAreaMode(ArcDeviceAreaModeReq arcDeviceAreaModeReq);

    void addArea(String areaName, String areaKey, String areaModel, String areaMode);

    boolean isAreaEnabled();
}
