/*
 * Holds a RelativeLayout as the root of a view binding. getRoot returns the same object that
 * getRootLayout gives, typed as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivitySensorTypeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that carry the same number, so
     * each entry pairs with an exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(73843);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(73843);
        return relativeLayout;
    }
}
