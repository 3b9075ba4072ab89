/*
 * Binds the views of the activity_alarm_link_2 layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up fourteen required
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing.
 * It also wraps the title child in a DeviceModuleTitleBinding. The title binding is published
 * under two field names that hold one reference. Each public method is bracketed by MethodTrace
 * enter and exit calls with a number of its own.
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
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

public final class ActivityAlarmLink2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView alarmLinkTitle;
    @NonNull
    public final LinearLayout areaChangeState;
    @NonNull
    public final LinearLayout areaCloseState;
    @NonNull
    public final LinearLayout areaOpenState;
    /**
     * Kept as a plain View: bind stores whatever findViewById returns for item_line without a
     * cast, so any view class is accepted.
     */
    @NonNull
    public final View itemLine;
    @NonNull
    public final View itemLine2;
    @NonNull
    public final ImageView ivChangeState;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOpen;
    /**
     * Must be a DHBasicTextView at runtime; bind casts to that type, so another view class under
     * scene_name raises ClassCastException.
     */
    @NonNull
    public final DHBasicTextView sceneName;
    @NonNull
    public final DeviceModuleTitleBinding titleBinding;

    /** The same view under the name the screen uses. */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * Private; reached only through bind after every argument has been checked non-null. The three
     * item state text views are looked up and passed in alongside the rest.
     */
    private ActivityAlarmLink2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alarmLinkTitle, @NonNull LinearLayout areaChangeState,
            @NonNull LinearLayout areaCloseState, @NonNull LinearLayout areaOpenState,
            @NonNull View itemLine, @NonNull View itemLine2, @NonNull TextView itemChangeStateText,
            @NonNull TextView itemCloseStateText, @NonNull TextView itemOpenStateText,
            @NonNull ImageView ivChangeState, @NonNull ImageView ivClose,
            @NonNull ImageView ivOpen, @NonNull DHBasicTextView sceneName,
            @NonNull DeviceModuleTitleBinding titleBinding) {
        this.rootView = rootView;
        this.alarmLinkTitle = alarmLinkTitle;
        this.areaChangeState = areaChangeState;
        this.areaCloseState = areaCloseState;
        this.areaOpenState = areaOpenState;
        this.itemLine = itemLine;
        this.itemLine2 = itemLine2;
        this.ivChangeState = ivChangeState;
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.sceneName = sceneName;
        this.titleBinding = titleBinding;
        this.title = this.titleBinding;
    }

    public @NonNull ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public @NonNull View getRoot() {
        MethodTrace.enter(73880);
        ConstraintLayout constraintLayout = getRootLayout();
        MethodTrace.exit(73880);
        return constraintLayout;
    }

    /**
     * Returns a binding whose root is detached, with no parent; the caller decides where to place
     * it.
     */
    public static @NonNull ActivityAlarmLink2Binding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.enter(73877);
        ActivityAlarmLink2Binding bind = inflate(inflater, null, false);
        MethodTrace.exit(73877);
        return bind;
    }

    public static @NonNull ActivityAlarmLink2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.enter(73878);
        // attachToRoot is always false, so inflate returns the layout's own root instead of
        // parent, and bind receives the right view; attaching is done separately below.
        View root = inflater.inflate(LayoutRes.activity_alarm_link_2, parent, false);
        // A true attachToParent with a null parent fails at addView; otherwise the parent only
        // informs inflation and is not modified.
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityAlarmLink2Binding bind = bind(root);
        MethodTrace.exit(73878);
        return bind;
    }

    public static @NonNull ActivityAlarmLink2Binding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; after a null result, control drops out of every
        // nested if with id unchanged, and the message reports it.
        int id;
        MethodTrace.enter(73879);
        // The lookup order decides which ID is reported. For example, if every view through
        // item_line exists but item_line2 does not, the chain stops at the sixth check. The
        // exception then names item_line2 even if later views are also missing.
        id = ViewIds.alarm_link_title;
        TextView alarmLinkTitle = (TextView) rootView.findViewById(id);
        if (alarmLinkTitle != null) {
            id = ViewIds.area_change_state;
            LinearLayout areaChangeState = (LinearLayout) rootView.findViewById(id);
            if (areaChangeState != null) {
                id = ViewIds.area_close_state;
                LinearLayout areaCloseState = (LinearLayout) rootView.findViewById(id);
                if (areaCloseState != null) {
                    id = ViewIds.area_open_state;
                    LinearLayout areaOpenState = (LinearLayout) rootView.findViewById(id);
                    if (areaOpenState != null) {
                        id = ViewIds.item_line;
                        // No cast on this lookup or the next, matching their View-typed fields.
                        View itemLine = rootView.findViewById(id);
                        if (itemLine != null) {
                            id = ViewIds.item_line2;
                            View itemLine2 = rootView.findViewById(id);
                            if (itemLine2 != null) {
                                id = ViewIds.item_tv_change_state;
                                TextView itemChangeStateText = (TextView) rootView.findViewById(id);
                                if (itemChangeStateText != null) {
                                    id = ViewIds.item_tv_close_state;
                                    TextView itemCloseStateText = (TextView) rootView.findViewById(id);
                                    if (itemCloseStateText != null) {
                                        id = ViewIds.item_tv_open_state;
                                        TextView itemOpenStateText = (TextView) rootView.findViewById(id);
                                        if (itemOpenStateText != null) {
                                            id = ViewIds.iv_change_state;
                                            ImageView ivChangeState = (ImageView) rootView.findViewById(id);
                                            if (ivChangeState != null) {
                                                id = ViewIds.iv_close;
                                                ImageView ivClose = (ImageView) rootView.findViewById(id);
                                                if (ivClose != null) {
                                                    id = ViewIds.iv_open;
                                                    ImageView ivOpen = (ImageView) rootView.findViewById(id);
                                                    if (ivOpen != null) {
                                                        id = ViewIds.scene_name;
                                                        // The cast to the custom text view type means a view
                                                        // of another class with this ID fails here with
                                                        // ClassCastException, not with the missing-view
                                                        // exception.
                                                        DHBasicTextView sceneName = (DHBasicTextView) rootView.findViewById(id);
                                                        if (sceneName != null) {
                                                            id = ViewIds.title;
                                                            View titleView = rootView.findViewById(id);
                                                            if (titleView != null) {
                                                                // The title view is wrapped by
                                                                // DeviceModuleTitleBinding.bind, and only this
                                                                // wrapper, not the raw view, is kept.
                                                                DeviceModuleTitleBinding titleBinding = DeviceModuleTitleBinding.bind(titleView);
                                                                // Reached only when all fourteen lookups are
                                                                // non-null; rootView must also be a
                                                                // ConstraintLayout, or this cast throws.
                                                                ActivityAlarmLink2Binding bind = new ActivityAlarmLink2Binding((ConstraintLayout) rootView,
                                                                        alarmLinkTitle, areaChangeState, areaCloseState,
                                                                        areaOpenState, itemLine, itemLine2, itemChangeStateText,
                                                                        itemCloseStateText, itemOpenStateText, ivChangeState,
                                                                        ivClose, ivOpen, sceneName, titleBinding);
                                                                MethodTrace.exit(73879);
                                                                return bind;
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
        // Converts the failing numeric ID into its resource name for the message; getResourceName
        // throws Resources.NotFoundException for an ID without one.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(
                missingId));
        // Exit is logged before throwing so each enter has a matching exit on the failure path as
        // well.
        MethodTrace.exit(73879);
        throw nullPointerException;
    }
}
