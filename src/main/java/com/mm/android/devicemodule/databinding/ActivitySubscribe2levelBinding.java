/*
 * Wraps a RelativeLayout as a ViewBinding root. getRoot hands back whatever getRootLayout returns,
 * so either accessor gives the same object.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivitySubscribe2levelBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that use one shared number, so
     * the trace stays balanced.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(101384);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(101384);
        return relativeLayout;
    }
}
