/*
 * Fans login-layer callbacks from the SDK out to registered observers. One LoginListener is
 * created when the nested holder class is first loaded, and it implements ILoginListener. Callers
 * add ILoginObserver instances with subscribe and remove them with unSubscribe or unSubscribeAll.
 * Each callback logs its arguments, then walks the observer map while holding the map's lock, so
 * registration changes from other threads wait until a dispatch finishes. Disconnect, device-state
 * and P2P events go to every observer, but a login result goes to only one observer, and that
 * observer's return value is passed back.
 */
package com.lorreno.opensdk.login;

import diagnostics.MethodTrace;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.ILoginListener;

import java.util.HashMap;
import java.util.Map;

public class LoginListener implements ILoginListener {
    private final String TAG = "LoginListener";
    /**
     * Keys are the observers. The string given at subscription is stored, but dispatch never acts
     * on it. Every access synchronizes on this map.
     */
    private final Map<ILoginObserver, String> mObserverMap;

    private LoginListener() {
        MethodTrace.enter(47113);
        mObserverMap = new HashMap<ILoginObserver, String>();
        MethodTrace.exit(47113);
    }

    /**
     * Holder idiom: the JVM runs the static block once, the first time getInstance or
     * clearInstance touches the holder. Construction is therefore lazy and happens exactly once,
     * even when first calls are concurrent.
     */
    private static class SingletonHolder {
        private static LoginListener sInstance;

        static {
            MethodTrace.enter(47112);
            sInstance = new LoginListener();
            MethodTrace.exit(47112);
        }
    }

    /**
     * Nulls the holder field. The static block does not run again, so getInstance returns null
     * from then on.
     */
    public static void clearInstance(){
        MethodTrace.enter(47115);
        SingletonHolder.sInstance = null;
        MethodTrace.exit(47115);
    }
    public static LoginListener getInstance() {
        MethodTrace.enter(47114);
        LoginListener loginListener = SingletonHolder.sInstance;
        MethodTrace.exit(47114);
        return loginListener;
    }

    /**
     * Subscribing the same observer again keeps a single entry and replaces its stored string.
     */
    public void subscribe(ILoginObserver observer, String msg) {
        MethodTrace.enter(47116);
        synchronized (mObserverMap) {
            mObserverMap.put(observer, msg);
        }
        MethodTrace.exit(47116);
    }

    public void unSubscribe(ILoginObserver observer) {
        MethodTrace.enter(47117);
        synchronized (mObserverMap) {
            mObserverMap.remove(observer);
        }
        MethodTrace.exit(47117);
    }

    public void unSubscribeAll() {
        MethodTrace.enter(47118);
        synchronized (mObserverMap) {
            mObserverMap.clear();
        }
        MethodTrace.exit(47118);
    }

    @Override
    public void onNetSDKDisconnect(String deviceSN, int loginHandle) {
        MethodTrace.enter(47119);
        Logger.d(TAG, "onNetSDKDisconnect deviceSn:" + deviceSN + ",devType:" + loginHandle);
        // Observer callbacks run while this lock is held, so a subscribe or unSubscribe from
        // another thread waits until every observer has been called.
        synchronized (mObserverMap) {
            for (Map.Entry<ILoginObserver, String> entry : mObserverMap.entrySet()) {
                String msg = entry.getValue();
                entry.getKey().onNetSDKDisconnect(deviceSN, loginHandle);
            }
        }
        MethodTrace.exit(47119);
    }

    @Override
    public int onLoginResult(int channelId, String deviceSN, int errorCode, int connectionType, String DeviceName) {
        MethodTrace.enter(47120);
        Logger.d(TAG, "onLoginResult type:" + channelId + ",deviceSn:" + deviceSN + ",code:" + errorCode + ",devType:" + connectionType);
        //连接后的操作结果上报给第一个监听者，并返回其结果
        synchronized (mObserverMap) {
            // Returns inside the first iteration, so only the first observer in HashMap order
            // handles the result, and that order is not predictable. MethodTrace.exit must be
            // called here because the exit call below is skipped.
            for (Map.Entry<ILoginObserver, String> entry : mObserverMap.entrySet()) {
                String msg = entry.getValue();
                int lRet = entry.getKey().onLoginResult(channelId, deviceSN, errorCode, connectionType, DeviceName);
                MethodTrace.exit(47120);
                return lRet;
            }
        }
        MethodTrace.exit(47120);
        // With no observers subscribed, the result is 0.
        return 0;
    }

    @Override
    public void onDeviceState(String deviceSn, int loginHandle, String errInfo) {
        MethodTrace.enter(47122);
        Logger.d(TAG, "onDeviceState:");
        synchronized (mObserverMap) {
            for (Map.Entry<ILoginObserver, String> entry : mObserverMap.entrySet()) {
                entry.getKey().onDeviceState(deviceSn, loginHandle, errInfo);
            }
        }
        MethodTrace.exit(47122);
    }

    @Override
    public void onP2PLogInfo(String loginHandleServerIp) {
        MethodTrace.enter(47121);
        Logger.d(TAG, "onP2PLogInfo:" + loginHandleServerIp);
        synchronized (mObserverMap) {
            for (Map.Entry<ILoginObserver, String> entry : mObserverMap.entrySet()) {
                entry.getKey().onP2PLogInfo(loginHandleServerIp);
            }
        }
        MethodTrace.exit(47121);
    }

    public interface ILoginObserver {
        /**
         * 返回登录结果
         * deviceSn 设备序列号
         * DeviceName 设备名称
         */
        int onLoginResult(int channelId, String deviceSn, int errorCode, int connectionType, String DeviceName);

        /**
         * 设备状态上报
         * deviceSn 设备序列号
         */
        void onDeviceState(String deviceSn, int connectionType, String errInfo);
        /**
         * 长连接断开
         * deviceSn 设备序列号
         */
        void onNetSDKDisconnect(String deviceSn, int connectionType);

        /**
         * P2P日志信息
         */
        void onP2PLogInfo(String loginHandleServerIp);
    }
}
