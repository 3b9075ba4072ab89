/*
 * View-binding holder whose root is a RelativeLayout. getRoot passes the value from getRootLayout
 * through unchanged, widened to View as ViewBinding requires.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivitySingleIntensityCheckBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Brackets the delegation with MethodTrace enter and exit calls that share one number, so the
     * trace records a matched pair.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(60525);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(60525);
        return relativeLayout;
    }
}
