/*
 * Declares a view that shows a part info bean and hides a spinner.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface PartInfoView extends IBaseView {
    void showPartInfo(ArcPartInfo arcPartInfo);

    void hideSpinner();
}
