/*
 * View contract for a CMS screen, covering button and info display, a page total and an item
 * count, an enabled state and list clearing.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface CmsView extends IBaseView {
    void showCmsButton(ButtonElement button);

    void clearCmsList();

    /**
     * Takes a page total, which is distinct from the item count that showCmsCount receives.
     */
    void showCmsPage(int pages);

    void showCmsCount(int count);

    void setCmsEnabled(boolean enabled);

    void refreshCms();

    void showCmsInfo(CMSInfo cmsInfo);
}
