/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and provides hex and
 * SHA-1 helpers. The string encrypt turns the text into UTF-8 bytes, runs the byte encrypt and
 * Base64-encodes the result; the string decrypt reverses this with Base64Decoder. Both byte
 * methods derive the key through getKey: the user key is wrapped between the start and end
 * constants, hashed with SHA-1 to hex, fitted to 32 characters and passed to DeEnCode.encode.
 * Decryption therefore recovers the text only with the same user key that was used to encrypt.
 */
package com.mm.android.mobilecommon.utils;

import android.os.Build;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {
    /**
     * Digits indexed by nibble value in appendHex, so toHex gives uppercase output, while
     * bytes2Hex gives lowercase.
     */
    private static final String HEX = "0123456789ABCDEF";
    private static final String SHA1PRNG = "SHA1PRNG";
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    private static final String AES = "AES";
    public static final String start = "KEY_PREFIX_PLACEHOLDER";
    public static final String end = "KEY_SUFFIX_PLACEHOLDER";
    private static final Charset charset;
    static {
        MethodTrace.B(67866);
        charset = Charset.forName("UTF-8");
        MethodTrace.F(67866);
    }

    public static void appendHex(StringBuffer sb, byte b)
    {
        MethodTrace.B(67863);
        // Shift binds tighter than &, so this is (b >> 4) & 0xF, which masks off the sign
        // extension. For b = (byte) 0xA7, b >> 4 is -6, which masks to 10 and gives 'A'; b & 0xF
        // is 7, so the pair is "A7".
        sb.append(HEX.charAt(0xF & b >> 4)).append(HEX.charAt(b & 0xF));
        MethodTrace.F(67863);
    }

    public static String bytes2Hex(byte[] bytes) {
        MethodTrace.B(67865);
        StringBuilder sb=new StringBuilder();
        String tmp;
        for(int i=0;i<bytes.length;i++) {
            // Masking with 0xFF turns a negative byte into 0..255. A value below 16 yields one
            // digit, so a 0 is prepended: 0x05 gives "05".
            tmp = Integer.toHexString(0xFF & bytes[i]);
            if(tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp);
        }
        String string = sb.toString();
        MethodTrace.F(67865);
        return string;
    }

    public static String decrypt(String encrypted, String userKey) {
        MethodTrace.B(67860);
        // Null or empty input is returned unchanged, with no decryption. Any failure, such as bad
        // Base64, bad padding or a different key, is printed and yields null.
        if(TextUtils.isEmpty(encrypted)){
            MethodTrace.F(67860);
            return encrypted;
        }
        try {
            byte[] result = decrypt(Base64Decoder.decodeToBytes(encrypted), userKey);
            String string = new String(result, "UTF-8");
            MethodTrace.F(67860);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.F(67860);
        return null;
    }

    public static String encrypt(String cleartext, String userKey) {
        MethodTrace.B(67857);
        // Null or empty text is returned unchanged; any failure is printed and yields null.
        if(TextUtils.isEmpty(cleartext)){
            MethodTrace.F(67857);
            return cleartext;
        }
        try {
            byte[] result = encrypt(cleartext.getBytes(charset), userKey);
            String string = Base64Encoder.encode(result);
            MethodTrace.F(67857);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.F(67857);
        return null;
    }

    public static String generateKey() {
        MethodTrace.B(67855);
        try {
            // Twenty random bytes become a 40-character uppercase hex string. If SHA1PRNG is
            // unavailable, the exception is printed and null is returned.
            SecureRandom secureRandom = SecureRandom.getInstance(SHA1PRNG);
            byte[] keyBytes = new byte[20];
            secureRandom.nextBytes(keyBytes);
            String key = toHex(keyBytes);
            MethodTrace.F(67855);
            return key;
        }catch (Exception e){
            e.printStackTrace();
        }
        MethodTrace.F(67855);
        return null;
    }

    private static byte[] getKey(String preKey) {
        MethodTrace.B(67858);
        // When SHA-1 succeeds the hex is 40 characters, so setLength cuts it to its first 32; the
        // padding loop runs only for a shorter string.
        preKey = start + preKey + end;
        preKey = shaEncrypt(preKey);
        StringBuffer sb = new StringBuffer(32);
        sb.append(preKey);
        while (sb.length() < 32) {
            sb.append("0");
        }
        if (sb.length() > 32) {
            sb.setLength(32);
        }
        byte[] key = DeEnCode.encode(sb.toString());
        MethodTrace.F(67858);
        return key;
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        MethodTrace.B(67856);
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr;
        if(Build.VERSION.SDK_INT >= 17) {
            sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } else {
            sr = SecureRandom.getInstance("SHA1PRNG");
        }
        sr.setSeed(seed);
        kgen.init(256, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        MethodTrace.F(67856);
        return raw;
    }

    /**
     * Returns the SHA-1 digest of the UTF-8 bytes as 40 lowercase hex characters, or null when
     * SHA-1 is not available.
     */
    public static String shaEncrypt(String info) {
        MethodTrace.B(67864);
        byte[] temp = (info).getBytes(charset);
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(temp);
            String string = bytes2Hex(md.digest());
            MethodTrace.F(67864);
            return string;
        } catch (NoSuchAlgorithmException e) {
            MethodTrace.F(67864);
            return null;
        }
    }

    public static String toHex(byte[] bytes)
    {
        MethodTrace.B(67862);
        // A null array gives an empty string rather than an exception; otherwise each byte adds
        // two uppercase hex digits.
        if (bytes == null)
        {
            MethodTrace.F(67862);
            return "";
        }
        StringBuffer sb = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++)
            appendHex(sb, bytes[i]);
        String hex = sb.toString();
        MethodTrace.F(67862);
        return hex;
    }

    public static byte[] encrypt(byte[] clear, String userKey) throws Exception {
        MethodTrace.B(67859);
        byte[] key = getKey(userKey);
        SecretKeySpec keySpec = new SecretKeySpec(key, AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec,
                new IvParameterSpec(new byte[cipher.getBlockSize()]));
        byte[] encrypted = cipher.doFinal(clear);
        MethodTrace.F(67859);
        return encrypted;
    }

    public static byte[] decrypt(byte[] encrypted, String userKey) throws Exception{
        MethodTrace.B(67861);
        byte[] key = getKey(userKey);
        SecretKeySpec skeySpec = new SecretKeySpec(key, AES);
        Cipher cipher;
        cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec,
                new IvParameterSpec(new byte[cipher.getBlockSize()]));
        // doFinal strips the PKCS5 padding and throws BadPaddingException when the padding is
        // invalid, for example after decrypting with a different user key.
        byte[] decrypted = cipher.doFinal(encrypted);
        MethodTrace.F(67861);
        return decrypted;

    }
}
