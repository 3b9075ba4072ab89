/*
 * Presenter contract that loads wired network settings and saves an ArcWiredNetWorkBean.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface WiredNetPresenter extends IBasePresenter {
    void loadWiredNet();

    /**
     * Takes the same bean type that WiredNetView.showWiredNet receives.
     */
    void saveWiredNet(ArcWiredNetWorkBean arcWiredNetWorkBean);
}
