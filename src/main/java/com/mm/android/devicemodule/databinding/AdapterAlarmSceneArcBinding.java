/*
 * Holds a ConstraintLayout as the root of a list-item binding. getRoot returns the getRootLayout
 * object as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class AdapterAlarmSceneArcBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that share one number, so each
     * entry gets a matching exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(94851);
        ConstraintLayout constraintLayout = getRootLayout();
        MethodTrace.exit(94851);
        return constraintLayout;
    }
}
