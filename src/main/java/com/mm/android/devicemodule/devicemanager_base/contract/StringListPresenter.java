/*
 * Presenter contract that filters and refreshes a string list and exposes the list and a selected
 * DeviceEntity.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface StringListPresenter extends IBasePresenter {
    void filterStringList(List<String> list);

    DeviceEntity getSelectedDevice();

    /**
     * Returns an ArrayList, the same type that StringListView.showStringList accepts.
     */
    ArrayList<String> getStringList();

    void refreshStringList();
}
