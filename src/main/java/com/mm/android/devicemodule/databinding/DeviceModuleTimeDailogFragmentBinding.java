/*
 * Exposes the RelativeLayout root of one layout through the ViewBinding contract. getRootLayout
 * gives the typed root, and getRoot widens it to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleTimeDailogFragmentBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The trace enter and exit calls wrap the lookup, so every call records a balanced pair.
        MethodTrace.enter(96315);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(96315);
        return relativeLayout;
    }
}
