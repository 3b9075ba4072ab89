/*
 * Returns a stored RelativeLayout both as its own type and, through ViewBinding.getRoot, as a View
 * for callers that only know the interface.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PageArcWirelessBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The trace exit runs after the lookup and before the return, so the call is fully
        // bracketed.
        MethodTrace.enter(66427);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(66427);
        return layout;
    }
}
