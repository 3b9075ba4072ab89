/*
 * Holds a LinearLayout as the binding root. getRoot returns the object from getRootLayout, typed
 * as View for the ViewBinding contract.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityTempAlarmBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Wraps the getRootLayout call in MethodTrace enter and exit calls that share one number, so
     * they pair in the trace.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(101766);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(101766);
        return linearLayout;
    }
}
