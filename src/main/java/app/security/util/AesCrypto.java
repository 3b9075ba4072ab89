/*
 * Decrypts data with AES in CBC mode with PKCS7 padding, after the static block registers the
 * BouncyCastle provider when the class loads. decryptBase64Aes Base64-decodes its input, passes
 * the bytes to decryptAes, and decodes the plaintext as UTF-8.
 */
package app.security.util;

import com.j256.ormlite.logger.LoggerFactory;
import com.mm.android.mobilecommon.utils.Base64Utils;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import diagnostics.MethodTrace;

/**
 * AES 解密类
 */
public class AesCrypto {
	static {
        MethodTrace.enter(3373);
        LoggerFactory.getLogger(AesCrypto.class);
		// The check keeps a provider already installed under that name from being added a second
		// time.
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
        MethodTrace.exit(3373);
	}

	/**
	 * AES 解密
	 */
	public static byte[] decryptAes(byte[] raw, byte[] password, String ivStr)
			throws Exception {
        MethodTrace.enter(3372);
		SecretKeySpec skeySpec = new SecretKeySpec(password, "AES");
        // The IV is the UTF-8 bytes of ivStr, so for AES it must come to exactly 16 bytes, for
        // example 16 ASCII characters; the key bytes must be 16, 24 or 32 long, or init throws.
        IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // doFinal throws if raw is not a whole number of 16-byte blocks or the padding is invalid.
        byte[] doFinal = cipher.doFinal(raw);
        MethodTrace.exit(3372);
        return doFinal;
	}

	/**
	 * base64解码 + AES 解密
	 */
	public static String decryptBase64Aes(String original, byte[] password,
			String ivStr) throws Exception {
        MethodTrace.enter(3371);
        byte[] decryptArray = decryptAes(Base64Utils.decode(original), password, ivStr);
		if (null == decryptArray) {
            MethodTrace.exit(3371);
			return null;
		}
        String decrypt = new String(decryptArray, "UTF-8");
        MethodTrace.exit(3371);
        return decrypt;
	}
}
