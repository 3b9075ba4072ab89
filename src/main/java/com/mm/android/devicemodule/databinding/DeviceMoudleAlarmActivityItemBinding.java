/*
 * Gives access to the RelativeLayout root of one list item. getRoot satisfies the ViewBinding
 * contract by returning the result of getRootLayout.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleAlarmActivityItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // A single tag opens and closes the trace around the delegation.
        MethodTrace.enter(102758);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(102758);
        return relativeLayout;
    }
}
