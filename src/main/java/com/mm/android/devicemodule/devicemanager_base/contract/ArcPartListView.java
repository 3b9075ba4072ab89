/*
 * View contract for an ARC part list screen that receives the parts together with a title and a
 * message given as plain strings.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ArcPartListView extends IBaseView {
    void showArcPartList(List<ArcPartInfo> arcPartInfos);

    void showPartTitle(String title);

    void showPartMessage(String message);
}
