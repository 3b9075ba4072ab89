/*
 * Exposes the RelativeLayout root of one waiting layout. getRootLayout returns it typed, and
 * getRoot returns the same object as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleWifiPwdWaitBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // One shared tag marks both the start and the end of the call in the trace.
        MethodTrace.enter(96464);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(96464);
        return relativeLayout;
    }
}
