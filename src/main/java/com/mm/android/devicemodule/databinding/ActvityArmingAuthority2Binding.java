/*
 * Binds a LinearLayout root for ViewBinding. getRoot returns the same object as getRootLayout,
 * typed as View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActvityArmingAuthority2Binding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Wraps the getRootLayout call in MethodTrace enter and exit calls with one number, so the
     * trace stays balanced.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(90539);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(90539);
        return linearLayout;
    }
}
