/*
 * Prepares passwords for device-sync encryption. Each method appends a fixed suffix to the
 * password, passes it through MD5Helper.encode, and hands that value with the second argument to
 * AesEncrypt256 or AesDecrypt256 on the Easy4IpComponentApi instance. Encrypt and decrypt build
 * the first argument the same way, so both sides must get the same password. The ByDid variants
 * differ only in parameter names.
 */
package com.mm.android.mobilecommon.utils;

import com.mm.easy4IpApi.Easy4IpComponentApi;

public class SynchronizeLocalDeviceHelper {
    /**
     * 加密设备同步的密码
     */
    public static String getEncryptStr(String password, String accessKey) {
        String pwd = MD5Helper.encode(password + "PLACEHOLDER_KEY");
        return Easy4IpComponentApi.instance().AesEncrypt256(pwd, accessKey);
    }

    /**
     * 加密设备同步的密码
     */
    public static String getEncryptStrByDid(String dvrPsw, String easy4IpInfo) {
        String pwd = MD5Helper.encode(dvrPsw + "PLACEHOLDER_KEY");
        return Easy4IpComponentApi.instance().AesEncrypt256(pwd, easy4IpInfo);
    }


    /**
     * 解密设备同步的密码
     */
    public static String getDecryptStr(String password, String accessKey) {
        String pwd = MD5Helper.encode(password + "PLACEHOLDER_KEY");
        return Easy4IpComponentApi.instance().AesDecrypt256(pwd, accessKey);
    }

    /**
     * 解密设备同步的密码
     */
    public static String getDecryptStrByDid(String dvrPsw, String easy4IpInfo) {
        String pwd = MD5Helper.encode(dvrPsw + "PLACEHOLDER_KEY");
        return Easy4IpComponentApi.instance().AesDecrypt256(pwd, easy4IpInfo);
    }


}
