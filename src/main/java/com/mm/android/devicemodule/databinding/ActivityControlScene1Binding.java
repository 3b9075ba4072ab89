/*
 * Gives typed access to the views of the activity_control_scene_1 layout. inflate delegates to
 * inflateWithParent, which inflates the layout and hands the root to bind. bind finds each
 * required child by id, builds the title's own binding and passes everything to the private
 * constructor. A missing child stops bind with a NullPointerException that names the id. Two
 * public fields are second names for fields already set, so either name reaches the same view.
 */
package com.mm.android.devicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

public final class ActivityControlScene1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ViewIds.control_scene_room_rv, which is the first id bind checks.
     */
    @NonNull
    public final RecyclerView roomRecyclerView;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RecyclerView controlSceneRoomRv;

    /**
     * Found under ViewIds.no_content_rl, which is the third lookup in bind.
     */
    @NonNull
    public final RelativeLayout noContentLayout;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RelativeLayout noContentRl;

    /**
     * Built by DeviceModuleTitleBinding.bind from the view under ViewIds.title, which is the last
     * step of the lookup chain.
     */
    @NonNull
    public final DeviceModuleTitleBinding title;

    private ActivityControlScene1Binding(@NonNull ConstraintLayout rootView2, @NonNull RecyclerView roomRecyclerView2, @NonNull ImageView noContentIv, @NonNull RelativeLayout noContentLayout2, @NonNull TextView noContentTv, @NonNull DeviceModuleTitleBinding title2) {
        this.rootView = rootView2;
        this.roomRecyclerView = roomRecyclerView2;
        // Reads the field assigned on the line above, so both names hold one RecyclerView; this
        // line must stay after that assignment.
        this.controlSceneRoomRv = this.roomRecyclerView;
        this.noContentLayout = noContentLayout2;
        // Same pattern as above: noContentRl and noContentLayout hold one RelativeLayout.
        this.noContentRl = this.noContentLayout;
        this.title = title2;
    }

    /**
     * Returns the same object as getRootView, widened to View for the ViewBinding interface,
     * between matching MethodTrace begin and end calls.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(51143);
        ConstraintLayout rootView2 = getRootView();
        MethodTrace.end(51143);
        return rootView2;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivityControlScene1Binding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(51140);
        // With no parent and no attach, the view is inflated standalone, and the caller must place
        // getRoot() in a hierarchy itself.
        ActivityControlScene1Binding inflateWithParent = inflateWithParent(inflater, null, false);
        MethodTrace.end(51140);
        return inflateWithParent;
    }

    @NonNull
    public static ActivityControlScene1Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.begin(51141);
        // Always inflates unattached but passes the parent, so LayoutInflater can build layout
        // params from it; attaching is then done by hand below.
        View root = inflater.inflate(LayoutRes.activity_control_scene_1, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw NullPointerException.
            parent.addView(root);
        }
        ActivityControlScene1Binding bind = bind(root);
        MethodTrace.end(51141);
        return bind;
    }

    // Looks up every required child view; throws if one is missing.
    @NonNull
    public static ActivityControlScene1Binding bind(@NonNull View rootView2) {
        View view = rootView2;
        MethodTrace.begin(51142);
        // id is updated before each lookup, so when the chain falls through it holds the id whose
        // lookup returned null.
        int id = ViewIds.control_scene_room_rv;
        RecyclerView roomRecyclerView2 = (RecyclerView) view.findViewById(id);
        if (roomRecyclerView2 != null) {
            id = ViewIds.no_content_iv;
            ImageView noContentIv = (ImageView) view.findViewById(id);
            if (noContentIv != null) {
                id = ViewIds.no_content_rl;
                RelativeLayout noContentLayout2 = (RelativeLayout) view.findViewById(id);
                if (noContentLayout2 != null) {
                    id = ViewIds.no_content_tv;
                    TextView noContentTv = (TextView) view.findViewById(id);
                    if (noContentTv != null) {
                        id = ViewIds.title;
                        // Kept as a plain View because it is handed to
                        // DeviceModuleTitleBinding.bind instead of being stored directly.
                        View titleView = view.findViewById(id);
                        if (titleView != null) {
                            // The root cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout, even when every child was found.
                            ActivityControlScene1Binding activityControlScene1Binding = new ActivityControlScene1Binding((ConstraintLayout) rootView2, roomRecyclerView2, noContentIv, noContentLayout2, noContentTv, DeviceModuleTitleBinding.bind(titleView));
                            MethodTrace.end(51142);
                            return activityControlScene1Binding;
                        }
                    }
                }
            }
        }
        // Example: if no_content_tv is absent, the first three lookups succeed, id still holds
        // ViewIds.no_content_tv, and the message ends with that id's full resource name.
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        // end runs before the throw, so the trace pair also closes on the failure path.
        MethodTrace.end(51142);
        throw npe;
    }
}
