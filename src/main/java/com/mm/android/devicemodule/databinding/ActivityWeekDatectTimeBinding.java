/*
 * Holds a RelativeLayout as the ViewBinding root. Both accessors return the same object, with
 * getRoot widening it to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityWeekDatectTimeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Places MethodTrace enter and exit calls with one shared number around the delegation, so the
     * trace stays paired.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(79280);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(79280);
        return relativeLayout;
    }
}
