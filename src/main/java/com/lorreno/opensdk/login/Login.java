/*
 * Wraps a login manager, a report manager and a business object behind one lazily created shared
 * instance, and turns SDK calls into their setup, device, port, handle and reporting operations.
 * Login setup sets isInitLoginMgr through init, initLoginMgr, or initNetSDK and
 * initP2PSeverAfterSDK, and either initReporterMgr overload sets isInitReportMgr. Many device,
 * port and handle methods check isInitLoginMgr and return false, 0, -1 or nothing when it is
 * unset, and the report methods check isInitReportMgr. initWithoutSrv and the no-argument
 * initReporterMgr fetch server settings through the business object on a new thread, so their
 * effect lands after they return. uninit tears the parts down in a fixed order.
 */
package com.lorreno.opensdk.login;

import android.text.TextUtils;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.INetsdkLogin;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.login.ReportManager;
import com.lorreno.opensdk.LCOpenSDK_RestApiParameter;
import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.api.RestApiConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Login {
    private static final String TAG = "LCOpenSDK Login";
    private LoginManager mLoginMgr;
    private ReportManager mReporterMgr;
    private BusinessManager mBusiness;
    private boolean isInitLoginMgr = false;
    /**
     * Volatile because the background thread in initReporterMgr() writes this flag while callers
     * on other threads read it.
     */
    private volatile boolean isInitReportMgr = false;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile Login sInstance;

    /**
     * The login and report managers come from their own getInstance calls, while each Login builds
     * its own BusinessManager and creates its business with an empty string.
     */
    private Login(){
        mLoginMgr = LoginManager.getInstance();
        mReporterMgr = ReportManager.getInstance();
        mBusiness = new BusinessManager();
        mBusiness.createBusiness("");
    }

    public static Login getInstance() {
        if (null == sInstance) {
            synchronized (Login.class) {
                // Checked again under the lock so two threads that both passed the first check
                // build only one instance.
                if (null == sInstance)
                    sInstance = new Login();
            }
        }
        return sInstance;
    }

    public static void clearInstance() {
        // Only the reference is dropped and nothing is uninitialised here, which is uninit's job;
        // the next getInstance builds a new Login with a new BusinessManager.
        sInstance = null;
    }

    /**
     * 初始化Login对象,设置P2P及汇报服务器地址
     * @param p2pHost       点对点服务器地址
     * @param p2pPort       点对点服务器端口
     * @param svrHost       汇报服务器地址
     * @param svrPort       汇报服务器端口
     * @param username
     * @param password
     * @param isReLogin
     */
    public void init(String p2pHost, int p2pPort, String svrHost, int svrPort,
                     String username, String password, boolean isReLogin){
        // The login manager is set up first; the reporter gets zero retries and a 3000 timeout,
        // and its -1 on bad host or port is not passed back by init.
        initLoginMgr(p2pHost, p2pPort, username, password, isReLogin);
        initReporterMgr(svrHost, svrPort, 0, 3000);
    }

    /**
     * 在后台线程中获取服务器配置后初始化
     */
    public void initWithoutSrv(final String username, final String pwd, final boolean isRelay) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The REST API is configured with the SDK's parameters before the business object
                // is asked for server config.
                RestApiConfig lorrenoApiConfig = LCOpenSDK_RestApiParameter.getConfig();
                mBusiness.initRestApi(lorrenoApiConfig);

                ServerInfo serverInfo = mBusiness.getServerConfig(0, "");

                // Success needs a non-null result whose code equals "OK"; anything else takes the
                // fallback branch.
                if (serverInfo != null && serverInfo.code.equals("OK")) {
                    init(serverInfo.p2pHost, serverInfo.p2pPort, serverInfo.pssHost, serverInfo.pssPort,
                            username, pwd, isRelay);
                }
                else {
                    Logger.d(TAG, "GetServerConfig failed");
                    // Fallback with empty hosts and port 0: the reporter step rejects these and
                    // logs an error, while the login manager is still handed the empty host.
                    init("", 0, "", 0, username, pwd, isRelay);
                }
            }
        });

        // The thread is not kept, so callers cannot join it and see the outcome only through the
        // init flags.
        thread.start();
    }

    public void setClientId(String clientid) {
        ReportService.setClientId(clientid);
    }

    public int initLoginMgr(String p2pHost, int p2pPort, String username, String password,
                            boolean isReLogin){
        Logger.d(TAG, "init loginMgr");
        // On failure no listener is attached and isInitLoginMgr keeps its previous value.
        if (!mLoginMgr.init(p2pHost, p2pPort, username, password, isReLogin)) {
            Logger.d(TAG, "init loginMgr failed");
            return -1;
        } else {
            // The shared LoginListener is attached only after a successful init.
            mLoginMgr.setListener(LoginListener.getInstance());
            isInitLoginMgr = true;
            return  0;
        }
    }

    public int addP2pSvr(String p2pHost, int p2pPort, String username, String password,
                            boolean isReLogin){
        Logger.d(TAG, "init loginMgr");
        // Adding a server needs an earlier successful login setup; otherwise -1 without calling
        // the manager.
        if (!isInitLoginMgr)
            return -1;
        if (!mLoginMgr.addP2pSvr(p2pHost, p2pPort, username, password, isReLogin)) {
            Logger.d(TAG, "addP2pSvr loginMgr failed");
            return -1;
        } else {
            return  0;
        }
    }

    public int initReporterMgr(String svrHost, int svrPort, int maxRetryTimes ,int responseTimeout){
        Logger.d(TAG, "init ReporterMgr");
        // Both host and port must be valid, e.g. ("", 8080) or ("host", 0) return -1 and leave any
        // existing reporter untouched.
        if ((!TextUtils.isEmpty(svrHost)) && (svrPort > 0)){
            // A reporter that is already set up is uninitialised first, so a second call replaces
            // it.
            if (isInitReportMgr)
                mReporterMgr.unInit();
            // The char cast keeps the low 16 bits of the port: 8080 stays 8080, while 70000
            // becomes 4464.
            mReporterMgr.init(svrHost, (char)svrPort, maxRetryTimes, responseTimeout);
            isInitReportMgr = true;
        } else {
            Logger.e(TAG, "init ReporterMgr failed, param illegal");
            return -1;
        }

        return 0;
    }

    public void initReporterMgr(){
        Logger.d(TAG, "initReporterMgr");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                RestApiConfig lorrenoApiConfig = LCOpenSDK_RestApiParameter.getConfig();
                mBusiness.initRestApi(lorrenoApiConfig);

                ServerInfo serverInfo = mBusiness.getServerConfig(2, "");

                // Runs only when pssHost is non-empty and no reporter exists yet, then initialises
                // the reporter from p2pHost and p2pPort with one retry and a 3000 timeout.
                if(serverInfo != null && serverInfo.code.equals("OK") && (!serverInfo.pssHost.isEmpty()) && (!isInitReportMgr)){
                    Logger.d(TAG, "Login initReporterMgr" + serverInfo.p2pHost + serverInfo.p2pPort);
                    mReporterMgr.init(serverInfo.p2pHost, (char) serverInfo.p2pPort, 1, 3000);
                    isInitReportMgr = true;
                }
                else{
                    Logger.e(TAG, "initReporterMgr failed");
                }
            }
        });

        //启动线程
        thread.start();

    }

    public void uninit(){
        // Teardown order is login manager, reporter, REST API, business object, then listener
        // subscriptions; the init flags are not reset here.
        uninitLoginMgr();
        uninitReporterMgr();

        mBusiness.uninitRestApi();
        mBusiness.destroyObject();

        LoginListener.getInstance().unSubscribeAll();
    }

    private void uninitLoginMgr(){
        mLoginMgr.unInit();
    }

    private void uninitReporterMgr(){
        mReporterMgr.unInit();
    }

    public boolean initNetSDK() {
        // Sets isInitLoginMgr without attaching a listener; initP2PSeverAfterSDK attaches
        // LoginListener on success.
        if (!mLoginMgr.initNetSDK()) {
            Logger.e(TAG, "initNetSDK failed.");
            return false;
        } else {
            isInitLoginMgr = true;
            return true;
        }
    }

    public boolean initP2PSeverAfterSDK(String p2pHost, int p2pPort, String username, String password, boolean isReLogin) {
        Logger.d(TAG, "initP2PSeverAfterSDK.");
        if (!mLoginMgr.initP2PSeverAfterSDK(p2pHost, p2pPort, username, password, isReLogin)) {
            Logger.d(TAG, "initP2PSeverAfterSDK failed");
            return false;
        } else {
            mLoginMgr.setListener(LoginListener.getInstance());

            isInitLoginMgr = true;
            return true;
        }
    }


    public void setMaxDeviceNum(int iNum){
        // Before login setup the limit is silently ignored.
        if (!isInitLoginMgr)
            return;
        mLoginMgr.setMaxDeviceNum(iNum);
    }

    public int getStreamMode(String sn, int channelNO, int streamType){
        // Without a reporter this starts the background setup and returns -1 at once; a later call
        // can succeed once that thread has finished.
        if (!isInitReportMgr){
            initReporterMgr();
            return -1;
        }
        Integer iStreamMode = new Integer(-1);
        ReportManager.getInstance().getStreamMode(sn, channelNO, streamType, iStreamMode);
        Logger.d(TAG, "getStreamMode" + iStreamMode);
        return iStreamMode;
    }

    public boolean addDevices(String devices){
        if (!isInitLoginMgr){
            return false;
        }

        // The login manager's result is returned whether or not the reporter step runs.
        boolean result = mLoginMgr.addDevices(devices);
        // The reporter gets the serial list only if it is set up at this moment; devices added
        // earlier are not sent to it later.
        if(isInitReportMgr)
        {
            String deviceJson = createReporterDeviceJson(devices);
            mReporterMgr.addDeviceInfo(deviceJson);
        }

        return result;
    }

    /**
     * Reduces the device JSON to an array of serials, e.g. [{"Sn":"A1"},{"Sn":"B2"}] becomes
     * ["A1","B2"].
     */
    private String createReporterDeviceJson(String devices){

        // A null list gives null, which is then handed to addDeviceInfo.
        if(devices == null)
        {
            Logger.d(TAG, "create ReporterDeviceJson error ");
            return null;
        }
        StringBuilder strReporter = new StringBuilder();
        strReporter.append("[");
        try{
            JSONArray array = new JSONArray(devices);
            for (int i = 0; i < array.length(); i++){
                JSONObject object = array.optJSONObject(i);
                strReporter.append("\"" + object.optString("Sn") + "\",");
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // Removes the comma left by the last entry; with no entries there is no comma and the
        // result is "[]".
        int iIndex = strReporter.lastIndexOf(",");
        if(iIndex != -1){
            strReporter.deleteCharAt(iIndex);
        }

        strReporter.append("]");

        Logger.d(TAG, "create ReporterDeviceJson " + strReporter.toString());
        return strReporter.toString();
    }

    public boolean delDevices(String devices){
        if (!isInitLoginMgr){
            return false;
        }

        return mLoginMgr.delDevices(devices);
    }

    public void delAllDevices(){
        if (!isInitLoginMgr){
            return;
        }
        mLoginMgr.delAllDevices();
    }

    public boolean disConnectAll(){
        // Returns false without calling the manager before login setup.
        return (isInitLoginMgr)?mLoginMgr.disConnectAll():false;
    }

    public boolean reConnectAll(){
        return (isInitLoginMgr)?mLoginMgr.reConnectAll():false;
    }
    public int getP2PPort(String sn, int channelNO){
        // Port 0 means login setup has not happened.
        return (isInitLoginMgr)?mLoginMgr.getP2PPort(sn, channelNO):0;
    }

    public int getP2PPort(String sn, int channelNO, int encryMode){
        int iPort = 0;
        if (isInitLoginMgr){
            Logger.d(TAG, "getP2pPort" + sn);
            iPort = mLoginMgr.getP2PPort(sn, channelNO, encryMode);
        }
        return iPort;
    }

    public int getP2PPort(String sn, int channelNO, long logPlayStep){
        int iPort = 0;
        if (isInitLoginMgr){

            // Begin and End timestamps, tagged with the play step, bracket the port request so
            // their difference gives its duration.
            Logger.d(TAG, "LOG_PLAY_STEP" + logPlayStep + "_P2P_GetUrlBegin_" + System.currentTimeMillis());
            StringBuilder strPlayInfo = new StringBuilder();
            // Builds e.g. {"Sn":"ABC","Type":1,"Port":0,"User":"","Pwd":""}, with values
            // concatenated as given.
            strPlayInfo.append("{\"Sn\":\"" + sn + "\",");
            strPlayInfo.append("\"Type\":1,");
            strPlayInfo.append("\"Port\":0,");
            strPlayInfo.append("\"User\":\"\",");
            strPlayInfo.append("\"Pwd\":\"\"}");

            Logger.d(TAG, "getP2pPort" + strPlayInfo.toString());
            // This JSON goes where the two-argument overload above passes a bare serial.
            iPort = mLoginMgr.getP2PPort(strPlayInfo.toString(), channelNO);
            Logger.d(TAG, "LOG_PLAY_STEP" + logPlayStep + "_P2P_GetUrlEnd_" + System.currentTimeMillis());
        }
        return iPort;
    }

    public long getNetSDKHandler(String sn, String username, String password, int port, long iPlayStep) {
        // A handle of 0 is returned when login setup has not happened.
        long lHandler = 0;
        if (!isInitLoginMgr) {
            Logger.d(TAG, "loginMgr has not been initialized yet.");
            return lHandler;
        }

        Logger.d(TAG, "LOG_PLAY_STEP" + iPlayStep + "_NETSDK_GetUrlBegin_" + System.currentTimeMillis());
        //{"Sn":"<sn>","Type":0,"Port":0,"User":"<user>","Pwd":"<pwd>"}
        StringBuilder strDevInfo = new StringBuilder();
        // Type 0 with the caller's credentials, unlike the Type 1 request with empty credentials
        // in the port overload.
        strDevInfo.append("{\"Sn\":\"" + sn + "\",");
        strDevInfo.append("\"Type\":0,");
        strDevInfo.append("\"Port\":0,");
        strDevInfo.append("\"User\":\"" + username + "\",");
        strDevInfo.append("\"Pwd\":\"" + password + "\"}");
        // Only the masked copy is logged, with values under the listed keys removed; the unmasked
        // string goes to the manager.
        Logger.d(TAG, "getNetSDKHandler" + LCOpenSDK_Utils.removeSensitiveOfString(strDevInfo.toString(),
                new String[]{"Pwd", "psk", "pwd", "AK", "SK"}));
        // Offline use is disabled and port fills the third argument, where the token overload
        // passes a channel number.
        lHandler = mLoginMgr.getNetSDKHandler(strDevInfo.toString(), false, port);
        Logger.d(TAG, "LOG_PLAY_STEP" + iPlayStep + "_NETSDK_GetUrlEnd_" + System.currentTimeMillis());
        return lHandler;
    }

    public long getNetSDKHandler(String jsonDecodeToken, boolean isOfflineAble, int channelNO){
        long lHandler = 0;
        if (!isInitLoginMgr) {
            Logger.e(TAG, "loginMgr not init yet!");
            return lHandler;
        }
        Logger.d(TAG, "getNetSDKHandler" + LCOpenSDK_Utils.removeSensitiveOfString(jsonDecodeToken,
                new String[]{"Pwd", "psk", "pwd", "AK", "SK"}));
        // The token string is passed on unchanged; only the log copy is masked.
        lHandler = mLoginMgr.getNetSDKHandler(jsonDecodeToken, isOfflineAble, channelNO);
        return lHandler;
    }

    public boolean reportPullStream(String sn, String token, int channelNO, int streamType, Integer iResult){
        // Returns false without reporting before the reporter is set up.
        if (!isInitReportMgr){
            return false;
        }
        Logger.d(TAG, "reportPullStream" + sn + token + channelNO + streamType + iResult);
        return mReporterMgr.reportPullStream(sn, token, channelNO, streamType, iResult);
    }

    public boolean reportStopPullStream(String sn, String token, int channelNO, int streamType){
        if (!isInitReportMgr){
            return false;
        }
        Logger.d(TAG, "reportStopPullStream");
        return mReporterMgr.reportStopPullStream(sn, token, channelNO, streamType);
    }

    public void notifyLoginResult(String jsonSp){
        // From here on, calls pass straight to the login manager without checking isInitLoginMgr.
        mLoginMgr.notifyLoginResult(jsonSp);
    }

    public void setNetSDKLogin(INetsdkLogin netsdkLogin){
        mLoginMgr.setNetSDKLogin(netsdkLogin);
    }

    public String getDevLogInfo(String sn){
        return mLoginMgr.getDevLogInfo(sn);
    }

    public int getDevState(String jsonDecodeToken, boolean isOfflineAble, byte[] lpOutBuffer, int[] lpInioutBufferSize){
        // The caller owns the output buffer and size array; both are passed through as they are.
        return mLoginMgr.getDevState(jsonDecodeToken, isOfflineAble, lpOutBuffer, lpInioutBufferSize);
    }

    public void notifyConnectionChange(){
        mLoginMgr.notifyConnectionChange();
    }

    public int getErrNo(String sn, byte[] iErrNo, int[] iErrNoLength){
        return mLoginMgr.getErrNo(sn ,iErrNo,iErrNoLength);
    }

    /**
     * 查询监控当前的链接类型
     * @param deviceId      设备ID
     * @param channel       通道号
     * @return int          链接类型
     */
    public int getLinkType(String deviceId, int channel){
        // The link type comes straight from the login manager.
        return mLoginMgr.getLinkType(deviceId, channel);
    }

    /**
     * OZ初始化
     * @param extra        设备信息的json字符串
     * @return long        底层会话
     */
    public long getNetSDKHandleByOZ(String ozId, String serialNo, String user, String pwd, int port, int channelNO, String extra) {
        return mLoginMgr.getNetSDKHandleByOZ(ozId, serialNo, user, pwd, port, channelNO, extra);
    }

    /**
     * OZ销毁
     * @param ozId        设备Id
     * @return boolean     true为销毁成功
     */
    public boolean destroyNetSDKHandleByOZ(String ozId) {
        return mLoginMgr.destroyNetSDKHandleByOZ(ozId);
    }

    /**
     * OZ断开连接
     * @param ozId        设备Id
     * @return boolean     true为连接断开成功
     */
    public boolean disConnectByDeviceId(String ozId) {
        return mLoginMgr.disConnectByDeviceId(ozId);
    }

    /**
     * OZ P2P 开始监控打开p2p通道
     * @param ozId        设备Id
     * @return boolean     true为启动P2P连接成功
     */
    public boolean startOzP2P(String ozId) {
        return mLoginMgr.startOzP2P(ozId);
    }

    public int getNetSDKHandlerByTUTK(String uid, String user,
                                      String pwd, int iPort, int iChannelNO, int iTimeOutSec, String sn) {
        // Passes the timeout in seconds and the serial straight through with no setup check.
        return mLoginMgr.getNetSDKHandlerByTUTK(uid,  user,  pwd, iPort, iChannelNO, iTimeOutSec,  sn);
    }

    /**
     * TUTK-P2P初始化
     * @param maxChannelNum        最大支持多少路视频
     * @return int                  非0失败，0成功
     */
    public int initTUTKP2P(int maxChannelNum) {
        return mLoginMgr.initTUTKP2P(maxChannelNum);
    }

    /**
     * TUTK-P2P恢复default初始值
     * @return int                  非0失败，0成功
     */
    public int uninitTUTKP2P() {
        return mLoginMgr.uninitTUTKP2P();
    }

    /**
     * TUTK-P2P日志路径
     * @param mPath        日志路径
     * @param iMaxLogSize       日志大小
     */
    public void setTUTKP2PLogPath(String mPath, int iMaxLogSize) {
        // Path and size are logged before being passed on.
        Logger.d(TAG, "setTUTKP2PLogPath path:" + mPath + ",maxSize:" + iMaxLogSize);
        mLoginMgr.setTUTKP2PLogPath(mPath, iMaxLogSize);
    }

}
