/*
 * Static lookups that hand out each module's provider by resolving an ARouter route path and
 * casting the result to the expected interface. Every primary getter brackets its lookup with
 * MethodTrace.enter and MethodTrace.exit under its own numeric id, and calls exit before
 * returning. Nothing is cached here, so each call navigates again. The alias getters below call
 * one primary getter, so they share its route and its trace id. Only getSaasProvider picks its
 * route at run time, by asking the AppProvider for the login state.
 */
package app.provider2;

import app.account.AccountSettings;
import app.account.UserAccountService;
import app.analytics.ActionLauncher;
import app.analytics.EventTracker;
import app.provider.channel.ChannelCacheProvider;
import app.device.cloud.api.DeviceCloudApi;
import app.provider.common.AppProvider;
import app.provider.common.CloudRecordDownloadProvider;
import app.provider.common.DecodeProvider;
import app.provider.common.DeviceAddProvider;
import app.provider.common.DmssCompatibleProvider;
import app.provider.common.DmssDeviceCompatibleProvider;
import app.provider.common.DmssDeviceFunProvider;
import app.provider.common.DmssLocalDataProvider;
import app.provider.common.DmssMainProvider;
import app.provider.common.DmssPlayCompatibleProvider;
import app.provider.common.FuncControlProvider;
import app.provider.common.ServerProvider;
import app.device.DeviceListProvider;
import app.device.DeviceService;
import app.message.AlarmService;
import app.message.MessageService;
import com.app.core.provider.record.RecordService;
import com.alibaba.android.arouter.launcher.ARouter;
import diagnostics.MethodTrace;

/**
 * Has only static methods and no fields, so it keeps no state of its own between calls.
 */
public class ProviderFactory {
    /**
     * Resolves /apiModule/provider/DeviceProvider; getDeviceService forwards here, so both names
     * reach the same route under trace id 66865.
     */
    public static DeviceService getApiDeviceProvider() {
        MethodTrace.enter(66865);
        // navigation() is called without a Context, and its result is cast directly. A provider of
        // another type throws ClassCastException at this cast, while a null result passes through
        // the cast and reaches the caller; the same holds for every getter below.
        DeviceService deviceService = (DeviceService) ARouter.getInstance().build("/apiModule/provider/DeviceProvider").navigation();
        // The exit uses the same id as the enter above. Any new early return has to record its own
        // exit, as both branches of getSaasProvider do, or the trace stays open.
        MethodTrace.exit(66865);
        return deviceService;
    }

    /**
     * A separate route from getApiDeviceProvider: the LogicModule device cache, typed as
     * DeviceListProvider rather than DeviceService.
     */
    public static DeviceListProvider getLogicDeviceCacheProvider() {
        MethodTrace.enter(66866);
        DeviceListProvider deviceListProvider = (DeviceListProvider) ARouter.getInstance().build("/LogicModule/provider/DeviceCacheProvider").navigation();
        MethodTrace.exit(66866);
        return deviceListProvider;
    }

    /**
     * The most-shared lookup here: nine aliases call it, and getSaasProvider calls it on every
     * call. The AppProvider interface's own default methods in turn call back into this class for
     * other providers.
     */
    public static AppProvider getAppProvider() {
        MethodTrace.enter(66867);
        AppProvider appProvider = (AppProvider) ARouter.getInstance().build("/commonModule/provider/APPProvider").navigation();
        MethodTrace.exit(66867);
        return appProvider;
    }

    /**
     * getKeyProvider is the only alias of this route.
     */
    public static FuncControlProvider getFuncControlProvider() {
        MethodTrace.enter(66868);
        FuncControlProvider funcControlProvider = (FuncControlProvider) ARouter.getInstance().build("/commonModule/provider/FuncControlProvider").navigation();
        MethodTrace.exit(66868);
        return funcControlProvider;
    }

    /**
     * The statistics route is typed here as ActionLauncher.
     */
    public static ActionLauncher getStatisticsProvider() {
        MethodTrace.enter(66869);
        ActionLauncher actionLauncher = (ActionLauncher) ARouter.getInstance().build("/apiModule/provider/StatisticsProvider").navigation();
        MethodTrace.exit(66869);
        return actionLauncher;
    }

