package com.mm.android.mobilecommon.thread;

import android.os.Handler;

import com.mm.android.mobilecommon.exception.BusinessException;

import rx.Observable;
import rx.Subscriber;

/**
 * A background job run through {@link RxThread}. doTask runs on the worker thread and posts its
 * own result to the handler (what 1 on success); a BusinessException thrown by doTask is posted to
 * the handler as what 2, with arg1 the error code and obj the exception; any other exception as a BusinessException
 * of unknown code.
 */
public abstract class BaseRxOnSubscribe implements Observable.OnSubscribe<Object> {

    public static final int MSG_WHAT_ERROR = 2;

    private final Handler mHandler;

    public BaseRxOnSubscribe(Handler handler) {
        mHandler = handler;
    }

    public Handler getHander() {
        return mHandler;
    }

    public abstract void doTask() throws BusinessException;

    /** Runs the job (on the thread the observable is subscribed on). */
    @Override
    public void call(Subscriber subscriber) {
        try {
            doTask();
        } catch (BusinessException e) {
            sendError(e);
        } catch (RuntimeException e) {
            // any other failure of the job reaches the waiting page too (as an unknown business error)
            sendError(new BusinessException(e));
        }
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    private void sendError(BusinessException e) {
        if (mHandler != null) {
            mHandler.obtainMessage(MSG_WHAT_ERROR, e.errorCode, 0, e).sendToTarget();
        }
    }
}
