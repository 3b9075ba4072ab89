/*
 * Keeps key/value data in Android SharedPreferences files. Each public call first resolves a file
 * through getSP, which reuses a cached SharedPreferences instance per name and records the name in
 * shared static fields. Strings, Integers, Booleans, Floats and Longs map to the matching
 * SharedPreferences getter or setter, and any other value is Java-serialized and stored as a
 * string. Every write goes through SharedPreferencesCompat, which uses the editor's apply when
 * reflection finds it and commit otherwise. The overloads without a file name pass
 * FILE_NAME_DEFAULT.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SPUtils {
    public static final String FILE_NAME_DEFAULT = "share_data";
    /**
     * SP and FILE_NAME hold the instance and name resolved by the latest getSP call, and each call
     * overwrites them; cacheMap maps file names to instances that were already opened.
     */
    private static SharedPreferences SP;
    private static String FILE_NAME;
    private static HashMap<String, SharedPreferences> cacheMap;

    static {
        MethodTrace.enter(66593);
        // FILE_NAME starts as the default name before any getSP call has set it.
        FILE_NAME = FILE_NAME_DEFAULT;
        cacheMap = new HashMap<>();
        MethodTrace.exit(66593);
    }

    /**
     * 返回所有的键值对
     *
     * @return
     */
    public static Map<String, ?> getAll() {
        MethodTrace.enter(66591);
        // This and the other overloads without a file name delegate to the file-name variants with
        // FILE_NAME_DEFAULT, so they all act on the same default file.
        Map<String, ?> map = getAll(FILE_NAME_DEFAULT);
        MethodTrace.exit(66591);
        return map;
    }

    private static SharedPreferences getSP() {
        MethodTrace.enter(66564);
        SharedPreferences sharedPreferences = getSP(FILE_NAME_DEFAULT);
        MethodTrace.exit(66564);
        return sharedPreferences;
    }

    /**
     * 存储
     *
     * @param key
     * @param object
     */
    public static void put(String key, Object object) {
        MethodTrace.enter(66568);
        put(FILE_NAME_DEFAULT, key, object);
        MethodTrace.exit(66568);
    }

    public static void remove(String key) {
        MethodTrace.enter(66582);
        remove(FILE_NAME_DEFAULT, key);
        MethodTrace.exit(66582);
    }

    public static boolean contains(String key) {
        MethodTrace.enter(66588);
        boolean contains = contains(FILE_NAME_DEFAULT, key);
        MethodTrace.exit(66588);
        return contains;
    }

    /**
     * 获取存储的对象
     *
     * @param key          键
     * @param defaultValue 值
     * @return
     */
    public static Object get(String key, Object defaultValue) {
        MethodTrace.enter(66576);
        Object object = get(FILE_NAME_DEFAULT, key, defaultValue);
        MethodTrace.exit(66576);
        return object;
    }

    /**
     * 清除所有的键值对
     */
    public static void clear() {
        MethodTrace.enter(66585);
        clear(FILE_NAME_DEFAULT);
        MethodTrace.exit(66585);
    }

    /**
     * 对象转换成String
     *
     * @param obj 需要转换的对象
     * @return
     */
    private static String convertObjToString(Object obj) {
        MethodTrace.enter(66574);
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        // This stays "" if serialization throws, so a failed write stores an empty string, and
        // reading it back gives null.
        String str = "";
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // obj must be Serializable, including every field it reaches; otherwise writeObject
            // throws NotSerializableException, an IOException caught below.
            oos.writeObject(obj);
            // 通过base64转换成String
            str = Base64Utils.encrypt(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(66574);
        return str;
    }

    /**
     * String转换成对象
     *
     * @param str String数据
     * @return Obj Object对象
     */
    private static Object convertStringToObj(String str) {
        MethodTrace.enter(66580);
        // An empty or null string gives null; the object branch of get asks for "" when the key is
        // missing, so an absent key also gives null.
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(66580);
            return null;
        }
        Object obj = null;
        // 通过base64转换成String
        byte[] data = Base64Utils.decryptByDefault(str);
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        bais = new ByteArrayInputStream(data);
        try {
            ois = new ObjectInputStream(bais);
            // obj stays null if the bytes cannot be read or the class is not on the classpath.
            obj = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(66580);
        return obj;
    }

    /**
     * This is synchronized because it mutates the shared static SP and FILE_NAME fields on every
     * call.
     */
    private static synchronized SharedPreferences getSP(String fileName) {
        MethodTrace.enter(66566);
        // An empty name falls back to the default file, so get("", k, d) reads "share_data".
        if ("".equals(fileName)) {
            FILE_NAME = FILE_NAME_DEFAULT;
        } else {
            FILE_NAME = fileName;
        }
        SP = cacheMap.get(FILE_NAME);
        if (null == SP) {
            // The application context from ProviderFactory opens the file, and only on a cache
            // miss; MODE_PRIVATE keeps the file to this app.
            SP = ProviderFactory.getAppProvider().getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            cacheMap.put(fileName, SP);
        }
        SharedPreferences sharedPreferences = SP;
        MethodTrace.exit(66566);
        return sharedPreferences;
    }

    public static boolean contains(String fileName, String key) {
        MethodTrace.enter(66589);
        boolean contains = getSP(fileName).contains(key);
        MethodTrace.exit(66589);
        return contains;
    }

    public static Object get(String fileName, String key, Object defaultValue) {
        MethodTrace.enter(66578);
        SharedPreferences sp = getSP(fileName);
        // The runtime type of defaultValue picks the getter, so it has to match the type used to
        // store the key. For example, after put("n", 5), get("n", 0) returns Integer 5, while
        // get("n", 0L) asks getLong for that key.
        if (defaultValue instanceof String) {
            String string = sp.getString(key, (String) defaultValue);
            MethodTrace.exit(66578);
            return string;
        } else if (defaultValue instanceof Integer) {
            Integer integer = sp.getInt(key, (Integer) defaultValue);
            MethodTrace.exit(66578);
            return integer;
        } else if (defaultValue instanceof Boolean) {
            Boolean boolean1 = sp.getBoolean(key, (Boolean) defaultValue);
            MethodTrace.exit(66578);
            return boolean1;
        } else if (defaultValue instanceof Float) {
            Float float1 = sp.getFloat(key, (Float) defaultValue);
            MethodTrace.exit(66578);
            return float1;
        } else if (defaultValue instanceof Long) {
            Long aLong = sp.getLong(key, (Long) defaultValue);
            MethodTrace.exit(66578);
            return aLong;
        } else {
            // Any other default, including null, takes this path: the stored string is decoded and
            // deserialized, and defaultValue itself is never returned.
            String string = sp.getString(key, "");
            Object obj = convertStringToObj(string);
            MethodTrace.exit(66578);
            return obj;
        }
    }

    public static Map<String, ?> getAll(String fileName) {
        MethodTrace.enter(66592);
        // The returned map comes from SharedPreferences.getAll for the resolved file.
        Map<String, ?> all = getSP(fileName).getAll();
        MethodTrace.exit(66592);
        return all;
    }

    public static void clear(String fileName) {
        MethodTrace.enter(66586);
        SharedPreferences.Editor editor = getSP(fileName).edit();
        editor.clear();
        // clear and the other writes hand their editor to SharedPreferencesCompat.apply, not to
        // apply or commit directly.
        SharedPreferencesCompat.apply(editor);
        MethodTrace.exit(66586);
    }

    public static void put(String fileName, String key, Object object) {
        MethodTrace.enter(66571);
        SharedPreferences.Editor editor = getSP(fileName).edit();
        // The order of instanceof checks mirrors get, so a value stored here is read back by
        // passing a default of the same boxed type.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A value of any other type, or null, is serialized to a string, and get reads it back
            // only when called with a non-primitive default.
            String string = convertObjToString(object);
            editor.putString(key, string);
        }
        SharedPreferencesCompat.apply(editor);
        MethodTrace.exit(66571);
    }

    public static void remove(String fileName, String key) {
        MethodTrace.enter(66584);
        SharedPreferences.Editor editor = getSP(fileName).edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
        MethodTrace.exit(66584);
    }

    private static class SharedPreferencesCompat {

        /**
         * This is resolved once when the nested class is first used, and stays null when Editor
         * has no public apply method.
         */
        private static final Method sApplyMethod;

        static {
            MethodTrace.enter(62010);
            sApplyMethod = findApplyMethod();
            MethodTrace.exit(62010);
        }

        private static Method findApplyMethod() {
            MethodTrace.enter(62008);
            try {
                // getMethod finds only a public no-argument apply on Editor.
                Method method = SharedPreferences.Editor.class.getMethod("apply");
                MethodTrace.exit(62008);
                return method;
            } catch (NoSuchMethodException unused) {
                MethodTrace.exit(62008);
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            MethodTrace.enter(62009);
            try {
                Method method = sApplyMethod;
                if (method != null) {
                    // apply writes the in-memory change at once and saves to disk in the
                    // background, without reporting success.
                    method.invoke(editor);
                    MethodTrace.exit(62009);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
            }
            // commit runs when apply was not found or reflection threw, and it writes to disk
            // synchronously.
            editor.commit();
            MethodTrace.exit(62009);
        }
    }
}
