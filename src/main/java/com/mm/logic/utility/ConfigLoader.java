package com.mm.logic.utility;

import android.content.Context;

import app.settings.GeneralConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Start-up loading of the stored app settings, and the MD5 digest that the DDNS login sends in place of a
 * password.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    /** Loads the stored general settings once, at start-up, so that later reads find them ready. */
    public static void loadConfig(Context context) {
        GeneralConfig.getInstance(context.getApplicationContext());
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of text; "" stays the digest of an empty string. */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
