/*
 * Holds one process-wide enabled flag, true at the start, in a single instance that the nested
 * holder class creates when getInstance first reaches it. Reads and writes of the flag both lock
 * on PlaySwitch.class, so a value set on one thread is seen by the next read on another.
 */
package com.mm.android.playmodule.helper;

import diagnostics.MethodTrace;

public class PlaySwitch {
    boolean enabled = true;

    private static class InstanceHolder {
        private static final PlaySwitch instance;

        static {
            MethodTrace.begin(15834);
            instance = new PlaySwitch();
            MethodTrace.end(15834);
        }
    }

    public static PlaySwitch getInstance() {
        MethodTrace.begin(18608);
        PlaySwitch playSwitch = InstanceHolder.instance;
        MethodTrace.end(18608);
        return playSwitch;
    }

    public boolean isEnabled() {
        boolean value;
        synchronized (PlaySwitch.class) {
            value = this.enabled;
        }
        return value;
    }

    public void setEnabled(boolean enabled) {
        synchronized (PlaySwitch.class) {
            this.enabled = enabled;
        }
    }

    private PlaySwitch() {
    }
}
