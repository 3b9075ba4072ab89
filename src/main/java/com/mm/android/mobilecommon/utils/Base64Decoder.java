package com.mm.android.mobilecommon.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes Base64 text.
 */
public class Base64Decoder {

    /** The UTF-8 text the Base64 text stands for. */
    public static String decode(String base64) {
        return new String(decodeToBytes(base64), StandardCharsets.UTF_8);
    }

    public static byte[] decodeToBytes(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
