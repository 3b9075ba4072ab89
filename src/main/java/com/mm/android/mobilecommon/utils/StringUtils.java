/*
 * Static helpers for AES-CBC encryption with Base64 text, PBKDF2 and MD5 key derivation, an
 * HMAC-SHA256 signature, server address normalising, a bit toggle and trimming an EditText to a
 * length limit. Each encrypt method has a decrypt partner that must build the same key and IV.
 * cbcEncrypt and cbcDecrypt take raw key and IV bytes. The ByOpenSecret pair derive both from
 * openSecret and salt through getKeyBytes and md5hex. getRTSPAuthPassword and decodeRTSPAuthString
 * derive them from the account. No state is shared except the ALGORITHM constant, and the
 * String-returning crypto methods turn caught failures into an empty string.
 */
package com.mm.android.mobilecommon.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {
    /**
     * Used by every cipher call here except getAccountPasswd, which repeats the text, so changing
     * this value does not change that method. CBC with PKCS5 padding needs a valid AES key length
     * and a 16-byte IV, or init throws.
     */
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * 对使用aes 进行解密
     * 
     * @param content
     *            需要被解密的字符串
     * @param keyBytes
     *            解密需要的密码
     * @param ivBytes
     *            偏移量
     * @return 解密后的数据
     */

    public static String cbcDecrypt(String content, byte[] keyBytes,
            byte[] ivBytes) {
        // Null or empty input returns "" without touching the cipher, so a blank ciphertext and a
        // failed decryption look the same to the caller.
        if (android.text.TextUtils.isEmpty(content)) {
            return "";
        }
        String decypt = "";
        try {

            SecretKeySpec keyspec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(ivBytes);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

            byte[] result = cipher.doFinal(Base64Utils.decode(content));

            // Decodes with the platform default charset, matching content.getBytes() in
            // cbcEncrypt; a charset mismatch between the two sides would corrupt non-ASCII text.
            decypt = new String(result);

        } catch (Exception e) {
            return "";
        }
        return decypt;
    }

    /**
     * 解密的函数
     * 
     * @param email
     *            base64 编码的密文
     * @param openSecret
     *            用于生成密钥
     * @param salt
     *            用于生成密钥和偏移量
     * @return 解密后的字符串
     */

    public static String cbcDecryptByOpenSecret(
            final String email, final String openSecret, final String salt) {
        if (android.text.TextUtils.isEmpty(email)) {
            return "";
        }

        // The salt is hashed once for the PBKDF2 salt and once more for the IV; the 16-byte MD5
        // digest fits the AES block size. These derivations sit outside the try, so exceptions
        // they let through reach the caller instead of becoming "".
        byte[] key = getKeyBytes(openSecret, md5hex(salt));
        byte[] iv = md5hex(salt);
        String decypt = "";
        try {

            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

            // Must mirror cbcEncryptByOpenSecret: the same openSecret and salt give the same key
            // and IV, and the input is Base64 text.
            byte[] result = cipher.doFinal(Base64Utils.decode(email));

            decypt = new String(result);

        } catch (Exception e) {
            return "";
        }
        return decypt;
    }

    /**
     * 对使用aes 进行加密
     * 
     * @param content
     *            需要被加密的字符串
     * @param keyBytes
     *            加密需要的密码
     * @param ivBytes
     *            偏移量
     * @return 加密后的数据
     */

    public static String cbcEncrypt(String content, byte[] keyBytes,
            byte[] ivBytes) {
        if (android.text.TextUtils.isEmpty(content)) {
            return "";
        }
        String encrypt = "";
        try {

            SecretKeySpec keyspec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(ivBytes);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // The plaintext goes through the default charset and the ciphertext is returned as
            // Base64 via Base64Utils, which cbcDecrypt reverses in the opposite order.
            byte[] result = cipher.doFinal(content.getBytes());
            encrypt = Base64Utils.encode(result);
        } catch (Exception e) {
            return "";
        }
        return encrypt;
    }

    /**
     * 加密的函数
     * 
     * @param email
     *            邮箱
     * @param openSecret
     *            用于生成密钥
     * @param salt
     *            用于生成密钥和偏移量
     * @return base64 加密后的字符串
     */

    public static String cbcEncryptByOpenSecret(
            final String email, final String openSecret, final String salt) {
        if (android.text.TextUtils.isEmpty(email)) {
            return "";
        }

        // Same derivation as cbcDecryptByOpenSecret; if either side changes, earlier ciphertexts
        // can no longer be decrypted.
        byte[] key = getKeyBytes(openSecret, md5hex(salt));
        byte[] iv = md5hex(salt);
        String encrypt = "";
        try {

            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] result = cipher.doFinal(email.getBytes());
            encrypt = Base64Utils.encode(result);
        } catch (Exception e) {
            return "";
        }
        return encrypt;
    }

    /**
     * Derives a 256-bit AES key with PBKDF2-HMAC-SHA256 over 1200 rounds; unlike the other
     * helpers, it throws its checked exceptions instead of returning a fallback.
     */
    public static SecretKey generateKey(String salt, String[] account)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Number of PBKDF2 hardening rounds to use. Larger values increase
        // computation time.
        final int iterations = 1200;
        final int outputKeyLength = 256;

        SecretKeyFactory secretKeyFactory = SecretKeyFactory
                .getInstance("PBKDF2WithHmacSHA256");
        // 如果account 是一个变量长度的String 集合,则将其连接成一个String
        StringBuilder superAcc = new StringBuilder();
        // The parts are joined with no separator, so {"ab","c"} and {"a","bc"} both give the
        // password "abc" and the same key.
        for (String str : account) {
            superAcc.append(str);
        }
        String accountString = superAcc.toString();
        KeySpec keySpec = new PBEKeySpec(accountString.toCharArray(),
                salt.getBytes(), iterations, outputKeyLength);
        SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
        return new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    /**
     * 利于openSecret 生成密码
     * 
     * @param openSecret
     * @param salt
     * @return 生成的密钥字节，失败时为 null
     */

    public static byte[] getKeyBytes(String openSecret, byte[] salt) {
        byte[] key = null;
        try {
            SecretKeyFactory factory = SecretKeyFactory
                    .getInstance("PBKDF2WithHmacSHA256");
            KeySpec spec = new PBEKeySpec(openSecret.toCharArray(), salt, 1200,
                    256);
            SecretKey tmp = factory.generateSecret(spec);
            // The raw PBKDF2 output is turned into Base64 text, upper-cased, passed through
            // MD5Helper.encode and lower-cased. The AES key is the bytes of that text, not the
            // derived bytes themselves, so its length depends on what MD5Helper.encode returns.
            String keyInfo = Base64Utils.encode(tmp.getEncoded());

            keyInfo = keyInfo.toUpperCase();
            keyInfo = MD5Helper.encode(keyInfo);
            keyInfo = keyInfo.toLowerCase();
            key = keyInfo.getBytes();
        } catch (NoSuchAlgorithmException e) {
            // A null result makes the caller's SecretKeySpec throw inside its try, which ends in
            // "". Other runtime exceptions, such as a null openSecret or salt, are not caught
            // here.
            return null;
        } catch (InvalidKeySpecException e) {
            return null;
        }
        return key;
    }

    /**
     * 对密码进行MD5加密
     * 
     * @param str
     * @return MD5 摘要，失败时为 null
     */

    public static byte[] md5hex(String str) {
        byte[] key = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Returns the raw 16-byte digest, not text. A null str throws inside the try and
            // yields null.
            byte[] bytes = messageDigest.digest(str.getBytes("UTF-8"));
            key = bytes;
        } catch (Exception e) {
            return null;
        }

        return key;
    }

    public static String checkServerAddress(String serverHttpIp) {

        if (serverHttpIp.length() <= 0)
            return "";

        String[] addressFull = serverHttpIp.split(":");
        for (int index = 0; index < addressFull.length; ++index) {
            if (addressFull[index].startsWith("\\\\")
                    || addressFull[index].contains("//")) {
                addressFull[index] = addressFull[index].substring(2);
            }
        }

        if (addressFull.length == 3)// http://127.0.0.1：333；
        {
            return addressFull[1] + ":" + addressFull[2];
        } else if (addressFull.length == 2) {
            if (addressFull[0].equalsIgnoreCase("http"))
                return addressFull[1] + ":80";
            else if (addressFull[0].equalsIgnoreCase("https"))
                return addressFull[1] + ":443";
            else
                return addressFull[0] + ":" + addressFull[1];
        }

        return "";
    }

    public static int setBitRevser(int data, int bit) {
        // Flips one bit: data 5 (binary 101) with bit 1 gives 7, and with bit 0 gives 4. Java
        // masks the shift count to 0–31, so bit 32 acts like bit 0.
        return data ^ (1 << bit);
    }

    /**
     * 判断字符串为空或者0长度
     * 
     * @param str
     *            待检查字符串
     * @return
     */
    public static boolean isNullOrEmpty(String str) {
        return null == str || str.isEmpty();
    }

    public static boolean notNullNorEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /**
     * 按计算长度限制输入框内容，超出时从光标处向前删除字符
     */
    public static void filterNameString(int maxlen, String oldStr,
            EditText nameEdit, int flag) {
        String nameStr = oldStr;
        String textOld = oldStr;
        int selectionStart = nameEdit.getSelectionStart();
        // When oldStr is shorter than maxlen but the field shows other text, the field is reset to
        // oldStr. The cursor is moved back by that gap only if the new position lies within the
        // text.
        int dvalue = maxlen - textOld.length();
        // 输入框内容与原字符串不一致时恢复原字符串并调整光标
        if (dvalue > 0 && !textOld.equals(nameEdit.getText().toString())) {
            nameEdit.setText(textOld);
            int location = selectionStart - dvalue;
            if (location >= 0 && location <= textOld.length()) {
                nameEdit.setSelection(location);
                selectionStart = location;
            }
        }
        // Checked on the untouched oldStr; the field is rewritten at the end only when this was
        // already over flag.
        boolean isOverLength = StringHelper.calcultateLength(oldStr) > flag;
        while (StringHelper.calcultateLength(nameStr) > flag
                && nameStr.length() > 0) {
            // Each pass removes the character just before the cursor, falling back to the last
            // character when the cursor is out of range. With "abcdef" and the cursor at 4, one
            // pass gives "abcef" with the cursor at 3.
            if (selectionStart > 0 && selectionStart <= nameStr.length()) {
                nameStr = nameStr.substring(0, selectionStart - 1)
                        + nameStr.substring(selectionStart, nameStr.length());
            } else {
                nameStr = nameStr.substring(0, nameStr.length() - 1);
            }
            selectionStart--;
        }
        if (isOverLength) {
            nameEdit.setText(nameStr);
            int location = selectionStart;
            if (location >= 0 && location <= nameStr.length()) {
                nameEdit.setSelection(location);
            }
        }
    }

    // 解密rtsp鉴权字段
    public static String decodeRTSPAuthString(String password, String account) {
        byte[] key = null;
        byte[] iv = null;
        byte[] result = null;
        try {
            // The key is the UTF-8 bytes of the lower-cased MD5Helper output for the upper-cased
            // account plus a fixed suffix. The account is upper-cased first, so the same account
            // in any case gives the same key. It must match getRTSPAuthPassword exactly.
            String accountSalt = account.toUpperCase() + "PLACEHOLDER_KEY";
            byte[] auth = MD5Helper.encode(accountSalt).toLowerCase()
                    .getBytes("UTF-8");
            key = auth;
            // AES/CBC needs a 16-byte IV, so this literal must stay exactly 16 UTF-8 bytes and
            // identical in every method that uses it.
            iv = new String("0a52uuEvqlOLc5TO").getBytes("UTF-8");

            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // A newline is appended before Base64Utils.decryptByDefault reads the text, in step
            // with getRTSPAuthPassword stripping newlines from its output.
            byte[] encyptData = Base64Utils.decryptByDefault(password + "\n");

            result = cipher.doFinal(encyptData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String decypt = null;
        try {
            // Any earlier failure, including a null account or password, leaves result null and
            // returns "".
            if (result == null) {
                decypt = "";
            } else {
                decypt = new String(result, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtil.d("RTSPAUTH", "decodeRTSPAuthString");
        return decypt;
    }

    public static String getRTSPAuthPassword(String psw,
            String account) {

        byte[] key = null;
        byte[] iv = null;

        byte[] result = null;

        try {
            String accountSalt = account.toUpperCase() + "PLACEHOLDER_KEY";
            byte[] auth = MD5Helper.encode(accountSalt).toLowerCase()
                    .getBytes("UTF-8");
            key = auth;
            iv = new String("0a52uuEvqlOLc5TO").getBytes("UTF-8");

            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // Encrypts the UTF-8 password with the same account-derived key and IV that
            // decodeRTSPAuthString uses to reverse it.
            result = cipher.doFinal(psw.getBytes("UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        String encypt;
        if (result == null) {
            encypt = "";
        } else {
            encypt = Base64Utils.encrypt(result);
        }

        // When the Base64 text ends in a newline, every newline in it is removed, not only the
        // last one.
        if (encypt.endsWith("\n")) {
            encypt = encypt.replace("\n", "");
        }
        return encypt;
    }

    public static String getAccountPasswd(String accountPsw) {
        byte[] key = null;
        byte[] iv = null;

        byte[] enpyData = null;

        try {
            // This key does not depend on the account: every password is encrypted with the same
            // key and IV.
            String keyInfo = "PLACEHOLDER_KEY";

            byte[] auth = MD5Helper.encode(keyInfo).toLowerCase()
                    .getBytes("UTF-8");
            key = auth;
            iv = new String("0a52uuEvqlOLc5TO").getBytes("UTF-8");
            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // The ciphertext is of MD5Helper.encodeToLowerCase(accountPsw), not the password
            // itself, so the result cannot be decrypted back to the password.
            enpyData = cipher.doFinal(MD5Helper
                    .encodeToLowerCase(accountPsw).getBytes("UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        String encypt;
        if (enpyData == null) {
            encypt = "";
        } else {
            encypt = Base64Utils.encrypt(enpyData);
        }

        if (encypt.endsWith("\n")) {
            encypt = encypt.replace("\n", "");
        }
        return encypt;
    }

    public static byte[] encryptMD5(byte[] data) {
        // Null input returns null, as does any digest failure; otherwise the result is the raw
        // 16-byte MD5.
        if (data == null) {
            return null;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String hmacSHA256Encrypt(String jsonStr, String account) {
        // Both inputs must be non-empty; otherwise "" is returned, which callers cannot tell apart
        // from a failed signature.
        if (TextUtils.isEmpty(jsonStr)||TextUtils.isEmpty(account)) {
            return "";
        }
        String sign = "";
        try {
            String secretKey = "PLACEHOLDER_KEY";
            Mac hmacSHA256 = Mac.getInstance("HmacSHA256");
            // The HMAC key is the UTF-8 bytes of the lower-cased MD5Helper digest of the account.
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MD5Helper.encodeToLowerCase(account).getBytes(
                            "UTF-8"), "HmacSHA256");
            hmacSHA256.init(secretKeySpec);
            // The signed message is a fixed prefix followed by the lower-cased MD5Helper digest of
            // jsonStr, read with the default charset. The Base64 of the HMAC is returned.
            jsonStr = secretKey + MD5Helper.encode(jsonStr).toLowerCase();
            byte[] encryp = hmacSHA256.doFinal(jsonStr.getBytes());
            sign = Base64Utils.encode(encryp);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sign;
    }
}
