/*
 * Adds a single no-argument refresh to IBasePresenter.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RefreshablePresenter extends IBasePresenter {
    void refresh();
}
