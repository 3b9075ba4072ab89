/*
 * View callbacks for a searchable list of FaceGroupItem entries, with an empty-state toggle, page
 * count and error text.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.FaceGroupItem;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceSearchView extends IBaseView {
    void showDeviceList(List<FaceGroupItem> list, boolean isLoadData);
    void setEmptyState(boolean isView);
    void showPageCount(int count);
    void showErrorMessage(String message);
}
