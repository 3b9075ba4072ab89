/*
 * Backs ViewBinding with a RelativeLayout root, exposing it typed via getRootLayout and as a View
 * via the traced getRoot.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class TimeDefenceAddWeekItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Enter and exit bracket the getter call and use one matching id.
        MethodTrace.enter(56978);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(56978);
        return layout;
    }
}
