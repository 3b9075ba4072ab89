/*
 * Binds an item layout whose root is a RelativeLayout. getRoot fulfils ViewBinding by returning
 * the root that getRootLayout supplies.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleZoneItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The trace calls bracket the lookup so that entries and exits stay paired.
        MethodTrace.enter(100460);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(100460);
        return relativeLayout;
    }
}
