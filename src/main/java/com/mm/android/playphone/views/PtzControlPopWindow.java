/*
 * Popup with a direction rudder, three mode buttons (zoom, aperture and preset) and a preset
 * number picker. setup builds it from the content view. The presenter must be set before any
 * rudder move, mode tap or preset confirm reaches it. Rudder moves go to the presenter's
 * onPtzLoginCheck. Zoom and aperture taps post addPreviewChildControlAction events with a numeric
 * parameter, while the preset button swaps the rudder for the picker. The three mode buttons act
 * as a radio group: turning one on turns the other two off.
 */
package com.mm.android.playphone.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import diagnostics.MethodTrace;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;

import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;
import com.mm.android.playmodule.views.rudder.Rudder;
import com.mm.android.playmodule.views.wheel.ThreeDigitWheelPicker;

public class PtzControlPopWindow extends BasePopWindow implements View.OnClickListener {
    BasePreviewPresenter presenter;
    ImageView closeBtn;
    Rudder rudderView;
    LinearLayout presetView;
    ImageView zoomBtn;
    ImageView apertureBtn;
    ImageView presetBtn;

    public PtzControlPopWindow(View view, int width, int height) {
        super(view, width, height);
        MethodTrace.enter(27759);
        setOutsideTouchable(false);
        setFocusable(false);
        MethodTrace.exit(27759);
    }

