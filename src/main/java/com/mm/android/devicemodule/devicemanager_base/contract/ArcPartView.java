package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract for a part screen, covering list state, pairing, upgrade progress, capabilities
 * and online status.
 */
public interface ArcPartView extends IBaseView {
    void setPartAlarmEnabled(boolean state);

    void showPartCount(int count);

    void clearPartList();

    void showPartUpgrade(ArcPartUpgrade arcPartUpgrade);

    void showUpgradeStart();

    void hidePartDialog();

    void showPartEmpty();

    /**
     * Both strings come in one call so the pair is shown in a single update.
     */
    void showPartPair(String first, String second);

    void setPartSelected(boolean state);

    void showPartInfo(ArcPartInfo arcPartInfo);

    void showPartIndex(int index);

    void dismissUpgrade();

    void reloadParts();

    void showPartProgress();

    void showDeviceCaps(DeviceCaps deviceCaps);

    void onPartsLoaded();

    void showPartDevice(Device device);

    void showPartError();

    void setPartOnline(boolean state);

    void showPartName(String name);

    void notifyPartChanged();

    void resetPartState();

    void showPartTip();
}
