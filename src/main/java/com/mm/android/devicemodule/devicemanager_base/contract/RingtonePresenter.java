/*
 * Presenter contract for ringtones, covering play and stop, reading the config, device and volume,
 * saving a config, and an enabled switch.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RingtonePresenter extends IBasePresenter {

    void playRingtone();

    RingstoneConfig getRingtoneConfig();

    Device getRingtoneDevice();

    int getRingtoneVolume();

    /**
     * Takes a RingstoneConfig, the same type that getRingtoneConfig returns.
     */
    void saveRingtoneConfig(RingstoneConfig ringstoneConfig);

    void setRingtoneEnabled(boolean enabled);

    void stopRingtone();
}
