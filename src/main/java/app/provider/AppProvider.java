/*
 * Serves app-wide settings and platform details to the shared modules through one provider object.
 * These cover environment-dependent server addresses, app ids and keys, push registration, message
 * filters and simple flags. Most getters delegate to OEMMoudle, AppPrefs, GeneralConfig or other
 * providers from ProviderFactory. The environment-dependent ones test online, test, dev and E2E in
 * that order. State kept here is the Context from init, the platform code in hostType, push flags
 * and a few session fields; init must run before any method that dereferences context.
 * onActivityStart and startService both report the push id through SendPushIdTask, whose outcome
 * lands in onSendPushIdResult.
 */
package app.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.settings.GeneralConfig;
import app.deposit.ErrorMessageHelper;
import app.deposit.Easy4ipPrefs;
import app.deposit.AppPrefs;
import app.provider2.ProviderFactory;
import app.util.LoginCredentials;

import diagnostics.MethodTrace;

import com.cloud.buss.commonmodule.CloudBussiness;
import com.cloud.buss.task.SendPushIdTask;
import com.cloud.saas.saassdk.LCSDK_Login;
import com.google.firebase.iid.FirebaseInstanceId;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.user.AppVersionInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.phone.main.CCTVMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppProvider implements
        app.provider.common.AppProvider, SendPushIdTask.SendPushIdListener {
    /**
     * Tag for LogUtil lines, assigned in the static block below.
     */
    private static final String TAG;

    static {
        MethodTrace.begin(2739);
        TAG = AppProvider.class.getSimpleName();
        MethodTrace.end(2739);
    }

    /**
     * Holds whatever setCurrentServer was last given; setServerInfo passes its address here, and
     * getAppDeviceId returns it. Null until set.
     */
    private String pushId;

    @Override
    public void setCurrentServer(String serverIP) {
        pushId = serverIP;
    }

    // 101 = DCloud host, 100 = OEM token server
    private final int defaultHostType;

    /**
     * The platform in use, 100 or 101 as the comment above describes. It starts at defaultHostType
     * and changes through setLanguageType or setPlatformType. getLoginState reads it, and the
     * host, port and mode getters branch on it.
     */
    private int hostType;

    /**
     * Fixes the default platform once: a DCloud login picks 101, any other login 100.
     * ProviderFactory's login provider must be ready before this object is built.
     */
    public AppProvider() {
        MethodTrace.begin(2688);
        defaultHostType = ProviderFactory.getLoginProvider().isDcloudLogin() ? 101 : 100;
        hostType = defaultHostType;
        MethodTrace.end(2688);
    }

    @Override
    public void init(Context context) {
        // Stores the context that most methods use; until this runs, getAppContext returns null
        // and the methods that dereference context throw NullPointerException.
        this.context = context;
    }

    @Override
    public void uninit() {
    }

    @Override
    public String getServerAddress() {
        MethodTrace.begin(2689);
        String tokenSvrAddr = OEMMoudle.instance().getTokenSvrAddr();
        MethodTrace.end(2689);
        return tokenSvrAddr;
    }

    /**
     * Logs the four environment flags, then picks the DCloud token-server address by testing
     * online, test, dev and E2E in that order. The first true flag wins, and with none true it
     * falls back to the online address. For example, test and dev both true gives the test
     * address.
     */
    public String getDcloudHost() {
        MethodTrace.begin(2690);
        LogUtil.i(TAG, "DcloudHost" + " isDcloudOnline: " + ProviderFactory.getDcloudEnvProvider().isDcloudOnline() + " isDcloudTest: " + ProviderFactory.getDcloudEnvProvider().isDcloudTest() + " isDcloudDev: " + ProviderFactory.getDcloudEnvProvider().isDcloudDev() + " isDcloudE2E: " + ProviderFactory.getDcloudEnvProvider().isDcloudE2E());
        String dcloudRes = ProviderFactory.getDcloudEnvProvider().isDcloudOnline() ? OEMMoudle.instance().getTokenSvrAddrDCloud() : ProviderFactory.getDcloudEnvProvider().isDcloudTest() ? OEMMoudle.instance().getTokenSvrAddrDCloudTest() :
                ProviderFactory.getDcloudEnvProvider().isDcloudDev() ? OEMMoudle.instance().getTokenSvrAddrDCloudDev() : ProviderFactory.getDcloudEnvProvider().isDcloudE2E() ? OEMMoudle.instance().getTokenSvrAddrDCloudE2E() :
                        OEMMoudle.instance().getTokenSvrAddrDCloud();
        MethodTrace.end(2690);
        return dcloudRes;
    }

    /**
     * Uses the same environment order as getDcloudHost. Online, test and dev return the DCloud
     * token-server addresses, while the E2E case and the fallback return the open API addresses.
     */
    @Override
    public String getOsVersion() {
        MethodTrace.begin(2691);
        LogUtil.i(TAG, "OpenApiAddr" + "isDcloudOnline: " + ProviderFactory.getDcloudEnvProvider().isDcloudOnline() + " isDcloudTest: " + ProviderFactory.getDcloudEnvProvider().isDcloudTest() + " isDcloudDev: " + ProviderFactory.getDcloudEnvProvider().isDcloudDev() + " isDcloudE2E: " + ProviderFactory.getDcloudEnvProvider().isDcloudE2E());
        String dcloudRes = ProviderFactory.getDcloudEnvProvider().isDcloudOnline() ? OEMMoudle.instance().getTokenSvrAddrDCloud() : ProviderFactory.getDcloudEnvProvider().isDcloudTest() ? OEMMoudle.instance().getTokenSvrAddrDCloudTest() :
                ProviderFactory.getDcloudEnvProvider().isDcloudDev() ? OEMMoudle.instance().getTokenSvrAddrDCloudDev() : ProviderFactory.getDcloudEnvProvider().isDcloudE2E() ? OEMMoudle.instance().getOpenApiAddrE2E() :
                        OEMMoudle.instance().getOpenApiAddr();
        MethodTrace.end(2691);
        return dcloudRes;
    }

    /**
     * Returns the open API app id for the environment, chosen in the same online, test, dev, E2E
     * order, with the online id as the fallback.
     */
    @Override
    public String getSessionId() {
        MethodTrace.begin(2693);
        LogUtil.i(TAG, "OpenApiAPPID" + "isDcloudOnline: " + ProviderFactory.getDcloudEnvProvider().isDcloudOnline() + " isDcloudTest: " + ProviderFactory.getDcloudEnvProvider().isDcloudTest() + " isDcloudDev: " + ProviderFactory.getDcloudEnvProvider().isDcloudDev() + " isDcloudE2E: " + ProviderFactory.getDcloudEnvProvider().isDcloudE2E());
        String dcloudRes = ProviderFactory.getDcloudEnvProvider().isDcloudOnline() ? LoginModule.OPENAPI_APPID : ProviderFactory.getDcloudEnvProvider().isDcloudTest() ? LoginModule.OPENAPI_APPID_TEST :
                ProviderFactory.getDcloudEnvProvider().isDcloudDev() ? LoginModule.OPENAPI_APPID_DEV : ProviderFactory.getDcloudEnvProvider().isDcloudE2E() ? LoginModule.OPENAPI_APPID_E2E : LoginModule.OPENAPI_APPID;
        MethodTrace.end(2693);
        return dcloudRes;

    }

    /**
     * Returns the OEM module's open port.
     */
    @Override
    public int getMaxChannelCount() {
        MethodTrace.begin(2692);
        int openPort = OEMMoudle.instance().getOpenPort();
        MethodTrace.end(2692);
        return openPort;
    }

    /**
     * Returns the open API app secret constant for the environment, using the same selection order
     * and fallback as getSessionId.
     */
    @Override
    public String getAppChannel() {
        MethodTrace.begin(2695);
        LogUtil.i(TAG, "OpenApiAPPSECRECT" + "isDcloudOnline: " + ProviderFactory.getDcloudEnvProvider().isDcloudOnline() + " isDcloudTest: " + ProviderFactory.getDcloudEnvProvider().isDcloudTest() + " isDcloudDev: " + ProviderFactory.getDcloudEnvProvider().isDcloudDev() + " isDcloudE2E: " + ProviderFactory.getDcloudEnvProvider().isDcloudE2E());
        String dcloudRes = ProviderFactory.getDcloudEnvProvider().isDcloudOnline() ? LoginModule.OPENAPI_APPSECRET : ProviderFactory.getDcloudEnvProvider().isDcloudTest() ? LoginModule.OPENAPI_APPSECRET_TEST :
                ProviderFactory.getDcloudEnvProvider().isDcloudDev() ? LoginModule.OPENAPI_APPSECRET_DEV : ProviderFactory.getDcloudEnvProvider().isDcloudE2E() ? LoginModule.OPENAPI_APPSECRET_E2E : LoginModule.OPENAPI_APPSECRET;
        MethodTrace.end(2695);
        return dcloudRes;
    }

    /**
     * Returns the video path that SDCardUtil reports.
     */
    @Override
    public String getCountryCode() {
        MethodTrace.begin(2697);
        String videoPath = SDCardUtil.getVideoPath();
        MethodTrace.end(2697);
        return videoPath;
    }

    /**
     * Maps an alarm type string to display text through StringUtility, using the context stored by
     * init.
     */
    @Override
    public String getLocalizedText(String content) {
        MethodTrace.begin(2696);
        String stringByType = StringUtility.getAlarmStringByType(context, content);
        MethodTrace.end(2696);
        return stringByType;
    }

    /**
     * Refreshes the shared provider data first, then routes on the bundle's "from" value. 11
     * finishes the activity. 0, 3 and 5 open CCTVMainActivity with the same extras and report the
     * push id. Any other value does nothing more. A bundle without "from" reads as 0 and so goes
     * to the main screen. bundle must not be null.
     */
    @Override
    public void onActivityStart(Activity activity, Bundle bundle) {
        MethodTrace.begin(2698);
        syncCommonProviderData();
        if (bundle.getInt("from") == 11) {
            activity.finish();
            MethodTrace.end(2698);
            return;
        }

        // only these launch sources go on to the main screen
        if (!(bundle.getInt("from") == 0
                || bundle.getInt("from") == 3
                || bundle.getInt("from") == 5)) {
            MethodTrace.end(2698);
            return;
        }

        // The stored context need not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, CCTVMainActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // The calling activity is closed so that the main screen replaces it.
        if (activity != null) {
            activity.finish();
        }
        String pushID = PushAlarmManager.getInstance().getRegisterId(context);

        // Sends the sender id, the push register id, the provider's getUserName value (a locale
        // tag) and the time offset. This object receives the status in onSendPushIdResult. The
        // single empty string is the task's only execute argument.
        new SendPushIdTask(
                OEMMoudle.instance().getSenderID(),
                pushID,
                ProviderFactory.getAppProvider().getUserName(),
                TimeUtils.getTimeOffset(), this).execute(new String[]{""});

        MethodTrace.end(2698);
    }

    /**
     * Status 1 marks the push id as sent; any other status clears the flag, so startService will
     * try again on a later start while a user is signed in.
     */
    @Override
    public void onSendPushIdResult(int status) {
        MethodTrace.begin(2699);
        if (status == 1) {
            Easy4ipPrefs.setPhoneIdSent(true);
        } else {
            Easy4ipPrefs.setPhoneIdSent(false);
        }
        MethodTrace.end(2699);
    }

    /**
     * Opens CommonWebViewActivity on the "url" extra, titled with the system message string
     * resource; the calling activity stays open.
     */
    @Override
    public void onActivitySaveState(Activity activity, Bundle extra) {
        MethodTrace.begin(2700);
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("URL", extra.getString("url"));
        intent.putExtra("title_center", R.string.system_msg_name);
        activity.startActivity(intent);
        MethodTrace.end(2700);
    }

    /**
     * Returns the per-user database helper, keyed by the name the API account provider returns for
     * getUsername(3).
     */
    @Override
    public OrmLiteSqliteOpenHelper getDatabaseHelper(Context context) {
        MethodTrace.begin(2701);

        DatabaseHelper helper = DatabaseHelper.getHelper(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));

        MethodTrace.end(2701);
        return helper;
    }

    /**
     * Parses the push register id as JSON and returns {sender id, token} when "token" is
     * non-empty. It returns null when context is unset or when the token is empty (the "way" field
     * is then logged). It also returns null when parsing fails, and that includes a missing
     * "token" or "way" key, because getString throws JSONException.
     */
    @Override
    public String[] getAllPermissions() {
        MethodTrace.begin(2702);
        if (context != null) {
            String pushID = PushAlarmManager.getInstance().getRegisterId(context);
            try {
                JSONObject msg = new JSONObject(pushID);
                String token = msg.getString("token");
                if (TextUtils.isEmpty(token)) {
                    LogUtil.d("AppProvider", "getMessageKey way:" + msg.getString("way"));
                } else {
                    String[] params = new String[2];
                    params[0] = OEMMoudle.instance().getSenderID();
                    params[1] = token;
                    MethodTrace.end(2702);
                    return params;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MethodTrace.end(2702);
                return null;
            }
        }
        MethodTrace.end(2702);
        return null;
    }

    @Override
    public String getDeviceModel() {
        MethodTrace.begin(2703);
        // Boolean.valueOf on the flag text is true only for "true" in any letter case, so any
        // other text picks the HTTP port. Platform 101 uses the DCloud host and DCloud ports, and
        // every other code uses the OEM token server and its ports. For example, host h with flag
        // "TRUE" and HTTPS port 443 gives "h:443".
        String dcloudRes = getLoginState() == 101 ? getDcloudHost() + ":" + (Boolean.valueOf(OEMMoudle.instance().getHttpsEnableDCloud()) ? OEMMoudle.instance().getTokenSvrAddrPortHttpsDCloud() : OEMMoudle.instance().getTokenSvrAddrPortHttpDCloud()) :
                OEMMoudle.instance().getTokenSvrAddr() + ":" + (Boolean.valueOf(OEMMoudle.instance().getHttpsEnable()) ? OEMMoudle.instance().getTokenSvrAddrPortHttps() : OEMMoudle.instance().getTokenSvrAddrPortHttp());
        MethodTrace.end(2703);
        return dcloudRes;
    }

    /**
     * Returns the value stored by setCurrentServer.
     */
    @Override
    public String getAppDeviceId() {
        return pushId;
    }

    /**
     * Builds language_COUNTRY from the first configured locale. It reads getLocales on Android N
     * and later and the older locale field before that, so "en" with "US" gives "en_US". A locale
     * without a country gives "en_". "" is returned only when the locale is null.
     */
    @Override
    public String getUserName() {
        MethodTrace.begin(2705);
        Locale locale = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        if (locale != null) {
            String languageTag = locale.getLanguage() + "_" + locale.getCountry();
            MethodTrace.end(2705);
            return languageTag;
        }
        MethodTrace.end(2705);
        return "";
    }

    /**
     * Fetches the SaaS server list on a ThreadPool worker with 15000 as the timeout argument. A
     * null or empty result is retried, and a non-empty list is saved. The server list listener is
     * notified in every case, even when all attempts fail. A BusinessException is printed and
     * counts as no result.
     */
    @Override
    public void clearCache() {
        MethodTrace.begin(2707);
        ThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(2453);
                List<ServerInfo> serverList = null;
                try {
                    serverList = ProviderFactory.getSaasProvider().getServerList(15000);
                } catch (BusinessException e1) {
                    e1.printStackTrace();
                }
                // i counts down from 2, so there are at most two retries and three attempts in
                // all; the loop breaks as soon as a non-empty list is present.
                for (int i = 2; i > 0; i--) {
                    if (null == serverList || serverList.size() == 0) {
                        try {
                            serverList = ProviderFactory.getSaasProvider()
                                    .getServerList(15000);
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
                if (null != serverList && serverList.size() > 0) {
                    ProviderFactory.getServerInfoProvider().saveServerList(serverList);
                }
                ProviderFactory.getServerListListener().onServerListLoaded();
                MethodTrace.end(2453);
            }
        });
        MethodTrace.end(2707);
    }

    /**
     * Hands reset parameters to CloudBussiness. The host follows hostType: 100 takes the OEM token
     * server and any other value the DCloud host. The port and the https flag (1 or 0) always come
     * from the DCloud settings, and Boolean.parseBoolean treats anything but "true" in any case as
     * false.
     */
    @Override
    public void putPreference(String name, String pwd) {
        MethodTrace.begin(2709);
        CloudBussiness.getInstance().setResetParams(
                hostType == 100 ? OEMMoudle.instance().getTokenSvrAddr() : getDcloudHost(),
                Integer.valueOf(Boolean.parseBoolean(OEMMoudle.instance().getHttpsEnableDCloud()) ? OEMMoudle.instance().getTokenSvrAddrPortHttpsDCloud() : OEMMoudle.instance().getTokenSvrAddrPortHttpDCloud()),
                Boolean.parseBoolean(OEMMoudle.instance().getHttpsEnableDCloud()) ? 1 : 0,
                name,
                pwd
        );
        MethodTrace.end(2709);

    }

    /**
     * Applies the same "host:port" rule as getDeviceModel, but takes the platform code from args
     * instead of hostType.
     */
    @Override
    public String getStatusText(int args) {
        MethodTrace.begin(2737);
        String dcloudRes = args == 101 ? getDcloudHost() + ":" + (Boolean.valueOf(OEMMoudle.instance().getHttpsEnableDCloud()) ? OEMMoudle.instance().getTokenSvrAddrPortHttpsDCloud() : OEMMoudle.instance().getTokenSvrAddrPortHttpDCloud()) :
                OEMMoudle.instance().getTokenSvrAddr() + ":" + (Boolean.valueOf(OEMMoudle.instance().getHttpsEnable()) ? OEMMoudle.instance().getTokenSvrAddrPortHttps() : OEMMoudle.instance().getTokenSvrAddrPortHttp());
        MethodTrace.end(2737);
        return dcloudRes;
    }

    /**
     * Returns hostType: 100 or 101, unless a setter stored another value.
     */
    @Override
    public int getLoginState() {
        return hostType;
    }

    @Override
    public void setLanguageType(int type) {
        hostType = type;
    }

    /**
     * Reads the push-id-sent flag that onSendPushIdResult and setNotificationEnabled write.
     */
    @Override
    public boolean isFirstRun() {
        MethodTrace.begin(2721);
        boolean phoneIdSent = Easy4ipPrefs.isPhoneIdSent();
        MethodTrace.end(2721);
        return phoneIdSent;
    }

    /**
     * Gathers the first selected country, the backup platform name from getUsername(3), the auth
     * token and the US-with-GDPR flag, and hands them to GlobalCommonProviderData with the app
     * context. Every read goes through ProviderFactory.getAppProvider(), so it acts on whichever
     * provider the factory holds.
     */
    @Override
    public void syncCommonProviderData() {
        MethodTrace.begin(2732);
        String platName = ProviderFactory.getAppProvider().getFirstSelectCountry(ProviderFactory.getAppProvider().getAppContext());
        String effBackupPlatName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String atheenToken = ProviderFactory.getUserProvider().getAuthToken();
        boolean isCountryUSWitchGDPR = ProviderFactory.getDmssCompatibleProvider().isCountryUsWithGdpr();
        GlobalCommonProviderData.getInstance().setCommonProviderData(ProviderFactory.getAppProvider().getAppContext(), platName, effBackupPlatName, atheenToken, isCountryUSWitchGDPR);
        MethodTrace.end(2732);
    }

    /**
     * getAppToken and getLanguage read the static keys in LoginCredentials. setLoginCredentials
     * does not write those keys; it passes its pair to the SaaS provider instead.
     */
    @Override
    public String getAppToken() {
        return LoginCredentials.secretKey;
    }

    @Override
    public String getLanguage() {
        return LoginCredentials.accessKey;
    }

    @Override
    public void setLoginCredentials(String args, String code) {
        MethodTrace.begin(2706);
        ProviderFactory.getSaasProvider().setAppKeys(args, code);
        MethodTrace.end(2706);
    }

    @Override
    public void reportEvent(String address, int port, String account, int amount, String code, String record) {
        MethodTrace.begin(2708);

        // Initialises LCSDK_Login from the address, port, code and record arguments.
        LCSDK_Login.getInstance().init(address, port, code, record);
        MethodTrace.end(2708);
    }

    @Override
    public String getExternalStoragePath(Context context) {
        MethodTrace.begin(2711);
        // Returns the push register id for the given context rather than the stored one.
        String pushID = PushAlarmManager.getInstance().getRegisterId(context);
        MethodTrace.end(2711);
        return pushID;
    }

    @Override
    public String getStoredToken(Context context) {
        MethodTrace.begin(2712);
        // Returns the token AppPrefs keeps for this context; getVersionName returns the same
        // value.
        String storedToken = AppPrefs.getHuaweiToken(context);
        MethodTrace.end(2712);
        return storedToken;
    }

    @Override
    public String getAppKey() {
        MethodTrace.begin(2714);
        String appKey = FirebaseInstanceId.getInstance().getToken();
        // Firebase returns null until a token exists; mapping that to "" means callers never get
        // null.
        if (appKey == null) {
            appKey = "";
        }
        MethodTrace.end(2714);
        return appKey;
    }

    @Override
    public void setAccountName(String type) {
    }

    @Override
    public boolean isPermissionGranted(Context context) {
        MethodTrace.begin(2717);
        // Reads the push-agreed preference; clearHistory sets it.
        boolean pushAgreed = AppPrefs.isPushAgreed(context);
        MethodTrace.end(2717);
        return pushAgreed;
    }

    @Override
    public void clearHistory(Context context) {
        MethodTrace.begin(2718);
        AppPrefs.setPushAgreed(context);
        MethodTrace.end(2718);
    }

    @Override
    public String getLocalizedString(int msgId, Context context) {
        MethodTrace.begin(2719);
        // Maps an error code to its message text through ErrorMessageHelper.
        String errorMessage = ErrorMessageHelper.getErrorMessage(msgId, context);
        MethodTrace.end(2719);
        return errorMessage;
    }

    @Override
    public void setNotificationEnabled(boolean flag) {
        MethodTrace.begin(2720);
        // Writes the same push-id-sent flag that onSendPushIdResult writes and that isFirstRun and
        // startService read.
        Easy4ipPrefs.setPhoneIdSent(flag);
        MethodTrace.end(2720);
    }

    @Override
    public String showDialog(Activity activity, int msgId, boolean clearHistory) {
        return null;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Returns the flag that setAutoLogin stores; it is false until set.
        return pushRegistered;
    }

    @Override
    public void setAutoLogin(boolean reg) {
        pushRegistered = reg;
    }

    private boolean pushRegistered;

    @Override
    public int getNetworkType() {
        return 1;
    }

    @Override
    public int getScreenOrientation() {
        MethodTrace.begin(2722);
        // The local message filter type in GeneralConfig; setSplitMode writes it.
        int localMessageFilterType = GeneralConfig.getInstance(context).getLocalMessageFilterType();
        MethodTrace.end(2722);
        return localMessageFilterType;
    }

    @Override
    public ArrayList<Integer> getChannelIds(String prop, Context context) {
        MethodTrace.begin(2723);
        ArrayList<Integer> alarmLocalNums = AppPrefs.loadAlarmList(prop, context);
        MethodTrace.end(2723);
        return alarmLocalNums;
    }

    @Override
    public void playChannels(String device, Context context, ArrayList<Integer> config) {
        MethodTrace.begin(2724);
        AppPrefs.saveAlarmList(device, context, config);
        MethodTrace.end(2724);
    }

    @Override
    public HashSet<String> getHistorySet(Context context, String holderComId) {
        MethodTrace.begin(2725);
        HashSet<String> alarmNetNums = AppPrefs.getAlarmNetNums(context, holderComId);
        MethodTrace.end(2725);
        return alarmNetNums;
    }

    @Override
    public void openMultiChannel(Context context, String holderComId, ArrayList<Integer> config) {
        MethodTrace.begin(2726);
        AppPrefs.saveAlarmNetNums(context, holderComId, config);
        MethodTrace.end(2726);
    }

    @Override
    public HashSet<String> loadStringSet(Context context, String holderComId) {
        MethodTrace.begin(2727);
        HashSet<String> alarmLocalNums = AppPrefs.getAlarmLocalNums(context, holderComId);
        MethodTrace.end(2727);
        return alarmLocalNums;
    }

    @Override
    public void openChannelList(Context context, String holderComId, ArrayList<Integer> config) {
        MethodTrace.begin(2728);
        AppPrefs.saveAlarmLocalNums(context, holderComId, config);
        MethodTrace.end(2728);
    }

    @Override
    public int getPlayQuality() {
        MethodTrace.begin(2729);
        // The cloud message filter type in GeneralConfig; setPlayMode writes it.
        int cloudMessageFilterType = GeneralConfig.getInstance(context).getCloudMessageFilterType();
        MethodTrace.end(2729);
        return cloudMessageFilterType;
    }

    @Override
    public void setSplitMode(int config) {
        MethodTrace.begin(2730);
        GeneralConfig.getInstance(context).setLocalMessageFilterType(config);
        MethodTrace.end(2730);
    }

    @Override
    public void setPlayMode(int config) {
        MethodTrace.begin(2731);
        GeneralConfig.getInstance(context).setCloudMessageFilterType(config);
        MethodTrace.end(2731);
    }

    @Override
    public void setWindowMode(int config) {
        MethodTrace.begin(2733);
        // setWindowMode and getVersionCode share GeneralConfig's message filter type.
        GeneralConfig.getInstance(context).setMessageFilterType(config);
        MethodTrace.end(2733);
    }

    @Override
    public int getVersionCode() {
        MethodTrace.begin(2734);
        int messageFilterType = GeneralConfig.getInstance(context).getMessageFilterType();
        MethodTrace.end(2734);
        return messageFilterType;
    }

    @Override
    public boolean isLoggedIn() {
        MethodTrace.begin(2735);
        // True when an email or a phone is present and an auth token is present. For example, a
        // phone only with a token gives true, while an email with an empty token gives false.
        boolean notNullNorEmpty = (StringUtils.notNullNorEmpty(ProviderFactory.getUserProvider().getAccountEmail()) || !TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountPhone()))
                && StringUtils.notNullNorEmpty(ProviderFactory.getUserProvider().getAuthToken());
        MethodTrace.end(2735);
        return notNullNorEmpty;
    }

    @Override
    public SimpleDateFormat getDateFormatter() {
        MethodTrace.begin(2736);
        // A fresh formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // uses the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        MethodTrace.end(2736);
        return simpleDateFormat;
    }

    private Context context;

    @Override
    public Context getAppContext() {
        // Null until init runs.
        return context;
    }

    @Override
    public boolean isFragmentVisible(Fragment fragment) {
        return false;
    }

    @Override
    public void finishActivity(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
    }

    @Override
    public void restoreActivityState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public int checkAppVersion(AppVersionInfo serverVersion) {
        return 0;
    }

    @Override
    public void checkAppVersion(final Handler handler) {
        // A null handler skips the request entirely, so nothing is posted.
        if (handler == null) {
            return;
        }
        // The request blocks, so it runs on a new thread with 15000 as the timeout argument.
        // Success posts message 1 carrying the AppVersionInfo, and any failure or empty answer
        // posts message 2, both to the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppVersionInfo info = null;
                try {
                    com.telberen.client.api.civil.message.GetAppVersionInfo.Response response =
                            app.device.api.TelberenApiClient.getInstance().sendRequest(new com.telberen.client.api.civil.message.GetAppVersionInfo(), 15000);
                    if (response != null && response.data != null && response.data.android != null
                            && !TextUtils.isEmpty(response.data.android.lastVersion)) {
                        // The Android entry carries the same fields (updateInfo, versions, url).
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // The response's Android entry is serialised with Gson and read back as
                        // AppVersionInfo, which copies the fields whose JSON names match.
                        info = gson.fromJson(gson.toJson(response.data.android), AppVersionInfo.class);
                    }
                } catch (Exception e) {
                    // An exception is only logged and leaves info null, so the handler still
                    // receives message 2.
                    LogUtil.i(TAG, "checkAppVersion: " + e.getMessage());
                }
                if (info != null) {
                    handler.obtainMessage(1, info).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
            }
        }).start();
    }

    @Override
    public Fragment getHomeFragment() {
        MethodTrace.begin(2738);
        // newBaseFragment returns null here, so this returns null too.
        BaseFragment baseFragment = newBaseFragment();
        MethodTrace.end(2738);
        return baseFragment;
    }


    public BaseFragment newBaseFragment() {
        return null;
    }

    @Override
    public String getFirstSelectCountry(Context context) {
        MethodTrace.begin(2710);
        // Reads the first selected country from AppPrefs; syncCommonProviderData passes it on as
        // the platform name.
        String firstSelectCountry = AppPrefs.getFirstSelectCountry(context);
        MethodTrace.end(2710);
        return firstSelectCountry;
    }

    @Override
    public void resetSettings() {
    }


    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public void registerHandler(Handler handler) {

    }

    @Override
    public String getVersionName(Context context) {
        MethodTrace.begin(2713);
        String huaweiToken = AppPrefs.getHuaweiToken(context);
        MethodTrace.end(2713);
        return huaweiToken;
    }

    /**
     * Set by setAppId; getPushAppId reads it as well.
     */
    private String appId;

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    /** The platform data that the SDKs read (country, backup platform, token) is handed to them. */
    @Override
    public void initSdk() {
        syncCommonProviderData();
    }

    /**
     * Reports the push id to the server for a signed-in user whose id was not reported yet; the outcome
     * comes back through onSendPushIdResult.
     */
    @Override
    public void startService() {
        // Read first, signed in or not: the first read of the push token starts its fetch, so the
        // app's start has it ready for a later sign-in.
        String registerId = PushAlarmManager.getInstance().getRegisterId(context);
        // Returns without sending when the id was already reported or nobody is signed in; a
        // failed report clears the flag, so a later call sends again.
        if (Easy4ipPrefs.isPhoneIdSent() || !isLoggedIn()) {
            return;
        }
        new SendPushIdTask(OEMMoudle.instance().getSenderID(), registerId,
                getUserName(), TimeUtils.getTimeOffset(), this).execute(new String[]{""});
    }

    /** A build that is not debuggable runs against the release environment. */
    @Override
    public boolean isReleaseEnv() {
        // FLAG_DEBUGGABLE reflects the manifest's debuggable attribute; isLogEnabled is its
        // inverse.
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /** SDK logging is on for debuggable builds only. */
    @Override
    public boolean isLogEnabled() {
        return !isReleaseEnv();
    }

    /** Loads the stored general settings, so that later reads see them. */
    @Override
    public void loadConfig() {
        GeneralConfig.getInstance(context);
    }

    /** The Plus edition of the app is told apart by its package name. */
    @Override
    public boolean isPlusApp() {
        // Locale.ROOT keeps the lower-casing independent of the device language, so "Plus" or
        // "PLUS" in the package name match too.
        return context.getPackageName().toLowerCase(Locale.ROOT).contains("plus");
    }

    @Override
    public boolean isPlusEdition() {
        return isPlusApp();
    }

    /** The platform the app signs in to: 101 DCloud, 100 the OEM token server. */
    @Override
    public int getPlatformCode() {
        return getLoginState();
    }

    @Override
    public int getPlatformType() {
        // getPlatformType and setPlatformType read and write the same hostType as getLoginState
        // and setLanguageType.
        return getLoginState();
    }

    @Override
    public void setPlatformType(int type) {
        setLanguageType(type);
    }

    /** The host of the platform in use: the DCloud host for 101, else the OEM token server. */
    @Override
    public String getServerHost() {
        return getLoginState() == 101 ? getDcloudHost() : getServerAddress();
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return getDateFormatter();
    }

    @Override
    public void setCredentials(String accessKey, String secretKey) {
        setLoginCredentials(accessKey, secretKey);
    }

    /** The app id under which the push id is reported (the one set at start-up). */
    @Override
    public String getPushAppId() {
        return getAppId();
    }

    /** True when the OEM configuration names a second (DCloud) platform that accounts can move to. */
    @Override
    public boolean isMoreThanOneApp() {
        return !TextUtils.isEmpty(OEMMoudle.instance().getTokenSvrAddrDCloud());
    }

    /**
     * isUpdateRequired returns the negation of noUpgrade. It defaults to false, so an update
     * counts as required until setNoUpgrade(true).
     */
    private boolean noUpgrade;
    private String region;

    /** Records that the account needs no platform upgrade. */
    @Override
    public void setNoUpgrade(boolean noUpgrade) {
        this.noUpgrade = noUpgrade;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    /** The app's name as the launcher shows it. */
    @Override
    public String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public String getAppLabel() {
        return getAppName(context);
    }

    @Override
    public String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The OEM client id the cloud pages and push reports identify the app by. */
    @Override
    public String getClientId() {
        return OEMMoudle.instance().getClientId();
    }

    /**
     * setSessionId keeps accountName and swaps only the token; updateUserInfo also replaces
     * accountToken.
     */
    private String accountName;
    private String accountToken;

    /** The account and token the cloud SDK works under, switched while the platform is upgraded. */
    @Override
    public void setAccountInfo(String account, String token) {
        this.accountName = account;
        this.accountToken = token;
    }

    // The message tab's current category (added by the message module part).
    private volatile int messageCategory;

    /**
     * setMessageCategory and setMessageTab write the same volatile field, so the later call wins,
     * and reads on any thread see the latest write.
     */
    @Override
    public void setMessageCategory(int category) {
        this.messageCategory = category;
    }

    @Override
    public void setMessageTab(int tab) {
        this.messageCategory = tab;
    }

    @Override
    public int getMessageType() {
        return messageCategory;
    }

    // The cloud message list's filter (added by the message module part).
    private volatile int cloudPushFilterType;

    @Override
    public void setCloudPushFilterType(int type) {
        this.cloudPushFilterType = type;
    }

    @Override
    public int getMessageFrom() {
        return cloudPushFilterType;
    }

    /**
     * Opens the private "app_provider" preferences file on each call using init's context;
     * getSmdTemplateList reads the same file through the context it is given.
     */
    private android.content.SharedPreferences appPrefs() {
        return context.getSharedPreferences("app_provider", Context.MODE_PRIVATE);
    }

    @Override
    public void goCountrySelectActivity(Activity activity, int requestCode, boolean fromRegister) {
        // Opens the country picker with type "Change" and the from_register flag; the result comes
        // back to activity's onActivityResult under requestCode.
        Intent intent = new Intent(activity, com.mm.android.base.views.SplashCountrySelectActivity.class);
        intent.putExtra("type", "Change");
        intent.putExtra("from_register", fromRegister);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getSmdTemplateList(Context context) {
        return context.getSharedPreferences("app_provider", Context.MODE_PRIVATE).getString("smd_template_list", "");
    }

    /**
     * These are in-memory values only, starting at 0 for each new AppProvider and never persisted.
     */
    private volatile int notifyState;
    private volatile int pushState;
    private volatile int pushFlag;

    @Override
    public int getNotifyState() {
        return notifyState;
    }

    @Override
    public void setNotifyState(int state) {
        notifyState = state;
    }

    @Override
    public int getPushState() {
        return pushState;
    }

    @Override
    public void setPushState(int state) {
        pushState = state;
    }

    @Override
    public int getPushFlag() {
        return pushFlag;
    }

    @Override
    public void setPushFlag(int flag) {
        pushFlag = flag;
    }

    @Override
    public String getLogSaveDay() {
        return appPrefs().getString("log_save_day", "");
    }

    @Override
    public void setLogSaveDay(String day) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following getLogSaveDay sees the new day.
        appPrefs().edit().putString("log_save_day", day).apply();
    }

    private String sessionId;

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        // Keeps the current account name and replaces the account token with sessionId.
        setAccountInfo(accountName, sessionId);
    }

    @Override
    public void setServerInfo(String address, String port) {
        // Persists the address and port, and also passes the address to setCurrentServer, which
        // getAppDeviceId then returns.
        appPrefs().edit().putString("server_address", address).putString("server_port", port).apply();
        setCurrentServer(address);
    }

    @Override
    public void updateUserInfo(String avatarUrl, String token) {
        // Only the avatar URL is persisted; the token replaces accountToken in memory.
        appPrefs().edit().putString("avatar_url", avatarUrl).apply();
        accountToken = token;
    }

    @Override
    public int getPasswordPolicy() {
        // getPasswordPolicy, getProtocolCheckMode, getVerifyFlow and getP2PLoginMode each return 1
        // on platform 101 and 0 on any other code.
        return getLoginState() == 101 ? 1 : 0;
    }

    @Override
    public int getProtocolCheckMode() {
        return getLoginState() == 101 ? 1 : 0;
    }

    @Override
    public int getVerifyFlow() {
        return getLoginState() == 101 ? 1 : 0;
    }

    @Override
    public int getSecurityMode() {
        // Reads "security_mode" from the app_provider file, or 0 when it is absent.
        return appPrefs().getInt("security_mode", 0);
    }

    @Override
    public int getP2PLoginMode() {
        return getLoginState() == 101 ? 1 : 0;
    }

    @Override
    public boolean isCompanyShareRestricted() {
        // Restricted exactly when isLoggedIn is false; isPictureUploadAvailable and
        // isVideoMessageEnabled follow isLoggedIn directly.
        return !isLoggedIn();
    }

    @Override
    public boolean isUpdateRequired() {
        return !noUpgrade;
    }

    @Override
    public boolean isPictureUploadAvailable() {
        return isLoggedIn();
    }

    @Override
    public boolean isVideoMessageEnabled() {
        return isLoggedIn();
    }

    @Override
    public void recordValidCodeRequest() {
        // Stores the current wall-clock time in milliseconds under "valid_code_request_time".
        appPrefs().edit().putLong("valid_code_request_time", System.currentTimeMillis()).apply();
    }

    @Override
    public void showLoginRecord(Activity activity) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        // getServerHost gives a bare host, taken from getDcloudHost or getServerAddress by
        // platform, and this becomes the page's "URL" extra.
        intent.putExtra("URL", getServerHost());
        activity.startActivity(intent);
    }

    @Override
    public void openNiceDay(Activity activity) {
        // Navigates with ARouter by route path to the common message list in video-message mode.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MessageModule/activity/CommonMessageListActivity")
                .withBoolean("video_message", true).navigation(activity);
    }

    @Override
    public Fragment createWebFragment() {
        return new app.ui.fragment.WebPageFragment();
    }

    @Override
    public boolean consumeBackPress(Fragment fragment) {
        // Consumes the back press only when the fragment is a WebPageFragment whose goBack returns
        // true; otherwise the caller handles it.
        return fragment instanceof app.ui.fragment.WebPageFragment && ((app.ui.fragment.WebPageFragment) fragment).goBack();
    }

    @Override
    public Class getPartDetailActivityClass() {
        // the cloud hub's sensor list (DeviceArcSensorFragment) opens it with "device", "device_part" and
        // "allAreaDatas": the extras that ArcPartActivity's ArcPartPresenter2 reads
        return com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartActivity.class;
    }
}
