/*
 * Binds the link area screen's views to typed fields. bind looks up the line text, the list, the
 * OK text and the title in a fixed order, then builds the binding around the root LinearLayout.
 * Both inflate methods create the layout first and then pass its root to bind. If any of the four
 * views is missing, the lookup stops and a NullPointerException names that view's resource. The
 * list can be reached through two fields that hold the same object.
 */
package com.mm.android.devicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

public final class ActivityLinkAreaBinding implements ViewBinding {
    /**
     * The RecyclerView found under ViewIds.link_area_rv. The constructor also stores it in
     * linkAreaRv, so both names refer to one view.
     */
    @NonNull
    public final RecyclerView linkAreaList;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RecyclerView linkAreaRv;

    /**
     * The TextView found under ViewIds.okTv.
     */
    @NonNull
    public final TextView okButton;

    /**
     * Built by DeviceModuleTitleBinding.bind from the view found under ViewIds.title.
     */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * rootView must be a LinearLayout, or the cast throws ClassCastException. The views are
     * required in this order: line, link_area_rv, okTv, title. For example, if line and
     * link_area_rv are found but okTv is not, id equals okTv when the message is built, so the
     * exception names that resource.
     */
    @NonNull
    public static ActivityLinkAreaBinding bind(@NonNull View rootView) {
        MethodTrace.enter(53658);
        int id = ViewIds.line;
        TextView line = (TextView) rootView.findViewById(id);
        if (line != null) {
            id = ViewIds.link_area_rv;
            RecyclerView linkAreaList = (RecyclerView) rootView.findViewById(id);
            if (linkAreaList != null) {
                id = ViewIds.okTv;
                TextView okButton = (TextView) rootView.findViewById(id);
                if (okButton != null) {
                    id = ViewIds.title;
                    View titleView = rootView.findViewById(id);
                    if (titleView != null) {
                        DeviceModuleTitleBinding title = DeviceModuleTitleBinding.bind(titleView);
                        ActivityLinkAreaBinding binding = new ActivityLinkAreaBinding((LinearLayout) rootView, line,
                                linkAreaList, okButton, title);
                        MethodTrace.exit(53658);
                        return binding;
                    }
                }
            }
        }
        // id still holds the first view id that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // The trace is closed before throwing, so the failure path also ends the MethodTrace.enter
        // opened at the top of bind.
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        MethodTrace.exit(53658);
        throw e;
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        MethodTrace.enter(53659);
        LinearLayout layout = getRootLayout();
        MethodTrace.exit(53659);
        return layout;
    }
    @NonNull
    public static ActivityLinkAreaBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.enter(53656);
        ActivityLinkAreaBinding binding = inflate(inflater, null, false);
        MethodTrace.exit(53656);
        return binding;
    }

    @NonNull
    public static ActivityLinkAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.enter(53657);
        View view = inflater.inflate(LayoutRes.activity_link_area, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ActivityLinkAreaBinding binding = bind(view);
        MethodTrace.exit(53657);
        return binding;
    }

    /**
     * All arguments come from bind, which has already checked each one for null. The list is
     * stored once and its reference copied into linkAreaRv.
     */
    private ActivityLinkAreaBinding(@NonNull LinearLayout rootLayout, @NonNull TextView line,
                                    @NonNull RecyclerView linkAreaList,
                                    @NonNull TextView okButton, @NonNull DeviceModuleTitleBinding title) {
        this.rootLayout = rootLayout;
        this.linkAreaList = linkAreaList;
        this.linkAreaRv = this.linkAreaList;
        this.okButton = okButton;
        this.title = title;
    }
}
