/*
 * Binds a RelativeLayout root for the ViewBinding interface. getRoot and getRootLayout return one
 * object, and only the declared type differs.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivitySubscribeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between a MethodTrace enter and an exit that use the same number, so the
     * recorded calls pair up.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(101361);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(101361);
        return relativeLayout;
    }
}
