/*
 * Gives the whole app one shared configuration object through instance(): a lazily created
 * singleton whose fields are plain values with public getters and setters, so a setter call by any
 * caller changes what all later readers see. Most settings are Strings, ports included, and
 * readers must convert them; a few ports are Integer and enableDoorAlarm is a Boolean, and all of
 * these read null until set. The build flags at the end start with fixed values; three of them
 * have setters and the other four are final.
 */
package com.mm.android.mobilecommon.nosaas.oem;

/**
 * The app's build configuration: ConfigParser fills it from res/raw/config.xml at start-up
 * (server addresses and ports, push keys, third-party ids, restrictions). Values missing from the
 * file stay null. The flags below the parsed values describe the general build.
 */
public class OEMMoudle {

    /**
     * Created on the first instance() call; nothing in this class clears it, so the same object
     * lasts for the process.
     */
    private static OEMMoudle oemMoudle;

    /**
     * synchronized so two threads calling at start-up cannot each build an object and then read
     * different copies.
     */
    public static synchronized OEMMoudle instance() {
        if (oemMoudle == null) {
            oemMoudle = new OEMMoudle();
        }
        return oemMoudle;
    }

    /** P2P server and its web services address, set by ConfigParser. */
    public P2PInfo p2pInfo;

    /**
     * p2pInfo is also public, so it can be read or replaced directly as well as through this
     * getter and setter.
     */
    public P2PInfo getP2pInfo() {
        return p2pInfo;
    }

    public void setP2pInfo(P2PInfo p2pInfo) {
        this.p2pInfo = p2pInfo;
    }

    /**
     * Ports here and in most fields below are Strings as given to the setter; a caller that needs
     * a number must parse them and handle null or text that is not a number.
     */
    private String androidPushPort;

    public String getAndroidPushPort() {
        return androidPushPort;
    }

    public void setAndroidPushPort(String androidPushPort) {
        this.androidPushPort = androidPushPort;
    }

    private String androidPushServer;

    public String getAndroidPushServer() {
        return androidPushServer;
    }

    public void setAndroidPushServer(String androidPushServer) {
        this.androidPushServer = androidPushServer;
    }

    /**
     * Stored exactly as given; no setter here trims or checks its value, so whitespace or bad text
     * from the file reaches the caller unchanged.
     */
    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    private String authServerAddress;

    public String getAuthServerAddress() {
        return authServerAddress;
    }

    public void setAuthServerAddress(String authServerAddress) {
        this.authServerAddress = authServerAddress;
    }

    /**
     * Text here, while IN_PushAlarm.nAuthServerPort is an int, so moving this value there needs a
     * parse.
     */
    private String authServerPort;

    public String getAuthServerPort() {
        return authServerPort;
    }

    public void setAuthServerPort(String authServerPort) {
        this.authServerPort = authServerPort;
    }

    private String clientId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The address and its port are separate fields with no check that both are set, so a reader
     * can find one filled and the other null.
     */
    private String deviceServerAddr;

    public String getDeviceServerAddr() {
        return deviceServerAddr;
    }

    public void setDeviceServerAddr(String deviceServerAddr) {
        this.deviceServerAddr = deviceServerAddr;
    }

    private String deviceServerAddrPort;

    public String getDeviceServerAddrPort() {
        return deviceServerAddrPort;
    }

    public void setDeviceServerAddrPort(String deviceServerAddrPort) {
        this.deviceServerAddrPort = deviceServerAddrPort;
    }

    private String dusServerAddr;

    public String getDusServerAddr() {
        return dusServerAddr;
    }

    public void setDusServerAddr(String dusServerAddr) {
        this.dusServerAddr = dusServerAddr;
    }

    private String dusServerAddrPort;

    public String getDusServerAddrPort() {
        return dusServerAddrPort;
    }

    public void setDusServerAddrPort(String dusServerAddrPort) {
        this.dusServerAddrPort = dusServerAddrPort;
    }

    /**
     * Boolean rather than boolean, so a missing setting stays null; isEnableDoorAlarm near the end
     * turns null into false, while getEnableDoorAlarm returns null as is and unboxing that throws
     * NullPointerException.
     */
    private Boolean enableDoorAlarm;

    public Boolean getEnableDoorAlarm() {
        return enableDoorAlarm;
    }

    public void setEnableDoorAlarm(Boolean enableDoorAlarm) {
        this.enableDoorAlarm = enableDoorAlarm;
    }

