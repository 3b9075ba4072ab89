package com.mm.android.mobilecommon.thread;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Runs background jobs and keeps their subscriptions until uninit.
 */
public interface IThread {

    /** Runs the job on an io thread; results come back through the job's own handler. */
    Subscription createThread(Observable.OnSubscribe onSubscribe);

    /** Like createThread, on a fixed thread pool. */
    Subscription createThreadWithThreadPool(Observable.OnSubscribe onSubscribe);

    Subscription createThread(Subscriber subscriber, Observable observable);

    Subscription createThread(Subscriber subscriber, Observable.OnSubscribe onSubscribe);

    /** Unsubscribes every job started here. */
    void uninit();
}
