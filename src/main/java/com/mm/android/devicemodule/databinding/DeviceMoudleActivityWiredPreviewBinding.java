/*
 * Implements ViewBinding for a layout with a FrameLayout root. getRoot returns that root, obtained
 * through getRootLayout, widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleActivityWiredPreviewBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit share one tag, so each call leaves a matched trace pair.
        MethodTrace.enter(68777);
        FrameLayout frameLayout = getRootLayout();
        MethodTrace.exit(68777);
        return frameLayout;
    }
}
