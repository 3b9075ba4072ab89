/*
 * Collects static helpers for SDK-wide settings. Log file and level settings are forwarded to
 * Logger and LoginManager, and a stream-saving switch and directory are kept in two static fields.
 * It also masks quoted values in JSON-like text and decrypts pictures through Decrypter with an
 * MD5-derived key. The static block sets the default save directory to the app's external
 * documents folder and runs Loader's setup.
 */
package com.lorreno.opensdk;

import android.os.Environment;

import diagnostics.MethodTrace;

import com.lorreno.common.crypt.Decrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.utils.MD5Utils;

import java.io.File;
import java.security.NoSuchAlgorithmException;

public class LCOpenSDK_Utils {

    private static final String TAG = "LCOpenSDK_Utils";
    /**
     * Reported by getStreamSaveDirectory only while saveStreamFlag is true.
     */
    private static String streamSaveDirectory;
    private static boolean saveStreamFlag;

    static {
        MethodTrace.begin(46478);
        saveStreamFlag = false;
        File documentsDir = ClientEnvironment.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // getExternalFilesDir returns null when shared storage is unavailable, so the default
        // falls back to an empty path.
        streamSaveDirectory = documentsDir != null ? documentsDir.getPath() : "";
        Loader.init();
        MethodTrace.end(46478);
    }

    /**
     * 功能描述：设置日志文件属性
     * @param path 
     * @param maxSizePerFile 
     * @param maxFileCount. 
     */
    public static void setMobileLogFile(String path, int maxSizePerFile, int maxFileCount) {
        MethodTrace.begin(46473);
        Logger.setLogFile(path, maxSizePerFile, maxFileCount);
        MethodTrace.end(46473);
    }

    /**
     * 功能描述：设置日志级别
     * @param logLevel 日志级别
     * @param logTag 日志标签
     */
    public static void setMobileLogLevel(int logLevel, String logTag) {
        MethodTrace.begin(46474);
        // The same level goes to both the LoginManager singleton and Logger; the tag is used only
        // by Logger.
        LoginManager.getInstance().setLogLevel(logLevel);
        Logger.setLogLevel(logLevel, logTag);
        MethodTrace.end(46474);
    }


    /**
     * 功能描述：设置playsdk日志级别
     * @param logLevel 日志级别
     */
    public static void setPlaysdkLogLevel(int logLevel) {
        MethodTrace.begin(46475);
        Logger.setPlaysdkLogLevel(logLevel);
        MethodTrace.end(46475);
    }

    /**
     * 功能描述：设置是否存储码流，默认关闭
     * 参数介绍：flag true=开启   false=关闭
     */
    public static void setSaveStreamFlag(boolean flag) {
        // Leaves the stored directory untouched, so switching saving back on reuses whichever path
        // was set last.
        saveStreamFlag = flag;
    }


    /**
     * 功能描述：设置码流存储位置，非空路径同时开启存储
     * 参数介绍：path文件存储路径
     */
    public static void setSaveStreamPath(String path) {
        MethodTrace.begin(46476);
        // A non-empty path turns saving on and an empty one turns it off. A null path throws
        // NullPointerException before the directory changes.
        saveStreamFlag = !path.isEmpty();
        streamSaveDirectory = path;
        MethodTrace.end(46476);
    }

    /*
     * 功能描述：获取是否开启码流存储
     * 参数介绍：true=开启
     */
    public static boolean getSaveStreamFlag() { return saveStreamFlag; }
    /*
     * 功能描述：获取码流存储位置，未开启时返回空字符串
     */
    public static String getStreamSaveDirectory() { return saveStreamFlag?streamSaveDirectory:""; }

