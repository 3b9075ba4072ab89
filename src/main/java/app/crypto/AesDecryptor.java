/*
 * Decrypts a byte array with AES in CBC mode with PKCS5 padding. It uses a key built from a string
 * literal and an IV one cipher block long, and returns the plaintext.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import diagnostics.MethodTrace;

public class AesDecryptor {
    public static byte[] decrypt(byte[] encrypted) throws Exception {
        MethodTrace.enter(3487);
        SecretKeySpec skeySpec = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, skeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        byte[] decrypted = cipher.doFinal(encrypted);
        MethodTrace.exit(3487);
        return decrypted;
    }
}
