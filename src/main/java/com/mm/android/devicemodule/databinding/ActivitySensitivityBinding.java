/*
 * Exposes a root RelativeLayout through the ViewBinding interface. getRoot returns the value from
 * getRootLayout, bracketed by a MethodTrace begin call and end call that carry one shared number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivitySensitivityBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(49635);
        RelativeLayout layout = getRootLayout();
        MethodTrace.end(49635);
        return layout;
    }
}
