package com.mm.android.mobilecommon.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mm.android.mobilecommon.utils.BusinessAuthUtil;
import com.mm.android.mobilecommon.utils.LogUtil;

/**
 * Handler for business results: a failure (what 2) whose code in arg1 is an authentication
 * failure goes to authError, every other message to handleBusiness. After cancle() results are
 * dropped.
 */
public abstract class BaseHandler extends Handler {
    private volatile boolean mCanceled;

    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler() {
        super();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (mCanceled) {
            return;
        }
        if (msg.what == 2 && BusinessAuthUtil.isAuthFailed(msg.arg1)) {
            authError(msg);
            return;
        }
        handleBusiness(msg);
    }

    /** Drops this handler's pending and later results (the request they answer is abandoned). */
    public void cancle() {
        mCanceled = true;
        removeCallbacksAndMessages(null);
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public void authError(Message msg) {
        LogUtil.d("BaseHandler", "auth failed, code = " + msg.arg1);
    }

    protected abstract void handleBusiness(Message msg);
}
