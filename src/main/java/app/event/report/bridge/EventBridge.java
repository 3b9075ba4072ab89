/*
 * Implements EventTracker by turning play, talk and log calls into event beans or strings and
 * sending them through EventReporter2.sendEvent. Configuration calls (logStatus, setProperty,
 * putParam) pass their values on to EventReporter2's server and auth setters. Debug mode lives in
 * the "user_debug_mode" preference as a start timestamp, where 0 means off. setDebug writes that
 * preference and isEnabled reads it back, turning debug off once it has been on longer than
 * EventConfig.retentionMs. The context field is set only by init and read only by getSessionId, so
 * init must run before session ids are built.
 */
package app.event.report.bridge;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.analytics.EventTracker;
import app.event.report.AppContextProvider;
import app.event.report.EventConfig;
import app.event.report.EventReporter2;
import app.event.report.device.DeviceInfo;
import app.provider2.ProviderFactory;

import com.mm.android.eventcollectionmodule.JJEvent.bean.PlayResult;
import com.mm.android.eventcollectionmodule.JJEvent.bean.PlayStart;
import com.mm.android.eventcollectionmodule.JJEvent.bean.PlayStreamBegin;
import com.mm.android.eventcollectionmodule.JJEvent.bean.TalkResult;
import com.mm.android.eventcollectionmodule.JJEvent.bean.TalkStart;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.Base64Utils;
import com.mm.android.mobilecommon.utils.HexUtil;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.utils.StringUtils;

import diagnostics.MethodTrace;

public class EventBridge implements EventTracker {

	/**
	 * Assigned only by init. It is read only when getSessionId calls isPasswordSet.
	 */
	Context context;

	/**
	 * True when the "USER_PSW_HELP" preference holds a non-empty string. This decides whether the
	 * user id is part of the session hash.
	 */
	private boolean isPasswordSet(Context context) {
		MethodTrace.enter(67653);
		boolean isSet = !TextUtils.isEmpty(PreferencesHelper.getInstance(context).getString("USER_PSW_HELP"));
		MethodTrace.exit(67653);
		return isSet;
	}

	@Override
	public void recordEvent(String requestid, Object channelInfo, long startTime) {
		MethodTrace.enter(67658);
		// Elapsed milliseconds since the caller's start time. For example, a startTime 1500 ms ago
		// gives a cost of 1500.
		long cost = System.currentTimeMillis() - startTime;
		PlayStreamBegin playStreamBegin = new PlayStreamBegin();
		playStreamBegin.requestid = requestid;
		playStreamBegin.channelInfo = channelInfo;
		playStreamBegin.cost = cost;
		sendEvent(EventCollectionType.EventType.PlayStreamBegin.type, playStreamBegin.toString());
		MethodTrace.exit(67658);
	}

	@Override
	public String buildSignedUrl(String requestid, Object channelInfo, String talkProtocolOnStart, long time, boolean isOptHandleOk, String talkToChannel, String talkType, boolean isMultiChannel) {
		MethodTrace.enter(67664);
		TalkStart talkStart = new TalkStart();
		talkStart.requestid = requestid;
		talkStart.channelInfo = channelInfo;
		talkStart.networkType = NetWorkHelper.isWifiNetworkAvailable(ProviderFactory.getAppProvider().getAppContext()) ? "WIFI" : "4G";
		talkStart.time = time;
		talkStart.talkProtocolOnStart = talkProtocolOnStart;
		talkStart.talkToChannel = talkToChannel;
		talkStart.isOptHandleOk = isOptHandleOk;
		talkStart.talkType = talkType;
		talkStart.isMultiChannel = isMultiChannel;
		sendEvent(EventCollectionType.EventType.TalkStart.type, talkStart.toString());
		MethodTrace.exit(67664);
		return requestid;
	}

	@Override
	public void reportEvent(String requestid, Object channelInfo, long costTime, int code, String message) {
		MethodTrace.enter(67666);
		long currentTimeMillis = System.currentTimeMillis();
		TalkResult talkResult = new TalkResult();
		talkResult.requestid = requestid;
		talkResult.channelInfo = channelInfo;
		// The caller passes the talk's start time, so the cost is the time elapsed since then.
		talkResult.cost = currentTimeMillis - costTime;
		talkResult.time = currentTimeMillis;
		// The text message fills the code field and the numeric code fills type.
		talkResult.code = message;
		talkResult.type = code;
		sendEvent(EventCollectionType.EventType.TalkResult.type, talkResult.toString());
		MethodTrace.exit(67666);
	}

