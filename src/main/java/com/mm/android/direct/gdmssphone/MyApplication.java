/*
 * Application subclass that runs the app's start-up sequence and then watches activities to show a
 * password lock when the app returns from the background. onCreate passes control to
 * ClickEventAspect's timing advice, which reaches the static initialize through
 * MyApplicationInvoker. initialize calls Application.onCreate and sets the static instance first.
 * It then sets up theme, config, login, push, database, image loading, SDK logging and network
 * parameters, the network receiver and the provider services, and installs the crash handler last.
 * A lifecycle callback keeps currentActivity and startedCount, which together decide when the lock
 * dialog opens. Main-thread EventBus events update the cloud-state and device-list query flags
 * that other code reads through the getters.
 */
package com.mm.android.direct.gdmssphone;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import diagnostics.MethodTrace;

import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.deposit.DepositSupportChecker;
import app.deposit.Easy4ipAddressStore;
import app.provider2.ProviderFactory;
import app.snapshot.SnapshotRequestHandler;
import app.router.core.base.launch.ArouterRouter;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.LOG_SET_PRINT_INFO;
import com.company.NetSDK.NET_PARAM;
import com.velvara.monitor_mid_service.basedata.SdkInitializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.api.utils.BaseLogger;
import com.mm.Component.NameSolution.IDHP2PMonitor;
import com.mm.Component.NameSolution.NameSolution;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.DeviceSdkConfig;
import com.mm.android.base.devicemain.SplashActivity;
import com.mm.android.base.devicemain.VKManager;
import com.mm.android.base.views.PwdDialogActivity;
import com.mm.android.devicemodule.devicebase.helper.SingletonFlagHolder;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceCloudStateEvent;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.nosaas.oem.ConfigParser;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.DrakThemeUtils;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.SharePreferenceEngine;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.phone.kotlin.UniSettingFragment;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEventAspect;
import com.mm.db.DeviceStrategyStore;
import com.mm.logic.utility.ConfigLoader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.picasso.Picasso;

