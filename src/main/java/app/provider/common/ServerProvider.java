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
}
