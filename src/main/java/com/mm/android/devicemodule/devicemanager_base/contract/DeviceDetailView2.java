/*
 * View callbacks for a device detail screen: device info with title and mac, part info or an
 * empty-parts state, a percent, a count, an alarm part, server ip and port, capabilities and an
 * enable flag.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceDetailView2 extends IBaseView {
    void showDeviceInfo(Device device, String title, String mac);
    void showEmptyParts();
    void showPartInfo(ArcPartInfo partInfo);
    void showDismiss();
    void showPercent(int integer);
    void showCount(int size);
    void showAlarmPart(AlarmPartEntity mAlarmPartEntity);
    /**
     * ip and port both arrive as Strings, so the view shows them as given, with no numeric
     * parsing.
     */
    void showServer(String ip, String port);
    void showCaps(DeviceCaps caps);
    void setCapsEnabled(boolean enable);
    void showTitle(String title);
}