	@Override
	public void flush() {
		MethodTrace.enter(67641);
		String traceHost = "";
		String logHost = "";
		int tracePort = 0;
		int logPort = 0;
		// Entries of type "logreport" give the log host and port, and entries of type
		// "tracelogreport" give the trace host and port. A later match overwrites an earlier one.
		// A missing type leaves "" and 0.
		for (ServerInfo serverInfo : ProviderFactory.getP2PProvider().getServerInfoList()) {
			if (serverInfo.getType().equals("logreport")) {
				logHost = serverInfo.getIp();
				logPort = serverInfo.getPort();
			} else if (serverInfo.getType().equals("tracelogreport")) {
				traceHost = serverInfo.getIp();
				tracePort = serverInfo.getPort();
			}
		}
		// The log pair goes first and the trace pair second, in the parameter order of logStatus.
		ProviderFactory.getEventCollectionProvider().logStatus(logHost, logPort, traceHost, tracePort);
		MethodTrace.exit(67641);
	}

	@Override
	public boolean isEnabled() {
		MethodTrace.enter(67636);
		Context appContext = ProviderFactory.getAppProvider().getAppContext();
		long debugStartTime = PreferencesHelper.getInstance(appContext).getLong("user_debug_mode");
		// A stored start time is copied to EventConfig.lastUploadTime even when it turns out to be
		// expired below.
		if (debugStartTime != 0) {
			EventConfig.lastUploadTime = debugStartTime;
		}
		// Debug mode counts as off when it was never set or is older than retentionMs. For
		// example, with retentionMs at one hour, a start two hours ago is expired. setDebug(false)
		// then writes 0 back, so later calls return false straight away.
		if (debugStartTime == 0 || System.currentTimeMillis() - debugStartTime > EventConfig.retentionMs) {
			setDebug(false);
			MethodTrace.exit(67636);
			return false;
		}
		MethodTrace.exit(67636);
		return true;
	}

	/**
	 * Shared by all instances. Each getSessionId call increments it, so two calls in the same
	 * millisecond still hash different input.
	 */
	public static int requestSeq = 0;

	@Override
	public String getSessionId() {
		String encryptMD5 = "";
		MethodTrace.enter(67651);
		requestSeq++;
		String macAddress = null;
		try {
			macAddress = DeviceInfo.getMacAddress();
		} catch (Exception e) {
			LogUtil.e("blue", "macAddress get fail");
			macAddress = "";
		}
		// The hashed text is a fixed prefix, then the user id (only when a password is set), then
		// the MAC address, the current milliseconds and the sequence number. The MD5 bytes are
		// turned into a hex string.
		byte[] encryptMD5Bytes = StringUtils.encryptMD5(("public-cloud-request" + (isPasswordSet(context) ? Long.valueOf(ProviderFactory.getUserProvider().getUserId()) : "") + macAddress + System.currentTimeMillis() + requestSeq).getBytes());
		// If the digest comes back null, the method returns the empty string set at the start.
		if (encryptMD5Bytes != null) {
			encryptMD5 = HexUtil.bytesToHexString(encryptMD5Bytes);
		}
		MethodTrace.exit(67651);
		return encryptMD5;
	}

	@Override
	public void logStatus(String host, int port, String traceHost, int tracePort) {
		MethodTrace.enter(67643);
		// Each host is joined to its port as "host:port"; for example, host h and port 8080 give
		// "h:8080". The first pair configures the primary client and the trace pair the secondary
		// one. Missing entries from flush become ":0".
		EventReporter2.setReportServer(new StringBuffer().append(host).append(":").append(port).toString(), new StringBuffer().append(traceHost).append(":").append(tracePort).toString());
		MethodTrace.exit(67643);
	}

	@Override
	public String recordEvent(String requestid, Object channelInfo, String playProtocolOnStart, long time) {
		MethodTrace.enter(67656);
		PlayStart playStart = new PlayStart();
		playStart.requestid = requestid;
		playStart.playProtocolOnStart = playProtocolOnStart;
		playStart.time = time;
		playStart.channelInfo = channelInfo;
		playStart.networkType = NetWorkHelper.isWifiNetworkAvailable(ProviderFactory.getAppProvider().getAppContext()) ? "WIFI" : "4G";
		sendEvent(EventCollectionType.EventType.PlayStart.type, playStart.toString());
		MethodTrace.exit(67656);
		return requestid;
	}

	@Override
	public void recordEvent(String type, String object, String name) {
		EventReporter2.sendUserEvent(type, object, name);
	}

	@Override
	public void logError(String eventType, String eventContent, String errorDesc) {
		MethodTrace.enter(67674);
		EventReporter2.sendEventWithTime(eventType, eventContent, errorDesc);
		MethodTrace.exit(67674);
	}

