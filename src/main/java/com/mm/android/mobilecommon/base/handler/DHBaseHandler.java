/*
 * Routes Handler messages to a subclass only while a weakly held view is still alive and active,
 * and turns authentication failures into a logout broadcast first. handleMessage drops a message
 * if the view is gone or inactive. A message with what == 2 whose arg1 is an auth-failure code
 * ends there. Every other message reaches handleBusiness. Only the WeakReference constructor sets
 * mView, so handlers built with the other constructors drop every message.
 */
package com.mm.android.mobilecommon.base.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.mobilecommon.utils.BusinessAuthUtil;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;

import java.lang.ref.WeakReference;

public abstract class DHBaseHandler<T extends IBaseView> extends Handler {
    WeakReference<T> mView;

    public DHBaseHandler(WeakReference<T> mView) {
        this.mView = mView;
    }

    public DHBaseHandler(Looper looper) {
        super(looper);
    }

    public DHBaseHandler() {
        super();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Holding the view weakly lets it be collected; once collected or inactive, the message is
        // discarded unprocessed.
        if (null == mView || null == mView.get() || !mView.get().isViewActive()) {
            return;
        }

        if (msg.what == 2) {//基类判断token失败
            LogUtil.d("DHBaseHandler", "base hander throw exception. what =" + msg.what);
            // If arg1 is not an auth-failure code, a what == 2 message falls through to
            // handleBusiness like any other.
            if (BusinessAuthUtil.isAuthFailed(msg.arg1)) {
                Context context = ProviderFactory.getAppProvider().getContext();
                if (context != null) {
                    SendBroadcastActionUtil.sendLoginOutAction(context, msg.arg1);
                }
                // Returns even when no context was available, so auth failures never reach the
                // subclass.
                return;
            }
        }

        handleBusiness(msg);
    }

    protected abstract void handleBusiness(Message msg);
}
