/*
 * Gives typed access to the views of the activity_defence_disarm_link_scene layout. The layout has
 * three parallel groups (defence, disarm, home) plus three separator views, two DHBasicTextViews
 * and a title. inflate and inflateWithParent inflate the layout and pass its root to bind. bind
 * walks a nested chain of findViewById calls in alphabetical order of the id names, narrowing each
 * result to its expected class, and calls the private constructor only when all of them are
 * non-null. The first null ends the chain, and the NullPointerException thrown names the failing
 * id, which is held in the shared id variable.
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

public final class ActivityDefenceDisarmLinkSceneBinding implements ViewBinding {

    /**
     * Each of the defence, disarm and home groups is stored as two LinearLayouts (close and open
     * state), two ImageViews and a title TextView; bind finds a whole group before starting the
     * next.
     */
    @NonNull
    public final LinearLayout defenceAreaCloseState;

    /**
     * Found under ViewIds.defence_area_open_state, which is the second lookup in bind.
     */
    @NonNull
    public final LinearLayout defenceAreaOpenState;

    /**
     * bind casts each lookup result, so a view of another class under defence_iv_close or
     * defence_iv_open raises ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final ImageView defenceIvClose;

    @NonNull
    public final ImageView defenceIvOpen;

    /**
     * Found under ViewIds.defence_link_title; the two defence text views looked up right after it
     * must also exist for bind to succeed.
     */
    @NonNull
    public final TextView defenceLinkTitle;

    /**
     * First field of the disarm group, which bind looks up only after every defence view was
     * found.
     */
    @NonNull
    public final LinearLayout disarmAreaCloseState;

    @NonNull
    public final LinearLayout disarmAreaOpenState;

    @NonNull
    public final ImageView disarmIvClose;

    @NonNull
    public final ImageView disarmIvOpen;

    /**
     * Found under ViewIds.disarm_link_title, which is followed in bind by the disarm close and
     * open text views.
     */
    @NonNull
    public final TextView disarmLinkTitle;

    /**
     * First field of the home group, which bind looks up after the whole disarm group.
     */
    @NonNull
    public final LinearLayout homeAreaCloseState;

    @NonNull
    public final LinearLayout homeAreaOpenState;

    @NonNull
    public final ImageView homeIvClose;

    @NonNull
    public final ImageView homeIvOpen;

    /**
     * Found under ViewIds.home_link_title, which is followed in bind by the home close and open
     * text views.
     */
    @NonNull
    public final TextView homeLinkTitle;

    /**
     * The three separator fields are typed only as View, so bind does no cast for them and any
     * view class under item_line1, item_line2 or item_line3 is accepted.
     */
    @NonNull
    public final View itemLine1;

    @NonNull
    public final View itemLine2;

    @NonNull
    public final View itemLine3;

    /**
     * Narrowed to DHBasicTextView in bind; a view of another class under link_area fails with
     * ClassCastException there.
     */
    @NonNull
    public final DHBasicTextView linkArea;

    /**
     * Kept private; getRoot and getRootView both return it, and bind casts the inflated root to
     * ConstraintLayout before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ViewIds.scene_name, which is the lookup just before title.
     */
    @NonNull
    public final DHBasicTextView sceneName;

    /**
     * Built by DeviceModuleTitleBinding.bind from the view under ViewIds.title; whatever that call
     * throws passes out of this class's bind unchanged.
     */
    @NonNull
    public final DeviceModuleTitleBinding title;

    /**
     * Parameters follow bind's lookup order, so adding a view means adding a field, a parameter at
     * the matching position and a lookup step in bind.
     */
    private ActivityDefenceDisarmLinkSceneBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout defenceAreaCloseState2, @NonNull LinearLayout defenceAreaOpenState2, @NonNull ImageView defenceIvClose2, @NonNull ImageView defenceIvOpen2, @NonNull TextView defenceLinkTitle2, @NonNull TextView defenceTvClose, @NonNull TextView defenceTvOpen, @NonNull LinearLayout disarmAreaCloseState2, @NonNull LinearLayout disarmAreaOpenState2, @NonNull ImageView disarmIvClose2, @NonNull ImageView disarmIvOpen2, @NonNull TextView disarmLinkTitle2, @NonNull TextView disarmTvClose, @NonNull TextView disarmTvOpen, @NonNull LinearLayout homeAreaCloseState2, @NonNull LinearLayout homeAreaOpenState2, @NonNull ImageView homeIvClose2, @NonNull ImageView homeIvOpen2, @NonNull TextView homeLinkTitle2, @NonNull TextView homeTvClose, @NonNull TextView homeTvOpen, @NonNull View itemLine12, @NonNull View itemLine22, @NonNull View itemLine32, @NonNull DHBasicTextView linkArea2, @NonNull DHBasicTextView sceneName2, @NonNull DeviceModuleTitleBinding title2) {
        // Each view field assigned here receives a view that bind already checked for null; title
        // gets whatever DeviceModuleTitleBinding.bind returned.
        this.rootView = rootView2;
        this.defenceAreaCloseState = defenceAreaCloseState2;
        this.defenceAreaOpenState = defenceAreaOpenState2;
        this.defenceIvClose = defenceIvClose2;
        this.defenceIvOpen = defenceIvOpen2;
        this.defenceLinkTitle = defenceLinkTitle2;
        this.disarmAreaCloseState = disarmAreaCloseState2;
        this.disarmAreaOpenState = disarmAreaOpenState2;
        this.disarmIvClose = disarmIvClose2;
        this.disarmIvOpen = disarmIvOpen2;
        this.disarmLinkTitle = disarmLinkTitle2;
        this.homeAreaCloseState = homeAreaCloseState2;
        this.homeAreaOpenState = homeAreaOpenState2;
        this.homeIvClose = homeIvClose2;
        this.homeIvOpen = homeIvOpen2;
        this.homeLinkTitle = homeLinkTitle2;
        // The separator views are stored as found, with no narrowing beyond View.
        this.itemLine1 = itemLine12;
        this.itemLine2 = itemLine22;
        this.itemLine3 = itemLine32;
        this.linkArea = linkArea2;
        this.sceneName = sceneName2;
        this.title = title2;
    }

    /**
     * Returns the same object as getRootView, widened to View for the ViewBinding interface,
     * between MethodTrace begin and end calls with one number.
     */
    @Override
    @NonNull
    public View getRoot() {
        MethodTrace.begin(93931);
        ConstraintLayout constraintLayout = getRootView();
        MethodTrace.end(93931);
        return constraintLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDefenceDisarmLinkSceneBinding inflate(@NonNull LayoutInflater inflater) {
        MethodTrace.begin(93928);
        // With no parent and no attach, the returned root is detached, and placing it in a
        // hierarchy is the caller's job.
        ActivityDefenceDisarmLinkSceneBinding inflateWithParent = inflateWithParent(inflater, null, false);
        MethodTrace.end(93928);
        return inflateWithParent;
    }

    @NonNull
    public static ActivityDefenceDisarmLinkSceneBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        MethodTrace.begin(93929);
        // Inflates unattached on every path; the parent, if given, lets LayoutInflater build
        // fitting layout params for the root.
        View root = inflater.inflate(LayoutRes.activity_defence_disarm_link_scene, parent, false);
        if (attachToParent) {
            // Manual attach needs a non-null parent; passing null with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        ActivityDefenceDisarmLinkSceneBinding bind = bind(root);
        MethodTrace.end(93929);
        return bind;
    }

    // Looks up every required child view; throws if one is missing.
    @NonNull
    public static ActivityDefenceDisarmLinkSceneBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        MethodTrace.begin(93930);
        // id is overwritten before each lookup, so when any check fails, the value left in id is
        // exactly the lookup that returned null.
        int id = ViewIds.defence_area_close_state;
        // Each cast like this one runs before the null check, and a null passes a cast unchanged,
        // so only a wrong class fails at the cast.
        LinearLayout defenceAreaCloseState2 = (LinearLayout) view.findViewById(id);
        if (defenceAreaCloseState2 != null) {
            id = ViewIds.defence_area_open_state;
            LinearLayout defenceAreaOpenState2 = (LinearLayout) view.findViewById(id);
            if (defenceAreaOpenState2 != null) {
                id = ViewIds.defence_iv_close;
                ImageView defenceIvClose2 = (ImageView) view.findViewById(id);
                if (defenceIvClose2 != null) {
                    id = ViewIds.defence_iv_open;
                    ImageView defenceIvOpen2 = (ImageView) view.findViewById(id);
                    if (defenceIvOpen2 != null) {
                        id = ViewIds.defence_link_title;
                        TextView defenceLinkTitle2 = (TextView) view.findViewById(id);
                        if (defenceLinkTitle2 != null) {
                            // defence_tv_close and defence_tv_open are required lookups: a null
                            // for either ends the chain just like a missing stored view.
                            id = ViewIds.defence_tv_close;
                            TextView defenceTvClose = (TextView) view.findViewById(id);
                            if (defenceTvClose != null) {
                                id = ViewIds.defence_tv_open;
                                TextView defenceTvOpen = (TextView) view.findViewById(id);
                                if (defenceTvOpen != null) {
                                    // Start of the disarm lookups, reached only when all seven
                                    // defence lookups succeeded.
                                    id = ViewIds.disarm_area_close_state;
                                    LinearLayout disarmAreaCloseState2 = (LinearLayout) view.findViewById(id);
                                    if (disarmAreaCloseState2 != null) {
                                        id = ViewIds.disarm_area_open_state;
                                        LinearLayout disarmAreaOpenState2 = (LinearLayout) view.findViewById(id);
                                        if (disarmAreaOpenState2 != null) {
                                            id = ViewIds.disarm_iv_close;
                                            ImageView disarmIvClose2 = (ImageView) view.findViewById(id);
                                            if (disarmIvClose2 != null) {
                                                id = ViewIds.disarm_iv_open;
                                                ImageView disarmIvOpen2 = (ImageView) view.findViewById(id);
                                                if (disarmIvOpen2 != null) {
                                                    id = ViewIds.disarm_link_title;
                                                    TextView disarmLinkTitle2 = (TextView) view.findViewById(id);
                                                    if (disarmLinkTitle2 != null) {
                                                        id = ViewIds.disarm_tv_close;
                                                        TextView disarmTvClose = (TextView) view.findViewById(id);
                                                        if (disarmTvClose != null) {
                                                            id = ViewIds.disarm_tv_open;
                                                            TextView disarmTvOpen = (TextView) view.findViewById(id);
                                                            if (disarmTvOpen != null) {
                                                                // Start of the home lookups, reached only when all
                                                                // seven disarm lookups succeeded.
                                                                id = ViewIds.home_area_close_state;
                                                                LinearLayout homeAreaCloseState2 = (LinearLayout) view.findViewById(id);
                                                                if (homeAreaCloseState2 != null) {
                                                                    id = ViewIds.home_area_open_state;
                                                                    LinearLayout homeAreaOpenState2 = (LinearLayout) view.findViewById(id);
                                                                    if (homeAreaOpenState2 != null) {
                                                                        id = ViewIds.home_iv_close;
                                                                        ImageView homeIvClose2 = (ImageView) view.findViewById(id);
                                                                        if (homeIvClose2 != null) {
                                                                            id = ViewIds.home_iv_open;
                                                                            ImageView homeIvOpen2 = (ImageView) view.findViewById(id);
                                                                            if (homeIvOpen2 != null) {
                                                                                id = ViewIds.home_link_title;
                                                                                TextView homeLinkTitle2 = (TextView) view.findViewById(id);
                                                                                if (homeLinkTitle2 != null) {
                                                                                    id = ViewIds.home_tv_close;
                                                                                    TextView homeTvClose = (TextView) view.findViewById(id);
                                                                                    if (homeTvClose != null) {
                                                                                        id = ViewIds.home_tv_open;
                                                                                        TextView homeTvOpen = (TextView) view.findViewById(id);
                                                                                        if (homeTvOpen != null) {
                                                                                            // Plain findViewById with no cast; only presence is
                                                                                            // checked for the three item lines.
                                                                                            id = ViewIds.item_line1;
                                                                                            View itemLine12 = view.findViewById(id);
                                                                                            if (itemLine12 != null) {
                                                                                                id = ViewIds.item_line2;
                                                                                                View itemLine22 = view.findViewById(id);
                                                                                                if (itemLine22 != null) {
                                                                                                    id = ViewIds.item_line3;
                                                                                                    View itemLine32 = view.findViewById(id);
                                                                                                    if (itemLine32 != null) {
                                                                                                        // Cast to DHBasicTextView, the only custom class
                                                                                                        // narrowed in this chain apart from the title's
                                                                                                        // binding.
                                                                                                        id = ViewIds.link_area;
                                                                                                        DHBasicTextView linkArea2 = (DHBasicTextView) view.findViewById(id);
                                                                                                        if (linkArea2 != null) {
                                                                                                            id = ViewIds.scene_name;
                                                                                                            DHBasicTextView sceneName2 = (DHBasicTextView) view.findViewById(id);
                                                                                                            if (sceneName2 != null) {
                                                                                                                // The last lookup; its view is wrapped by
                                                                                                                // DeviceModuleTitleBinding.bind instead of being
                                                                                                                // stored directly.
                                                                                                                id = ViewIds.title;
                                                                                                                View titleView = view.findViewById(id);
                                                                                                                if (titleView != null) {
                                                                                                                    // The root cast happens only now, after all child
                                                                                                                    // lookups, so a root that is not a ConstraintLayout
                                                                                                                    // fails with ClassCastException even when every
                                                                                                                    // child was found.
                                                                                                                    ActivityDefenceDisarmLinkSceneBinding activityDefenceDisarmLinkSceneBinding = new ActivityDefenceDisarmLinkSceneBinding((ConstraintLayout) rootView2, defenceAreaCloseState2, defenceAreaOpenState2, defenceIvClose2, defenceIvOpen2, defenceLinkTitle2, defenceTvClose, defenceTvOpen, disarmAreaCloseState2, disarmAreaOpenState2, disarmIvClose2, disarmIvOpen2, disarmLinkTitle2, disarmTvClose, disarmTvOpen, homeAreaCloseState2, homeAreaOpenState2, homeIvClose2, homeIvOpen2, homeLinkTitle2, homeTvClose, homeTvOpen, itemLine12, itemLine22, itemLine32, linkArea2, sceneName2, DeviceModuleTitleBinding.bind(titleView));
                                                                                                                    // Closes the trace before returning, so the success
                                                                                                                    // path leaves it balanced.
                                                                                                                    MethodTrace.end(93930);
                                                                                                                    return activityDefenceDisarmLinkSceneBinding;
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
        // Example: if the layout lacks home_iv_open, every lookup before it succeeds, id holds
        // ViewIds.home_iv_open when control falls through, and the message ends with that id's
        // full resource name from getResourceName.
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        // end runs before the throw, so the failure path closes the trace pair too.
        MethodTrace.end(93930);
        throw npe;
    }
}
