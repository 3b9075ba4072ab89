/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 upper-case hex
 * characters.
 */
package com.lorreno.opensdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digest of a UTF-8 text as upper-case hex. */
public class MD5Utils {

    public static String getMD5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xff keeps a negative byte such as -1 as 255, so it prints as "FF";
            // %02X pads small values, e.g. 10 becomes "0A".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
