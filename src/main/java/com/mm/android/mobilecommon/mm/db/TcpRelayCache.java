/*
 * Keeps a process-wide, in-memory map from device id to a TCP-relay flag, shared through one
 * lazily created instance. setTcpRelayInfo records a flag, getTcpRelayInfoByDeviceId reads it back
 * with false for unknown ids, and clearTcpRelayInfo drops every entry. Nothing is written to
 * storage.
 */
package com.mm.android.mobilecommon.mm.db;

import diagnostics.MethodTrace;

import java.util.concurrent.ConcurrentHashMap;

public class TcpRelayCache {
    /**
     * volatile so that a thread passing the unlocked check in newInstance sees a fully constructed
     * cache.
     */
    private static volatile TcpRelayCache tcpRelayCache;
    /**
     * Package-private, so other classes in this package can reach the map directly;
     * ConcurrentHashMap rejects null keys and values.
     */
    ConcurrentHashMap<String, Boolean> mTcpRelayInfos;

    private TcpRelayCache() {
        MethodTrace.enter(66944);
        this.mTcpRelayInfos = new ConcurrentHashMap<>();
        MethodTrace.exit(66944);
    }

    public static TcpRelayCache newInstance() {
        MethodTrace.enter(66943);
        if (tcpRelayCache == null) {
            synchronized (TcpRelayCache.class) {
                try {
                    // The second check inside the lock lets only one of two racing threads create
                    // the cache.
                    if (tcpRelayCache == null) {
                        tcpRelayCache = new TcpRelayCache();
                    }
                } catch (Throwable th) {
                    MethodTrace.exit(66943);
                    throw th;
                }
            }
        }
        MethodTrace.exit(66943);
        return tcpRelayCache;
    }

    public void clearTcpRelayInfo() {
        MethodTrace.enter(66947);
        this.mTcpRelayInfos.clear();
        MethodTrace.exit(66947);
    }

    public boolean getTcpRelayInfoByDeviceId(String deviceId) {
        MethodTrace.enter(66945);
        // The size check returns false on an empty map before get runs, so a null deviceId gives
        // false when empty but a NullPointerException once any entry exists.
        if (this.mTcpRelayInfos.size() > 0 && this.mTcpRelayInfos.get(deviceId) != null) {
            boolean booleanValue = this.mTcpRelayInfos.get(deviceId).booleanValue();
            MethodTrace.exit(66945);
            return booleanValue;
        }
        MethodTrace.exit(66945);
        return false;
    }

    public void setTcpRelayInfo(String deviceId, boolean isTcpRelay) {
        MethodTrace.enter(66946);
        // A later call for the same id overwrites the earlier flag; a null deviceId throws
        // NullPointerException.
        this.mTcpRelayInfos.put(deviceId, Boolean.valueOf(isTcpRelay));
        MethodTrace.exit(66946);
    }
}
