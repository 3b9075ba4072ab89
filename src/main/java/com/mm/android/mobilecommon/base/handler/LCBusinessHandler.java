/*
 * Adds a logout broadcast to BaseHandler's auth-error handling. After the parent's authError runs,
 * the failure code in msg.arg1 is sent with the application context. Subclasses supply the rest of
 * the message handling.
 */
package com.mm.android.mobilecommon.base.handler;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.BaseHandler;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;

public abstract class LCBusinessHandler extends BaseHandler {

    /**
     * Stays null when built with the Looper-only or no-argument constructor.
     */
    Context mContext;

    public LCBusinessHandler(Context context, Looper looper) {
        super(looper);
        mContext = context;
    }

    public LCBusinessHandler(Context context) {
        super();
        mContext = context;
    }

    public LCBusinessHandler(Looper looper) {
        super(looper);
    }

    public LCBusinessHandler() {
        super();
    }

    @Override
    public void authError(Message msg) {
        super.authError(msg);
        // Uses the provider's application context rather than mContext, so this works for handlers
        // created without a context; nothing is sent if the provider returns null.
        Context context = ProviderFactory.getAppProvider().getContext();
        if (context != null) {
            SendBroadcastActionUtil.sendLoginOutAction(context, msg.arg1);
        }
    }

}
