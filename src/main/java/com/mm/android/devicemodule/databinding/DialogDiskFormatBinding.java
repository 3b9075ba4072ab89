/*
 * Implements ViewBinding for a dialog with a LinearLayout root. getRoot delegates to getRootLayout
 * and returns that container as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogDiskFormatBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit wrap the delegation with one tag, giving a balanced trace.
        MethodTrace.enter(93774);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(93774);
        return linearLayout;
    }
}
