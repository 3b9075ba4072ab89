/*
 * Holds one shared instance that fills the OpenSDK REST API configuration. The constructor looks
 * up the app's version name once. setResetParams then takes the global RestApiConfig, sets client
 * identity, host, port, the HTTPS flag and credentials, and builds a JSON user-agent block. It
 * writes the whole config back with setConfig, so the changes take effect only at that last step.
 * Several values come from ProviderFactory providers and OEMMoudle, so those must be ready before
 * the first call. The nested Builder only gathers fields, and its init returns the builder
 * unchanged.
 */
package com.cloud.buss.commonmodule;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.provider2.ProviderFactory;

import com.lorreno.opensdk.LCOpenSDK_RestApiParameter;
import com.lorreno.opensdk.api.RestApiConfig;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudBussiness {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private volatile static CloudBussiness instance;
    private String versionName;

    private CloudBussiness() {
        Context context = ProviderFactory.getAppProvider().getAppContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            // If the package lookup fails, versionName stays null.
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The lock is taken only while no instance exists, and the second check stops two threads that
     * both saw null from each building one.
     */
    public static CloudBussiness getInstance() {
        if (instance == null) {
            synchronized (CloudBussiness.class) {
                if (instance == null) {
                    instance = new CloudBussiness();
                }
            }
        }
        return instance;
    }

    public void setResetParams(String host, int port, int isHttpsEnable, String authUserName, String authPassword) {
        RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
        config.setProject("");
        config.setClientType("");
        config.setClientVersion(versionName);
        config.setAppID("your-app-id");
        config.setClientOS(Build.BRAND);
        config.setClientOV(Build.VERSION.CODENAME);
        // "token/" and "default/" prefixes are converted to the backslash form
        if (authUserName.startsWith("token/")) {
            // For example, token/abc becomes uuid\abc and default/abc becomes default\abc; the
            // replace call strips every occurrence of the prefix text, not only the leading one.
            authUserName = "uuid\\" + authUserName.replace("token/", "");
        } else if (authUserName.startsWith("default/")) {
            authUserName = "default\\" + authUserName.replace("default/", "");
        }
        // An empty password is sent as empty. Any other password is sent as its
        // lowercase MD5 hex digest.
        config.setAuthPwdMd5(TextUtils.isEmpty(authPassword) ? "" : MD5Helper.encodeToLowerCase(authPassword));

        // This sets the rewritten name, so the prefix conversion above must run first.
        config.setAuthUserName(TextUtils.isEmpty(authUserName) ? "" : authUserName);
        config.setIsHTTPS(isHttpsEnable);
        config.setHost(host);
        config.setPort(port);

        config.setLcopen_type("Android");
        config.setLcopen_mac("11:22:33:44:55:66");
        //判断是否是端到端版本，如果是端到端版本，则使用端到端的openapi地址
        config.setLcopen_host(ProviderFactory.getDmssMainProvider().isE2E() ? OEMMoudle.instance().getOpenApiAddrE2E() : OEMMoudle.instance().getOpenApiAddr());
        config.setLcopen_os_version(Build.VERSION.RELEASE);
        config.setLcopen_port(OEMMoudle.instance().getOpenPort());
        config.setLcopen_appId(ProviderFactory.getAppProvider().getOpenAppId());
        config.setLcopen_appSecret(ProviderFactory.getAppProvider().getOpenAppSecret());
        try {
            String realVersion = versionName;
            // A version such as 1.2.3 is sent as V1.2.3; one that already starts with V is kept as
            // it is.
            if (!realVersion.startsWith("V")) {
                realVersion = "V" + realVersion;
            }
            JSONObject deviceJson = new JSONObject();
            deviceJson.put("clientType", "phone");
            deviceJson.put("clientVersion", realVersion);
            deviceJson.put("clientOV", "Android " + Build.VERSION.RELEASE);
            deviceJson.put("clientOS", "Android");
            deviceJson.put("terminalModel", Build.BRAND);
            deviceJson.put("terminalId", "");
            deviceJson.put("appid", ProviderFactory.getAppProvider().getAppId());
            deviceJson.put("project", "Base");
            deviceJson.put("language", ProviderFactory.getAppProvider().getLanguage());
            deviceJson.put("clientProtocolVersion","V6.0.0");
            // The offset is sent as a string, not a number.
            deviceJson.put("timezoneOffset", String.valueOf(TimeUtils.getTimeZone()));
            LogHelper.d("blue", "ClientUaInfo = " + deviceJson.toString(),null );
            config.setClientUaInfo(deviceJson.toString());
        } catch (JSONException e) {
            // A JSON error leaves whatever client UA info the config already held, and the rest of
            // the settings are still saved.
            e.printStackTrace();
        }

        LCOpenSDK_RestApiParameter.setConfig(config);
        // The password is masked in the log, and the user name is logged after conversion.
        LogHelper.i("devlog", "setResetParams:" + host + " " + isHttpsEnable + "  " + authUserName + "  " + "******", null);
    }

    public static class Builder {
        private String host;
        private boolean isHttps;
        private File cacheDir;

        private String deviceName;
        private String devicePassword;

        private String clientType;
        private String versionName;
        private String userAgent;
        private String project;

        private String appId;
        private String language = null;

        /**
         * Same lookup as the constructor; the builder's versionName stays null if the package is
         * not found.
         */
        private void setVersionName(Context context) {
            PackageManager packageManager = context.getPackageManager();
            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        public Builder init() throws Exception {
            return this;
        }

    }
}
