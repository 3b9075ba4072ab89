/*
 * Declares a settings presenter that mixes list reads (names, addresses, counts, index, page,
 * status) with actions: setting the time, removing, naming, selecting, refreshing, searching and
 * uninit.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface DeviceSettingPresenter extends IBasePresenter {
    ArrayList<String> listNames();

    ArrayList<String> listAddresses();

    int countItems();

    int indexOfItem();

    /**
     * Takes the time zone plus two separate type ints.
     */
    void setTime(int timeZone, int type, int dstType);

    void removeItem(int index);

    void saveName(String name);

    void selectItem(int position);

    int readStatus();

    void refreshList();

    void startSearch();

    int totalCount();

    void uninit();

    int currentPage();
}
