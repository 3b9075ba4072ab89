/*
 * Keeps one process-wide native object. getInstance lazily builds the single AdaptorManager, whose
 * constructor creates the native object and stores its handle, and uninit destroys that object
 * when the handle is nonzero.
 */
package com.lorreno.common.adaptor;

import diagnostics.MethodTrace;

public class AdaptorManager {


    public static native long jniCreateObject();

    public static native void jniDestroyObject(long handle);

    private long mHandle;

    private static volatile AdaptorManager sInstance;

    private AdaptorManager() {
        MethodTrace.enter(38073);
        sInstance = null;
        mHandle = 0;
        mHandle = jniCreateObject();
        MethodTrace.exit(38073);
    }

    public static AdaptorManager getInstance() {
        MethodTrace.enter(38072);
        // Double-checked locking: sInstance is volatile, so a thread that passes the unlocked
        // check sees a fully constructed instance.
        if (sInstance == null) {
            synchronized (AdaptorManager.class) {
                try {
                    if (sInstance == null) {
                        sInstance = new AdaptorManager();
                    }
                } catch (Throwable e) {
                    // The trace is exited before rethrowing so that enter and exit stay paired.
                    MethodTrace.exit(38072);
                    throw e;
                }
            }
        }
        AdaptorManager adaptorManager = sInstance;
        MethodTrace.exit(38072);
        return adaptorManager;
    }

    public void uninit() {
        MethodTrace.enter(38074);
        if (0 != mHandle){
            jniDestroyObject(mHandle);
        }
        MethodTrace.exit(38074);
    }

}
