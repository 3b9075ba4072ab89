/*
 * Holds a ConstraintLayout as a ViewBinding root. getRoot and getRootLayout return the same object
 * under different declared types.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterDeviceArcSensorBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that use one number, so each
     * entry has an exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(97600);
        ConstraintLayout constraintLayout = getRootLayout();
        MethodTrace.exit(97600);
        return constraintLayout;
    }
}
