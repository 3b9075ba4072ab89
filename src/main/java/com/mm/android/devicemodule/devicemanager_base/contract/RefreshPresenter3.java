/*
 * Presenter contract with one call that refreshes its data.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RefreshPresenter3 extends IBasePresenter {
    void refreshData();
}
