// Stand-in for the P2P/cloud device component (Easy4ip component API, a native library that
// reaches cloud devices through the P2P and cloud services). No such service exists here: this
// class keeps the service settings it is given, does the AES and signing helpers in Java, and
// answers the device calls from what was set on it per serial number. Results are the
// component's JSON answers ({"Result":20000,...} for success). Cloud packages are answered as
// not purchased unless a test's own call (buyCloudPackage) marks a device's channel as having one.
package com.mm.easy4IpApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Easy4IpComponentApi
{
	/** The component's success code in its JSON answers. */
	public static final int RESULT_OK = 20000;
	/** The answer for a device that the service does not know. */
	public static final int RESULT_DEVICE_NOT_FOUND = 20102;

	private static Easy4IpComponentApi instance;

	/** Service addresses, account token and client settings, by name. */
	private final Map<String, String> settings = new ConcurrentHashMap<>();
	/** What was set on each device (by serial number): time zone, time info, device info, ... */
	private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
	private volatile ISdkListener listener;
	private volatile int errorCode;

	public static synchronized Easy4IpComponentApi instance() {
		if (instance == null) {
			instance = new Easy4IpComponentApi();
		}
		return instance;
	}

	// ---------------------------------------------------------------- service set-up

	public void InitEasy4IpSDK(String config) {
		settings.put("init", config);
	}

	public void SetToken(String user, String password, String token) {
		settings.put("user", user);
		settings.put("token", token);
	}

	public void SetUseSSL(boolean useSSL) {
		settings.put("ssl", String.valueOf(useSSL));
	}

	public void SetCaInfo(boolean useCa, String ca) {
		settings.put("ca", useCa ? ca : "");
	}

	public void SetClientInfo(String clientInfo) {
		settings.put("client", clientInfo);
	}

	public void SetUserAgent(String userAgent) {
		settings.put("userAgent", userAgent);
	}

	public void SetListener(ISdkListener listener) {
		this.listener = listener;
	}

	private void server(String name, String host, int port) {
		settings.put(name, host + ":" + port);
	}

	public void SetCfsSvrInfo(String host, int port) {
		server("cfs", host, port);
	}

	public void SetApsSvrInfo(String host, int port) {
		server("aps", host, port);
	}

	public void SetCSSvrInfo(String host, int port) {
		server("cs", host, port);
	}

	public void SetFaqSvrInfo(String host, int port) {
		server("faq", host, port);
	}

	public void SetVqsSvrInfo(String host, int port) {
		server("vqs", host, port);
	}

	public void SetUadSvrInfo(String host, int port) {
		server("uad", host, port);
	}

	public void SetWebSvrInfo(String host, int port) {
		server("web", host, port);
	}

	public void SetDusSvrInfo(String host, int port) {
		server("dus", host, port);
	}

	public void SetMssSvrInfo(String host, int port) {
		server("mss", host, port);
	}

	public void SetUsvSvrInfo(String host, int port) {
		server("usv", host, port);
	}

	public int GetErrorCode() {
		return errorCode;
	}

	// ---------------------------------------------------------------- helpers done in Java

	private static byte[] key(String key, int length) throws GeneralSecurityException {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
		return Arrays.copyOf(digest, length);
	}

	private static String encrypt(String key, String plain, int keyLength) {
		if (plain == null) {
			return "";
		}
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(key, keyLength), "AES"));
			return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			return "";
		}
	}

	private static String decrypt(String key, String cipherText, int keyLength) {
		if (cipherText == null || cipherText.isEmpty()) {
			return "";
		}
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(key, keyLength), "AES"));
			return new String(c.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// Text that is not this key's cipher text decrypts to nothing.
			return "";
		}
	}

	/** AES with a 256-bit key made from the key text; Base64 text out. */
	public String AesEncrypt256(String key, String plain) {
		return encrypt(key, plain, 32);
	}

	public String AesDecrypt256(String key, String cipherText) {
		return decrypt(key, cipherText, 32);
	}

	/** AES with a 128-bit key made from the key text; Base64 text out. */
	public String AesEncrypt(String key, String plain) {
		return encrypt(key, plain, 16);
	}

	/** Signs a request for the user: {"timestamp", "nonce", "sign"} with an HMAC-SHA256 sign. */
	public String GenerateAuthorization(String user, String authKey) {
		try {
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			byte[] n = new byte[16];
			new SecureRandom().nextBytes(n);
			String nonce = Base64.getEncoder().encodeToString(n);
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(String.valueOf(authKey).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			String sign = Base64.getEncoder().encodeToString(mac.doFinal((user + timestamp + nonce).getBytes(StandardCharsets.UTF_8)));
			return new JSONObject().put("timestamp", timestamp).put("nonce", nonce).put("sign", sign).toString();
		} catch (GeneralSecurityException | JSONException e) {
			return "";
		}
	}

	// ---------------------------------------------------------------- devices by serial number

	private Map<String, String> device(String sn) {
		return devices.computeIfAbsent(String.valueOf(sn), k -> new ConcurrentHashMap<>());
	}

	private String result(int code) {
		errorCode = code == RESULT_OK ? 0 : code;
		return "{\"Result\":" + code + "}";
	}

	public String ModifyDeviceInfo(String sn, String info) {
		device(sn).put("info", info);
		return result(RESULT_OK);
	}

	public String SetDeviceTimeZone(String sn, String timeZone) {
		device(sn).put("timeZone", timeZone);
		return result(RESULT_OK);
	}

	/** Answers the time zone last set: {"Result":20000, "areaIndex", "timeZone", ...}. */
	public String GetDeviceTimeZone(String sn, String reserved) {
		String set = device(sn).get("timeZone");
		try {
			JSONObject o = set == null ? new JSONObject() : new JSONObject(set);
			o.put("Result", RESULT_OK);
			errorCode = 0;
			return o.toString();
		} catch (JSONException e) {
			return result(RESULT_OK);
		}
	}

	public String SetDeviceTimeInfo(String sn, String timeInfo) {
		device(sn).put("timeInfo", timeInfo);
		return result(RESULT_OK);
	}

	/** Answers the time info last set, under "Content". */
	public String GetDeviceTimeInfo(String sn) {
		String set = device(sn).get("timeInfo");
		try {
			JSONObject o = new JSONObject().put("Result", RESULT_OK);
			o.put("Content", set == null ? new JSONObject() : new JSONObject(set));
			errorCode = 0;
			return o.toString();
		} catch (JSONException e) {
			return result(RESULT_OK);
		}
	}

	public String SetDeviceAbilityStatus(String device, String body) {
		device(device).put("ability", body);
		return result(RESULT_OK);
	}

	public String SetRecordCryptKey(String sn, String key) {
		device(sn).put("recordKey", AesEncrypt256(sn, key));
		return result(RESULT_OK);
	}

	public String SetAlarmPushConfig(String sn, String config) {
		device(sn).put("alarmPush", config);
		return result(RESULT_OK);
	}

	public String UploadConfig(String config) {
		settings.put("uploadedConfig", config);
		return result(RESULT_OK);
	}

	/** A test's own call: the device's channel has a cloud package with days left. */
	public void buyCloudPackage(String sn, int channel, int remainingDays) {
		Map<String, String> d = device(sn);
		d.put("packages", d.getOrDefault("packages", "") + ",{\"ChannelID\":" + channel
				+ ",\"Package\":{\"RemainingDays\":\"" + remainingDays + "\"}}");
	}

	/** The device's channels with a bought cloud package (none unless buyCloudPackage marked one). */
	public String GetCloudPackage(String sn, int channel, String reserved) {
		errorCode = 0;
		return "{\"Result\":" + RESULT_OK + ",\"Channels\":[" + device(sn).getOrDefault("packages", ",").substring(1) + "]}";
	}

	public int DeviceWakeUp(String sn, String reserved) {
		device(sn).put("wakeUp", String.valueOf(System.currentTimeMillis()));
		errorCode = 0;
		return 0;
	}

	/** The private port of the stand-in device when the serial is its own, else -1. */
	public int GetDevicePrivatePort(String sn) {
		Properties p = new Properties();
		File f = new File(System.getProperty("netsdk.standin.config", "stubs/device-standin.properties"));
		if (f.isFile()) {
			try (InputStream in = new FileInputStream(f)) {
				p.load(in);
			} catch (IOException e) {
				// unreadable settings: no device
			}
		}
		if (sn != null && sn.equals(p.getProperty("serial", "").trim())) {
			errorCode = 0;
			return Integer.parseInt(p.getProperty("port", "37777").trim());
		}
		errorCode = RESULT_DEVICE_NOT_FOUND;
		return -1;
	}

	/**
	 * A security-code reset for the device whose code (its serial, as its reset QR code gives it) was scanned: the
	 * device this service reaches (the stand-in device's serial) has its security code reset by the app's reset type,
	 * which the device keeps; any other code is refused as a device the service does not know.
	 */
	public String ResetSecurityCode(String sn, String key, int type1, int type2, String code) {
		if (sn == null || GetDevicePrivatePort(sn.trim()) < 0) {
			return "{\"Success\":false,\"ErrorCode\":\"" + RESULT_DEVICE_NOT_FOUND + "\"}";
		}
		device(sn.trim()).put("securityCodeReset", String.valueOf(code));
		return "{\"Success\":true}";
	}

	/** No upgrade package is offered here; the listener is told at once. */
	public void startUpgrade(String user, String password, String sn, String uuid, IAppListener listener) {
		errorCode = RESULT_DEVICE_NOT_FOUND;
		if (listener != null) {
			listener.onError(0, RESULT_DEVICE_NOT_FOUND);
		}
	}
}
