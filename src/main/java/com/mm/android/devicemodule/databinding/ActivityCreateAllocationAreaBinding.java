/*
 * Exposes a LinearLayout root for the ViewBinding interface, as View through getRoot and as
 * LinearLayout through getRootView.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityCreateAllocationAreaBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same rootView object as getRootView, between begin and end calls that carry
        // one number.
        MethodTrace.begin(96811);
        LinearLayout linearLayout = getRootView();
        MethodTrace.end(96811);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
