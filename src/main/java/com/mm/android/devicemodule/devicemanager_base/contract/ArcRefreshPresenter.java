/*
 * Adds a no-argument refresh and a String title getter to IBasePresenter.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ArcRefreshPresenter extends IBasePresenter {
    void refresh();

    String getTitle();
}
