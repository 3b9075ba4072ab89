/*
 * Holds a ConstraintLayout root and returns it through ViewBinding.getRoot as a View, while
 * getRootLayout keeps the ConstraintLayout type for callers that need it.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class SceneListItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The trace enter and exit wrap the getter call, and both use the same id.
        MethodTrace.enter(87919);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.exit(87919);
        return layout;
    }
}
