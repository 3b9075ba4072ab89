package app.provider.common;

import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.IBaseProvider;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reached at "/DMSSDeviceModule/provider/DMSSDeviceCompatibleProvider", the same module as
 * DmssDeviceFunProvider.
 */
public interface DmssDeviceCompatibleProvider extends IBaseProvider {
    Fragment createDeviceFragment(boolean flag);

    Fragment getDeviceDetailFragment();

    Fragment getDeviceListFragment();

    Class getDeviceDetailActivity();

    int getDeviceType();

    Class getDeviceInfoActivity();

    Class getDeviceSearchActivity();

    Fragment getDeviceSearchFragment();

    Class getDeviceSettingsActivity();

    Class getDeviceEditActivity();

    Class getDeviceListActivity();

    /**
     * Maps string keys to lists of integer ids, declared as concrete HashMap and ArrayList types.
     */
    HashMap<String, ArrayList<Integer>> getDeviceGroupMap();

    boolean isDeviceFragment(Fragment fragment);

    // ---- names the device module's pages call (added by the device module part; app/device/navigation/DeviceModuleNavigator implements them) ----

    /** The alarm hub (ARC) home page. */
    Class getArcHomeActivityClass();

    /** The page of one alarm part (extras "device", "device_part"). */
    Class getDevicePartActivityClass();

    /** Row layout of the time zone list. */
    int getTimeZoneItemLayoutId();

    /** The file of a channel's last picture (cover). */
    String getCachedImagePath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port);

    /** The device push channels by alarm type (the alarm hub's push map). */
    default HashMap<String, ArrayList<Integer>> getPushChannelMap() { return getDeviceGroupMap(); }

    // Names the device-function bridge (app/module/bridge/ModuleBridgeImpl) calls; each is the page named.

    default Fragment getFunFragment() { return getDeviceListFragment(); }

    default Fragment getFunDetailFragment() { return getDeviceDetailFragment(); }

    default Fragment getFunSettingFragment() { return getDeviceSearchFragment(); }

    default Fragment getFunListFragment(boolean refresh) { return createDeviceFragment(refresh); }

    default Class getFunActivity() { return getDeviceListActivity(); }

    default Class getFunInfoActivity() { return getDeviceInfoActivity(); }

    default Class getFunSearchActivity() { return getDeviceSearchActivity(); }

    // Names more device-module pages call through ProviderFactory.getDeviceProvider() (device module part).

    /** The live-view page of a wired alarm box (the play module's preview page with these extras). */
    default Fragment createPreviewFragment(android.os.Bundle bundle) { return app.provider2.ProviderFactory.getDmssPlayCompatibleProvider().createPreviewFragment(bundle); }

    /** Starts adding a device (the add-device wizard). */
    default void goAddDevice(android.app.Activity activity, int requestCode) { app.provider2.ProviderFactory.getDeviceAddProvider().startAddDevice(activity, requestCode); }

    /** Switches one ability of a device channel on the cloud (the cloud API's setAbilityStatus). */
    default boolean setAbilityStatus(String deviceSn, String channelId, com.mm.android.mobilecommon.entity.user.AbilityStatusInfo info, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().setAbilityStatus(deviceSn, channelId, info, timeout);
    }

    /** The page shown after an ARC3000H gateway is added: the alarm hub's home. */
    default Class getArc3000GatePreviewClass() { return getArcHomeActivityClass(); }

    /** Connects the device to a Wi-Fi network (linkAction "connect"; the cloud API's controlDeviceWifi). */
    default boolean connectDeviceWifi(String deviceSn, String ssid, String bssid, String linkAction, String password, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().controlDeviceWifi(deviceSn, ssid, bssid, linkAction, password, timeout);
    }

    /** Upgrades an alarm part from the package URL (UpgradeAp; the cloud API's verifyDeviceToken). */
    default boolean upgradeArcPart(String deviceSn, String partSn, String packageUrl, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().verifyDeviceToken(deviceSn, partSn, packageUrl, timeout);
    }

    /** The upgrade offer of an alarm part (the cloud API's getArcPartUpgrade). */
    default com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade getArcPartUpgradeInfo(String deviceSn, String partSn, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().getArcPartUpgrade(deviceSn, partSn, timeout);
    }

    /** The upgrade progress of an alarm part (RemoteDeviceUpgradeProgressGet; the cloud API's queryUserUpgradeStatus). */
    default com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo getArcPartUpgradeStatus(String deviceSn, String partSn, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().queryUserUpgradeStatus(deviceSn, partSn, timeout);
    }

    /** The motion-detect region of a device (the cloud API's getDetectRegion). */
    default com.mm.android.mobilecommon.entity.DetectRegion getDetectRegion(String deviceSn, String user, String password, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().getDetectRegion(deviceSn, user, password, timeout);
    }

    /** Saves the motion-detect region of a device (the cloud API's setDetectRegion). */
    default boolean setDetectRegion(String deviceSn, String user, String password, com.mm.android.mobilecommon.entity.DetectRegion region, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().setDetectRegion(deviceSn, user, password, region, timeout);
    }

    /** The scenes an alarm part can join, of one scene type (the cloud API's getSceneBean). */
    default com.mm.android.mobilecommon.entity.arc.SceneBeanInfo getSceneBeanInfo(String deviceId, String devUser, String devPassword, String partSn, int type, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().getSceneBean(deviceId, devUser, devPassword, partSn, type, timeout);
    }

    /** The page that takes over a reverse share (extras devices, deleteDevices, companyId, companyName, msgId; started for result). */
    Class getReverseShareActivityClass();

    /** Changes a phone of the alarm hub's communication list (UpdateCommunicationList; the cloud API's createAuthorityGroup). */
    default boolean modifyArcPhone(String deviceSn, String user, String password, int index, String mobile, java.util.List<String> smsEventTypes, java.util.List<String> callEventTypes, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().createAuthorityGroup(deviceSn, user, password, index, mobile, smsEventTypes, callEventTypes, timeout);
    }

    /** Adds a phone to the alarm hub's communication list (AddCommunicationList; the cloud API's updateDeviceLists). */
    default boolean addArcPhone(String deviceSn, String user, String password, String mobile, java.util.List<String> smsEventTypes, java.util.List<String> callEventTypes, int timeout) throws com.mm.android.mobilecommon.exception.BusinessException {
        return app.provider2.ProviderFactory.getSaasProvider().updateDeviceLists(deviceSn, user, password, mobile, smsEventTypes, callEventTypes, timeout);
    }
}
