/*
 * Exposes the login and connection layer as a lazily created singleton that forwards almost every
 * instance call to the shared Login object. Address resolution, DNS, MTU probing and the
 * two-argument addDevices go to LoginManager instead, and setListener goes to LoginListener. Each
 * forwarding method opens a MethodTrace section with its own ID, logs its name and most arguments
 * through Logger, delegates, closes the section and normally returns the delegate's result
 * unchanged. The only state kept here is the Login reference captured at construction and
 * mIsRelay, which the three P2P server setup methods record and isRelay reads. Loading this class
 * first runs Loader's static setup through Loader.init.
 */
package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.listener.LoginListenerAdapter;
import com.lorreno.opensdk.listener.NetsdkLoginAdapt;
import com.lorreno.opensdk.login.Login;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.utils.Utils;

public class LCOpenSDK_LoginManager
{
    public static final String TAG = "LCOpenSDK_LoginManager";
    /**
     * Volatile so a thread passing the unsynchronised null check in getInstance sees a fully
     * constructed instance published by another thread.
     */
    private static volatile LCOpenSDK_LoginManager sInstance;
    private Login mLogin;
    /**
     * Last value passed by addP2pSvr, initP2PSeverAfterSDK or initP2pSvrWithHost, whichever ran
     * most recently; false until one of them is called.
     */
    private boolean mIsRelay;
    
    static
    {
        // Calling a static method of Loader forces its static initializer to run first, so the
        // native libraries are loaded and ClientEnvironment is set up before any method here can
        // delegate.
        MethodTrace.begin(43182);
        Loader.init();
        MethodTrace.end(43182);
    }
    
    private LCOpenSDK_LoginManager()
    {
        // Private so instances come only from getInstance; the Login reference fetched here is
        // kept for the life of this wrapper.
        MethodTrace.begin(43140);
        Logger.d(TAG, "new LCOpenSDK_LoginManager");
        mLogin = Login.getInstance();
        MethodTrace.end(43140);
    }
    
    /**
     * 功能描述：地址转换ip
     * @param domain 域名
     * @param isIPv6 是否IPv6地址
     * @return ip地址
     */
    public static String address2IpEx(String domain, boolean isIPv6, String preferredIpStack, int timeoutMs) {
        MethodTrace.begin(43181);
        Logger.d(TAG, "address2IpEx domain:" + domain);
        // Static and independent of the singleton, so it can be called before getInstance; the
        // resolved address is returned exactly as LoginManager gives it.
        String ip = LoginManager.address2IpEx(domain, isIPv6, preferredIpStack, timeoutMs);
        MethodTrace.end(43181);
        return ip;
    }
    
    public static void clearInstance() {
        MethodTrace.begin(43142);
        // Drops both this wrapper and the Login singleton; the next getInstance constructs a new
        // wrapper, whose constructor calls Login.getInstance() again.
        sInstance = null;
        Login.clearInstance();
        MethodTrace.end(43142);
    }
    
    public static LCOpenSDK_LoginManager getInstance() {
        MethodTrace.begin(43141);
        // 加同步锁保证单例
        if (sInstance == null) {
            try {
                // The lock is taken on Login.class; the second null check inside it stops two
                // threads that both saw null from each constructing an instance.
                synchronized (Login.class) {
                    if (sInstance == null) {
                        sInstance = new LCOpenSDK_LoginManager();
                    }
                }
            } catch (Throwable e) {
                // Caught only to close the trace section so begin and end stay paired; the same
                // Throwable is rethrown unchanged.
                MethodTrace.end(43141);
                throw e;
            }
        }
        // The volatile field is read once into a local, so the traced exit and the return use the
        // same value.
        LCOpenSDK_LoginManager instance = sInstance;
        MethodTrace.end(43141);
        return instance;
    }
    
