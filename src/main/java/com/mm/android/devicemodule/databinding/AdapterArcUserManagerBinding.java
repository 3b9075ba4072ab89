/*
 * Wraps a RelativeLayout as a ViewBinding root. Both accessors yield one object, and getRoot
 * widens it to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterArcUserManagerBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that carry the same number, so
     * entry and exit pair up.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(96473);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(96473);
        return relativeLayout;
    }
}
