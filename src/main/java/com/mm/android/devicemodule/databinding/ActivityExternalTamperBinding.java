/*
 * Binds the external tamper screen's views to typed fields. bind looks up the enable text, the
 * type text and the title view in a fixed order, then builds the binding around the root. Both
 * inflate methods first create the layout and then pass its root to bind. If a view is missing,
 * the lookup stops and a NullPointerException names that view's resource. Each tamper text view
 * can be reached through two fields that hold the same object. bind, getRoot and both inflate
 * methods wrap their work in MethodTrace.enter and exit calls under their own numbers.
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
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

public final class ActivityExternalTamperBinding implements ViewBinding {
    /**
     * Found under ViewIds.external_tamper_enable. The constructor also stores it in
     * externalTamperEnable, so both fields refer to one view object.
     */
    @NonNull
    public final DHBasicTextView tamperEnable;

    /** The same view under the name the screen uses. */
    @NonNull
    public final DHBasicTextView externalTamperEnable;

    /**
     * Found under ViewIds.external_tamper_type. The constructor also stores it in
     * externalTamperType.
     */
    @NonNull
    public final DHBasicTextView tamperType;

    /** The same view under the name the screen uses. */
    @NonNull
    public final DHBasicTextView externalTamperType;

    /**
     * Built by DeviceModuleTitleBinding.bind from the view found under ViewIds.title.
     */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * rootView must be a ConstraintLayout, or the cast throws ClassCastException. The nested
     * checks stop at the first lookup that returns null. For example, if external_tamper_enable is
     * found but external_tamper_type is not, id equals external_tamper_type when the error message
     * is built.
     */
    @NonNull
    public static ActivityExternalTamperBinding bind(@NonNull View rootView) {
        MethodTrace.enter(76397);
        int id = ViewIds.external_tamper_enable;
        DHBasicTextView tamperEnable = (DHBasicTextView) rootView.findViewById(id);
        if (tamperEnable != null) {
            id = ViewIds.external_tamper_type;
            DHBasicTextView tamperType = (DHBasicTextView) rootView.findViewById(id);
            if (tamperType != null) {
                id = ViewIds.title;
                View titleView = rootView.findViewById(id);
                if (titleView != null) {
                    DeviceModuleTitleBinding title = DeviceModuleTitleBinding.bind(titleView);
                    ActivityExternalTamperBinding binding = new ActivityExternalTamperBinding((ConstraintLayout) rootView,
                            tamperEnable, tamperType, title);
                    MethodTrace.exit(76397);
                    return binding;
                }
            }
        }
        // id still holds the first view id that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception is built and the trace is closed before throwing, so the failure path also
        // ends the MethodTrace.enter opened at the top.
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        MethodTrace.exit(76397);
        throw e;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        MethodTrace.enter(76398);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.exit(76398);
        return layout;
    }
    @NonNull
    public static ActivityExternalTamperBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.enter(76395);
        ActivityExternalTamperBinding binding = inflate(inflater, null, false);
        MethodTrace.exit(76395);
        return binding;
    }

    @NonNull
    public static ActivityExternalTamperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.enter(76396);
        View view = inflater.inflate(LayoutRes.activity_external_tamper, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ActivityExternalTamperBinding binding = bind(view);
        MethodTrace.exit(76396);
        return binding;
    }

    /**
     * Each tamper view is stored once and its reference copied into its alias field. The fields
     * are final, so the two names can never drift apart. bind has already checked every argument
     * for null.
     */
    private ActivityExternalTamperBinding(@NonNull ConstraintLayout rootLayout, @NonNull DHBasicTextView tamperEnable,
                                          @NonNull DHBasicTextView tamperType,
                                          @NonNull DeviceModuleTitleBinding title) {
        this.rootLayout = rootLayout;
        this.tamperEnable = tamperEnable;
        this.externalTamperEnable = this.tamperEnable;
        this.tamperType = tamperType;
        this.externalTamperType = this.tamperType;
        this.title = title;
    }
}
