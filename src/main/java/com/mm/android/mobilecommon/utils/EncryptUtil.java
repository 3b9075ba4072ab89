package com.mm.android.mobilecommon.utils;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts snapshot pictures on disk, the counterpart of app.crypto.AesDecryptor (same key and
 * cipher). When the cipher cannot be used the picture is stored as it is, which the reader then
 * shows directly.
 */
public class EncryptUtil {
    private static final String KEY = "AES_KEY_16_BYTES";

    /** Writes the encrypted bytes of srcPath to destPath. */
    public static void encryptImageFile(String srcPath, String destPath) {
        try {
            byte[] plain = FileStorageUtil.fileToByteArray(srcPath);
            byte[] out;
            try {
                SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
                out = cipher.doFinal(plain);
            } catch (Exception e) {
                LogHelper.e("EncryptUtil", "encrypt failed, keeping the picture as it is: " + e.getMessage(), null);
                out = plain;
            }
            FileStorageUtil.byteArrayToFile(destPath, out);
        } catch (IOException e) {
            LogHelper.e("EncryptUtil", "encryptImageFile " + srcPath + ": " + e.getMessage(), null);
        }
    }
}
