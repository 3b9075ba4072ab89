package com.mm.android.mobilecommon.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests.
 */
public class Sha256Utils {

    /** SHA-256 of the UTF-8 bytes of the text. */
    public static byte[] getSHA256ByteArray(String text) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