    /**
     * This switch is a String, not a boolean; how its text is read is left to the caller, and the
     * same holds for httpsEnable, isIdentifier, isSkipCheckPirate and umengEnable.
     */
    private String enableFlurry;

    public String getEnableFlurry() {
        return enableFlurry;
    }

    public void setEnableFlurry(String enableFlurry) {
        this.enableFlurry = enableFlurry;
    }

    private String facebookID;

    public String getFacebookID() {
        return facebookID;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    private String fakePasswd;

    public String getFakePasswd() {
        return fakePasswd;
    }

    public void setFakePasswd(String fakePasswd) {
        this.fakePasswd = fakePasswd;
    }

    private String fakeUsername;

    public String getFakeUsername() {
        return fakeUsername;
    }

    public void setFakeUsername(String fakeUsername) {
        this.fakeUsername = fakeUsername;
    }

    private String flurryKey;

    public String getFlurryKey() {
        return flurryKey;
    }

    public void setFlurryKey(String flurryKey) {
        this.flurryKey = flurryKey;
    }

    /**
     * Two separate text switches, this one and httpsEnableDCloud below, each set and read on its
     * own; this class does not tie them together.
     */
    private String httpsEnable;

    public String getHttpsEnable() {
        return httpsEnable;
    }

    public void setHttpsEnable(String httpsEnable) {
        this.httpsEnable = httpsEnable;
    }

    private String httpsEnableDCloud;

    public String getHttpsEnableDCloud() {
        return httpsEnableDCloud;
    }

    public void setHttpsEnableDCloud(String httpsEnableDCloud) {
        this.httpsEnableDCloud = httpsEnableDCloud;
    }

    private String iOSPushPort;

    /**
     * Accessor names capitalise the field's first letter, so iOSPushPort is reached as
     * getIOSPushPort and setIOSPushPort; the mSS and tSLB fields below follow the same form.
     */
    public String getIOSPushPort() {
        return iOSPushPort;
    }

    public void setIOSPushPort(String iOSPushPort) {
        this.iOSPushPort = iOSPushPort;
    }

    private String iOSPushRedirectPort;

    public String getIOSPushRedirectPort() {
        return iOSPushRedirectPort;
    }

    public void setIOSPushRedirectPort(String iOSPushRedirectPort) {
        this.iOSPushRedirectPort = iOSPushRedirectPort;
    }

    private String iOSPushRedirectServer;

    public String getIOSPushRedirectServer() {
        return iOSPushRedirectServer;
    }

    public void setIOSPushRedirectServer(String iOSPushRedirectServer) {
        this.iOSPushRedirectServer = iOSPushRedirectServer;
    }

    private String iOSPushServer;

    public String getIOSPushServer() {
        return iOSPushServer;
    }

    public void setIOSPushServer(String iOSPushServer) {
        this.iOSPushServer = iOSPushServer;
    }

    private String iOSPushServerAddr;

    public String getIOSPushServerAddr() {
        return iOSPushServerAddr;
    }

    public void setIOSPushServerAddr(String iOSPushServerAddr) {
        this.iOSPushServerAddr = iOSPushServerAddr;
    }

    /**
     * Main and non-main push addresses and ports are kept side by side, and nothing here picks
     * between them, so each reader chooses.
     */
    private String iOSPushServerAddressMain;

    public String getIOSPushServerAddressMain() {
        return iOSPushServerAddressMain;
    }

    public void setIOSPushServerAddressMain(String iOSPushServerAddressMain) {
        this.iOSPushServerAddressMain = iOSPushServerAddressMain;
    }

    private String iOSPushServerPort;

    public String getIOSPushServerPort() {
        return iOSPushServerPort;
    }

    public void setIOSPushServerPort(String iOSPushServerPort) {
        this.iOSPushServerPort = iOSPushServerPort;
    }

    private String iOSPushServerPortMain;

    public String getIOSPushServerPortMain() {
        return iOSPushServerPortMain;
    }

    public void setIOSPushServerPortMain(String iOSPushServerPortMain) {
        this.iOSPushServerPortMain = iOSPushServerPortMain;
    }

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    private String isIdentifier;

    public String getIsIdentifier() {
        return isIdentifier;
    }

    public void setIsIdentifier(String isIdentifier) {
        this.isIdentifier = isIdentifier;
    }

    private String isSkipCheckPirate;

    public String getIsSkipCheckPirate() {
        return isSkipCheckPirate;
    }

    public void setIsSkipCheckPirate(String isSkipCheckPirate) {
        this.isSkipCheckPirate = isSkipCheckPirate;
    }

    private String mSSDataCenterAddr;

    public String getMSSDataCenterAddr() {
        return mSSDataCenterAddr;
    }

    public void setMSSDataCenterAddr(String mSSDataCenterAddr) {
        this.mSSDataCenterAddr = mSSDataCenterAddr;
    }

    private String mSSDataCenterAddrPort;

    public String getMSSDataCenterAddrPort() {
        return mSSDataCenterAddrPort;
    }

    public void setMSSDataCenterAddrPort(String mSSDataCenterAddrPort) {
        this.mSSDataCenterAddrPort = mSSDataCenterAddrPort;
    }

    private String oemString;

    public String getOemString() {
        return oemString;
    }

    public void setOemString(String oemString) {
        this.oemString = oemString;
    }

    private String openApiAddr;

    public String getOpenApiAddr() {
        return openApiAddr;
    }

    public void setOpenApiAddr(String openApiAddr) {
        this.openApiAddr = openApiAddr;
    }

    private String openApiAddrE2E;

    public String getOpenApiAddrE2E() {
        return openApiAddrE2E;
    }

    public void setOpenApiAddrE2E(String openApiAddrE2E) {
        this.openApiAddrE2E = openApiAddrE2E;
    }

    /**
     * Integer like reportServerPort and traceReportServerPort below: null until set, and unboxing
     * it into an int without a null check throws.
     */
    private Integer openPort;

    public Integer getOpenPort() {
        return openPort;
    }

    public void setOpenPort(Integer openPort) {
        this.openPort = openPort;
    }

    private String privacyPolicy;

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * IN_PushAlarm has matching strPushServerAddress and strPushServerAddressMain fields, but its
     * ports are ints, so the String ports here must be parsed before they go there.
     */
    private String pushServerAddress;

    public String getPushServerAddress() {
        return pushServerAddress;
    }

    public void setPushServerAddress(String pushServerAddress) {
        this.pushServerAddress = pushServerAddress;
    }

    private String pushServerAddressMain;

    public String getPushServerAddressMain() {
        return pushServerAddressMain;
    }

    public void setPushServerAddressMain(String pushServerAddressMain) {
        this.pushServerAddressMain = pushServerAddressMain;
    }

    private String pushServerPort;

    public String getPushServerPort() {
        return pushServerPort;
    }

    public void setPushServerPort(String pushServerPort) {
        this.pushServerPort = pushServerPort;
    }

    private String pushServerPortMain;

    public String getPushServerPortMain() {
        return pushServerPortMain;
    }

    public void setPushServerPortMain(String pushServerPortMain) {
        this.pushServerPortMain = pushServerPortMain;
    }

    /**
     * Pairs with the Integer reportServerPort below, unlike most addresses here, whose ports are
     * Strings.
     */
    private String reportServerAddr;

    public String getReportServerAddr() {
        return reportServerAddr;
    }

    public void setReportServerAddr(String reportServerAddr) {
        this.reportServerAddr = reportServerAddr;
    }

    private Integer reportServerPort;

    public Integer getReportServerPort() {
        return reportServerPort;
    }

    public void setReportServerPort(Integer reportServerPort) {
        this.reportServerPort = reportServerPort;
    }

    private String senderID;

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    private String shareWebServer;

    public String getShareWebServer() {
        return shareWebServer;
    }

    public void setShareWebServer(String shareWebServer) {
        this.shareWebServer = shareWebServer;
    }

    private String shareWebServerPort;

    public String getShareWebServerPort() {
        return shareWebServerPort;
    }

    public void setShareWebServerPort(String shareWebServerPort) {
        this.shareWebServerPort = shareWebServerPort;
    }

    private String tSLBAddr;

    public String getTSLBAddr() {
        return tSLBAddr;
    }

    public void setTSLBAddr(String tSLBAddr) {
        this.tSLBAddr = tSLBAddr;
    }

    private String tSLBAddrPort;

    public String getTSLBAddrPort() {
        return tSLBAddrPort;
    }

    public void setTSLBAddrPort(String tSLBAddrPort) {
        this.tSLBAddrPort = tSLBAddrPort;
    }

    private String thirdAccessSvrAddr;

    public String getThirdAccessSvrAddr() {
        return thirdAccessSvrAddr;
    }

    public void setThirdAccessSvrAddr(String thirdAccessSvrAddr) {
        this.thirdAccessSvrAddr = thirdAccessSvrAddr;
    }

    /**
     * Separate HTTP and HTTPS ports are kept; this class holds no rule for choosing between them,
     * and the token and us server ports below work the same way.
     */
    private String thirdAccessSvrAddrPortHttp;

    public String getThirdAccessSvrAddrPortHttp() {
        return thirdAccessSvrAddrPortHttp;
    }

    public void setThirdAccessSvrAddrPortHttp(String thirdAccessSvrAddrPortHttp) {
        this.thirdAccessSvrAddrPortHttp = thirdAccessSvrAddrPortHttp;
    }

    private String thirdAccessSvrAddrPortHttps;

    public String getThirdAccessSvrAddrPortHttps() {
        return thirdAccessSvrAddrPortHttps;
    }

    public void setThirdAccessSvrAddrPortHttps(String thirdAccessSvrAddrPortHttps) {
        this.thirdAccessSvrAddrPortHttps = thirdAccessSvrAddrPortHttps;
    }

    private String tokenSvrAddr;

    public String getTokenSvrAddr() {
        return tokenSvrAddr;
    }

    public void setTokenSvrAddr(String tokenSvrAddr) {
        this.tokenSvrAddr = tokenSvrAddr;
    }

    /**
     * Several token server addresses sit side by side; nothing here marks one as active, so
     * callers pick the one they need.
     */
    private String tokenSvrAddrDCloud;

    public String getTokenSvrAddrDCloud() {
        return tokenSvrAddrDCloud;
    }

    public void setTokenSvrAddrDCloud(String tokenSvrAddrDCloud) {
        this.tokenSvrAddrDCloud = tokenSvrAddrDCloud;
    }

    private String tokenSvrAddrDCloudDev;

    public String getTokenSvrAddrDCloudDev() {
        return tokenSvrAddrDCloudDev;
    }

    public void setTokenSvrAddrDCloudDev(String tokenSvrAddrDCloudDev) {
        this.tokenSvrAddrDCloudDev = tokenSvrAddrDCloudDev;
    }

    private String tokenSvrAddrDCloudE2E;

    public String getTokenSvrAddrDCloudE2E() {
        return tokenSvrAddrDCloudE2E;
    }

    public void setTokenSvrAddrDCloudE2E(String tokenSvrAddrDCloudE2E) {
        this.tokenSvrAddrDCloudE2E = tokenSvrAddrDCloudE2E;
    }

    private String tokenSvrAddrDCloudTest;

    public String getTokenSvrAddrDCloudTest() {
        return tokenSvrAddrDCloudTest;
    }

    public void setTokenSvrAddrDCloudTest(String tokenSvrAddrDCloudTest) {
        this.tokenSvrAddrDCloudTest = tokenSvrAddrDCloudTest;
    }

    private String tokenSvrAddrPortHttp;

    public String getTokenSvrAddrPortHttp() {
        return tokenSvrAddrPortHttp;
    }

    public void setTokenSvrAddrPortHttp(String tokenSvrAddrPortHttp) {
        this.tokenSvrAddrPortHttp = tokenSvrAddrPortHttp;
    }

    private String tokenSvrAddrPortHttpDCloud;

    public String getTokenSvrAddrPortHttpDCloud() {
        return tokenSvrAddrPortHttpDCloud;
    }

    public void setTokenSvrAddrPortHttpDCloud(String tokenSvrAddrPortHttpDCloud) {
        this.tokenSvrAddrPortHttpDCloud = tokenSvrAddrPortHttpDCloud;
    }

    private String tokenSvrAddrPortHttps;

    public String getTokenSvrAddrPortHttps() {
        return tokenSvrAddrPortHttps;
    }

    public void setTokenSvrAddrPortHttps(String tokenSvrAddrPortHttps) {
        this.tokenSvrAddrPortHttps = tokenSvrAddrPortHttps;
    }

    private String tokenSvrAddrPortHttpsDCloud;

    public String getTokenSvrAddrPortHttpsDCloud() {
        return tokenSvrAddrPortHttpsDCloud;
    }

    public void setTokenSvrAddrPortHttpsDCloud(String tokenSvrAddrPortHttpsDCloud) {
        this.tokenSvrAddrPortHttpsDCloud = tokenSvrAddrPortHttpsDCloud;
    }

    private String topic;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Like reportServerAddr, this address pairs with an Integer port, so a missing port reads as
     * null rather than as text.
     */
    private String traceReportServerAddr;

    public String getTraceReportServerAddr() {
        return traceReportServerAddr;
    }

    public void setTraceReportServerAddr(String traceReportServerAddr) {
        this.traceReportServerAddr = traceReportServerAddr;
    }

    private Integer traceReportServerPort;

    public Integer getTraceReportServerPort() {
        return traceReportServerPort;
    }

    public void setTraceReportServerPort(Integer traceReportServerPort) {
        this.traceReportServerPort = traceReportServerPort;
    }

    private String umengChannelID;

    public String getUmengChannelID() {
        return umengChannelID;
    }

    public void setUmengChannelID(String umengChannelID) {
        this.umengChannelID = umengChannelID;
    }

    private String umengEnable;

    public String getUmengEnable() {
        return umengEnable;
    }

    public void setUmengEnable(String umengEnable) {
        this.umengEnable = umengEnable;
    }

    private String umengID;

    public String getUmengID() {
        return umengID;
    }

    public void setUmengID(String umengID) {
        this.umengID = umengID;
    }

    private String usServerAddr;

    public String getUsServerAddr() {
        return usServerAddr;
    }

    public void setUsServerAddr(String usServerAddr) {
        this.usServerAddr = usServerAddr;
    }

    private String usServerAddrPortHttp;

    public String getUsServerAddrPortHttp() {
        return usServerAddrPortHttp;
    }

    public void setUsServerAddrPortHttp(String usServerAddrPortHttp) {
        this.usServerAddrPortHttp = usServerAddrPortHttp;
    }

    private String usServerAddrPortHttps;

    public String getUsServerAddrPortHttps() {
        return usServerAddrPortHttps;
    }

    public void setUsServerAddrPortHttps(String usServerAddrPortHttps) {
        this.usServerAddrPortHttps = usServerAddrPortHttps;
    }

    /** Prefix of the default channel names ("Channel 01", ...). */
    private final String defaultChnName = "Channel";
    /** The general build uses cloud accounts, cloud storage and device synchronisation. */
    private boolean needCloudAccount = true;
    /**
     * Starts true and can be changed through setNeedCloudStorage, unlike needSynchronize, which is
     * final.
     */
    private boolean needCloudStorage = true;
    /**
     * Final and true, so isNeedSynchronize returns true in every case.
     */
    private final boolean needSynchronize = true;
    /** Not an OEM custom build, and not the build variant for the other OS. */
    private final boolean customVersion = false;
    /**
     * Held as the text "false", not as a boolean; setIsOSVersion can put any string here, so
     * readers compare text.
     */
    private String isOSVersion = "false";
    /** Push id for Huawei phones; the general build has none. */
    private final String huaweiID = "";

    /**
     * Turns both null and false into false, so callers get a plain boolean even when the setting
     * was never set.
     */
    public boolean isEnableDoorAlarm() {
        return enableDoorAlarm != null && enableDoorAlarm;
    }

    /**
     * Returns "Channel" in every case, as the field is final with that value.
     */
    public String getDefaultChnName() {
        return defaultChnName;
    }

    public boolean isNeedCloudAccount() {
        return needCloudAccount;
    }

    public boolean isNeedCloudStorage() {
        return needCloudStorage;
    }

    public boolean isNeedSynchronize() {
        return needSynchronize;
    }

    /**
     * customVersion is final and false, so this returns false in every case.
     */
    public boolean isCustomVersion() {
        return customVersion;
    }

    public String getIsOSVersion() {
        return isOSVersion;
    }

    public String getHuaweiID() {
        return huaweiID;
    }

    /**
     * Changes the flag for every later reader of the shared object; the field has no lock or
     * volatile, so another thread may not see the new value at once.
     */
    public void setNeedCloudAccount(boolean needCloudAccount) {
        this.needCloudAccount = needCloudAccount;
    }

    public void setNeedCloudStorage(boolean needCloudStorage) {
        this.needCloudStorage = needCloudStorage;
    }

    /**
     * Replaces the text with whatever is given, without checking it.
     */
    public void setIsOSVersion(String isOSVersion) {
        this.isOSVersion = isOSVersion;
    }
}
