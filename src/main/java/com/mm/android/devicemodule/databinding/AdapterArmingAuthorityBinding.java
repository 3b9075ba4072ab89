/*
 * Holds a ConstraintLayout root for the ViewBinding interface. getRoot returns the object from
 * getRootLayout, typed as View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterArmingAuthorityBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Brackets the delegation with MethodTrace enter and exit calls using one shared number, so
     * the trace records a matched pair.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(60557);
        ConstraintLayout constraintLayout = getRootLayout();
        MethodTrace.exit(60557);
        return constraintLayout;
    }
}
