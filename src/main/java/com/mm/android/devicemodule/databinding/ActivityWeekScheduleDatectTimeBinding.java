/*
 * Binding class exposing a RelativeLayout root. getRoot forwards to getRootLayout and returns its
 * result unchanged.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityWeekScheduleDatectTimeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that use a shared number, so
     * the records match up.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(50088);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(50088);
        return relativeLayout;
    }
}
