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
}
