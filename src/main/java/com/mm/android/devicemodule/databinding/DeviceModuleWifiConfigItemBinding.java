/*
 * Implements ViewBinding for an item layout with a RelativeLayout root. getRoot returns that root,
 * obtained from getRootLayout, typed as View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleWifiConfigItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The delegation is wrapped in a matched trace enter and exit pair.
        MethodTrace.enter(78271);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(78271);
        return relativeLayout;
    }
}
