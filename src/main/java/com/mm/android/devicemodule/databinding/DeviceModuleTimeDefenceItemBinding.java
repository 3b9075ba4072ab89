/*
 * Gives callers the RelativeLayout root of one item layout. getRoot meets the ViewBinding contract
 * by delegating to getRootLayout and returning its result as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleTimeDefenceItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same tag opens and closes the trace around the delegation.
        MethodTrace.enter(102919);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(102919);
        return relativeLayout;
    }
}
