/*
 * Exposes a root RelativeLayout through the ViewBinding interface. getRoot returns the field read
 * by getRootLayout, between a MethodTrace begin call and end call that use the same number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityPreventPressBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(77249);
        RelativeLayout layout = getRootLayout();
        MethodTrace.end(77249);
        return layout;
    }

}
