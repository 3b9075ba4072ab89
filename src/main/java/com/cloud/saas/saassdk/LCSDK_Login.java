/*
 * Exposes one process-wide wrapper around the Login singleton for SDK setup, device list
 * management, connection control and per-device queries. getInstance builds the wrapper lazily,
 * and the constructor grabs Login.getInstance() once and keeps it in mLogin. Every other method
 * forwards its arguments to that object and returns its result unchanged. Each public method pairs
 * MethodTrace.begin and MethodTrace.end with the same id on its normal return paths, and most log
 * a debug line under the LCSDK tag first. Only init, addDevices and delDevices check their
 * arguments; the rest pass values straight through.
 */
package com.cloud.saas.saassdk;

import diagnostics.MethodTrace;

import com.cloud.saas.listener.LoginAdaptListener;
import com.cloud.saas.login.Login;
import com.cloud.saas.login.LoginListener;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;

public class LCSDK_Login {

    private static final String tag = "LCSDK";
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees the fully built wrapper; null until the first getInstance and again after
     * clearInstance.
     */
    private static volatile LCSDK_Login sInstance = null;
    /**
     * Set once in the constructor and never reassigned, so every call on one wrapper reaches the
     * same Login object.
     */
    private Login mLogin;

    /**
     * Private so that getInstance is the only way to create a wrapper.
     */
    private LCSDK_Login(){
        MethodTrace.begin(44945);
        LogHelper.d(tag, "new LCSDK_Login", null);
        mLogin = Login.getInstance();
        MethodTrace.end(44945);
    }


    /**
     * Drops the cached wrapper without taking the lock and without calling uninit; the next
     * getInstance builds a fresh one, while references already handed out keep pointing at the old
     * wrapper and its Login.
     */
    public static void clearInstance(){
        sInstance = null;
    }


    /**
     * Double-checked lazy creation: the unlocked null test skips the lock once the wrapper exists,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static LCSDK_Login getInstance(){
        MethodTrace.begin(44946);
        try {
            if(sInstance == null){
                synchronized (Login.class){
                    if(sInstance == null){
                        sInstance = new LCSDK_Login();
                    }
                }
            }
        } catch (Throwable e) {
            // the trace is closed before a failed construction is passed on
            MethodTrace.end(44946);
            throw e;
        }
        // The field is read once into a local so that the trace is closed before that value is
        // returned.
        LCSDK_Login instance = sInstance;
        MethodTrace.end(44946);
        return instance;
    }

	/**
	 * 初始化sdk
	 * @param serverAddr 服务器地址
	 * @param serverPort 端口号
	 * @param appId	应用ID
	 * @param appSecret 应用密钥
	 */
    public void init(String serverAddr, int serverPort, String appId, String appSecret){
        MethodTrace.begin(44947);
        // Values are joined with no separators, so serverAddr "srv", port 9000 and appId "app" log
        // as "LCSDK_Login initsrv9000app"; appSecret is left out of the message.
        LogHelper.d(tag, "LCSDK_Login init" +  serverAddr+serverPort+appId, null);
        // When Utils.checkNUll flags the three strings, init logs and returns before mLogin.init,
        // leaving Login untouched; serverPort is a primitive and is passed on unchecked.
        if(Utils.checkNUll(serverAddr,appId,appSecret)){
            LogHelper.d(tag, "init error! param is null", null);

            MethodTrace.end(44947);
            return;
        }
        mLogin.init(serverAddr, serverPort, appId,  appSecret);
        MethodTrace.end(44947);
    }

	/**
	 * 设置clientId
	 * @param cid client Id
	 */
    public void setClientId(String cid){
        MethodTrace.begin(44948);
        LogHelper.d(tag, "LCSDK_Login setClientId" +  cid, null);
        // No argument check here: cid reaches Login as given, even if it is null.
        mLogin.setClientId(cid);
        MethodTrace.end(44948);
    }

	/**
	 * 反初始化sdk，
	 */
    public void uninit(){
        MethodTrace.begin(44949);
        // No logging or checks; the wrapper stays cached after uninit.
        mLogin.uninit();
        MethodTrace.end(44949);
    }

	/**
	 * 设置最大登录设备数量
	 * @param maxNum 最大设备数量
	 */
    public void setMaxDeviceNum(int maxNum){
        MethodTrace.begin(44950);
        LogHelper.d(tag, "LCSDK_Login setMaxDeviceNum" + maxNum, null);
        // maxNum is not range-checked, so Login receives any int, including zero or negative
        // values.
        mLogin.setMaxDeviceNum(maxNum);
        MethodTrace.end(44950);
    }



	/**
	 * 添加设备，最大数量通过LCSDK_Login.setMaxDeviceNum(int)设置
	 * @param devId 设备ID
	 */
    public boolean addDevices(String devId) {
        MethodTrace.begin(44951);

        // A flagged devId returns false without reaching Login, so false covers both a rejected
        // argument and whatever failure Login.addDevices reports.
        if(Utils.checkNUll(devId)){
            LogHelper.d(tag, "LCSDK_Login addDevices error! param is null", null);

            MethodTrace.end(44951);
            return false;
        }
        // Logged only after the check passes, so a rejected devId produces just the error line.
        LogHelper.d(tag, "LCSDK_Login addDevices" + devId, null);
        boolean bRsult = mLogin.addDevices(devId);
        MethodTrace.end(44951);
        return bRsult;
    }

