/*
 * Binds a dialog layout whose root is a RelativeLayout. getRoot meets the ViewBinding contract by
 * returning the result of getRootLayout as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogDevicePairedBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // One tag marks the start and the end of the call in the trace.
        MethodTrace.enter(78082);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(78082);
        return relativeLayout;
    }
}
