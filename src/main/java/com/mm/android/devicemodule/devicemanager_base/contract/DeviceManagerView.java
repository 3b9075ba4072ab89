/*
 * Declares the large view contract that settings presenters and function pages drive. It pushes
 * device fields, upgrade checks, disk state, alarm outputs, work mode, fill light and many boolean
 * or int display flags to the screen. The trailing default methods hold no logic of their own:
 * each forwards to one member above. For example, showPenetrateEntry(true) becomes jumpToPage(407,
 * View.VISIBLE), which becomes showSize(407, 0). Changing those target members therefore also
 * changes every default name that forwards to them. Implementers must still provide every abstract
 * member.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Intent;

import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.telrilor.AllAlarmOutInfo;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceManagerView extends IBaseView {
    void showDeviceIp(String ip);

    void showDeviceSn(String sn);

    void showChannelCount(int number);

    void showErrorCode(int errorCode);

    int currentTab();

    void showUpgradeCheck(boolean canUpgrade, NET_OUT_CHECK_CLOUD_UPGRADER netOutCheckCloudUpgrader);

    void showPage(int percent, int percent2);

    void showNoDevice();

    /**
     * Starts an activity for a result, and also receives the target Class alongside the Intent and
     * request code.
     */
    void startActivityFor(Intent intent, int requestCode, Class cls);

    void showTimeout(int timeout);

    void showAlarmOut(AllAlarmOutInfo allAlarmOutInfo);

    void setSwitches(boolean isDefence, boolean isAlarm);

    void showConfirm();

    void showAddResult(boolean isSuccess, DeviceAddInfo deviceAddInfo);

    void showStatusText(String message, boolean isFail);

    /**
     * Also the target of the default setLoadState, so its int carries a sensitivity level when
     * called that way.
     */
    void showLoadState(boolean isSuccess, int errorCode);

    void hideDialog();

    void showBanner();

    void showNotice(boolean fullScreen, String reconnectDevice);

    void setRefreshing(boolean refreshing);

    void showOptions(boolean enabled, boolean textOnly);

    void showCount(int time);

    void setEnabledState(boolean ddnsCustom, boolean allowDomain);

    /**
     * Also the target of the default showRemoteConfig, which passes true for cloud and false for
     * local.
     */
    void showEnabledHint(boolean enable);

    void showHeader(int abilities);

    void showMessage(String message);

    void showFlags(boolean disabled, boolean enableColor);

    void showFooter(boolean iscloud);

    void showAddress(String s);

    void showRefreshDone();
    void showLabel(boolean isSingle, String singleChannel);

    void showIds(List<Long> ids);

    void showLoading();

    void showWorkMode(boolean isAdmin, boolean isSupport, SolarWorkMode solarWorkMode);

    /**
     * Gives presenters the hosting BaseActivity, for work that needs an Activity.
     */
    BaseActivity currentActivity();

    /**
     * Also the target of the default showDepositSwitch, which maps visible to the first argument
     * and deposited to the second.
     */
    void showSwitchState(boolean isSupport, boolean isOpenDnsEnabled);

    void showTriState(boolean dstEnable, boolean primaryServiceEnable, boolean backupServiceEnable);

    void showRange(int totalChannel, int chnNumber);

    void showPopup(boolean enable);

    /**
     * Also the target of the default showOwnerInfo, so it runs whenever the settings are shown as
     * read-only.
     */
    void showCloseDialog();

    void showTitle(String deviceSnCode);

    void showColor(int flowUsed);

    /**
     * Starts an activity without a result, also receiving the target Class.
     */
    void startActivity2(Intent intent, Class cls);

    void showSubtitle(String string);

    void showHintText(boolean isChina, String hint);

    void setVisible(boolean visible);

    void showEmptyList();

    void showVersion(boolean showIcon, String currentVersion, String newVersion, DeviceVersion deviceVersion);

    void showFillLight(FillLightLightConfigModel fillLightLightConfigModel);

    /**
     * Also the target of jumpToPage, which passes an item code as the first int and a View
     * visibility (0 or 8) as the second.
     */
    void showSize(int outOfDateTime, int deviceUsedTime);

    void showSpan(boolean stateOff, int subStream3, int subStream4);

    void hideAll();

    void showRetryCount(int scaleFactor);

    void showLevel(int iscloud);

    void setFlags(boolean isOpenLogining, boolean ddnsEnable);

    void showDiskState(int diskIndex, SDK_HARDDISK_STATE harddiskState);

    void showDiskInfo(String s, String isSecondAuth, int diskIndex);

    void setLocked(boolean locked);

    // Names the settings presenters and function pages call, joined to the members above.

    /** Sensitivity read (level) or failed. */
    default void setLoadState(boolean success, int level) { showLoadState(success, level); }

    /** The remote config entry applies: loads the cloud (true) or local (false) remote config. */
    default void showRemoteConfig(boolean isCloud) { showEnabledHint(isCloud); }

    /** The device is managed by its owner (owner token): the settings are read-only. */
    default void showOwnerInfo() { showCloseDialog(); }

    /** Shows (0) or hides (8) the settings item with that code. */
    default void jumpToPage(int item, int visibility) { showSize(item, visibility); }

    /** The deposit row: shown or not, and whether the device is deposited (same as showSwitchState). */
    default void showDepositSwitch(boolean visible, boolean deposited) { showSwitchState(visible, deposited); }

    /** The frame-rate (penetrate) row of a device with the DHPenetrate ability (row 407, see jumpToPage). */
    default void showPenetrateEntry(boolean show) { jumpToPage(407, show ? android.view.View.VISIBLE : android.view.View.GONE); }
}