    /**
     * The route is chosen on every call. For example, a login state of 101 yields
     * /SaasModule/provider/DCloudProvider, while 100 or any other value yields
     * /SaasModule/provider/SaasProvider. A caller that keeps the returned instance across a change
     * of login state keeps the old cloud API. The four cloud aliases below re-read the state,
     * because they call this method.
     */
    public static DeviceCloudApi getSaasProvider() {
        // enter is recorded before the AppProvider lookup, so that lookup's own trace (66867)
        // falls inside this one (66870).
        MethodTrace.enter(66870);
        // state 101 selects the DCloud provider instead of the SaaS one
        if (getAppProvider().getLoginState() == 101) {
            DeviceCloudApi deviceCloudApi = (DeviceCloudApi) ARouter.getInstance().build("/SaasModule/provider/DCloudProvider").navigation();
            // This branch closes the trace itself before returning, so the SaaS path below needs
            // its own exit.
            MethodTrace.exit(66870);
            return deviceCloudApi;
        }
        DeviceCloudApi deviceCloudApi2 = (DeviceCloudApi) ARouter.getInstance().build("/SaasModule/provider/SaasProvider").navigation();
        MethodTrace.exit(66870);
        return deviceCloudApi2;
    }

    /**
     * Five aliases (getAccountProvider, getAccountService, getUserService,
     * provideUserModuleProvider, getUniAccountProvider) reach this route. getLoginProvider does
     * not.
     */
    public static UserAccountService getUserProvider() {
        MethodTrace.enter(66871);
        UserAccountService userAccountService = (UserAccountService) ARouter.getInstance().build("/UserModule/provider/UserProvider").navigation();
        MethodTrace.exit(66871);
        return userAccountService;
    }

    /**
     * Resolves the apiModule AccountCustomProvider. getGlobalProvider and AppProvider's open app
     * id and secret defaults read this route, not the LogicModule one below.
     */
    public static AccountSettings getApiAccountCustomProvider() {
        MethodTrace.enter(66872);
        AccountSettings accountSettings = (AccountSettings) ARouter.getInstance().build("/apiModule/provider/AccountCustomProvider").navigation();
        MethodTrace.exit(66872);
        return accountSettings;
    }

    public static MessageService getMessageProvider() {
        MethodTrace.enter(66873);
        MessageService messageService = (MessageService) ARouter.getInstance().build("/MessageModule/provider/MessageProvider").navigation();
        MethodTrace.exit(66873);
        return messageService;
    }

    /**
     * Same interface as getApiAccountCustomProvider but a different route, so the two can return
     * different implementations.
     */
    public static AccountSettings getLogicAccountCustomProvider() {
        MethodTrace.enter(66874);
        AccountSettings accountSettings = (AccountSettings) ARouter.getInstance().build("/LogicModule/provider/AccountCustomProvider").navigation();
        MethodTrace.exit(66874);
        return accountSettings;
    }

    /**
     * The push-configuration route is typed as AlarmService; getRouteProvider is its alias.
     */
    public static AlarmService getPushConfigProvider() {
        MethodTrace.enter(66875);
        AlarmService alarmService = (AlarmService) ARouter.getInstance().build("/MessageModule/provider/PushConfigProvider").navigation();
        MethodTrace.exit(66875);
        return alarmService;
    }

    public static DecodeProvider getDecodeProvider() {
        MethodTrace.enter(66876);
        DecodeProvider decodeProvider = (DecodeProvider) ARouter.getInstance().build("/MainModule/provider/DecodeProvider").navigation();
        MethodTrace.exit(66876);
        return decodeProvider;
    }

    public static CloudRecordDownloadProvider getCloudRecordDownloadProvider() {
        MethodTrace.enter(66877);
        CloudRecordDownloadProvider cloudRecordDownloadProvider = (CloudRecordDownloadProvider) ARouter.getInstance().build("/playModule/provider/CloudRecordDownloadProvider").navigation();
        MethodTrace.exit(66877);
        return cloudRecordDownloadProvider;
    }

