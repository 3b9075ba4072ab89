package com.mm.android.usermodule.provider;

import android.os.Handler;

import com.mm.android.mobilecommon.exception.BusinessException;

/**
 * A provider call that starts itself on the module's thread pool as soon as it is created:
 * execute() runs on a worker thread and posts its own result to the handler. A BusinessException
 * that escapes execute() is posted as what 2, with arg1 the error code and obj the exception
 * (the same convention as BaseRxOnSubscribe).
 */
public abstract class ProviderTask implements Runnable {

    public static final int MSG_WHAT_ERROR = 2;

    private final Handler handler;

    public ProviderTask(Handler handler) {
        this.handler = handler;
        ThreadPoolHelper.submitTask(this);
    }

    public abstract void execute() throws BusinessException;

    @Override
    public final void run() {
        try {
            execute();
        } catch (BusinessException e) {
            if (handler != null) {
                handler.obtainMessage(MSG_WHAT_ERROR, e.errorCode, 0, e).sendToTarget();
            }
        }
    }
}
