/*
 * View-binding holder with a RelativeLayout root. getRoot forwards to getRootLayout and returns
 * its result unchanged.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityWirelessTypeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that share a number, so each
     * entry is paired with an exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(52251);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(52251);
        return relativeLayout;
    }
}
