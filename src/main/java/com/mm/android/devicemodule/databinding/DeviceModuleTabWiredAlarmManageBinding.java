/*
 * Implements the ViewBinding contract for one layout whose root is a RelativeLayout. getRoot
 * returns that root as a plain View by way of getRootLayout.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceModuleTabWiredAlarmManageBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Enter and exit share one tag, so each getRoot call leaves a matched pair in the trace.
        MethodTrace.enter(72180);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(72180);
        return relativeLayout;
    }
}
