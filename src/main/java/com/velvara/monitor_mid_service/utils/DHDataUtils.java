/*
 * Static helpers for a runtime permission check and a private SharedPreferences store named
 * dhdata. checkPermission locates ContextCompat by reflection, trying AndroidX before the support
 * library, so it works with either one on the classpath. putPreference and getPreferences open the
 * same store, so values written by one are read through the other.
 */
package com.velvara.monitor_mid_service.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class DHDataUtils {

    static {
        // MCC+MNC 到运营商名称
        new HashMap<String, String>() {
            {
                put("46000", "中国移动");
                put("46002", "中国移动");
                put("46008", "中国移动");
                put("46007", "中国移动");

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

        new ArrayList<String>()
        {
            {
                add("9774d56d682e549c");
                add("0123456789abcdef");
            }
        };
    }



    /**
     * Returns false only when ContextCompat is found and reports the permission as not granted. A
     * missing class, a missing method or any reflective failure yields true.
     */
    public static boolean checkPermission(Context context, String permission) {
        // Reflect.ContextCompat
        Class contextCompatClass = null;
        try {
            contextCompatClass = Class.forName("androidx.core.content.ContextCompat");
        } catch (Exception e) {
            // ignore
        }
        if (contextCompatClass == null) {
            try {
                contextCompatClass = Class.forName("android.support.v4.content.ContextCompat");
            } catch (Exception e) {
                // ignore
            }
        }
        if (contextCompatClass == null) {
            // no androidx
            return true;
        }

        try {
            Method checkSelfPermissionMethod = contextCompatClass.getMethod("checkSelfPermission", Context.class, String.class);
            // checkSelfPermission is static, so invoke receives a null target, and the Integer
            // result is unboxed for the comparison.
            int ret = (Integer) checkSelfPermissionMethod.invoke(null, context, permission);
            if (ret != PackageManager.PERMISSION_GRANTED) {
                String tip = "You can fix this by adding the following to your AndroidManifest.xml file:\n"
                        + "<uses-permission android:name=\"" + permission + "\" />";
                return false;
            }
        } catch (Exception e) {
            // ignore
        }
        return true;
    }

    /**
     * 保存String或Boolean值到SharedPreferences
     */
    public static void putPreference(Context context, String key, Object value) {
        // Only String and Boolean values are stored; any other type, including null, is ignored
        // without error. apply updates the in-memory copy at once and writes to disk later, so a
        // read right after the call already sees the value.
        if (value instanceof String) {
            context.getSharedPreferences("dhdata", Context.MODE_PRIVATE).edit().putString(key,(String) value).apply();
        } else if (value instanceof Boolean) {
            context.getSharedPreferences("dhdata", Context.MODE_PRIVATE).edit().putBoolean(key,(Boolean) value).apply();
        }



    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("dhdata", Context.MODE_PRIVATE);
    }

}
