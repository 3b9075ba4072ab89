/*
 * Implements ViewBinding around one RelativeLayout root, returned typed by getRootLayout and
 * widened to View by getRoot.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class TestModeAreaPartsItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only this interface method is traced, and its enter and exit calls share an id.
        MethodTrace.enter(77131);
        RelativeLayout layout = getRootLayout();
        MethodTrace.exit(77131);
        return layout;
    }
}
