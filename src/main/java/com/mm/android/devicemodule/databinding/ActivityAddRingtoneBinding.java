/*
 * Exposes the FrameLayout at the top of a layout tree through the ViewBinding contract, either
 * typed or as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityAddRingtoneBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    public @NonNull FrameLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRootLayout, between MethodTrace enter and exit calls that
     * share one number.
     */
    @Override
    public @NonNull View getRoot() {
        MethodTrace.enter(95216);
        FrameLayout frameLayout = getRootLayout();
        MethodTrace.exit(95216);
        return frameLayout;
    }
}
