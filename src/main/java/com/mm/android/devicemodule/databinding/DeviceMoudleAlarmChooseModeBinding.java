/*
 * Exposes the LinearLayout root of one mode-choice layout. getRootLayout returns it typed, and
 * getRoot returns it as a View for ViewBinding.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleAlarmChooseModeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Matching enter and exit calls log each getRoot call as one trace pair.
        MethodTrace.enter(92651);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(92651);
        return linearLayout;
    }
}
