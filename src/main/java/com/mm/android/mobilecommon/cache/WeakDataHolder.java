/*
 * Holds one process-wide map from string keys to arbitrary objects, which callers use to pass data
 * through saveData, getData and clearData. Values are held by ordinary map references and stay
 * until they are cleared or overwritten.
 */
package com.mm.android.mobilecommon.cache;

import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.Map;

public class WeakDataHolder {
    /**
     * The nested class is initialized on the first getInstance call, and the JVM runs its static
     * initializer once, so exactly one instance is created without explicit locking.
     */
    private static class Holder {
        private static final WeakDataHolder instance;

        static {
            MethodTrace.enter(61173);
            instance = new WeakDataHolder();
            MethodTrace.exit(61173);
        }
    }

    private Map<String, Object> map;

    public static WeakDataHolder getInstance() {
        MethodTrace.enter(67138);
        WeakDataHolder weakDataHolder = Holder.instance;
        MethodTrace.exit(67138);
        return weakDataHolder;
    }

    private WeakDataHolder() {
        MethodTrace.enter(67137);
        this.map = new HashMap();
        MethodTrace.exit(67137);
    }

    public void clearData(String key) {
        MethodTrace.enter(67141);
        // A key mapped to null is left in place, but getData already reports it the same way as an
        // absent key, by returning null.
        if (this.map.get(key) != null) {
            this.map.remove(key);
        }
        MethodTrace.exit(67141);
    }

    public Object getData(String key) {
        MethodTrace.enter(67140);
        Object o = this.map.get(key);
        if (o == null) {
            MethodTrace.exit(67140);
            return null;
        }
        MethodTrace.exit(67140);
        return o;
    }


    public void saveData(String key, Object data) {
        MethodTrace.enter(67139);
        this.map.put(key, data);
        MethodTrace.exit(67139);
    }

}
