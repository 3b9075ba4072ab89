/*
 * Keeps a RelativeLayout root and answers ViewBinding.getRoot with it as a View, while
 * getRootLayout returns the concrete type.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class TestModeAreaItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Tracing surrounds the delegation, and enter and exit are paired by one shared id.
        MethodTrace.enter(90147);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(90147);
        return layout;
    }
}
