/*
 * Gives access to the RelativeLayout root of one waiting dialog. getRoot fulfils ViewBinding by
 * returning what getRootLayout supplies.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class DialogCaptureWaitingBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The trace calls bracket the lookup with one shared tag.
        MethodTrace.enter(86028);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(86028);
        return relativeLayout;
    }
}
