/*
 * Holds a RelativeLayout root for the ViewBinding contract. getRoot returns the getRootLayout
 * value, widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityWirelessStrengthBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Places MethodTrace enter and exit calls that use the same number around the delegation, so
     * the trace records a matched pair.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(90946);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(90946);
        return relativeLayout;
    }
}
