/*
 * Connects the views of the time-link scene layout to typed fields, either by inflating that
 * layout or by binding an existing view tree. inflate calls inflateAttached with no parent, and
 * inflateAttached hands the inflated root to bind. bind looks up every child by ID in a fixed
 * order and fails fast on the first one it cannot find. The nested title view becomes its own
 * DeviceModuleTitleBinding, which two fields expose.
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
import app.ui.strings.LayoutIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

public final class ActivityTimeLinkSceneBinding implements ViewBinding {
    /**
     * The ConstraintLayout passed to the constructor as rootView. getRootLayout and getRoot both
     * return it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout areaCloseState;

    @NonNull
    public final LinearLayout areaOpenState;

    @NonNull
    public final View itemLine;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final DHBasicTextView repeatSelect;

    @NonNull
    public final DHBasicTextView sceneName;

    @NonNull
    public final TextView timeLinkTitle;

    @NonNull
    public final DHBasicTextView timeSelect;

    /**
     * A child binding that bind creates from the view with ViewIds.title through
     * DeviceModuleTitleBinding.bind.
     */
    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /** The same view under the name the screen uses. */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null. The two item text views are accepted here but are not stored in any field.
     */
    private ActivityTimeLinkSceneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout areaCloseState,
            @NonNull LinearLayout areaOpenState, @NonNull View itemLine, @NonNull TextView itemTvCloseState,
            @NonNull TextView itemTvOpenState, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
            @NonNull DHBasicTextView repeatSelect, @NonNull DHBasicTextView sceneName,
            @NonNull TextView timeLinkTitle, @NonNull DHBasicTextView timeSelect,
            @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootLayout = rootView;
        this.areaCloseState = areaCloseState;
        this.areaOpenState = areaOpenState;
        this.itemLine = itemLine;
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.repeatSelect = repeatSelect;
        this.sceneName = sceneName;
        this.timeLinkTitle = timeLinkTitle;
        this.timeSelect = timeSelect;
        this.titleBinding = titleBinding;
        // Both names hold the same binding object, so a change made through one is seen through
        // the other.
        this.title = this.titleBinding;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Calls getRootLayout between MethodTrace enter and exit calls that share one number, so the
     * trace records a matched pair.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.enter(51230);
        ConstraintLayout relativeLayout = getRootLayout();
        MethodTrace.exit(51230);
        return relativeLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. Use
     * inflateAttached when the view will live in a known ViewGroup.
     */
    @NonNull
    public static ActivityTimeLinkSceneBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.enter(51227);
        ActivityTimeLinkSceneBinding baseBindData = inflateAttached(inflater, null, false);
        MethodTrace.exit(51227);
        return baseBindData;
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityTimeLinkSceneBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        MethodTrace.enter(51228);
        // Inflates with attachToRoot false even when attaching is requested. The parent still
        // supplies layout params, and the manual addView below does the attaching, so the returned
        // root is the layout itself rather than the parent.
        View root = inflater.inflate(LayoutIds.activity_time_link_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityTimeLinkSceneBinding activityCommonAlarmBinding = bind(root);
        MethodTrace.exit(51228);
        return activityCommonAlarmBinding;
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the constructor call throws
     * ClassCastException. Each required child must exist with the expected type, or a cast can
     * fail.
     */
    @NonNull
    public static ActivityTimeLinkSceneBinding bind(@NonNull View rootView) {
        MethodTrace.enter(51229);
        // viewId is reassigned just before each lookup, so when a lookup returns null it still
        // holds the ID of that first missing view. For example, if area_close_state is found but
        // area_open_state is not, viewId equals ViewIds.area_open_state when control reaches the
        // throw.
        int viewId = ViewIds.area_close_state;
        LinearLayout areaCloseState = (LinearLayout) rootView.findViewById(viewId);
        if (areaCloseState != null) {
            viewId = ViewIds.area_open_state;
            LinearLayout areaOpenState = (LinearLayout) rootView.findViewById(viewId);
            if (areaOpenState != null) {
                viewId = ViewIds.item_line;
                View itemLine = rootView.findViewById(viewId);
                if (itemLine != null) {
                    viewId = ViewIds.item_tv_close_state;
                    TextView itemTvCloseState = (TextView) rootView.findViewById(viewId);
                    if (itemTvCloseState != null) {
                        viewId = ViewIds.item_tv_open_state;
                        TextView itemTvOpenState = (TextView) rootView.findViewById(viewId);
                        if (itemTvOpenState != null) {
                            viewId = ViewIds.iv_close;
                            ImageView ivClose = (ImageView) rootView.findViewById(viewId);
                            if (ivClose != null) {
                                viewId = ViewIds.iv_open;
                                ImageView ivOpen = (ImageView) rootView.findViewById(viewId);
                                if (ivOpen != null) {
                                    viewId = ViewIds.repeat_select;
                                    DHBasicTextView repeatSelect = (DHBasicTextView) rootView.findViewById(viewId);
                                    if (repeatSelect != null) {
                                        viewId = ViewIds.scene_name;
                                        DHBasicTextView sceneName = (DHBasicTextView) rootView.findViewById(viewId);
                                        if (sceneName != null) {
                                            viewId = ViewIds.time_link_title;
                                            TextView timeLinkTitle = (TextView) rootView.findViewById(viewId);
                                            if (timeLinkTitle != null) {
                                                viewId = ViewIds.time_select;
                                                DHBasicTextView timeSelect = (DHBasicTextView) rootView.findViewById(viewId);
                                                if (timeSelect != null) {
                                                    viewId = ViewIds.title;
                                                    View titleView = rootView.findViewById(viewId);
                                                    if (titleView != null) {
                                                        // Binds the included title view with its own binding
                                                        // class, so its children resolve inside that
                                                        // subtree.
                                                        DeviceModuleTitleBinding deviceModuleTitleBinding = DeviceModuleTitleBinding.bind(titleView);
                                                        ActivityTimeLinkSceneBinding activityWifiSettingBinding = new ActivityTimeLinkSceneBinding((ConstraintLayout) rootView,
                                                                areaCloseState, areaOpenState, itemLine, itemTvCloseState, itemTvOpenState, ivClose,
                                                                ivOpen, repeatSelect, sceneName, timeLinkTitle, timeSelect, deviceModuleTitleBinding);
                                                        MethodTrace.exit(51229);
                                                        return activityWifiSettingBinding;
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
        // Reached only when some lookup returned null. getResourceName turns the stored int ID
        // into the resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throws a NullPointerException carrying that name. MethodTrace.exit runs first so the
        // enter call above still gets its matching exit.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        MethodTrace.exit(51229);
        throw nullPointerException;
    }
}
