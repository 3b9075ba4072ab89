/*
 * Keeps a bounded stack of reusable objects of one class. obtain hands back the most recently
 * recycled object, or creates a new one by reflection when the pool is empty. recycle stores an
 * object only while the pool is below its limit. Both methods lock the same list, so they can be
 * called from different threads.
 */
package com.mm.android.mobilecommon.eventbus.event;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DefaultCachePool<T> implements ICachePool<T> {

    private static final int DEFAULT_MAX_POOL_SIZE = 1000;

    private final List<T> cachePool;

    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;

    private Class<T> cls;

    public DefaultCachePool(Class<T> cls, int maxPoolSize) {
        MethodTrace.enter(66839);
        cachePool = new ArrayList<>();
        this.maxPoolSize = maxPoolSize;
        this.cls = cls;
        MethodTrace.exit(66839);
    }

    /**
     * Takes from the end of the list, so reuse is last in, first out and no elements shift. The
     * lock covers only the list. Creating a new object needs a no-argument constructor that
     * newInstance can reach, and any failure returns null.
     */
    @Override
    public T obtain() {
        MethodTrace.enter(66840);
        synchronized (cachePool) {
            if (cachePool.size() > 0) {
                T cached = cachePool.remove(cachePool.size() - 1);
                MethodTrace.exit(66840);
                return cached;
            }
        }
        try {
            T t = cls.newInstance();
            MethodTrace.exit(66840);
            return t;
        } catch (Exception e) {
            MethodTrace.exit(66840);
            return null;
        }
    }

    /**
     * Objects are stored as they are, without resetting. Once the size reaches maxPoolSize,
     * further objects are dropped, and a limit of 0 or less keeps nothing. Recycling the same
     * object twice stores it twice.
     */
    @Override
    public void recycle(T object) {
        MethodTrace.enter(66841);
        synchronized (cachePool) {
            if (cachePool.size() < maxPoolSize) {
                cachePool.add(object);
            }
        }
        MethodTrace.exit(66841);
    }
}
