/*
 * View contract that hides the wired network settings or shows them from an ArcWiredNetWorkBean.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface WiredNetView extends IBaseView {
    void hideWiredNet();

    void showWiredNet(ArcWiredNetWorkBean arcWiredNetWorkBean);
}
