/*
 * Exposes the RelativeLayout root of one tip dialog layout. getRootLayout gives the typed root,
 * and getRoot widens it to View for ViewBinding.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogClickTipBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Matching enter and exit calls keep each call's trace entries paired.
        MethodTrace.enter(86589);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(86589);
        return relativeLayout;
    }
}
