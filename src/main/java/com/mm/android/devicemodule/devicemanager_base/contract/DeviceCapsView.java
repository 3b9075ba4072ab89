/*
 * Declares what a device capability screen can show: a DeviceCaps object, the model and serial
 * strings, and enabled switches for sharing, pan-tilt-zoom, alarm and cloud.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceCapsView extends IBaseView {
    void showCaps(DeviceCaps deviceCaps);

    void setEnabled(boolean isEnabled);

    void setShared(boolean isSupportShare);

    void setPtzEnabled(boolean isSupportPtz);

    void setAlarmEnabled(boolean isSupportAlarm);

    /**
     * Forwards its flag unchanged to setCapsEnabled, so an implementation that overrides only
     * setCapsEnabled also receives the cloud switch there.
     */
    default void setCloudEnabled(boolean isSupportCloud) { setCapsEnabled(isSupportCloud); }

    /** The switch of the setting just saved. */
    void setCapsEnabled(boolean enabled);

    void showModel(String model);

    void showSerial(String serial);
}
