/*
 * Exposes the RelativeLayout root of one test dialog. getRootLayout returns it typed, and getRoot
 * returns the same object as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogPhoneTestBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The trace enter and exit share a tag, so each call logs one pair.
        MethodTrace.enter(93402);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(93402);
        return relativeLayout;
    }
}
