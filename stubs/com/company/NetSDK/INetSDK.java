// Stand-in for the device network SDK's native entry point (com.company.NetSDK.INetSDK, a JNI
// library that talks to cameras and recorders). No device exists here, so this class plays one
// device in memory: logging in checks the user name and password held in a settings file, whose
// address setting points at this machine; every config that is set on it is kept and returned by
// the next get; record queries are answered from a small daily list of records it holds (and
// picture searches from the pictures it snaps when an alarm is raised, with the record that it
// makes from each alarm on); a wrong
// password or an unknown handle is reported through GetLastError. The settings file is
// stubs/device-standin.properties, or the file named by the system property
// "netsdk.standin.config".
package com.company.NetSDK;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class INetSDK
{
	/** Error codes, in the numbering that the app's error tables use (0x80000000 | n). */
	public static final int NET_NOERROR = 0;
	public static final int NET_INVALID_HANDLE = 0x80000004;
	public static final int NET_NO_RECORD_FOUND = 0x80000018;
	public static final int NET_UNSUPPORTED = 0x8000004F;
	public static final int NET_LOGIN_ERROR_PASSWORD = 0x80000064;
	public static final int NET_LOGIN_ERROR_USER = 0x80000065;
	public static final int NET_LOGIN_ERROR_TIMEOUT = 0x80000066;
	public static final int NET_LOGIN_ERROR_CONNECT = 0x8000006C;
	public static final int NET_ERROR_BUFFER_SIZE = 0x80000016;
	public static final int NET_ERROR_PARSE = 0x80000017;

	/** Wrong passwords a device takes before it locks the user; reported as byLeftLogTimes. */
	private static final int MAX_LOGIN_TRIES = 5;

	private static final Gson GSON = new GsonBuilder().serializeNulls().create();
	private static final AtomicLong NEXT_HANDLE = new AtomicLong(1000);
	private static final Map<Long, Session> SESSIONS = new ConcurrentHashMap<>();
	private static final Map<Long, FindState> FINDS = new ConcurrentHashMap<>();
	private static final Map<Long, Object> SEARCHES = new ConcurrentHashMap<>();
	/** Everything that is set on the device, kept across logins as a real device would. */
	private static final Map<String, Object> DEVICE_CONFIG = new ConcurrentHashMap<>();
	private static final Map<String, String> DEVICE_TEXT = new ConcurrentHashMap<>();
	/** The door's open log (newest first), kept as a door station or access controller keeps it. */
	private static final List<NET_RECORDSET_ACCESS_CTL_CARDREC> DOOR_RECORDS = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** The result records of the pushes it has sent (newest first); emPushResult PUSH_SENT for one handed to its push server. */
	private static final List<NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO> PUSH_RECORDS = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** The pictures it snaps of a channel when an alarm is raised on it (media type 1 of a media file search). */
	private static final List<NET_RECORDFILE_INFO> ALARM_PICTURES = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** The records it makes of a channel from each alarm raised on it (alarm records of 30 s). */
	private static final List<NET_RECORDFILE_INFO> ALARM_RECORDS = new java.util.concurrent.CopyOnWriteArrayList<>();
	private static final int PUSH_SENT = 1;

	/** An alarm host's arming state by area (EM_ARM_STATE: 1 all, 2/3 partial, 4 both partial, 6 disarmed). */
	private static final Map<Integer, Integer> ARM_STATES = new ConcurrentHashMap<>();

	private static volatile int lastError = NET_NOERROR;
	private static volatile Settings settings;
	private static volatile CB_fMessageCallBack messageCallBack;
	private static volatile boolean logOpen;
	private static volatile NET_PARAM networkParam;
	private static volatile int optimizeMode;

	// ---------------------------------------------------------------- settings and state

	/** The device that this stand-in plays, read from the settings file. */
	static final class Settings
	{
		String address = "localhost";
		int port = 37777;
		String userName = "admin";
		String password = "";
		String serial = "";
		String deviceType = "";
		String mac = "";
		int channels = 1;
		int alarmIn = 1;
		int alarmOut = 1;
		boolean initialized = true;
		int dvrType = 0;
		int disks = 1;
		/** Firmware version the device runs; the one its upgrade server offers ("" = none). */
		String firmware = "";
		String firmwareUpgrade = "";
		/** The Wi-Fi networks the device sees (SSIDs), from the "wifi" setting. */
		String[] wifi = new String[0];
		/** Capability texts (QueryNewSystemInfo command -> JSON) from the "caps.<command>" settings. */
		Map<String, String> caps = new ConcurrentHashMap<>();
		/** An alarm host's zones by area (1-8), from the "zones.<area>" settings. */
		Map<Integer, int[]> zones = new java.util.TreeMap<>();
		/** Its face databases (name -> the people it holds), from the "faces.<database>" settings. */
		Map<String, List<String>> faces = new java.util.TreeMap<>();
		/** Wrong passwords since the last good login. */
		int failedLogins;
		/** Daily records: each is {startSecondOfDay, endSecondOfDay, recordType}. */
		List<int[]> records = new ArrayList<>();
	}

	static final class Session
	{
		final long handle;
		final String user;
		Session(long handle, String user) {
			this.handle = handle;
			this.user = user;
		}
	}

	static final class FindState
	{
		final long login;
		final List<Object[]> results;
		int next;
		FindState(long login, List<Object[]> results) {
			this.login = login;
			this.results = results;
		}
	}

	/** The settings file the current settings were read from. */
	private static volatile String settingsPath;

	static Settings settings() {
		Settings s = settings;
		// a test may point the stand-in at another settings file (and back): the device is then read anew
		if (s == null || !settingsFile().equals(settingsPath)) {
			synchronized (INetSDK.class) {
				if (settings == null || !settingsFile().equals(settingsPath)) {
					settingsPath = settingsFile();
					settings = load();
				}
				s = settings;
			}
		}
		return s;
	}

	private static String settingsFile() {
		return System.getProperty("netsdk.standin.config", "stubs/device-standin.properties");
	}

	private static Settings load() {
		Settings s = new Settings();
		String path = settingsFile();
		Properties p = new Properties();
		File f = new File(path);
		if (f.isFile()) {
			try (InputStream in = new FileInputStream(f)) {
				p.load(in);
			} catch (IOException e) {
				// An unreadable file leaves the defaults, under which no password matches.
			}
		}
		s.address = p.getProperty("address", s.address).trim();
		s.port = Integer.parseInt(p.getProperty("port", String.valueOf(s.port)).trim());
		s.userName = p.getProperty("username", s.userName).trim();
		s.password = p.getProperty("password", s.password);
		s.serial = p.getProperty("serial", s.serial).trim();
		s.deviceType = p.getProperty("deviceType", s.deviceType).trim();
		s.mac = p.getProperty("mac", s.mac).trim();
		s.channels = Integer.parseInt(p.getProperty("channels", "1").trim());
		s.alarmIn = Integer.parseInt(p.getProperty("alarmIn", "1").trim());
		s.alarmOut = Integer.parseInt(p.getProperty("alarmOut", "1").trim());
		s.dvrType = Integer.parseInt(p.getProperty("dvrType", "0").trim());
		s.disks = Integer.parseInt(p.getProperty("disks", "1").trim());
		s.initialized = Boolean.parseBoolean(p.getProperty("initialized", "true").trim());
		s.firmware = p.getProperty("firmware", s.firmware).trim();
		s.firmwareUpgrade = p.getProperty("firmwareUpgrade", s.firmwareUpgrade).trim();
		s.wifi = p.getProperty("wifi", "").trim().isEmpty() ? new String[0] : p.getProperty("wifi").trim().split("\\s*,\\s*");
		for (String name : p.stringPropertyNames()) {
			if (name.startsWith("zones.")) {
				s.zones.put(Integer.parseInt(name.substring(6)), java.util.Arrays.stream(p.getProperty(name).split(",")).map(String::trim).mapToInt(Integer::parseInt).toArray());
			}
			if (name.startsWith("faces.")) {
				s.faces.put(name.substring(6), java.util.Arrays.asList(p.getProperty(name).trim().split("\\s*,\\s*")));
			}
			if (name.startsWith("caps.")) {
				s.caps.put(name.substring("caps.".length()), p.getProperty(name).trim());
			}
		}
		for (String rec : p.getProperty("records", "").split(",")) {
			// "HH:mm:ss-HH:mm:ss/type", recorded every day on every channel
			String r = rec.trim();
			if (r.isEmpty()) {
				continue;
			}
			int type = 0;
			int slash = r.indexOf('/');
			if (slash > 0) {
				type = Integer.parseInt(r.substring(slash + 1).trim());
				r = r.substring(0, slash);
			}
			String[] se = r.split("-");
			s.records.add(new int[] {secondOfDay(se[0]), secondOfDay(se[1]), type});
		}
		return s;
	}

	private static int secondOfDay(String hms) {
		String[] t = hms.trim().split(":");
		return Integer.parseInt(t[0]) * 3600 + Integer.parseInt(t[1]) * 60 + (t.length > 2 ? Integer.parseInt(t[2]) : 0);
	}

	private static boolean fail(int error) {
		lastError = error;
		return false;
	}

	private static boolean ok() {
		lastError = NET_NOERROR;
		return true;
	}

	/** True for a handle that a login handed out and no logout closed; sets the error otherwise. */
	private static boolean valid(long handle) {
		if (SESSIONS.containsKey(handle)) {
			return true;
		}
		lastError = NET_INVALID_HANDLE;
		return false;
	}

	/** The native side writes results into the caller's Integer; the same is done here. */
	static void setInteger(Integer box, int value) {
		// A cached box (Integer.valueOf, autoboxing) is shared by the whole program and is never
		// written; callers pass their own new Integer for results.
		if (box == null || box == Integer.valueOf(box.intValue())) {
			return;
		}
		try {
			Field f = Integer.class.getDeclaredField("value");
			f.setAccessible(true);
			f.setInt(box, value);
		} catch (ReflectiveOperationException | RuntimeException e) {
			// Not open to reflection on this runtime: the count stays unchanged.
		}
	}

	private static Object copyOf(Object src) {
		return GSON.fromJson(GSON.toJson(src), src.getClass());
	}

	/** Copies every instance field of src into dst, which must be of the same class. */
	private static void copyInto(Object src, Object dst) {
		if (src == null || dst == null || src.getClass() != dst.getClass()) {
			return;
		}
		for (Class<?> c = dst.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
					continue;
				}
				try {
					f.setAccessible(true);
					f.set(dst, f.get(src));
				} catch (IllegalAccessException e) {
					// public struct fields are always accessible
				}
			}
		}
	}

	private static void store(String key, Object value) {
		if (value == null) {
			return;
		}
		try {
			DEVICE_CONFIG.put(key, copyOf(value));
		} catch (RuntimeException e) {
			// A parameter that cannot be copied (it holds no plain data) is kept as given.
			DEVICE_CONFIG.put(key, value);
		}
	}

	/** Fills target from what was stored under key; a never-set config keeps its defaults. */
	private static void answer(String key, Object target) {
		Object stored = DEVICE_CONFIG.get(key);
		if (stored != null && target != null) {
			try {
				copyInto(copyOf(stored), target);
			} catch (RuntimeException e) {
				copyInto(stored, target);
			}
		}
	}

	private static void storeArray(String key, Object[] values) {
		if (values == null) {
			return;
		}
		for (int i = 0; i < values.length; i++) {
			store(key + "#" + i, values[i]);
		}
	}

	private static void answerArray(String key, Object[] targets) {
		if (targets == null) {
			return;
		}
		for (int i = 0; i < targets.length; i++) {
			answer(key + "#" + i, targets[i]);
		}
	}

	private static void putBytes(byte[] dst, String text) {
		if (dst == null) {
			return;
		}
		java.util.Arrays.fill(dst, (byte) 0);
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(b, 0, dst, 0, Math.min(b.length, dst.length - 1));
	}

	private static String text(byte[] b) {
		if (b == null) {
			return "";
		}
		int n = 0;
		while (n < b.length && b[n] != 0) {
			n++;
		}
		return new String(b, 0, n, StandardCharsets.UTF_8);
	}

	private static String text(char[] c, long max) {
		if (c == null) {
			return "";
		}
		int limit = (int) Math.min(c.length, max < 0 ? c.length : max);
		int n = 0;
		while (n < limit && c[n] != 0) {
			n++;
		}
		return new String(c, 0, n);
	}

	private static boolean putText(char[] dst, int max, String value) {
		if (dst == null || value.length() >= Math.min(dst.length, max)) {
			return fail(NET_ERROR_BUFFER_SIZE);
		}
		java.util.Arrays.fill(dst, (char) 0);
		value.getChars(0, value.length(), dst, 0);
		return ok();
	}

	/** The address as a search reply carries it: dotted IPv4 ("localhost" answers as 127.0.0.1). */
	private static String dotted(String address) {
		try {
			return InetAddress.getByName(address.trim()).getHostAddress();
		} catch (IOException e) {
			return address;
		}
	}

	private static boolean sameHost(String a, String b) {
		if (a == null || b == null) {
			return false;
		}
		if (a.trim().equalsIgnoreCase(b.trim())) {
			return true;
		}
		try {
			return InetAddress.getByName(a.trim()).equals(InetAddress.getByName(b.trim()));
		} catch (IOException e) {
			return false;
		}
	}

	// ---------------------------------------------------------------- SDK set-up

	public static boolean LogOpen(LOG_SET_PRINT_INFO info) {
		logOpen = info != null;
		return ok();
	}

	public static boolean LogClose() {
		logOpen = false;
		return ok();
	}

	public static void SetOptimizeMode(int mode, Object reserved) {
		optimizeMode = mode;
	}

	public static void SetNetworkParam(NET_PARAM param) {
		networkParam = param;
	}

	public static void SetDVRMessCallBack(CB_fMessageCallBack callBack) {
		messageCallBack = callBack;
	}

	public static void Cleanup() {
		SESSIONS.clear();
		FINDS.clear();
		SEARCHES.clear();
		messageCallBack = null;
	}

	public static int GetLastError() {
		return lastError;
	}

	// ---------------------------------------------------------------- login

	/**
	 * Logs in to the device at ip:port. Answers a new handle, or 0 with the error set: the
	 * address must be the device's (or its serial, through P2P), then the user name and password must match its settings.
	 */
	public static long LoginEx2(String ip, int port, String user, String password, int spec, Object capParam, NET_DEVICEINFO_Ex deviceInfo, Integer error) {
		Settings s = settings();
		int code;
		// its address, or its serial: the P2P login (LoginModule's NetSDK login) reaches it through the P2P server
		if (!(sameHost(ip, s.address) || (ip != null && ip.trim().equalsIgnoreCase(s.serial))) || port != s.port) {
			code = NET_LOGIN_ERROR_CONNECT;
		} else if (!s.userName.equals(user)) {
			code = NET_LOGIN_ERROR_USER;
		} else if (!s.password.equals(password)) {
			code = NET_LOGIN_ERROR_PASSWORD;
			s.failedLogins++;
			if (deviceInfo != null) {
				deviceInfo.byLeftLogTimes = Math.max(0, MAX_LOGIN_TRIES - s.failedLogins);
			}
		} else {
			s.failedLogins = 0;
			long handle = NEXT_HANDLE.incrementAndGet();
			SESSIONS.put(handle, new Session(handle, user));
			if (deviceInfo != null) {
				putBytes(deviceInfo.sSerialNumber, s.serial);
				deviceInfo.nChanNum = s.channels;
				deviceInfo.nAlarmInPortNum = s.alarmIn;
				deviceInfo.nAlarmOutPortNum = s.alarmOut;
				deviceInfo.nDVRType = s.dvrType;
				deviceInfo.nDiskNum = s.disks;
				deviceInfo.byLeftLogTimes = MAX_LOGIN_TRIES;
			}
			setInteger(error, 0);
			lastError = NET_NOERROR;
			return handle;
		}
		lastError = code;
		setInteger(error, code & 0x7fffffff);
		return 0;
	}

	public static boolean Logout(long handle) {
		if (SESSIONS.remove(handle) == null) {
			return fail(NET_INVALID_HANDLE);
		}
		return ok();
	}

	// ---------------------------------------------------------------- configs

	public static boolean GetConfig(long handle, int type, int channel, Object config, int timeout, Object reserved) {
		if (!valid(handle)) {
			return false;
		}
		answer("cfg:" + type + ":" + channel, config);
		return ok();
	}

	public static boolean SetConfig(long handle, int type, int channel, Object config, int timeout, Object restart, Object reserved) {
		if (!valid(handle)) {
			return false;
		}
		store("cfg:" + type + ":" + channel, config);
		return ok();
	}

	public static boolean GetDevConfig(long handle, int command, int channel, Object[] configs, Integer retLen, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		String key = "dev:" + command + ":" + channel;
		answerArray(key, configs);
		if (command == 1 && configs != null) {
			// The system attributes describe the device itself.
			Settings s = settings();
			for (Object o : configs) {
				if (o instanceof SDKDEV_SYSTEM_ATTR_CFG) {
					((SDKDEV_SYSTEM_ATTR_CFG) o).byVideoCaptureNum = (byte) s.channels;
					((SDKDEV_SYSTEM_ATTR_CFG) o).byAlarmOutNum = (byte) s.alarmOut;
				}
			}
		}
		setInteger(retLen, configs == null ? 0 : configs.length);
		return ok();
	}

	public static boolean SetDevConfig(long handle, int command, int channel, Object[] configs, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		storeArray("dev:" + command + ":" + channel, configs);
		return ok();
	}

	/** Answers the config text last set under the command and channel ("{}" for defaults). */
	public static boolean GetNewDevConfig(long handle, String command, int channel, char[] buffer, int bufferLen, Integer error, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		String value = DEVICE_TEXT.getOrDefault("new:" + command + ":" + channel, "{}");
		setInteger(error, 0);
		return putText(buffer, bufferLen, value);
	}

	public static boolean SetNewDevConfig(long handle, String command, int channel, char[] buffer, long bufferLen, Integer error, Integer restart, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		DEVICE_TEXT.put("new:" + command + ":" + channel, text(buffer, bufferLen));
		setInteger(error, 0);
		setInteger(restart, 0);
		return ok();
	}

	/** Answers the device's capability text for a query ("{}" when it holds none). */
	public static boolean QueryNewSystemInfo(long handle, String command, int channel, char[] buffer, Integer retLen, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		String value = DEVICE_TEXT.getOrDefault("sys:" + command + ":" + channel, settings().caps.getOrDefault(command, "{}"));
		setInteger(retLen, value.length());
		return putText(buffer, buffer == null ? 0 : buffer.length, value);
	}

	/** Writes a config object as text, the form that SetNewDevConfig carries. */
	public static boolean PacketData(String command, Object config, char[] buffer, int bufferLen) {
		if (config == null) {
			return fail(NET_ERROR_PARSE);
		}
		return putText(buffer, bufferLen, GSON.toJson(config));
	}

	/** Reads config text (as GetNewDevConfig answers it) into the object. */
	public static boolean ParseData(String command, char[] buffer, Object config, Object reserved) {
		if (config == null) {
			return fail(NET_ERROR_PARSE);
		}
		String value = text(buffer, -1).trim();
		if (value.isEmpty() || value.equals("{}")) {
			return ok();
		}
		try {
			copyInto(GSON.fromJson(value, config.getClass()), config);
		} catch (RuntimeException e) {
			return fail(NET_ERROR_PARSE);
		}
		return ok();
	}

	// ---------------------------------------------------------------- state, controls, caps

	public static boolean QueryDevState(long handle, int type, Object state, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		answer("state:" + type, state);
		return ok();
	}

	public static boolean QueryDevStateEx(long handle, int type, Object[] states, int timeout, Integer retLen) {
		if (!valid(handle)) {
			return false;
		}
		answerArray("state:" + type, states);
		setInteger(retLen, 0);
		return ok();
	}

	public static boolean QuerySystemInfo(long handle, int type, Object info, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		answer("sysinfo:" + type, info);
		return ok();
	}

	public static boolean QueryDevInfo(long handle, int type, Object in, Object out, Object reserved, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		if (out instanceof NET_OUT_WLAN_ACCESSPOINT && !DEVICE_CONFIG.containsKey("devinfo:" + type)) {
			// the Wi-Fi networks the device sees: WPA2-PSK (auth 6) with AES (encryption 4)
			NET_OUT_WLAN_ACCESSPOINT aps = (NET_OUT_WLAN_ACCESSPOINT) out;
			String[] wifi = settings().wifi;
			aps.nCount = Math.min(wifi.length, aps.stuInfo.length);
			for (int i = 0; i < aps.nCount; i++) {
				putBytes(aps.stuInfo[i].szSSID, wifi[i]);
				aps.stuInfo[i].nAuthMode = 6;
				aps.stuInfo[i].nEncrAlgr = 4;
				aps.stuInfo[i].nStrength = 80 - 10 * i;
			}
		}
		answer("devinfo:" + type, out);
		return ok();
	}

	public static boolean GetDevCaps(long handle, int type, Object in, Object out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		if (out instanceof NET_OUT_ENCODE_CFG_CAPS && !DEVICE_CONFIG.containsKey("caps:" + type)) {
			// A camera's encode caps: H.264 and H.265, main stream 1080p/720p, extra stream D1/CIF, 25 fps.
			encodeCaps(((NET_OUT_ENCODE_CFG_CAPS) out).stuMainFormatCaps[0], new int[][] {{1920, 1080}, {1280, 720}});
			encodeCaps(((NET_OUT_ENCODE_CFG_CAPS) out).stuExtraFormatCaps[0], new int[][] {{704, 576}, {352, 288}});
		}
		answer("caps:" + type, out);
		return ok();
	}

	private static void encodeCaps(NET_STREAM_CFG_CAPS caps, int[][] sizes) {
		caps.dwEncodeModeMask = (1 << 7) | (1 << 8);
		caps.nFPSMax = 25;
		caps.nResolutionTypeNum = sizes.length;
		for (int i = 0; i < sizes.length; i++) {
			caps.stuResolutionTypes[i].snWidth = (short) sizes[i][0];
			caps.stuResolutionTypes[i].snHight = (short) sizes[i][1];
		}
	}

	public static boolean QueryProductionDefinition(long handle, SDK_PRODUCTION_DEFNITION definition, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		definition.nVideoInChannel = settings().channels;
		return ok();
	}

	/** A channel's title: the one last set through the "ChannelTitle" config, else the factory name. */
	private static String channelTitle(int i) {
		String stored = DEVICE_TEXT.get("new:ChannelTitle:" + i);
		AV_CFG_ChannelName title = stored == null ? null : GSON.fromJson(stored, AV_CFG_ChannelName.class);
		return title == null || text(title.szName).isEmpty() ? "Channel " + (i + 1) : text(title.szName);
	}

	public static boolean QueryChannelName(long handle, byte[] names, int length, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		int channels = Math.min(settings().channels, length / 32);
		for (int i = 0; i < channels; i++) {
			byte[] name = channelTitle(i).getBytes(StandardCharsets.UTF_8);
			System.arraycopy(name, 0, names, i * 32, Math.min(31, name.length));
		}
		return ok();
	}

	/**
	 * Alarm inputs (type 1), outputs (2) and trigger modes (7). With no array, answers only the
	 * count; otherwise fills the array from what IOControl set (all off at first).
	 */
	public static boolean QueryIOControlState(long handle, int type, Object[] controls, Integer count, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		Settings s = settings();
		int n = type == 1 ? s.alarmIn : s.alarmOut;
		if (controls != null) {
			n = Math.min(n, controls.length);
			for (int i = 0; i < n; i++) {
				answer("io:" + type + "#" + i, controls[i]);
				if (controls[i] instanceof ALARM_CONTROL) {
					((ALARM_CONTROL) controls[i]).index = (short) i;
				} else if (controls[i] instanceof TRIGGER_MODE_CONTROL) {
					((TRIGGER_MODE_CONTROL) controls[i]).index = (short) i;
				}
			}
		}
		setInteger(count, n);
		return ok();
	}

	public static boolean IOControl(long handle, int type, Object[] controls) {
		if (!valid(handle)) {
			return false;
		}
		if (controls != null) {
			for (Object c : controls) {
				int index = c instanceof ALARM_CONTROL ? ((ALARM_CONTROL) c).index
						: c instanceof TRIGGER_MODE_CONTROL ? ((TRIGGER_MODE_CONTROL) c).index : 0;
				store("io:" + type + "#" + index, c);
			}
		}
		return ok();
	}

	public static boolean ControlDevice(long handle, int type, Object param, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		store("control:" + type, param);
		if (param instanceof NET_CTRL_ACCESS_OPEN) {
			// the door opens, and the device logs it: a remote open (method 1) that succeeded, now
			NET_RECORDSET_ACCESS_CTL_CARDREC record = new NET_RECORDSET_ACCESS_CTL_CARDREC();
			Calendar now = Calendar.getInstance();
			record.stuTime.setTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
					now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
			record.bStatus = true;
			record.emMethod = 1;
			DOOR_RECORDS.add(0, record);
		}
		return ok();
	}

	public static boolean ControlDeviceEx(long handle, int type, Object in, Object out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		store("control:" + type, in);
		return ok();
	}

	/** What the last control command of this type carried (null before any): a test reads the device's side of a switch. */
	public static Object lastControl(int type) {
		return DEVICE_CONFIG.get("control:" + type);
	}

	public static boolean SetDeviceMode(long handle, int type, Object value) {
		if (!valid(handle)) {
			return false;
		}
		DEVICE_TEXT.put("mode:" + handle + ":" + type, String.valueOf(value));
		return ok();
	}

	public static boolean SDKPTZControl(long handle, int channel, int command, byte param1, byte param2, byte param3, boolean stop) {
		if (!valid(handle)) {
			return false;
		}
		DEVICE_TEXT.put("ptz:" + channel, command + "," + param1 + "," + param2 + "," + param3 + "," + stop);
		return ok();
	}

	public static boolean MakeKeyFrame(long handle, int channel, int subType) {
		return valid(handle) && ok();
	}

	public static boolean TransmitInfoForWeb(long handle, byte[] in, byte[] out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		// The device echoes an empty JSON answer to requests it does not know.
		putBytes(out, "{\"result\":true,\"params\":null}");
		return ok();
	}

	// ---------------------------------------------------------------- users and passwords

	public static boolean QueryUserInfoNew(long handle, USER_MANAGE_INFO_NEW info, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		Settings s = settings();
		USER_INFO_NEW user = new USER_INFO_NEW();
		char[] name = s.userName.toCharArray();
		System.arraycopy(name, 0, user.name, 0, Math.min(name.length, user.name.length - 1));
		info.userList = new USER_INFO_NEW[] {user};
		// The device's user is its administrator: it holds the backup right (record download).
		OPR_RIGHT_NEW backup = new OPR_RIGHT_NEW();
		backup.dwID = 1;
		"Backup".getChars(0, 6, backup.name, 0);
		user.rights[0] = backup.dwID;
		info.rightList = new OPR_RIGHT_NEW[] {backup};
		return ok();
	}

	public static boolean QueryUserRights(long handle, NET_IN_QUERYUSER_RIGHT in, NET_OUT_QUERYUSER_RIGHT out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		char[] name = settings().userName.toCharArray();
		System.arraycopy(name, 0, out.userInfo.name, 0, Math.min(name.length, out.userInfo.name.length - 1));
		// The device's user is its administrator: it holds the replay and monitor rights of every channel.
		int n = 0;
		for (int c = 1; c <= settings().channels; c++) {
			for (String r : new String[] {"Replay_", "Monitor_"}) {
				char[] rn = String.format("%s%02d", r, c).toCharArray();
				out.rightList[n].dwID = n + 1;
				System.arraycopy(rn, 0, out.rightList[n].name, 0, rn.length);
				out.userInfo.rights[n] = n + 1;
				n++;
			}
		}
		out.dwRightNum = n;
		out.userInfo.dwRightNum = n;
		return ok();
	}

	/**
	 * Changes the device password (type 6): the old password must match; the new one is kept for
	 * the following logins.
	 */
	public static boolean OperateUserInfoNew(long handle, int type, Object info, Object old, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		Settings s = settings();
		if (type == 6 && info instanceof USER_INFO_NEW && old instanceof USER_INFO_NEW) {
			String oldPwd = text(((USER_INFO_NEW) old).passWord, -1);
			if (!oldPwd.equals(s.password)) {
				return fail(NET_LOGIN_ERROR_PASSWORD);
			}
			s.password = text(((USER_INFO_NEW) info).passWord, -1);
		}
		return ok();
	}

	// ---------------------------------------------------------------- search and initialisation

	private static DEVICE_NET_INFO_EX describeDevice() {
		Settings s = settings();
		DEVICE_NET_INFO_EX info = new DEVICE_NET_INFO_EX();
		putBytes(info.szIP, dotted(s.address));
		putBytes(info.szSerialNo, s.serial);
		putBytes(info.szMac, s.mac);
		putBytes(info.szDeviceType, s.deviceType);
		putBytes(info.szDetailType, s.deviceType);
		info.nPort = s.port;
		info.nHttpPort = 80;
		info.wVideoInputCh = s.channels;
		// bit 0: needs initialisation; bit 1: initialised
		info.byInitStatus = (byte) (s.initialized ? 2 : 1);
		return info;
	}

	/** Starts a search; the device reports itself once through the callback. */
	public static long StartSearchDevices(final CB_fSearchDevicesCB callback) {
		long handle = NEXT_HANDLE.incrementAndGet();
		SEARCHES.put(handle, callback);
		if (callback != null) {
			Thread t = new Thread(() -> {
				if (SEARCHES.containsKey(handle)) {
					callback.invoke(describeDevice());
				}
			}, "netsdk-standin-search");
			t.setDaemon(true);
			t.start();
		}
		lastError = NET_NOERROR;
		return handle;
	}

	public static boolean StopSearchDevices(long handle) {
		if (SEARCHES.remove(handle) == null) {
			return fail(NET_INVALID_HANDLE);
		}
		return ok();
	}

	/** Searches the listed addresses; the device answers when its own address is among them. */
	public static boolean SearchDevicesByIPs(DEVICE_IP_SEARCH_INFO info, CB_fSearchDevicesCB callback, int timeout) {
		if (info == null || callback == null) {
			return fail(NET_UNSUPPORTED);
		}
		for (int i = 0; i < info.nIpNum && i < info.szIP.length; i++) {
			if (sameHost(text(info.szIP[i]), settings().address)) {
				callback.invoke(describeDevice());
				break;
			}
		}
		return ok();
	}

	public static boolean ModifyDevice(DEVICE_NET_INFO_EX info, int timeout) {
		return info != null ? ok() : fail(NET_UNSUPPORTED);
	}

	private static boolean initialise(byte[] mac, byte[] password) {
		Settings s = settings();
		if (s.initialized) {
			return fail(NET_UNSUPPORTED);
		}
		if (!s.mac.isEmpty() && !s.mac.equalsIgnoreCase(text(mac))) {
			return fail(NET_LOGIN_ERROR_CONNECT);
		}
		s.password = text(password);
		s.initialized = true;
		return ok();
	}

	public static boolean InitDevAccount(NET_IN_INIT_DEVICE_ACCOUNT in, NET_OUT_INIT_DEVICE_ACCOUNT out, int timeout, Object reserved) {
		return initialise(in.szMac, in.szPwd);
	}

	public static boolean InitDevAccountByIP(NET_IN_INIT_DEVICE_ACCOUNT in, NET_OUT_INIT_DEVICE_ACCOUNT out, int timeout, Object reserved, String ip) {
		if (!sameHost(ip, settings().address)) {
			return fail(NET_LOGIN_ERROR_CONNECT);
		}
		return initialise(in.szMac, in.szPwd);
	}

	public static boolean InitDevAccess(NET_IN_INIT_DEVICE_ACCESS in, NET_OUT_INIT_DEVICE_ACCESS out, int timeout, Object reserved) {
		return initialise(in.szMac, in.szPwd);
	}

	public static boolean GetPwdSpecification(NET_IN_PWD_SPECI in, NET_OUT_PWD_SPECI out, int timeout, Object reserved) {
		out.nMinPwdLen = 8;
		out.nMaxPwdLen = 32;
		putBytes(out.szType, "Char");
		putBytes(out.szCharList, "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
		return ok();
	}

	public static boolean GetDescriptionForResetPwd(NET_IN_DESCRIPTION_FOR_RESET_PWD in, NET_OUT_DESCRIPTION_FOR_RESET_PWD out, int timeout, Object reserved) {
		putBytes(out.pQrCode, settings().serial);
		return ok();
	}

	public static boolean ResetPwd(NET_IN_RESET_PWD in, NET_OUT_RESET_PWD out, int timeout, Object reserved) {
		Settings s = settings();
		s.password = text(in.szPwd);
		s.initialized = true;
		return ok();
	}

	// ---------------------------------------------------------------- records

	/** The held records that overlap [start, end] on the channel, in time order. */
	private static List<NET_RECORDFILE_INFO> records(int channel, NET_TIME start, NET_TIME end) {
		List<NET_RECORDFILE_INFO> out = new ArrayList<>();
		Calendar from = toCalendar(start);
		Calendar to = toCalendar(end);
		Calendar day = (Calendar) from.clone();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		while (!day.after(to)) {
			for (int[] r : settings().records) {
				Calendar s = (Calendar) day.clone();
				s.add(Calendar.SECOND, r[0]);
				Calendar e = (Calendar) day.clone();
				e.add(Calendar.SECOND, r[1]);
				if (e.after(from) && s.before(to)) {
					NET_RECORDFILE_INFO info = new NET_RECORDFILE_INFO();
					info.ch = channel;
					info.starttime = toNetTime(s);
					info.endtime = toNetTime(e);
					info.nRecordFileType = (byte) r[2];
					info.size = (r[1] - r[0]) * 64;
					String name = String.format("/mnt/sd/%04d-%02d-%02d/%02d.%02d.%02d.dav", s.get(Calendar.YEAR), s.get(Calendar.MONTH) + 1,
							s.get(Calendar.DAY_OF_MONTH), s.get(Calendar.HOUR_OF_DAY), s.get(Calendar.MINUTE), s.get(Calendar.SECOND));
					name.getChars(0, Math.min(name.length(), info.filename.length - 1), info.filename, 0);
					out.add(info);
				}
			}
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		for (NET_RECORDFILE_INFO r : ALARM_RECORDS) {
			if (r.ch == channel && toCalendar(r.endtime).after(from) && toCalendar(r.starttime).before(to)) {
				// a copy with its own times, as the daily ones are made afresh for each query
				NET_RECORDFILE_INFO info = new NET_RECORDFILE_INFO();
				copyInto(r, info);
				info.starttime = toNetTime(toCalendar(r.starttime));
				info.endtime = toNetTime(toCalendar(r.endtime));
				out.add(info);
			}
		}
		out.sort((a, b) -> toCalendar(a.starttime).compareTo(toCalendar(b.starttime)));
		return out;
	}

	private static Calendar toCalendar(NET_TIME t) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set((int) t.dwYear, (int) t.dwMonth - 1, (int) t.dwDay, (int) t.dwHour, (int) t.dwMinute, (int) t.dwSecond);
		return c;
	}

	private static NET_TIME toNetTime(Calendar c) {
		NET_TIME t = new NET_TIME();
		t.setTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
		return t;
	}

	private static boolean typeMatches(int wanted, int type) {
		return wanted == 0 || wanted == type;
	}

	public static boolean QueryRecordFile(long handle, int channel, int type, NET_TIME start, NET_TIME end, String cardId,
			NET_RECORDFILE_INFO[] files, Integer count, int timeout, boolean byTime) {
		if (!valid(handle)) {
			return false;
		}
		int n = 0;
		for (NET_RECORDFILE_INFO r : records(channel, start, end)) {
			if (n >= files.length) {
				break;
			}
			if (typeMatches(type, r.nRecordFileType)) {
				if (files[n] == null) {
					files[n] = new NET_RECORDFILE_INFO();
				}
				copyInto(r, files[n]);
				n++;
			}
		}
		setInteger(count, n);
		return ok();
	}

	public static boolean QueryRecordStatus(long handle, int channel, int type, NET_TIME month, Object reserved, NET_RECORD_STATUS status, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		java.util.Arrays.fill(status.flag, (byte) 0);
		if (!settings().records.isEmpty()) {
			Calendar c = toCalendar(month);
			int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
			for (int d = 0; d < days && d < status.flag.length; d++) {
				status.flag[d] = 1;
			}
		}
		return ok();
	}

	/** Opens a file search (type 26 record files, type 4 media files) over the held records. */
	public static long FindFileEx(long handle, int type, Object condition, int timeout) {
		if (!valid(handle)) {
			return 0;
		}
		List<Object[]> results = new ArrayList<>();
		if (condition instanceof MEDIAFILE_SMD_RECORD_FILE_PARAM) {
			MEDIAFILE_SMD_RECORD_FILE_PARAM p = (MEDIAFILE_SMD_RECORD_FILE_PARAM) condition;
			for (NET_RECORDFILE_INFO r : records(p.nChannelID, p.stuBeginTime, p.stuEndTime)) {
				results.add(new Object[] {r});
			}
		} else if (condition instanceof NET_IN_MEDIA_QUERY_FILE) {
			NET_IN_MEDIA_QUERY_FILE p = (NET_IN_MEDIA_QUERY_FILE) condition;
			for (NET_RECORDFILE_INFO r : p.nMediaType == 1 ? ALARM_PICTURES : records(p.nChannelID, p.stuStartTime, p.stuEndTime)) {
				if (p.nMediaType != 1 || (r.ch == p.nChannelID && seconds(r.starttime) >= seconds(p.stuStartTime) && seconds(r.starttime) <= seconds(p.stuEndTime))) {
					results.add(new Object[] {r});
				}
			}
		}
		long find = NEXT_HANDLE.incrementAndGet();
		FINDS.put(find, new FindState(handle, results));
		lastError = NET_NOERROR;
		return find;
	}

	/** Answers the next found files; 0 when none are left, -1 for an unknown find handle. */
	public static int FindNextFileEx(long find, int count, Object[] files, int timeout) {
		FindState state = FINDS.get(find);
		if (state == null) {
			lastError = NET_INVALID_HANDLE;
			return -1;
		}
		int n = 0;
		while (n < files.length && state.next < state.results.size()) {
			NET_RECORDFILE_INFO r = (NET_RECORDFILE_INFO) state.results.get(state.next++)[0];
			Object f = files[n];
			if (f instanceof MEDIAFILE_SMD_RECORD_FILE_INFO) {
				MEDIAFILE_SMD_RECORD_FILE_INFO m = (MEDIAFILE_SMD_RECORD_FILE_INFO) f;
				m.nChannelID = r.ch;
				m.stuStartTime = r.starttime;
				m.stuEndTime = r.endtime;
				m.nFileSize = r.size;
				putBytes(m.szFilePath, new String(r.filename).trim());
			} else if (f instanceof NET_OUT_MEDIA_QUERY_FILE) {
				NET_OUT_MEDIA_QUERY_FILE m = (NET_OUT_MEDIA_QUERY_FILE) f;
				m.stuStartTime = r.starttime;
				m.stuEndTime = r.endtime;
				m.szFilePath = r.filename.clone();
			}
			n++;
		}
		lastError = NET_NOERROR;
		return n;
	}

	public static boolean FindCloseEx(long find) {
		return FINDS.remove(find) != null ? ok() : fail(NET_INVALID_HANDLE);
	}

	/** Record sets: the door's open records and the results of the pushes it has sent. */
	public static boolean FindRecord(long handle, NET_IN_FIND_RECORD_PARAM in, NET_OUT_FIND_RECORD_PARAM out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.lFindeHandle = NEXT_HANDLE.incrementAndGet();
		List<Object[]> found = new ArrayList<>();
		if (in.pQueryCondition instanceof FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX) {
			// the door's open records (newest first) within the asked time
			FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX c = (FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX) in.pQueryCondition;
			for (NET_RECORDSET_ACCESS_CTL_CARDREC r : DOOR_RECORDS) {
				if (!c.bTimeEnable || (seconds(r.stuTime) >= seconds(c.stStartTime) && seconds(r.stuTime) <= seconds(c.stEndTime))) {
					found.add(new Object[] {r});
				}
			}
		} else if (in.pQueryCondition instanceof FIND_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO_CONDITION) {
			// its push records; result type 3 asks for the failed pushes only
			for (NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO r : PUSH_RECORDS) {
				if (((FIND_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO_CONDITION) in.pQueryCondition).emFindPushResultType != 3 || r.emPushResult != PUSH_SENT) {
					found.add(new Object[] {r});
				}
			}
		}
		FINDS.put(out.lFindeHandle, new FindState(handle, found));
		return ok();
	}

	private static long seconds(NET_TIME t) {
		return ((((t.dwYear * 13 + t.dwMonth) * 32 + t.dwDay) * 24 + t.dwHour) * 60 + t.dwMinute) * 60 + t.dwSecond;
	}

	public static int FindNextRecord(NET_IN_FIND_NEXT_RECORD_PARAM in, NET_OUT_FIND_NEXT_RECORD_PARAM out, int timeout) {
		if (!FINDS.containsKey(in.lFindeHandle)) {
			lastError = NET_INVALID_HANDLE;
			return 0;
		}
		FindState state = FINDS.get(in.lFindeHandle);
		int n = 0;
		Object[] list = out.pRecordList instanceof Object[] ? (Object[]) out.pRecordList : new Object[0];
		while (state.next < state.results.size() && n < Math.min(in.nFileCount, list.length)) {
			copyInto(copyOf(state.results.get(state.next++)[0]), list[n++]);
		}
		out.nRetRecordNum = n;
		lastError = NET_NOERROR;
		return 1;
	}

	public static boolean QueryRecordCount(NET_IN_QUEYT_RECORD_COUNT_PARAM in, NET_OUT_QUEYT_RECORD_COUNT_PARAM out, int timeout) {
		FindState state = FINDS.get(in.lFindeHandle);
		if (state == null) {
			return fail(NET_INVALID_HANDLE);
		}
		out.nRecordCount = state.results.size();
		return ok();
	}

	public static boolean FindRecordClose(long find) {
		return FINDS.remove(find) != null ? ok() : fail(NET_INVALID_HANDLE);
	}

	/** Copies a device file to the local path: the stand-in writes the file's name as its data. */
	public static boolean DownloadRemoteFile(long handle, SDK_IN_DOWNLOAD_REMOTE_FILE in, SDK_OUT_DOWNLOAD_REMOTE_FILE out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		if (in == null || in.pszFileDst == null || in.pszFileDst.isEmpty()) {
			return fail(NET_UNSUPPORTED);
		}
		File dst = new File(in.pszFileDst);
		if (dst.getParentFile() != null) {
			dst.getParentFile().mkdirs();
		}
		try (FileOutputStream os = new FileOutputStream(dst)) {
			if (String.valueOf(in.pszFileName).endsWith(".jpg")) {
				// a picture: a small real JPEG of a plain grey frame
				android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(352, 288, android.graphics.Bitmap.Config.ARGB_8888);
				frame.eraseColor(android.graphics.Color.GRAY);
				frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, os);
				return ok();
			}
			os.write(String.valueOf(in.pszFileName).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			return fail(NET_UNSUPPORTED);
		}
		return ok();
	}

	/**
	 * Downloads the records between start and end into the file: reports the total size, writes
	 * the held records' names as the data and reports the end (-1) through the callbacks.
	 */
	public static long DownloadByTimeEx2(long handle, int channel, int type, NET_TIME start, NET_TIME end, String fileName,
			CB_fTimeDownLoadPosCallBack posCallBack, CB_fDataCallBack dataCallBack, int reserved, Object userData) {
		if (!valid(handle)) {
			return 0;
		}
		List<NET_RECORDFILE_INFO> found = records(channel, start, end);
		if (found.isEmpty()) {
			lastError = NET_NO_RECORD_FOUND;
			return 0;
		}
		final long download = NEXT_HANDLE.incrementAndGet();
		StringBuilder data = new StringBuilder();
		int total = 0;
		for (NET_RECORDFILE_INFO r : found) {
			data.append(new String(r.filename).trim()).append('\n');
			total += r.size;
		}
		byte[] bytes = data.toString().getBytes(StandardCharsets.UTF_8);
		try (FileOutputStream os = new FileOutputStream(fileName)) {
			os.write(bytes);
		} catch (IOException e) {
			lastError = NET_UNSUPPORTED;
			return 0;
		}
		final int totalSize = total;
		Thread t = new Thread(() -> {
			if (dataCallBack != null) {
				dataCallBack.invoke(download, 0, bytes, bytes.length);
			}
			if (posCallBack != null) {
				posCallBack.invoke(download, totalSize, totalSize, 0, found.get(0));
				posCallBack.invoke(download, totalSize, -1, 0, found.get(found.size() - 1));
			}
		}, "netsdk-standin-download");
		t.setDaemon(true);
		t.start();
		lastError = NET_NOERROR;
		return download;
	}

	// ---------------------------------------------------------------- video keys

	public static long AttachVK(long handle, NET_IN_ATTACH_VK in, NET_OUT_ATTACH_VK out, int timeout) {
		if (!valid(handle)) {
			return 0;
		}
		lastError = NET_NOERROR;
		return NEXT_HANDLE.incrementAndGet();
	}

	public static boolean DetachVK(long attachHandle, int timeout) {
		return ok();
	}

	/** The device's streams are not encrypted, so its video key is empty. */
	public static boolean GetVK(long handle, NET_IN_GET_VKINFO in, NET_OUT_GET_VKINFO out, int timeout) {
		return valid(handle) && ok();
	}

	// ---------------------------------------------------------------- push subscriptions

	public static boolean SetMobileSubscribe(long handle, NET_MOBILE_PUSH_NOTIFY notify, Integer bufLen, Integer useLen, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		store("push:" + text(notify.szRegisterID), notify);
		return ok();
	}

	public static boolean DelMobileSubscribe(long handle, NET_MOBILE_PUSH_NOTIFY_DEL notify, NET_OUT_DELETECFG out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		DEVICE_CONFIG.remove("push:" + text(notify.szRegisterID));
		return ok();
	}

	public static boolean GetMobilePusherCaps(long handle, NET_IN_GET_MOBILE_PUSHER_CAPS in, NET_OUT_GET_MOBILE_PUSHER_CAPS out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.bEnablePush = true;
		out.bAddNotification = true;
		out.bDelNotification = true;
		out.bVTOPushErrorCode = true; // it keeps a record of each push it sends
		return ok();
	}

	public static boolean AddMobilePusherNotification(long handle, NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION in, NET_OUT_ADD_MOBILE_PUSHER_NOTIFICATION out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		store("pusher:" + text(in.szRegisterID), in);
		return ok();
	}

	public static boolean DelMobilePusherNotification(long handle, NET_IN_DEL_MOBILE_PUSHER_NOTIFICATION in, NET_OUT_DEL_MOBILE_PUSHER_NOTIFICATION out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		DEVICE_CONFIG.remove("pusher:" + text(in.szRegisterID));
		return ok();
	}

	/**
	 * Not an SDK entry point: the device raises an alarm (its event code, as the app subscribes it, e.g. "VideoMotion"
	 * or "AlarmLocal", on a 0-based channel or alarm input). For each phone subscribed to that code on that channel
	 * (a subscription without a channel list takes every channel), it answers the data of the push that its push
	 * server sends to the phone: "message" = {"from":"google","msg":"name::device id::channel::code::time"}.
	 * The caller delivers each one as the phone's push service does; the device keeps a result record of each (FindRecord).
	 */
	public static List<Map<String, String>> raiseAlarm(String code, int channel) {
		return raiseAlarm(code, channel, null);
	}

	/**
	 * Not an SDK entry point: as raiseAlarm, for a face alarm ("FaceComparision") that the camera raises when it sees
	 * a face (the person's name) on a channel: its push carries the comparison after "::||" as {"EventDetail":{...}}.
	 * A face that one of its face databases holds is known: the push names the database (Range), the person (Name),
	 * the similarity (Sim, 100: the same person) and the person's database picture (CandPath). Any other face is a
	 * stranger: its stranger mode reports Mode "1" with no candidates, and the text "null" where there is no
	 * database, name or picture. ObjPath and OriPath are the picture that it snapped, ChName the channel's title.
	 */
	public static List<Map<String, String>> raiseAlarm(String code, int channel, String face) {
		List<Map<String, String>> pushes = new ArrayList<>();
		String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
		NET_RECORDFILE_INFO picture = new NET_RECORDFILE_INFO();
		picture.ch = channel;
		picture.starttime = toNetTime(Calendar.getInstance());
		picture.endtime = picture.starttime;
		String pictureName = "/mnt/sd/snapshot/" + time.replace(' ', '/').replace(':', '.') + "-" + channel + ".jpg";
		pictureName.getChars(0, pictureName.length(), picture.filename, 0);
		ALARM_PICTURES.add(picture);
		NET_RECORDFILE_INFO record = new NET_RECORDFILE_INFO();
		record.ch = channel;
		Calendar recordEnd = Calendar.getInstance();
		record.starttime = toNetTime(recordEnd);
		recordEnd.add(Calendar.SECOND, 30);
		record.endtime = toNetTime(recordEnd);
		record.nRecordFileType = 1;
		record.size = 30 * 64;
		String recordName = "/mnt/sd/alarm/" + time.replace(' ', '/').replace(':', '.') + "-" + channel + ".dav";
		recordName.getChars(0, recordName.length(), record.filename, 0);
		ALARM_RECORDS.add(record);
		String detail = "";
		if ("FaceComparision".equals(code)) {
			String database = "null";
			for (Map.Entry<String, List<String>> db : settings().faces.entrySet()) {
				database = "null".equals(database) && db.getValue().contains(face) ? db.getKey() : database;
			}
			boolean known = !"null".equals(database);
			Map<String, String> event = new java.util.LinkedHashMap<>();
			event.put("CandPath", known ? "/mnt/facedb/" + database + "/" + face + ".jpg" : "null");
			event.put("ObjPath", pictureName);
			event.put("OriPath", pictureName);
			event.put("Range", database);
			event.put("Sim", known ? "100" : "0");
			event.put("Name", known ? face : "null");
			event.put("ChName", channelTitle(channel));
			if (!known) {
				event.put("Mode", "1");
				event.put("Candidates", "null");
			}
			detail = "::||" + GSON.toJson(java.util.Collections.singletonMap("EventDetail", event));
		}
		for (Map.Entry<String, Object> e : DEVICE_CONFIG.entrySet()) {
			NET_MOBILE_PUSH_SUBSCRIBE[] subscribes;
			String devId;
			String devName;
			if (e.getValue() instanceof NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION) {
				NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION in = (NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION) e.getValue();
				subscribes = in.pstuSubscribes;
				devId = text(in.szDevID);
				devName = text(in.szDevName);
			} else if (e.getValue() instanceof NET_MOBILE_PUSH_NOTIFY) {
				NET_MOBILE_PUSH_NOTIFY in = (NET_MOBILE_PUSH_NOTIFY) e.getValue();
				subscribes = in.pstuSubscribes;
				devId = text(in.szDevID);
				devName = text(in.szDevName);
			} else {
				continue;
			}
			for (NET_MOBILE_PUSH_SUBSCRIBE sub : subscribes == null ? new NET_MOBILE_PUSH_SUBSCRIBE[0] : subscribes) {
				boolean onChannel = sub != null && sub.nChnNum == 0;
				for (int i = 0; sub != null && i < sub.nChnNum && i < sub.nIndexs.length; i++) {
					onChannel |= sub.nIndexs[i] == channel;
				}
				if (onChannel && code.equals(text(sub.szCode))) {
					Map<String, String> data = new java.util.HashMap<>();
					Map<String, String> message = new java.util.LinkedHashMap<>();
					message.put("from", "google");
					message.put("msg", devName + "::" + devId + "::" + channel + "::" + code + "::" + time + detail);
					data.put("message", GSON.toJson(message));
					pushes.add(data);
					NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO rec = new NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO();
					rec.nRecNo = PUSH_RECORDS.size() + 1;
					putBytes(rec.szEventName, code);
					putBytes(rec.szAppRegisterID, e.getKey().substring(e.getKey().indexOf(':') + 1));
					putBytes(rec.szAppID, e.getValue() instanceof NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION ? text(((NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION) e.getValue()).szAppID) : "");
					putBytes(rec.szDevName, devName);
					rec.emPushResult = PUSH_SENT;
					PUSH_RECORDS.add(0, rec);
					break;
				}
			}
		}
		return pushes;
	}

	public static boolean EnablePushMobilePusher(long handle, NET_IN_ENABLE_PUSH_MOBILE_PUSHER in, NET_OUT_ENABLE_PUSH_MOBILE_PUSHER out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		DEVICE_TEXT.put("pushEnabled", String.valueOf(in.bEnablePush));
		return ok();
	}

	public static boolean GetMobilePusherEventList(long handle, NET_IN_GET_MOBILE_PUSHER_EVNET_LIST in, NET_OUT_GET_MOBILE_PUSHER_EVNET_LIST out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.nRetEventlistNum = 0;
		return ok();
	}

	public static boolean FindGroupInfo(long handle, NET_IN_FIND_GROUP_INFO in, NET_OUT_FIND_GROUP_INFO out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.nRetGroupNum = 0;
		return ok();
	}

	// ---------------------------------------------------------------- device functions kept as state

	/**
	 * Alarm-region queries (arm mode, area states, zones, bypass, outputs): a setting is kept under its type and
	 * answers the query of that type through the fields of the same name.
	 */
	public static boolean GetAlarmRegionInfo(long handle, int type, Object in, Object out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		String stored = DEVICE_TEXT.get("region:" + type);
		if (stored != null && out != null) {
			copyInto(GSON.fromJson(stored, out.getClass()), out);
		}
		// an alarm host answers its areas' zones, zone counts and arming states (disarmed, 6, at first)
		for (Map.Entry<Integer, int[]> area : settings().zones.entrySet()) {
			int a = area.getKey() - 1;
			if (out instanceof NET_OUT_GET_AREAZONES && stored == null) {
				((NET_OUT_GET_AREAZONES) out).stuAreaInfo[a].nZoneRet = area.getValue().length;
				System.arraycopy(area.getValue(), 0, ((NET_OUT_GET_AREAZONES) out).stuAreaInfo[a].arrZones, 0, area.getValue().length);
			} else if (out instanceof NET_OUT_GET_AREAS_STATUS) {
				((NET_OUT_GET_AREAS_STATUS) out).stuAreaStatus[a].nArea = a + 1;
				((NET_OUT_GET_AREAS_STATUS) out).stuAreaStatus[a].nZoneRet = area.getValue().length;
				for (int z = 0; z < area.getValue().length; z++) {
					((NET_OUT_GET_AREAS_STATUS) out).stuAreaStatus[a].stuZoneStatus[z].nIndex = area.getValue()[z];
				}
			} else if (out instanceof NET_OUT_GET_ALARMMODE) {
				((NET_OUT_GET_ALARMMODE) out).stuArmMode[a].emArmState = ARM_STATES.getOrDefault(a + 1, 6);
			}
		}
		return ok();
	}

	public static boolean SetAlarmRegionInfo(long handle, int type, Object in, Object out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		if (in instanceof NET_IN_SET_ALARMMODE) {
			// arming needs the device's password; type 1 arms all, 2 and 3 the partial sets (both: 4), 4 disarms (6)
			NET_IN_SET_ALARMMODE mode = (NET_IN_SET_ALARMMODE) in;
			if (!text(mode.szPwd).equals(settings().password)) {
				return fail(NET_LOGIN_ERROR_PASSWORD);
			}
			for (int i = 0; i < mode.nAreaNum && i < mode.arrAreas.length; i++) {
				int now = ARM_STATES.getOrDefault(mode.arrAreas[i], 6);
				int t = mode.emArmType;
				ARM_STATES.put(mode.arrAreas[i], t == 4 ? 6 : (t == 2 || t == 3) && (now == 5 - t || now == 4) ? 4 : t);
			}
		}
		DEVICE_TEXT.put("region:" + type, GSON.toJson(in));
		return ok();
	}

	public static boolean GetPirAlarmParam(long handle, NET_IN_GET_PIR_ALARM_PARAM in, NET_OUT_GET_PIR_ALARM_PARAM out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		NET_OUT_GET_PIR_ALARM_PARAM stored = (NET_OUT_GET_PIR_ALARM_PARAM) DEVICE_CONFIG.get("pir:" + in.nChannel);
		if (stored != null) {
			copyInto(copyOf(stored), out);
		}
		return ok();
	}

	public static boolean SetPirAlarmParam(long handle, NET_IN_SET_PIR_ALARM_PARAM in, NET_OUT_SET_PIR_ALARM_PARAM out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		NET_OUT_GET_PIR_ALARM_PARAM kept = new NET_OUT_GET_PIR_ALARM_PARAM();
		kept.stPirAlarmInfoEx = in.stPirAlarmInfoEx;
		if (in.stPirAlarmInfoEx != null && in.stPirAlarmInfoEx.length > 0) {
			kept.stPirAlarmInfo = in.stPirAlarmInfoEx[0];
		}
		store("pir:" + in.nChannel, kept);
		return ok();
	}

	public static boolean GetLensInfo(long handle, NET_IN_GETLENSINFO in, NET_OUT_GETLENSINFO out, int timeout) {
		return valid(handle) && ok();
	}

	public static boolean AdjustRelativeLensFocus(long handle, NET_IN_ADJUSTRELATIVELENSFOCUS in, NET_OUT_ADJUSTRELATIVELENSFOCUS out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		store("lens:" + in.nChannel, in);
		return ok();
	}

	public static boolean GetRemoteLowRateWPANCaps(long handle, NET_IN_GET_REMOTELOWRATEWPAN_CAPS in, NET_OUT_GET_REMOTELOWRATEWPAN_CAPS out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.nRetChannelCount = Math.min(in.nChannelCount, out.stCaps.length);
		return ok();
	}

	public static boolean GetCoaxialSensorInfo(long handle, NET_IN_GET_COAXIAL_SENSOR_INFO in, NET_OUT_GET_COAXIAL_SENSOR_INFO out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.nRetCount = 0;
		return ok();
	}

	public static boolean GetSmartLockRegisterInfo(long handle, NET_IN_GET_SMART_LOCK_REGISTER_INFO in, NET_OUT_GET_SMART_LOCK_REGISTER_INFO out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		answer("smartlock:" + text(in.szSerialNumber), out);
		return ok();
	}

	public static boolean SetSmartLockUsername(long handle, NET_IN_SET_SMART_LOCK_USERNAME in, NET_OUT_SET_SMART_LOCK_USERNAME out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		store("smartlock-user", in);
		return ok();
	}

	public static boolean CheckCloudUpgrader(long handle, NET_IN_CHECK_CLOUD_UPGRADER in, NET_OUT_CHECK_CLOUD_UPGRADER out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		Settings s = settings();
		putBytes(out.szOldVersion, s.firmware);
		if (s.firmwareUpgrade.isEmpty() || s.firmwareUpgrade.equals(s.firmware)) {
			// no newer firmware is offered
			out.emState = 1;
			return ok();
		}
		// a regular upgrade to the offered version
		out.emState = 2;
		putBytes(out.szNewVersion, s.firmwareUpgrade);
		putBytes(out.szPackageID, "pkg-" + s.firmwareUpgrade);
		putBytes(out.szPackageURL, "http://" + s.address + "/firmware/" + s.firmwareUpgrade + ".bin");
		putBytes(out.szCheckSum, Integer.toHexString(s.firmwareUpgrade.hashCode()));
		return ok();
	}

	/** Milliseconds the stand-in takes to download, then to write, a firmware package. */
	private static final long UPGRADE_STEP_MS = 1000;
	/** When the running upgrade began (0: none since start-up) and the version it installs. */
	private static volatile long upgradeStartedAt;
	private static volatile String upgradeTarget = "";

	public static boolean ExecuteCloudUpgrader(long handle, NET_IN_EXECUTE_CLOUD_UPGRADER in, NET_OUT_EXECUTE_CLOUD_UPGRADER out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		Settings s = settings();
		String version = text(in.szNewVersion);
		// only the offered package is installed
		if (s.firmwareUpgrade.isEmpty() || !version.equals(s.firmwareUpgrade) || version.equals(s.firmware)) {
			return fail(NET_UNSUPPORTED);
		}
		upgradeTarget = version;
		upgradeStartedAt = System.currentTimeMillis();
		return ok();
	}

	public static boolean GetCloudUpgraderState(long handle, NET_IN_GET_CLOUD_UPGRADER_STATE in, NET_OUT_GET_CLOUD_UPGRADER_STATE out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		long start = upgradeStartedAt;
		if (start == 0) {
			out.emState = 0;
			out.nProgress = 0;
			return ok();
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed < UPGRADE_STEP_MS) {
			// downloading
			out.emState = 3;
			out.nProgress = (int) (elapsed * 100 / UPGRADE_STEP_MS);
		} else if (elapsed < 2 * UPGRADE_STEP_MS) {
			// writing the package
			out.emState = 5;
			out.nProgress = (int) Math.min(98, (elapsed - UPGRADE_STEP_MS) * 100 / UPGRADE_STEP_MS);
		} else {
			// done: the device runs the new version
			settings().firmware = upgradeTarget;
			out.emState = 8;
			out.nProgress = 100;
		}
		return ok();
	}

	public static long StartFindSCADA(long handle, NET_IN_SCADA_START_FIND in, NET_OUT_SCADA_START_FIND out, int timeout) {
		if (!valid(handle)) {
			return 0;
		}
		out.dwTotalCount = 0;
		long find = NEXT_HANDLE.incrementAndGet();
		FINDS.put(find, new FindState(handle, new ArrayList<>()));
		lastError = NET_NOERROR;
		return find;
	}

	public static boolean DoFindSCADA(long find, NET_IN_SCADA_DO_FIND in, NET_OUT_SCADA_DO_FIND out, int timeout) {
		if (!FINDS.containsKey(find)) {
			return fail(NET_INVALID_HANDLE);
		}
		out.nRetNum = 0;
		return ok();
	}

	public static boolean StopFindSCADA(long find) {
		return FINDS.remove(find) != null ? ok() : fail(NET_INVALID_HANDLE);
	}

	public static boolean GetSCADADeviceStatus(long handle, NET_IN_GET_SCADA_STATUS in, NET_OUT_GET_SCADA_STATUS out, int timeout) {
		if (!valid(handle)) {
			return false;
		}
		out.nDevStatusNum = 0;
		return ok();
	}
}
