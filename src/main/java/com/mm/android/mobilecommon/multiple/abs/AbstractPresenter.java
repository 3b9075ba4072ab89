/*
 * Base for presenters that hold a view and a model, where the view is reached only through a
 * dynamic proxy. attach stores the view, builds the proxy, creates the model reflectively from the
 * second generic argument, and sets up a CompositeSubscription. detach clears the view and
 * unsubscribes everything added with addSubscription. After detach, calls made through getView are
 * dropped instead of reaching the released view.
 */
package com.mm.android.mobilecommon.multiple.abs;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class AbstractPresenter<V extends IBaseView, M extends AbstractModel> {
    private V mView;
    private M mModel;
    private V mProxyView;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Before the first attach the composite is null, so subscriptions added then are neither
     * tracked nor unsubscribed later.
     */
    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.add(subscription);
        }
    }

    /**
     * View calls go through a dynamic proxy over the view's interfaces; after detach clears mView,
     * proxied calls return null (or the default value for a primitive return type) instead of reaching the view.
     */
    public void attach(final V view) {
        mView = view;
        // getInterfaces lists only interfaces declared directly on the view's runtime class, not
        // those inherited from its superclasses, so the proxy implements only those.
        mProxyView = (V) Proxy.newProxyInstance(mView.getClass().getClassLoader(), mView.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                MethodTrace.enter(61455);
                if (mView == null) {
                    MethodTrace.exit(61455);
                    Class<?> returnType = method.getReturnType();
                    // Array.newInstance(returnType, 1) gives an array holding that type's default.
                    // For example, a boolean method returns false and an int method returns 0 once
                    // the view is gone.
                    return returnType.isPrimitive() && returnType != void.class ? Array.get(Array.newInstance(returnType, 1), 0) : null;
                }
                Object result = method.invoke(mView, args);
                MethodTrace.exit(61455);
                return result;
            }
        });
        if (getClass().getGenericSuperclass() != null) {
            // Requires the direct superclass to be parameterized with a concrete class as its
            // second argument. The model is built with its no-arg constructor, and on failure
            // mModel stays null.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            try {
                mModel = (M) ((Class)type).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The composite is created only on the first attach; a later attach reuses the same
        // instance even after detach unsubscribed it.
        if(mCompositeSubscription==null){
            mCompositeSubscription = new CompositeSubscription();
        }
    }

    public void detach() {
        // Only the view is released; the proxy and the model remain, so later proxied calls return
        // defaults.
        mView = null;
        if(mCompositeSubscription!=null){
            mCompositeSubscription.unsubscribe();
        }
    }

    protected M getModel() {
        return mModel;
    }

    protected V getView() {
        // Returns the proxy, not the raw view, so calls made after detach never reach the view.
        return mProxyView;
    }


}
