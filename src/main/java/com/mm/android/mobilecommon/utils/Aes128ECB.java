/*
 * Encrypts and decrypts with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of the key
 * string directly as the AES key. A helper folds any string into 16 bytes.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Aes128ECB {
    public static byte[] encrypt(String data, String key)
            throws Exception {
        MethodTrace.B(66859);
        // The UTF-8 key must come to 16, 24 or 32 bytes, or init throws InvalidKeyException;
        // "abcdefghijklmnop", for example, gives 16 bytes and AES-128.
        SecretKeySpec keyspec =
                new SecretKeySpec(key.getBytes("UTF-8"), "AES");

        // ECB takes no IV, so init needs only the key, and equal 16-byte plaintext blocks give
        // equal ciphertext blocks.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        cipher.init(Cipher.ENCRYPT_MODE, keyspec);

        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));

        MethodTrace.F(66859);
        return encrypted;
    }

    public static byte[] decrypt(byte[] data, String key)
            throws Exception {
        MethodTrace.B(66860);

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));

        // data must be a whole number of 16-byte blocks made with the same key, or doFinal throws.
        byte[] decrypted = cipher.doFinal(data);

        MethodTrace.F(66860);
        return decrypted;
    }

    // Folds the UTF-8 bytes of the input into a 16-byte key by XOR.
    public static byte[] getFinalKey(String key){
        MethodTrace.B(66861);
        byte[] bKey = new byte[16];
        try {
            int num = 0;
            byte[] keyBytes = key.getBytes("UTF-8");
            for (byte b : keyBytes) {
                // Byte i goes to slot i % 16. For a 20-byte key, bytes 0-15 fill slots 0-15 and
                // bytes 16-19 are XORed into slots 0-3; a key shorter than 16 bytes leaves its
                // tail slots zero.
                bKey[num % 16] = (byte) ((int) bKey[num % 16] ^ (int) b);
                num++;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MethodTrace.F(66861);
        return bKey;
    }
}
