/*
 * Binds the layout LayoutRes.activity_scene_name_edit, a ConstraintLayout root holding a
 * ClearEditText and a nested title section. inflate and inflateAttached inflate the layout and
 * then call bind. bind requires both views, builds the title's DeviceModuleTitleBinding and calls
 * the private constructor. getRoot, inflate, inflateAttached and bind each pair a MethodTrace
 * begin call with an end call carrying the same number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.mobilecommon.widget.ClearEditText;

/**
 * Instances come only from bind, and the three fields are final.
 */
public final class ActivitySceneNameEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A ClearEditText found by ViewIds.scene_name_edit, the first view bind requires. The binding
     * reads nothing from it.
     */
    @NonNull
    public final ClearEditText sceneNameEdit;

    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /**
     * Stores the references as given. There are no alias fields in this binding.
     */
    private ActivitySceneNameEditBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull ClearEditText sceneNameEdit,
                                         @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.sceneNameEdit = sceneNameEdit;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(70598);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.end(70598);
        return layout;
    }

    @NonNull
    public static ActivitySceneNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(70590);
        ActivitySceneNameEditBinding inflatedBinding = inflateAttached(inflater, null, false);
        MethodTrace.end(70590);
        return inflatedBinding;
    }

    /**
     * rootGroup must be non-null when attachToRoot is true, because addView is called on it.
     * Inflating with attach set to false returns the layout's own root for bind.
     */
    @NonNull
    public static ActivitySceneNameEditBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup rootGroup,
                                                               boolean attachToRoot) {
        MethodTrace.begin(70593);
        View rootView = inflater.inflate(LayoutRes.activity_scene_name_edit, rootGroup, false);
        if (attachToRoot) {
            rootGroup.addView(rootView);
        }
        ActivitySceneNameEditBinding binding = bind(rootView);
        MethodTrace.end(70593);
        return binding;
    }

    /**
     * Requires scene_name_edit first, then title. A layout that has the edit field but no title
     * leaves viewId at ViewIds.title, so the thrown message names title.
     */
    @NonNull
    public static ActivitySceneNameEditBinding bind(@NonNull View rootView) {
        MethodTrace.begin(70596);
        int viewId = ViewIds.scene_name_edit;
        ClearEditText sceneNameEdit = rootView.findViewById(viewId);
        if (sceneNameEdit != null) {
            viewId = ViewIds.title;
            View title = rootView.findViewById(viewId);
            if (title != null) {
                DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(title);
                // The cast to ConstraintLayout runs only after both lookups succeed. Any other
                // root type fails here with ClassCastException.
                ActivitySceneNameEditBinding binding = new ActivitySceneNameEditBinding(
                        (ConstraintLayout) rootView, sceneNameEdit, titleBinding);
                MethodTrace.end(70596);
                return binding;
            }
        }
        // The resource name of the ID left in viewId becomes part of the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        MethodTrace.end(70596);
        throw nullPointerException;
    }
}
