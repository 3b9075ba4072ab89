/*
 * Declares presenter calls for SIM settings: an enable toggle, load, clear, and saving three SIM
 * beans at once.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SimCardPresenter extends IBasePresenter {
    void setSimEnabled(boolean enabled);

    void loadSimInfo();

    /**
     * Takes three separate ArcSIMBean values nested in ArcSIMNetWorkBean, one per slot, in a fixed
     * order.
     */
    void saveSimInfo(ArcSIMNetWorkBean.ArcSIMBean firstSim, ArcSIMNetWorkBean.ArcSIMBean secondSim, ArcSIMNetWorkBean.ArcSIMBean thirdSim);

    void clearSimInfo();
}
