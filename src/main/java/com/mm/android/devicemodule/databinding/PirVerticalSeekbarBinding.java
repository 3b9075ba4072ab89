/*
 * Wraps a RelativeLayout root so ViewBinding users can get it via getRoot, while getRootLayout
 * returns it typed for layout-specific calls.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PirVerticalSeekbarBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The value goes through the getter rather than the field, and the tracing surrounds that
        // call.
        MethodTrace.enter(96913);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(96913);
        return layout;
    }
}
