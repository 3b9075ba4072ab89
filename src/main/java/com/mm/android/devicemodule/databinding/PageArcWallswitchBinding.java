/*
 * Holds a RelativeLayout root and hands it out through ViewBinding.getRoot, widening it to View,
 * while getRootLayout keeps the concrete type.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PageArcWallswitchBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The tracing pair shares one id, so each enter has a matching exit.
        MethodTrace.enter(69154);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(69154);
        return layout;
    }
}
