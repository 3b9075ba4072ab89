/*
 * Collects device and app attributes into static fields and builds from them the common JSON
 * payload that goes with each event. SdkInitializer sets cxt first and then calls initDeviceInfo,
 * which fills the fields once from system services, Build constants, /proc/meminfo and shared
 * preferences. Any method here that touches cxt needs that context to be set beforehand.
 * getBaseJsonObject reads the fields when it is called and adds a fresh timestamp, so it reflects
 * initDeviceInfo plus any later assignments. A first-run flag and a hashed device identifier are
 * kept in preferences so they survive restarts.
 */
package com.velvara.monitor_mid_service.basedata;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.velvara.monitor_mid_service.utils.DHDataUtils;
import com.velvara.monitor_mid_service.utils.Md5Utils;
import com.velvara.monitor_mid_service.utils.NetworkUtils;
import com.velvara.monitor_mid_service.utils.OrientationListener;
import com.velvara.monitor_mid_service.utils.TimeFormatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so all callers in the process share one set of values and no instance
 * state exists.
 */
public class BaseInfo implements Serializable {

    /**
     * Sent as "lib" in the payload, together with SDK_LIB_VERSION as "lib_version".
     */
    public static final String SDK_TYPE = "1";
    public static final String PLATFORM = "1";
    public static final String SDK_LIB_VERSION = "1.0.0";
    public static boolean is_first_day;
    /**
     * Default until initDeviceInfo replaces it with the "V"-prefixed package version;
     * SdkInitializer may override it again from a saved preference.
     */
    public static String app_version = "1.0.0";
    public static String manufacturer = "";
    public static String model = "";
    public static String os = "Android";
    public static String os_version = "";
    public static String os_language = "";
    public static int screen_height;
    public static int screen_width;
    /**
     * Default value, used only until initDeviceInfo asks NetworkUtils for the real type.
     */
    public static String network_type = "4g";
    public static String carrier = "";
    /**
     * Filled by getDeviceId with the MD5 of ANDROID_ID, or of a random UUID; the result is
     * persisted, so the value is stable across launches.
     */
    public static String device_id= "";
    public static String screen_orientation = "";
    public static String deviceId = "4727a154b8536df4ccd835a8bfa728873ca966ec";
    public static String appKey = "";
    public static float longitude;
    public static float latitude;
    public static String cpu;
    public static boolean isRoot;
    /**
     * ramTotalSize is the MemTotal kB figure divided by 1000; ramAvailableSize and both disk sizes
     * are byte counts divided by 1000 twice.
     */
    public static long ramTotalSize;
    public static long ramAvailableSize;
    public static long diskTotalSize;
    public static long diskAvailableSize;
    public static String event_timestamp;
    private static final transient Map<String, String> sCarrierMap = new HashMap<String, String>() {
        {
            put("46000", "中国移动");
            put("46002", "中国移动");
            put("46007", "中国移动");
            put("46008", "中国移动");
            put("46001", "中国联通");
            put("46006", "中国联通");
            put("46009", "中国联通");
            put("46003", "中国电信");
            put("46005", "中国电信");
            put("46011", "中国电信");
            put("46004", "中国卫通");
            put("46020", "中国铁通");
        }
    };
    /**
     * Canonical spellings returned by getManufacturer on a case-insensitive match, so "Vivo" or
     * "VIVO" is reported as "vivo".
     */
    private static final transient List<String> sManufacturer = new ArrayList<String>() {
        {
            add("HUAWEI");
            add("OPPO");
            add("vivo");
        }
    };
    /**
     * Must be set before initDeviceInfo or any getter that reads it, since they call methods on it
     * directly.
     */
    public static transient Context cxt;
    /**
     * Starts as true and is reloaded from the "dhdata.app.isfirsttime" preference at the end of
     * initDeviceInfo.
     */
    public static boolean isFirstTime = true;

    /**
     * Returns true once: that call clears the field and persists false, so later calls, and later
     * launches after initDeviceInfo reloads the flag, get false.
     */
    static boolean getIsFirstTIme() {
        if (!isFirstTime) {
            return false;
        } else {
            isFirstTime = false;
            DHDataUtils.putPreference(cxt,"dhdata.app.isfirsttime",false);
        }
        return true;
    }

