/*
 * Computes MD5 digests as hexadecimal text, either of a string's default-charset bytes or of a
 * file's contents. Both paths hash with MessageDigest, turn the 16-byte digest into 32 characters
 * through bytesToHex, and return null when hashing fails.
 */
package com.velvara.monitor_mid_service.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static byte[] HEX_DIGITS = { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two characters, high nibble first. The mask after the shift undoes sign
     * extension, so byte 0xAB (-85) gives (-85 >> 4) & 0xf = 10 and -85 & 0xf = 11, which is "ab".
     */
    private static String bytesToHex(byte[] bytes) {
        byte[] chars = new byte[2 * bytes.length];
        for (int i = 0; i < bytes.length; ++i) {
            chars[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    /**
     * MD5 加密数据.
     *
     * @param str String
     * @return String
     */
    public static String md5(String str) {
        String md5 = null;
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(str.getBytes());
            md5 = bytesToHex(messagedigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // This result is uppercased, while fileMd5 returns lowercase hex. It stays null if MD5 is
        // unavailable.
        return md5 == null ? md5 : md5.toUpperCase();
    }

    public static String fileMd5(File file) {
        MessageDigest messagedigest = null;
        FileInputStream fis = null;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);

            int readLen;
            byte[] buffer = new byte[2048];
            // Hashes the file in 2048-byte chunks. Any failure, such as a missing file, is logged
            // and yields null.
            while ((readLen = fis.read(buffer)) != -1) {
                messagedigest.update(buffer, 0, readLen);
            }
            return bytesToHex(messagedigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
