package com.mm.android.phone.main;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A service connection that ignores connect and disconnect events.
 */
public class EmptyServiceConnection implements ServiceConnection {
    /**
     * No binder is kept, so this object gives its caller no handle to the bound service.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
