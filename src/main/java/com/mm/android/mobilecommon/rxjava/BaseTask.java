package com.mm.android.mobilecommon.rxjava;

/**
 * A job run by {@link RxManager#createObservable(BaseTask)}: its result is emitted by the
 * observable, a throwable goes to the subscriber's onError.
 */
public abstract class BaseTask {

    public abstract Object doTask() throws Throwable;
}
