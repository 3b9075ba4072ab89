/*
 * Exposes a ConstraintLayout root for the ViewBinding interface, as View through getRoot and as
 * ConstraintLayout through getRootView.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityCreateArcAreaBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        // Hands back the same rootView object as getRootView, wrapped in begin and end calls that
        // share one number.
        MethodTrace.begin(81718);
        ConstraintLayout constraintLayout = getRootView();
        MethodTrace.end(81718);
        return constraintLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
