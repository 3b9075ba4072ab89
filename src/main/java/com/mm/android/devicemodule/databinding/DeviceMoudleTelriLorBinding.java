/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout. getRoot returns that root,
 * fetched through getRootLayout, as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleTelriLorBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit wrap the delegation, giving one matched trace pair for each call.
        MethodTrace.enter(50943);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(50943);
        return relativeLayout;
    }
}
