/*
 * Declares a presenter with one call that turns a toggle on or off.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ToggleSwitchPresenter extends IBasePresenter {
    void setToggle(boolean on);
}
