/*
 * Encrypts and decrypts strings with a 128-bit AES key that is rebuilt on each call from a seed
 * string, and exchanges ciphertext as uppercase hex. Both public methods turn the seed into a key
 * through getRawKey, run AES in the provider's default mode, and convert between bytes and hex.
 * Null or empty input is returned as is. No state is shared between calls, so decrypt works only
 * on text that encrypt produced with the same seed.
 */
package com.mm.android.mobilecommon.utils;

import android.os.Build;

import diagnostics.MethodTrace;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtiles
{
    public static final String aesSeed = "AES_SEED_PLACEHOLDER";

    public static String encrypt(String seed, String cleartext) throws Exception
    {
        MethodTrace.enter(67281);
        if (cleartext == null || cleartext.length() == 0) {
            MethodTrace.exit(67281);
            return cleartext;
        }
        // The cleartext is encoded as UTF-8. The result has two hex digits per ciphertext byte,
        // and padding rounds the length up to a multiple of 16 bytes.
        byte[] rawKey = getRawKey(seed.getBytes("UTF-8"));
        byte[] result = encrypt(rawKey, cleartext.getBytes("UTF-8"));
        String enResult =toHex(result);
        MethodTrace.exit(67281);
        return enResult;
    }

    public static String decrypt(String seed, String encrypted) throws Exception
    {
        MethodTrace.enter(67282);
        if (encrypted == null || encrypted.length() == 0) {
            MethodTrace.exit(67282);
            return encrypted;
        }
        byte[] rawKey = getRawKey(seed.getBytes("UTF-8"));
        // The hex must come from toHex. An odd length loses its last digit, and non-hex characters
        // throw NumberFormatException.
        byte[] enc = toByte(encrypted);
        byte[] result = decrypt(rawKey, enc);
        // A wrong seed usually fails on padding inside decrypt and throws before this decoding
        // step.
        String deResult = new String(result, "UTF-8");
        MethodTrace.exit(67282);
        return deResult;
    }

    /**
     * Uses the same scheme as Aes256Utiles.getRawKey, but sized for 128 bits (16 bytes). Because
     * the generator is seeded before any output, one seed gives one key, which is how decrypt
     * recovers it. Above API 23 it uses Aes256Utiles.CryptoProvider.
     */
    private static byte[] getRawKey(byte[] seed) throws Exception {
        MethodTrace.enter(67283);
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr;
        if (Build.VERSION.SDK_INT > 23) {
            sr = SecureRandom.getInstance("SHA1PRNG", new Aes256Utiles.CryptoProvider());
        }else if (Build.VERSION.SDK_INT >= 17) {
            sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } else {
            sr = SecureRandom.getInstance("SHA1PRNG");
        }
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        MethodTrace.exit(67283);
        return raw;
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        MethodTrace.enter(67284);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        MethodTrace.exit(67284);
        return encrypted;
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        MethodTrace.enter(67285);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        MethodTrace.exit(67285);
        return decrypted;
    }

    private static  byte[] toByte(String hexString) {
        MethodTrace.enter(67286);
        int len = hexString.length()/2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).byteValue();
        MethodTrace.exit(67286);
        return result;
    }

    private  static  String toHex(byte[] buf) {
        MethodTrace.enter(67287);
        if (buf == null) {
            MethodTrace.exit(67287);
            return "";
        }
        StringBuffer result = new StringBuffer(2*buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        String hex = result.toString();
        MethodTrace.exit(67287);
        return hex;

    }
    private final static String HEX = "0123456789ABCDEF";
    private static void appendHex(StringBuffer sb, byte b) {
        MethodTrace.enter(67288);
        // For example, byte 0x3C becomes "3C". The 0x0f masks keep negative bytes in range, so -1
        // becomes "FF".
        sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
        MethodTrace.exit(67288);
    }
}
