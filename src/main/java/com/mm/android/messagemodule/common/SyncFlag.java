/*
 * Wraps a public boolean that the constructor, clearFlag and setFlag each write while holding the
 * instance's own lock.
 */
package com.mm.android.messagemodule.common;

import diagnostics.MethodTrace;

public class SyncFlag {
    public boolean flag;

    public SyncFlag(boolean flag) {
        MethodTrace.begin(15557);
        this.flag = false;
        try {
            synchronized (this) {
                this.flag = flag;
            }
        } finally {
            MethodTrace.end(15557);
        }
    }

    public void clearFlag() {
        synchronized (this) {
            this.flag = false;
        }
    }

    public void setFlag() {
        synchronized (this) {
            this.flag = true;
        }
    }
}
