/*
 * Exposes the LinearLayout root of a one-button dialog. getRootLayout gives the typed root, and
 * getRoot returns it as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogSingleButtonBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit use the same tag, so each call's trace entries pair up.
        MethodTrace.enter(96692);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(96692);
        return linearLayout;
    }
}