    // 获取event 内容
    public static JSONObject getBaseJsonObject() {
        JSONObject event = new JSONObject();
        try {
            event.put("app_version", app_version);
            event.put("lib", SDK_TYPE);
            event.put("lib_version", SDK_LIB_VERSION);
            event.put("manufacturer", manufacturer);
            event.put("model", model);
            event.put("os", os);
            event.put("os_version", os_version);
            event.put("os_language", os_language);
            event.put("screen_height", screen_height);
            event.put("screen_width", screen_width);
            event.put("network_type", network_type);
            event.put("is_first_day",is_first_day);
            event.put("device_id",device_id);
            event.put("screen_orientation",screen_orientation);
            event.put("event_timestamp",getTimeStamp());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
     * The fields are set in this order and any call here that needs cxt will fail if it is unset.
     * carrier is fixed to "unKnow" rather than looked up.
     */
    public static void initDeviceInfo(){
        app_version = getVersionName();
        network_type = getNetworkType();
        manufacturer = getManufacturer();
        os_version = getOS();
        model = getModel();
        getDeviceSize();
        carrier = "unKnow";
        os_language = getOsLanguage();
        screen_orientation = getOrientation();
        event_timestamp = getTimeStamp();
        device_id = getDeviceId();
        cpu = getCPU();
        queryStorage();
        getAvailMemory();
        getTotalMemory();
        // Reloading the persisted flag last lets getIsFirstTIme reflect whether an earlier launch
        // already consumed the first-run state.
        isFirstTime = DHDataUtils.getPreferences(cxt).getBoolean("dhdata.app.isfirsttime",true);
    }

    private static String getNetworkType() {
        return NetworkUtils.getNetworkType(cxt);
    }

    // 获取电量
    public static int getBatLevel() {
        BatteryManager batteryManager = (BatteryManager) cxt.getSystemService(Context.BATTERY_SERVICE);
        int battery = 0;
        if (batteryManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }else{
                //如果小于21，没有判断方法,默认返回50
                battery = 50;
            }
        }
        return battery;
    }

    /**
     * A versionName of "2.3" yields "V2.3"; if the package lookup throws, an empty string is
     * returned.
     */
    private static String getVersionName() {
        String SDKVersionName = "";
        try {
            PackageInfo packageInfo = cxt.getPackageManager().getPackageInfo(cxt.getPackageName(), 0);
            SDKVersionName = "V" + packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SDKVersionName;
    }

    /**
     * A null value becomes "UNKNOWN" and surrounding whitespace is trimmed before matching against
     * sManufacturer; names without a match are returned as trimmed.
     */
    private static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        } else {
            manufacturer = manufacturer.trim();
        }
        try {
            if (!TextUtils.isEmpty(manufacturer)) {
                for (String one : sManufacturer) {
                    if (one.equalsIgnoreCase(manufacturer)) {
                        return one;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return manufacturer;
    }

    /**
     * A null or empty model becomes "UNKNOWN"; otherwise it is trimmed.
     */
    private static String getModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return "UNKNOWN";
        }
        return model.trim();
    }

    private static String getOS() {
        String os = Build.VERSION.RELEASE;
        if (os == null) {
            os = "UNKNOWN";
        }
        return os;
    }

    /**
     * On API 17 and later getRealSize gives the full display including system bars. The size is
     * then mapped to the natural orientation. On any exception the fallback uses DisplayMetrics,
     * which gets no rotation correction.
     */
    private static void getDeviceSize(){
        int width,height;
        try {
            WindowManager wm = (WindowManager) cxt.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int orientation = display.getRotation();
            Point outPoint = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(outPoint);
                width = outPoint.x;
                height = outPoint.y;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                display.getSize(outPoint);
                width = outPoint.x;
                height = outPoint.y;
            } else {
                width = display.getWidth();
                height = display.getHeight();
            }

            // A phone held in landscape that reports 2400x1080 at ROTATION_90 is stored as height
            // 2400 and width 1080, the same as in portrait.
            screen_height = getNaturalHeight(orientation, width, height);
            screen_width = getNaturalWidth(orientation, width, height);
        } catch (Exception e) {
            if (cxt.getResources() != null) {
                DisplayMetrics dm = cxt.getResources().getDisplayMetrics();
                screen_width = dm.widthPixels;
                screen_height = dm.heightPixels;
            }
        }
    }

    // 获取长宽的自然数
    private static int getNaturalHeight(int orientation, int width, int height) {
        int nHeight = 0;
        // Rotations 0 and 180 keep the reported axes, while 90 and 270 swap them, so the height
        // returned is the long side of a portrait-natural device in any rotation.
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            nHeight = height;
        } else {
            nHeight = width;
        }

        return nHeight;
    }

