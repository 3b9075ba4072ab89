/*
 * Date strip for playback, with previous and next buttons, a date label and a record-type label,
 * that reports taps to a DateControlListener. Every constructor runs layout inflation and child
 * lookup, and the previous and next buttons start hidden until showNavButtons is called. Callers
 * fill the labels with setDateInfo, adjust styles and visibility through the small setters, and
 * must set the listener before any click is handled.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;

import app.res.play.ids.ColorIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

/**
 * Date Control Views
 */

public class PBDateControlView extends BaseView {

    private ImageView previousButton;
    private ImageView nextButton;
    private ImageView dateDownIcon;
    private TextView recordTypeText;
    private TextView dateText;
    private View infoView;

    private DateControlListener listener;

    public PBDateControlView(Context context) {
        super(context);
        MethodTrace.enter(7312);
        initView(context);
        MethodTrace.exit(7312);
    }

    public PBDateControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(7313);
        initView(context);
        MethodTrace.exit(7313);
    }

    public PBDateControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(7314);
        initView(context);
        MethodTrace.exit(7314);
    }

    private void initView(Context context) {
        MethodTrace.enter(7315);
        // Inflating into this as root makes the children reachable by findViewById in
        // initChildViews.
        LayoutInflater.from(context).inflate(LayoutIds.play_playback_date_control, this);

        initChildViews();
        MethodTrace.exit(7315);
    }

    private void initChildViews() {
        MethodTrace.enter(7316);
        infoView = findViewById(ViewIds.info_view);
        previousButton = (ImageView) findViewById(ViewIds.previous_img);
        nextButton = (ImageView) findViewById(ViewIds.next_img);
        dateText = (TextView) findViewById(ViewIds.date_txt);
        recordTypeText = (TextView) findViewById(ViewIds.record_type_txt);
        dateDownIcon = (ImageView) findViewById(ViewIds.date_down_iv);

        // infoView is clickable too, so a tap on the date area reaches onInfoClicked.
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        infoView.setOnClickListener(this);

        // GONE rather than INVISIBLE, so the buttons take no space until showNavButtons makes both
        // visible.
        previousButton.setVisibility(GONE);
        nextButton.setVisibility(GONE);
        MethodTrace.exit(7316);
    }

    public void resetDateTextStyle() {
        MethodTrace.enter(7327);
        // The size is given in sp units, so it scales with the system font setting, and the color
        // returns to the tab bar's normal text color.
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        dateText.setTextColor(getResources().getColor(ColorIds.color_common_all_tabbar_text_n));
        MethodTrace.exit(7327);
    }

    public void hideRecordType() {
        MethodTrace.enter(7321);
        recordTypeText.setVisibility(GONE);
        MethodTrace.exit(7321);
    }

    public void showDateDownIcon() {
        MethodTrace.enter(7322);
        dateDownIcon.setVisibility(VISIBLE);
        MethodTrace.exit(7322);
    }

    public void showNavButtons() {
        MethodTrace.enter(7324);
        previousButton.setVisibility(VISIBLE);
        nextButton.setVisibility(VISIBLE);
        MethodTrace.exit(7324);
    }

    public void setDateInfo(String date, String recordTypeString, int recordType) {
        MethodTrace.enter(7319);
        // An empty or null type string leaves the type label's text and color as they were; the
        // date text below is set in every case.
        if (!TextUtils.isEmpty(recordTypeString)) {
            recordTypeText.setText(recordTypeString);

            // Codes -1 to 6 each pick a color, with 2, 4 and 5 sharing the motion-detect color;
            // any other code keeps the label's previous color while still taking the new text.
            switch (recordType) {
                case -1:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_all_video_bg_60));
                    break;
                case 0:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_normal_video_bg));
                    break;
                case 1:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_alarm_video_bg));
                    break;
                case 2:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_motion_detect_video_bg));
                    break;
                case 3:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_smart_video_bg));
                    break;
                case 4:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_motion_detect_video_bg));
                    break;
                case 5:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_common_control_motion_detect_video_bg));
                    break;
                case 6:
                    recordTypeText.setTextColor(getResources().getColor(ColorIds.color_homepage_top_gradient_5));
                    break;
            }
        }

        dateText.setText(date);
        MethodTrace.exit(7319);
    }

    public void setNextEnabled(boolean enabled) {
        MethodTrace.enter(7317);
        // UIUtils applies both the enabled flag and a matching alpha to the next button.
        UIUtils.setEnabledWithAlpha(enabled, nextButton);
        MethodTrace.exit(7317);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(7330);
        MethodTrace.traceArgs(v);
        // Clicks that UIUtils.isFastDoubleClick flags against a 1000 ms window are ignored, so a
        // quick double tap cannot step the date twice.
        if (UIUtils.isFastDoubleClick(1000L)) {
            MethodTrace.exit(7330);
            return;
        }
        int id = v.getId();

        // listener is dereferenced without a null check, so setListener must be called before the
        // view can be clicked.
        if (ViewIds.previous_img == id) {
            listener.previous();
        } else if (ViewIds.next_img == id) {
            listener.next();
        } else if (ViewIds.info_view == id) {
            listener.onInfoClicked();
        }
        MethodTrace.exit(7330);
    }

    public void setListener(DateControlListener listener) {
        this.listener = listener;
    }

    public interface DateControlListener {
        void previous();

        void next();

        void onInfoClicked();
    }
}
