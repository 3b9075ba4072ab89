/*
 * Gives static, instance-free access to the app's service providers by forwarding each getter
 * straight to ProviderFactory and returning its result unchanged. Nothing is stored here, so every
 * call reaches the factory again and callers get whatever it hands out at that moment. Several
 * names come in pairs that call the very same factory getter, so either spelling can be used.
 */
package app.provider2;

import app.account.AccountSettings;
import app.account.UserAccountService;
import app.analytics.EventTracker;
import app.device.cloud.api.DeviceCloudApi;
import app.message.AlarmService;
import app.provider.common.AppProvider;
import app.provider.common.DeviceAddProvider;
import app.provider.common.DmssCompatibleProvider;
import app.provider.common.DmssDeviceFunProvider;
import app.provider.common.DmssLocalDataProvider;
import app.provider.common.DmssMainProvider;

/**
 * The provider lookups that the Kotlin pages and a few Java classes make under this name. Each hands out
 * the same provider as the ProviderFactory getter that it names.
 */
public final class ProviderManager {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private ProviderManager() {
    }

    public static AppProvider getAppProvider() {
        return ProviderFactory.getAppProvider();
    }

    public static UserAccountService getUserProvider() {
        return ProviderFactory.getUserProvider();
    }

    /**
     * Calls a different factory getter from getUserProvider although both return
     * UserAccountService, so the two need not yield the same object.
     */
    public static UserAccountService getAccountProvider() {
        return ProviderFactory.getAccountProvider();
    }

    public static AccountSettings getApiAccountCustomProvider() {
        return ProviderFactory.getApiAccountCustomProvider();
    }

    public static DmssLocalDataProvider getDmssLocalDataProvider() {
        return ProviderFactory.getDmssLocalDataProvider();
    }

    /**
     * Makes the same factory call as getDmssLocalDataProvider; only the capitalisation of the
     * method name differs.
     */
    public static DmssLocalDataProvider getDMSSLocalDataProvider() {
        return ProviderFactory.getDmssLocalDataProvider();
    }

    public static DmssMainProvider getDmssMainProvider() {
        return ProviderFactory.getDmssMainProvider();
    }

    /**
     * Likewise forwards to the same getter as getDmssMainProvider.
     */
    public static DmssMainProvider getDMSSMainProvider() {
        return ProviderFactory.getDmssMainProvider();
    }

    public static DmssCompatibleProvider getDMSSCompatibleProvider() {
        return ProviderFactory.getDmssCompatibleProvider();
    }

    public static DmssDeviceFunProvider getDMSSDeviceFunProvider() {
        return ProviderFactory.getDmssDeviceFunProvider();
    }

    public static DeviceAddProvider getDeviceAddProvider() {
        return ProviderFactory.getDeviceAddProvider();
    }

    public static DeviceCloudApi getSaasProvider() {
        return ProviderFactory.getSaasProvider();
    }

    /** Same as getSaasProvider (the name some callers spell it with). */
    public static DeviceCloudApi getSassProvider() {
        return ProviderFactory.getSaasProvider();
    }

    public static AlarmService getPushConfigProvider() {
        return ProviderFactory.getPushConfigProvider();
    }

    public static EventTracker getEventCollectionProvider() {
        return ProviderFactory.getEventCollectionProvider();
    }
}
