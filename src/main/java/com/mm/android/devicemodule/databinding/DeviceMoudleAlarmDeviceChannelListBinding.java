/*
 * Implements ViewBinding for a list layout whose root is a RelativeLayout. getRoot delegates to
 * getRootLayout and returns the container typed as a plain View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleAlarmDeviceChannelListBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The enter and exit calls use the same tag, so the trace stays balanced for each call.
        MethodTrace.enter(100952);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(100952);
        return relativeLayout;
    }
}
