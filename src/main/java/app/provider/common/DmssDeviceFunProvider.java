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

    // Names the callers use (app shell); each is the job of the member it calls.

    /** Checks a device's video-encryption password with the cloud and keeps the decoded one. */
    default void verifyEncryptionPassword(String deviceId, String password, Handler handler) { openFunPage(deviceId, password, handler); }

    default void sendPassword(String deviceSn, String password, Handler handler) { openFunPage(deviceSn, password, handler); }

    /** The summer-time page of a device (the device info page). */
    default Class getDecodeProvider() { return getFunInfoActivityClass(); }
}
