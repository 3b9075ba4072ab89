/*
 * Gathers small helpers for device and account code: probing Google Play services, the app version
 * and GPS, opening Wi-Fi settings, vibrating, saving a bitmap as a JPEG file, hashing strings, and
 * posting DMSSCommonEvent objects on the default EventBus. The two getDevTypeCodeBySerial
 * overloads work together. The four-argument one normalises its inputs and takes a base code from
 * the two-argument one, which tries model rules in order and then falls back to the category. It
 * then overrides that code by external module or product type. isLoadPhoto reads the current
 * user's avatar hashes from ProviderFactory's user provider.
 */
package com.mm.android.mobilecommon.utils;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonHelper {

    public static boolean checkGooglePlayService(Context context) {
        MethodTrace.enter(59604);
        int availability = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // 0 表示 Google Play 服务可用
        if (availability == 0) {
            MethodTrace.exit(59604);
            return true;
        }
        MethodTrace.exit(59604);
        return false;
    }

    public static String getAppVersionName(Context context) {
        MethodTrace.enter(59601);
        String versionName;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, a fixed "2.60" is returned instead of the real version
            // name.
            versionName = "2.60";
        }
        MethodTrace.exit(59601);
        return versionName;
    }

    public static int getDevTypeCodeBySerial(String category, String model, String externalMoudle, String productType) {
        MethodTrace.enter(59605);
        if (TextUtils.isEmpty(category)) {
            category = "";
        }
        if (TextUtils.isEmpty(model)) {
            model = "";
        }
        // externalMoudle must be non-null because toUpperCase is called on it below; category and
        // model are normalised the same way before the lookup.
        if (TextUtils.isEmpty(externalMoudle)) {
            externalMoudle = "";
        }

        int devTypeCode = getDevTypeCodeBySerial(category, model);
        // 按外网模块修正设备类型码
        if (externalMoudle.toUpperCase().contains("IPC-WL46AP")) {
            devTypeCode = 21;
        } else if (externalMoudle.toUpperCase().contains("ASC3202B")) {
            devTypeCode = 20;
        }
        // 产品类型包含 Dormant 的设备
        else if ((devTypeCode == 2) &&
                !TextUtils.isEmpty(productType) && productType.contains("Dormant")) {
            devTypeCode = 18;
        }

        MethodTrace.exit(59605);
        return devTypeCode;
    }

    public static double[] getGpsInfo(Context context) {
        MethodTrace.enter(59600);
        // The result is {longitude, latitude}; it stays {0, 0} if the GPS provider is off, neither
        // location permission is granted, there is no last fix, or anything throws.
        double[] result = new double[2];
        try {
            LocationManager mLoctionManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (mLoctionManager != null) {
                if (mLoctionManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Only the cached last fix is read and no new one is requested, so the
                        // result can be old or missing.
                        Location mLocation = mLoctionManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (mLocation != null) {
                            // The int casts truncate toward zero to whole degrees, e.g. 120.7
                            // becomes 120.0 and -73.9 becomes -73.0.
                            result[0] = (int) mLocation.getLongitude();
                            result[1] = (int) mLocation.getLatitude();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(59600);
        return result;
    }

    public static void gotoWifiSetting(Context context) {
        MethodTrace.enter(59608);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.wifi.WifiSettings"));
        // The explicit settings component is tried first; if no activity resolves it, the generic
        // Wi-Fi settings action is used. No new-task flag is set, so context should be an
        // Activity.
        PackageManager pckMan = context.getPackageManager();
        // 匹配不到组件时改用系统WiFi设置
        List<ResolveInfo> resolveInfos = pckMan.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        if (resolveInfos.isEmpty()) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        context.startActivity(intent);
        MethodTrace.exit(59608);
    }

    /**
     * 是否大于android N 的版本
     *
     * @return true, android nor later.
     */
    public static boolean isAndroidNorLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 是否为IP类型产品
     *
     * @param nDevice 设备
     * @return true，IP类型产品，false 不是。
     */
    public static boolean isIPType(Device nDevice) {
        MethodTrace.enter(59612);
        // Only device types 1, 2 and 3 count as IP products; null gives false.
        boolean result = nDevice != null && (nDevice.getDeviceType() == 3
                || nDevice.getDeviceType() == 2
                || nDevice.getDeviceType() == 1);

        MethodTrace.exit(59612);
        return result;
    }

    /**
     * 比较本地头像MD5和服务器获取头像的MD5 ，来判断是不是需要重新加载
     *
     * @return 用户信息或头像为空，或两个MD5相等时返回false；
     * 否则返回true；
     */
    public static boolean isLoadPhoto() {
        MethodTrace.enter(59609);
        if (ProviderFactory.getUserProvider().getUserInfo() == null
                || ProviderFactory.getUserProvider().getUserInfo().getUserIcon() == null) {
            MethodTrace.exit(59609);
            return false;
        }

        String myMd5 = ProviderFactory.getUserProvider().getUserInfo().getUserIcon().lastMD5;
        String serverMd5 = ProviderFactory.getUserProvider().getUserInfo().getUserIcon().avatarMD5;
        // TextUtils.equals is null-safe: both hashes null gives false, while only one null gives
        // true and asks for a reload.
        boolean result = !TextUtils.equals(myMd5, serverMd5);
        MethodTrace.exit(59609);
        return result;
    }

    public static void longClickVibrator(Context context) {
        MethodTrace.enter(59611);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //震动30毫秒
        vibrator.vibrate(30);
        MethodTrace.exit(59611);
    }

    public static void notifyDMSSCommonEvent(String commonEvent) {
        MethodTrace.enter(59602);
        DMSSCommonEvent nDMSSCommonEvent = new DMSSCommonEvent(commonEvent);
        // Only subscribers registered on EventBus.getDefault() receive this event.
        EventBus.getDefault().post(nDMSSCommonEvent);
        MethodTrace.exit(59602);
    }

    /**
     * 保存图片到本地
     *
     * @param path   保存路径
     * @param bitmap 保存的bitmap
     */
    public static void savePhotoToLocal(String path, Bitmap bitmap) {
        MethodTrace.enter(59610);
        File file = new File(path);
        // An existing file is deleted first, and the method gives up silently if that fails;
        // parent directories are created only when the file did not exist yet.
        if (file.exists()) {
            if (!file.delete()) {
                MethodTrace.exit(59610);
                return;
            }
        } else if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // The bitmap is written at JPEG quality 100; any write error is printed and swallowed, so
        // callers get no signal of failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(59610);
    }

    /**
     * 将字符串转化成哈希码
     *
     * @param key 要计算的字符串
     * @return Integer 哈希值，key为空时结果是0
     */
    public static int strToHash(String key) {
        MethodTrace.enter(59607);
        int hash, i;
        // Worked example: "ab" gives 1 after 'a', then (1 << 5) + 2 = 34. Characters below 'a',
        // such as digits or capitals, add negative amounts, and Java's % keeps the sign, so the
        // result can be negative, though its magnitude stays below 11113. Because hash is under
        // 11113 before each shift, the sum never overflows an int.
        for (hash = 0, i = 0; key != null && !key.isEmpty() && i < key.length(); ++i)
            hash = ((hash << 5) + (key.charAt(i) - 'a' + 1)) % 11113;
        MethodTrace.exit(59607);
        return hash;
    }

    public static void notifyDMSSCommonEvent(String commonEvent, Bundle bundle) {
        MethodTrace.enter(59603);
        DMSSCommonEvent nDMSSCommonEvent = new DMSSCommonEvent(commonEvent);
        // The bundle travels with the event, so subscribers can read extra data through it.
        nDMSSCommonEvent.setBundle(bundle);
        EventBus.getDefault().post(nDMSSCommonEvent);
        MethodTrace.exit(59603);

    }

    /**
     * 根据型号和品类得到设备类型码，未知品类返回-99
     */
    public static int getDevTypeCodeBySerial(String category, String model) {
        MethodTrace.enter(59606);
        int outputDevType;
        // Blank inputs become "" so the contains calls and the string switch below, which throws
        // on null, never see null.
        String category2 = TextUtils.isEmpty(category) ? "" : category;
        String model2Temp = TextUtils.isEmpty(model) ? "" : model;

        // Model rules run in this fixed order and the first hit wins: exact matches for a few
        // names, substring matches for the rest, some after toUpperCase. A model containing both
        // "VTO" and "NVR" therefore gets 12, and "IPC-WL46AP" gets 21 through its "IPC-WL46"
        // substring.
        if ("Ring1XX".equals(model2Temp)) {
            outputDevType = 6;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if ("DB11".equals(model2Temp)) {
            outputDevType = 5;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if ("DS11".equals(model2Temp)) {
            outputDevType = 6;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if (model2Temp.contains("IPC-C26E")
                || model2Temp.contains("ADC2W")) {
            outputDevType = 8;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if (model2Temp.contains("IPC-L26")) {
            outputDevType = 9;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if ("XVR".equals(model2Temp)) {
            outputDevType = 3;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if (model2Temp.contains("IPC-F46F")) {
            outputDevType = 13;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        if (model2Temp.contains("IPC-F26F")) {
            outputDevType = 14;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        if (model2Temp.toUpperCase().contains("DB6I")) {
            outputDevType = 15;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        if (model2Temp.toUpperCase().contains("VTO")
                || model2Temp.equals("HUHUWBDVH-VT03221E")) {
            outputDevType = 12;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        if (model2Temp.contains("NVR")) {
            outputDevType = 3;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        if (model2Temp.contains("DH-HY-SAV849HA-E")
                || model2Temp.contains("DHI-HY-SAV849HAP-E")
                || model2Temp.contains("DHI-HY-SAV849HAN-E")) {
            outputDevType = 16;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        // The "-4G" rule also needs the category to be "IPC", compared ignoring case; other
        // categories fall through to the later rules and the switch.
        if (model2Temp.contains("-4G") && "IPC".equalsIgnoreCase(category2)) {
            outputDevType = 18;
            MethodTrace.exit(59606);
            return outputDevType;
        }
        if (model2Temp.contains("W452AD")
                || model2Temp.contains("IPC-WL46")) {
            outputDevType = 21;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        if (model2Temp.toUpperCase().contains("DHI-ASC3202B")
                || model2Temp.toUpperCase().contains("ASC3202B")) {
            outputDevType = 20;
            MethodTrace.exit(59606);
            return outputDevType;
        }

        // Unlike the case-insensitive model rules, category matching is exact and case-sensitive:
        // "HCVR" gives 3 but "hcvr" falls to the default -99.
        switch (category2) {
            case "IPC":
                outputDevType = 2;
                break;
            case "SD":
                outputDevType = 7;
                break;
            case "XVR":
                outputDevType = 3;
                break;
            case "HCVR":
                outputDevType = 3;
                break;
            case "NVR":
                outputDevType = 3;
                break;
            case "DVR":
                outputDevType = 3;
                break;

            case "DB":
                outputDevType = 5;
                break;
            case "DOORBELL":
                outputDevType = 5;
                break;
            case "TPC":
                outputDevType = 2;
                break;
            case "TPC-BF":
                outputDevType = 2;
                break;
            case "TPC-SD":
                outputDevType = 7;
                break;
            case "TS":
                outputDevType = 4;
                break;
            case "IPDOME":
                outputDevType = 7;
                break;
            case "ARC":
                outputDevType = 11;
                break;
            case "IVSS":
                outputDevType = 10;
                break;
            case "BSC":
                outputDevType = 17;
                break;
            case "VTO":
                outputDevType = 12;
                break;
            case "VTH":
                outputDevType = 19;
                break;
            case "CHIME":
                outputDevType = 5;
                break;
            default:
                outputDevType = -99;
                break;
        }
        MethodTrace.exit(59606);
        return outputDevType;
    }
}
