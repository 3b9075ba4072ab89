/*
 * Makes the arc area editing screen's root ConstraintLayout available as a ViewBinding. getRoot
 * returns the rootLayout field, widened to View, through getRootLayout, and wraps that call in
 * MethodTrace.enter and exit calls under one number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityEditArcAreaBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        MethodTrace.enter(86602);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.exit(86602);
        return layout;
    }

}
