/*
 * Supplies a RelativeLayout root to ViewBinding users, and getRoot hands back the object from
 * getRootLayout, cast up to View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class TimeDefenceAddAreaItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The value is stored locally so exit is recorded before returning.
        MethodTrace.enter(97214);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(97214);
        return layout;
    }
}
