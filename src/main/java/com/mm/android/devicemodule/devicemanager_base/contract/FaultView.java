/*
 * Declares two ways to show a fault: as a text string or as a TelriLorFaultBean.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface FaultView extends IBaseView {
    void showFaultText(String faultText);
    void showFault(TelriLorFaultBean fault);
}
