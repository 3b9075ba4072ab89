package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.common.crypt.Decrypter;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;

/**
 * Static wrappers around one shared Encrypter and one shared Decrypter. Each is created on first
 * use and initialised with the m_cryptRule current at that moment. Every method returns -1 (or
 * false) on a null required argument before creating anything. Output goes into the caller's byte
 * array, with its length in the first element of the int array.
 */
public class LCOpenSDK_Crypter
{
	/**
	 * Rule values passed to initEncrypter and initDecrypter. RULE_LORRENO is the default used by
	 * m_cryptRule.
	 */
	public class CryptRule
	{
		// 加密方式
		public static final int RULE_EASY4IP            = 0; 
		public static final int RULE_LORRENO           = 1;
		public static final int RULE_DAHUAPASS			= 2;
	}
	
	/**
	 * No initialiser, so Java's default makes this 0. The other decrypt codes are distinct
	 * non-zero values.
	 */
	public static int                        DECRYPT_SUCCESS;
	public static int                        DECRYPT_PARAM_ERROR 			= -1;
	public static int                        DECRYPT_DATA_INCOMPLETE 		= 1;
	public static int                        DECRYPT_KEY_ERROR 				= 2;
	public static int                        DECRYPT_DATA_NOT_ENCRYPTED 	= 3;
	public static int                        DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4;
	public static int                        DECRYPT_BUFF_NOT_ENOUGH 		= 5;
	public static int                        DECRYPT_INTERNER_ERROR 		= 99;
	
	/**
	 * Also 0 by default. Encrypt codes reuse 1 to 3 with meanings different from the decrypt
	 * codes, so compare results only against the set for the operation called.
	 */
	public static int                        ENCRYPT_SUCCESS;
	public static int                        ENCRYPT_DATA_INCOMPLETE 		= 1;
	public static int                        ENCRYPT_ALREADY_ENCRYPTED 		= 2;
	public static int                        ENCRYPT_BUFF_NOT_ENOUGH 		= 3;
	public static int                        ENCRYPT_INTERNER_ERROR 		= 99;
	
	private static final String              tag 		      	= "LCOpenSDK_Crypter";
	
	private static Encrypter                 m_encrypter 		= null;
	private static Decrypter                 m_decrypter 	= null;
	/**
	 * Read only when an encrypter or decrypter is first created. Later changes do not reach an
	 * instance that already exists.
	 */
	private static int                       m_cryptRule 		= CryptRule.RULE_LORRENO;//1

