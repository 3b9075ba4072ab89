/*
 * Exposes the LinearLayout root of one configuration layout. getRootLayout gives the typed
 * container, and getRoot returns it as a View for the ViewBinding contract.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleWhitelightConfigBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Trace enter and exit bracket the delegation with one shared tag.
        MethodTrace.enter(97653);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(97653);
        return linearLayout;
    }
}
