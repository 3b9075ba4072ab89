/*
 * Declares a presenter with a single start call.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RefreshPresenter extends IBasePresenter {
    void start();
}
