/*
 * Binds a dialog layout with a LinearLayout root. getRoot satisfies ViewBinding by returning the
 * container that getRootLayout gives.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogResetDevicePwdBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // One shared tag opens and closes the trace around the delegation.
        MethodTrace.enter(101855);
        LinearLayout linearLayout = getRootLayout();
        MethodTrace.exit(101855);
        return linearLayout;
    }
}
