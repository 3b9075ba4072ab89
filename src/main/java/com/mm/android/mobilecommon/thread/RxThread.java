/*
 * Runs RxJava 1 work off the main thread and delivers its results on the Android main thread,
 * using either the io scheduler or a fixed pool of five threads. Every instance method adds its
 * Subscription to one CompositeSubscription, so uninit can cancel them all at once and then shut
 * the pool down. Calls after uninit do not run: a subscription added to the unsubscribed composite
 * is cancelled at once, and the shut-down pool rejects new tasks. The static createAsyncTask stays
 * outside this tracking.
 */
package com.mm.android.mobilecommon.thread;

import android.os.Handler;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.VideoEncryHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RxThread implements IThread {
    /**
     * Pool of five threads behind the createThreadWithThreadPool variants; tasks beyond five wait
     * in its queue until a thread frees up.
     */
    Executor executor;
    /**
     * Holds every subscription made by the instance methods and by addSubscription, so that uninit
     * can unsubscribe them together.
     */
    CompositeSubscription compositeSubscription;

    public RxThread() {
        MethodTrace.B(61739);
        executor = Executors.newFixedThreadPool(5);
        compositeSubscription = new CompositeSubscription();
        MethodTrace.F(61739);
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread. The result is not added to
     * any composite, so only the caller can unsubscribe it.
     */
    public static <T> Subscription createAsyncTask(Subscriber subscriber, Observable.OnSubscribe<T> onSubscribe) {
        MethodTrace.B(61747);
        Subscription subscription = Observable.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(subscriber);
        MethodTrace.F(61747);
        return subscription;
    }

    public void addSubscription(Subscription subscription) {
        MethodTrace.B(61746);
        compositeSubscription.add(subscription);
        MethodTrace.F(61746);
    }

    @Override
    public Subscription createThread(Observable.OnSubscribe onSubscribe) {
        MethodTrace.B(61741);
        Subscription subscription = Observable.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe();
        // When the source is a BaseRxOnSubscribe whose handler is a VideoEncryHandler, that
        // handler's onStart is called after the subscription has been made and the work handed to
        // the io scheduler.
        if (onSubscribe != null
                && (onSubscribe instanceof BaseRxOnSubscribe)) {
            BaseRxOnSubscribe baseOnSubscribe = (BaseRxOnSubscribe) onSubscribe;
            if (baseOnSubscribe.getHander() != null) {
                Handler videoHandler = baseOnSubscribe
                        .getHander();
                if (videoHandler instanceof VideoEncryHandler) {
                    ((VideoEncryHandler) videoHandler).onStart();
                }
            }
        }
        compositeSubscription.add(subscription);
        MethodTrace.F(61741);
        return subscription;
    }

    @Override
    public Subscription createThreadWithThreadPool(Observable.OnSubscribe onSubscribe) {
        MethodTrace.B(61740);
        // Behaves like createThread(OnSubscribe) but runs on the five-thread pool.
        // onTerminateDetach releases the upstream and downstream references when the stream ends
        // or is unsubscribed.
        Subscription subscription = Observable.create(onSubscribe).subscribeOn(Schedulers.from(executor))
                .onTerminateDetach()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        if (onSubscribe != null
                && (onSubscribe instanceof BaseRxOnSubscribe)) {
            BaseRxOnSubscribe baseOnSubscribe = (BaseRxOnSubscribe) onSubscribe;
            if (baseOnSubscribe.getHander() != null
                    && baseOnSubscribe.getHander() instanceof VideoEncryHandler) {
                ((VideoEncryHandler) baseOnSubscribe.getHander()).onStart();
            }
        }
        compositeSubscription.add(subscription);
        MethodTrace.F(61740);
        return subscription;
    }

    @Override
    public void uninit() {
        MethodTrace.B(61748);
        // The isUnsubscribed check keeps a second uninit from repeating the unsubscribe. shutdown
        // lets tasks already queued on the pool finish but rejects new ones.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
        MethodTrace.F(61748);
    }

    public Subscription createThreadWithThreadPool(Subscriber subscriber, Observable.OnSubscribe onSubscribe) {
        MethodTrace.B(61743);
        Subscription subscription = Observable.create(onSubscribe).subscribeOn(Schedulers.from(executor))
                .onTerminateDetach()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        compositeSubscription.add(subscription);
        MethodTrace.F(61743);
        return subscription;
    }

    @Override
    public Subscription createThread(Subscriber subscriber, Observable observable) {
        MethodTrace.B(61742);
        // Takes a ready Observable rather than an OnSubscribe; a subscribeOn already inside it
        // takes precedence over the io scheduler added here.
        Subscription subscription = observable.subscribeOn(Schedulers.io()).onTerminateDetach()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        compositeSubscription.add(subscription);
        MethodTrace.F(61742);
        return subscription;
    }

    /**
     * The Action1 only receives items; with no error callback, an error is raised as
     * OnErrorNotImplementedException.
     */
    public Subscription createThreadWithThreadPool(Action1 nextAction, Observable.OnSubscribe onSubscribe) {
        MethodTrace.B(61744);
        Subscription subscription = Observable.create(onSubscribe).subscribeOn(Schedulers.from(executor))
                .onTerminateDetach()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nextAction);
        compositeSubscription.add(subscription);
        MethodTrace.F(61744);
        return subscription;
    }

    @Override
    public Subscription createThread(Subscriber subscriber, Observable.OnSubscribe onSubscribe) {
        MethodTrace.B(61745);
        Subscription subscription = Observable.create(onSubscribe).subscribeOn(Schedulers.io()).onTerminateDetach()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        compositeSubscription.add(subscription);
        MethodTrace.F(61745);
        return subscription;
    }
}