    /**
     * Eight aliases resolve to this one route, including getLogicDmssLocalDataProvider, which
     * still reaches the MainModule path, and getDcloudEnvProvider.
     */
    public static DmssLocalDataProvider getDmssLocalDataProvider() {
        MethodTrace.enter(66878);
        DmssLocalDataProvider dmssLocalDataProvider = (DmssLocalDataProvider) ARouter.getInstance().build("/MainModule/provider/DMSSLocalDataProvider").navigation();
        MethodTrace.exit(66878);
        return dmssLocalDataProvider;
    }

    /**
     * getMainProvider and getCloudProvider are its aliases.
     */
    public static DmssMainProvider getDmssMainProvider() {
        MethodTrace.enter(66879);
        DmssMainProvider dmssMainProvider = (DmssMainProvider) ARouter.getInstance().build("/MainModule/provider/DMSSMainProvider").navigation();
        MethodTrace.exit(66879);
        return dmssMainProvider;
    }

    public static DmssCompatibleProvider getDmssCompatibleProvider() {
        MethodTrace.enter(66880);
        DmssCompatibleProvider dmssCompatibleProvider = (DmssCompatibleProvider) ARouter.getInstance().build("/MainModule/provider/DMSSCompatibleProvider").navigation();
        MethodTrace.exit(66880);
        return dmssCompatibleProvider;
    }

    /**
     * Seven aliases (playProvider through alarmProvider) reach this one route.
     */
    public static DmssPlayCompatibleProvider getDmssPlayCompatibleProvider() {
        MethodTrace.enter(66881);
        DmssPlayCompatibleProvider dmssPlayCompatibleProvider = (DmssPlayCompatibleProvider) ARouter.getInstance().build("/DMSSPlayModule/provider/DMSSPlayCompatibleProvider").navigation();
        MethodTrace.exit(66881);
        return dmssPlayCompatibleProvider;
    }

    /**
     * getDeviceProvider, getShareProvider and getDeviceModuleProvider all resolve here.
     */
    public static DmssDeviceCompatibleProvider getDmssDeviceCompatibleProvider() {
        MethodTrace.enter(66882);
        DmssDeviceCompatibleProvider dmssDeviceCompatibleProvider = (DmssDeviceCompatibleProvider) ARouter.getInstance().build("/DMSSDeviceModule/provider/DMSSDeviceCompatibleProvider").navigation();
        MethodTrace.exit(66882);
        return dmssDeviceCompatibleProvider;
    }

    /**
     * The device-function route has no alias in this class.
     */
    public static DmssDeviceFunProvider getDmssDeviceFunProvider() {
        MethodTrace.enter(66883);
        DmssDeviceFunProvider dmssDeviceFunProvider = (DmssDeviceFunProvider) ARouter.getInstance().build("/DMSSDeviceModule/provider/DMSSDeviceFunProvider").navigation();
        MethodTrace.exit(66883);
        return dmssDeviceFunProvider;
    }

    public static DeviceAddProvider getDeviceAddProvider() {
        MethodTrace.enter(66884);
        DeviceAddProvider deviceAddProvider = (DeviceAddProvider) ARouter.getInstance().build("/deviceaddmodule/provider/DeviceAddProvider").navigation();
        MethodTrace.exit(66884);
        return deviceAddProvider;
    }

    public static EventTracker getEventCollectionProvider() {
        MethodTrace.enter(66885);
        EventTracker eventTracker = (EventTracker) ARouter.getInstance().build("/EventCollectionModule/provider/EventCollectionProvider").navigation();
        MethodTrace.exit(66885);
        return eventTracker;
    }

    /**
     * Returns the raw ChannelCacheProvider type, with no type argument. Callers of getChannelCache
     * therefore get an Object and must cast, unless they assign to a parameterised variable, which
     * causes an unchecked warning.
     */
    public static ChannelCacheProvider getChannelCacheProvider() {
        MethodTrace.enter(66864);
        ChannelCacheProvider channelCacheProvider = (ChannelCacheProvider) ARouter.getInstance().build("/apiModule/provider/ChannelCacheProvider").navigation();
        MethodTrace.exit(66864);
        return channelCacheProvider;
    }

