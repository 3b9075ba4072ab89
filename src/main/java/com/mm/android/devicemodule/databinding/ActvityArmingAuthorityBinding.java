/*
 * View-binding class whose root is a RelativeLayout. getRoot passes the getRootLayout value
 * through, widened to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActvityArmingAuthorityBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls carrying the same number, so
     * the recorded calls pair.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(96359);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(96359);
        return relativeLayout;
    }
}
