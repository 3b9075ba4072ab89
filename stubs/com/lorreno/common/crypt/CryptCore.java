/*
 * Stand-in for the crypto core of the SDK's native library (libCommonSDK encrypt/decrypt), which
 * is not in the tree. Encrypter and Decrypter use it: AES-128/CBC/PKCS5 with the key taken from
 * SHA-256 of the key text (and the device id where one is given) and a random IV put in front of
 * the cipher text; text results are Base64 of IV + cipher text.
 */
package com.lorreno.common.crypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class CryptCore {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptCore() {
    }

    static byte[] key(String... parts) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        for (String p : parts) {
            if (p != null) {
                sha.update(p.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Arrays.copyOf(sha.digest(), 16);
    }

    static byte[] encrypt(byte[] key, byte[] data, int len) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = c.doFinal(data, 0, len);
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    static byte[] decrypt(byte[] key, byte[] data, int len) throws Exception {
        if (len < 32) {
            throw new IllegalArgumentException("data incomplete");
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
        return c.doFinal(data, 16, len - 16);
    }

    /** Copies src into dest; 0, or the "buffer not enough" code. */
    static int put(byte[] src, byte[] dest, int[] destLen, int bufferCode) {
        if (dest == null || dest.length < src.length) {
            return bufferCode;
        }
        System.arraycopy(src, 0, dest, 0, src.length);
        if (destLen != null && destLen.length > 0) {
            destLen[0] = src.length;
        }
        return 0;
    }

    static byte[] b64(byte[] raw) {
        return java.util.Base64.getEncoder().encode(raw);
    }

    static byte[] unb64(String text) {
        return java.util.Base64.getDecoder().decode(text.trim());
    }
}
