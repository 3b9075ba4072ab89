/*
 * Exposes a LinearLayout field as the root view required by ViewBinding, so generic code can reach
 * this page through getRoot alone.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PageArcSingleButtonBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Enter and exit trace calls bracket the read, and the same id is passed to both.
        MethodTrace.enter(50492);
        LinearLayout layout = getRootLayout();
        MethodTrace.exit(50492);
        return layout;
    }
}
