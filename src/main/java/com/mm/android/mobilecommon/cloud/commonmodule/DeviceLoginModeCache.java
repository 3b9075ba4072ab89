/*
 * Process-wide cache mapping a device id to its login mode, created lazily as a singleton. add
 * stores a mode and get reads it back, falling back to LoginModule.LOGIN_SAFE_MODE when no entry
 * exists. change updates or inserts an entry only while the cache already holds at least one
 * entry.
 */
package com.mm.android.mobilecommon.cloud.commonmodule;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.bean.DeviceAddInfoCache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p/>设备登录模式缓存
 */
public class DeviceLoginModeCache {

    /**
     * volatile makes the fully constructed instance visible to threads that skip the synchronized
     * block in newInstance.
     */
    private static volatile DeviceLoginModeCache deviceLoginModeCache;

    private DeviceLoginModeCache() {
        MethodTrace.enter(61570);
        mLoginModeCache = new ConcurrentHashMap<>();
        MethodTrace.exit(61570);
    }
    
    /**
     * <p/>获取实例对象
     *
     * @return 实例对象
     */
    public static DeviceLoginModeCache newInstance() {
        MethodTrace.enter(61569);
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from both constructing one.
        if (deviceLoginModeCache == null) {
            synchronized (DeviceAddInfoCache.class) {
                if (deviceLoginModeCache == null) {
                    deviceLoginModeCache = new DeviceLoginModeCache();
                }
            }
        }
        MethodTrace.exit(61569);
        return deviceLoginModeCache;
    }

    /**
     * The keys are boxed device ids and the values boxed modes, and concurrent access to the map
     * is safe.
     */
    ConcurrentHashMap<Long, Integer> mLoginModeCache;

    /**
     * <p/>新增设备
     *
     * @param deviceId  设备ID
     * @param loginMode 设备登录模式
     */
    public void add(long deviceId, int loginMode) {
        MethodTrace.enter(61571);
        mLoginModeCache.put(deviceId, loginMode);
        MethodTrace.exit(61571);
    }

    /**
     * <p/>用于获取当前，设备的登录模式
     *
     * @param deviceId 设备ID
     * @return 设备登录模式，未缓存时返回{@linkplain LoginModule#LOGIN_SAFE_MODE}
     */
    public int get(long deviceId) {
        MethodTrace.enter(61572);
        // For example, with an empty map or no entry for id 7, get(7) returns LOGIN_SAFE_MODE.
        if (mLoginModeCache.size() > 0 && mLoginModeCache.get(deviceId) != null) {
            Integer loginMode = mLoginModeCache.get(deviceId);
            MethodTrace.exit(61572);
            return loginMode;
        }
        MethodTrace.exit(61572);
        return LoginModule.LOGIN_SAFE_MODE;
    }

    /**
     * <p/>用于更新，设备登录模式（缓存为空时不做处理）
     *
     * @param deviceID      设备ID
     * @param currentIsSave 设备登录模式
     */
    public void change(long deviceID, int currentIsSave) {
        MethodTrace.enter(61573);
        // On an empty cache the call is silently dropped, so change(7, m) stores nothing until
        // some add has run. Otherwise the replace and put branches both leave id mapped to the new
        // mode.
        if (mLoginModeCache.size() > 0) {
            if (mLoginModeCache.get(deviceID) != null) {
                mLoginModeCache.replace(deviceID, currentIsSave);
            } else {
                mLoginModeCache.put(deviceID, currentIsSave);
            }
        }
        MethodTrace.exit(61573);
    }
}