    /**
     * 功能描述：将字符串中指定关键字对应的值替换为***
     * @param inputString 可能含有敏感内容的字符串
     * @param filter 过滤关键词
     * @return 返回过滤过的字符串
    */
    public static String removeSensitiveOfString(String inputString, String[] filter) {
        MethodTrace.begin(46477);
        try {
            // A key is masked only when it appears quoted, followed by optional spaces, a colon,
            // optional spaces and an opening quote. The text up to the next quote is then replaced
            // by ***. For example, {"pwd": "abc","x":1} with filter {"pwd"} becomes {"pwd":
            // "***","x":1}.
            for(int k = 0; k < filter.length; k++) {
                String filterString = "\"" + filter[k] + "\"";
                int pos = 0;
                int keyPos;
                // pos advances past each occurrence handled, so every quoted occurrence of the
                // same key is examined in turn.
                while ((keyPos = inputString.indexOf(filterString, pos)) != -1) {
                    int pos1 = keyPos + filterString.length();
                    boolean isValueNext = false;
                    int pos2 = pos1;
                    // pos2 is where the next meaningful character is expected after spaces and the colon
                    for(int i = pos1; i < inputString.length(); i++) {
                        if (' ' == inputString.charAt(i)) {
                            pos2 += 1;
                            continue;
                        }
                        if (':' == inputString.charAt(i)) {
                            if (i == pos2 && !isValueNext) {
                                isValueNext = true;
                                pos2 += 1;
                            }
                            continue;
                        }
                        if ('"' == inputString.charAt(i)) {
                            if (i == pos2 && isValueNext) {
                                break;
                            }
                            continue;
                        }
                        if('[' == inputString.charAt(i) || '{' == inputString.charAt(i) || ']' == inputString.charAt(i)
                                || '}' == inputString.charAt(i) || ',' == inputString.charAt(i) || i == pos2
                                || (i == inputString.length() - 1 && isValueNext)) {
                            isValueNext = false;
                            break;
                        }
                        else {
                            continue;
                        }
                    }
                    int s2 = 0;
                    int e2 = 0;
                    int colonPos;
                    // Trace for the example: pos1 is 6, the colon is at 6, the opening quote at 8
                    // gives s2 = 9, and the closing quote gives e2 = 12.
                    if (isValueNext && (colonPos = inputString.indexOf(":", pos1)) != -1) {
                        pos = colonPos + 1;
                        s2 = inputString.indexOf("\"", pos);
                        if(s2 != -1) {
                            s2 += 1;
                            e2 = inputString.indexOf("\"", s2);
                            if (e2 != -1) {
                                pos = e2 + 1;
                            } else {
                                pos = s2;
                                e2 = 0;
                            }
                        } else {
                            s2 = 0;
                        }
                    } else {
                        // When no string value follows, the search resumes just after the key.
                        pos = pos1;
                    }
                    // An empty value "" gives e2 == s2, so nothing is replaced and pos moves past
                    // its closing quote.
                    if (e2 > s2 && s2 > 0 && e2 < inputString.length()) {
                        inputString = inputString.substring(0, s2) + "***" + inputString.substring(e2, inputString.length());
                        // s2 + 4 lands one past the closing quote; in the example that is 13, the
                        // comma after "***".
                        pos = s2 + "***".length() + 1;
                    }
                    // Stops the search for this key once pos reaches the end of the text.
                    if (pos >= inputString.length()) {
                        break;
                    }
                }
            }
        }catch (Exception e){
            // Any exception, such as a null filter array, is printed and swallowed. The method
            // then returns inputString as masked up to that point.
            e.printStackTrace();
        }
        MethodTrace.end(46477);
        return inputString;
    }

    /**
     * 功能描述：解密图片
     * @param input 输入的图片数据
     * @param size 输入的图片数据长度
     * @param pwd 密钥为空时使用的密码
     * @param key 密钥
     * @param version 秘钥版本
     * @param encrypid 加密方式
     * @param output 解码后的图片数据
     * @param outputSize 解码后的图片数据大小
     * @return 0解密成功， 其它解密失败
     */
    public static int decryptPic(byte[] input, int size, String pwd, String key, String version, String encrypid, byte[] output, int[] outputSize) {
        MethodTrace.begin(46472);
        // The key is used when it is non-null and non-empty; otherwise the password is used.
        String photoKey =  (key != null && !key.equals("")? key:pwd);
        try {
            // The lowercased MD5 string of the chosen value is the actual decryption key. If MD5
            // is unavailable, the exception is printed and the raw value is used instead.
            photoKey = MD5Utils.getMD5(photoKey).toLowerCase();
        } catch (NoSuchAlgorithmException nse) {
            nse.printStackTrace();
        }

        Decrypter decrypter = new Decrypter();
        // A new Decrypter is created and initialised with 0 on every call, and the code from
        // decryptDataWithoutHead is returned unchanged.
        decrypter.initDecrypter(0);
        int ret = decrypter.decryptDataWithoutHead(input, size, photoKey, version, encrypid, output, outputSize);
        MethodTrace.end(46472);
        return ret;
    }
}
