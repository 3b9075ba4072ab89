/*
 * Declares the view callbacks for a channel settings screen: a device list with a retry flag, the
 * serial, title, name and a searching state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShowItem;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ChannelSettingsView extends IBaseView {
    void showDeviceList(List<SubscribeShowItem> entities, boolean retry);

    void showSerial(String serial);

    void showSearching(boolean searching);

    /**
     * Returns nothing despite its name, so it works as a notification and not as a getter.
     */
    void currentDevice();

    void showTitle(String title);

    void showName(String name);
}
