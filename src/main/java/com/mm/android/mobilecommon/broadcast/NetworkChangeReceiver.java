/*
 * Forwards every broadcast it receives to a single optional listener as a parameterless
 * network-change callback, wrapped in MethodTrace enter and exit calls. The Intent is never read,
 * so which events count depends on how the receiver is registered.
 */
package com.mm.android.mobilecommon.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import diagnostics.MethodTrace;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private NetworkChangeListener mListener;

    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MethodTrace.enter(65919);
        if (null != mListener) {
            mListener.onNetworkChange();
        }
        MethodTrace.exit(65919);
    }

    /**
     * Replaces any earlier listener; broadcasts arriving while none is set are ignored.
     */
    public void setNetworkChangeListener(NetworkChangeListener listener) {
        mListener = listener;
    }

    public interface NetworkChangeListener {
        void onNetworkChange();
    }
}
