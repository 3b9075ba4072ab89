/*
 * Declares a presenter that sets a system name and returns a SolarSystemItem.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SolarSystemPresenter extends IBasePresenter {
    void setSystemName(String systemName);
    SolarSystemItem getSolarSystem();
}
