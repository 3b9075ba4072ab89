/*
 * Presenter of on and off settings: enable or disable all, auto sync with immediate sync and
 * reset, and notify, vibrate and sound flags.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SwitchPresenter extends IBasePresenter {
    void enableAll();

    void disableAll();

    void setAutoSync(boolean autoSync);

    void syncNow();

    void resetSync();

    void setNotify(boolean notify);

    void setVibrate(boolean vibrate);
    void setSound(boolean sound);

}
