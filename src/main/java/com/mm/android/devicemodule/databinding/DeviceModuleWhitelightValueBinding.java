/*
 * Binds a layout whose root is a LinearLayout. getRoot satisfies ViewBinding by returning the
 * result of getRootLayout widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleWhitelightValueBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same trace tag opens and closes this call, so the entries pair up.
        MethodTrace.enter(94132);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(94132);
        return linearLayout;
    }
}
