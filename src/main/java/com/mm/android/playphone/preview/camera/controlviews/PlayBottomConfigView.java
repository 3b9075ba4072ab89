/*
 * Bottom settings bar for the playback preview, built from a main panel whose four buttons each
 * open one of four sub-panels; showPanel keeps at most one of them visible. Every button routes to
 * onClick, which switches panels, posts a playback event through PlayHelper with an integer code,
 * or calls the presenter through PlayCommands. currentPanel tells handleBack whether back should
 * leave the bar or return to the main panel. lastSelected carries the previous click so its
 * highlight can be cleared. The constructors bind all panels before any showPanel or onClick can
 * run.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playphone.views.PlayBottomBaseView;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import app.res.strings2.DrawableIds;
import playback.event.PlaybackEvent;
import diagnostics.MethodTrace;

public class PlayBottomConfigView extends PlayBottomBaseView {
    /**
     * The panel's play commands (colour, rotation, stream), run on the presenter of the moment.
     */
    private final PlayCommands playCommands = new PlayCommands();

    /**
     * Thin wrappers that forward item codes to the inherited presenter field, read at each call,
     * so they act on whatever presenter is set when the button is tapped.
     */
    private class PlayCommands {
        void setColorDefault(int item, boolean enabled) {
            presenter.setMediaState(item, enabled);
        }

        void rotateVideo(int item) {
            presenter.onWindowMediaChanged(item);
        }

        void setStreamType(int streamType) {
            presenter.setWindowStream(streamType);
        }
    }

    /**
     * Containers for the main panel and the four sub-panels, followed by the buttons inside them.
     * All are assigned in bindViews from the inflated layout.
     */
    View parentLayout;

    View smoothLayout;

    View rotateLayout;

    View colorLayout;

    View netadaptLayout;

    ImageView smoothImg;

    ImageView rotateImg;

    ImageView colorImg;

    ImageView netadaptImg;

    ImageView focusImg;

    ImageView zoomImg;

    ImageView mirrorImg;

    ImageView left180Img;

    ImageView left90Img;

    ImageView right90Img;

    ImageView right180Img;

    ImageView brightImg;

    ImageView contrastImg;

    ImageView imgadjustImg;

    ImageView saturationImg;

    ImageView defaultImg;

    ImageView autoImg;

    ImageView hdImg;

    ImageView sdImg;

    /**
     * Panel that showPanel last made visible. It stays null until the first showPanel call, and
     * while null, back behaves as if a sub-panel were open.
     */
    View currentPanel;

    /**
     * Button clicked last, of any kind. Only the picture-adjustment buttons are marked selected,
     * and the next click clears the mark.
     */
    View lastSelected;

    public PlayBottomConfigView(Context context) {
        super(context);
        MethodTrace.enter(24454);
        inflateLayout(context);
        MethodTrace.exit(24454);
    }

    public PlayBottomConfigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(24455);
        inflateLayout(context);
        MethodTrace.exit(24455);
    }

    public PlayBottomConfigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(24456);
        inflateLayout(context);
        MethodTrace.exit(24456);
    }

    private void inflateLayout(Context context) {
        MethodTrace.enter(24457);
        // Inflates into this view so that the lookups in bindViews can see the panel ids;
        // bindViews must therefore run after this call.
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_bottom_config, this);
        bindViews();
        MethodTrace.exit(24457);
    }

    private void handleBack() {
        MethodTrace.enter(24465);
        if (currentPanel == parentLayout) {
            PlayHelper.sendEvent(PlaybackEvent.restoreDefaultViewAction);
        } else {
            // Example: with the colour panel open, back posts removeControlViewAction with
            // integer_param 5 and shows the main panel. A second back finds currentPanel equal to
            // parentLayout and posts restoreDefaultViewAction.
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", 5);
            PlayHelper.sendBundleEvent(PlaybackEvent.removeControlViewAction, bundle);
            showPanel(0);
        }
        MethodTrace.exit(24465);
    }

    private void bindColorPanel() {
        MethodTrace.enter(24462);
        colorLayout = findViewById(ViewIds.color_view);
        brightImg = colorLayout.findViewById(ViewIds.bright_img);
        contrastImg = colorLayout.findViewById(ViewIds.contrast_img);
        imgadjustImg = colorLayout.findViewById(ViewIds.imgadjust_img);
        saturationImg = colorLayout.findViewById(ViewIds.saturation_img);
        defaultImg = colorLayout.findViewById(ViewIds.default_img);
        brightImg.setOnClickListener(this);
        contrastImg.setOnClickListener(this);
        imgadjustImg.setOnClickListener(this);
        saturationImg.setOnClickListener(this);
        defaultImg.setOnClickListener(this);
        MethodTrace.exit(24462);
    }

    private void bindNetadaptPanel() {
        MethodTrace.enter(24463);
        netadaptLayout = findViewById(ViewIds.netadapt_view);
        autoImg = netadaptLayout.findViewById(ViewIds.auto_img);
        sdImg = netadaptLayout.findViewById(ViewIds.sd_img);
        hdImg = netadaptLayout.findViewById(ViewIds.hd_img);
        autoImg.setOnClickListener(this);
        sdImg.setOnClickListener(this);
        hdImg.setOnClickListener(this);
        MethodTrace.exit(24463);
    }

    private void bindParentPanel() {
        MethodTrace.enter(24459);
        parentLayout = findViewById(ViewIds.parent_view);
        smoothImg = parentLayout.findViewById(ViewIds.smooth_img);
        rotateImg = parentLayout.findViewById(ViewIds.rotate_img);
        colorImg = parentLayout.findViewById(ViewIds.color_img);
        netadaptImg = parentLayout.findViewById(ViewIds.netadapt_img);
        smoothImg.setOnClickListener(this);
        rotateImg.setOnClickListener(this);
        colorImg.setOnClickListener(this);
        netadaptImg.setOnClickListener(this);
        MethodTrace.exit(24459);
    }

    private void bindRotatePanel() {
        MethodTrace.enter(24461);
        rotateLayout = findViewById(ViewIds.rotate_view);
        mirrorImg = rotateLayout.findViewById(ViewIds.mirror_img);
        left180Img = rotateLayout.findViewById(ViewIds.left180_img);
        right180Img = rotateLayout.findViewById(ViewIds.right180_img);
        left90Img = rotateLayout.findViewById(ViewIds.left90_img);
        right90Img = rotateLayout.findViewById(ViewIds.right90_img);
        mirrorImg.setOnClickListener(this);
        left180Img.setOnClickListener(this);
        right180Img.setOnClickListener(this);
        right90Img.setOnClickListener(this);
        left90Img.setOnClickListener(this);
        MethodTrace.exit(24461);
    }

    private void bindSmoothPanel() {
        MethodTrace.enter(24460);
        smoothLayout = findViewById(ViewIds.smooth_view);
        focusImg = smoothLayout.findViewById(ViewIds.focus_img);
        zoomImg = smoothLayout.findViewById(ViewIds.zoom_img);
        focusImg.setOnClickListener(this);
        zoomImg.setOnClickListener(this);
        MethodTrace.exit(24460);
    }

    // 0: parent, 1: smooth, 2: rotate, 3: color, 4: netadapt
    private void showPanel(int type) {
        MethodTrace.enter(24467);
        // Everything is hidden first, so afterwards at most one panel is visible. A type outside 0
        // to 4 leaves all panels hidden and currentPanel unchanged.
        parentLayout.setVisibility(GONE);
        colorLayout.setVisibility(GONE);
        smoothLayout.setVisibility(GONE);
        rotateLayout.setVisibility(GONE);
        netadaptLayout.setVisibility(GONE);
        // Only the main panel gets the plain back icon. Example: showPanel(3) hides all panels,
        // sets the alternate icon, shows colorLayout and makes it currentPanel.
        if (type == 0) {
            backBtn.setImageResource(DrawableIds.preview_back_btn_background);
        } else {
            backBtn.setImageResource(DrawableIds.preview_back1_btn_background);
        }
        switch (type) {
            case 0:
                parentLayout.setVisibility(VISIBLE);
                currentPanel = parentLayout;
                break;
            case 1:
                smoothLayout.setVisibility(VISIBLE);
                currentPanel = smoothLayout;
                break;
            case 2:
                rotateLayout.setVisibility(VISIBLE);
                currentPanel = rotateLayout;
                break;
            case 3:
                colorLayout.setVisibility(VISIBLE);
                currentPanel = colorLayout;
                break;
            case 4:
                netadaptLayout.setVisibility(VISIBLE);
                currentPanel = netadaptLayout;
                break;
            default:
                break;
        }
        MethodTrace.exit(24467);
    }

    @Override
    public void bindViews() {
        MethodTrace.enter(24458);
        super.bindViews();
        // Each panel is looked up first and its buttons are then searched within that panel; every
        // button gets this view as its click listener.
        bindParentPanel();
        bindSmoothPanel();
        bindRotatePanel();
        bindColorPanel();
        bindNetadaptPanel();
        MethodTrace.exit(24458);
    }

    public void resetPanel() {
        MethodTrace.enter(24466);
        // Returns to the main panel with the plain back icon.
        showPanel(0);
        MethodTrace.exit(24466);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(24464);
        MethodTrace.click(v);
        int id = v.getId();
        // Clears the previous highlight before handling this click, even when the same button is
        // tapped again; the adjustment branch then marks it again.
        if (lastSelected != null) {
            lastSelected.setSelected(false);
        }
        if (id == ViewIds.back) {
            handleBack();
        } else if (id == ViewIds.smooth_img) {
            showPanel(1);
        } else if (id == ViewIds.rotate_img) {
            showPanel(2);
        } else if (id == ViewIds.color_img) {
            showPanel(3);
        } else if (id == ViewIds.netadapt_img) {
            showPanel(4);
        } else if (id == ViewIds.bright_img
                || id == ViewIds.saturation_img
                || id == ViewIds.contrast_img
                || id == ViewIds.imgadjust_img
                || id == ViewIds.focus_img
                || id == ViewIds.zoom_img) {
            Bundle bundle = new Bundle();
            int value;
            if (id == ViewIds.bright_img) {
                value = 4;
            } else if (id == ViewIds.saturation_img) {
                value = 7;
            } else if (id == ViewIds.contrast_img) {
                value = 5;
            } else if (id == ViewIds.imgadjust_img){
                value = 6;
            } else if (id == ViewIds.focus_img) {
                value = 2;
            } else if (id == ViewIds.zoom_img) {
                value = 1;
            } else {
                value = 4;
            }
            bundle.putInt("integer_param", value);
            PlayHelper.sendBundleEvent(PlaybackEvent.addPreviewChildControlAction, bundle);
            v.setSelected(true);
        } else if (id == ViewIds.default_img) {
            // The default-colour button sends item 8 with true to presenter.setMediaState.
            playCommands.setColorDefault(8, true);
        } else if (ViewIds.mirror_img == id) {
            // Rotation buttons pass item codes to presenter.onWindowMediaChanged: mirror 9,
            // left180 10, right90 12, left90 13, right180 14.
            playCommands.rotateVideo(9);
        } else if (ViewIds.left180_img == id) {
            playCommands.rotateVideo(10);
        } else if (ViewIds.left90_img == id) {
            playCommands.rotateVideo(13);
        } else if (ViewIds.right90_img == id) {
            playCommands.rotateVideo(12);
        } else if (ViewIds.right180_img == id) {
            playCommands.rotateVideo(14);
        } else if (ViewIds.auto_img == id) {
            // Stream buttons call presenter.setWindowStream with 0, 1 or 2 for auto, sd and hd.
            playCommands.setStreamType(0);
        } else if (ViewIds.sd_img == id) {
            playCommands.setStreamType(1);
        } else if (ViewIds.hd_img == id) {
            playCommands.setStreamType(2);
        }
        // Recorded for every click, including back, the panel buttons and ids that matched no
        // branch.
        lastSelected = v;
        MethodTrace.exit(24464);
    }
}
