/*
 * Starts the add-device screen through an ARouter path, asking for camera permission first when
 * addWay is 100. In that case navigation runs inside the permission callback, after the request
 * resolves, and it happens whether or not permission was granted; a refusal only adds a toast.
 * startAddDevice forwards the caller's extras, while openWifiConfig sends addWay alone. init and
 * uninit do nothing, and no state is held between calls.
 */
package app.devicesetup.wifi;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.provider.common.DeviceAddProvider;

import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.p_wificheck.WifiCheckActivity;
import com.mm.android.mobilecommon.ext.PermissionExtKt;
import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class WifiCheckNavigator implements DeviceAddProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void uninit() {

    }

    @Override
    public Class getAddDeviceActivityClass() {
        // This class is reported as the add-device activity, while both start methods navigate by
        // router path rather than by this class.
        return WifiCheckActivity.class;
    }

    @Override
    public void startAddDevice(final Activity activity, final int addWay, final Bundle extras) {
        MethodTrace.enter(29980);
        // Only addWay 100 goes through the permission request; every other value navigates at
        // once.
        if(addWay == 100){
            String appName = UIUtils.getAppName(activity);
            // String.format fills the permission tip with the app name. The callback receives
            // whether the camera permission was granted.
            PermissionExtKt.requestCameraPermission(activity, String.format(activity.getString(StringResources.permission_camera_tips), appName), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isGranted) {
                    MethodTrace.enter(31310);
                    if(isGranted){
                        Postcard route = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
                        // extras are applied before addWay, so the addWay value set afterwards is
                        // the one that is sent.
                        route.with(extras);
                        route.withInt("addWay", addWay);
                        route.navigation();
                    } else {
                        // A refusal only adds the toast; the same route is still opened.
                        Toast.makeText(activity, StringResources.permission_refused_tips,Toast.LENGTH_LONG).show();
                        Postcard route = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
                        route.with(extras);
                        route.withInt("addWay", addWay);
                        route.navigation();
                    }
                    MethodTrace.exit(31310);
                    return null;
                }
            });
        } else {
            Postcard route = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
            route.with(extras);
            route.withInt("addWay", addWay);
            route.navigation();
        }
        MethodTrace.exit(29980);
    }

    @Override
    public void openWifiConfig(Context activity, int addWay) {
        MethodTrace.enter(29979);
        // Same permission gate as startAddDevice, but the route carries only addWay and no extras.
        if(addWay == 100){
            String appName = UIUtils.getAppName(activity);
            PermissionExtKt.requestCameraPermission(activity, String.format(activity.getString(StringResources.permission_camera_tips), appName), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isGranted) {
                    MethodTrace.enter(31733);
                    if(isGranted){
                        Postcard route = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
                        route.withInt("addWay", addWay);
                        route.navigation();
                    } else {
                        Toast.makeText(activity, StringResources.permission_refused_tips,Toast.LENGTH_LONG).show();
                        Postcard route = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
                        route.withInt("addWay", addWay);
                        route.navigation();
                    }
                    MethodTrace.exit(31733);
                    return null;
                }
            });
        } else {
            Postcard route = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
            route.withInt("addWay", addWay);
            route.navigation();
        }
        MethodTrace.exit(29979);
    }
}
