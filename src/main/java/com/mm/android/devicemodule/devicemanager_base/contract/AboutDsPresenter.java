/*
 * Declares the presenter side of an about screen: load the about info, hand back a list of
 * AboutDSInfo to show, and track a selected tab index.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface AboutDsPresenter extends IBasePresenter {
    void loadAboutInfo();
    void showAboutInfo(List<AboutDSInfo> info);
    /**
     * selectTab takes the same int tab index that getSelectedTab returns.
     */
    void selectTab(int index);
    int getSelectedTab();
}