	/**
	 * 删除一个设备
	 * @param devId 设备ID
	 */
    public boolean delDevices(String devId) {
        MethodTrace.begin(44952);
        // Same guard as addDevices: a flagged devId yields false and Login is not called.
        if(Utils.checkNUll(devId)){
            LogHelper.d(tag, "LCSDK_Login delDevices error! param is null", null);

            MethodTrace.end(44952);
            return false;
        }

        LogHelper.d(tag, "LCSDK_Login delDevices" + devId, null);
        boolean bRsult = mLogin.delDevices(devId);
        MethodTrace.end(44952);
        return bRsult;
    }

	/**
	 * 删除所有设备
	 */
    public void delAllDevices(){
        MethodTrace.begin(44953);
        LogHelper.d(tag, "LCSDK_Login delAllDevices", null);
        mLogin.delAllDevices();
        MethodTrace.end(44953);
    }

	/**
	 * 停止所有设备
	 */
    public boolean disConnectAll(){
        MethodTrace.begin(44954);
        LogHelper.d(tag, "LCSDK_Login disConnectAll", null);
        // Returns Login's boolean exactly as reported.
        boolean bRsult = mLogin.disConnectAll();
        MethodTrace.end(44954);
        return bRsult;
    }

	/**
	 * 重启设备列表
	 */
    public boolean reConnectAll(){
        MethodTrace.begin(44955);
        LogHelper.d(tag, "LCSDK_Login reConnectAll", null);
        boolean bRsult = mLogin.reConnectAll();
        MethodTrace.end(44955);
        return bRsult;
    }

	/**
	 * 设备登录进度监听
	 */
    public void setListener(LCSDK_LoginListener listener){
        MethodTrace.begin(44956);
        // Every call wraps the listener in a new LoginAdaptListener and adds it to the shared
        // LoginListener observers. This class keeps no reference to the adapter and has no method
        // that removes it, so calling setListener twice registers two distinct adapters.
        LoginAdaptListener _listener = new LoginAdaptListener(listener);
        LoginListener.getInstance().addObserver(_listener);
        MethodTrace.end(44956);
    }

	/**
	 * 获取SDKHandle
	 * @param devId 设备ID
	 * @param channelNo 通道, 从0开始
	 */
    public long getNetSDKHandler(String devId, int channelNo){
        MethodTrace.begin(44957);
        LogHelper.d(tag, "Easy4ipSDK_Login getNetSDKHandler", null);
        // The handle is returned exactly as Login produces it; devId and channelNo are not
        // validated here.
        long handler = mLogin.getNetSDKHandler(devId, channelNo);
        MethodTrace.end(44957);
        return handler;
    }

	/**
	 * 获取P2P Port
	 * @param devId 设备ID
	 * @param channelNo 通道, 从0开始
	 */
    public int getP2PPort(String devId, int channelNo){
        MethodTrace.begin(44958);
        LogHelper.d(tag, "Easy4ipSDK_Login getP2PPort", null);
        int port = mLogin.getP2PPort(devId, channelNo);
        MethodTrace.end(44958);
        return port;
    }

	/**
	 * 根据stream type获取P2P Port
	 * @param devId 设备ID
	 * @param channelNo 通道, 从0开始
	 * @param streamType 码流类型
	 */
    public int getP2PPort(String devId, int channelNo, int streamType){
        MethodTrace.begin(44959);
        LogHelper.d(tag, "Easy4ipSDK_Login getP2PPort", null);
        // Differs from the two-argument overload only in passing streamType through to Login's
        // three-argument getP2PPort.
        int port = mLogin.getP2PPort(devId, channelNo, streamType);
        MethodTrace.end(44959);
        return port;
    }

	/**
	 * 根据设备ID获取错误码
	 * @param devId 设备ID
	 */
    public int getErrNo(String devId){
        MethodTrace.begin(44960);
        LogHelper.d(tag, "Easy4ipSDK_Login getErrNo", null);
        // Returns Login's code unchanged for the given devId, with no null check.
        int errNo = mLogin.getErrNo(devId);
        MethodTrace.end(44960);
        return errNo;
    }

	/**
	 * 根据设备ID获取连接状态
	 * @param devId 设备ID
	 */
    public int getDevState(String devId){
        MethodTrace.begin(44961);
        LogHelper.d(tag, "Easy4ipSDK_Login getDevState", null);
        // The state value is passed back as Login reports it.
        int state = mLogin.getDevState(devId);
        MethodTrace.end(44961);
        return state;
    }

	/**
	 * 获取设备登录信息
	 * @param devId 设备ID
	 */
    public String getDevLogInfo(String devId){
        MethodTrace.begin(44962);
        LogHelper.d(tag, "Easy4ipSDK_Login getDevLogInfo", null);
        // devId goes to Login unchecked, and Login's string is returned unchanged.
        String logInfo = mLogin.getDevLogInfo(devId);
        MethodTrace.end(44962);
        return logInfo;
    }

}
