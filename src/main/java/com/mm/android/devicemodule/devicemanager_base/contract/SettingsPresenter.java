/*
 * Declares a presenter that loads, resets and saves settings, takes an int index, and sets and
 * reads an enabled flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SettingsPresenter extends IBasePresenter {
    void loadSettings();

    void resetSettings();

    void saveSettings();

    void setSettingsIndex(int index);

    void setSettingsEnabled(boolean isEnabled);

    boolean isSettingsEnabled();
}
