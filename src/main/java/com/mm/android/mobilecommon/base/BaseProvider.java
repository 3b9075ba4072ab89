package com.mm.android.mobilecommon.base;

import android.content.Context;

import com.mm.android.mobilecommon.thread.RxThread;

/**
 * Base of the route providers: keeps the application context and a job runner, both set up in
 * init and released in uninit.
 */
public class BaseProvider implements IBaseProvider {
    protected Context mContext;
    protected RxThread mRxThread;

    @Override
    public void init(Context context) {
        mContext = context;
        if (mRxThread == null) {
            mRxThread = new RxThread();
        }
    }

    /** Stops the jobs still running. */
    public void uninit() {
        if (mRxThread != null) {
            mRxThread.uninit();
            mRxThread = null;
        }
    }
}
