/*
 * View-binding class with a RelativeLayout root. getRoot returns the object from getRootLayout,
 * widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterHomeDeviceResultTypeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Brackets the call with MethodTrace enter and exit calls that share one number, so the trace
     * stays balanced.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(99935);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(99935);
        return relativeLayout;
    }
}
