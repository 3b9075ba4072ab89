/*
 * Binds the layout LayoutRes.activity_repeat_select, whose ConstraintLayout root holds a title
 * section and a RecyclerView. inflate and inflateAttached both finish in bind, which resolves the
 * title first and the RecyclerView second before calling the private constructor. getRoot,
 * inflate, inflateAttached and bind each wrap their work in MethodTrace begin and end calls with
 * matching numbers.
 */
package com.mm.android.devicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

/**
 * Only bind creates instances, and all fields are final.
 */
public final class ActivityRepeatSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /**
     * Found by ViewIds.week_rv. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView weekRecyclerView;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RecyclerView weekRv;

    /**
     * weekRv is given the same reference as weekRecyclerView, so both names act on the same list.
     */
    private ActivityRepeatSelectBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull DeviceModuleTitleBinding titleBinding,
                                        @NonNull RecyclerView weekRecyclerView) {
        this.rootLayout = rootLayout;
        this.titleBinding = titleBinding;
        this.weekRecyclerView = weekRecyclerView;
        this.weekRv = this.weekRecyclerView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(91960);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.end(91960);
        return layout;
    }

    @NonNull
    public static ActivityRepeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(91957);
        ActivityRepeatSelectBinding inflatedBinding = inflateAttached(inflater, null, false);
        MethodTrace.end(91957);
        return inflatedBinding;
    }

    /**
     * rootGroup must be non-null when attachToRoot is true, because addView is called on it. It is
     * passed to the inflater with attach set to false, so the root gets that group's layout params
     * without being added twice.
     */
    @NonNull
    public static ActivityRepeatSelectBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup rootGroup,
                                                              boolean attachToRoot) {
        MethodTrace.begin(91958);
        View rootView = inflater.inflate(LayoutRes.activity_repeat_select, rootGroup, false);
        if (attachToRoot) {
            rootGroup.addView(rootView);
        }
        ActivityRepeatSelectBinding binding = bind(rootView);
        MethodTrace.end(91958);
        return binding;
    }

    /**
     * Unlike bind in the other bindings, this one calls DeviceModuleTitleBinding.bind as soon as
     * the title is found, before week_rv is checked. If week_rv is then missing, viewId equals
     * ViewIds.week_rv, the exception names week_rv, and the title binding just made is dropped.
     */
    @NonNull
    public static ActivityRepeatSelectBinding bind(@NonNull View rootView) {
        MethodTrace.begin(91959);
        int viewId = ViewIds.title;
        View title = rootView.findViewById(viewId);
        if (title != null) {
            DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(title);
            viewId = ViewIds.week_rv;
            RecyclerView weekRecyclerView = rootView.findViewById(viewId);
            if (weekRecyclerView != null) {
                // A root of any type other than ConstraintLayout fails at this cast with
                // ClassCastException, after both lookups have succeeded.
                ActivityRepeatSelectBinding binding = new ActivityRepeatSelectBinding((ConstraintLayout) rootView,
                        titleBinding, weekRecyclerView);
                MethodTrace.end(91959);
                return binding;
            }
        }
        // Converts the failing ID to its resource name, so the message identifies the missing
        // entry.
        String missingId = rootView.getResources().getResourceName(viewId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        MethodTrace.end(91959);
        throw nullPointerException;
    }
}
