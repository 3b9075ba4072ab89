/*
 * Declares a presenter with one call that refreshes its data.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RefreshPresenter2 extends IBasePresenter {
    void refreshData();
}
