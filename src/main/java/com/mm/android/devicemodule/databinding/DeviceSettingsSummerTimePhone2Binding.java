/*
 * Binds a settings layout with a LinearLayout root. getRootLayout gives the typed container, and
 * getRoot returns it widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceSettingsSummerTimePhone2Binding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Trace enter and exit bracket the lookup with one shared tag.
        MethodTrace.enter(50839);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(50839);
        return linearLayout;
    }
}
