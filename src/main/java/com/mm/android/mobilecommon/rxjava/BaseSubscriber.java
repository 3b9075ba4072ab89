package com.mm.android.mobilecommon.rxjava;

import com.mm.android.mobilecommon.exception.BusinessException;

import rx.Subscriber;

/**
 * Subscriber whose failures arrive as an error code and message: a BusinessException gives its
 * own code, any other throwable the code -1.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    public static final int UNKNOWN_ERROR = -1;

    public abstract void onError(int code, String msg);

    @Override
    public void onError(Throwable e) {
        if (e instanceof BusinessException) {
            BusinessException be = (BusinessException) e;
            onError(be.errorCode, be.errorDescription);
        } else {
            onError(UNKNOWN_ERROR, e == null ? "" : e.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}