    /**
     * 功能描述：设置域名解析dns服务器
     * @param dnsServer dns服务器
     * @param timeoutMs 超时时间，单位ms
     * @return 成功返回true，失败返回false
     */
    public static boolean setCustomDNS(String dnsServer, int timeoutMs) {
        MethodTrace.begin(43179);
        Logger.d(TAG, "setCustomDNS dns:" + dnsServer + ",timeoutMs:" + timeoutMs);
        // Returns whatever LoginManager reports; nothing is stored here.
        boolean ret = LoginManager.setCustomDNS(dnsServer, timeoutMs);
        MethodTrace.end(43179);
        return ret;
    }
    
    
    /**
     * 功能描述：获取建议MTU值
     * @param ipAddress
     * @param port
     * @param timeout 超时时间
     * @return 建议MTU值
     */
    public static int testMtu(String ipAddress, int port, int timeout) {
        MethodTrace.begin(43180);
        Logger.d(TAG,  "testMtu name:" + ipAddress + ",port:" + port + ",timeout:" + timeout);
        // The suggested MTU comes straight from LoginManager.testMtu; this method adds no checks
        // on address, port or timeout.
        int ret = LoginManager.testMtu(ipAddress, port, timeout);
        MethodTrace.end(43180);
        return ret;
    }
    
    /**
     * 功能描述：添加设备.
     * @param  devcies json格式的设备列表
     * @return 成功返回true，失败返回false
     */
    public boolean addDevices(String devcies) {
        MethodTrace.begin(43151);
        // The device list itself is not written to the log.
        Logger.d(TAG, "addDevices:[" + "]");
        
        /*----------入参判空----------*/
        if (Utils.checkNUll(devcies)) {
            Logger.d(TAG, "addDevices error! param is null");
            MethodTrace.end(43151);
            return false;
        }
        boolean ret = mLogin.addDevices(devcies);
        MethodTrace.end(43151);
        return ret;
    }
    
    /**
     * 功能描述：检查服务配置后添加设备列表.
     * @param userName 用于检查服务配置
     * @param devices 设备列表,json格式
     * @return 成功返回true，失败返回false
     * 
     */
    public boolean addDevices(String userName, String devices) {
        MethodTrace.begin(43152);
        Logger.d(TAG, "addDevices:[" + "]");
        boolean ret;
        // userName is used only for RunnableRest.checkServerConfig; if that fails, nothing is
        // added and false is returned. Otherwise the devices are added through
        // LoginManager.getInstance() rather than mLogin.
        if (!RunnableRest.checkServerConfig(userName)) {
            Logger.e(TAG, "get serverConfig failed");
            ret = false;
        } else {
            ret = LoginManager.getInstance().addDevices(devices);
        }
        MethodTrace.end(43152);
        return ret;
    }
    
    
    /**
     * 功能描述: 添加P2P服务器信息
     * @param memberName P2P服务器地址
     * @param strServer P2P服务器端口
     * @param strRelayServer 用户名
     * @param relaySrvName 密码
     * @param isLanOnly 是否使用中转
     * @return 0成功，其它失败
     */
    public int addP2pSvr(String memberName, int strServer, String strRelayServer, String relaySrvName, boolean isLanOnly) {
        MethodTrace.begin(43148);
        Logger.d(TAG, "addP2pSvr host:" + memberName + ",port:" + strServer 
                + ",user:" + strRelayServer + ",isRelay:" + isLanOnly);
        // The flag is recorded before delegating, so isRelay reports it even when the call returns
        // a failure code.
        mIsRelay = isLanOnly;
        int ret = mLogin.addP2pSvr(memberName, strServer, strRelayServer, relaySrvName, isLanOnly);
        MethodTrace.end(43148);
        return ret;
    }
    
    /**
     * 功能描述：释放资源.
     */
    public void unInit() {
        MethodTrace.begin(43149);
        Logger.d(TAG, "unInit");
        mLogin.uninit();
        MethodTrace.end(43149);
    }
    
    /**
     * 功能描述：不设置服务器时的初始化
     * @param userName 用户名
     * @param accessToken 用户密码或accessToken
     * @param isRelay 是否使用转发服务器
     * @return 固定返回0
     */
    public int initComponentWithP2pUserName(String userName, String accessToken, boolean isRelay) {
        MethodTrace.begin(43143);
        Logger.d(TAG, "initComponentWithP2pUserName user:" + userName + ",isRelay:" + isRelay);
        // Any outcome of initWithoutSrv is not passed on, and mIsRelay is not updated here, so
        // isRelay keeps its earlier value.
        mLogin.initWithoutSrv(userName, accessToken, isRelay);
        MethodTrace.end(43143);
        return 0;
    }
    
    
    /**
     * 功能描述：SDK初始化
     * @return 成功返回true，失败返回false
     */
    public boolean initNetSDK() {
        MethodTrace.begin(43147);
        Logger.d(TAG, "initNetSDK");
        boolean ret = mLogin.initNetSDK();
        MethodTrace.end(43147);
        return ret;
    }
    