    /**
     * getPlaybackProvider is the only alias.
     */
    public static RecordService getRecordProvider() {
        MethodTrace.enter(66862);
        RecordService recordService = (RecordService) ARouter.getInstance().build("/apiModule/provider/RecordProvider").navigation();
        MethodTrace.exit(66862);
        return recordService;
    }

    /**
     * The P2P route is typed as ServerProvider; getEnvProvider, getServerInfoProvider and
     * getServerListListener resolve here.
     */
    public static ServerProvider getP2PProvider() {
        MethodTrace.enter(66863);
        ServerProvider serverProvider = (ServerProvider) ARouter.getInstance().build("/apiModule/provider/P2PProvider").navigation();
        MethodTrace.exit(66863);
        return serverProvider;
    }

    // ---- Further names under which callers look up the same providers. Each hands out the provider that the
    // route of its delegate registers (see the route table, com.alibaba.android.arouter.routes.ARouter$$Group$$app).

    /* The account of the signed-in user (/UserModule/provider/UserProvider). */
    public static UserAccountService getAccountProvider() {
        // Alias bodies add no trace of their own; the only trace entry is the primary getter's id.
        return getUserProvider();
    }

    public static UserAccountService getAccountService() {
        return getUserProvider();
    }

    public static UserAccountService getUserService() {
        return getUserProvider();
    }

    public static app.account.LoginState getLoginProvider() {
        // Builds a new LoginState on each call instead of using the router. No instance is shared
        // between calls, and no MethodTrace entry is recorded.
        return new app.account.LoginState();
    }

    public static UserAccountService provideUserModuleProvider() {
        return getUserProvider();
    }

    public static UserAccountService getUniAccountProvider() {
        return getUserProvider();
    }


    /* App-wide services, settings and error texts (/commonModule/provider/APPProvider). */
    public static AppProvider appProvider() {
        return getAppProvider();
    }

    public static AppProvider getAppService() {
        return getAppProvider();
    }

    public static AppProvider getCommonService() {
        return getAppProvider();
    }

    public static AppProvider getConfigProvider() {
        return getAppProvider();
    }

    public static AppProvider getErrorProvider() {
        return getAppProvider();
    }

    public static AppProvider getErrorTipProvider() {
        return getAppProvider();
    }

    public static AppProvider getFileProvider() {
        return getAppProvider();
    }

    /**
     * Returns the AppProvider, not an instance of this class.
     */
    public static AppProvider getInstance() {
        return getAppProvider();
    }

    public static AppProvider getProvider() {
        return getAppProvider();
    }


    /* Local (on-phone) settings and data (/MainModule/provider/DMSSLocalDataProvider). */
    public static DmssLocalDataProvider getLocalDataProvider() {
        return getDmssLocalDataProvider();
    }

    public static DmssLocalDataProvider getLocalDataManager() {
        return getDmssLocalDataProvider();
    }

    public static DmssLocalDataProvider getLogicDmssLocalDataProvider() {
        return getDmssLocalDataProvider();
    }

    public static DmssLocalDataProvider getAppConfigProvider() {
        return getDmssLocalDataProvider();
    }

    public static DmssLocalDataProvider getSettingsProvider() {
        return getDmssLocalDataProvider();
    }

    public static DmssLocalDataProvider getGuideProvider() {
        return getDmssLocalDataProvider();
    }

    public static DmssLocalDataProvider getGroupProvider() {
        return getDmssLocalDataProvider();
    }

    /** The debug cloud environment settings (kept with the local data). */
    public static DmssLocalDataProvider getDcloudEnvProvider() {
        // DmssMainProvider.isE2E reads isDcloudE2E through this name, so the cloud environment
        // flags are answered by the local-data provider.
        return getDmssLocalDataProvider();
    }


    /* The main page and the pages it opens (/MainModule/provider/DMSSMainProvider). */
    public static DmssMainProvider getMainProvider() {
        return getDmssMainProvider();
    }

    public static DmssMainProvider getCloudProvider() {
        return getDmssMainProvider();
    }


