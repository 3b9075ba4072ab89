/*
 * View-binding class with a LinearLayout root. getRoot passes the getRootLayout result through as
 * a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterDetectTimeWeekBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that share a number, so every
     * entry is paired.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(59271);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(59271);
        return linearLayout;
    }
}