    /**
     * The picker is built over the preset panel and held only by the confirm listener, which reads
     * its value at the moment of confirming.
     */
    private void initPresetView(View view, final Context context) {
        MethodTrace.enter(27763);
        presetView = (LinearLayout) view.findViewById(ViewIds.ptz_preset_view);
        final ThreeDigitWheelPicker wheelPicker = new ThreeDigitWheelPicker(context, presetView);
        presetView.findViewById(ViewIds.conform).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(4585);
                MethodTrace.trackClick(v);
                // preset numbers are accepted from 1 to 300
                if (wheelPicker.getCurrentValue() <= 0 || wheelPicker.getCurrentValue() > 300) {
                    presenter.showToastForWindow(StringIds.text_ptz_preset_invalid_value);
                } else {
                    // Example: a picker value of 25 is sent as the third argument, after the fixed
                    // 10 and 0; a value of 0 or 301 shows the invalid-value toast instead.
                    presenter.sendPrefabricationPoint(10, (byte) 0, wheelPicker.getCurrentValue());
                }
                MethodTrace.exit(4585);
            }
        });
        MethodTrace.exit(27763);
    }

    private void initImageButtons(View view) {
        MethodTrace.enter(27764);
        zoomBtn = (ImageView) view.findViewById(ViewIds.zoom_img);
        apertureBtn = (ImageView) view.findViewById(ViewIds.aperture_img);
        presetBtn = (ImageView) view.findViewById(ViewIds.preset_img);
        // All three buttons go to this window's onClick, which tells them apart by id.
        zoomBtn.setOnClickListener(this);
        apertureBtn.setOnClickListener(this);
        presetBtn.setOnClickListener(this);
        MethodTrace.exit(27764);
    }

    private void initRudder(View view, Context context) {
        MethodTrace.enter(27762);
        rudderView = (Rudder) view.findViewById(ViewIds.rudder_view);
        rudderView.setRudderListener(new Rudder.RudderListener() {

            @Override
            public void onRudderChanged(int angle, PTZDispatcher.PtzOperationType type) {
                MethodTrace.enter(10734);
                // Only the unknow type passes 1 as the second argument and every other type passes
                // 0; the third argument is always false.
                if (type == PTZDispatcher.PtzOperationType.unknow) {
                    presenter.onPtzLoginCheck(type, 1, false);
                } else {
                    presenter.onPtzLoginCheck(type, 0, false);
                }
                MethodTrace.exit(10734);
            }
        });
        // The dip2px result for 180 sets both width and height, so the rudder is square. The cast
        // requires the rudder's layout params to be FrameLayout params, and any other kind throws
        // ClassCastException.
        int valueInDp = UIUtils.dip2px(context, 180);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rudderView.getLayoutParams();
        layoutParams.height = valueInDp;
        layoutParams.width = valueInDp;
        rudderView.setLayoutParams(layoutParams);
        MethodTrace.exit(27762);
    }

    private void initViews(View view, Context context) {
        MethodTrace.enter(27761);
        closeBtn = (ImageView) view.findViewById(ViewIds.close_btn);
        closeBtn.setOnClickListener(this);
        initRudder(view, context);
        initPresetView(view, context);
        initImageButtons(view);
        MethodTrace.exit(27761);
    }

    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(27760);
        View contentView = getContentView();
        initViews(contentView, activity);
        MethodTrace.exit(27760);
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clears all three modes and brings the rudder back in place of the preset panel.
     */
    public void resetSelection() {
        MethodTrace.enter(27770);
        zoomBtn.setSelected(false);
        presetBtn.setSelected(false);
        apertureBtn.setSelected(false);
        showPresetView(false);
        MethodTrace.exit(27770);
    }

    public void showPresetView(boolean visible) {
        MethodTrace.enter(27766);
        // The panel and the rudder are swapped and never both shown: true shows the picker and
        // hides the rudder, false does the reverse.
        presetView.setVisibility(visible ? View.VISIBLE : View.GONE);
        rudderView.setVisibility(visible ? View.GONE : View.VISIBLE);
        MethodTrace.exit(27766);
    }

    public void setApertureSelected(boolean selected) {
        MethodTrace.enter(27768);
        apertureBtn.setSelected(selected);
        if (selected) {
            zoomBtn.setSelected(false);
            presetBtn.setSelected(false);
            showPresetView(false);
        }
        MethodTrace.exit(27768);
    }

    /**
     * Unlike the zoom and aperture setters, this does not change panel visibility; onClick calls
     * showPresetView right after it.
     */
    public void setPresetSelected(boolean selected) {
        MethodTrace.enter(27769);
        presetBtn.setSelected(selected);
        if (selected) {
            apertureBtn.setSelected(false);
            zoomBtn.setSelected(false);
        }
        MethodTrace.exit(27769);
    }

    public void setZoomSelected(boolean selected) {
        MethodTrace.enter(27767);
        zoomBtn.setSelected(selected);
        if (selected) {
            apertureBtn.setSelected(false);
            presetBtn.setSelected(false);
            showPresetView(false);
        }

        MethodTrace.exit(27767);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(27765);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        // The back id is ignored here, and the close button only dismisses without posting any
        // event.
        if (ViewIds.back == viewId) {
            MethodTrace.exit(27765);
            return;
        } else if (ViewIds.close_btn == viewId) {
            dismiss();
            MethodTrace.exit(27765);
            return;
        }
        Bundle bundle = new Bundle();
        String addPreviewChildAction = PlaybackEvent.addPreviewChildControlAction;
        // Zoom and aperture post their event whether the tap turned the mode on or off; only the
        // parameter differs, 1 for zoom and 3 for aperture.
        if (viewId == ViewIds.zoom_img) {
            setZoomSelected(!zoomBtn.isSelected());
            bundle.putInt("integer_param", 1);
            PlayHelper.sendEventWithBundle(addPreviewChildAction, bundle);
        } else if (viewId == ViewIds.aperture_img) {
            setApertureSelected(!apertureBtn.isSelected());
            bundle.putInt("integer_param", 3);
            PlayHelper.sendEventWithBundle(addPreviewChildAction, bundle);
        } else if (viewId == ViewIds.preset_img) {
            // Example: with preset off, a tap notifies the presenter, selects preset, clears zoom
            // and aperture, and shows the picker. A second tap deselects preset and brings the
            // rudder back.
            presenter.onControlAction(PlayConstants.PRESET_ACTION);

            setPresetSelected(!presetBtn.isSelected());
            showPresetView(presetBtn.isSelected());
        }
        MethodTrace.exit(27765);
    }


}
