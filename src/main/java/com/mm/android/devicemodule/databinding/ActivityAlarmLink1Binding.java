/*
 * Binds the views of the activity_alarm_link_1 layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind finds each required child by ID and throws a
 * NullPointerException naming the first ID, in search order, that is not found. The title child is
 * wrapped by DeviceModuleTitleBinding.bind. Some views are published twice, once under a
 * descriptive field and once under an alias that holds the same reference. Each public method is
 * bracketed by MethodTrace enter and exit calls carrying one number per method.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

public final class ActivityAlarmLink1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView roomRecyclerView;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RecyclerView alarmLinkRoomRv;
    @NonNull
    public final RelativeLayout noContentLayout;

    /** The same view under the name the screen uses. */
    @NonNull
    public final RelativeLayout noContentRl;
    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /** The same view under the name the screen uses. */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the image and text views are looked up and passed in with the rest.
     */
    private ActivityAlarmLink1Binding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView roomRecyclerView, @NonNull ImageView noContentImage,
            @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentText,
            @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootView = rootView;
        this.roomRecyclerView = roomRecyclerView;
        this.alarmLinkRoomRv = this.roomRecyclerView;
        this.noContentLayout = noContentLayout;
        this.noContentRl = this.noContentLayout;
        this.titleBinding = titleBinding;
        this.title = this.titleBinding;
    }

    public @NonNull RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public @NonNull View getRoot() {
        MethodTrace.enter(94459);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(94459);
        return relativeLayout;
    }

    public static @NonNull ActivityAlarmLink1Binding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.enter(94456);
        ActivityAlarmLink1Binding bind = inflate(inflater, null, false);
        MethodTrace.exit(94456);
        return bind;
    }

    public static @NonNull ActivityAlarmLink1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.enter(94457);
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is the view bind needs; any attaching happens in the next step.
        View root = inflater.inflate(LayoutRes.activity_alarm_link_1, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityAlarmLink1Binding bind = bind(root);
        MethodTrace.exit(94457);
        return bind;
    }

    public static @NonNull ActivityAlarmLink1Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup returns null, control falls out of
        // every nested if with id unchanged, and the error message reports that ID.
        int id;
        MethodTrace.enter(94458);
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // alarm_link_room_rv exists but no_content_iv does not, id still holds
        // ViewIds.no_content_iv when the exception is built.
        id = ViewIds.alarm_link_room_rv;
        RecyclerView roomRecyclerView = (RecyclerView) rootView.findViewById(id);
        if (roomRecyclerView != null) {
            id = ViewIds.no_content_iv;
            ImageView noContentImage = (ImageView) rootView.findViewById(id);
            if (noContentImage != null) {
                id = ViewIds.no_content_rl;
                RelativeLayout noContentLayout = (RelativeLayout) rootView.findViewById(id);
                if (noContentLayout != null) {
                    id = ViewIds.no_content_tv;
                    TextView noContentText = (TextView) rootView.findViewById(id);
                    if (noContentText != null) {
                        id = ViewIds.title;
                        View titleView = rootView.findViewById(id);
                        if (titleView != null) {
                            DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(titleView);
                            ActivityAlarmLink1Binding bind = new ActivityAlarmLink1Binding((RelativeLayout) rootView,
                                    roomRecyclerView, noContentImage, noContentLayout,
                                    noContentText, titleBinding);
                            MethodTrace.exit(94458);
                            return bind;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; it throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(
                missingId));
        // Exit is recorded before the throw so the enter/exit pair stays balanced on the failure
        // path too.
        MethodTrace.exit(94458);
        throw nullPointerException;
    }
}
