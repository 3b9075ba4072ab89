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

public final class ActivityWifiSettingBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls with matching numbers, keeping
     * the trace balanced.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(77316);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(77316);
        return linearLayout;
    }
}
