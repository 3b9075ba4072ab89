/*
 * Exposes the ConstraintLayout at the top of a layout tree through the ViewBinding contract,
 * either typed or as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityArcAddNewUserBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    public @NonNull ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Returns the getRootLayout result unchanged, bracketed by a MethodTrace enter and exit that
     * use the same number.
     */
    @Override
    public @NonNull View getRoot() {
        MethodTrace.enter(59731);
        ConstraintLayout constraintLayout = getRootLayout();
        MethodTrace.exit(59731);
        return constraintLayout;
    }
}