	@Override
	public void setProperty(String key, String value) {
		MethodTrace.enter(67646);
		EventReporter2.setAuthWithMd5(key, value);
		MethodTrace.exit(67646);
	}

	/**
	 * Every bean-based event in this class goes through here. It returns once the task is queued.
	 */
	public void sendEvent(String type, String event) {
		MethodTrace.enter(67672);
		EventReporter2.sendEvent(type, event);
		MethodTrace.exit(67672);
	}

	@Override
	public void initEventCollection(Application application) {
		MethodTrace.enter(67670);
		// Reporting stays enabled unless the local data provider says event reporting is disabled.
		EventConfig.enabled = !ProviderFactory.getDmssLocalDataProvider().isEventReportDisabled();
		AppContextProvider.Builder2 builder = new AppContextProvider.Builder2(application);
		builder.setLogEnabled(false);
		// EventConfig.batchSize is used both as the cache limit and as the batch size.
		builder.setMaxCacheCount(EventConfig.batchSize);
		builder.setSendInterval(EventConfig.sendIntervalMs);
		builder.setRetentionTime(EventConfig.retentionMs);
		// The debug flag comes from the event collection provider's isEnabled. That call can also
		// reset expired debug mode.
		builder.setDebugMode(ProviderFactory.getEventCollectionProvider().isEnabled());
		builder.setBatchSize(EventConfig.batchSize);
		builder.build();
		MethodTrace.exit(67670);
	}

	@Override
	public void putParam(String key, String value) {
		MethodTrace.enter(67648);
		// Same credentials as setProperty, but sent through the plain setAuth path instead of the
		// MD5 one.
		EventReporter2.setAuth(key, value);
		MethodTrace.exit(67648);
	}

	@Override
	public void removeTag(String content) {
		String encrypt;
		MethodTrace.enter(67668);
		encrypt = content;
		// The content is Base64-encoded unless plain logging is enabled. On the encoding path a
		// null content throws a NullPointerException at getBytes. The result is sent as a
		// StreamLogInfo event.
		if (!ProviderFactory.getDmssMainProvider().isPlainLogEnabled()) {
			encrypt = Base64Utils.encrypt(content.getBytes());
		}
		sendEvent(EventCollectionType.EventType.StreamLogInfo.type, encrypt);
		MethodTrace.exit(67668);
	}

	@Override
	public void setDebug(boolean debug) {
		MethodTrace.enter(67638);
		// Stores the current time as the debug start, or 0 to turn debug off. isEnabled reads this
		// value back to decide expiry.
		PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).set("user_debug_mode", debug ? System.currentTimeMillis() : 0L);
		EventConfig.debugMode = debug;
		EventConfig.lastUploadTime = debug ? System.currentTimeMillis() : 0L;
		MethodTrace.exit(67638);
	}

	@Override
	public void init(Context context) {
		this.context = context;
	}

	@Override
	public void uninit() {
	}

	@Override
	public void setUserId(String data) {
		String encrypt;
		MethodTrace.enter(67667);
		encrypt = data;
		// Encoded the same way as removeTag, but sent as a P2PLogInfo event.
		if (!ProviderFactory.getDmssMainProvider().isPlainLogEnabled()) {
			encrypt = Base64Utils.encrypt(data.getBytes());
		}
		sendEvent(EventCollectionType.EventType.P2PLogInfo.type, encrypt);
		MethodTrace.exit(67667);
	}

	@Override
	public void clearTag(String content) {
		String encrypt;
		MethodTrace.enter(67669);
		encrypt = content;
		// Encoded the same way as removeTag, but sent as an OpenSdkLogInfo event.
		if (!ProviderFactory.getDmssMainProvider().isPlainLogEnabled()) {
			encrypt = Base64Utils.encrypt(content.getBytes());
		}
		sendEvent(EventCollectionType.EventType.OpenSdkLogInfo.type, encrypt);
		MethodTrace.exit(67669);
	}

	@Override
	public void reportTiming(String requestid, Object channelInfo, long startTime, String type, int code) {
		MethodTrace.enter(67661);
		long cost = System.currentTimeMillis() - startTime;
		PlayResult playResult = new PlayResult();
		playResult.requestid = requestid;
		playResult.channelInfo = channelInfo;
		playResult.cost = cost;
		playResult.type = type;
		// The numeric code is stored as its decimal string; for example, 0 becomes "0".
		playResult.code = String.valueOf(code);
		sendEvent(EventCollectionType.EventType.PlayResult.type, playResult.toString());
		MethodTrace.exit(67661);
	}
}
