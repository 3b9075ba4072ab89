/*
 * Binding holder whose root is a RoundRelativeLayout from the common widget package. getRoot
 * forwards to getRootLayout and widens the result to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout;

public final class AdapterDeviceArcAreaBinding implements ViewBinding {
    @NonNull
    private RoundRelativeLayout rootLayout;

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Places MethodTrace enter and exit calls that share one number around the delegation, so the
     * trace records a matched pair of calls.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(92153);
        RoundRelativeLayout roundRelativeLayout = getRootLayout();
        MethodTrace.exit(92153);
        return roundRelativeLayout;
    }
}
