/*
 * Implements ViewBinding for one layout with a RelativeLayout root. getRoot hands back that root,
 * fetched through getRootLayout, typed as View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleValidCodeViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The matching enter and exit calls record one trace pair for each call.
        MethodTrace.enter(77148);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(77148);
        return relativeLayout;
    }
}
