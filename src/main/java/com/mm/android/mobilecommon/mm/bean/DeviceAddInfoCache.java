/*
 * Keeps one process-wide cache that maps a device serial number to a boolean flag recorded while
 * that device is being added, plus a separate safe-mode flag that starts as true. Callers get the
 * shared object through newInstance, then record, read, remove or clear flags by serial; a serial
 * never recorded reads as false.
 */
package com.mm.android.mobilecommon.mm.bean;

import diagnostics.MethodTrace;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceAddInfoCache {

    /**
     * Volatile so that a thread that sees a non-null value in the unlocked first check of
     * newInstance also sees the fully constructed object.
     */
    private static volatile DeviceAddInfoCache deviceAddInfoCache;
    private AtomicBoolean isToUseSafeMode = new AtomicBoolean(true);

    public static DeviceAddInfoCache newInstance() {
        MethodTrace.enter(62171);
        if (deviceAddInfoCache == null) {
            synchronized (DeviceAddInfoCache.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an object.
                if (deviceAddInfoCache == null) {
                    deviceAddInfoCache = new DeviceAddInfoCache();
                }
            }
        }
        DeviceAddInfoCache instance = deviceAddInfoCache;
        MethodTrace.exit(62171);
        return instance;
    }

    private DeviceAddInfoCache() {
        MethodTrace.enter(62172);
        MethodTrace.exit(62172);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so setDevicAddInfo and removeDeviceAddInfo
     * throw on a null serial.
     */
    ConcurrentHashMap<String, Boolean> mAddingDeviceCache = new ConcurrentHashMap<String, Boolean>();

    public boolean getDeviceAddCacheBySn(String sn) {
        MethodTrace.enter(62173);
        // The size check skips the lookup on an empty map, so a null serial yields false there
        // instead of the exception get would throw.
        Boolean cached = mAddingDeviceCache.size() > 0 ? mAddingDeviceCache.get(sn) : null;
        if (cached != null) {
            boolean booleanValue = cached.booleanValue();
            MethodTrace.exit(62173);
            return booleanValue;
        }
        MethodTrace.exit(62173);
        return false;
    }

    public void setDevicAddInfo(String sn, boolean autoWifi) {
        MethodTrace.enter(62174);
        mAddingDeviceCache.put(sn, autoWifi);
        MethodTrace.exit(62174);
    }

    public void removeDeviceAddInfo(String sn) {
        MethodTrace.enter(62175);
        mAddingDeviceCache.remove(sn);
        MethodTrace.exit(62175);
    }

    public void clearDeviceAddInfo() {
        MethodTrace.enter(62176);
        mAddingDeviceCache.clear();
        MethodTrace.exit(62176);
    }

    public boolean getIsToUseSafeMode() {
        MethodTrace.enter(62177);
        boolean result = isToUseSafeMode.get();
        MethodTrace.exit(62177);
        return result;
    }

    public void setIsToUseSafeMode(boolean useSafeMode) {
        MethodTrace.enter(62178);
        isToUseSafeMode.set(useSafeMode);
        MethodTrace.exit(62178);
    }

}
