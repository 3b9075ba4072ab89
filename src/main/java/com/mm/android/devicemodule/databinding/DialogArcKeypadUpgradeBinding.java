/*
 * Binds a dialog layout whose root is a RelativeLayout. getRootLayout returns it typed, and
 * getRoot returns the same object as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogArcKeypadUpgradeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The delegation is wrapped in a matched trace enter and exit pair.
        MethodTrace.enter(78977);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(78977);
        return relativeLayout;
    }
}
