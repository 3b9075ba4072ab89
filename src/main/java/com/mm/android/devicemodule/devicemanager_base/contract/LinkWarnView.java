/*
 * Declares the view callbacks for a link-warning screen: showing or hiding the warn bean, and
 * showing the device caps.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface LinkWarnView extends IBaseView {
    void showLinkWarn(LinkWarnBean linkWarnBean);

    void hideLinkWarn();

    void showWarnCaps(DeviceCaps deviceCaps);
}
