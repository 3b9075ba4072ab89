/*
 * Exposes a root LinearLayout through the ViewBinding interface. getRoot returns what
 * getRootLayout holds, wrapped in a MethodTrace begin call and end call that share one number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityPirAreaBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(73048);
        LinearLayout layout = getRootLayout();
        MethodTrace.end(73048);
        return layout;
    }
}
