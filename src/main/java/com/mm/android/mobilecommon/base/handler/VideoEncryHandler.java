package com.mm.android.mobilecommon.base.handler;

import android.os.Message;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.lang.ref.WeakReference;

/**
 * Handler for a job that shows a wait state while it runs: {@link com.mm.android.mobilecommon.thread.RxThread}
 * calls onStart when the job is started; when its result arrives (and the view is still active)
 * onCompleted runs first, then handleBusinessFinally with the result.
 */
public abstract class VideoEncryHandler<T extends IBaseView> extends DHBaseHandler<T> {

    public VideoEncryHandler(WeakReference<T> view) {
        super(view);
    }

    /** The job was started. */
    public abstract void onStart();

    /** The job's result arrived, before it is handed on. */
    protected abstract void onCompleted();

    protected abstract void handleBusinessFinally(Message msg);

    @Override
    protected void handleBusiness(Message msg) {
        onCompleted();
        handleBusinessFinally(msg);
    }
}
