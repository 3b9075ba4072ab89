/*
 * Puts one process-wide facade over two managers: LoginManager handles device login, P2P ports and
 * NetSDK handles, while ReportManager sends stream reports. init sets up the login manager on the
 * calling thread and starts the reporter on a background thread that first fetches its server from
 * RestApi. Either initReporterMgr overload may win, and the first to finish sets isInitReportMgr.
 * Device lists added before the reporter is ready are queued in mPendingDevices and flushed by
 * markReporterReady. Most login calls return false or 0, or do nothing, until init has run, and
 * reporter calls do the same until the reporter is ready; uninit resets both flags and drops the
 * shared LoginListener.
 */
package com.cloud.saas.login;

import diagnostics.MethodTrace;

import com.cloud.saas.common.login.LoginManager;
import com.cloud.saas.common.login.ReportManager;
import com.cloud.saas.rest.RestApi;
import com.mm.android.mobilecommon.utils.LogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Login {
    private static final String tag = "LCSDK";

    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a partly built instance.
     */
    private static volatile Login sInstance;

    private LoginManager mLoginMgr;
    private ReportManager mReporterMgr;

    /**
     * Set by initLoginMgr and cleared by uninit; it gates the LoginManager calls below.
     */
    private boolean isInitLoginMgr = false;
    /**
     * Becomes true only in markReporterReady, under the mPendingDevices lock, and is read without
     * a lock by the report methods.
     */
    private volatile boolean isInitReportMgr = false;
    /**
     * Serialises both reporter init paths, so ReportManager.init runs at most once until uninit
     * resets the flag.
     */
    private final Object mReporterInitLock = new Object();
    /**
     * Keeps at most one server-config fetch thread from initReporterMgr() running at a time.
     */
    private final AtomicBoolean mReporterInitRunning = new AtomicBoolean(false);
    /**
     * Device lists passed to addDevices while the reporter is not ready; guarded by its own
     * monitor.
     */
    private final List<String> mPendingDevices = new ArrayList<String>();

    private Login() {
        MethodTrace.enter(44402);
        mLoginMgr = LoginManager.getInstance();
        mReporterMgr = ReportManager.getInstance();
        MethodTrace.exit(44402);
    }

    public static Login getInstance() {
        MethodTrace.enter(44403);
        if (sInstance == null) {
            synchronized (Login.class) {
                if (sInstance == null) {
                    sInstance = new Login();
                }
            }
        }
        MethodTrace.exit(44403);
        return sInstance;
    }

    /**
      * 功能描述: 设置client信息
      *
      * @param clientId 终端信息
     */
    public void setClientId(String clientId) {
        MethodTrace.enter(44405);
        ReportService.setClientId(clientId);
        MethodTrace.exit(44405);
    }

    /**
     * The reporter starts in the background, so reporter calls can still return false right after
     * init returns.
     */
    public void init(String localCmsIp, int localCmsUdpPort, String cloudCmsKey, String cloudCmsData) {
        MethodTrace.enter(44404);
        initLoginMgr(localCmsIp, localCmsUdpPort, cloudCmsKey, cloudCmsData);
        initReporterMgr();
        MethodTrace.exit(44404);
    }

    /**
     * Starts the reporter with a server given by the caller instead of fetching one; the port is
     * cast to char, which keeps its low 16 bits and so covers 0..65535.
     */
    public void initReporterMgr(final String serverIp, final int serverPort,
                                final int protocolType, final int timeOut) {
        MethodTrace.enter(44408);
        LogHelper.d(tag, "Login initReporterMgr", null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(44394);
                // Same check and lock as the fetching path, so only the first init to finish takes
                // effect and the later one does nothing.
                synchronized (mReporterInitLock) {
                    if (!isInitReportMgr) {
                        mReporterMgr.init(serverIp, (char)serverPort, protocolType, timeOut);
                        markReporterReady();
                    }
                }
                MethodTrace.exit(44394);
            }
        }).start();
        MethodTrace.exit(44408);
    }

    private void initLoginMgr(String localCmsIp, int localCmsUdpPort, String cloudCmsKey, String cloudCmsData) {
        MethodTrace.enter(44406);
        LogHelper.d(tag, "init loginMgr", null);
        isInitLoginMgr = true;
        mLoginMgr.init(localCmsIp, localCmsUdpPort, cloudCmsKey, cloudCmsData);
        // Registers the shared LoginListener as the manager's callback sink; after uninit clears
        // it, the next init registers a fresh instance.
        mLoginMgr.setListener(LoginListener.getInstance());
        MethodTrace.exit(44406);
    }

    private void initReporterMgr() {
        MethodTrace.enter(44407);
        // A fetch is already in flight, so return at once rather than start a second thread.
        if (!mReporterInitRunning.compareAndSet(false, true)) {
            MethodTrace.exit(44407);
            return;
        }
        LogHelper.d(tag, "init ReporterMgr", null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(44193);
                try {
                    // Blocking network fetch, kept off the caller's thread; a null result leaves
                    // the reporter uninitialised.
                    ServerInfo info = RestApi.getInstance().GetServerConfig(2);
                    synchronized (mReporterInitLock) {
                        if ((info != null) && !isInitReportMgr) {
                            LogHelper.d(tag, "initReporterMgr" + info.host + info.port, null);
                            // Uses the fetched host and port with fixed protocol and timeout
                            // arguments.
                            mReporterMgr.init(info.host, (char)info.port, 1, 3000);
                            markReporterReady();
                        }
                    }
                } finally {
                    // Reset in finally so that after a null result or an exception, a later
                    // getStreamMode or addDevices call can start a new attempt.
                    mReporterInitRunning.set(false);
                }
                MethodTrace.exit(44193);
            }
        }).start();
        MethodTrace.exit(44407);
    }

    /**
     * Runs with mReporterInitLock held, right after ReportManager.init. Setting the flag and
     * taking the snapshot happen under the lock addDevices uses, and the queued lists are sent
     * after that lock is released.
     */
    private void markReporterReady() {
        List<String> pending;
        synchronized (mPendingDevices) {
            isInitReportMgr = true;
            pending = new ArrayList<String>(mPendingDevices);
            mPendingDevices.clear();
        }
        for (String deviceIds : pending) {
            mReporterMgr.addDeviceInfo(createReporterDeviceJson(deviceIds));
        }
    }

    private void uninitLoginMgr() {
        MethodTrace.enter(44410);
        mLoginMgr.unInit();
        MethodTrace.exit(44410);
    }

    private void uninitReporterMgr() {
        MethodTrace.enter(44411);
        mReporterMgr.unInit();
        MethodTrace.exit(44411);
    }

    /**
     * Needs the reporter: if it is not ready, this starts a background init and returns -1 at once
     * without waiting.
     */
    public int getStreamMode(String meid, int channlId, int streamType) {
        MethodTrace.enter(44412);
        if (!isInitReportMgr) {
            initReporterMgr();
            MethodTrace.exit(44412);
            return -1;
        }
        Integer streamMode = new Integer(-1);
        ReportManager.getInstance().getStreamMode(meid, channlId, streamType, streamMode);
        LogHelper.d(tag, "getStreamMode" + streamMode, null);
        MethodTrace.exit(44412);
        return streamMode.intValue();
    }

    /**
     * Ignored before init, since the login manager has not been set up.
     */
    public void setMaxDeviceNum(int maxNum) {
        MethodTrace.enter(44413);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44413);
            return;
        }
        mLoginMgr.setMaxDeviceNum(maxNum);
        MethodTrace.exit(44413);
    }

    /**
     * Returns LoginManager's result; the reporter step below never changes it.
     */
    public boolean addDevices(String deviceIds) {
        MethodTrace.enter(44414);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44414);
            return false;
        }
        boolean result = mLoginMgr.addDevices(deviceIds);
        // If the reporter is not ready, these devices are kept and sent to it once its init
        // completes.
        synchronized (mPendingDevices) {
            // Checked under the lock markReporterReady uses to set the flag, so a list is either
            // queued before the flush snapshot or sent directly below, and none is lost between
            // the two.
            if (!isInitReportMgr) {
                mPendingDevices.add(deviceIds);
                // Each queued add also asks for a reporter init; the running flag turns repeat
                // calls into an immediate return.
                initReporterMgr();
                MethodTrace.exit(44414);
                return result;
            }
        }
        // The reporter gets only the serial numbers, extracted by createReporterDeviceJson.
        mReporterMgr.addDeviceInfo(createReporterDeviceJson(deviceIds));
        MethodTrace.exit(44414);
        return result;
    }

    public boolean delDevices(String deviceIds) {
        MethodTrace.enter(44415);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44415);
            return false;
        }
        boolean result = mLoginMgr.delDevices(deviceIds);
        MethodTrace.exit(44415);
        return result;
    }

    public void delAllDevices() {
        MethodTrace.enter(44416);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44416);
            return;
        }
        mLoginMgr.delAllDevices();
        MethodTrace.exit(44416);
    }

    public boolean disConnectAll() {
        MethodTrace.enter(44417);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44417);
            return false;
        }
        boolean result = mLoginMgr.disConnectAll();
        MethodTrace.exit(44417);
        return result;
    }

    public boolean reConnectAll() {
        MethodTrace.enter(44418);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44418);
            return false;
        }
        boolean result = mLoginMgr.reConnectAll();
        MethodTrace.exit(44418);
        return result;
    }

    /**
     * Each getP2PPort variant returns 0 before init.
     */
    public int getP2PPort(String deviceId, int channel) {
        MethodTrace.enter(44419);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44419);
            return 0;
        }
        LogHelper.d(tag, "Login getP2pPort" + deviceId, null);
        int port = mLoginMgr.getP2PPort(deviceId, channel);
        MethodTrace.exit(44419);
        return port;
    }

    public int getP2PPort(String deviceId, int channel, int type) {
        MethodTrace.enter(44420);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44420);
            return 0;
        }
        LogHelper.d(tag, "Login getP2pPort" + deviceId, null);
        int port = mLoginMgr.getP2PPort(deviceId, channel, type);
        MethodTrace.exit(44420);
        return port;
    }

    /**
     * Instead of the raw id, this variant sends LoginManager a JSON descriptor with Type 1, port
     * 554 and empty credentials, and logs start and end times under the trace id. For meid X the
     * text is {"Sn":"X","Type":1,"Port":554,"User":"","Pwd":""}.
     */
    public int getP2PPort(String meid, int channel, long traceId) {
        MethodTrace.enter(44421);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44421);
            return 0;
        }
        LogHelper.d("LOG_PLAY_STEP", traceId + "_P2P_GetUrlBegin_" + System.currentTimeMillis(), null);
        StringBuilder mSBJson = new StringBuilder();
        mSBJson.append("{\"Sn\":\"" + meid + "\",");
        mSBJson.append("\"Type\":1,");
        mSBJson.append("\"Port\":554,");
        mSBJson.append("\"User\":\"\",");
        mSBJson.append("\"Pwd\":\"\"}");
        LogHelper.d(tag, "getP2pPort" + mSBJson.toString(), null);
        int port = mLoginMgr.getP2PPort(mSBJson.toString(), channel);
        LogHelper.d("LOG_PLAY_STEP", traceId + "_P2P_GetUrlEnd_" + System.currentTimeMillis(), null);
        MethodTrace.exit(44421);
        return port;
    }

    public long getNetSDKHandler(String meid, int channel) {
        MethodTrace.enter(44422);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44422);
            return 0L;
        }
        LogHelper.d(tag, "Login getNetSDKHandler" + meid, null);
        long handler = mLoginMgr.getNetSDKHandler(meid, channel);
        MethodTrace.exit(44422);
        return handler;
    }

    /**
     * Same pattern as the traceId getP2PPort, but with Type 0, port 37777 and the caller's
     * credentials.
     */
    public long getNetSDKHandler(String meid, String username, String password, int channel, long traceId) {
        MethodTrace.enter(44423);
        if (!isInitLoginMgr) {
            MethodTrace.exit(44423);
            return 0L;
        }
        LogHelper.d("LOG_PLAY_STEP", traceId + "_NETSDK_GetUrlBegin_" + System.currentTimeMillis(), null);
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append("{\"Sn\":\"" + meid + "\",");
        mStringBuilder.append("\"Type\":0,");
        mStringBuilder.append("\"Port\":37777,");
        // credentials are escaped so quotes or backslashes keep the JSON valid
        mStringBuilder.append("\"User\":" + JSONObject.quote(username) + ",");
        mStringBuilder.append("\"Pwd\":" + JSONObject.quote(password) + "}");
        // the password is kept out of the log
        LogHelper.d(tag, "getNetSDKHandler" + meid + " " + username, null);
        long handler = mLoginMgr.getNetSDKHandler(mStringBuilder.toString(), channel);
        LogHelper.d("LOG_PLAY_STEP", traceId + "_NETSDK_GetUrlEnd_" + System.currentTimeMillis(), null);
        MethodTrace.exit(44423);
        return handler;
    }

    /**
     * Reporter calls return false until the reporter is ready; unlike getStreamMode, they do not
     * start an init.
     */
    public boolean reportPullStream(String clientId,String meid, int channel, int streamMode,
                                    Integer playSeq) {
        MethodTrace.enter(44424);
        if (!isInitReportMgr) {
            MethodTrace.exit(44424);
            return false;
        }
        LogHelper.d(tag, "Login reportPullStream" + clientId + meid + channel +streamMode + playSeq,
                null);
        boolean result = mReporterMgr.reportPullStream(clientId,meid, channel, streamMode, playSeq);
        MethodTrace.exit(44424);
        return result;
    }

    public boolean reportStopPullStream(String clientId,String meid, int channel, int stream) {
        MethodTrace.enter(44425);
        if (!isInitReportMgr) {
            MethodTrace.exit(44425);
            return false;
        }
        LogHelper.d(tag, "Login reportStopPullStream", null);
        boolean result = mReporterMgr.reportStopPullStream(clientId,meid, channel, stream);
        MethodTrace.exit(44425);
        return result;
    }

    /**
     * Reduces an addDevices list to a JSON array of its Sn values, so [{"Sn":"A"},{"Sn":"B"}]
     * becomes ["A","B"]. Null input returns null, and an empty array or text that does not parse
     * as an array gives [].
     */
    private String createReporterDeviceJson(String info) {
        MethodTrace.enter(44426);
        if (info == null) {
            LogHelper.d(tag, "create ReporterDeviceJson error ", null);
            MethodTrace.exit(44426);
            return null;
        }

        StringBuilder devJson = new StringBuilder();
        devJson.append("[");
        try {
            JSONArray array = new JSONArray(info);
            for (int i = 0; i < array.length(); i++) {
                devJson.append("\"" + array.optJSONObject(i).optString("Sn") + "\",");
            }
        } catch (JSONException e) {
            // A parse failure keeps whatever was appended so far and still yields a closed array.
            e.printStackTrace();
        }
        // Drops the comma after the last serial; with no elements there is none, and index is -1.
        int index = devJson.lastIndexOf(",");
        if (index != -1) {
            devJson.deleteCharAt(index);
        }
        devJson.append("]");
        LogHelper.d(tag, "create ReporterDeviceJson " + devJson.toString(), null);
        MethodTrace.exit(44426);
        return devJson.toString();
    }

    public int getErrNo(String deviceId){
        MethodTrace.enter(44427);
        int nErrorNo = mLoginMgr.getErrNo(deviceId);
        MethodTrace.exit(44427);
        return nErrorNo;
    }

    public int getDevState(String deviceId){
        MethodTrace.enter(44428);
        int nState = mLoginMgr.getDevState(deviceId);
        MethodTrace.exit(44428);
        return nState;
    }

    public String getDevLogInfo(String deviceId){
        MethodTrace.enter(44429);
        String logInfo = mLoginMgr.getDevLogInfo(deviceId);
        MethodTrace.exit(44429);
        return logInfo;
    }

    /**
     * The login flag is cleared before teardown. The reporter flag and the queue are reset
     * together under the pending-devices lock, so a later init starts with an empty queue.
     */
    public void uninit() {
        MethodTrace.enter(44409);
        isInitLoginMgr = false;
        uninitLoginMgr();
        synchronized (mPendingDevices) {
            isInitReportMgr = false;
            mPendingDevices.clear();
        }
        uninitReporterMgr();
        // Observers registered on the dropped listener are not carried over to the instance that
        // the next init creates.
        LoginListener.clearInstance();
        MethodTrace.exit(44409);
    }
}
