/*
 * Builds ARouter's route table for this app from one array, ROUTES, whose rows hold a path, a
 * RouteType and a class name. ARouter$$Root$$app maps every group that groupOf takes from those
 * paths to this class. So whenever ARouter loads any group, loadInto here runs and puts every
 * loadable route into the atlas, not only that group's routes. Two paths open the same main
 * activity class. Every path must start with a slash and contain a second slash for groupOf to
 * work.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The app's route table, in the form that ARouter's annotation processor would generate: every path that
 * the code navigates by (activity routes, some with a space kept byte for byte, and provider routes) with
 * the class it opens. A class that is not in this build, or a provider that is not an IProvider, is left
 * out, so that its path answers "no route" instead of failing the whole table.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    /** path, route type, target class. */
    static final Object[][] ROUTES = {
            // activities
            {"/MainModule/activity/CCTVMainActivityPath", RouteType.ACTIVITY, "com.mm.android.phone.main.CCTVMainActivity"},
            {"/app/activity/MainActivity", RouteType.ACTIVITY, "com.mm.android.phone.main.CCTVMainActivity"},
            {"/MainModule/activity/ FagActivity", RouteType.ACTIVITY, "com.mm.android.direct.gdmssphone.FaqActvivity"},
            {"/MainModule/activity/AccountUpgradeActivity", RouteType.ACTIVITY, "com.mm.android.phone.main.AccountUpgradeActivity"},
            {"/MainModule/activity/FeedbackActivity", RouteType.ACTIVITY, "com.mm.android.phone.help.FeedbackActivity"},
            {"/UserModule/activity/UserLoginActivity", RouteType.ACTIVITY, "com.mm.android.usermodule.login.UserLoginActivity"},
            {"/UserModule/activity/UserVerificationActivity", RouteType.ACTIVITY, "com.mm.android.usermodule.register.UserVerificationActivity"},
            {"/UserModule/activity/ThirdAccountBindActivity", RouteType.ACTIVITY, "com.mm.android.usermodule.bind.ThirdAccountBindActivity"},
            {"/UserModule/activity/AccountCancellationActivity", RouteType.ACTIVITY, "com.mm.android.usermodule.account.AccountCancellationActivity"},
            {"/UserModule/activity/AccountInfoExportActivity", RouteType.ACTIVITY, "com.mm.android.usermodule.account.AccountInfoExportActivity"},
            {"/UserModule/activity/UserLoginContainActivity_pad", RouteType.ACTIVITY, "com.mm.android.usermodule.login.UserLoginContainActivity_pad"},
            {"/deviceaddmodule/activity/AddDeviceActivity", RouteType.ACTIVITY, "com.mm.android.deviceaddphone.AddDeviceActivity"},
            {"/DeviceModule/activity/ DeviceFunctionCombineActivity", RouteType.ACTIVITY, "com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceFunctionCombineActivity"},
            {"/DeviceModule/activity/ WiredCommonActivity", RouteType.ACTIVITY, "com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity.WiredCommonActivity"},
            {"/DeviceModule/activity/AscHomeActivity", RouteType.ACTIVITY, "com.mm.android.devicemodule.devicemanager_phone.p_webasc.ASCHomeActivity"},
            {"/DeviceModule/activity/DeviceManagerListActivity", RouteType.ACTIVITY, "com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceManagerListActivity"},
            {"/DMSSPlayModule/activity/ PlayActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.base.PlayActivity"},
            {"/DMSSPlayModule/activity/ ConfigPreviewActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.base.ConfigPreviewActivity"},
            {"/DMSSPlayModule/activity/ DoorCallingActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.preview.door.DoorCallingActivity"},
            {"/DMSSPlayModule/activity/ DetectAreaPlayActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.p_areadetect.DetectAreaActivity"},
            {"/DMSSPlayModule/activity/ PersonMotionAreaActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.p_areadetect.PersonMotionAreaActivity"},
            {"/DMSSPlayModule/activity/ DMSSFilePlayActivity", RouteType.ACTIVITY, "com.mm.android.playphone.pfile.FilePlayActivity"},
            {"/playModule/activity/MessagePlayBackAndPreviewActivity", RouteType.ACTIVITY, "com.mm.android.playphone.preview.camera.MessagePlayBackAndPreviewActivity"},
            {"/playModule/activity/VthHomeActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.preview.vth.activity.VTHHomeActivity"},
            {"/playModule/activity/MediaPlayActivity", RouteType.ACTIVITY, "com.mm.android.playmodule.base.MediaPlayActivity"},
            {"/MessageModule/activity/CommonMessageListActivity", RouteType.ACTIVITY, "com.mm.android.messagemodule.ui.activity.CommonMessageListActivity"},
            // providers
            {"/apiModule/provider/DeviceProvider", RouteType.PROVIDER, "app.settings.DeviceInfoProvider"},
            {"/LogicModule/provider/DeviceCacheProvider", RouteType.PROVIDER, "com.cloud.provider.DeviceCacheProvider"},
            {"/commonModule/provider/APPProvider", RouteType.PROVIDER, "app.provider.AppProvider"},
            {"/commonModule/provider/FuncControlProvider", RouteType.PROVIDER, "app.provider.FuncControlProviderImpl"},
            {"/commonModule/provider/ProgressDialogProvider", RouteType.PROVIDER, "app.provider.ProgressDialogHelper"},
            {"/apiModule/provider/StatisticsProvider", RouteType.PROVIDER, "app.analytics.StatisticsProvider"},
            {"/SaasModule/provider/SaasProvider", RouteType.PROVIDER, "app.device.api.CloudServiceImpl"},
            {"/SaasModule/provider/DCloudProvider", RouteType.PROVIDER, "app.device.api.DeviceApiImpl"},
            {"/UserModule/provider/UserProvider", RouteType.PROVIDER, "com.mm.android.usermodule.provider.UserServiceImpl"},
            {"/apiModule/provider/AccountCustomProvider", RouteType.PROVIDER, "app.settings.AccountCustomProvider"},
            {"/LogicModule/provider/AccountCustomProvider", RouteType.PROVIDER, "com.cloud.provider.AccountCustomProvider"},
            {"/MessageModule/provider/MessageProvider", RouteType.PROVIDER, "com.mm.android.messagemodule.provider.MessageProvider2"},
            {"/MessageModule/provider/PushConfigProvider", RouteType.PROVIDER, "message.push.PushConfigProvider"},
            {"/MainModule/provider/DecodeProvider", RouteType.PROVIDER, "app.settings.ImageDecoderFactory"},
            {"/playModule/provider/CloudRecordDownloadProvider", RouteType.PROVIDER, "app.download.CloudRecordDownloadProviderImpl"},
            {"/MainModule/provider/DMSSLocalDataProvider", RouteType.PROVIDER, "app.navigation2.SettingsImpl"},
            {"/MainModule/provider/DMSSMainProvider", RouteType.PROVIDER, "app.navigation2.PlaybackNavigator"},
            {"/MainModule/provider/DMSSCompatibleProvider", RouteType.PROVIDER, "app.navigation.NavigationFactory"},
            {"/DMSSPlayModule/provider/DMSSPlayCompatibleProvider", RouteType.PROVIDER, "app.play.factory.DefaultPlayPageFactory"},
            {"/DMSSDeviceModule/provider/DMSSDeviceCompatibleProvider", RouteType.PROVIDER, "app.device.navigation.DeviceModuleNavigator"},
            {"/DMSSDeviceModule/provider/DMSSDeviceFunProvider", RouteType.PROVIDER, "app.module.bridge.ModuleBridgeImpl"},
            {"/deviceaddmodule/provider/DeviceAddProvider", RouteType.PROVIDER, "app.devicesetup.wifi.WifiCheckNavigator"},
            {"/EventCollectionModule/provider/EventCollectionProvider", RouteType.PROVIDER, "app.event.report.bridge.EventBridge"},
            {"/apiModule/provider/ChannelCacheProvider", RouteType.PROVIDER, "app.settings.UniChannelInfoProvider"},
            {"/apiModule/provider/RecordProvider", RouteType.PROVIDER, "app.settings.RecordSearcher"},
            {"/apiModule/provider/P2PProvider", RouteType.PROVIDER, "app.settings.ServerConfigRepository"},
    };

    /** The group of a path: its first segment, as ARouter extracts it. */
    static String groupOf(String path) {
        // Takes the text between the leading slash and the next one. For
        // "/UserModule/activity/UserLoginActivity", indexOf('/', 1) is 11, so substring(1, 11)
        // gives "UserModule". Group names are case-sensitive, so "playModule" and
        // "DMSSPlayModule", or "DeviceModule" and "DMSSDeviceModule", are separate groups. A path
        // with no second slash makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException; every row here has a second slash.
        return path.substring(1, path.indexOf('/', 1));
    }

    /**
     * The atlas belongs to the caller, ARouter; this method only adds entries and removes none.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Rows go in in array order. If two rows had the same path, the later one would be left in
        // the atlas, because put replaces the earlier entry.
        for (Object[] route : ROUTES) {
            // The casts rely on the row layout. A row with the wrong types throws
            // ClassCastException, which is not caught and stops the loading of every later row.
            String path = (String) route[0];
            // The rows use only RouteType.ACTIVITY and RouteType.PROVIDER.
            RouteType type = (RouteType) route[1];
            // Declared before the try so the catch can skip the row with continue, and the lines
            // after the try see the variable definitely assigned.
            Class<?> target;
            try {
                // The one-argument forName also initializes the class, so the static initializers
                // of every target run here, when the table is loaded.
                target = Class.forName((String) route[2]);
            } catch (ClassNotFoundException | LinkageError e) {
                // NoClassDefFoundError and ExceptionInInitializerError are LinkageErrors, so a
                // class that is present but fails to link or initialize is skipped just like a
                // missing one. Other exceptions still propagate.
                continue;
            }
            // Only provider rows are type-checked; an activity row goes in as soon as its class
            // loads.
            if (type == RouteType.PROVIDER && !IProvider.class.isAssignableFrom(target)) {
                continue;
            }
            // The null parameter-type map declares no autowired fields. Priority -1 and extra
            // Integer.MIN_VALUE are the values a Route annotation has when it sets neither. The
            // group comes from groupOf, so it matches the key ARouter$$Root$$app registered for
            // this path.
            atlas.put(path, RouteMeta.build(type, target, path, groupOf(path), null, -1, Integer.MIN_VALUE));
        }
    }
}
