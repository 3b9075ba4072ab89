/*
 * Implements ViewBinding for a dialog layout with a LinearLayout root. getRoot returns that root,
 * fetched through getRootLayout, as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogAreaModeSettingBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit share a tag, so the trace records one pair for each call.
        MethodTrace.enter(51784);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(51784);
        return linearLayout;
    }
}
