package com.telberen.utils;

/**
 * Standard Base64 (RFC 4648 alphabet, with '=' padding, no line breaks) used for signatures and
 * Basic authorization values.
 */
public class Base64 {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
