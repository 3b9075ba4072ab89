/*
 * Implements ViewBinding for a dialog whose root is a ConstraintLayout from AndroidX. getRoot
 * returns that root, obtained through getRootLayout, widened to a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogReloginAccountBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Matching enter and exit calls bracket the lookup, so each call leaves one trace pair.
        MethodTrace.enter(102145);
        ConstraintLayout constraintLayout = getRootLayout();
        MethodTrace.exit(102145);
        return constraintLayout;
    }
}
