/*
 * Exposes the RelativeLayout root of one card item layout. getRoot satisfies ViewBinding by
 * delegating to getRootLayout and returning the container.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceVthCardItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // One tag opens and closes the trace, so each call stays balanced.
        MethodTrace.enter(65872);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(65872);
        return relativeLayout;
    }
}
