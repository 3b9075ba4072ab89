/*
 * Builds a bottom configuration panel with four tab headers (smooth, picture flip, image
 * adjustment and adaptive), each paired with a content layout, and shows one content layout at a
 * time. The class's own onClick handles the four headers. It tracks the selected header in
 * selectedTab, asks the presenter whether a switch may go ahead, posts CONFIG_PANEL_CHANGED and
 * swaps visibility. Buttons inside the content layouts have their own listeners. Some post
 * PlaybackEvent bundles through PlayHelper and others call the presenter directly. The presenter
 * is injected with setPresenter, and refreshState lets outside code move the panel back to the
 * smooth tab.
 */
package com.mm.android.playphone.preview.camera.controlviews.land;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import app.provider2.ProviderFactory;
import playback.event.PlaybackEvent;
import diagnostics.MethodTrace;

import com.mm.android.playmodule.base.BaseAutoHideView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;

public class ConfigPreviewBottomControlViewHor extends BaseAutoHideView implements View.OnClickListener {

    /**
     * Content layouts, one per tab header; once a header has been chosen, onClick leaves exactly
     * one of these VISIBLE and the other three GONE.
     */
    private View smoothLayout;
    private View flipLayout;
    private View adaptiveLayout;
    private View imageAdjustLayout;

    /**
     * Tab headers; each is registered with this view as click listener, and onClick tells them
     * apart only by view id.
     */
    private View smoothBody;
    private View pictureFlipBody;
    private View adaptiveBody;
    private View imageAdjustBody;

    private ImageView zoomButton;
    private ImageView focusButton;
    private ImageView colorHueButton;
    private ImageView colorSaturationButton;
    private ImageView colorContrastButton;
    private ImageView colorBrightnessButton;

    /**
     * Header currently shown as selected, or null before the first successful switch; onClick
     * compares it by reference so a repeat tap on it does nothing.
     */
    private View selectedTab;

    /**
     * Set only through setPresenter; every handler below that calls it, and refreshState, depend
     * on it having been set.
     */
    private PlayPresenter2 presenter;

    public ConfigPreviewBottomControlViewHor(Context context) {
        super(context);
        MethodTrace.enter(15437);
        // All three constructors end in initView, so the panel is fully bound whether it is
        // created in code or inflated from XML.
        initView(context);
        MethodTrace.exit(15437);
    }

