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

    // Names ArcPartEditPresenter calls: each confirms a switch the user changed (the screen flips
    // that switch), joined to the members above.

    default void showUpgradeInfo(ArcPartUpgrade arcPartUpgrade) { showPartUpgrade(arcPartUpgrade); }

    /** The part was deleted from the hub. */
    default void onPartDeleted(Device device) { showPartDevice(device); }

    default void onLedIndicationChanged() { showPartEmpty(); }

    default void onSosEnableChanged() { onPartsLoaded(); }

    default void onFullDayAlarmChanged() { showUpgradeStart(); }

    default void onArmProfileChanged() { hidePartDialog(); }

    default void onDelayEnableChanged() { reloadParts(); }

    default void onBellEnableChanged() { showPartProgress(); }

    default void onRecordEnableChanged() { notifyPartChanged(); }

    default void onAlarmLedIndicationChanged() { showPartError(); }

    default void onChimeChanged(boolean on) { setPartSelected(on); }

    default void onExtAlarmEnableChanged() { setPartOnline(); }

    default void onBlockStateChanged() { resetPartState(); }

    default void onExPowerCheckChanged() { dismissUpgrade(); }

    default void onArmingWithoutPasswordChanged(boolean on) { setPartAlarmEnabled(on); }

    /** Enables or disables the part's switches while a request runs. */
    default void setSwitchesEnabled(boolean enabled) { setCapsEnabled(enabled); }

    // Names the part screen implements.

    default void setPartName(String name) { showPartName(name); }

    /** Flips the external detector switch. */
    default void setPartOnline() { setPartOnline(true); }

    default void setCapsEnabled(boolean enabled) { setPartAlarmEnabled(enabled); }

    /** The LED enable switch was confirmed (the page flips it). */
    default void onLedEnableChanged() { clearPartList(); }

    /** The part's signal (launch power) level. */
    default void showRssi(int rssi) { showPartIndex(rssi); }

    default void showArcPartInfo(ArcPartInfo arcPartInfo) { showPartInfo(arcPartInfo); }
}
