package com.mm.android.mobilecommon.thread;

import android.os.Handler;

import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.exception.BusinessException;

/**
 * A background job that starts as soon as it is built: doBusiness runs on the shared pool and
 * posts its own result to the handler; a BusinessException goes to the handler as what 2, with
 * arg1 the error code and obj the exception.
 */
public abstract class BusinessRunnable implements Runnable {
    private final Handler mHandler;

    public BusinessRunnable(Handler handler) {
        mHandler = handler;
        ThreadPool.submit(this);
    }

    public abstract void doBusiness() throws BusinessException;

    /** The handler the result goes to (may be null). */
    public Handler getHander() {
        return mHandler;
    }

    @Override
    public void run() {
        try {
            doBusiness();
        } catch (BusinessException e) {
            if (mHandler != null) {
                mHandler.obtainMessage(BaseRxOnSubscribe.MSG_WHAT_ERROR, e.errorCode, 0, e).sendToTarget();
            }
        }
    }
}
