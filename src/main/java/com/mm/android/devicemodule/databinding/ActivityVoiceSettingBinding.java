/*
 * View-binding holder whose root is a RelativeLayout. getRoot returns the getRootLayout value as a
 * View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityVoiceSettingBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that carry the same number, so
     * each entry pairs with its exit.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(83352);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(83352);
        return relativeLayout;
    }
}
