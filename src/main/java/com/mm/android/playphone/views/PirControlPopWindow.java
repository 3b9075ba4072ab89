/*
 * Popup with a light button, a sound button and a close button. Clicking light or sound does not
 * change that button's selected state. Instead it asks the presenter to set the opposite of what
 * the button shows, and the shown state changes only through setLightSelected, setSoundSelected,
 * setSwitchState or resetButtons. setup must run before the buttons exist, and a presenter must be
 * set before either of them is clicked.
 */
package com.mm.android.playphone.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;

import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;

public class PirControlPopWindow extends BasePopWindow {
    BasePreviewPresenter presenter;
    ImageView closeBtn;
    private View centerPirContainer;
    private ImageView lightBtn;
    private ImageView soundBtn;

    public PirControlPopWindow(View view, int width, int height) {
        super(view, width, height);
        MethodTrace.enter(11736);
        // Outside touches do not close it and it is not focusable, so it closes through the close
        // button or a dismiss call from code.
        setOutsideTouchable(false);
        setFocusable(false);
        MethodTrace.exit(11736);
    }

    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(11737);
        View contentView = getContentView();
        closeBtn = (ImageView) contentView.findViewById(ViewIds.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(7534);
                MethodTrace.trackClick(v);
                dismiss();
                MethodTrace.exit(7534);
            }
        });
        centerPirContainer = contentView.findViewById(ViewIds.center_pir_container);
        // Both buttons are looked up inside the centre container, not in the whole content view.
        lightBtn = (ImageView) centerPirContainer.findViewById(ViewIds.livepreview_light);
        soundBtn = (ImageView) centerPirContainer.findViewById(ViewIds.livepreview_sound);
        lightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(13529);
                MethodTrace.trackClick(v);
                // The first argument picks the output, 0 for light and 1 for sound. The second is
                // the inverse of the shown state, so a selected button requests off.
                presenter.setPirControl(0, !lightBtn.isSelected());
                MethodTrace.exit(13529);
            }
        });
        soundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14269);
                MethodTrace.trackClick(v);
                presenter.setPirControl(1, !soundBtn.isSelected());
                MethodTrace.exit(14269);
            }
        });

        MethodTrace.exit(11737);
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Has the same effect as setPresenter.
     */
    public void bindPresenter(BasePreviewPresenter presenter) {
        setPresenter(presenter);
    }

    /** The popup closed: its buttons go back to off until the next state arrives. */
    public void onDismissed() {
        resetButtons();
    }

    /** The light state reported for the window. */
    public void setSwitchState(boolean lightOn) {
        // Only the light button follows this; the sound button keeps its state.
        setLightSelected(lightOn);
    }

    /**
     * The null checks let this run before setup has found the buttons.
     */
    public void resetButtons() {
        MethodTrace.enter(11740);
        if (lightBtn != null) {
            lightBtn.setSelected(false);
        }

        if (soundBtn != null) {
            soundBtn.setSelected(false);
        }
        MethodTrace.exit(11740);
    }

    /**
     * Does nothing if setup has not found the sound button yet.
     */
    public void setSoundSelected(boolean selected) {
        MethodTrace.enter(11739);
        if (soundBtn != null) {
            soundBtn.setSelected(selected);
        }
        MethodTrace.exit(11739);
    }

    public void setLightSelected(boolean selected) {
        MethodTrace.enter(11738);
        if (lightBtn != null) {
            lightBtn.setSelected(selected);
        }
        MethodTrace.exit(11738);
    }
}
