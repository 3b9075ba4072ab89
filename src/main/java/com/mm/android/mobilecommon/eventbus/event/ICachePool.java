package com.mm.android.mobilecommon.eventbus.event;

/** A pool of reusable objects (DefaultCachePool is the plain one). */
public interface ICachePool<T> {

    /** A pooled object, or a new one when the pool is empty. */
    T obtain();

    /** Gives the object back to the pool. */
    void recycle(T object);
}
