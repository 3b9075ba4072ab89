package app.provider.common;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * Reached at "/DMSSDeviceModule/provider/DMSSDeviceFunProvider".
 */
public interface DmssDeviceFunProvider extends IBaseProvider {
    Fragment createFunDetailFragment(Bundle bundle);

    Fragment createFunFragment(Bundle bundle);

    Fragment createFunListFragment(Bundle bundle, boolean flag);

    Fragment createFunSettingFragment(Bundle bundle);

    Class getFunActivityClass();

    Class getFunInfoActivityClass();

    Class getFunSearchActivityClass();

    void openFunPage(String key, String value, Handler handler);
}
