/*
 * Holds typed references to every view the layout LayoutRes.activity_output_mode needs, so a
 * screen can reach them without repeated lookups. inflate and inflateAttached inflate the layout
 * and hand its root to bind, or a caller can call bind directly on a root it already has. bind
 * finds each required view by ID in a fixed order, wraps the title view in a
 * DeviceModuleTitleBinding, and passes everything to the private constructor, which also fills the
 * alias fields. getRoot, inflate, inflateAttached and bind each pair a MethodTrace begin call with
 * an end call carrying the same number.
 */
package com.mm.android.devicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

/**
 * Only bind creates instances, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityOutputModeBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the root view to ConstraintLayout, so a layout with any
     * other root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found by ViewIds.arc_part_rl_pulse_duration. It is the first view bind looks for, so a root
     * that lacks it fails before any other lookup.
     */
    @NonNull
    public final RelativeLayout pulseDurationPart;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RelativeLayout arcPartRlPulseDuration;

    @NonNull
    public final LinearLayout pulsesArea;

    @NonNull
    public final LinearLayout steadyStateArea;

    @NonNull
    public final View itemLine;

    @NonNull
    public final View itemLine2;

    @NonNull
    public final ImageView pulseDurationPlusIcon;

    /** The same view under the name the screen uses. */
    @NonNull
    public final ImageView ivPulseDurationPlus;

    @NonNull
    public final ImageView pulseDurationReduceIcon;

    /** The same view under the name the screen uses. */
    @NonNull
    public final ImageView ivPulseDurationReduce;

    @NonNull
    public final ImageView pulsesIcon;

    /** The same view under the name the screen uses. */
    @NonNull
    public final ImageView ivPulses;

    @NonNull
    public final ImageView steadyStateIcon;

    /** The same view under the name the screen uses. */
    @NonNull
    public final ImageView ivSteadyState;

    /**
     * Editable field found by ViewIds.pulse_duration_time. The binding only holds the reference
     * and neither reads nor checks what is typed into it.
     */
    @NonNull
    public final EditText pulseDurationTime;

    @NonNull
    public final TextView pulseDurationTipText;

    /** The same view under the name the screen uses. */
    @NonNull
    public final TextView pulseDurationTimeTipTv;

    /**
     * Nested binding built from the view with ViewIds.title, which is the last view bind looks up.
     */
    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /** The same view under the name the screen uses. */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * Stores the views bind found. Each alias field gets the reference that was just stored, so
     * ivPulses == pulsesIcon holds and a change made through either name acts on the same view.
     */
    private ActivityOutputModeBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RelativeLayout pulseDurationPart,
                                      @NonNull LinearLayout pulsesArea,
                                      @NonNull LinearLayout steadyStateArea,
                                      @NonNull View itemLine,
                                      @NonNull View itemLine2,
                                      @NonNull TextView pulsesText,
                                      @NonNull TextView steadyStateText,
                                      @NonNull ImageView pulseDurationPlusIcon,
                                      @NonNull ImageView pulseDurationReduceIcon,
                                      @NonNull ImageView pulsesIcon,
                                      @NonNull ImageView steadyStateIcon,
                                      @NonNull EditText pulseDurationTime,
                                      @NonNull TextView pulseDurationTipText,
                                      @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.pulseDurationPart = pulseDurationPart;
        this.arcPartRlPulseDuration = this.pulseDurationPart;
        this.pulsesArea = pulsesArea;
        this.steadyStateArea = steadyStateArea;
        this.itemLine = itemLine;
        this.itemLine2 = itemLine2;
        this.pulseDurationPlusIcon = pulseDurationPlusIcon;
        this.ivPulseDurationPlus = this.pulseDurationPlusIcon;
        this.pulseDurationReduceIcon = pulseDurationReduceIcon;
        this.ivPulseDurationReduce = this.pulseDurationReduceIcon;
        this.pulsesIcon = pulsesIcon;
        this.ivPulses = this.pulsesIcon;
        this.steadyStateIcon = steadyStateIcon;
        this.ivSteadyState = this.steadyStateIcon;
        this.pulseDurationTime = pulseDurationTime;
        this.pulseDurationTipText = pulseDurationTipText;
        this.pulseDurationTimeTipTv = this.pulseDurationTipText;
        this.titleBinding = titleBinding;
        this.title = this.titleBinding;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout as getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(96925);
        ConstraintLayout layout = getRootLayout();
        MethodTrace.end(96925);
        return layout;
    }

    /**
     * Inflates with no parent and no attachment. The returned root therefore has no parent and
     * gets no layout params from a container, and the caller must place it somewhere, for example
     * through setContentView.
     */
    @NonNull
    public static ActivityOutputModeBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(96922);
        ActivityOutputModeBinding inflatedBinding = inflateAttached(inflater, null, false);
        MethodTrace.end(96922);
        return inflatedBinding;
    }

    /**
     * rootGroup is passed to the inflater with attach set to false, so it can supply layout params
     * for the root without the inflater adding the view. The view is then added by hand only when
     * attachToRoot is true. rootGroup must be non-null in that case, because addView is called on
     * it.
     */
    @NonNull
    public static ActivityOutputModeBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup rootGroup,
                                                            boolean attachToRoot) {
        MethodTrace.begin(96923);
        // With attach set to false, the inflater returns the layout's own root rather than
        // rootGroup, and bind needs that root as its starting point.
        View rootView = inflater.inflate(LayoutRes.activity_output_mode, rootGroup, false);
        if (attachToRoot) {
            rootGroup.addView(rootView);
        }
        ActivityOutputModeBinding binding = bind(rootView);
        MethodTrace.end(96923);
        return binding;
    }

    /**
     * Runs fourteen findViewById lookups under rootView, each one only after the one before has
     * succeeded. viewId always holds the ID of the latest lookup. If item_line is missing, for
     * example, the nesting falls straight through with viewId equal to ViewIds.item_line, and the
     * exception names that view. Nothing is constructed until every lookup succeeds.
     */
    @NonNull
    public static ActivityOutputModeBinding bind(@NonNull View rootView) {
        MethodTrace.begin(96924);
        int viewId = ViewIds.arc_part_rl_pulse_duration;
        RelativeLayout pulseDurationPart = rootView.findViewById(viewId);
        if (pulseDurationPart != null) {
            viewId = ViewIds.area_pulses;
            LinearLayout pulsesArea = rootView.findViewById(viewId);
            if (pulsesArea != null) {
                viewId = ViewIds.area_steady_state;
                LinearLayout steadyStateArea = rootView.findViewById(viewId);
                if (steadyStateArea != null) {
                    viewId = ViewIds.item_line;
                    View itemLine = rootView.findViewById(viewId);
                    if (itemLine != null) {
                        viewId = ViewIds.item_line_2;
                        View itemLine2 = rootView.findViewById(viewId);
                        if (itemLine2 != null) {
                            viewId = ViewIds.item_tv_pulses;
                            TextView pulsesText = rootView.findViewById(viewId);
                            if (pulsesText != null) {
                                viewId = ViewIds.item_tv_steady_state;
                                TextView steadyStateText = rootView.findViewById(viewId);
                                if (steadyStateText != null) {
                                    viewId = ViewIds.iv_pulse_duration_plus;
                                    ImageView pulseDurationPlusIcon = rootView.findViewById(viewId);
                                    if (pulseDurationPlusIcon != null) {
                                        viewId = ViewIds.iv_pulse_duration_reduce;
                                        ImageView pulseDurationReduceIcon = rootView.findViewById(viewId);
                                        if (pulseDurationReduceIcon != null) {
                                            viewId = ViewIds.iv_pulses;
                                            ImageView pulsesIcon = rootView.findViewById(viewId);
                                            if (pulsesIcon != null) {
                                                viewId = ViewIds.iv_steady_state;
                                                ImageView steadyStateIcon = rootView.findViewById(viewId);
                                                if (steadyStateIcon != null) {
                                                    viewId = ViewIds.pulse_duration_time;
                                                    EditText pulseDurationTime = rootView.findViewById(viewId);
                                                    if (pulseDurationTime != null) {
                                                        viewId = ViewIds.pulse_duration_time_tip_tv;
                                                        TextView pulseDurationTipText = rootView.findViewById(viewId);
                                                        if (pulseDurationTipText != null) {
                                                            viewId = ViewIds.title;
                                                            View title = rootView.findViewById(viewId);
                                                            if (title != null) {
                                                                DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(title);
                                                                // The cast to ConstraintLayout runs only after every
                                                                // lookup has succeeded. A root of another type
                                                                // therefore fails with ClassCastException rather
                                                                // than the missing-view error.
                                                                ActivityOutputModeBinding binding = new ActivityOutputModeBinding(
                                                                        (ConstraintLayout) rootView, pulseDurationPart,
                                                                        pulsesArea, steadyStateArea, itemLine,
                                                                        itemLine2, pulsesText, steadyStateText,
                                                                        pulseDurationPlusIcon, pulseDurationReduceIcon,
                                                                        pulsesIcon, steadyStateIcon, pulseDurationTime,
                                                                        pulseDurationTipText, titleBinding);
                                                                // The end call is made on both the return path and
                                                                // the throw path, so each begin has exactly one
                                                                // matching end.
                                                                MethodTrace.end(96924);
                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the ID left in viewId into its resource name, so the message names the missing
        // entry instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Thrown so that no binding is ever returned with one of its @NonNull fields unset.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        MethodTrace.end(96924);
        throw nullPointerException;
    }
}
