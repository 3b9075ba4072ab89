/*
 * Presenter for a paged, filterable, sortable device list with a selected index, single-item
 * removal and commit.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.TreeMap;

public interface DeviceListPresenter3 extends IBasePresenter {

    void loadList();

    /**
     * A TreeMap keeps its keys in ascending order, so keys 3, 1 and 2 are iterated as 1, 2, 3.
     */
    TreeMap<Integer, String> getIndexMap();

    ResponseMapInfo getResponseInfo();

    void sortList();

    void setSelectedIndex(int position);

    void setFilter(String keyword);

    void commitList();

    void loadMore();

    void clearList();

    void removeItem(int index);

    int getItemCount();

    Device getDevice();
}
