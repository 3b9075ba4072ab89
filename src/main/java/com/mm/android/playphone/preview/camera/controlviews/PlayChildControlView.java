/*
 * Provides the shared base for a small two-button control strip shown over a live preview, where
 * the plus and minus buttons step one camera setting. Construction inflates a pad or phone layout,
 * looks up the child views and registers this view as touch and click listener on both buttons.
 * setControlType stores the chosen setting and picks the button images, or on a pad a single type
 * image. getViewParams anchors the strip for the presenter's current screen mode. setPresenter
 * must run before getViewParams and before subclass click handling, since both read the presenter.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider2.ProviderFactory;
import app.res.strings2.DimenIds;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;

public abstract class PlayChildControlView extends BaseView implements View.OnTouchListener, View.OnClickListener {
    protected BasePreviewPresenter presenter;
    protected RelativeLayout.LayoutParams layoutParams;
    protected View plusButton, minusButton;
    protected int bigBackgroundRes, narrowBackgroundRes;
    protected int primaryMode, secondaryMode;
    private View cloudPlusView, cloudMinusView;
    /**
     * Type code last passed to setControlType; subclasses send it on to the presenter when a
     * button is tapped.
     */
    protected int controlType;
    private View guideTip1View, guideTipView;
    /**
     * Looked up only on a pad, so on a phone it stays null; setControlType touches it only in its
     * pad branch.
     */
    protected ImageView typeImage;
    /**
     * Image for the pad type view, assigned by types 1 to 7 in setControlType.
     */
    protected int padBackgroundRes;

    public PlayChildControlView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PlayChildControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayChildControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Handler handler = new Handler();
        // The pad and phone layouts differ, and only the pad one is expected to hold the type
        // image view that findViews looks for on a pad.
        if (ProviderFactory.getLocalDataProvider().isPad()) {
            LayoutInflater.from(context).inflate(LayoutIds.play_preview_ptz_control_menu_pad, this);
        } else {
            LayoutInflater.from(context).inflate(LayoutIds.play_preview_ptz_control_menu, this);
        }
        setTag(false);
        // findViews must come after the inflate call because every lookup searches the children
        // that inflate just added.
        findViews();
        bringToFront();
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public void findViews() {
        cloudPlusView = findViewById(ViewIds.cloud_plus);
        cloudMinusView = findViewById(ViewIds.cloud_minus);
        plusButton = findViewById(ViewIds.child_plus);
        plusButton.setOnTouchListener(this);
        plusButton.setOnClickListener(this);
        minusButton = findViewById(ViewIds.child_minus);
        minusButton.setOnTouchListener(this);
        minusButton.setOnClickListener(this);
        // Only one LayoutParams instance is created and getViewParams keeps returning it. Rules
        // from another screen mode are cleared there before new ones are added.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (ProviderFactory.getLocalDataProvider().isPad()) {
            typeImage = findViewById(ViewIds.type_img);
        }
        guideTip1View = findViewById(ViewIds.guide_tip1);
        guideTipView = findViewById(ViewIds.guide_tip);
    }

    /**
     * Returning false leaves the touch unconsumed, so the platform still turns a tap into a click
     * and calls onClick.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public int getControlType() {
        return controlType;
    }

    /**
     * Edits the single shared LayoutParams in place and returns that same object, so repeated
     * calls after rotations never allocate. Left and top margins are carried over unchanged in
     * every branch; only the right and bottom margins are set. A presenter that was never set
     * causes a NullPointerException here.
     */
    public ViewGroup.LayoutParams getViewParams() {

        int padding = getResources().getDimensionPixelOffset(DimenIds.control_view_padding);
        // Portrait pins the strip to the bottom-right corner, and passing 0 removes the centring
        // that a pad landscape pass may have left. With a padding of 16 px the margins become 16
        // on the right and 40 at the bottom, because 24 raw pixels are added.
        if (presenter.getScreenMode() == PlayHelper.ScreenMode.port) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, padding, padding + 24);
        } else {
            // Pad landscape centres the strip and clears the bottom-right rules and margins. Phone
            // landscape keeps it bottom-right, lifted by the bottom bar height.
            if (ProviderFactory.getLocalDataProvider().isPad()) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 0, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            } else {
                int bottomBarHeight = getResources().getDimensionPixelSize(DimenIds.bottom_bar_height);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, padding, bottomBarHeight);
            }
        }

        return layoutParams;
    }

    /**
     * Only logs a debug line here; subclasses override it to act on the tapped button.
     */
    @Override
    public void onClick(View v) {
        LogUtil.d("V1.99.200", "onClick");
    }

    /**
     * The two phone images are reset to defaults before the switch, so a type with no case of its
     * own, such as 8, gets the default pair and not the previous type's images. For example, type
     * 1 on a phone sets modes 4 and 5, the enlarge big image on plus and the enlarge narrow image
     * on minus.
     */
    public void setControlType(int controlType) {
        this.controlType = controlType;
        bigBackgroundRes = DrawableIds.ptz_focus_big;
        narrowBackgroundRes = DrawableIds.playback_fast_s;
        switch (controlType) {
            // zoom
            case 1: {
                primaryMode = 4;
                secondaryMode = 5;
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.ptz_enlarge_big;
                    narrowBackgroundRes = DrawableIds.ptz_enlarge_narrow;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_zoom_n1;
                }
            }
            break;
            // focus
            case 2: {
                primaryMode = 7;
                secondaryMode = 6;
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.ptz_focus_big;
                    narrowBackgroundRes = DrawableIds.ptz_focus_narrow;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_smooth_n1;
                }
            }
            break;
            // aperture
            case 3: {
                primaryMode = 8;
                secondaryMode = 9;
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.ptz_aperture_big;
                    narrowBackgroundRes = DrawableIds.ptz_aperture_narrow;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_aperture_n1;
                }
            }
            break;
            // brightness
            case 4: {
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.contrast_brightness_big;
                    narrowBackgroundRes = DrawableIds.contrast_brightness_reduce;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_brightness_n1;
                }
            }
            break;
            // contrast
            case 5: {
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.contrast_contrast_big;
                    narrowBackgroundRes = DrawableIds.contrast_contrast_reduce;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_contrast_n1;
                }
            }
            break;
            // chroma
            case 6: {
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.contrast_chroma_big;
                    narrowBackgroundRes = DrawableIds.contrast_chroma_reduce;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_imageadjustment_n1;
                }
            }
            break;
            // saturation
            case 7: {
                if (!ProviderFactory.getLocalDataProvider().isPad()) {
                    bigBackgroundRes = DrawableIds.contrast_saturation_big;
                    narrowBackgroundRes = DrawableIds.contrast_saturation_reduce;
                } else {
                    padBackgroundRes = DrawableIds.livepreview_body_saturation_n1;
                }
            }
            break;
            // fisheye
            case 19: {
                bigBackgroundRes = DrawableIds.selector_livepreview_softkey_fisheye_screen;
                narrowBackgroundRes = DrawableIds.selector_livepreview_softkey_fisheye_vr;
            }
            break;

        }
        // On a phone the two images go on the buttons. On a pad only the single type image
        // changes, which depends on findViews having found it on a pad.
        if (!ProviderFactory.getLocalDataProvider().isPad()) {
            plusButton.setBackgroundResource(bigBackgroundRes);
            minusButton.setBackgroundResource(narrowBackgroundRes);
        } else {
            typeImage.setBackgroundResource(padBackgroundRes);
        }
    }
}
