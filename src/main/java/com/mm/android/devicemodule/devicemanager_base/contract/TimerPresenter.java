/*
 * Presenter contract that starts a timer and sets its int interval.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface TimerPresenter extends IBasePresenter {
    void startTimer();

    void setTimerInterval(int intervalMs);
}