import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApplication extends Application implements IDHP2PMonitor {
    static {
        // initJoinPoints has to run here, at class load, because onCreate reads onCreateJoinPoint
        // on its first call. The native libraries are also loaded before any SDK call in
        // initialize, and three extra ones are loaded only below KitKat.
        MethodTrace.enter(1293);
        initJoinPoints();
        foregroundActivity = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            System.loadLibrary("netsdk");
            System.loadLibrary("configsdk");
            System.loadLibrary("jninetsdk");
        }
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("GMCrypto");
        System.loadLibrary("NameSolution");
        System.loadLibrary("LoginComponent");
        System.loadLibrary("DHHTTPStream");
        System.loadLibrary("LCBusiness");
        System.loadLibrary("HlsStream");
        System.loadLibrary("NetsdkStream");
        System.loadLibrary("RtspStream");
        System.loadLibrary("CommonSDK");
        MethodTrace.exit(1293);
    }

    private static MyApplication instance;
    private static Activity foregroundActivity;
    public static Fragment currentFragment;
    public static UniSettingFragment settingFragment;
    public PwdDialogActivity pwdDialog;
    /**
     * Number of activities between onActivityStarted and onActivityStopped. It is zero when no
     * activity is visible, so the next start counts as a return from the background.
     */
    int startedCount;
    /**
     * True until the first started activity takes the non-lock branch, so a cold start never shows
     * the lock dialog.
     */
    boolean firstLaunch;
    /**
     * Set from outside through setLockPending. While it is true, a return from the background
     * shows no lock dialog.
     */
    boolean lockPending;
    /**
     * Filled through addActivity, pruned in onActivityDestroyed, and walked by
     * finishAllActivities.
     */
    private List<Activity> activityStack;

    /**
     * Created here and only handed out through getCallAnsweredMap. Nothing in this class reads or
     * writes its entries.
     */
    private Map<String, Boolean> passwordStatus;

    /**
     * Created here and only handed out through getMissedCallMap.
     */
    private Map<String, Boolean> devicePasswordMap;

    /**
     * Changed only by onMessageEvent, through setCloudStateQueried.
     */
    private boolean cloudStateQueried;

    private boolean deviceListQueried;

    public boolean ready;

    /**
     * Holds the last activity that was started or resumed, as set by the lifecycle callback.
     */
    Activity currentActivity;

    public MyApplication() {
        MethodTrace.enter(1268);
        startedCount = 0;
        firstLaunch = true;
        lockPending = false;
        activityStack = new ArrayList();
        passwordStatus = new HashMap();
        devicePasswordMap = new HashMap();
        cloudStateQueried = false;
        deviceListQueried = false;
        ready = false;
        currentActivity = null;
        MethodTrace.exit(1268);
    }

    /**
     * Lets the static initialize run Application.onCreate on the instance, because a static method
     * cannot call super.
     */
    private void superOnCreate() {
        super.onCreate();
    }

    // assigned by initJoinPoints() from the static initializer
    private static JoinPoint.StaticPart onCreateJoinPoint;

    // the actual start-up work runs in initialize(), invoked through the aspect
    @Override
    public void onCreate() {
        // Any Throwable from the advice, including one thrown inside initialize, leaves onCreate
        // unchanged through rethrow.
        try {
            MethodTrace.enter(1273);
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            Object[] data = new Object[]{this, joinPoint};
            aspectOf.timeMethod(
                    new MyApplicationInvoker(data).linkClosureAndJoinPoint(0x11010));
            MethodTrace.exit(1273);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initialize(MyApplication myApplication, JoinPoint joinPoint) {
        MethodTrace.enter(1295);
        // Runs first so the base Application is set up before any of the app's own initialization.
        myApplication.superOnCreate();
        // Sets the default night mode before any activity exists, so the first screen already uses
        // the chosen theme.
        myApplication.applyNightMode();
        Aes256Utiles.instance().init(myApplication);
        MultiDex.install(myApplication);
        // getInstance returns null until this line. initImageLoader and LoginModule.init both rely
        // on it, so both calls must stay after it.
        instance = myApplication;
        ConfigParser.parseConfigXml(myApplication);
        myApplication.initLogSdk();
        AppUtils.createSnapshotDirs(myApplication);
        myApplication.syncGroupChannelIds();
        ConfigLoader.loadConfig(myApplication);

        LoginModule.instance().init(instance);
        LoginModule.instance().initLoginAddr();
        myApplication.initPushService();

        // Registration makes onMessageEvent live. onTerminate undoes it.
        EventBus.getDefault().register(myApplication);

        // The database is opened only for initDataBase and is closed again straight away. Later
        // users must open it themselves.
        DBHelper.instance().init(myApplication.getApplicationContext());
        DBHelper.instance().open();
        DBHelper.instance().initDataBase(myApplication, DBHelper.DB_TYPE.PHONE);
        DBHelper.instance().close();

        DepositSupportChecker.Companion.checkDepositSupport(myApplication);

        myApplication.initImageLoader();
        // The app-wide Picasso singleton is set once here, with SnapshotRequestHandler added so
        // Picasso can serve requests that handler accepts. Picasso rejects a second
        // setSingletonInstance call.
        Picasso.Builder builder = new Picasso.Builder(myApplication);
        builder.addRequestHandler(new SnapshotRequestHandler());
        Picasso.setSingletonInstance(builder.build());
        myApplication.registerNetworkReceiver();
        List<String> list = Arrays.asList(myApplication.getResources().getStringArray(R.array.caps_buried_point));

        // isOpenMCCS is true only when privacy consent is stored and the stored country appears in
        // caps_buried_point. For example, with consent given but the country absent from the
        // array, it stays false.
        boolean isOpenMCCS = false;
        boolean isPrivacy = SharePreferenceEngine.getPrivacyStatus(myApplication);

        if (isPrivacy && list.contains(SharePreferenceEngine.getCountry(myApplication))) {
            isOpenMCCS = true;
        } else {
            isOpenMCCS = false;
        }

        String mccsState = "isOpenMCCS ->" + isOpenMCCS;

        // The app id, the numeric flag and the collector URL all switch together on isReleaseEnv.
        SdkInitializer.init(myApplication, SplashActivity.TAG,
                ProviderFactory.getConfigProvider().isReleaseEnv() ? "YOUR_RELEASE_APP_ID" : "YOUR_TEST_APP_ID",
                isOpenMCCS, ProviderFactory.getConfigProvider().isReleaseEnv() ? 1 : 0,
                ProviderFactory.getConfigProvider().isReleaseEnv() ? "https://collector.example" : "https://collector-test.example");

        // Read now and used further down to reset the ddnsLogined flag.
        final SharedPreferences configFile = myApplication.getSharedPreferences("dss_config", MODE_PRIVATE);

        if (ProviderFactory.getConfigProvider().isLogEnabled()) {
            // Rotation runs before the log paths are set, so on a new day the old folder is
            // already gone when logging to it starts.
            myApplication.rotateLogFiles();
            String saveLogsFilePath = LogUtil.SAVE_LOGS_FILE_PATH;
            LogHelper.setLogSavePath(saveLogsFilePath);

            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("startRealPlay");
            LogHelper.setFilterTagList(arrayList);
            LogHelper.setLogMode(true, true, true);

            LCOpenSDK_Utils.setMobileLogFile(saveLogsFilePath, 26214400, 1);
            LCOpenSDK_Utils.setMobileLogLevel(5, "");

            BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.VERBOSE);
            // The NetSDK log file path is the log folder path with sdk.log appended directly. Its
            // bytes are copied into szLogFilePath.
            String sdkLogPath = saveLogsFilePath + "sdk.log";
            LOG_SET_PRINT_INFO log_set_print_info = new LOG_SET_PRINT_INFO();
            // Only the file path is marked as set. The print strategy is left unset.
            log_set_print_info.bSetPrintStrategy = false;
            log_set_print_info.nPrintStrategy = 0;
            log_set_print_info.bSetFilePath = true;
            System.arraycopy(sdkLogPath.getBytes(), 0, log_set_print_info.szLogFilePath, 0, sdkLogPath.length());
            INetSDK.LogOpen(log_set_print_info);
        } else {
            // With logging disabled, every logger is turned off, including NetSDK through
            // LogClose.
            LogHelper.setLogMode(false, false, false);
            LCOpenSDK_Utils.setMobileLogLevel(0, "");
            LCOpenSDK_Utils.setPlaysdkLogLevel(0);
            BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.OFF);
            INetSDK.LogClose();
        }

        // 开启get接口优化功能
        INetSDK.SetOptimizeMode(1, null);
        // 设置网络相关参数
        NET_PARAM net_parameter = new NET_PARAM();
        // Wait, connect, search and info-query intervals, plus the network type, are handed to
        // INetSDK in one call through SetNetworkParam.
        net_parameter.nWaittime = 10000;
        net_parameter.nConnectTime = 3000;
        net_parameter.nSubConnectSpaceTime = 50;
        net_parameter.nSearchRecordTime = 30000;
        net_parameter.nGetConnInfoTime = 10000;
        net_parameter.byNetType = 1;
        net_parameter.nGetDevInfoTime = 10000;
        INetSDK.SetNetworkParam(net_parameter);


        // Each start clears the stored login flag and ddnsLogined, so no login state from an
        // earlier process is kept. commit writes synchronously.
        AppPrefs.setLogin(myApplication.getApplicationContext(), false);
        SharedPreferences.Editor edit = configFile.edit();
        edit.putBoolean("ddnsLogined", false);
        edit.commit();

        String firstSelectCountry = AppPrefs.getFirstSelectCountry(myApplication);
        // An empty stored country skips the relay setup.
        if (!"".equals(firstSelectCountry)) {
            NameSolution.instance().setTcpRelayInfo(LoginModule.P2P_STRATEGY, firstSelectCountry);
        }
        //init easy4ip
        Easy4ipAddressStore.init(myApplication);
        DeviceSdkConfig.getInstance().initEasy4IpSdk(myApplication);
        // copy caInfo to cache
        String cacheDir = myApplication.getCacheDir().getPath();
        String easy4ipCertificatePem = "easy4ip_certificate.pem";

        // The certificate is copied from assets into the cache directory. Only on a successful
        // copy does the device SDK get its path. Otherwise setCaInfo is not called.
        boolean copyFCaRet = FileUtils.copyFileFromAssets(myApplication, easy4ipCertificatePem, cacheDir);
        String caRealInfoPath = cacheDir + "/" + easy4ipCertificatePem;
        if (copyFCaRet) {
            DeviceSdkConfig.getInstance().setCaInfo(caRealInfoPath);
        }
        VKManager.getInstance().processQueue(myApplication.getApplicationContext());

        // Lifecycle callbacks run on the main thread, so startedCount and firstLaunch are only
        // changed there.
        myApplication.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MethodTrace.enter(1262);
                myApplication.currentActivity = activity;
                MethodTrace.exit(1262);
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                MethodTrace.enter(1261);
                myApplication.currentActivity = activity;
                LogHelper.d("blue", "Current Activity = " + myApplication.currentActivity, null);
                // Example: the user leaves the app, every activity stops and startedCount falls to
                // 0. When an activity other than SplashActivity starts again, isOpen==1 is stored
                // and no lock is pending, the dialog opens 500 ms later. On a cold start
                // firstLaunch is true, so the else branch runs and clears it.
                if ((myApplication.startedCount == 0) && !myApplication.firstLaunch && !(activity instanceof SplashActivity) && !myApplication.lockPending) {
                    SharedPreferences sharedPreferences = myApplication.getSharedPreferences("dss_password", MODE_PRIVATE);
                    final String password = sharedPreferences.getString("password", null);
                    final boolean isAes = sharedPreferences.getBoolean("isAes", false);
                    if (sharedPreferences.getInt("isOpen", 0) == 1) {
                        // The Handler is bound to the main looper of the callback thread. The
                        // dialog is launched from the activity that triggered the check.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(1260);
                                Intent intent = new Intent();
                                intent.putExtra("type", 1);
                                intent.putExtra("password", password);
                                intent.putExtra("isAes", isAes);
                                intent.putExtra("flag", true);
                                intent.setClass(myApplication.getApplicationContext(), PwdDialogActivity.class);
                                activity.startActivity(intent);
                                MethodTrace.exit(1260);
                            }
                        }, 500);
                    }
                } else {
                    myApplication.firstLaunch = false;
                }
                // The count goes up only after the check, so the check sees the count from before
                // this activity started.
                myApplication.startedCount++;
                MethodTrace.exit(1261);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                MethodTrace.enter(1264);
                myApplication.startedCount--;
                MethodTrace.exit(1264);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The destroyed activity is removed so that finishAllActivities never reaches it
                // again.
                if (myApplication.activityStack != null) {
                    myApplication.activityStack.remove(activity);
                }
            }
        });

        ProviderFactory.getAppProvider().setAppId(LoginModule.APP_ID);
        ProviderFactory.getConfigProvider().loadConfig();
        ProviderFactory.getAppProvider().initSdk();
        ProviderFactory.getEventCollectionProvider().initEventCollection(myApplication);
        ProviderFactory.getAppProvider().startService();
        myApplication.afterStartup();
        // Installed last, so it replaces any default handler set by the SDKs above. An uncaught
        // exception has its message logged and is then passed on to the previous handler.
        myApplication.installCrashHandler();
        MethodTrace.exit(1295);
    }

    private static void initJoinPoints() {
        MethodTrace.enter(1296);
        Factory factory = new Factory("MyApplication.java", MyApplication.class);
        // Builds the static description of onCreate's execution. onCreate joins it with this
        // object on each call to form the JoinPoint.
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.mm.android.direct.gdmssphone.MyApplication", "", "", "", "void"),
                219);
        MethodTrace.exit(1296);
    }

    private void syncGroupChannelIds() {
        MethodTrace.enter(1283);
        int versionCode;
        try {
            // If the package info cannot be found, the sync is skipped.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            MethodTrace.exit(1283);
            return;
        }
        // The sync runs only for version code 105. Any other version returns at once.
        if (versionCode != 105) {
            MethodTrace.exit(1283);
            return;
        }
        // Works on a new background thread and does nothing when there is no user token.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(1265);
                if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserToken())) {
                    MethodTrace.exit(1265);
                    return;
                }
                List<Group> allGroups = GroupManager.instance().getAllGroups(MyApplication.this.getApplicationContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                StringBuffer stringBuffer = null;
                // Each group's channel ids are rewritten as one comma-separated string, and ids
                // above 1000000 get "###" and the username appended. Example: ids [5, 1000001]
                // with username u become "5,1000001###u". A group with no ids is stored as an
                // empty string.
                for (Group group : allGroups) {
                    stringBuffer = new StringBuffer();
                    Iterator it = group.getChannelIds().iterator();
                    while (it.hasNext()) {
                        Integer channelId = (Integer) it.next();
                        if (channelId > 1000000) {
                            stringBuffer.append(channelId + "###" + ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        } else {
                            stringBuffer.append(channelId);
                        }
                        stringBuffer.append(",");
                    }
                    if (group.getChannelIds().size() > 0) {
                        // Removes the trailing comma, but only when at least one id was appended.
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    GroupManager.instance().updateGroupChannelById(stringBuffer.toString(), group.getGroupId());
                }
                MethodTrace.exit(1265);
            }
        }).start();
        MethodTrace.exit(1283);
    }

    private void afterStartup() {
    }

    /**
     * On a new day the log folder is deleted before this method returns, then the day is recorded. On
     * the same day only the day is recorded again.
     */
    private void rotateLogFiles() {
        MethodTrace.enter(1275);
        if (!TimeUtils.saveLogSameOneDay()) {
            MethodTrace.enter(1288);
            FileUtils.DeleteFolder(LogUtil.SAVE_LOGS_FILE_PATH);
            TimeUtils.saveLogNewOneDay();
            MethodTrace.exit(1288);
        } else {
            TimeUtils.saveLogNewOneDay();
        }
        MethodTrace.exit(1275);
    }

    private void installCrashHandler() {
        MethodTrace.enter(1274);
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                MethodTrace.enter(1263);
                LogUtil.d("crash", e.getMessage());
                MethodTrace.exit(1263);
                // With no previous handler, the exception is only logged.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });
        MethodTrace.exit(1274);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    private void initLogSdk() {
        MethodTrace.enter(1281);
        ArouterRouter.init(this);
        MethodTrace.exit(1281);
    }

    private void initImageLoader() {
        MethodTrace.enter(1277);
        // Cached file names are MD5 hashes, the memory cache is 3145728 bytes (3 MB), and tasks
        // run first in, first out. ImageLoader must be initialised before any image request.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getInstance())
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .threadPriority(Thread.NORM_PRIORITY)
                .memoryCacheSize(3145728)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .imageDecoder(new app.deposit.FileDecodingImageDecoder(false))
                .build();
        ImageLoader instance = ImageLoader.getInstance();
        instance.init(config);
        MethodTrace.exit(1277);
    }

    private void registerNetworkReceiver() {
        MethodTrace.enter(1278);
        IntentFilter intentFilter = new IntentFilter();
        // The receiver acts only on CONNECTIVITY_CHANGE. The two Wi-Fi actions reach it but are
        // ignored.
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastReceiver receiver = new NetworkChangeForAppReceiver();
        registerReceiver(receiver, intentFilter);
        MethodTrace.exit(1278);
    }

    private void applyNightMode() {
        MethodTrace.enter(1276);
        boolean isNightModeFollowingSystem = DrakThemeUtils.isNightModeFollowingSystem(this);
        int nightMode;
        // Following the system takes priority. Otherwise the local dark-mode setting picks YES or
        // NO.
        if (!isNightModeFollowingSystem) {
            if (DrakThemeUtils.isLocalDarkMode(this)) {
                nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            } else {
                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
            }
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
        MethodTrace.exit(1276);
    }

    private void initPushService() {
        MethodTrace.enter(1279);
        // The push route is stored in AppPrefs as "google", "hw" or the string "null". Firebase is
        // built from the OEM key and sender id, then subscribes to two topics: the OEM topic
        // joined by "_" to the first-chosen country, and the OEM topic plus "_ALL". When no
        // country is stored, the first topic ends in "_".
        if (CommonHelper.checkGooglePlayService(this)) {
            FirebaseOptions.Builder optionsBuilder = new FirebaseOptions.Builder();
            optionsBuilder.setApiKey(OEMMoudle.instance().getApiKey());
            optionsBuilder.setApplicationId(OEMMoudle.instance().getSenderID());
            // the Firebase project (the google-services "project_id" value), which the served firebase-iid requires
            optionsBuilder.setProjectId(getString(R.string.project_id));
            FirebaseApp.initializeApp(this, optionsBuilder.build());
            LogHelper.i("info", "google-push", null);
            AppPrefs.setPushWay(this, "google");
            String firstSelectCountry = AppPrefs.getFirstSelectCountry(this);
            String topic = StringUtility.appendStr(OEMMoudle.instance().getTopic() + "_" + firstSelectCountry);
            LogHelper.i("blue", "topic = " + topic, null);
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            FirebaseMessaging.getInstance().subscribeToTopic(StringUtility.appendStr(OEMMoudle.instance().getTopic() + "_ALL"));
        } else if (OSHelper.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogHelper.i("info", "hw-push", null);
            AppPrefs.setPushWay(this, "hw");
        } else {
            LogHelper.i("info", "no-push", null);
            AppPrefs.setPushWay(this, "null");
        }
        MethodTrace.exit(1279);
    }

    public boolean isDeviceListQueried() {
        return this.deviceListQueried;
    }

    /**
     * Callers set this to true to keep the lock dialog from opening until they clear it.
     */
    public void setLockPending(boolean lockPending) {
        this.lockPending = lockPending;
    }

    public void setCloudStateQueried(boolean cloudStateQueried) {
        this.cloudStateQueried = cloudStateQueried;
    }

    public void setDeviceListQueried(boolean deviceListQueried) {
        this.deviceListQueried = deviceListQueried;
    }

    public void addActivity(Activity activity) {
        MethodTrace.enter(1269);
        if (!(this.activityStack == null || activity == null)) {
            this.activityStack.add(activity);
        }
        MethodTrace.exit(1269);
    }

    /**
     * Calls finish on each tracked activity but does not clear the list. Entries leave the list
     * later, as each onActivityDestroyed arrives.
     */
    public void finishAllActivities() {
        MethodTrace.enter(1270);
        if (activityStack != null) {
            LogHelper.d("passwdprotect", "MyApplication.finishActivity, activity stack count:" + this.activityStack.size(), null);
            for (Activity basicinfoActivity : this.activityStack) {
                if (basicinfoActivity != null) {
                    LogHelper.d("passwdprotect", "MyApplication.finishActivity, current activity:" + basicinfoActivity.getLocalClassName(), null);
                    basicinfoActivity.finish();
                }
            }
        }
        MethodTrace.exit(1270);
    }

    public Map<String, Boolean> getCallAnsweredMap() {
        return this.passwordStatus;
    }

    @Override
    public void onP2PFinish(String sn, String ip, int port, String localIp, int localPort, int result, int type, long startTime, long costTime) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.enter(1271);
        // The ING codes mark a query as running (flag false) and the OVER codes mark it as done
        // (flag true). For device-list events, SingletonFlagHolder is set to the opposite of the
        // flag. Other codes and event types change nothing.
        if (baseEvent instanceof QueryDeviceCloudStateEvent) {
            LogHelper.d("blue", "QueryDeviceCloudStateEvent", null);
            if ("CODE_QUERY_ING".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "QueryDeviceCloudStateEvent false", null);
                setCloudStateQueried(false);
            } else if ("CODE_QUERY_OVER".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "QueryDeviceCloudStateEvent true", null);
                setCloudStateQueried(true);
            }
        } else if (baseEvent instanceof QueryDeviceListEvent) {
            LogHelper.d("blue", "QueryDeviceListEvent", null);
            if ("CODE_QUERY_DEVICE_ING".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "QueryDeviceListEvent false", null);
                setDeviceListQueried(false);
                SingletonFlagHolder.getInstance().setEnabled(true);
            } else if ("CODE_QUERY_DEVICE_OVER".equals(baseEvent.getCode())) {
                LogHelper.d("blue", "QueryDeviceListEvent true", null);
                setDeviceListQueried(true);
                SingletonFlagHolder.getInstance().setEnabled(false);
            }
        }
        MethodTrace.exit(1271);
    }

    @Override
    public void onGetPolicy(String sn, int strategy) {
        MethodTrace.enter(1286);
        LogHelper.i("policy", "policy getsn:" + sn + "strategy:" + strategy, null);
        // Saves the strategy reported for this serial number in DeviceStrategyStore.
        DeviceStrategyStore.getInstance().saveStrategy(sn, strategy);
        MethodTrace.exit(1286);
    }

    @Override
    public void onTerminate() {
        MethodTrace.enter(1287);
        // Undoes the EventBus registration from initialize and stops VKManager before the base
        // class runs.
        EventBus.getDefault().unregister(this);
        VKManager.getInstance().stop();
        super.onTerminate();
        MethodTrace.exit(1287);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Map<String, Boolean> getMissedCallMap() {
        return devicePasswordMap;
    }

    public boolean isCloudStateQueried() {
        return cloudStateQueried;
    }

    // rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
