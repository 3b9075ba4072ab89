/*
 * Wraps a RelativeLayout as a ViewBinding root. getRoot and getRootLayout return one object, and
 * only the declared type differs.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityWirelessAdjustBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between a MethodTrace enter and an exit that share one number, so the
     * two records pair up.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(97674);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(97674);
        return relativeLayout;
    }
}
