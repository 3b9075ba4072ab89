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

public final class ActivityDelayedTimeBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        // Yields the same rootView object as getRootView, enclosed by begin and end calls that
        // share one number.
        MethodTrace.begin(101341);
        RelativeLayout relativeLayout = getRootView();
        MethodTrace.end(101341);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