	/**
	 * 加密类-计算密钥
	 * @param password 输入数据
	 * @param secret 输出密钥
	 * @param secretLen 输出密钥长度
	 * @return 参数无效时返回false
	 */
	public static boolean computeSecretKey(String password, byte[] secret, int[] secretLen)
	{
		MethodTrace.enter(41924);
		Logger.d(tag, "computeSecretKey.");
		// Only password is checked. secret and secretLen are handed to the encrypter as given.
		if (null == password)
		{
			Logger.e(tag, "computeSecretKey param is invalid!");
			MethodTrace.exit(41924);
			return false;
		}
		
		// This lazy creation is shared with the other encrypt methods; whichever runs first fixes
		// the rule for all of them.
		if (m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		boolean ret = m_encrypter.computeSecretKey(password, secret, secretLen);
		MethodTrace.exit(41924);
		return ret;
	}

	/**
	 * 加密类-数据加密
	 * @param srcData 待加密数据
	 * @param srcDataLen 待加密数据长度
	 * @param secretKey 密钥
	 * @param destData 加密输出数据
	 * @param destDataLen 加密输出数据长度值
	 */
	public static int encryptData(byte[] srcData,int srcDataLen, String secretKey, 
								 int segmentIndex, int iVLength, 
								 byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41922);
		Logger.d(tag, "encryptData.");
		// segmentIndex, iVLength and the output arguments are not checked here.
		if (null == srcData || null == secretKey)
		{
			Logger.e(tag, "encryptData param is invalid!");
			MethodTrace.exit(41922);
			return -1;
		}
		
		if (m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		int ret = m_encrypter.encryptData(srcData, srcDataLen, secretKey, 
									   segmentIndex, iVLength, 
									   destData, destDataLen);
		MethodTrace.exit(41922);
		return ret;
	}
	
	/**
	 * 加密类-加密校验
	 * @param key 密钥
	 * @param verify 待校验数据
	 * @param decodeData 输出数据
	 * @param decodeLen 输出数据长度
	 */
	public static int verifyCrypt(String key, String verify, byte[] decodeData, int[] decodeLen)
	{
		MethodTrace.enter(41923);
		Logger.d(tag, "verifyCrypt.");
		if (null == verify || null == key)
		{
			Logger.e(tag, "verifyCrypt param is invalid!");
			MethodTrace.exit(41923);
			return -1;
		}
		
		if (m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		int ret = m_encrypter.verifyCrypt(key, verify, decodeData, decodeLen);
		MethodTrace.exit(41923);
		return ret;
	}
	
	/**
	 * 解密类-加密后数据解密
	 * @param srcData 待解密数据
	 * @param srcDataLen 待解密数据长度
	 * @param secretKey1 密钥
	 * @param secretKey2 密钥
	 * @param destData 解密输出数据
	 * @param destDataLen 解密输出数据长度
	 */
	public static int decryptDataWithHead(byte[] srcData,int srcDataLen, String secretKey1, String secretKey2, String info, byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41925);
		Logger.d(tag, "decryptDataWithHead.");
		// Only srcData and secretKey1 are required. secretKey2 and info may be null and are passed
		// through unchanged.
		if (null == srcData || null == secretKey1)
		{
			Logger.e(tag, "decryptDataWithHead param is invalid!");
			MethodTrace.exit(41925);
			return -1;
		}
		
		// This decrypter is shared by all decrypt methods and keeps the rule it was created with.
		if (m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		int ret = m_decrypter.decryptDataWithHead(srcData, srcDataLen, secretKey1, secretKey2, info, destData, destDataLen);
		MethodTrace.exit(41925);
		return ret;
	}
	
	/**
	 * 解密类-加密后数据解密
	 * @param srcData 待解密数据
	 * @param srcDataLen 待解密数据长度
	 * @param secretKey1 密钥
	 * @param secretKey2 密钥
	 * @param destData 解密输出数据
	 * @param destDataLen 解密输出数据长度
	 */
	public static int decryptDataWithoutHead(byte[] srcData,int srcDataLen, String secretKey1, String secretKey2, String info, byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41926);
		Logger.d(tag, "decryptDataWithoutHead.");
		// Same required arguments as decryptDataWithHead.
		if (null == srcData || null == secretKey1)
		{
			Logger.e(tag, "decryptDataWithHead param is invalid!");
			MethodTrace.exit(41926);
			return -1;
		}
		
		if (m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		int ret = m_decrypter.decryptDataWithoutHead(srcData, srcDataLen, secretKey1, secretKey2, info, destData, destDataLen);
		MethodTrace.exit(41926);
		return ret;
	}
	
	/**
	 * 解密-播放码解密
	 * @param url 输入参数
	 * @param userInfo 待解密数据
	 * @param info 播放密钥
	 * @param destData 解密输出数据
	 * @param destDataLen 解密输出数据长度
	 * @return 参数无效时返回-1
	 */
	public static int decryptPlayCode(String url, String userInfo, String info, byte[] destData, int[] destDataLen)
	{
		MethodTrace.enter(41927);
		Logger.d(tag, "decryptPlayCode.");
		// url, userInfo and info are all required. destData and destDataLen are passed through
		// unchecked.
		if (null == userInfo || null == info || null == url)
		{
			Logger.e(tag, "decryptPlayCode param is invalid!");
			MethodTrace.exit(41927);
			return -1;
		}
		
		if (m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		int ret = m_decrypter.decryptPlayCode(url, userInfo, info, destData, destDataLen);
		MethodTrace.exit(41927);
		return ret;
	}
	
	/**
	 * 通用加密:加密-设备信息加密
	 * @param deviceID 设备ID
	 * @param deviceIDLen 设备ID长度
	 * @param info 待加密数据
	 * @param key 密钥
	 * @param destData 加密输出数据
	 * @param destDataLen 加密输出数据值
	 */
	public static int encryptDeviceInfo(byte[] deviceID, int deviceIDLen, 
												String info, String key,
											  	byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41928);
		Logger.d(tag, "encryptDeviceInfo.");
		// deviceID, info and key are required; deviceIDLen is trusted as given.
		if (null == info || null == deviceID || null == key)
		{
			Logger.e(tag, "encryptDeviceInfo param is invalid!");
			MethodTrace.exit(41928);
			return -1;
		}
		
		if (m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		int ret = m_encrypter.encryptDeviceInfo(deviceID, deviceIDLen, info, key, destData, destDataLen);
		MethodTrace.exit(41928);
		return ret;
	}
	
	/**
	 * 解密类-设备信息解密
	 * @param deviceID 设备ID
	 * @param secretKey 密钥
	 * @param info 待解密数据
	 * @param destData 解密输出数据
	 * @param destDataLen 解密输出数据长度值
	 */
	public static int decryptDeviceInfo(String deviceID, String secretKey, String info, byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41929);
		Logger.d(tag, "decryptDeviceInfo.");
		// All three string inputs are required before the decrypter is touched.
		if (null == secretKey || null == deviceID || null == info)
		{
			Logger.e(tag, "decryptDeviceInfo param is invalid!");
			MethodTrace.exit(41929);
			return -1;
		}
		
		if (m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		int ret = m_decrypter.decryptDeviceInfo(deviceID, secretKey, info, destData, destDataLen);
		MethodTrace.exit(41929);
		return ret;
	}
	
	/**
	 * 加密类-设备密码加密
	 * @param devId 设备Id
	 * @param devIdLen 设备Id长度
	 * @param srcData 待加密数据
	 * @param srcDataLen 待加密数据长度
	 * @param key 密钥
	 * @param destData 加密输出数据
	 * @param destDataLen 加密输出数据长度
	 */
	public static int encryptDevPwd(byte[] devId, int devIdLen, 
									byte[] srcData, int srcDataLen,
									String key,
									byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41930);
		Logger.d(tag, "encryptDevPwd.");
		// devId, srcData and key are required. The lengths are passed through as given.
		if (null == devId || null == srcData || null == key)
		{
			Logger.e(tag, "encryptDevPwd param is invalid!");
			MethodTrace.exit(41930);
			return -1;
		}
		
		if (m_encrypter == null)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);
		}
		int ret = m_encrypter.encryptDevPwd(devId, devIdLen, srcData, srcDataLen, key, destData, destDataLen);
		MethodTrace.exit(41930);
		return ret;
	}
	
