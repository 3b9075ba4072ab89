/*
 * Holds one process-wide boolean flag behind a lazily created single instance, and every caller
 * that goes through getInstance reads and writes the same enabled value.
 */
package com.mm.android.devicemodule.devicebase.helper;

import diagnostics.MethodTrace;

public class SingletonFlagHolder {
    /**
     * The field is volatile so other threads see the instance reference only after the constructor
     * has run.
     */
    private static volatile SingletonFlagHolder instance;

    private boolean enabled;

    private SingletonFlagHolder() {
    }

    public static SingletonFlagHolder getInstance() {
        MethodTrace.enter(90797);
        if (instance == null) {
            synchronized (SingletonFlagHolder.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new SingletonFlagHolder();
                }
            }
        }
        MethodTrace.exit(90797);
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
