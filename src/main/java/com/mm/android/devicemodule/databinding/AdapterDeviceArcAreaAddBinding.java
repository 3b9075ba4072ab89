/*
 * Holds a RoundRelativeLayout, a custom rounded layout from the common widget package, as the
 * binding root. getRoot returns the getRootLayout object as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout;

public final class AdapterDeviceArcAreaAddBinding implements ViewBinding {
    @NonNull
    private RoundRelativeLayout rootLayout;

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls with the same number, so entry
     * and exit stay paired in the trace.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(54224);
        RoundRelativeLayout roundRelativeLayout = getRootLayout();
        MethodTrace.exit(54224);
        return roundRelativeLayout;
    }
}
