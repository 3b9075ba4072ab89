/*
 * Gives callers the LinearLayout root of one configuration layout. getRoot meets the ViewBinding
 * contract by returning the result of getRootLayout.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleTelriLorInConfigBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same trace tag opens and closes the call, so entries and exits stay paired.
        MethodTrace.enter(102413);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(102413);
        return linearLayout;
    }
}
