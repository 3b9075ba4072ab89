/*
 * Holds a RoundRelativeLayout from the common widget package as the root of a list-item binding.
 * getRoot passes the getRootLayout result through as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout;

public final class AdapterHomeSearchChannelResultBinding implements ViewBinding {
    @NonNull
    private RoundRelativeLayout rootLayout;

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that use matching numbers, so
     * every traced entry is paired with its exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(52320);
        RoundRelativeLayout roundRelativeLayout = getRootLayout();
        MethodTrace.exit(52320);
        return roundRelativeLayout;
    }
}
