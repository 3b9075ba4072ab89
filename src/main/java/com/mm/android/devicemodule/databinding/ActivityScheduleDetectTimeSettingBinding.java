/*
 * Exposes a root LinearLayout through the ViewBinding interface. getRoot returns the field read by
 * getRootLayout, bracketed by MethodTrace begin and end calls that carry the same number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class ActivityScheduleDetectTimeSettingBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(91281);
        LinearLayout layout = getRootLayout();
        MethodTrace.end(91281);
        return layout;
    }
}
