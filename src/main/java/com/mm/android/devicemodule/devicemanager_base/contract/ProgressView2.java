/*
 * View contract for progress display, covering progress values, hide, error and dismiss.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ProgressView2 extends IBaseView {
    /**
     * Total comes before current, and both are int.
     */
    void showProgress(int total, int current);

    void hideProgress();

    void showProgressError();

    void dismissProgress();
}
