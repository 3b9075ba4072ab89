/*
 * Converts between byte arrays and uppercase hexadecimal text, and makes random 16-byte seeds.
 * Both hex parsers read two characters per byte, high digit first, and look each character up in
 * the same uppercase digit table. hexStringToBytes uppercases its input and returns null for null
 * or empty input; hexStringToByte does neither. Each method is an independent static call wrapped
 * in trace begin/end calls.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.security.SecureRandom;

public class HexUtil {
    public static String bytesToHexString(byte[] src) {
        MethodTrace.begin(59983);
        StringBuffer stringBuffer = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // Masking with 255 turns the signed byte into 0..255, so -1 becomes 255 and prints as
            // "ff". A value under 16, such as 10, gives the single digit "a", which the zero
            // appended below pads to "0A".
            String hex = Integer.toHexString(src[i] & 255);
            if (hex.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hex.toUpperCase());
        }
        String hexString = stringBuffer.toString();
        MethodTrace.end(59983);
        return hexString;
    }

    private static byte charToByte(char c) {
        MethodTrace.begin(59987);
        // indexOf gives the digit's value, 0 to 15, for an uppercase hex character, so callers
        // uppercase the text first.
        byte value = (byte) "0123456789ABCDEF".indexOf(c);
        MethodTrace.end(59987);
        return value;
    }

    public static byte[] generateSeedKey() {
        MethodTrace.begin(59984);
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        // Keep every byte in the 0..127 range
        for (int i = 0; i < 16; i++) {
            // Clearing the top bit maps, for example, 0xC5 to 0x45.
            bytes[i] = (byte) (bytes[i] & Byte.MAX_VALUE);
        }
        MethodTrace.end(59984);
        return bytes;
    }

    public static byte[] hexStringToByte(String str) {
        MethodTrace.begin(59985);
        // Expects uppercase digits, since case is not converted here. An odd-length string drops
        // its last character, so "ABC" yields the single byte 0xAB.
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        char[] chars = str.toCharArray();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (("0123456789ABCDEF".indexOf(chars[i * 2]) << 4) | "0123456789ABCDEF".indexOf(chars[(i * 2) + 1]));
        }
        MethodTrace.end(59985);
        return bytes;
    }

    public static byte[] hexStringToBytes(String str) {
        MethodTrace.begin(59986);
        if (str == null || str.equals("")) {
            MethodTrace.end(59986);
            return null;
        }
        String upperCase = str.toUpperCase();
        int length = upperCase.length() / 2;
        char[] chars = upperCase.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) ((charToByte(chars[i * 2]) << 4) | charToByte(chars[(i * 2) + 1]));
        }
        MethodTrace.end(59986);
        return bytes;
    }

    public static byte intToByte(int i) {
        MethodTrace.begin(59988);
        // Goes through Byte parsing, so only -128 to 127 are accepted. Any other int throws
        // NumberFormatException rather than wrapping.
        byte byteValue = new Byte(String.valueOf(i)).byteValue();
        MethodTrace.end(59988);
        return byteValue;
    }
}
