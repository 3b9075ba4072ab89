/*
 * Keeps T2 items in one public in-memory list. put appends to it, the clear variants remove from
 * it and clearAll empties it. get returns an Observable that emits that same live list on
 * subscription, or completes without emitting when the list is empty. getList hands out the same
 * list, so later changes show through both.
 */
package com.mm.android.mobilecommon.cache;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public  abstract  class BaseMemoryCache<T1,T2> implements ICache<T1,T2> {

    public List<T2> cache = new ArrayList<>();

    public void clear(T2 t) {
        cache.remove(t);
    }

    @Override
    public void clearAll() {
        cache.clear();
    }

    @Override
    public Observable get() {
        return Observable.create(new Observable.OnSubscribe<List<T2>>() {
            @Override
            public void call(Subscriber<? super List<T2>> subscriber) {
                MethodTrace.enter(56100);
                if (cache.size() != 0) {
                    subscriber.onNext(cache);
                } else {
                    subscriber.onCompleted();
                }
                MethodTrace.exit(56100);
            }
        });
    }

    public List<T2> getList() {
        return cache;
    }

    @Override
    public void put(List<T2> list) {
        // Iterates over a copy of the argument. isContainData is called with needUpdate true for
        // each item, its boolean result is not used, and the item is appended in every case.
        List<T2> tempList = new ArrayList<>();
        tempList.addAll(list);
        for (T2 info :tempList) {
            isContainData(info, true);
            cache.add(info);
        }
    }

    /**
     * removeAll drops every occurrence of each given item, whereas clear(T2) removes only the
     * first equal element.
     */
    public void clear(List<T2> taskList) {
        cache.removeAll(taskList);
    }

    /**
     * 是否包含该数据,如果包含,返回true.
     */
    public abstract boolean isContainData(T2 data, boolean needUpdate);
}
