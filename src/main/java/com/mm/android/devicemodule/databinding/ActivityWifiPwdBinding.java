/*
 * Holds a LinearLayout root for ViewBinding. getRoot returns what getRootLayout gives, typed as
 * View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityWifiPwdBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Brackets the call with MethodTrace enter and exit calls that carry the same number, so each
     * entry has an exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(79205);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(79205);
        return linearLayout;
    }
}
