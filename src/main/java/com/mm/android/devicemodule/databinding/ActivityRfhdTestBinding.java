/*
 * Exposes a root RelativeLayout through the ViewBinding interface. getRoot hands back the value
 * from getRootLayout inside a MethodTrace begin and end call that use one shared number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityRfhdTestBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(100903);
        RelativeLayout layout = getRootLayout();
        MethodTrace.end(100903);
        return layout;
    }
}
