/*
 * Declares reading and writing a device's disable-linkage time section, with results delivered to
 * a Handler. The two default methods only forward to getLinkageTime and setLinkageTime, so an
 * implementation needs to supply just those two.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;

public interface DeviceLinkageModel {
    void getLinkageTime(Handler handler, Device device);

    void setLinkageTime(Handler handler, Device device, boolean enable, NET_CFG_DISABLE_LINKAGE_TIME_SECTION timeSection);

    /** Reads the disable-linkage time section (same as getLinkageTime). */
    default void getDisableLinkageTime(Handler handler, Device device) {
        getLinkageTime(handler, device);
    }

    /** Writes the disable-linkage time section (same as setLinkageTime). */
    default void setDisableLinkageTime(Handler handler, Device device, boolean enable, NET_CFG_DISABLE_LINKAGE_TIME_SECTION timeSection) {
        setLinkageTime(handler, device, enable, timeSection);
    }
}
