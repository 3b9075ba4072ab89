/*
 * Wraps a RoundRelativeLayout from the common widget package as the binding root. getRoot hands
 * back the getRootLayout value, typed as View for ViewBinding.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout;

public final class AdapterDeviceVthAreaBinding implements ViewBinding {
    @NonNull
    private RoundRelativeLayout rootLayout;

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between a MethodTrace enter and an exit that carry the same number, so
     * the two trace records pair correctly.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(50201);
        RoundRelativeLayout roundRelativeLayout = getRootLayout();
        MethodTrace.exit(50201);
        return roundRelativeLayout;
    }
}
