/*
 * Supplies server address lists: log-report entries through getServerList, and a stored list of
 * P2P, PSS and push servers through getDefaultServers. getServerList filters the P2P provider's
 * default servers down to log-report types and builds any missing report entry from OEMMoudle
 * settings. getDefaultServers reads the list stored under "ServerConfig"; when that is absent or
 * empty, it builds one from OEMMoudle and hands it to the P2P provider's setServerList. The class
 * keeps no fields of its own.
 */
package app.settings;

import android.content.Context;

import app.provider2.ProviderFactory;
import app.provider.common.ServerProvider;

import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.nosaas.oem.P2PInfo;
import com.mm.android.mobilecommon.utils.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class ServerConfigRepository implements ServerProvider {

    /**
     * Nothing to prepare or release: every method looks up its helpers through ProviderFactory on
     * each call.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void uninit() {
    }

    @Override
    public List<ServerInfo> getServerList() {
        MethodTrace.enter(523);
        List<ServerInfo> serverList = new ArrayList();
        boolean hasLogReport = false;
        boolean hasTraceLogReport = false;
        List<ServerInfo> defaultServers = ProviderFactory.getP2PProvider().getDefaultServers();
        if (defaultServers != null) {
            for (ServerInfo info : defaultServers) {
                // Keeps every entry whose type contains "logreport", so both "logreport" and
                // "tracelogreport" pass, as does any other type containing that text. Null entries
                // and null types are skipped, and duplicates are all kept.
                if (!(info == null || info.getType() == null || !info.getType().contains("logreport"))) {
                    serverList.add(info);
                    // Only exact matches set the flags; "tracelogreport" fails the first equals
                    // and sets the second flag.
                    if (info.getType().equals("logreport")) {
                        hasLogReport = true;
                    } else if (info.getType().equals("tracelogreport")) {
                        hasTraceLogReport = true;
                    }
                }
            }
        }
        // A flag still false means the defaults had no exact entry of that type, so one is built
        // from OEMMoudle. The result therefore always holds at least one "logreport" entry and one
        // "tracelogreport" entry. Example: defaults containing only a "logreport" entry yield that
        // entry plus one built trace entry.
        if (!hasLogReport) {
            ServerInfo info2 = new ServerInfo();
            info2.setType("logreport");
            info2.setIp(OEMMoudle.instance().getReportServerAddr());
            info2.setPort(OEMMoudle.instance().getReportServerPort());
            serverList.add(info2);
        }
        if (!hasTraceLogReport) {
            ServerInfo info = new ServerInfo();
            info.setType("tracelogreport");
            info.setIp(OEMMoudle.instance().getTraceReportServerAddr());
            info.setPort(OEMMoudle.instance().getTraceReportServerPort());
            serverList.add(info);
        }
        MethodTrace.exit(523);
        return serverList;
    }

    @Override
    public void setServerList(List<ServerInfo> serverList) {
        MethodTrace.enter(522);
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext());
        if (preferencesHelper != null) {
            preferencesHelper.setData("ServerConfig", serverList);
        }
        MethodTrace.exit(522);
    }

    @Override
    public List<ServerInfo> getDefaultServers() {
        MethodTrace.enter(521);
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext());
        List list = null;
        if (preferencesHelper != null) {
            // The stored object is cast to ArrayList; a null preferencesHelper leaves list null,
            // which falls into the rebuild below.
            list = (ArrayList) preferencesHelper.getData("ServerConfig", new ArrayList());
        }
        // Nothing stored yet: build the OEM defaults and persist them
        if (list == null || list.isEmpty()) {
            P2PInfo p2pInfo = OEMMoudle.instance().getP2pInfo();
            List<ServerInfo> tempList = new ArrayList();
            ServerInfo temp = new ServerInfo();
            temp.setIp(p2pInfo.getP2PServer());
            // This parse sits outside the try, so a non-numeric OEM P2P port throws out of the
            // method and nothing is stored.
            temp.setPort(Integer.parseInt(p2pInfo.getPort()));
            temp.setType("p2p");
            temp.setP2pKey(p2pInfo.getPassword());
            tempList.add(temp);
            ServerInfo temp1 = new ServerInfo();
            // The pss entry always gets an empty address and port 0, and shares the P2P password
            // as its key.
            temp1.setIp("");
            temp1.setPort(0);
            temp1.setType("pss");
            temp1.setP2pKey(p2pInfo.getPassword());
            tempList.add(temp1);
            // If the iOS port fails to convert, the Android entry is skipped too; the list is
            // still handed on with the entries added so far.
            try {
                temp = new ServerInfo();
                temp.setIp(OEMMoudle.instance().getIOSPushServer());
                temp.setPort(Integer.valueOf(OEMMoudle.instance().getIOSPushPort()));
                temp.setType("p2p-ios-alarm");
                temp.setP2pKey(p2pInfo.getPassword());
                tempList.add(temp);
                temp = new ServerInfo();
                temp.setIp(OEMMoudle.instance().getAndroidPushServer());
                temp.setPort(Integer.valueOf(OEMMoudle.instance().getAndroidPushPort()));
                temp.setType("p2p-android-alarm");
                temp.setP2pKey(p2pInfo.getPassword());
                tempList.add(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Handed to the P2P provider's setServerList; the newly built list is returned either
            // way.
            ProviderFactory.getP2PProvider().setServerList(tempList);
            list = tempList;
        }
        MethodTrace.exit(521);
        return list;
    }
}
