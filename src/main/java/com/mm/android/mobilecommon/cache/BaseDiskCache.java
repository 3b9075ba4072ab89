/*
 * Presents stored records of type T1 to callers as display entities of type T2, and leaves storage
 * access and both conversions to subclasses. put converts the given list with transferToDBData and
 * passes the result to putDiskData. get returns an Observable that, on each subscription, reads
 * getDiskData, converts the result and emits the list once. clearAll just calls clearData.
 */
package com.mm.android.mobilecommon.cache;

import diagnostics.MethodTrace;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public abstract class BaseDiskCache<T1,T2> implements ICache<T1,T2> {
    @Override
    public void clearAll() {
        clearData();
    }

    @Override
    public Observable get() {
        return Observable.create(new Observable.OnSubscribe<List<T2>>() {
            @Override
            public void call(Subscriber<? super List<T2>> subscriber) {
                MethodTrace.enter(66469);
                List<T1> diskData = getDiskData();
                // The conversion runs before the emptiness check, so transferFromDBData must
                // accept a null or empty list. A non-empty read emits the converted list with no
                // completion signal, and an empty or null read completes without emitting.
                List<T2> showEntityList = transferFromDBData(diskData);
                if (diskData != null && diskData.size() > 0) {
                    subscriber.onNext(showEntityList);
                } else {
                    subscriber.onCompleted();
                }
                MethodTrace.exit(66469);
            }
        });
    }

    @Override
    public void put(List<T2> list) {
        putDiskData(transferToDBData(list));
    }

    /**
     * 释放
     */
    public abstract void uninit();

    /**
     * 清空数据
     */
    public abstract void clearData();

    /**
     * 获取数据库中的列表
     */
    public abstract List<T1> getDiskData();

    public abstract void putDiskData(List<T1> list);

    /**
     * 从存储实体转换到展示实体
     */
    public abstract List<T2> transferFromDBData(List<T1> list);

    /**
     * 从展示实体转换到存储实体
     */
    public abstract List<T1> transferToDBData(List<T2> list);
}
