/*
 * Declares what a device info screen can show: an info text, a cleared state, a visibility switch,
 * and three flags.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceInfoView extends IBaseView {
    void showInfoText(String text);

    void clearInfo();

    void setInfoVisible(boolean isVisible);

    /**
     * Sets the cloud, favorite and shared flags together in one call.
     */
    void setInfoFlags(boolean isCloud, boolean isFavorite, boolean isShared);
}
