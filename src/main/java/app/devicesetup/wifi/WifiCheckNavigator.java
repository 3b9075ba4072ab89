package app.devicesetup.wifi;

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

import kotlin.jvm.b.l;
import kotlin.u;

/**
 * Keeps no state, so init and uninit have nothing to do.
 */
public class WifiCheckNavigator implements DeviceAddProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void uninit() {

    }

    @Override
    public Class getAddDeviceActivityClass() {
        return WifiCheckActivity.class;
    }

    @Override
    public void startAddDevice(final Activity activity, final int addWay, final Bundle extras) {
        MethodTrace.enter(29980);
        // For addWay 100 the camera permission is requested first. A refusal only adds a toast;
        // the same calls on the same path and values follow either way. Other values skip the
        // request.
        if(addWay == 100){
            String appName = UIUtils.getAppName(activity);
            // activity, addWay and extras are read later inside the callback, so they must stay
            // final.
            PermissionExtKt.requestCameraPermission(activity, String.format(activity.getString(StringResources.permission_camera_tips), appName), new l<Boolean, u>() {
                @Override
                public u invoke(Boolean isGranted) {
                    MethodTrace.enter(31310);
                    if(isGranted){
                        c.a.a.a.b.a route = c.a.a.a.c.a.c().a("/deviceaddmodule/activity/AddDeviceActivity");
                        route.I(extras);
                        route.P("addWay", addWay);
                        route.A();
                    } else {
                        Toast.makeText(activity, StringResources.permission_refused_tips,Toast.LENGTH_LONG).show();
                        c.a.a.a.b.a route = c.a.a.a.c.a.c().a("/deviceaddmodule/activity/AddDeviceActivity");
                        route.I(extras);
                        route.P("addWay", addWay);
                        route.A();
                    }
                    MethodTrace.exit(31310);
                    return null;
                }
            });
        } else {
            c.a.a.a.b.a route = c.a.a.a.c.a.c().a("/deviceaddmodule/activity/AddDeviceActivity");
            route.I(extras);
            route.P("addWay", addWay);
            route.A();
        }
        MethodTrace.exit(29980);
    }

    @Override
    public void openWifiConfig(Context activity, int addWay) {
        MethodTrace.enter(29979);
        if(addWay == 100){
            String appName = UIUtils.getAppName(activity);
            PermissionExtKt.requestCameraPermission(activity, String.format(activity.getString(StringResources.permission_camera_tips), appName), new l<Boolean, u>() {
                @Override
                public u invoke(Boolean isGranted) {
                    MethodTrace.enter(31733);
                    if(isGranted){
                        c.a.a.a.b.a route = c.a.a.a.c.a.c().a("/deviceaddmodule/activity/AddDeviceActivity");
                        route.P("addWay", addWay);
                        route.A();
                    } else {
                        Toast.makeText(activity, StringResources.permission_refused_tips,Toast.LENGTH_LONG).show();
                        c.a.a.a.b.a route = c.a.a.a.c.a.c().a("/deviceaddmodule/activity/AddDeviceActivity");
                        route.P("addWay", addWay);
                        route.A();
                    }
                    MethodTrace.exit(31733);
                    return null;
                }
            });
        } else {
            c.a.a.a.b.a route = c.a.a.a.c.a.c().a("/deviceaddmodule/activity/AddDeviceActivity");
            route.P("addWay", addWay);
            route.A();
        }
        MethodTrace.exit(29979);
    }
}
