/*
 * Static helpers for null checks, string slicing and casing, MD5 hex, random strings, whole-file
 * text reading and writing, a device-derived UUID, and reflection-based conversion between JSON
 * and objects with public fields. Every traced method pairs MethodTrace.begin with MethodTrace.end
 * under the same id, and each return path calls end first. The only mutable shared state is the
 * Random held in rand, created on the first randomString call. The JSON helpers recurse into
 * nested objects and lists.
 */
package com.lorreno.opensdk.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
    /**
     * Shared across all randomString calls; it stays null until the first call creates it.
     */
    private static Random rand = null;
    /**
     * 62-character alphabet; randomString draws each character by a uniform index into it.
     */
    static final String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

    /**
     * 判断对象是否为Null
     */
    public static boolean checkNUll(Object obj) {
        return null == obj;
    }

    /**
     * 判断对象是否为Null
     */
    public static boolean checkNUll(Object obj1, Object obj2) {
        // These overloads return true as soon as any argument is null, so (x, null) gives true,
        // and they never inspect the values themselves.
        return null == obj1 || null == obj2;
    }

    /**
     * 判断对象是否为Null
     */
    public static boolean checkNUll(Object obj1, Object obj2, Object obj3) {
        return null == obj1 || null == obj2 || null == obj3;
    }

    /**
     * 判断对象是否为Null
     */
    public static boolean checkNUll(Object obj1, Object obj2, Object obj3, Object obj4) {
        return null == obj1 || null == obj2 || null == obj3 || null == obj4;
    }

    /**
     * 首字母小写
     */
    public static String firstLetterLowerCase(String str) {
        MethodTrace.begin(49736);
        // An empty string makes substring(0, 1) throw, and null throws too; casing follows the
        // default locale. Example: "UserName" becomes "userName".
        String ret = str.substring(0, 1).toLowerCase(Locale.getDefault()) + str.substring(1);
        MethodTrace.end(49736);
        return ret;
    }

    /**
     * 首字母大写
     */
    public static String firstLetterUpperCase(String str) {
        MethodTrace.begin(49735);
        // Same precondition as above. Example: "userName" becomes "UserName".
        String ret = str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1);
        MethodTrace.end(49735);
        return ret;
    }

    /**
     * 生成UUID
     */
    public static long generateUUID() {
        MethodTrace.begin(49742);
        // The value is only the current time in milliseconds, so two calls within the same
        // millisecond return equal values.
        long uuid = System.currentTimeMillis();
        MethodTrace.end(49742);

        return uuid;
    }
    public static String generateUniqueUUID(){
        MethodTrace.begin(49743);
        String longUUID = "";
        String tmDevice, androidId, serialNum;
        final Context context;
        try {
            // 获取当前的应用程序
            context = (Context) Class
                    .forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null, (Object[]) null);
        }
        catch (final Exception e) {
            e.printStackTrace();
            MethodTrace.end(49743);
            return longUUID;
        }
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Concatenating with "" turns a null id into the text "null", so the hashCode calls below
        // do not throw for it.
        tmDevice = "" + tm.getDeviceId();

        serialNum = "" + tm.getSimSerialNumber();

        androidId = android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        // 用16进制训示的UUID
        UUID deviceUuid = new UUID(
                androidId.hashCode(),
                ((long)tmDevice.hashCode() << 32) | serialNum.hashCode());

        // 设备号
        String uniqueId = "tmDevice:" + tmDevice;

        // sim卡序列号
        uniqueId = "serialNum:" + serialNum;

        // android ID
        uniqueId = "androidId:" + androidId;

        // 上面得到的deviceUuid
        uniqueId = "deviceUuid:" + deviceUuid.toString();

        // 最短ID, 长度为36个字符
        longUUID = deviceUuid.toString();
        MethodTrace.end(49743);
        return longUUID;
    }

    /**
     * 获取s1和s2中间的子串
     */
    public static String getSubString(String str, String s1, String s2) {
        MethodTrace.begin(49737);
        // Returns null when s1 is missing, or when s2 does not occur after it. Example: for
        // "a[b]c[d]" with "[" and "]", start becomes 2, end is 3, and the result is "b".
        int start = str.indexOf(s1);
        if (start < 0) {
            MethodTrace.end(49737);
            return null;
        }
        start += s1.length();
        int end = str.indexOf(s2, start);
        if (end < 0) {
            MethodTrace.end(49737);
            return null;
        }
        String ret = str.substring(start, end);
        MethodTrace.end(49737);
        return ret;
    }

    public static String getSubStringFromLast(String str, String s1, String s2) {
        MethodTrace.begin(49738);
        // Searches backwards: first the last s2, then the last s1 starting at or before it. For
        // "a[b]c[d]", end is 7, start is 5+1=6, and the result is "d".
        int end = str.lastIndexOf(s2);
        if (end < 0) {
            MethodTrace.end(49738);
            return null;
        }

        int start = str.lastIndexOf(s1, end);
        if (start < 0) {
            MethodTrace.end(49738);
            return null;
        }

        start += s1.length();

        String ret = str.substring(start, end);
        MethodTrace.end(49738);
        return ret;
    }

    public static String md5hex(String str){
        MethodTrace.begin(49739);
        String ret = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The string is encoded with the platform default charset before hashing.
            byte[] md5_data = md5.digest(str.getBytes());
            StringBuilder sb = new StringBuilder(md5_data.length * 2);
            for(byte value:md5_data){
                // Masking maps the signed byte to 0..255, and single-digit values get a leading
                // zero (10 becomes "0a"). This keeps the result at exactly 32 hex characters, or
                // null if MD5 is unavailable.
                int val = value & 0xff;
                if(val < 0x10){
                    sb.append("0");
                }
                sb.append(Integer.toHexString(val));
            }
            ret = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        MethodTrace.end(49739);
        return ret;
    }
    /**
     * 生成随机字符串
     * @param len 字符串长度
     */
    public static String randomString(int len){
        MethodTrace.begin(49730);
        if(rand == null){
            rand = new SecureRandom();
        }
        String ret = "";
        for(int i=0 ; i<len ;i++){
            // A len of zero or below returns ""; otherwise the result has exactly len characters
            // from VEC.
            ret += VEC.charAt(rand.nextInt(VEC.length()));
        }
        MethodTrace.end(49730);
        return ret;
    }

    /**
     * 读取txt文本
     */
    public static String readTxtfile(File file) {
        MethodTrace.begin(49731);
        FileInputStream fis = null;
        try {
            // Reads in 1024-byte chunks, decoding each chunk with the default charset. Any
            // exception yields null after it is printed.
            fis = new FileInputStream(file);
            StringBuilder sb = new StringBuilder();
            byte[] buf = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                sb.append(new String(buf, 0, len));
            }
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The finally block runs on the success return as well, so the stream is closed and
            // the trace ended on every path.
            MethodTrace.end(49731);
        }
        return null;
    }

    public static String readTxtfile(String file) {
        MethodTrace.begin(49732);
        // Delegates to the File overload, which returns null on failure.
        String retStr = readTxtfile(new File(file));
        MethodTrace.end(49732);
        return retStr;
    }
    /**
     * 保存文本到文件中
     */
    public static boolean saveTxtfile(String file, String content) {
        MethodTrace.begin(49733);
        File f = new File(file);
        FileOutputStream fos = null;
        try {
            // Opening without append mode replaces any existing content. The result is true only
            // when write and flush both succeed, and false after an IOException.
            fos = new FileOutputStream(f);
            fos.write(content.getBytes());
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            MethodTrace.end(49733);
        }
        return false;
    }

    /**
     * 重复字符串
     */
    public static String repeatString(String str, int count) {
        MethodTrace.begin(49734);
        String ret = "";
        // A count of zero or below gives ""; ("ab", 3) gives "ababab".
        while (count-- > 0) {
            ret += str;
        }
        MethodTrace.end(49734);
        return ret;
    }

    /**
     * JSON转Bean
     */
    public static <T> T toBeanByJSON(JSONObject json, Class<T> clz) {
        MethodTrace.begin(49741);
        T bean = null;
        try {
            // Needs an accessible no-arg constructor. Any exception below is printed and the bean
            // built so far is returned, or null if construction itself failed.
            bean = clz.newInstance();
            // Only public fields are visited, inherited ones included.
            for (Field f : clz.getFields()) {
                String clzName = f.getType().getName();
                // The kind is chosen by the suffix of the type name, so primitive int matches here
                // but java.lang.Integer does not and falls to the nested-object branch. A missing
                // key gets the opt default, such as 0.
                if (clzName.endsWith("int")) {
                    f.set(bean, json.optInt(f.getName()));
                } else if (clzName.endsWith("long")) {
                    f.set(bean, json.optLong(f.getName()));
                } else if (clzName.endsWith("double")) {
                    f.set(bean, json.optDouble(f.getName()));
                } else if (clzName.endsWith("boolean")) {
                    f.set(bean, json.optBoolean(f.getName()));
                } else if (clzName.endsWith("String")) {
                    f.set(bean, json.optString(f.getName()));
                } else if (clzName.endsWith("List")) {
                    // If the key is absent or not an array, the field keeps whatever value the
                    // constructor gave it.
                    JSONArray array = json.optJSONArray(f.getName());
                    if (array != null) {
                        // The element type comes from the field's generic argument, and elements
                        // are appended to the list already held in the field, so the bean must
                        // initialise that list.
                        Class<?> lc = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                        String typeName = lc.getName();
                        @SuppressWarnings("unchecked")
                        List<Object> list = (List<Object>) f.get(bean);
                        if (typeName.endsWith("Integer")) {
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.optInt(i));
                            }
                        } else if (typeName.endsWith("Long")) {
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.optLong(i));
                            }
                        } else if (typeName.endsWith("Double")) {
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.optDouble(i));
                            }
                        } else if (typeName.endsWith("Boolean")) {
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.optBoolean(i));
                            }
                        } else if (typeName.endsWith("String")) {
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.optString(i));
                            }
                        } else {
                            for (int i = 0; i < array.length(); i++) {
                                // Any other element type is built recursively as a bean from the
                                // object at each index.
                                list.add(toBeanByJSON(array.optJSONObject(i), lc));
                            }
                        }
                    }
                } else {
                    // A missing or non-object value sets the field to null; otherwise the field
                    // type is converted recursively.
                    if (json.optJSONObject(f.getName()) == null) {
                        f.set(bean, null);
                    } else {
                        f.set(bean, toBeanByJSON(json.optJSONObject(f.getName()), f.getType()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(49741);
        return bean;
    }

    /**
     * Bean转JSON
     */
    public static String toJSONByBean(Object bean) {
        MethodTrace.begin(49740);
        StringBuilder sb = new StringBuilder("{");
        try {
            for (Field f : bean.getClass().getFields()) {
                String clzName = f.getType().getName();
                // Primitive values are written through their string form, so int 5 in field age
                // gives "age":5.
                if (clzName.endsWith("int") || clzName.endsWith("long") || clzName.endsWith("double") || clzName.endsWith("boolean")) {
                    sb.append("\"").append(f.getName()).append("\"").append(":").append(f.get(bean));
                    sb.append(",");
                } else if (clzName.endsWith("String")) {
                    sb.append("\"").append(f.getName()).append("\"").append(":").append(JSONObject.quote((String) f.get(bean)));
                    sb.append(",");
                } else if (clzName.endsWith("List")) {
                    sb.append("\"").append(f.getName()).append("\"").append(":[");
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) f.get(bean);
                    if (list.size() != 0) {
                        // The first element's runtime class decides how every element is written;
                        // an empty list yields [].
                        String typeName = list.get(0).getClass().getName();
                        if (typeName.endsWith("Integer") || typeName.endsWith("Long") || typeName.endsWith("Double") || typeName.endsWith("Boolean")) {
                            for (Object obj : list) {
                                sb.append(obj).append(",");
                            }
                        } else if (typeName.endsWith("String")) {
                            for (Object item : list) {
                                sb.append(JSONObject.quote((String) item)).append(",");
                            }
                        } else {
                            for (Object obj : list) {
                                sb.append(toJSONByBean(obj)).append(",");
                            }
                        }
                        // Removes the comma after the last element before the closing bracket.
                        sb.replace(sb.length() - 1, sb.length(), "");
                    }
                    sb.append("],");
                } else {
                    // Any other field type is serialised recursively as a nested object.
                    sb.append("\"").append(f.getName()).append("\"").append(":").append(toJSONByBean(f.get(bean)));
                    sb.append(",");
                }
            }
            // drop the trailing comma, but never the opening brace
            if (sb.length() > 1) {
                // Example: public fields int a=1 and String b="x" build {"a":1,"b":"x", and this
                // strips the final comma. With no fields the builder holds only "{", and the
                // result is {}.
                sb.replace(sb.length() - 1, sb.length(), "");
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        sb.append("}");
        MethodTrace.end(49740);
        return sb.toString();
    }
}
