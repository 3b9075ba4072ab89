/*
 * Exposes the LinearLayout root of one layout. getRootLayout returns it typed, and getRoot returns
 * the same object as a View for ViewBinding.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleTelriLorAddWiredDeviceBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // One tag marks both ends of the call, so the trace entries pair up.
        MethodTrace.enter(77031);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(77031);
        return linearLayout;
    }
}
