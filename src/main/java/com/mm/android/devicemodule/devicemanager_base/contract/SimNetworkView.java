/*
 * View callbacks for SIM network info, a SIM status string, device capabilities, a switch state
 * and hiding progress.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface SimNetworkView extends IBaseView {

    void showNetworkInfo(ArcSIMNetWorkBean bean);

    /**
     * state is a String, so the view shows it as given, with no int code to map.
     */
    void showSimStatus(String state);

    void showDeviceCaps(DeviceCaps caps);

    void setSwitchState(boolean isOpen);

    void hideProgress();
}
