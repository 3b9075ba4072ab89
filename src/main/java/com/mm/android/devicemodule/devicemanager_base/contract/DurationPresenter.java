/*
 * Presenter contract to apply an int duration or cancel a running task.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DurationPresenter extends IBasePresenter {
    void cancelTask();

    void applyDuration(int duration);
}
