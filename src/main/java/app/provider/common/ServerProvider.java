package app.provider.common;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.ServerInfo;

import java.util.List;

/**
 * Reached through ProviderFactory.getP2PProvider at "/apiModule/provider/P2PProvider".
 */
public interface ServerProvider extends IBaseProvider {
    List<ServerInfo> getDefaultServers();

    List<ServerInfo> getServerList();

    void setServerList(List<ServerInfo> list);

    /** Stores a server list fetched from the cloud (the same as setServerList). */
    default void saveServerList(List<ServerInfo> list) {
        setServerList(list);
    }

    /** The P2P/push server list (added by the message module part; the same as getServerList). */
    default List<ServerInfo> getServerInfoList() {
        return getServerList();
    }

    /** Tells the screens that the server (platform) list was refreshed. */
    default void onServerListLoaded() { com.mm.android.mobilecommon.utils.CommonHelper.notifyDMSSCommonEvent(com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent.UPDATE_PLATFORM_ACTION); }

    /** Stores the account's P2P/push server list (same as setServerList). */
    default void setServerInfoList(List<ServerInfo> list) { setServerList(list); }

    default boolean isPadMode() { return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600; }
}
