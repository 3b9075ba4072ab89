package com.mm.android.mobilecommon.cache;

import java.util.List;

import rx.Observable;

/**
 * A cache of a list of items.
 *
 * @param <T1> key type
 * @param <T2> item type
 */
public interface ICache<T1, T2> {

    /** Emits the cached list (or completes empty). */
    Observable get();

    /** Puts the items into the cache. */
    void put(List<T2> list);

    void clearAll();
}
