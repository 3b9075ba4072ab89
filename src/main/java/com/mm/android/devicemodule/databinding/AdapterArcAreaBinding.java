/*
 * Binding holder with a RelativeLayout root. getRoot forwards to getRootLayout and returns that
 * same object as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterArcAreaBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Places MethodTrace enter and exit calls with matching numbers around the delegation, keeping
     * the trace paired.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(82724);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(82724);
        return relativeLayout;
    }
}
