/*
 * Exposes the LinearLayout at the top of a layout tree through the ViewBinding contract, either
 * typed or as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityArcDeviceSettingBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    public @NonNull LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Returns the getRootLayout result unchanged, bracketed by a MethodTrace enter and exit with
     * one shared number.
     */
    @Override
    public @NonNull View getRoot() {
        MethodTrace.enter(101438);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(101438);
        return linearLayout;
    }
}
