package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SimplePresenter extends IBasePresenter {
    /**
     * Same signature as RefreshPresenter.start, so one method satisfies both interfaces.
     */
    void start();

    /** Stops and frees the ring player. */
    void releasePlayer();
}
