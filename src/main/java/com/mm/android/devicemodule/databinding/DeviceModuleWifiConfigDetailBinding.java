/*
 * Gives callers the LinearLayout root of one detail layout. getRoot meets the ViewBinding contract
 * through getRootLayout and returns the root as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleWifiConfigDetailBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit use one tag, so each call yields a balanced trace.
        MethodTrace.enter(102382);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(102382);
        return linearLayout;
    }
}
