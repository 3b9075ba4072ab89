/*
 * Exposes a RelativeLayout root for the ViewBinding interface, as View through getRoot and as
 * RelativeLayout through getRootView.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityDeviceAscHomeBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        // Same object as getRootView, widened to View, with a begin and end trace call sharing one
        // number.
        MethodTrace.begin(84006);
        RelativeLayout relativeLayout = getRootView();
        MethodTrace.end(84006);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
