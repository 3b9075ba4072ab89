/*
 * Binds the layout LayoutRes.activity_scene_setting: a RelativeLayout root holding a
 * SwipeRecyclerView, a create-scene text, a no-content group, a SmartRefreshLayout with its
 * header, and a nested title section. inflate and inflateAttached inflate the layout and pass its
 * root to bind. bind checks eight views in a fixed order, wraps the title in a
 * DeviceModuleTitleBinding and calls the private constructor, which also fills the alias fields.
 * getRoot, inflate, inflateAttached and bind each pair a MethodTrace begin call with an end call
 * carrying the same number.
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
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.mobilecommon.widget.SmartRefreshHeader;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, and every field is final and set once.
 */
public final class ActivitySceneSettingBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a RelativeLayout, and bind casts to that type.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final SwipeRecyclerView sceneRecyclerView;

    /** The same view under the name the screen uses. */
    @NonNull
    public final SwipeRecyclerView arcSceneRv;

    @NonNull
    public final TextView createNewSceneText;

    /**
     * Container found by ViewIds.no_content_rl. The binding neither shows nor hides it, so its
     * visibility is whatever the layout or the screen sets.
     */
    @NonNull
    public final RelativeLayout noContentLayout;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RelativeLayout noContentRl;

    /**
     * Found by ViewIds.srh_head. bind requires it before it looks for ViewIds.srl.
     */
    @NonNull
    public final SmartRefreshHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /**
     * Receives the seven views bind found and the title binding. arcSceneRv and noContentRl get
     * the same references as sceneRecyclerView and noContentLayout, so either name acts on the
     * same view.
     */
    private ActivitySceneSettingBinding(@NonNull RelativeLayout rootLayout,
                                        @NonNull SwipeRecyclerView sceneRecyclerView,
                                        @NonNull TextView createNewSceneText,
                                        @NonNull ImageView noContentIcon,
                                        @NonNull RelativeLayout noContentLayout,
                                        @NonNull TextView noContentText,
                                        @NonNull SmartRefreshHeader refreshHeader,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.sceneRecyclerView = sceneRecyclerView;
        this.arcSceneRv = this.sceneRecyclerView;
        this.createNewSceneText = createNewSceneText;
        this.noContentLayout = noContentLayout;
        this.noContentRl = this.noContentLayout;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(92281);
        RelativeLayout layout = getRootLayout();
        MethodTrace.end(92281);
        return layout;
    }

    @NonNull
    public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(92278);
        ActivitySceneSettingBinding inflatedBinding = inflateAttached(inflater, null, false);
        MethodTrace.end(92278);
        return inflatedBinding;
    }

    /**
     * rootGroup must be non-null when attachToRoot is true, because addView is called on it. It
     * goes to the inflater with attach set to false, so it supplies layout params without adding
     * the view itself.
     */
    @NonNull
    public static ActivitySceneSettingBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup rootGroup,
                                                              boolean attachToRoot) {
        MethodTrace.begin(92279);
        View rootView = inflater.inflate(LayoutRes.activity_scene_setting, rootGroup, false);
        if (attachToRoot) {
            rootGroup.addView(rootView);
        }
        ActivitySceneSettingBinding binding = bind(rootView);
        MethodTrace.end(92279);
        return binding;
    }

    /**
     * Looks up arc_scene_rv, create_new_scene_tv, no_content_iv, no_content_rl, no_content_tv,
     * srh_head, srl and title in that order, each only if the one before was found. If srl is
     * missing, for example, the chain stops after srh_head succeeded, and viewId holds ViewIds.srl
     * for the message.
     */
    @NonNull
    public static ActivitySceneSettingBinding bind(@NonNull View rootView) {
        MethodTrace.begin(92280);
        int viewId = ViewIds.arc_scene_rv;
        SwipeRecyclerView sceneRecyclerView = rootView.findViewById(viewId);
        if (sceneRecyclerView != null) {
            viewId = ViewIds.create_new_scene_tv;
            TextView createNewSceneText = rootView.findViewById(viewId);
            if (createNewSceneText != null) {
                viewId = ViewIds.no_content_iv;
                ImageView noContentIcon = rootView.findViewById(viewId);
                if (noContentIcon != null) {
                    viewId = ViewIds.no_content_rl;
                    RelativeLayout noContentLayout = rootView.findViewById(viewId);
                    if (noContentLayout != null) {
                        viewId = ViewIds.no_content_tv;
                        TextView noContentText = rootView.findViewById(viewId);
                        if (noContentText != null) {
                            viewId = ViewIds.srh_head;
                            SmartRefreshHeader refreshHeader = rootView.findViewById(viewId);
                            if (refreshHeader != null) {
                                viewId = ViewIds.srl;
                                SmartRefreshLayout refreshLayout = rootView.findViewById(viewId);
                                if (refreshLayout != null) {
                                    viewId = ViewIds.title;
                                    View title = rootView.findViewById(viewId);
                                    if (title != null) {
                                        DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(title);
                                        // The root is cast to RelativeLayout, matching
                                        // rootLayout's type. This happens only after all eight
                                        // lookups succeed, and any other root type fails here with
                                        // ClassCastException.
                                        ActivitySceneSettingBinding binding = new ActivitySceneSettingBinding(
                                                (RelativeLayout) rootView, sceneRecyclerView, createNewSceneText,
                                                noContentIcon, noContentLayout, noContentText, refreshHeader,
                                                refreshLayout, titleBinding);
                                        MethodTrace.end(92280);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing ID to its resource name, so the message shows which entry of the
        // layout is absent.
        String missingId = rootView.getResources().getResourceName(viewId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Trace end runs before the throw, keeping the begin/end pair balanced on the failure
        // path.
        MethodTrace.end(92280);
        throw nullPointerException;
    }
}
