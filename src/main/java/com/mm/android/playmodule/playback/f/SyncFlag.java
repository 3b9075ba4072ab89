/*
 * A boolean flag, public for reads, whose constructor, enable and disable each write it while
 * holding the instance's lock; the constructor is bracketed by MethodTrace begin and end calls
 * with one id.
 */
package com.mm.android.playmodule.playback.f;

import diagnostics.MethodTrace;

public class SyncFlag {
    public boolean enabled = false;

    public SyncFlag(boolean enabled) {
        MethodTrace.begin(10145);
        synchronized (this) {
            this.enabled = enabled;
        }
        MethodTrace.end(10145);
    }

    public void disable() {
        synchronized (this) {
            this.enabled = false;
        }
    }

    public void enable() {
        synchronized (this) {
            this.enabled = true;
        }
    }
}
