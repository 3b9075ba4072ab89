/*
 * Supplies a RelativeLayout as this binding's root, and getRoot returns it as a plain View to meet
 * the ViewBinding contract.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PageArcSmokeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The layout is read into a local so exit is traced before the value returns.
        MethodTrace.enter(81328);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(81328);
        return layout;
    }
}
