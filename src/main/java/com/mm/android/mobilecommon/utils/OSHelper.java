/*
 * Answers questions about the running device: brand, model and SDK level from Build, night mode
 * and auto-rotate from a Context, and whether the ROM looks like EMUI, MIUI or Flyme. ROM
 * detection draws on two sources: getSystemProperty calls SystemProperties.get by reflection,
 * while isPropertiesExist reads build.prop again through BuildProperties on each call and checks
 * for keys. In the shown paths, failures in either source become a default string or false instead
 * of reaching the caller. Methods that call MethodTrace.enter pass the same number to
 * MethodTrace.exit before returning, so a new return path needs its own exit call.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class OSHelper {

    public static final String HUWEI_BRAND = "HUAWEI";
    private static final String HUWEI_MODEL = "HUAWEI GRA-TL00";
    /**
     * These keys are looked up either as system properties or as build.prop entries; the EMUI keys
     * feed isEMUI, and for isMIUI any one of the three MIUI keys is enough.
     */
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.config.hw_systemversion";
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getRomModel() {
        return Build.MODEL;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    // Reads a system property through the hidden android.os.SystemProperties API
    private static String getSystemProperty(String key, String defaultValue) {
        MethodTrace.enter(55870);
        try {
            // Reflection reaches a class outside the public SDK; get is static, so the Class
            // object passed as receiver to invoke is ignored.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
            Object[] args = new Object[2];
            args[0] = key;
            args[1] = defaultValue;
            // key is reused to hold the result; any reflection or invocation failure falls to the
            // catch, which returns defaultValue instead.
            key = (String) method.invoke(systemPropertiesClass, args);
        } catch (Exception e) {
            key = defaultValue;
        }
        MethodTrace.exit(55870);
        return key;
    }

    public static boolean isDarkMode(Context context) {
        int nightMode;
        MethodTrace.enter(55863);
        // 48 and 32 match Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so only an
        // explicit night setting gives true, and the undefined and not-night values both give
        // false.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            nightMode = 1;
        } else {
            nightMode = 0;
        }
        if (nightMode != 0) {
            MethodTrace.exit(55863);
            return true;
        }
        MethodTrace.exit(55863);
        return false;
    }

    public static boolean isEMUI() {
        boolean emui = true;
        MethodTrace.enter(55867);
        // Checks in order: the version key in build.prop, then the version and API-level keys as
        // system properties, and last the system-version key; the first non-empty hit gives true.
        if (isPropertiesExist(KEY_EMUI_VERSION_CODE)) {
            MethodTrace.exit(55867);
            return true;
        }
        if (TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION_CODE, "")) && TextUtils.isEmpty(getSystemProperty(KEY_EMUI_API_LEVEL, ""))) {
            // Reached only when both the version and API-level properties are empty, so the answer
            // rests on KEY_EMUI_CONFIG_HW_SYS_VERSION alone.
            if (TextUtils.isEmpty(getSystemProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, ""))) {
                emui = false;
            }
            MethodTrace.exit(55867);
            return emui;
        }
        MethodTrace.exit(55867);
        return true;
    }

    public static boolean isFlyme() {
        MethodTrace.enter(55866);
        try {
            // getMethod throws NoSuchMethodException instead of returning null when Build has no
            // public hasSmartBar, so a found method gives true and a missing one gives false
            // through the catch.
            if (Build.class.getMethod("hasSmartBar") != null) {
                MethodTrace.exit(55866);
                return true;
            }
            MethodTrace.exit(55866);
            return false;
        } catch (Exception e) {
            MethodTrace.exit(55866);
            return false;
        }
    }

    public static boolean isHUAWEIGRATL00() {
        MethodTrace.enter(55862);
        // All three must hold; equals is case-sensitive, so a brand of Huawei or a model with
        // other letters or spacing does not match, nor does the right model on any SDK other than
        // 21.
        if (HUWEI_BRAND.equals(getDeviceBrand()) && HUWEI_MODEL.equals(getRomModel()) && getSDKVersion() == 21) {
            MethodTrace.exit(55862);
            return true;
        }
        MethodTrace.exit(55862);
        return false;
    }

    public static boolean isLessSDK_INT_R() {
        // API level 30 is Android 11 (R), so this is true on Android 10 and earlier.
        return Build.VERSION.SDK_INT < 30;
    }

    public static boolean isMIUI() {
        boolean isPropertiesExist;
        MethodTrace.enter(55868);
        // Only build.prop is consulted here, unlike isEMUI, so a MIUI key set solely as a system
        // property is not seen.
        isPropertiesExist = isPropertiesExist(KEY_MIUI_VERSION_CODE, KEY_MIUI_VERSION_NAME, KEY_MIUI_INTERNAL_STORAGE);
        MethodTrace.exit(55868);
        return isPropertiesExist;
    }

    public static boolean isNotPadModeAndSDKGteLollipopAndNotO() {
        MethodTrace.enter(55865);
        // False below SDK 21, in pad mode, or at SDK exactly 26; SDK 27 outside pad mode gives
        // true. The SDK check comes first, so the provider is not queried below 21.
        if (getSDKVersion() < 21 || ProviderFactory.getDmssLocalDataProvider().isPadMode() || getSDKVersion() == 26) {
            MethodTrace.exit(55865);
            return false;
        }
        MethodTrace.exit(55865);
        return true;
    }

    private static boolean isPropertiesExist(String... keys) {
        boolean exists = false;
        MethodTrace.enter(55869);
        // With no keys there is nothing to find, so false is returned without reading build.prop.
        if (keys == null || keys.length == 0) {
            MethodTrace.exit(55869);
            return false;
        }
        try {
            // A new BuildProperties reads build.prop on every call; if the file cannot be read the
            // constructor leaves the table empty, so every lookup is null and the result is false.
            BuildProperties buildProperties = BuildProperties.newInstance();
            for (String property : keys) {
                // Only null counts as absent, so a key written with an empty value still counts as
                // present; the loop stops at the first key found.
                if (buildProperties.getProperty(property) != null) {
                    exists = true;
                    break;
                }
            }
            MethodTrace.exit(55869);
            return exists;
        } catch (Exception e) {
            MethodTrace.exit(55869);
            return false;
        }
    }

    public static boolean isScreenAutoRotate(Context context) {
        int rotation = 0;
        MethodTrace.enter(55864);
        boolean autoRotate = false;
        try {
            // accelerometer_rotation holds 1 when auto-rotate is on; if the setting is missing the
            // exception is logged and rotation stays 0, so any value other than 1 gives false.
            rotation = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (rotation == 1) {
            autoRotate = true;
        }
        MethodTrace.exit(55864);
        return autoRotate;
    }

    // Properties read from build.prop in the system root directory
    private static final class BuildProperties {
        /**
         * Filled once by the constructor; each public method below passes a single call straight
         * through to this table.
         */
        private final Properties properties;

        private BuildProperties() {
            MethodTrace.enter(67768);
            properties = new Properties();
            FileInputStream stream = null;
            try {
                // The file read is build.prop directly inside the system root directory; an
                // IOException is logged and leaves properties empty instead of failing
                // construction.
                stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                properties.load(stream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // stream stays null if opening failed, so only an opened stream is closed; a close
                // failure is logged and keeps what was already loaded.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                MethodTrace.exit(67768);
            }
        }

        /**
         * Each call builds a new instance and so reads build.prop again; nothing is cached between
         * calls.
         */
        public static BuildProperties newInstance() {
            MethodTrace.enter(67779);
            BuildProperties buildProperties = new BuildProperties();
            MethodTrace.exit(67779);
            return buildProperties;
        }

        public boolean containsKey(Object key) {
            MethodTrace.enter(67769);
            boolean containsKey = properties.containsKey(key);
            MethodTrace.exit(67769);
            return containsKey;
        }

        public boolean containsValue(Object value) {
            MethodTrace.enter(67770);
            boolean containsValue = properties.containsValue(value);
            MethodTrace.exit(67770);
            return containsValue;
        }

        public Set<Map.Entry<Object, Object>> entrySet() {
            MethodTrace.enter(67771);
            Set<Map.Entry<Object, Object>> entries = properties.entrySet();
            MethodTrace.exit(67771);
            return entries;
        }

        public String getProperty(String key) {
            MethodTrace.enter(67772);
            String property = properties.getProperty(key);
            MethodTrace.exit(67772);
            return property;
        }

        public boolean isEmpty() {
            MethodTrace.enter(67774);
            boolean empty = properties.isEmpty();
            MethodTrace.exit(67774);
            return empty;
        }

        public Set<Object> keySet() {
            MethodTrace.enter(67776);
            Set<Object> keySet = properties.keySet();
            MethodTrace.exit(67776);
            return keySet;
        }

        public Enumeration<Object> keys() {
            MethodTrace.enter(67775);
            Enumeration<Object> keys = properties.keys();
            MethodTrace.exit(67775);
            return keys;
        }

        public int size() {
            MethodTrace.enter(67777);
            int size = properties.size();
            MethodTrace.exit(67777);
            return size;
        }

        public Collection<Object> values() {
            MethodTrace.enter(67778);
            Collection<Object> values = properties.values();
            MethodTrace.exit(67778);
            return values;
        }

        /**
         * Unlike the one-argument getProperty, an absent key yields defaultValue instead of null.
         */
        public String getProperty(String key, String defaultValue) {
            MethodTrace.enter(67773);
            String property = properties.getProperty(key, defaultValue);
            MethodTrace.exit(67773);
            return property;
        }
    }
}
