package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

/**
 * Binding whose root is a LinearLayout. bind keeps the given root, which getRoot and getRootView
 * return.
 */
public final class ActivityDdnsConfigBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityDdnsConfigBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Trace begin and end share one key, so the span closes before the root is returned.
        MethodTrace.begin(50248);
        LinearLayout linearLayout = getRootView();
        MethodTrace.end(50248);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /** The cast throws ClassCastException if the root is not a LinearLayout. */
    @NonNull
    public static ActivityDdnsConfigBinding bind(@NonNull View rootView) {
        return new ActivityDdnsConfigBinding((LinearLayout) rootView);
    }
}
