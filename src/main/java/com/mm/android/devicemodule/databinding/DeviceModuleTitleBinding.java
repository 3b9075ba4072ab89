/*
 * Wraps a title bar layout so screens can reach its views as typed fields. The static bind looks
 * up each required child of a given root by resource ID and passes them to the private
 * constructor, which keeps the root, title, divider, left image and right text. If any lookup
 * returns null, bind throws instead of building a half-filled binding. getRoot reaches the root
 * through getRootLayout, bracketed by MethodTrace calls.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;

public final class DeviceModuleTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView title;

    /** The centre title and the right text under the names the screens use (the same views as title and rightText). */
    @NonNull
    public final TextView titleCenter;

    @NonNull
    public final TextView titleRightText;

    private DeviceModuleTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
            @NonNull ImageView titleCenterImage, @NonNull RelativeLayout titleCenterLayout,
            @NonNull LinearLayout titleCenterParent, @NonNull View divider,
            @NonNull ImageView leftImage, @NonNull ImageView leftImage2,
            @NonNull RelativeLayout titleBarLayout, @NonNull ImageView rightImage,
            @NonNull ImageView rightImage2, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.title = title;
        this.divider = divider;
        this.leftImage = leftImage;
        this.rightText = rightText;
        this.titleCenter = title;
        this.titleRightText = rightText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same view that bind was given as its root argument.
        MethodTrace.enter(53636);
        RelativeLayout relativeLayout = getRootLayout();
        MethodTrace.exit(53636);
        return relativeLayout;
    }

    /**
     * The lookups run in a fixed order and stop at the first null. Because id always holds the
     * last ID tried, the failure message names the missing view. For example, if title_divider is
     * absent, the chain stops there with id set to ViewIds.title_divider, and the later views are
     * never searched.
     */
    @NonNull
    public static DeviceModuleTitleBinding bind(@NonNull View rootView) {
        String missingId;
        // This tag differs from the one getRoot uses, which keeps bind's entry and exit apart in
        // the trace.
        MethodTrace.enter(53635);
        int id = ViewIds.title_center;
        // Each cast assumes the layout declares that view with this type. If the view has a
        // different type, the cast throws a ClassCastException.
        TextView title = (TextView) rootView.findViewById(id);
        if (title != null) {
            id = ViewIds.title_center_image;
            ImageView titleCenterImage = (ImageView) rootView.findViewById(id);
            if (titleCenterImage != null) {
                id = ViewIds.title_center_layout;
                RelativeLayout titleCenterLayout = (RelativeLayout) rootView.findViewById(id);
                if (titleCenterLayout != null) {
                    id = ViewIds.title_center_parent;
                    LinearLayout titleCenterParent = (LinearLayout) rootView.findViewById(id);
                    if (titleCenterParent != null) {
                        id = ViewIds.title_divider;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = ViewIds.title_left_image;
                            ImageView leftImage = (ImageView) rootView.findViewById(id);
                            if (leftImage != null) {
                                id = ViewIds.title_left_image2;
                                ImageView leftImage2 = (ImageView) rootView.findViewById(id);
                                if (leftImage2 != null) {
                                    // The root itself serves as the bar layout. A root that is not
                                    // a RelativeLayout fails here with a ClassCastException, not
                                    // with the missing-view error.
                                    RelativeLayout titleBarLayout = (RelativeLayout) rootView;
                                    id = ViewIds.title_right_image;
                                    ImageView rightImage = (ImageView) rootView.findViewById(id);
                                    if (rightImage != null) {
                                        id = ViewIds.title_right_image2;
                                        ImageView rightImage2 = (ImageView) rootView.findViewById(id);
                                        if (rightImage2 != null) {
                                            id = ViewIds.title_right_text;
                                            TextView rightText = (TextView) rootView.findViewById(id);
                                            if (rightText != null) {
                                                // The root is passed twice: as the binding's root
                                                // and as the bar layout argument.
                                                DeviceModuleTitleBinding deviceModuleTitleBinding = new DeviceModuleTitleBinding(
                                                        titleBarLayout, title,
                                                        titleCenterImage, titleCenterLayout,
                                                        titleCenterParent, divider, leftImage,
                                                        leftImage2, titleBarLayout, rightImage,
                                                        rightImage2, rightText);
                                                // Exit is logged before both the return and the
                                                // throw, so every entry is matched whichever way
                                                // bind ends.
                                                MethodTrace.exit(53635);
                                                return deviceModuleTitleBinding;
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
        // getResourceName turns the numeric ID into its full resource name for the message.
        missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // The exception is thrown, not returned, so callers never receive a binding with a null
        // field.
        NullPointerException nullPointerException = new NullPointerException(missingId);
        MethodTrace.exit(53635);
        throw nullPointerException;
    }
}
