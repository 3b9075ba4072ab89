/*
 * Declares a presenter that switches mode with a 3C flag and a confirm flag, then applies it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ModeSwitchPresenter extends IBasePresenter {
    void switchMode(boolean is3C, boolean confirm);

    void applyMode();
}
