/*
 * Presenter base that holds its view only through a WeakReference, so it does not keep a destroyed
 * view alive. It collects Rx subscriptions in one CompositeSubscription, created lazily by
 * onResume or addRxSubscription. onDestroy unsubscribes all of them at once.
 */
package com.mm.android.mobilecommon.mvp;

import android.content.Intent;
import android.os.Bundle;

import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<T extends IBaseView>
    implements IBasePresenter {

    /**
     * get() returns null once the view has been collected, so subclasses must check before calling
     * into the view.
     */
    public WeakReference<T> mView;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(T view) {
        MethodTrace.begin(59135);
        this.mView = new WeakReference<T>(view);
        MethodTrace.end(59135);
    }

    /**
     *  desc  初始化订阅容器
     */
    @Override public void onResume() {
        MethodTrace.begin(59136);
        // Created only when absent, so repeated resumes keep adding to the same container.
        if (mCompositeSubscription == null) {
            mCompositeSubscription =  new CompositeSubscription();
        }
        MethodTrace.end(59136);
    }

    /**
     *  desc:  释放资源操作
     */
    @Override public void onDestroy() {
        MethodTrace.begin(59137);
        onUnsubscribe();
        MethodTrace.end(59137);
    }

    /**
     *  desc  释放客户端订阅资源
     */
    private void onUnsubscribe() {
        MethodTrace.begin(59139);
        if (mCompositeSubscription != null) {
            // The field is not reset, so with RxJava 1 any subscription added after onDestroy is
            // unsubscribed immediately by the already-unsubscribed container.
            mCompositeSubscription.unsubscribe();
        }
        MethodTrace.end(59139);
    }

    /**
     *  desc: 添加订阅
     *
     * @param s
     */
    @Override public void addRxSubscription(Subscription s) {
        MethodTrace.begin(59138);
        // Lazy creation here lets subscriptions be added before the first onResume.
        if (mCompositeSubscription == null) {
            mCompositeSubscription =  new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
        MethodTrace.end(59138);
    }

    /**
     * Empty defaults; subclasses override these to read launch extras or fragment arguments.
     */
    @Override
    public void dispatchIntentData(Intent data) {

    }

    @Override
    public void dispatchBundleData(Bundle args) {

    }
}
