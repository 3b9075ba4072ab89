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

public final class ActivityDeviceIpEditBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same rootView object as getRootView, wrapped in begin and end calls carrying
        // one number.
        MethodTrace.begin(101918);
        LinearLayout linearLayout = getRootView();
        MethodTrace.end(101918);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
