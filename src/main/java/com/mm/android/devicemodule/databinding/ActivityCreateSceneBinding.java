/*
 * Gives typed access to the views of the activity_create_scene layout: three DHBasicArcSettingItem
 * entries and a title binding under a ConstraintLayout root. inflate and inflateWithParent inflate
 * the layout and pass its root to bind, which looks up each child by id and hands the children to
 * the private constructor. If any lookup returns null, bind throws a NullPointerException that
 * names that id instead of returning a partial binding.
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

import com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem;

public final class ActivityCreateSceneBinding implements ViewBinding {

    /**
     * Found under ViewIds.alarm_link_scene, which is the first id bind checks.
     */
    @NonNull
    public final DHBasicArcSettingItem alarmLinkScene;

    /**
     * Found under ViewIds.defence_disarm_link_scene, which is checked second.
     */
    @NonNull
    public final DHBasicArcSettingItem defenceDisarmLinkScene;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ViewIds.time_link_scene, which is checked third.
     */
    @NonNull
    public final DHBasicArcSettingItem timeLinkScene;

    /**
     * A separate binding built from the view under ViewIds.title.
     */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * Parameter order matches bind's lookup order; a new view needs a field, a parameter here and
     * a lookup step in bind.
     */
    private ActivityCreateSceneBinding(@NonNull ConstraintLayout rootView2, @NonNull DHBasicArcSettingItem alarmLinkScene2, @NonNull DHBasicArcSettingItem defenceDisarmLinkScene2, @NonNull DHBasicArcSettingItem timeLinkScene2, @NonNull DeviceModuleTitleBinding title2) {
        this.rootView = rootView2;
        this.alarmLinkScene = alarmLinkScene2;
        this.defenceDisarmLinkScene = defenceDisarmLinkScene2;
        this.timeLinkScene = timeLinkScene2;
        this.title = title2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Gives the same object as getRootView, typed as View for the ViewBinding interface.
        MethodTrace.begin(51286);
        ConstraintLayout constraintLayout = getRootView();
        MethodTrace.end(51286);
        return constraintLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateSceneBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(51283);
        // A null parent and false attach mean the root comes back detached, for the caller to
        // place.
        ActivityCreateSceneBinding inflateWithParent = inflateWithParent(inflater, null, false);
        MethodTrace.end(51283);
        return inflateWithParent;
    }

    @NonNull
    public static ActivityCreateSceneBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.begin(51284);
        // attachToRoot is always false here; the parent only supplies layout params, and attaching
        // happens below.
        View root = inflater.inflate(LayoutRes.activity_create_scene, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        ActivityCreateSceneBinding bind = bind(root);
        MethodTrace.end(51284);
        return bind;
    }

    // Looks up every required child view; throws if one is missing.
    @NonNull
    public static ActivityCreateSceneBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        MethodTrace.begin(51285);
        // id is reassigned before every lookup, so on failure it names the lookup that returned
        // null.
        int id = ViewIds.alarm_link_scene;
        // The cast throws ClassCastException if a view of another class sits under this id.
        DHBasicArcSettingItem alarmLinkScene2 = (DHBasicArcSettingItem) view.findViewById(id);
        if (alarmLinkScene2 != null) {
            id = ViewIds.defence_disarm_link_scene;
            DHBasicArcSettingItem defenceDisarmLinkScene2 = (DHBasicArcSettingItem) view.findViewById(id);
            if (defenceDisarmLinkScene2 != null) {
                id = ViewIds.time_link_scene;
                DHBasicArcSettingItem timeLinkScene2 = (DHBasicArcSettingItem) view.findViewById(id);
                if (timeLinkScene2 != null) {
                    id = ViewIds.title;
                    View titleView = view.findViewById(id);
                    if (titleView != null) {
                        // DeviceModuleTitleBinding.bind runs here, so anything it throws leaves
                        // this method with no binding returned.
                        ActivityCreateSceneBinding activityCreateSceneBinding = new ActivityCreateSceneBinding((ConstraintLayout) rootView2, alarmLinkScene2, defenceDisarmLinkScene2, timeLinkScene2, DeviceModuleTitleBinding.bind(titleView));
                        MethodTrace.end(51285);
                        return activityCreateSceneBinding;
                    }
                }
            }
        }
        // Example: if time_link_scene is missing, id equals ViewIds.time_link_scene when control
        // reaches here, and the message carries its full resource name.
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        // Closes the trace before throwing, matching the end call on the success path.
        MethodTrace.end(51285);
        throw npe;
    }
}
