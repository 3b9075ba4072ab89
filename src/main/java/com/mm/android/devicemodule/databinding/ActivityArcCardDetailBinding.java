/*
 * Exposes the RelativeLayout at the top of a layout tree through the ViewBinding contract, either
 * typed or as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityArcCardDetailBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    public @NonNull RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRootLayout, between MethodTrace enter and exit calls that
     * share one number.
     */
    @Override
    public @NonNull View getRoot() {
        MethodTrace.enter(77238);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(77238);
        return relativeLayout;
    }
}