    private static int getNaturalWidth(int orientation, int width, int height) {
        int nHeight = 0;
        // Mirror of getNaturalHeight: the width is taken from the other axis when the display is
        // rotated by 90 or 270.
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            nHeight = width;
        } else {
            nHeight = height;
        }
        return nHeight;
    }


    // 获取系统语言
    private static String getOsLanguage() {
        Locale systemLocale;
        // From API 24 the first entry of the user's locale list is used. The result is
        // "language-country", for example "zh-CN"; an empty country gives a trailing dash such as
        // "en-".
        if (Build.VERSION.SDK_INT >= 24) {
            systemLocale = LocaleList.getDefault().get(0);
        } else {
            systemLocale = Locale.getDefault();
        }
        return systemLocale.getLanguage() + "-" + systemLocale.getCountry();
    }

    private static String getOrientation() {
        // The listener is created and queried at once, so the name reflects whatever
        // OrientationListener reports at construction.
        OrientationListener listener = new OrientationListener(cxt, SensorManager.SENSOR_DELAY_NORMAL);
        return listener.getOrientationName();
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceId() {
        String deviceId;
        String androidId = "";
        SharedPreferences sharedPreferences = DHDataUtils.getPreferences(cxt);
        // This also assigns the static device_id field as a side effect, before initDeviceInfo
        // assigns the return value.
        device_id = sharedPreferences.getString("dhdata.device.id", "");
        if (TextUtils.isEmpty(device_id)) {
            try {
                androidId = Settings.Secure.getString(cxt.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
            }
            deviceId = Md5Utils.md5(androidId);
            DHDataUtils.putPreference(cxt, "dhdata.device.id", deviceId);
            return deviceId;
        }
        return device_id;
    }


    private static String getTimeStamp(){
        // If the "year_month_day" preference holds a day D, the date part is replaced and only the
        // clock time is kept; D with a current time of 13:05:09 gives "D 13:05:09".
        String eventTime = TimeFormatter.formatTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        SharedPreferences sharedPreferences = DHDataUtils.getPreferences(cxt);
        String year_month_day = sharedPreferences.getString("year_month_day","");
        if (!TextUtils.isEmpty(year_month_day)){
            eventTime = year_month_day + " " + eventTime.split(" ")[1];
        }
        return eventTime;
    }

    private static String getCPU() {
        // The first entry of SUPPORTED_ABIS is the device's preferred ABI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] abis = Build.SUPPORTED_ABIS;
            return abis[0];
        } else {
            return Build.CPU_ABI;
        }
    }

    private static void getTotalMemory() {
        FileReader fr;
        try {
            fr = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fr, 8192);
            // 首行为 MemTotal（单位 kB），取数值后除以1000
            String memTotal = bufferedReader.readLine();
            // A first line such as "MemTotal:   3809372 kB" splits into tokens where index 1 is
            // 3809372, stored as 3809. Any read or parse failure leaves ramTotalSize at its
            // previous value.
            String[] arrayOfString = memTotal.split("\\s+");
            for (String anArrayOfString : arrayOfString) {
                ramTotalSize = Integer.parseInt(arrayOfString[1]) / 1000;
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void getAvailMemory() {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes, so 1,500,000,000 becomes 1500.
        ramAvailableSize = mi.availMem / 1000 / 1000;
    }

    /**
     * Only processes at importance 100, RunningAppProcessInfo.IMPORTANCE_FOREGROUND, are
     * inspected. The result is false if any of them lists this package. On API 20 and below, true
     * is returned without checking.
     */
    public static boolean isInBackground() {
        ActivityManager mActivityManager = (ActivityManager)cxt.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInBackground = true;
        if (Build.VERSION.SDK_INT > 20) {
            List appProcesses = mActivityManager.getRunningAppProcesses();
            Iterator iterator = appProcesses.iterator();
            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo)iterator.next();
                if (appProcess.importance == 100) {
                    String[] pkgList = appProcess.pkgList;
                    int count = pkgList.length;
                    for(int index = 0; index < count; ++index) {
                        String activeProcess = pkgList[index];
                        if (activeProcess.equals(cxt.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Sets isRoot to true when either /system/bin/su or /system/xbin/su exists and its listing
     * shows an owner execute or setuid bit; the first path is checked first.
     */
    private static void isRoot() {
        File file = new File("/system/bin/su");
        if (file.exists() && isCanExecute("/system/bin/su")){
            isRoot = true;
            return;
        }
        file = new File("/system/xbin/su");
        if (file.exists() && isCanExecute("/system/xbin/su")){
            isRoot = true;
            return;
        }
        isRoot=false;
    }

    /**
     * Runs "ls -l" on the path and reads the first output line; in "-rwsr-xr-x", index 3 is the
     * owner execute slot, so 's' or 'x' counts. Short output, no output or any exception gives
     * false, and the process is destroyed in every case.
     */
    private static boolean isCanExecute(String filePath){
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + filePath);
            // 获取返回结果
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    // 拥有可执行权限
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }

    private static void queryStorage(){
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        statFs.getBlockCountLong();
        statFs.getBlockSizeLong();
        statFs.getAvailableBlocksLong();
        statFs.getFreeBlocksLong();
        // Both totals come from the external storage directory's file system, in bytes divided by
        // 1000 twice; 64,000,000,000 bytes becomes 64000.
        diskTotalSize = statFs.getTotalBytes()/1000/1000;
        diskAvailableSize = statFs.getAvailableBytes()/1000/1000;
    }
}
