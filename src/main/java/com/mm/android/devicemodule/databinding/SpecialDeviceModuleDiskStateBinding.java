/*
 * Presents a LinearLayout as this binding's root and implements ViewBinding.getRoot by delegating
 * to the typed getRootLayout accessor.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class SpecialDeviceModuleDiskStateBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A local captures the layout so the exit trace can run before the return.
        MethodTrace.enter(91275);
        LinearLayout layout = getRootLayout();
        MethodTrace.exit(91275);
        return layout;
    }
}