    /**
     * 功能描述：在InitNetSDK完成后初始化p2p server
     * @param host p2pServer的域名
     * @param port p2pserver的端口
     * @param memberName 用户名
     * @param user 密码
     * @param isRelay 是否使用中转服务器
     * @return 成功返回true，失败返回false
     */
    public boolean initP2PSeverAfterSDK(String host, int port, String memberName, String user, boolean isRelay) {
        MethodTrace.begin(43146);
        Logger.d(TAG, "InitP2PSeverAfterSDK" + host + port + memberName + isRelay);
        // Recorded before the call, as in addP2pSvr, so a failed setup still changes isRelay.
        mIsRelay = isRelay;
        boolean ret = mLogin.initP2PSeverAfterSDK(host, port, memberName, user, isRelay);
        MethodTrace.end(43146);
        return ret;
    }
    
    /**
     * 功能描述：设置P2P服务器
     * @param host 服务器地址(IP或域名)
     * @param port 服务器端口
     * @param memberName 用户名
     * @param user 密码
     * @param isRelay 是否使用中转服务器
     * @return 0表示成功，其它表示失败
     */
    public int initP2pSvrWithHost(String host, int port, String memberName, String user, boolean isRelay) {
        MethodTrace.begin(43144);
        Logger.d(TAG, "initP2pSvrWithHost host:" + host + ",port:" + port + ",user:" + memberName + ",isRelay:" + isRelay);
        // Same ordering as the other setup methods: the flag is stored first, then initLoginMgr
        // runs and its code is returned unchanged.
        mIsRelay = isRelay;
        int ret = mLogin.initLoginMgr(host, port, memberName, user, isRelay);
        MethodTrace.end(43144);
        return ret;
    }
    
    /**
     * 功能描述：设置上报服务器
     * @param reporterSvrIp 上报服务器地址
     * @param port 上报服务器端口
     * @param expiredSec 协议类型
     * @param connTimeout 超时时间
     * @return 0表示成功,其它表示失败
     */
    public int initReporterSvrWithHost(String reporterSvrIp, int port, int expiredSec, int connTimeout) {
        MethodTrace.begin(43145);
        Logger.d(TAG, "initReporterSvrWithHost host:" + reporterSvrIp + ",port:" + port 
                + ",protocolType:" + expiredSec + ",timeout:" + connTimeout);
        // Arguments are passed to initReporterMgr in the same order; mIsRelay is unaffected.
        int ret = mLogin.initReporterMgr(reporterSvrIp, port, expiredSec, connTimeout);
        MethodTrace.end(43145);
        return ret;
    }
    
    /**
     * Not traced or logged; it reads only the cached flag and makes no call into Login.
     */
    public boolean isRelay() {
        return mIsRelay;
    }
    
    /**
     * 功能描述：网络状态有变化时通知SDK
     */
    public void notifyConnectionChange() {
        MethodTrace.begin(43169);
        Logger.d(TAG, "notifyConnectionChange");
        mLogin.notifyConnectionChange();
        MethodTrace.end(43169);
    }
    
    /**
     * 功能描述：通知登录结果
     * @param sn 登录结果
     */
    public void notifyLoginResult(String sn) {
        MethodTrace.begin(43168);
        Logger.d(TAG, "notifyLoginResult result:" + sn);
        mLogin.notifyLoginResult(sn);
        MethodTrace.end(43168);
    }
    
    /**
     * 功能描述：重连所有设备
     * @return TRUE-成功，FALSE-失败
     */
    public boolean reConnectAll() {
        MethodTrace.begin(43156);
        Logger.d(TAG, "reConnectAll");
        boolean ret = mLogin.reConnectAll();
        MethodTrace.end(43156);
        return ret;
    }
    
