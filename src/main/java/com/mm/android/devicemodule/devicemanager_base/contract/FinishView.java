/*
 * Adds to IBaseView one no-argument callback that signals the view is finished.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface FinishView extends IBaseView {

    void showFinished();
}