	/**
	 * 解密类-设备密码解密
	 * @param devId 设备Id
	 * @param devIdLen 设备Id长度
	 * @param srcData 待解密数据
	 * @param srcDataLen 待解密数据长度
	 * @param key 密钥
	 * @param destData 解密输出数据
	 * @param destDataLen 解密输出数据长度
	 */
	public static int decryptDevPwd(byte[] devId, int devIdLen, 
									byte[] srcData, int srcDataLen,
									String key,
									byte[] destData,int[] destDataLen)
	{
		MethodTrace.enter(41931);
		Logger.d(tag, "decryptDevPwd.");
		// Same required arguments as encryptDevPwd.
		if (null == devId || null == srcData || null == key)
		{
			Logger.e(tag, "decryptDevPwd param is invalid!");
			MethodTrace.exit(41931);
			return -1;
		}
		
		if (m_decrypter == null)
		{
			m_decrypter = new Decrypter();
			m_decrypter.initDecrypter(m_cryptRule);
		}
		int ret = m_decrypter.decryptDevPwd(devId, devIdLen, srcData, srcDataLen, key, destData, destDataLen);
		MethodTrace.exit(41931);
		return ret;
	}

	/**
	 * Affects only an encrypter or decrypter not yet created. Once m_encrypter or m_decrypter
	 * exists it keeps its earlier rule, so this must run before the first crypt call to take
	 * effect.
	 */
	public static void setCryptRule(int rule)
	{
		m_cryptRule = rule;
	}
}
