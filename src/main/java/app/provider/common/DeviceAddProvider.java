package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * Reached at "/deviceaddmodule/provider/DeviceAddProvider". The module segment is lower-case
 * unlike the other routes, and route matching is by exact string.
 */
public interface DeviceAddProvider extends IBaseProvider {
    Class getAddDeviceActivityClass();

    void openWifiConfig(Context context, int type);

    void startAddDevice(Activity activity, int requestCode, Bundle bundle);

    // ---- names the device module calls (added by the device module part) ----

    /** Opens the add-device flow of the given kind (request code = kind). */
    default void addDevice(Activity activity, int type) { startAddDevice(activity, type, null); }

    default void goToAddDevice(Activity activity, int type) { startAddDevice(activity, type, null); }

    /** Opens the gateway page of the flow with its device ("aboutGateDevice" in the bundle). */
    default void startAboutGateDevice(Activity activity, int requestCode, Bundle bundle) {
        startAddDevice(activity, requestCode, bundle);
    }

    default void startAddDeviceForResult(Activity activity, int requestCode, Bundle bundle) {
        startAddDevice(activity, requestCode, bundle);
    }

    // Names the callers use (app shell).

    default Class getWifiCheckActivity() { return getAddDeviceActivityClass(); }

    default void openAddDevice(Activity activity, int requestCode) { startAddDevice(activity, requestCode, null); }

    default void startDeviceAdd(Activity activity, int requestCode) { startAddDevice(activity, requestCode, null); }

    /** Starts adding a device with no extras (device module's TelriLorFragment). */
    default void startAddDevice(Activity activity, int requestCode) { startAddDevice(activity, requestCode, null); }

    /** Adds a part to an alarm hub: the add flow with the hub ("aboutGateDevice") in the extras. */
    default void startAddSubDevice(Activity activity, int requestCode, Bundle bundle) { startAddDevice(activity, requestCode, bundle); }

    /** Adds a part to an area of an alarm hub ("aboutGateDevice", "arcTargetArea" in the extras). */
    default void goToAddArcPart(Activity activity, int requestCode, Bundle bundle) { startAddDevice(activity, requestCode, bundle); }
}