    /**
     * 功能描述：断开所有连接
     * @return TRUE-成功，FALSE-失败
     */
    public boolean disConnectAll() {
        MethodTrace.begin(43155);
        Logger.d(TAG, "disConnectAll");
        boolean ret = mLogin.disConnectAll();
        MethodTrace.end(43155);
        return ret;
    }
    
    /**
     * 功能描述：删除所有设备.
     */
    public void delAllDevices() {
        MethodTrace.begin(43154);
        Logger.d(TAG, "delAllDevices");
        mLogin.delAllDevices();
        MethodTrace.end(43154);
    }
    
    /**
     * 功能描述：删除设备.
     * @param user json格式的设备内容
     * @return 成功返回true，失败返回false
     */
    public boolean delDevices(String user) {
        MethodTrace.begin(43153);
        Logger.d(TAG, "delDevices");
        boolean ret = mLogin.delDevices(user);
        MethodTrace.end(43153);
        return ret;
    }
    
    /**
     * 功能描述：设置最大设备数
     */
    public void setMaxDeviceNum(int maxDeviceNum) {
        MethodTrace.begin(43150);
        Logger.d(TAG, "setMaxDeviceNum:" + maxDeviceNum);
        mLogin.setMaxDeviceNum(maxDeviceNum);
        MethodTrace.end(43150);
    }
    
    /**
     * 功能描述：获取设备的NETSDK句柄
     * @param deviceId 设备序列号
     * @param isUseCache  是否可以使用缓存的句柄，true表示使用缓存
     * @param nTimeout 超时时间
     * @return NETSDK句柄
     */
    public long getNetSDKHandler(String deviceId, boolean isUseCache, int nTimeout)
    {
        MethodTrace.begin(43157);
        Logger.d(TAG, "getNetSDKHandler, isUseCache：" + isUseCache);
        // The handle is returned exactly as Login gives it; deviceId is not logged.
        long handle = mLogin.getNetSDKHandler(deviceId, isUseCache, nTimeout);
        MethodTrace.end(43157);
        return handle;
    }

    
    /**
     * 功能描述：通过OZ获取NETSDK句柄
     * @param deviceId 设备序号
     * @param usr 设备ID
     * @param pwd 用户名
     * @param sdkParam 密码
     * @param streamType 端口
     * @param nTimeout 超时时间
     * @param connParam 连接参数
     * @return NETSDK句柄
     */
    public long getNetSDKHandleByOZ(String deviceId, String usr, String pwd, String sdkParam, int streamType, int nTimeout, String connParam)
    {
        MethodTrace.begin(43172);
        Logger.d(TAG, "getNetSDKHandleByOZ devSeq:" + deviceId + ",devId:" + usr + ",user:" + pwd + ",port:" + streamType + ",timeout:" + nTimeout);
        long handle = mLogin.getNetSDKHandleByOZ(deviceId, usr, pwd, sdkParam, streamType, nTimeout, connParam);
        MethodTrace.end(43172);
        return handle;
    }

    
    /**
     * 功能描述：销毁通过OZ获取的NETSDK句柄
     * @param deviceId 设备序列号
     * @return TRUE-成功，FALSE-失败
     */
    public boolean destroyNetSDKHandleByOZ(String deviceId)
    {
        MethodTrace.begin(43171);
        Logger.d(TAG, "destroyNetSDKHandleByOZ deviceId:" + deviceId);
        boolean ret = mLogin.destroyNetSDKHandleByOZ(deviceId);
        MethodTrace.end(43171);
        return ret;
    }

    
    /**
     * 功能描述：启动OZ P2P
     * @param filePath 路径
     * @return TRUE-成功
     */
    public boolean startOzP2P(String filePath)
    {
        MethodTrace.begin(43170);
        Logger.d(TAG, "startOzP2P path:" + filePath);
        boolean ret = mLogin.startOzP2P(filePath);
        MethodTrace.end(43170);
        return ret;
    }

    
    /**
     * 功能描述：获取NETSDK连接错误信息
     * @param iFlowHandle 设备序列号
     * @return 错误码
     */
    public int getErrNo(String iFlowHandle) {
        MethodTrace.begin(43162);
        Logger.d(TAG, "getErrNo sn:" + iFlowHandle);
        // A 5-byte scratch buffer with its length set to 5 is handed to Login, and its contents
        // are discarded. Only the error code reaches the caller, who needs the three-argument
        // overload to read the output.
        byte []sn = new byte[5];
        int[]snLen = new int[1];
        snLen[0] = 5;
        int errNo = mLogin.getErrNo(iFlowHandle, sn, snLen);
        MethodTrace.end(43162);
        return errNo;
    }
    
