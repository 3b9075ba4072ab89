/*
 * Binds the layout LayoutRes.activity_output_type: a ConstraintLayout root holding close and open
 * areas with their icons, a divider line and a nested title section. inflate and inflateAttached
 * inflate the layout and pass its root to bind. bind checks eight views in order and builds the
 * binding through the private constructor. getRoot, inflate, inflateAttached and bind each pair a
 * MethodTrace begin call with an end call carrying the same number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

/**
 * Only bind creates instances, and every field is final, so a binding never points at views from a
 * different tree.
 */
public final class ActivityOutputTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout closeArea;

    @NonNull
    public final LinearLayout openArea;

    @NonNull
    public final View itemLine;

    @NonNull
    public final ImageView closeIcon;

    /** The same view under the name the screen uses. */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView openIcon;

    /** The same view under the name the screen uses. */
    @NonNull
    public final ImageView ivOpen;

    /**
     * Built from the view with ViewIds.title, the last of the eight lookups in bind.
     */
    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /**
     * ivClose and ivOpen get the same references as closeIcon and openIcon, so either name reaches
     * the same view. No field changes after this.
     */
    private ActivityOutputTypeBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull LinearLayout closeArea,
                                      @NonNull LinearLayout openArea,
                                      @NonNull View itemLine,
                                      @NonNull TextView closeText,
                                      @NonNull TextView openText,
                                      @NonNull ImageView closeIcon,
                                      @NonNull ImageView openIcon,
                                      @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.closeArea = closeArea;
        this.openArea = openArea;
        this.itemLine = itemLine;
        this.closeIcon = closeIcon;
        this.ivClose = this.closeIcon;
        this.openIcon = openIcon;
        this.ivOpen = this.openIcon;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The begin and end calls share one number and surround only the read of rootLayout.
        MethodTrace.begin(98221);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.end(98221);
        return layout;
    }

    @NonNull
    public static ActivityOutputTypeBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(98218);
        ActivityOutputTypeBinding inflatedBinding = inflateAttached(inflater, null, false);
        MethodTrace.end(98218);
        return inflatedBinding;
    }

    /**
     * rootGroup may be null only when attachToRoot is false, because addView is called on it
     * otherwise. It is passed to the inflater with attach set to false, so it can give the root
     * its layout params.
     */
    @NonNull
    public static ActivityOutputTypeBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup rootGroup,
                                                            boolean attachToRoot) {
        MethodTrace.begin(98219);
        View rootView = inflater.inflate(LayoutRes.activity_output_type, rootGroup, false);
        if (attachToRoot) {
            rootGroup.addView(rootView);
        }
        ActivityOutputTypeBinding binding = bind(rootView);
        MethodTrace.end(98219);
        return binding;
    }

    /**
     * Checks area_close, area_open, item_line, item_tv_close, item_tv_open, iv_close, iv_open and
     * title in that order, stopping at the first one findViewById cannot find. viewId still holds
     * that ID afterwards: if only iv_open is absent, for example, the message names
     * ViewIds.iv_open.
     */
    @NonNull
    public static ActivityOutputTypeBinding bind(@NonNull View rootView) {
        MethodTrace.begin(98220);
        int viewId = ViewIds.area_close;
        LinearLayout closeArea = rootView.findViewById(viewId);
        if (closeArea != null) {
            viewId = ViewIds.area_open;
            LinearLayout openArea = rootView.findViewById(viewId);
            if (openArea != null) {
                viewId = ViewIds.item_line;
                View itemLine = rootView.findViewById(viewId);
                if (itemLine != null) {
                    viewId = ViewIds.item_tv_close;
                    TextView closeText = rootView.findViewById(viewId);
                    if (closeText != null) {
                        viewId = ViewIds.item_tv_open;
                        TextView openText = rootView.findViewById(viewId);
                        if (openText != null) {
                            viewId = ViewIds.iv_close;
                            ImageView closeIcon = rootView.findViewById(viewId);
                            if (closeIcon != null) {
                                viewId = ViewIds.iv_open;
                                ImageView openIcon = rootView.findViewById(viewId);
                                if (openIcon != null) {
                                    viewId = ViewIds.title;
                                    View title = rootView.findViewById(viewId);
                                    if (title != null) {
                                        DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(title);
                                        // rootView must be a ConstraintLayout. This cast runs only
                                        // after all eight lookups have succeeded.
                                        ActivityOutputTypeBinding binding = new ActivityOutputTypeBinding(
                                                (ConstraintLayout) rootView, closeArea, openArea, itemLine,
                                                closeText, openText, closeIcon, openIcon, titleBinding);
                                        MethodTrace.end(98220);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failing ID goes into the message, so the log shows which layout
        // entry is missing.
        String missingId = rootView.getResources().getResourceName(viewId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Trace end comes before the throw, which keeps the begin/end pair balanced on this exit.
        MethodTrace.end(98220);
        throw nullPointerException;
    }
}