    public ConfigPreviewBottomControlViewHor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(15438);
        initView(context);
        MethodTrace.exit(15438);
    }

    public ConfigPreviewBottomControlViewHor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(15439);
        initView(context);
        MethodTrace.exit(15439);
    }

    private void initView(Context context) {
        MethodTrace.enter(15440);
        // Inflating with this as root attaches the layout's children to this view, so every
        // findViewById call in the bind methods must run after this line.
        LayoutInflater.from(context).inflate(LayoutIds.config_preview_bottom_control_land, this);
        initEmpty();
        initViews();
        MethodTrace.exit(15440);
    }

    private void initEmpty() {

    }

    private void initViews() {
        MethodTrace.enter(15441);
        bindColorButtons();
        bindFlipButtons();
        bindAdaptiveButtons();
        bindZoomFocusButtons();
        MethodTrace.exit(15441);
    }

    private void bindColorButtons() {
        MethodTrace.enter(15442);
        imageAdjustLayout = findViewById(ViewIds.imageadjustment_layout);
        imageAdjustBody = findViewById(ViewIds.livepreview_body_imageadjustment);
        // Header clicks go to this class's onClick, which switches the visible content layout
        // instead of acting on the video.
        imageAdjustBody.setOnClickListener(this);

        colorBrightnessButton =  findViewById(ViewIds.color_bri);
        colorBrightnessButton.setTag(50);

        colorBrightnessButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(15868);
                        MethodTrace.recordView(v);
                        Bundle bundle =new Bundle();
                        // Brightness posts COLOR_ADJUST with 4 under integer_param. Contrast,
                        // saturation and hue below post 5, 7 and 6 under the same key, so a
                        // receiver can tell them apart only by that value.
                        bundle.putInt("integer_param", 4);
                        PlayHelper.sendBundleEvent(PlaybackEvent.COLOR_ADJUST,bundle);
                        MethodTrace.exit(15868);
                    }
                });

        colorContrastButton = findViewById(ViewIds.color_con);
        colorContrastButton.setTag(50);

        colorContrastButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(16162);
                        MethodTrace.recordView(v);
                        Bundle bundle =new Bundle();
                        bundle.putInt("integer_param", 5);
                        PlayHelper.sendBundleEvent(PlaybackEvent.COLOR_ADJUST,bundle);
                        MethodTrace.exit(16162);
                    }
                });

        colorSaturationButton = findViewById(ViewIds.color_sat);
        colorSaturationButton.setTag(50);

        colorSaturationButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(14373);
                        MethodTrace.recordView(v);
                        Bundle bundle =new Bundle();
                        bundle.putInt("integer_param", 7);
                        PlayHelper.sendBundleEvent(PlaybackEvent.COLOR_ADJUST,bundle);
                        MethodTrace.exit(14373);
                    }
                });

        colorHueButton = findViewById(ViewIds.color_hue);
        colorHueButton.setTag(50);

        colorHueButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(15704);
                        MethodTrace.recordView(v);
                        Bundle bundle =new Bundle();
                        bundle.putInt("integer_param", 6);
                        PlayHelper.sendBundleEvent(PlaybackEvent.COLOR_ADJUST,bundle);
                        MethodTrace.exit(15704);
                    }
                });

        // Reset does not go through the event bus but calls the presenter directly with state 8
        // and true, so setPresenter must already have run.
        findViewById(ViewIds.color_resert).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(18558);
                        MethodTrace.recordView(v);
                        presenter.setMediaState(8, true);
                        MethodTrace.exit(18558);
                    }
                });
        MethodTrace.exit(15442);
    }

    private void bindFlipButtons() {
        MethodTrace.enter(15444);
        flipLayout = findViewById(ViewIds.flip_layout);
        pictureFlipBody = findViewById(ViewIds.livepreview_body_picture_flip);
        pictureFlipBody.setOnClickListener(this);
        LinearLayout rotateMirror = findViewById(ViewIds.rotate_mirror);
        LinearLayout rotateFlip = findViewById(ViewIds.rotate_flip);
        LinearLayout rotateClockwise = findViewById(ViewIds.rotate_clockwise);
        LinearLayout rotateAntiClockwise = findViewById(ViewIds.rotate_anit_clockwise);
        LinearLayout rotate180 = findViewById(ViewIds.rotate_180);

        // Each flip or rotate option hands one code to presenter.onWindowMediaChanged: mirror 9,
        // flip 10, clockwise 12, anticlockwise 13 and the 180 option 14; these options keep no
        // selected state in this class.
        rotateMirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(11735);
                MethodTrace.recordView(v);
                presenter.onWindowMediaChanged(9);
                MethodTrace.exit(11735);
            }
        });

        rotateFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(7190);
                MethodTrace.recordView(v);
                presenter.onWindowMediaChanged(10);
                MethodTrace.exit(7190);
            }
        });

        rotateClockwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(13512);
                MethodTrace.recordView(v);
                presenter.onWindowMediaChanged(12);
                MethodTrace.exit(13512);
            }
        });

        rotateAntiClockwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(12971);
                MethodTrace.recordView(v);
                presenter.onWindowMediaChanged(13);
                MethodTrace.exit(12971);
            }
        });

        rotate180.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(12195);
                MethodTrace.recordView(v);
                presenter.onWindowMediaChanged(14);
                MethodTrace.exit(12195);
            }
        });
        MethodTrace.exit(15444);
    }

    private void bindAdaptiveButtons() {
        MethodTrace.enter(15445);
        adaptiveLayout = findViewById(ViewIds.adaptive_layout);
        adaptiveBody = findViewById(ViewIds.livepreview_body_adaptive);
        adaptiveBody.setOnClickListener(this);
        ImageView normalButton = findViewById(ViewIds.livepreview_normal_btn);
        ImageView fluentButton = findViewById(ViewIds.livepreview_time_btn);
        ImageView clarityButton = findViewById(ViewIds.livepreview_smooth_btn);

        // The three adaptive buttons pass 0, 2 and 1 to setNetAdaptive for the normal, time and
        // smooth button ids respectively, so the value sent does not follow the order in which the
        // buttons are bound.
        normalButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(8103);
                        MethodTrace.recordView(v);
                        presenter.setNetAdaptive(0);
                        MethodTrace.exit(8103);
                    }
                });

        fluentButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(7487);
                        MethodTrace.recordView(v);
                        presenter.setNetAdaptive(2);
                        MethodTrace.exit(7487);
                    }
                });
        clarityButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(12187);
                        MethodTrace.recordView(v);
                        presenter.setNetAdaptive(1);
                        MethodTrace.exit(12187);
                    }
                });
        MethodTrace.exit(15445);
    }

    private void bindZoomFocusButtons() {
        MethodTrace.enter(15446);
        smoothLayout = findViewById(ViewIds.smooth_layout);
        smoothBody = findViewById(ViewIds.livepreview_body_smooth);
        smoothBody.setOnClickListener(this);
        zoomButton = findViewById(ViewIds.menu_ptz_zoom_s);
        focusButton = findViewById(ViewIds.menu_focus_s);

        // Zoom and focus share the ZOOM_FOCUS event and differ only in the integer_param value, 1
        // for zoom and 2 for focus.
        zoomButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(18268);
                        MethodTrace.recordView(v);
                        Bundle bundle =new Bundle();
                        bundle.putInt("integer_param", 1);
                        PlayHelper.sendBundleEvent(PlaybackEvent.ZOOM_FOCUS,bundle);
                        MethodTrace.exit(18268);
                    }
                });

        focusButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(11521);
                        MethodTrace.recordView(v);
                        Bundle bundle =new Bundle();
                        bundle.putInt("integer_param", 2);
                        PlayHelper.sendBundleEvent(PlaybackEvent.ZOOM_FOCUS,bundle);
                        MethodTrace.exit(11521);
                    }
                });
        MethodTrace.exit(15446);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(15447);
        MethodTrace.recordView(v);
        // Only the four header ids are acted on; any other view that reaches this listener is
        // traced and then ignored.
        int id = v.getId();
        if (ViewIds.livepreview_body_smooth == id
                || ViewIds.livepreview_body_picture_flip == id
                || ViewIds.livepreview_body_imageadjustment == id
                || ViewIds.livepreview_body_adaptive == id) {
            // Re-tapping the current header returns before the support check and before
            // CONFIG_PANEL_CHANGED is posted, so no duplicate event goes out.
            if (v == selectedTab) {
                MethodTrace.exit(15447);
                return;
            }

            // Every tab except the smooth one needs the presenter's support check first
            if (ViewIds.livepreview_body_smooth != id) {
                // A true result abandons the switch and leaves both the selection and the visible
                // layout as they were; refreshState asks the same question with false instead of
                // true.
                if (presenter.checkFunctionSupport(presenter.getSelectedWindow(), true)) {
                    MethodTrace.exit(15447);
                    return;
                }
            }

            // The old header is cleared before the new one is marked, so at most one header ever
            // shows the selected state.
            if (selectedTab != null) {
                selectedTab.setSelected(false);
            }
            v.setSelected(true);
            selectedTab = v;

            // Posted on every successful switch, including the very first one, and before the
            // layouts swap.
            PlayHelper.sendEvent(PlaybackEvent.CONFIG_PANEL_CHANGED);
            // Example: tapping the flip header leaves only flipLayout VISIBLE and sets smooth,
            // image adjustment and adaptive layouts to GONE.
            if (ViewIds.livepreview_body_smooth == id) {
                smoothLayout.setVisibility(VISIBLE);
                flipLayout.setVisibility(GONE);
                imageAdjustLayout.setVisibility(GONE);
                adaptiveLayout.setVisibility(GONE);
            } else if (ViewIds.livepreview_body_picture_flip == id) {
                smoothLayout.setVisibility(GONE);
                flipLayout.setVisibility(VISIBLE);
                imageAdjustLayout.setVisibility(GONE);
                adaptiveLayout.setVisibility(GONE);
            } else if (ViewIds.livepreview_body_imageadjustment == id) {
                smoothLayout.setVisibility(GONE);
                flipLayout.setVisibility(GONE);
                imageAdjustLayout.setVisibility(VISIBLE);
                adaptiveLayout.setVisibility(GONE);
            } else if (ViewIds.livepreview_body_adaptive == id) {
                smoothLayout.setVisibility(GONE);
                flipLayout.setVisibility(GONE);
                imageAdjustLayout.setVisibility(GONE);
                adaptiveLayout.setVisibility(VISIBLE);
            }
        }
        MethodTrace.exit(15447);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        MethodTrace.enter(15443);
        super.onVisibilityChanged(changedView, visibility);
        // Android also calls this when an ancestor's visibility changes, so changedView need not
        // be this view. The event fires only for GONE, and only while the local data provider's
        // flag is true.
        if (visibility == GONE && ProviderFactory.getLocalDataProvider().shouldNotifyPanelHidden()) {
            PlayHelper.sendEvent(PlaybackEvent.CONFIG_PANEL_CHANGED);
        }
        MethodTrace.exit(15443);
    }


    /**
     * Nothing here checks the argument; refreshState returns early while the field is still null.
     */
    public void setPresenter(PlayPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Another window was selected: a tab the new window does not support falls back to the
     * smooth tab.
     */
    public void refreshState() {
        // There is nothing to fall back from when no tab has been chosen yet or the smooth tab is
        // already showing.
        if (presenter == null || selectedTab == null || selectedTab.getId() == ViewIds.livepreview_body_smooth) {
            return;
        }
        // Example: the flip tab is selected, another window is picked, and the check returns true,
        // so onClick(smooth) runs. The smooth branch skips the support check, so this fallback
        // switch cannot itself be refused.
        if (presenter.checkFunctionSupport(presenter.getSelectedWindow(), false)) {
            View smooth = findViewById(ViewIds.livepreview_body_smooth);
            // If the smooth header is not found, the current tab simply stays selected.
            if (smooth != null) {
                onClick(smooth);
            }
        }
    }
}
