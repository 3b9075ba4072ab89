/*
 * Sets up the device and cloud SDKs that the app uses. initEasy4IpSdk builds a JSON server table
 * from OEMMoudle values and hands it to Easy4IpComponentApi. It then sets SSL, client info and the
 * user agent, and starts event collection. initDeviceSession does the per-user work: it creates
 * the user's directory, sets up preferences, passes the token, pushes the stored service addresses
 * through applyServerAddresses, and then initializes the cloud REST and SaaS clients in
 * initCloudSdk. One shared instance, got from getInstance, holds the client version that
 * initEasy4IpSdk records.
 */
package com.mm.android.base.devicemain;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import diagnostics.MethodTrace;
import app.deposit.Easy4ipAddressStore;
import app.deposit.Easy4ipPrefs;
import app.provider2.ProviderFactory;

import com.cloud.saas.saassdk.LCSDK_RestApi;
import com.mm.android.mobilecommon.entity.ServiceAddressInfo;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSdkConfig {
    /**
     * Starts at the constructor's default and is replaced by the installed versionName each time
     * initEasy4IpSdk reads package info; it is sent as "version" in the client info.
     */
    private String clientVersion;

    /**
     * The holder class is initialized on the first call, so the instance is created lazily and
     * only once, with thread safety given by the JVM's class-initialization rules.
     */
    public static DeviceSdkConfig getInstance() {
        MethodTrace.enter(81);
        DeviceSdkConfig config = SingletonHolder.instance;
        MethodTrace.exit(81);
        return config;
    }

    private DeviceSdkConfig() {
        this.clientVersion = "2.22.000";
    }

    /**
     * Initializes the REST client with the app server address plus the user's from value and
     * token, then sets the UA info and initializes the SaaS client with the same server address
     * and version name.
     */
    private void initCloudSdk(Context context, ServiceAddressInfo serviceAddressInfo) {
        MethodTrace.enter(86);
        String serverAddress = ProviderFactory.getAppProvider().getServerAddress();
        String from = ProviderFactory.getUserProvider().getFrom();
        String token = ProviderFactory.getUserProvider().getToken();
        LCSDK_RestApi.getInstance().init(serverAddress, 1, from, token);
        // Fallback that is kept only when the package lookup throws NameNotFoundException.
        String versionName = "2.60";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LCSDK_RestApi.getInstance()
                .setClientUaInfo("phone", versionName, Build.VERSION.CODENAME, Build.BRAND, "");
        ProviderFactory.getSaasProvider()
                .initClient(serverAddress, "phone", "", "", "", versionName, 1);
        // Uses a different getUsername argument than initDeviceSession, so the name registered
        // with the SaaS provider need not match the session username.
        ProviderFactory.getSaasProvider()
                .setUserToken(ProviderFactory.getApiAccountCustomProvider().getUsername(4), token);
        MethodTrace.exit(86);
    }

    /**
     * The username from the provider must be non-null, since toLowerCase on it would throw.
     * skipTokenSync true skips the lookup of the last stored token.
     */
    public void initDeviceSession(Context context, boolean skipTokenSync) {
        MethodTrace.enter(85);
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String token = ProviderFactory.getUserProvider().getToken();
        // Directory and prefs are keyed per user; prefs use the lower-cased name while SetToken
        // below gets the name as returned.
        SDCardUtil.createDir(username);
        Easy4ipPrefs.init(username.toLowerCase(), context);
        Easy4IpComponentApi.instance().SetToken(username, "", token);
        // The stored addresses are applied to the Easy4Ip component before initCloudSdk runs, so
        // both SDKs are configured by the time this returns.
        ServiceAddressInfo serviceAddressInfo = Easy4ipAddressStore.getServiceAddressInfo();
        applyServerAddresses(serviceAddressInfo);
        initCloudSdk(context, serviceAddressInfo);
        if (!skipTokenSync) {
            String lastToken = Easy4ipAddressStore.getLastToken(username);
            noOp(lastToken, token);
        }
        MethodTrace.exit(85);
    }

    private static void noOp(String lastToken, String token) {
    }

    /**
     * Always passes true as the first SetCaInfo argument along with the caller's CA string.
     */
    public void setCaInfo(String caInfo) {
        MethodTrace.enter(83);
        Easy4IpComponentApi.instance().SetCaInfo(true, caInfo);
        MethodTrace.exit(83);
    }

    /**
     * Returns false only when a JSONException escapes while any of the three JSON objects is being
     * built. SDK calls issued before that point stay in effect, and clientVersion may already have
     * been updated.
     */
    public boolean initEasy4IpSdk(Context context) {
        MethodTrace.enter(82);
        JSONObject serverConfig = new JSONObject();
        try {
            // httpsEnabled picks the HTTPS or HTTP port for the us, token and third-access servers
            // and also decides SSL below. The other servers have a single port each.
            boolean httpsEnabled = Boolean.valueOf(OEMMoudle.instance().getHttpsEnable())
                    .booleanValue();
            serverConfig.put("usaddr", OEMMoudle.instance().getUsServerAddr());
            serverConfig.put("usport", Integer.valueOf(httpsEnabled ? OEMMoudle.instance()
                                                                          .getUsServerAddrPortHttps()
                                                                  : OEMMoudle.instance()
                                                                          .getUsServerAddrPortHttp()));
            serverConfig.put("tokenSvrAddr", OEMMoudle.instance().getTokenSvrAddr());
            serverConfig.put("tokenSvrPort", Integer.valueOf(httpsEnabled ? OEMMoudle.instance()
                                                                                  .getTokenSvrAddrPortHttps()
                                                                        : OEMMoudle.instance()
                                                                                  .getTokenSvrAddrPortHttp()));
            serverConfig.put("thirdAccessSvrAddr", OEMMoudle.instance().getThirdAccessSvrAddr());
            serverConfig.put("thirdAccessSvrPort", Integer.valueOf(httpsEnabled ? OEMMoudle.instance()
                                                                                        .getThirdAccessSvrAddrPortHttps()
                                                                              : OEMMoudle.instance()

                                                                                        .getThirdAccessSvrAddrPortHttp()));
            serverConfig.put("dusaddr", OEMMoudle.instance().getDusServerAddr());
            serverConfig.put("dusport", Integer.valueOf(OEMMoudle.instance().getDusServerAddrPort()));
            serverConfig.put("deviceaddr", OEMMoudle.instance().getDeviceServerAddr());
            serverConfig.put("deviceport", Integer.valueOf(OEMMoudle.instance()
                                                                 .getDeviceServerAddrPort()));
            serverConfig.put("mssDataCenterAddr", OEMMoudle.instance().getMSSDataCenterAddr());
            serverConfig.put("mssDataCenterPort", Integer.valueOf(OEMMoudle.instance()
                                                                        .getMSSDataCenterAddrPort()));
            serverConfig.put("mtsLBaddr", OEMMoudle.instance().getTSLBAddr());
            serverConfig.put("mtsLBport", Integer.valueOf(OEMMoudle.instance().getTSLBAddrPort()));
            serverConfig.put("WebServerAddr", OEMMoudle.instance().getShareWebServer());
            serverConfig.put("WebServerPort", Integer.valueOf(OEMMoudle.instance()
                                                                    .getShareWebServerPort()));
            // These two host/port pairs are fixed values rather than OEM settings.
            serverConfig.put("dhsAddr", "mobileapi.vendor.example");
            serverConfig.put("dhsPort", 443);
            serverConfig.put("fcvAddr", "fcv-show.vendor-cloud.example");
            serverConfig.put("fcvPort", 18008);
            // The whole server table goes to the SDK as one JSON string.
            Easy4IpComponentApi.instance().InitEasy4IpSDK(serverConfig.toString());
            // SSL use mirrors the same flag that chose the ports above.
            if (httpsEnabled) {
                Easy4IpComponentApi.instance().SetUseSSL(true);
            } else {
                Easy4IpComponentApi.instance().SetUseSSL(false);
            }
            JSONObject clientInfo = new JSONObject();
            clientInfo.put("fakeUsername", OEMMoudle.instance().getFakeUsername());
            clientInfo.put("fakePasswd", OEMMoudle.instance().getFakePasswd());
            clientInfo.put("clientId", OEMMoudle.instance().getClientId());
            // On success, both version and clientVersion become the installed versionName. On
            // failure, version keeps this default, while clientVersion keeps whatever it held: the
            // default on the first call, or the value from an earlier successful call.
            String version = "2.22.000";
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                this.clientVersion = versionName;
                version = versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Reads the field, not the local version, so the two can differ when the package
            // lookup fails after an earlier success.
            clientInfo.put("version", this.clientVersion);
            Easy4IpComponentApi.instance().SetClientInfo(clientInfo.toString());
            JSONObject userAgent = new JSONObject();
            userAgent.put("clientType", "phone");
            // Uses the local version, so the user agent gets the default whenever the lookup
            // fails.
            userAgent.put("clientVersion", version);
            userAgent.put("clientOV", Build.VERSION.RELEASE);
            userAgent.put("terminalModel", Build.MODEL);
            userAgent.put("terminalId", Build.SERIAL);
            Easy4IpComponentApi.instance().SetUserAgent(userAgent.toString());
            // Event collection starts only after every SDK call above has been made without a
            // JSONException.
            ProviderFactory.getEventCollectionProvider().initCollection();
        } catch (JSONException unused) {
            MethodTrace.exit(82);
            return false;
        }
        MethodTrace.exit(82);
        return true;
    }

    /**
     * Handles each of the ten service addresses the same way: a non-empty value containing ":" is
     * split at its first colon into host and port, and the pair goes to the matching Set...SvrInfo
     * call. Empty or colon-less values are skipped, and that server keeps its earlier setting.
     */
    public void applyServerAddresses(ServiceAddressInfo serviceAddressInfo) {
        MethodTrace.enter(84);
        String cfs_Addr = serviceAddressInfo.getCFS_Addr();
        // Example: "host:9000" gives indexOf 4, so host is "host" and port is 9000. A value like
        // "host:" makes Integer.valueOf("") throw NumberFormatException, which ends the method, so
        // the addresses after it are not applied. A null getter result throws on length().
        if (cfs_Addr.length() > 0 && cfs_Addr.contains(":")) {
            int indexOf = cfs_Addr.indexOf(":");
            Easy4IpComponentApi.instance()
                    .SetCfsSvrInfo(cfs_Addr.substring(0, indexOf),
                            Integer.valueOf(cfs_Addr.substring(indexOf + 1, cfs_Addr.length()))
                                    .intValue());
        }
        String as_Addr = serviceAddressInfo.getAS_Addr();
        if (as_Addr.length() > 0 && as_Addr.contains(":")) {
            int indexOf2 = as_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetApsSvrInfo(as_Addr.substring(0, indexOf2),
                    Integer.valueOf(as_Addr.substring(indexOf2 + 1, as_Addr.length())).intValue());
        }
        String cs_Addr = serviceAddressInfo.getCS_Addr();
        if (cs_Addr.length() > 0 && cs_Addr.contains(":")) {
            int indexOf3 = cs_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetCSSvrInfo(cs_Addr.substring(0, indexOf3),
                    Integer.valueOf(cs_Addr.substring(indexOf3 + 1, cs_Addr.length())).intValue());
        }
        String faq_Addr = serviceAddressInfo.getFAQ_Addr();
        if (faq_Addr.length() > 0 && faq_Addr.contains(":")) {
            int indexOf4 = faq_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetFaqSvrInfo(faq_Addr.substring(0, indexOf4),
                    Integer.valueOf(faq_Addr.substring(indexOf4 + 1, faq_Addr.length())).intValue());
        }
        String vqs_Addr = serviceAddressInfo.getVQS_Addr();
        if (vqs_Addr.length() > 0 && vqs_Addr.contains(":")) {
            int indexOf5 = vqs_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetVqsSvrInfo(vqs_Addr.substring(0, indexOf5),
                    Integer.valueOf(vqs_Addr.substring(indexOf5 + 1, vqs_Addr.length())).intValue());
        }
        String uad_Addr = serviceAddressInfo.getUAD_Addr();
        if (uad_Addr.length() > 0 && uad_Addr.contains(":")) {
            int indexOf6 = uad_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetUadSvrInfo(uad_Addr.substring(0, indexOf6),
                    Integer.valueOf(uad_Addr.substring(indexOf6 + 1, uad_Addr.length())).intValue());
        }
        String shareWeb_Addr = serviceAddressInfo.getShareWeb_Addr();
        if (shareWeb_Addr.length() > 0 && shareWeb_Addr.contains(":")) {
            int indexOf7 = shareWeb_Addr.indexOf(":");
            Easy4IpComponentApi.instance()
                    .SetWebSvrInfo(shareWeb_Addr.substring(0, indexOf7),
                            Integer.valueOf(shareWeb_Addr.substring(indexOf7 + 1,
                                    shareWeb_Addr.length())).intValue());
        }
        String dus_Addr = serviceAddressInfo.getDUS_Addr();
        if (dus_Addr.length() > 0 && dus_Addr.contains(":")) {
            int indexOf8 = dus_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetDusSvrInfo(dus_Addr.substring(0, indexOf8),
                    Integer.valueOf(dus_Addr.substring(indexOf8 + 1, dus_Addr.length())).intValue());
        }
        String msslb_Addr = serviceAddressInfo.getMSSLB_Addr();
        if (msslb_Addr.length() > 0 && msslb_Addr.contains(":")) {
            int indexOf9 = msslb_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetMssSvrInfo(msslb_Addr.substring(0, indexOf9),
                    Integer.valueOf(msslb_Addr.substring(indexOf9 + 1, msslb_Addr.length()))
                            .intValue());
        }
        String usv_Addr = serviceAddressInfo.getUSV_Addr();
        if (usv_Addr.length() > 0 && usv_Addr.contains(":")) {
            int indexOf10 = usv_Addr.indexOf(":");
            Easy4IpComponentApi.instance().SetUsvSvrInfo(usv_Addr.substring(0, indexOf10),
                    Integer.valueOf(usv_Addr.substring(indexOf10 + 1, usv_Addr.length())).intValue());
        }
        MethodTrace.exit(84);
    }

    /**
     * Holder idiom: instance is built in the static initializer the first time getInstance touches
     * this class.
     */
    private static class SingletonHolder {
        private static final DeviceSdkConfig instance;

        static {
            MethodTrace.enter(80);
            instance = new DeviceSdkConfig();
            MethodTrace.exit(80);
        }
    }
}
