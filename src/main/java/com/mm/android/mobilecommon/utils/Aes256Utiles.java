/*
 * Encrypts and decrypts strings with AES and uses uppercase hex text as the ciphertext format. The
 * main path derives a 256-bit key from a password with PBKDF2 and a stored salt, then runs AES in
 * CBC mode with a stored IV. Both the IV and the salt are random bytes created once and kept as
 * files in the app's external Downloads files folder, so every call shares them. init must be
 * called with a Context before any method that reads those files. decryptOld256 and the
 * decryptInsecurely variants rebuild keys by other schemes, so data written that way can still be
 * read.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes256Utiles {
    public static final String aesSeed = "AES_SEED_PLACEHOLDER";

    /**
     * Shared by every static method that reaches the IV or salt files. It stays null until init
     * runs, and until then those methods fail with a NullPointerException at the first file
     * lookup.
     */
    private static Context mContext;

    private static Aes256Utiles mAes256Utiles;

    /**
     * Lazily creates one shared instance. Holding it is only useful for calling init, because the
     * crypto methods themselves are static.
     */
    public static Aes256Utiles instance() {
        MethodTrace.enter(59272);
        if(null == mAes256Utiles) {
            mAes256Utiles = new Aes256Utiles();
        }
        MethodTrace.exit(59272);
        return mAes256Utiles;
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * Turns the plaintext into bytes with the platform default charset, then reads or creates the
     * IV and salt and derives the key from passwordForKey. Decryption therefore needs the same
     * password, salt file and IV file. The result has two hex digits per ciphertext byte.
     */
    public static String encrypt(String passwordForKey, String cleartext) throws Exception {
        MethodTrace.enter(59273);
        byte[] clear = cleartext.getBytes();
        byte[] iv = retrieveIv(mContext);
        SecretKey key = deriveKeySecurely(mContext, passwordForKey, KEY_SIZE);
        byte[] encrypted = encryptData(clear, iv, key);
        String hexEncrypted = toHex(encrypted);
        MethodTrace.exit(59273);
        return hexEncrypted;
    }


    /**
     * Reverses encrypt: converts the hex to bytes, rebuilds the key from the same stored IV, salt
     * and PBKDF2 settings, and decodes the plaintext as UTF-8. A wrong password most often ends in
     * a padding failure, which encryptOrDecrypt throws as a RuntimeException. A changed IV file
     * alters only the first 16 bytes of the output.
     */
    public static String decrypt(String passwordForKey, String encryptedHex) throws Exception {
        MethodTrace.enter(59274);
        byte[] encrypted = toByte(encryptedHex);
        byte[] iv = retrieveIv(mContext);
        SecretKey key = deriveKeySecurely(mContext, passwordForKey, KEY_SIZE);
        byte[] decrypted = decryptData(encrypted, iv, key);
        String deencrypted = new String(decrypted, "UTF-8");
        MethodTrace.exit(59274);
        return deencrypted;
    }

    /**
     * Reads data that was made with a key drawn from a SHA1PRNG generator seeded with the password
     * bytes, using AES in the provider's default mode with no IV. It needs no Context. Null or
     * empty input is returned unchanged instead of being decoded.
     */
    public static String decryptOld256(String passwordForKey, String encryptedHex) throws Exception {
        MethodTrace.enter(59275);
        if (encryptedHex == null || encryptedHex.length() == 0) {
            MethodTrace.exit(59275);
            return encryptedHex;
        }
        byte[] keyb = passwordForKey.getBytes("UTF-8");
        byte[] raw = getRawKey(keyb);
        byte[] enc = toByte(encryptedHex);
        byte[] result = decrypt(raw, enc);
        String decrypted = new String(result, "UTF-8");
        MethodTrace.exit(59275);
        return decrypted;
    }

    /**
     * Follows the same flow as decrypt, but the key comes from deriveKeyInsecurely and so does not
     * use the salt file. The IV file is still read.
     */
    public static String decryptInsecurely(String passwordForKey, String encryptedHex) throws Exception {
        MethodTrace.enter(59276);
        byte[] encrypted = toByte(encryptedHex);
        byte[] iv = retrieveIv(mContext);
        SecretKey key = deriveKeyInsecurely(passwordForKey, KEY_SIZE);
        byte[] decrypted = decryptData(encrypted, iv, key);
        String deencrypted = new String(decrypted, "UTF-8");
        MethodTrace.exit(59276);
        return deencrypted;
    }

    /**
     * Differs from decryptInsecurely only in asking for a key of IV_SIZE (16) bytes instead of
     * KEY_SIZE (32).
     */
    public static String decryptInsecurely128(String passwordForKey, String encryptedHex) throws Exception {
        MethodTrace.enter(59277);
        byte[] encrypted = toByte(encryptedHex);
        byte[] iv = retrieveIv(mContext);
        SecretKey key = deriveKeyInsecurely(passwordForKey, IV_SIZE);
        byte[] decrypted = decryptData(encrypted, iv, key);
        String deencrypted = new String(decrypted, "UTF-8");
        MethodTrace.exit(59277);
        return deencrypted;
    }

    /**
     * 不安全的密钥生成方法
     * */
    private static SecretKey deriveKeyInsecurely(String passwordForKey, int keySize) {
        MethodTrace.enter(59278);
        byte[] seed = passwordForKey.getBytes(Charset.forName("UTF-8"));
        // StandardCharsets exists only from API 19 on. Both branches encode UTF-8, so seed holds
        // the same bytes either way.
        if(Build.VERSION.SDK_INT >= 19) {
            seed = passwordForKey.getBytes(StandardCharsets.UTF_8);
        }
        SecretKeySpec key = new SecretKeySpec(InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(seed, keySize), "AES");
        MethodTrace.exit(59278);
        return key;
    }

    private static SecretKey deriveKeySecurely(Context context, String passwordForKey, int keySize) {
        MethodTrace.enter(59279);
        char[] password = passwordForKey.toCharArray();
        byte[] salt = retrieveSalt(context);
        // The iteration count is part of the key. Changing it, or the salt file, gives a different
        // key, and existing ciphertext then no longer decrypts.
        int iterations = 100;
        // keySize is in bytes but PBEKeySpec takes bits, so 32 becomes 256.
        int outputKeyLength = keySize * 8;

        PBEKeySpec keySpec = new PBEKeySpec(password, salt, iterations, outputKeyLength);
        SecretKey secretKey = null;
        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            secretKey = secretKeyFactory.generateSecret(keySpec);
            byte[] encoded = secretKey.getEncoded();
            // Rewraps the PBKDF2 output bytes as an AES key so that Cipher accepts it for the AES
            // transformation.
            SecretKeySpec keySpecForCipher = new SecretKeySpec(encoded, "AES");
            MethodTrace.exit(59279);
            return keySpecForCipher;
        } catch (Exception e) {
            // Any failure here, such as a missing algorithm, becomes an unchecked exception, so
            // callers see it only as a RuntimeException.
            RuntimeException failure = new RuntimeException("Deal with exceptions properly!", e);
            MethodTrace.exit(59279);
            throw failure;
        }
    }

    private static byte[] encryptData(byte[] data, byte[] iv, SecretKey key) {
        MethodTrace.enter(59280);
        byte[] result = encryptOrDecrypt(data, key, iv, true);
        MethodTrace.exit(59280);
        return result;
    }

    private static byte[] decryptData(byte[] data, byte[] iv, SecretKey key) {
        MethodTrace.enter(59281);
        byte[] result = encryptOrDecrypt(data, key, iv, false);
        MethodTrace.exit(59281);
        return result;
    }

    /**
     * Shared by encryptData and decryptData. A fresh Cipher is built on each call, so no state
     * carries over between calls. The IV must be 16 bytes for CBC.
     */
    private static byte[] encryptOrDecrypt(byte[] data, SecretKey key, byte[] iv, boolean doEncrypt) {
        MethodTrace.enter(59282);
        try	{
            Cipher c = Cipher.getInstance(CIPHER_NAME);
            c.init(doEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] result = c.doFinal(data);
            MethodTrace.exit(59282);
            return result;
        } catch (GeneralSecurityException e) {
            RuntimeException failure = new RuntimeException("This is unconceivable!", e);
            MethodTrace.exit(59282);
            throw failure;
        }
    }

    private static byte[] retrieveIv(Context c) {
        MethodTrace.enter(59283);
        // 16 bytes, one AES block, as CBC requires.
        byte[] iv = new byte[IV_SIZE];
        readFromFileOrCreateRandom(c, IV_FILE_NAME, iv);
        MethodTrace.exit(59283);
        return iv;
    }

    private static byte[] retrieveSalt(Context c) {
        MethodTrace.enter(59284);
        // The salt reuses KEY_SIZE, which gives 32 bytes.
        byte[] salt = new byte[KEY_SIZE];
        readFromFileOrCreateRandom(c, SALT_FILE_NAME, salt);
        MethodTrace.exit(59284);
        return salt;
    }

    /**
     * Fills randomValue in place. It reads from the file when one exists; otherwise it generates
     * fresh random bytes and writes them out, so later calls read the same value. The first call
     * on a device fixes the IV and salt, and removing the files changes them and leaves earlier
     * ciphertext unreadable.
     */
    private static void readFromFileOrCreateRandom(Context c, String fileName, byte[] randomValue) {
        MethodTrace.enter(59285);
        boolean fileExists = fileExists(c, fileName);
        if (fileExists) {
            readBytesFromFile(c, fileName, randomValue);
        } else {
            SecureRandom securerandom = new SecureRandom();
            securerandom.nextBytes(randomValue);
            writeToFile(c, fileName, randomValue);
        }
        MethodTrace.exit(59285);
    }

    private static boolean fileExists(Context c, String fileName) {
        MethodTrace.enter(59286);
        // getExternalFilesDir can return null when external storage is unavailable. In that case
        // new File treats fileName as a relative path.
        boolean exists = new File(c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).exists();
        MethodTrace.exit(59286);
        return exists;
    }

    private static void readBytesFromFile(Context c, String fileName, byte[] inBytes) {
        MethodTrace.enter(59288);
        File f = new File(c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(f);
            int pos = 0;
            // read may return fewer bytes than requested, so the loop keeps filling from pos. A
            // return of 0 or -1 before the buffer is full means the file is shorter than expected,
            // and the method throws.
            while (pos < inBytes.length) {
                int bytesRead = stream.read(inBytes, pos, inBytes.length - pos);
                if (bytesRead > 0) {
                    pos += bytesRead;
                } else {
                    MethodTrace.exit(59288);
                    throw new RuntimeException("Couldn't read from " + fileName);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            MethodTrace.exit(59288);
            throw new RuntimeException("Couldn't read from " + fileName, e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        MethodTrace.exit(59288);
    }

    private static void writeToFile(Context c, String fileName, byte[] bytes) {
        MethodTrace.enter(59287);
        File f = new File(c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        FileOutputStream stream = null;
            try {
                // FileOutputStream truncates an existing file, so this write replaces any earlier
                // value.
                stream = new FileOutputStream(f);
                stream.write(bytes);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                MethodTrace.exit(59287);
                throw new RuntimeException("Couldn't write to " + fileName, e);
            } catch (IOException e) {
                e.printStackTrace();
                MethodTrace.exit(59287);
                throw new RuntimeException("Couldn't write to " + fileName, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        MethodTrace.exit(59287);
    }

    private final static String HEX = "0123456789ABCDEF";
    private static void appendHex(StringBuffer sb, byte b) {
        MethodTrace.enter(59290);
        // Emits the high nibble, then the low nibble. Masking with 0x0f removes the sign
        // extension: (byte)0xF0 is -16, (b>>4)&0x0f gives 15, and the output is "F0".
        sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
        MethodTrace.exit(59290);
    }

    private static byte[] toByte(String hexString) {
        MethodTrace.enter(59291);
        // Each pair of hex digits becomes one byte; for example, "F0" parses to 240 and byteValue
        // wraps it to -16. An odd length drops the last digit, and a non-hex pair throws
        // NumberFormatException.
        int len = hexString.length()/2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).byteValue();
        MethodTrace.exit(59291);
        return result;
    }

    private static String toHex(byte[] buf) {
        MethodTrace.enter(59289);
        // Null yields an empty string, not an exception.
        if (buf == null) {
            MethodTrace.exit(59289);
            return "";
        }
        StringBuffer result = new StringBuffer(2*buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        String hex = result.toString();
        MethodTrace.exit(59289);
        return hex;
    }

    /**
     * Counterpart of decrypt(byte[], byte[]): takes a raw key and uses the provider's default AES
     * mode and padding, with no IV.
     */
    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        MethodTrace.enter(59293);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        MethodTrace.exit(59293);
        return encrypted;
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        MethodTrace.enter(59294);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        MethodTrace.exit(59294);
        return decrypted;
    }

    /**
     * Turns a seed into a 256-bit key. SHA1PRNG is seeded before it produces any output, and
     * KeyGenerator then draws the key from it. The same seed on the same provider gives back the
     * same key, which is what lets decryptOld256 rebuild it. The provider depends on the API
     * level: above 23 it is the CryptoProvider below, from 17 to 23 the one registered as
     * "Crypto", and otherwise the default.
     */
    private static byte[] getRawKey(byte[] seed) throws Exception {
        MethodTrace.enter(59292);
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr;
        if (Build.VERSION.SDK_INT > 23) {
            sr = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
        }else if (Build.VERSION.SDK_INT >= 17) {
            sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } else {
            sr = SecureRandom.getInstance("SHA1PRNG");
        }
        sr.setSeed(seed);
        kgen.init(256, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        MethodTrace.exit(59292);
        return raw;
    }

    /**
     * Registers a provider named "Crypto" that maps SecureRandom.SHA1PRNG to the class name given
     * below, so getInstance can find that generator by name. AesUtiles uses it as well.
     */
    public static class CryptoProvider extends Provider {
        /**
         * Creates a Provider and puts parameters.
         */
        public CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            MethodTrace.enter(67257);
            put("SecureRandom.SHA1PRNG",
                    "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
            MethodTrace.exit(67257);
        }
    }

    /**
     * With PKCS5 padding, the output length is the input length rounded up to the next 16-byte
     * block, plus a whole extra block when the input is already a multiple of 16. For example, 5
     * bytes become 16 (32 hex digits) and 16 bytes become 32.
     */
    private static final String CIPHER_NAME = "AES/CBC/PKCS5Padding";
    /**
     * All sizes are in bytes: the key and salt are 32 bytes and the IV is 16.
     */
    private static final int KEY_SIZE = 32;
    /**
     * File names inside the external Downloads files folder. Renaming them makes new random values
     * get created, and earlier ciphertext then stops decrypting.
     */
    private static final String IV_FILE_NAME = "AES_IV";
    private static final String SALT_FILE_NAME = "AES_SALT";
    private static final int IV_SIZE = 16;
}