    /**
     * 功能描述：获取NETSDK连接错误信息
     * @param iFlowHandle 设备序列号
     * @param sn 输出缓冲区
     * @param snLen 输出缓冲区长度
     * @return 错误码
     */
    public int getErrNo(String iFlowHandle, byte[] sn, int[] snLen)
    {
        MethodTrace.begin(43163);
        Logger.d(TAG, "getErrNo sn:" + iFlowHandle);
        int errNo = mLogin.getErrNo(iFlowHandle, sn, snLen);
        MethodTrace.end(43163);
        return errNo;
    }

    /**
     * 功能描述：获取设备状态
     * @param flowHandle 设备sn
     * @param sn 输出缓冲区
     * @param snLen 输出缓冲区长度
     * @return 状态值
     */
    public int getDevState(String flowHandle, byte[] sn, int[] snLen)
    {
        MethodTrace.begin(43164);
        Logger.d(TAG, "getDevState sn:" + flowHandle);
        // Passes false for the flag, so this matches calling the four-argument overload with false
        // apart from the trace ID.
        int state = mLogin.getDevState(flowHandle, false, sn, snLen);
        MethodTrace.end(43164);
        return state;
    }

    public int getDevState(String flowHandle, boolean isp2p, byte[] sn, int[] snLen)
    {
        MethodTrace.begin(43165);
        Logger.d(TAG, "getDevState sn:" + flowHandle + ", isQueryCache:" + isp2p);
        // The flag is forwarded unchanged along with the caller's buffer and length array.
        int state = mLogin.getDevState(flowHandle, isp2p, sn, snLen);
        MethodTrace.end(43165);
        return state;
    }

    
    /**
     * 功能描述：sdk内部日志信息
     * @param sn 设备sn
     * @return 日志信息
     */
    public String getDevLogInfo(String sn)
    {
        MethodTrace.begin(43166);
        Logger.d(TAG, "getDevLogInfo sn:" + sn);
        String info = mLogin.getDevLogInfo(sn);
        MethodTrace.end(43166);
        return info;
    }

    
    /**
     * 功能描述：设置NetSDK登录回调
     * @param login 登录回调
     */
    public void setNetSDKLogin(LCOpenSDK_NetsdkLogin login)
    {
        MethodTrace.begin(43167);
        Logger.d(TAG, "setNetSDKLogin");
        // The caller's object is not registered directly; a new NetsdkLoginAdapt wrapping it is
        // created on each call and passed to Login.
        NetsdkLoginAdapt proxy = new NetsdkLoginAdapt(login);
        mLogin.setNetSDKLogin(proxy);
        MethodTrace.end(43167);
    }
    
    
    /**
     * 功能描述：获取P2P端口
     * @param devJSON 设备信息，json格式
     * @param mintime 超时时间
     * @return 端口
     */
    public int getP2PPort(String devJSON, int mintime) {
        MethodTrace.begin(43160);
        Logger.d(TAG, "getP2PPort devJson[], timeout:" + mintime);
        // The device JSON is kept out of the log; only the timeout is written.
        int port = mLogin.getP2PPort(devJSON, mintime);
        MethodTrace.end(43160);
        return port;
    }
    
    
    /**
     * 功能描述：获取P2P端口
     * @param sn 设备sn
     * @param port 端口
     * @param mintime 超时时间
     * @return 端口
     */
    public int getP2PPort(String sn, int port, int mintime) {
        MethodTrace.begin(43161);
        Logger.d(TAG, "getP2PPort sn:" + sn + ", port:" + port + ", timeout:" + mintime);
        int p2pPort = mLogin.getP2PPort(sn, port, mintime);
        MethodTrace.end(43161);
        return p2pPort;
    }
    
    
    /**
     * 功能描述：设置clientID
     * @param clientID 客户端ID
     */
    public void setClientId(String clientID)
    {
        MethodTrace.begin(43159);
        Logger.d(TAG, "setClientId" + clientID);
        mLogin.setClientId(clientID);
        MethodTrace.end(43159);
    }
    
