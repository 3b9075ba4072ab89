package com.mm.android.mobilecommon.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of bytes and back (without line breaks, except the *ByDefault variant, which takes
 * the default Base64 form).
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encrypt(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** The text (UTF-8) that the Base64 text stands for. */
    public static String decrypt(String text) {
        return new String(decode(text), StandardCharsets.UTF_8);
    }

    public static byte[] decryptByDefault(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
