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
}
