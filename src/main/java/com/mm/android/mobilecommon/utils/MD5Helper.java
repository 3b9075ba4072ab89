/*
 * Computes MD5 digests of strings and files as hexadecimal text, and derives a short Base64 key
 * from a pre-shared key by hashing it twice. String and file hashing both pass the raw 16-byte
 * digest to convertToHexString, which yields lowercase hex. encode upper-cases that text,
 * encodeToLowerCase lowers it again, and getMD5(File) keeps the lowercase form. encryptPsk chains
 * encodeToLowerCase twice. Each method brackets its work with MethodTrace enter and exit calls
 * under a fixed id, and calls exit before every return.
 */
package com.mm.android.mobilecommon.utils;

import android.text.TextUtils;
import android.util.Base64;

import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Helper {
    /**
     * Maps a nibble value from 0 to 15 to its lowercase ASCII hex digit; the bytes are plain
     * ASCII, so decoding them as UTF-8 gives the same characters.
     */
    private static byte[] hex = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * Writes two output bytes per input byte, high nibble first, so a 16-byte digest becomes 32
     * characters. For byte 0xA7 (value -89), b >> 4 sign-extends, but the 0x0f mask leaves 0x0a,
     * giving 'a'; the low nibble gives '7', so the pair reads "a7".
     */
    private static String convertToHexString(byte[] ib) {
        MethodTrace.enter(67248);
        byte[] ob = new byte[ib.length * 2];
        int index = 0;
        for (byte b : ib) {
            ob[index++] = hex[(b >> 4) & 0x0f];
            ob[index++] = hex[b & 0x0f];
        }
        String result;
        try {
            result = new String(ob, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(67248);
            return "";
        }
        MethodTrace.exit(67248);
        return result;
    }

    /**
     * Returns null for null or empty input without hashing; otherwise it hashes the UTF-8 bytes
     * and upper-cases the hex text.
     */
    public static String encode(String str) {
        MethodTrace.enter(67245);
        String retval = null;
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(67245);
            return retval;
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");

                try {
                    md.update(str.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                retval = convertToHexString(md.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            // retval is still null only when no MD5 implementation was found, and in that case the
            // upper-casing is skipped.
            if (null != retval) {
                retval = retval.toUpperCase();
            }

            MethodTrace.exit(67245);
            return retval;
        }
    }

    /**
     * Null and empty results from encode pass straight through, so an empty input yields null
     * rather than a hash.
     */
    public static String encodeToLowerCase(String str) {
        MethodTrace.enter(67246);
        String retval = encode(str);
        if (TextUtils.isEmpty(retval)) {
            MethodTrace.exit(67246);
            return retval;
        } else {
            retval = retval.toLowerCase();
            MethodTrace.exit(67246);
            return retval;
        }
    }

    /**
     * Streams the file through the digest in 2048-byte chunks, so the file is never held in memory
     * whole. Returns lowercase hex, or null when the file cannot be opened or a read fails.
     */
    public static String getMD5(File file) {
        MethodTrace.enter(67247);
        String retval = null;
        FileInputStream fin = null;
        try {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
                fin = new FileInputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                // The finally block below still runs on this early return, so the trace exit is
                // recorded.
                return retval;
            }

            try {
                byte[] buff = new byte[2048];
                int readCount;
                while ((readCount = fin.read(buff)) != -1) {
                    // On the last chunk only readCount bytes are fresh, and the length argument
                    // keeps leftover buffer bytes out of the digest.
                    md.update(buff, 0, readCount);
                }
                byte[] resultByteArray = md.digest();
                retval = convertToHexString(resultByteArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            MethodTrace.exit(67247);
        }
        return retval;
    }

    /**
     * 判断是否无需进行MD5加密
     *
     * @param oldPassword 旧密码
     * @param password    待验证的密码
     * @return 两者相同或旧密码为空时返回true, 否则返回false
     */
    public static boolean noNeedMd5(String oldPassword, String password) {
        MethodTrace.enter(67249);
        if (TextUtils.equals(oldPassword, password) || TextUtils.isEmpty(oldPassword)) {
            MethodTrace.exit(67249);
            return true;
        }
        MethodTrace.exit(67249);
        return false;
    }

    /**
     * Hashes the key to lowercase hex, prefixes "HS:", hashes again, appends a fixed suffix,
     * Base64-encodes the UTF-8 bytes and keeps the first 16 characters. A null or empty key makes
     * the first step return null, so the second hash is taken over the text "HS:null".
     */
    public static String encryptPsk(String psk) {
        MethodTrace.enter(67250);
        String content = encodeToLowerCase(psk);
        content = String.format("HS:%s", content);
        content = encodeToLowerCase(content);
        content += "PSK_SALT_PLACEHOLDER";
        try {
            // Base64.DEFAULT inserts line breaks and a trailing newline, but these fall after the
            // first 16 characters. Those 16 characters encode only the first 12 bytes, which are
            // the first 12 hex digits of the second hash.
            content = android.util.Base64.encodeToString(content.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(67250);
            return "";
        }
        // The 32 hex digits alone encode to 44 Base64 characters, so taking 16 stays in range.
        content = content.substring(0, 16);
        MethodTrace.exit(67250);
        return content;
    }
}