    /* The main screen's fragments and activity classes (/MainModule/provider/DMSSCompatibleProvider). */
    public static DmssCompatibleProvider getCompatibleProvider() {
        return getDmssCompatibleProvider();
    }

    public static DmssCompatibleProvider getCommonProvider() {
        return getDmssCompatibleProvider();
    }

    public static DmssCompatibleProvider getMenuProvider() {
        return getDmssCompatibleProvider();
    }


    /* The play pages and fragments (/DMSSPlayModule/provider/DMSSPlayCompatibleProvider). */
    public static DmssPlayCompatibleProvider playProvider() {
        return getDmssPlayCompatibleProvider();
    }

    public static DmssPlayCompatibleProvider getPlayProvider() {
        return getDmssPlayCompatibleProvider();
    }

    public static DmssPlayCompatibleProvider getPlayCompatibleProvider() {
        return getDmssPlayCompatibleProvider();
    }

    public static DmssPlayCompatibleProvider getPlayCompatibleManager() {
        return getDmssPlayCompatibleProvider();
    }

    public static DmssPlayCompatibleProvider getFragmentProvider() {
        return getDmssPlayCompatibleProvider();
    }

    public static DmssPlayCompatibleProvider pageProvider() {
        return getDmssPlayCompatibleProvider();
    }

    public static DmssPlayCompatibleProvider alarmProvider() {
        return getDmssPlayCompatibleProvider();
    }


    /* Device pages (/DMSSDeviceModule/provider/DMSSDeviceCompatibleProvider) and device functions (/DMSSDeviceModule/provider/DMSSDeviceFunProvider). */
    public static DmssDeviceCompatibleProvider getDeviceProvider() {
        return getDmssDeviceCompatibleProvider();
    }

    public static DmssDeviceCompatibleProvider getShareProvider() {
        return getDmssDeviceCompatibleProvider();
    }

    /** The device module's own page provider, which the device-function bridge (ModuleBridgeImpl) forwards to. */
    public static DmssDeviceCompatibleProvider getDeviceModuleProvider() {
        return getDmssDeviceCompatibleProvider();
    }


    /* The device cache and the device service (/apiModule/provider/DeviceProvider). */
    public static DeviceService getDeviceService() {
        return getApiDeviceProvider();
    }


    /* The cloud API (SaaS or DCloud, chosen by the login state as in getSaasProvider). */
    public static DeviceCloudApi getArcProvider() {
        // Each of the four cloud aliases calls getSaasProvider, so each one re-reads the login
        // state and may return a different API than the previous call.
        return getSaasProvider();
    }

    public static DeviceCloudApi getArcPartSaasProvider() {
        return getSaasProvider();
    }

    public static DeviceCloudApi getDoorbellProvider() {
        return getSaasProvider();
    }

    public static DeviceCloudApi createSaasProvider() {
        return getSaasProvider();
    }


    /* Server lists and environments (/apiModule/provider/P2PProvider). */


    public static ServerProvider getEnvProvider() {
        // All three server aliases return the provider of /apiModule/provider/P2PProvider.
        return getP2PProvider();
    }

    public static ServerProvider getServerInfoProvider() {
        return getP2PProvider();
    }

    public static ServerProvider getServerListListener() {
        return getP2PProvider();
    }


    /* Messages (/MessageModule/provider/MessageProvider) and alarm push settings (/MessageModule/provider/PushConfigProvider). */
    public static MessageService getPushProvider() {
        return getMessageProvider();
    }

    public static AlarmService getRouteProvider() {
        return getPushConfigProvider();
    }


    /* Records (/apiModule/provider/RecordProvider), feature switches (/commonModule/provider/FuncControlProvider), account settings (/apiModule/provider/AccountCustomProvider). */
    public static RecordService getPlaybackProvider() {
        return getRecordProvider();
    }

    public static FuncControlProvider getKeyProvider() {
        return getFuncControlProvider();
    }

    public static AccountSettings getGlobalProvider() {
        // Resolves the apiModule AccountCustomProvider, not the LogicModule route of
        // getLogicAccountCustomProvider.
        return getApiAccountCustomProvider();
    }
}
