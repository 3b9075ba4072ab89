/*
 * Wraps java.util.Base64's basic encoder and decoder; decode throws IllegalArgumentException on
 * characters outside the alphabet or on bad padding.
 */
package com.lorreno.opensdk.api.utils;

/** Standard Base64 (RFC 4648, with padding). */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getDecoder().decode(text);
    }
}