    /**
     * 功能描述：设置登录回调监听.
     * @param loginListener 登录状态回调监听.
     */
    public void setListener(final LCOpenSDK_LoginListener  loginListener) {
        MethodTrace.begin(43158);
        Logger.d(TAG, "setListener");
        // Registration goes through the LoginListener singleton, not mLogin, and each call
        // subscribes a newly built adapter around the given listener.
        LoginListenerAdapter listener = new LoginListenerAdapter(loginListener);
        LoginListener.getInstance().subscribe(listener , "");
        MethodTrace.end(43158);
    }

    
    /**
     * 功能描述：初始化TUTK P2P
     * @param maxConnectionAllowed 最大连接数
     * @return 结果码
     */
    public int initTUTKP2P(final int maxConnectionAllowed) {
        MethodTrace.begin(43174);
        Logger.d(TAG, "initTUTKP2P maxConnectionAllowed:" + maxConnectionAllowed);
        int ret = mLogin.initTUTKP2P(maxConnectionAllowed);
        MethodTrace.end(43174);
        return ret;
    }
    
    /**
     * 功能描述：反初始化TUTK P2P
     */
    public int uninitTUTKP2P() {
        MethodTrace.begin(43175);
        Logger.d(TAG, "uninitTUTKP2P.");
        int ret = mLogin.uninitTUTKP2P();
        MethodTrace.end(43175);
        return ret;
    }
    
    /**
     * 功能描述：通过TUTK P2P获取NETSDK句柄
     * @param SDKParam 设备uid
     * @param UID 用户名
     * @param passWorld 密码
     * @param maxRetry 本地端口
     * @param channelEnableTimeout 远端端口
     * @param eachTryTimeout 超时时间
     * @param extern 扩展参数
     * @return NETSDK句柄
     */
    public long getNetSDKHandlerByTUTK(
            String SDKParam, 
            String UID, 
            String passWorld, 
            int maxRetry, 
            int channelEnableTimeout, 
            int eachTryTimeout, 
            String extern) 
    {
        MethodTrace.begin(43176);
        Logger.d(TAG, "getNetSDKHandlerByTUTK uid:" + SDKParam + ",username:" + UID  + ",localPort:" 
                + maxRetry + ",remotePort:" + channelEnableTimeout + ",timeout:" + eachTryTimeout);
        // The seven arguments are forwarded in the order received.
        long handle = mLogin.getNetSDKHandlerByTUTK(SDKParam, UID, passWorld, maxRetry, channelEnableTimeout, eachTryTimeout, extern);
        MethodTrace.end(43176);
        return handle;
    }

    public int getLinkType(String deviceId, int p2pLinkType) {
        MethodTrace.begin(43178);
        Logger.d(TAG, "getLinkType devId:" + deviceId + ",port:" + p2pLinkType);
        // Both arguments go to Login unchanged and its link type is returned as is.
        int linkType = mLogin.getLinkType(deviceId, p2pLinkType);
        MethodTrace.end(43178);
        return linkType;
    }


    public void setTUTKP2PLogPath(final String rootPath, final int fileSize) {
        MethodTrace.begin(43177);
        Logger.d(TAG, "setTUTKP2PLogPath path:" + rootPath + ",maxSize:" + fileSize);
        // Path and size are forwarded unchanged; nothing is validated here.
        mLogin.setTUTKP2PLogPath(rootPath, fileSize);
        MethodTrace.end(43177);
    }

    public boolean disConnectByDeviceId(String deviceId) {
        MethodTrace.begin(43173);
        Logger.d(TAG, "disConnectByDevice deviceId:" + deviceId);
        // The result for the single device is passed straight back.
        boolean ret = mLogin.disConnectByDeviceId(deviceId);
        MethodTrace.end(43173);
        return ret;
    }

    
}
