/*
 * View-binding class with a RelativeLayout root. getRoot forwards to getRootLayout and returns its
 * result widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityTeleconfigBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls with matching numbers, so every
     * entry is paired with an exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(75909);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(75909);
        return relativeLayout;
    }
}
