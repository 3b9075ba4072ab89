/*
 * Binds a dialog layout with a RelativeLayout root. getRoot fulfils ViewBinding by returning the
 * root that getRootLayout gives.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DeviceMoudleDialogImageValidCodeBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Trace enter and exit bracket the call with one shared tag.
        MethodTrace.enter(71019);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(71019);
        return relativeLayout;
    }
}
