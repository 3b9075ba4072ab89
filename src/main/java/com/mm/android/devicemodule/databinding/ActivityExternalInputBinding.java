/*
 * Makes the external input screen's root LinearLayout available as a ViewBinding. getRoot returns
 * the rootLayout field through getRootLayout, and wraps that call in MethodTrace.enter and exit
 * calls that share one number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityExternalInputBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        MethodTrace.enter(79151);
        LinearLayout layout = getRootLayout();
        MethodTrace.exit(79151);
        return layout;
    }

}
