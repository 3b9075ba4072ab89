/*
 * Implements ViewBinding for a fragment layout whose root is a RelativeLayout. getRoot returns
 * that root, obtained from getRootLayout, typed as View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceVthAreaFragmentBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Matching enter and exit calls log each call as a single trace pair.
        MethodTrace.enter(87843);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(87843);
        return relativeLayout;
    }
}
