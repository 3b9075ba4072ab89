/*
 * Loads the app's bundled XML config resource into the shared OEMMoudle singleton at startup. The
 * method first builds an android.sax element tree rooted at "config" and attaches an end-of-text
 * listener to each leaf it knows, then streams the raw resource through that tree in one pass. As
 * each registered element closes, its listener passes the element's text to the matching OEMMoudle
 * setter, usually as the raw string. A few values are converted first, and the p2p values are
 * collected in a P2PInfo before it is attached. Elements with no listener are ignored, and any
 * failure is rethrown unchecked.
 */
package com.mm.android.mobilecommon.nosaas.oem;

import android.content.Context;
import android.sax.Element;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;

import java.io.InputStream;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

/**
 * Holds no instance state; its only entry point is the static parse method, and it does its work
 * through the static field below.
 */
public class ConfigParser {

    /**
     * Static target for every listener; it is reassigned at the start of each parse, so listeners
     * read whatever it holds when they fire, which during a parse is the instance fetched just
     * before.
     */
    private static OEMMoudle oemConfig;

    /**
     * Must be called with a Context whose resources contain the config raw resource; it returns
     * normally only after the whole document has been parsed and every matching setter has run.
     * Calling it again rebuilds the listener tree and re-applies every value present in the file
     * on top of the existing singleton.
     */
    public static void parseConfigXml(Context context) {
        MethodTrace.begin(67022);
        // Set before any listener is registered or the parse starts, because the anonymous
        // listeners dereference this static field when they run, not when they are created.
        oemConfig = OEMMoudle.instance();

        // 应用级别Config
        RootElement configRoot = new RootElement("config");
        // Every listener follows this pattern: android.sax calls end with the element's
        // accumulated text when the closing tag is reached. A listener runs once for each
        // occurrence of its element, so a repeated element calls its setter again. An element that
        // is absent never triggers its listener, and the setter is not called.
        configRoot.getChild("oemString").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66857);
                oemConfig.setOemString(body);
                MethodTrace.end(66857);
            }
        });

        // The flag arrives as the untouched string, for example "true" or " true ", and
        // interpreting it is left to the setter. Only the few fields converted below are parsed
        // here.
        configRoot.getChild("isSkipCheckPirate").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66918);
                oemConfig.setIsSkipCheckPirate(body);
                MethodTrace.end(66918);
            }
        });

        configRoot.getChild("facebookID").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62184);
                oemConfig.setFacebookID(body);
                MethodTrace.end(62184);
            }
        });

        // The fakeUsername and fakePasswd leaves are independent direct children of the root, and
        // each is stored on its own; nothing here checks that both are present.
        configRoot.getChild("fakeUsername").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66551);
                oemConfig.setFakeUsername(body);
                MethodTrace.end(66551);
            }
        });

        configRoot.getChild("fakePasswd").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(57389);
                oemConfig.setFakePasswd(body);
                MethodTrace.end(57389);
            }
        });

        // clientid
        configRoot.getChild("clientid").setEndTextElementListener(new EndTextElementListener() {
            // Lowercase "clientid" must match the tag exactly; android.sax matches element names
            // case-sensitively, so a "clientId" tag would be ignored without error.
            @Override
            public void end(String body) {
                MethodTrace.begin(67578);
                oemConfig.setClientId(body);
                MethodTrace.end(67578);
            }
        });

        // Umeng
        Element umengConfigProps = configRoot.getChild("umengconfig");
        // Children fetched from a nested Element only match at that path, so this leaf is
        // recognised only inside the umengconfig child of the root, not as a direct child of
        // config.
        umengConfigProps.getChild("umengEnable").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67075);
                oemConfig.setUmengEnable(body);
                MethodTrace.end(67075);
            }
        });

        umengConfigProps.getChild("umengID").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67676);
                oemConfig.setUmengID(body);
                MethodTrace.end(67676);
            }
        });
        umengConfigProps.getChild("umengChannelID").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67522);
                oemConfig.setUmengChannelID(body);
                MethodTrace.end(67522);
            }
        });

        // push
        Element pushConfigProps = configRoot.getChild("pushconfig");
        // The three push leaves below only match inside the pushconfig child of the root; each
        // stores its raw text with no trimming or validation.
        pushConfigProps.getChild("sender_id").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60936);
                oemConfig.setSenderID(body);
                MethodTrace.end(60936);
            }
        });
        pushConfigProps.getChild("apikey").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60435);
                oemConfig.setApiKey(body);
                MethodTrace.end(60435);
            }
        });
        pushConfigProps.getChild("topic").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60542);
                oemConfig.setTopic(body);
                MethodTrace.end(60542);
            }
        });

        // OEM restrictions
        Element oemRestrictProps = configRoot.getChild("OEMRestrict");
        // Leaves grouped under the OEMRestrict child; two of the three are stored as strings,
        // while the door-alarm flag is converted before storing.
        oemRestrictProps.getChild("identifier").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66160);
                oemConfig.setIdentifier(body);
                MethodTrace.end(66160);
            }
        });
        oemRestrictProps.getChild("isIdentifier").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(65925);
                oemConfig.setIsIdentifier(body);
                MethodTrace.end(65925);
            }
        });
        // Boolean.valueOf yields true only for "true" in any letter case; "True" gives true, but
        // "1", "yes", " true" with a space, or an empty body all give false.
        oemRestrictProps.getChild("enableDoorAlarm").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66478);
                oemConfig.setEnableDoorAlarm(Boolean.valueOf(body));
                MethodTrace.end(66478);
            }
        });

        // flurry
        Element flurryProps = configRoot.getChild("FlurryConfig");
        // Both leaves here match only inside FlurryConfig; the enable flag stays a string, unlike
        // the door-alarm flag above.
        flurryProps.getChild("enableFlurry").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(57388);
                oemConfig.setEnableFlurry(body);
                MethodTrace.end(57388);
            }
        });
        flurryProps.getChild("flurryKey").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66619);
                oemConfig.setFlurryKey(body);
                MethodTrace.end(66619);
            }
        });

        // Server
        Element serverProps = configRoot.getChild("ServerConfig");
        // The ServerConfig group holds most of the address leaves. This httpsEnable is a different
        // path from the one under DCloudServerConfig, so the two set separate fields even though
        // the tag name is the same.
        serverProps.getChild("httpsEnable").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(63194);
                oemConfig.setHttpsEnable(body);
                MethodTrace.end(63194);
            }
        });
        serverProps.getChild("usaddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62186);
                oemConfig.setUsServerAddr(body);
                MethodTrace.end(62186);
            }
        });
        // Ports in this group are handed over as strings, for example "8080", and never parsed
        // here, so a non-numeric port does not fail at load time. The report and open-API ports
        // further down are the exceptions.
        serverProps.getChild("usaddrPortHttp").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60060);
                oemConfig.setUsServerAddrPortHttp(body);
                MethodTrace.end(60060);
            }
        });
        serverProps.getChild("usaddrPortHttps").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(65922);
                oemConfig.setUsServerAddrPortHttps(body);
                MethodTrace.end(65922);
            }
        });

        // Address and port leaves are stored one by one; no rule here ties an address to its port,
        // so a file may set one without the other.
        serverProps.getChild("tokenSvrAddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61994);
                oemConfig.setTokenSvrAddr(body);
                MethodTrace.end(61994);
            }
        });
        serverProps.getChild("tokenSvrAddrHttp").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60736);
                oemConfig.setTokenSvrAddrPortHttp(body);
                MethodTrace.end(60736);
            }
        });
        serverProps.getChild("tokenSvrAddrHttps").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(59411);
                oemConfig.setTokenSvrAddrPortHttps(body);
                MethodTrace.end(59411);
            }
        });

        // Same address-plus-two-ports layout as the token server group above, each value stored
        // separately as text.
        serverProps.getChild("thirdAccessSvrAddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61192);
                oemConfig.setThirdAccessSvrAddr(body);
                MethodTrace.end(61192);
            }
        });
        serverProps.getChild("thirdAccessSvrAddrHttp").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61166);
                oemConfig.setThirdAccessSvrAddrPortHttp(body);
                MethodTrace.end(61166);
            }
        });
        serverProps.getChild("thirdAccessSvrAddrHttps").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62083);
                oemConfig.setThirdAccessSvrAddrPortHttps(body);
                MethodTrace.end(62083);
            }
        });

        // Unlike the groups above, the device and dus servers have one port leaf each rather than
        // separate http and https ports.
        serverProps.getChild("deviceaddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60896);
                oemConfig.setDeviceServerAddr(body);
                MethodTrace.end(60896);
            }
        });
        serverProps.getChild("deviceaddrPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(59127);
                oemConfig.setDeviceServerAddrPort(body);
                MethodTrace.end(59127);
            }
        });

        serverProps.getChild("dusaddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62944);
                oemConfig.setDusServerAddr(body);
                MethodTrace.end(62944);
            }
        });
        serverProps.getChild("dusaddrPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66768);
                oemConfig.setDusServerAddrPort(body);
                MethodTrace.end(66768);
            }
        });

        // The mss data center address and port leaves are passed through as raw strings, like the
        // other servers in this group.
        serverProps.getChild("mssDataCenterAddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67178);
                oemConfig.setMSSDataCenterAddr(body);
                MethodTrace.end(67178);
            }
        });
        serverProps.getChild("mssDataCenterAddrPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67280);
                oemConfig.setMSSDataCenterAddrPort(body);
                MethodTrace.end(67280);
            }
        });

        // The tag names start with mts while the setters they call are named TSLB; the XML must
        // use the tag spelling shown.
        serverProps.getChild("mtsLBaddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67443);
                oemConfig.setTSLBAddr(body);
                MethodTrace.end(67443);
            }
        });
        serverProps.getChild("mtsLBaddrPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61860);
                oemConfig.setTSLBAddrPort(body);
                MethodTrace.end(61860);
            }
        });
        // The tags are shareWebServer and shareWebPort; the port tag name is shorter than the
        // setter it feeds.
        serverProps.getChild("shareWebServer").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67825);
                oemConfig.setShareWebServer(body);
                MethodTrace.end(67825);
            }
        });
        serverProps.getChild("shareWebPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67408);
                oemConfig.setShareWebServerPort(body);
                MethodTrace.end(67408);
            }
        });

        // One P2PInfo is created for each parse and shared by the two p2p listeners, which is why
        // it must be final to be captured by the anonymous classes.
        final P2PInfo p2pInfo = new P2PInfo();
        // Only fills the shared holder; it does not pass it to the singleton itself.
        serverProps.getChild("p2pServer").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67076);
                p2pInfo.setP2PServer(body);
                MethodTrace.end(67076);
            }
        });

        // The holder reaches the singleton only when p2pWebServices closes. In a file with
        // p2pServer first, both values are set before the attach. With no p2pWebServices element,
        // setP2pInfo is never called.
        serverProps.getChild("p2pWebServices").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(67258);
                p2pInfo.setWebservices(body);
                oemConfig.setP2pInfo(p2pInfo);
                MethodTrace.end(67258);
            }
        });
        // Stored as raw text like the other leaves in this group.
        serverProps.getChild("privacyPolicy").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61344);
                oemConfig.setPrivacyPolicy(body);
                MethodTrace.end(61344);
            }
        });

        // The push redirect and push server leaves below come in address/port pairs, with separate
        // "Main" variants; each pair member is stored on its own.
        serverProps.getChild("IOSPushRedirectServer").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61724);
                oemConfig.setIOSPushRedirectServer(body);
                MethodTrace.end(61724);
            }
        });
        serverProps.getChild("IOSPushRedirectPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61647);
                oemConfig.setIOSPushRedirectPort(body);
                MethodTrace.end(61647);
            }
        });
        serverProps.getChild("IOSPushServerAddressMain").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61840);
                oemConfig.setIOSPushServerAddressMain(body);
                MethodTrace.end(61840);
            }
        });
        serverProps.getChild("IOSPushServerPortMain").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61555);
                oemConfig.setIOSPushServerPortMain(body);
                MethodTrace.end(61555);
            }
        });
        serverProps.getChild("IOSPushServerAddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61451);
                oemConfig.setIOSPushServerAddr(body);
                MethodTrace.end(61451);
            }
        });
        serverProps.getChild("IOSPushServerPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61276);
                oemConfig.setIOSPushServerPort(body);
                MethodTrace.end(61276);
            }
        });

        // The auth server address and port are two separate leaves, each stored as text.
        serverProps.getChild("authServerAddress").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60945);
                oemConfig.setAuthServerAddress(body);
                MethodTrace.end(60945);
            }
        });
        serverProps.getChild("authServerPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62298);
                oemConfig.setAuthServerPort(body);
                MethodTrace.end(62298);
            }
        });
        // The push server has both a plain and a "Main" address/port pair; they fill different
        // setters.
        serverProps.getChild("pushServerAddress").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(61167);
                oemConfig.setPushServerAddress(body);
                MethodTrace.end(61167);
            }
        });
        serverProps.getChild("pushServerPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66602);
                oemConfig.setPushServerPort(body);
                MethodTrace.end(66602);
            }
        });
        serverProps.getChild("pushServerAddressMain").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62152);
                oemConfig.setPushServerAddressMain(body);
                MethodTrace.end(62152);
            }
        });
        serverProps.getChild("pushServerPortMain").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66858);
                oemConfig.setPushServerPortMain(body);
                MethodTrace.end(66858);
            }
        });

        // The Android push server and port are again two independent leaves with string values.
        serverProps.getChild("AndroidPushServer").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66919);
                oemConfig.setAndroidPushServer(body);
                MethodTrace.end(66919);
            }
        });

        serverProps.getChild("AndroidPushPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(59373);
                oemConfig.setAndroidPushPort(body);
                MethodTrace.end(59373);
            }
        });

        // This IOSPushServer/IOSPushPort pair is distinct from the
        // IOSPushServerAddr/IOSPushServerPort pair above, and it feeds different setters.
        serverProps.getChild("IOSPushServer").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66471);
                oemConfig.setIOSPushServer(body);
                MethodTrace.end(66471);
            }
        });

        serverProps.getChild("IOSPushPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62019);
                oemConfig.setIOSPushPort(body);
                MethodTrace.end(62019);
            }
        });

        // report server
        Element reportServerConfigProps = serverProps.getChild("report_server");
        // The "host" and "port" leaves here are scoped to report_server; the same tag names under
        // trace_report_server are different paths and set different fields.
        reportServerConfigProps.getChild("host").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(65783);
                oemConfig.setReportServerAddr(body);
                MethodTrace.end(65783);
            }
        });
        reportServerConfigProps.getChild("port").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(59993);
                // Integer.valueOf is strict: "9000" becomes 9000, but " 9000", "9000 " or an empty
                // body throws NumberFormatException. That exception escapes the parse and is
                // wrapped below, and setters that already ran keep their values.
                oemConfig.setReportServerPort(Integer.valueOf(body));
                MethodTrace.end(59993);
            }
        });

        // trace report server
        Element traceReportServerConfigProps = serverProps.getChild("trace_report_server");
        // Scoped to trace_report_server, so this host never collides with the report_server host
        // listener.
        traceReportServerConfigProps.getChild("host").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60550);
                oemConfig.setTraceReportServerAddr(body);
                MethodTrace.end(60550);
            }
        });
        traceReportServerConfigProps.getChild("port").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(65443);
                // Same strict integer conversion as the report port, with the same failure path
                // for whitespace or non-digit text.
                oemConfig.setTraceReportServerPort(Integer.valueOf(body));
                MethodTrace.end(65443);
            }
        });

        // DCloud
        Element dcloudProps = configRoot.getChild("DCloudServerConfig");
        // Lives under DCloudServerConfig, so it feeds the DCloud-specific setter rather than the
        // ServerConfig httpsEnable field.
        dcloudProps.getChild("httpsEnable").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60247);
                oemConfig.setHttpsEnableDCloud(body);
                MethodTrace.end(60247);
            }
        });

        // The DCloud token address comes in a base form plus _dev, _test and _e2e variants, each a
        // separate tag that fills its own setter.
        dcloudProps.getChild("tokenSvrAddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(57387);
                oemConfig.setTokenSvrAddrDCloud(body);
                MethodTrace.end(57387);
            }
        });
        dcloudProps.getChild("tokenSvrAddr_dev").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60748);
                oemConfig.setTokenSvrAddrDCloudDev(body);
                MethodTrace.end(60748);
            }
        });

        dcloudProps.getChild("tokenSvrAddr_test").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(65917);
                oemConfig.setTokenSvrAddrDCloudTest(body);
                MethodTrace.end(65917);
            }
        });

        dcloudProps.getChild("tokenSvrAddr_e2e").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66329);
                oemConfig.setTokenSvrAddrDCloudE2E(body);
                MethodTrace.end(66329);
            }
        });

        // The DCloud token ports are kept as strings, unlike the DCloud openPort, which is
        // converted to an integer.
        dcloudProps.getChild("tokenSvrAddrHttp").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60013);
                oemConfig.setTokenSvrAddrPortHttpDCloud(body);
                MethodTrace.end(60013);
            }
        });
        dcloudProps.getChild("tokenSvrAddrHttps").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60316);
                oemConfig.setTokenSvrAddrPortHttpsDCloud(body);
                MethodTrace.end(60316);
            }
        });

        // The open API address and its E2E variant are separate leaves, each stored as text.
        dcloudProps.getChild("openApiAddr").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(66555);
                oemConfig.setOpenApiAddr(body);
                MethodTrace.end(66555);
            }
        });

        dcloudProps.getChild("openApiAddrE2E").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(62015);
                oemConfig.setOpenApiAddrE2E(body);
                MethodTrace.end(62015);
            }
        });

        dcloudProps.getChild("openPort").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(60626);
                // The one DCloud value converted to an integer; a malformed value aborts the parse
                // just like the report ports.
                oemConfig.setOpenPort(Integer.valueOf(body));
                MethodTrace.end(60626);
            }
        });

        // One catch covers opening, parsing and closing, so a missing resource, malformed XML or a
        // bad number all leave the method the same way.
        try {
            // The resource is chosen by id at compile time, so each build reads the config file it
            // was packaged with.
            InputStream configStream = context.getResources().openRawResource(R.raw.config);
            try {
                // Listeners fire synchronously inside this call in document order, so all setters
                // have run by the time it returns. The encoding is forced to UTF-8 rather than
                // taken from the document.
                Xml.parse(configStream, Xml.Encoding.UTF_8, configRoot.getContentHandler());
            } finally {
                // Closing in finally releases the stream whether or not the parse threw; an
                // exception from close itself is also caught below.
                configStream.close();
            }
            // The trace end must come before leaving on the success path, because the catch block
            // issues its own end only when something failed.
            MethodTrace.end(67022);
        } catch (Exception e) {
            // Any checked or unchecked failure becomes an unchecked RuntimeException with the
            // cause attached, so callers need no throws clause but a bad config stops startup.
            RuntimeException runtimeException = new RuntimeException(e);
            // Ends the trace before throwing so that begin and end stay paired on the failure path
            // too.
            MethodTrace.end(67022);
            throw runtimeException;
        }
    }
}
