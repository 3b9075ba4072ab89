/*
 * Makes the device card screen's root RelativeLayout available as a ViewBinding. getRoot returns
 * the rootLayout field through getRootLayout, and wraps that call in MethodTrace.enter and exit
 * calls that share one number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityGenerateDevicecardBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        MethodTrace.enter(87353);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(87353);
        return layout;
    }

}
