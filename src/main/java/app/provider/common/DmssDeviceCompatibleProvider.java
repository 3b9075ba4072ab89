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
}
