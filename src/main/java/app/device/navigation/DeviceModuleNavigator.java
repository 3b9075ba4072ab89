/*
 * Answers the DmssDeviceCompatibleProvider queries by mapping each one to a fixed activity class,
 * a fragment, a layout resource id or a call into another helper or provider. Most methods keep no
 * state: the class getters return constants, and the list, detail and search fragment getters
 * build a new instance on every call. The only state is the cached HomeFragment, which
 * createDeviceFragment reuses across calls until an alarm-push jump forces a fresh one. The device
 * group map and the cached channel image path come from other helpers rather than being computed
 * here.
 */
package app.device.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.strings.LayoutRes;
import app.provider.common.DmssDeviceCompatibleProvider;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.AccessControlFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.TelriLorFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.TelriLorArcHomeActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudDeviceResetPwdActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.SummerTimeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devlist.DeviceListFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_home.HomeFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_home.MultiDepositActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_leaveword.LeaveWordActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceModuleNavigator implements DmssDeviceCompatibleProvider {

    /**
     * Cached by createDeviceFragment and null until its first call.
     */
    private HomeFragment homeFragment;

    /**
     * No setup or teardown is needed, so init and uninit are both empty.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void uninit() {

    }

    @Override
    public Class getDeviceDetailActivity() {

        return ArcPartActivity.class;
    }

    @Override
    public Class getDeviceEditActivity() {
        return TelriLorArcHomeActivity2.class;
    }

    @Override
    public Class getDeviceListActivity() {
        return LeaveWordActivity.class;
    }

    @Override
    public Class getDeviceSearchActivity() {

        return CloudDeviceResetPwdActivity.class;
    }

    @Override
    public Class getDeviceSettingsActivity() {
        return MultiDepositActivity.class;
    }

    @Override
    public Class getDeviceInfoActivity() {
        return SummerTimeActivity.class;
    }

    @Override
    public HashMap<String, ArrayList<Integer>> getDeviceGroupMap() {
        // Delegates to TelriLorHelper; this class adds no caching of its own.
        return TelriLorHelper.getDeviceGroupMap();
    }


    @Override
    public Fragment getDeviceListFragment() {
        // Returns a new TelriLorFragment on every call, so two calls never give the same instance.
        return new TelriLorFragment();
    }

    @Override
    public Fragment getDeviceDetailFragment() {
        return new DeviceListFragment();
    }

    @Override
    public Fragment getDeviceSearchFragment() {
        return new AccessControlFragment();
    }

    /**
     * 判空/是否为AlarmBoxFragment
     */
    @Override
    public boolean isDeviceFragment(Fragment fragment) {
        if (fragment == null) return false;
        // instanceof also matches subclasses of TelriLorFragment; any other fragment type gives
        // false.
        if (fragment instanceof TelriLorFragment) {

            return true;
        } else  {

            return false;
        }
    }

    @Override
    public int getDeviceType() {
        return LayoutRes.device_module_device_settings_timezone_item;
    }

    @Override
    public Fragment createDeviceFragment(boolean isAlarmPushJump) {
        // Reuses the cached HomeFragment unless none exists yet or the request comes from an alarm
        // push, in which case the cache is replaced. For example, calls with false, false, true
        // create a fragment, reuse it, then create another.
        if (homeFragment == null || isAlarmPushJump) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    @Override
    public Class getArcHomeActivityClass() {
        return TelriLorArcHomeActivity2.class;
    }

    @Override
    public Class getDevicePartActivityClass() {
        return ArcPartActivity.class;
    }

    @Override
    public Class getReverseShareActivityClass() {
        return com.mm.android.devicemodule.devicemanager_phone.p_home.MultiDepositActivity.class;
    }

    @Override
    public int getTimeZoneItemLayoutId() {
        return LayoutRes.device_module_device_settings_timezone_item;
    }

    @Override
    public String getCachedImagePath(String deviceIp, int channelNum, boolean isCloud, boolean isIpType, String port) {
        // Passes all five arguments unchanged to the play provider from ProviderFactory and
        // returns its path as is.
        return ProviderFactory.getDmssPlayCompatibleProvider().getChannelImagePath(deviceIp, channelNum, isCloud, isIpType, port);
    }
}
