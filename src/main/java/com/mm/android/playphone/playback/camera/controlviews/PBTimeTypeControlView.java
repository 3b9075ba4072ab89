/*
 * Playback filter bar that shows the selected date range and record type and lets the user change
 * either. A time tap opens a calendar pop window built by PopWindowFactory over the activity's
 * decor view. A type tap opens a SingleWheelPickerDialog over typeItems, and its confirm handler
 * updates both labels through updateTimeText and asks the presenter to replay startDate to endDate
 * with the chosen type. Both paths rely on activity, which is set only when the inflating context
 * is an Activity; the picker also needs it to be a FragmentActivity.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import com.mm.android.playmodule.views.popwindow.BubblePopWindow;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

public class PBTimeTypeControlView extends LinearLayout implements View.OnClickListener {


    private TextView timeText;
    private TextView typeText;

    private Date startDate;
    private Date endDate;

    PlaybackPresenter2 presenter;

    private Activity activity;
    private BubblePopWindow popWindow;

    /**
     * Holds -1 before any choice; after a confirm it holds the picker index minus one, the value
     * passed to startPlaybackRange.
     */
    private int selectedTypeIndex = -1;
    private ArrayList<String> typeItems = new ArrayList<>();

    public PBTimeTypeControlView(Context context) {
        super(context);
        MethodTrace.enter(20925);
        initView(context);
        MethodTrace.exit(20925);
    }

    public PBTimeTypeControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(20926);
        initView(context);
        MethodTrace.exit(20926);
    }

    public PBTimeTypeControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(20927);
        initView(context);
        MethodTrace.exit(20927);
    }

    private void initView(Context context) {
        MethodTrace.enter(20928);
        LayoutInflater.from(context).inflate(LayoutIds.play_playback_timetype_control, this);
        // A non-Activity context leaves activity null, and onClick uses it for both pop-ups.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        initListeners();
        MethodTrace.exit(20928);
    }

    private void updateTimeText(Date startTime, Date endTime, int timeTypeIndex) {
        MethodTrace.enter(20932);
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(startTime);
        // Calendar.MONTH is zero-based, hence the +1 for display.
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(endTime);
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Only month and day are compared. For example, 5 March to 5 March shows 03/05, and 5
        // March to 9 March shows 03/05 - 03/09.
        if (startMonth == endMonth && startDay == endDay) {
            String targetMonthText = String.format("%02d", startMonth);
            String targetDayText = String.format("%02d", startDay);
            timeText.setText(targetMonthText + "/" + targetDayText);
        } else {
            String startMonthText = String.format("%02d", startMonth);
            String startDayText = String.format("%02d", startDay);

            String endMonthText = String.format("%02d", endMonth);
            String endDayText = String.format("%02d", endDay);

            timeText.setText(startMonthText + "/" + startDayText + " - " + endMonthText + "/" + endDayText);
        }
        // timeTypeIndex indexes typeItems directly; the confirm handler passes the raw picker
        // index here.
        typeText.setText(typeItems.get(timeTypeIndex));
        MethodTrace.exit(20932);
    }

    private void initListeners() {
        MethodTrace.enter(20929);
        findViewById(ViewIds.pb_time_select).setOnClickListener(this);
        findViewById(ViewIds.pb_type_select).setOnClickListener(this);

        timeText = (TextView) findViewById(ViewIds.pb_time);
        typeText = (TextView) findViewById(ViewIds.pb_type_text);
        MethodTrace.exit(20929);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(20931);
        MethodTrace.traceArgs(v);
        int id = v.getId();
        if (id == ViewIds.pb_time_select) {
            // The window is created with the presenter, shown at the bottom of the decor view
            // first, and then given the activity through setup.
            popWindow = (BubblePopWindow) new PopWindowFactory().create(activity, PopWindowFactory.PopWindowType.calendar, true, presenter);

            popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popWindow.setup(activity);
            popWindow.setCallback(new BubblePopWindow.Callback() {
            });
        } else if (id == ViewIds.pb_type_select) {
            // The picker opens at index 0 each time, not at the last confirmed choice.
            final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.pb_record_type), "", typeItems, 0);
            picker.setConfirmButtonClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(28836);
                    MethodTrace.traceArgs(view);
                    if (null == picker) {
                        MethodTrace.exit(28836);
                        return;
                    }
                    // The dialog is dismissed before the double-click check, so a confirm flagged
                    // as a fast repeat closes the picker without applying the choice.
                    picker.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(28836);
                        return;
                    }

                    int currentSelectedIndex = picker.getCurrentSelectedIndex();
                    // Picker index 0 maps to -1 for the presenter while the label uses the raw
                    // index: choosing index 2 shows typeItems.get(2) and passes 1 to
                    // startPlaybackRange.
                    selectedTypeIndex = currentSelectedIndex - 1;
                    updateTimeText(startDate, endDate, selectedTypeIndex + 1);
                    presenter.startPlaybackRange(startDate, endDate, selectedTypeIndex);
                    MethodTrace.exit(28836);
                }
            });
            picker.show(((FragmentActivity) activity).getSupportFragmentManager(), "SingleWheelPickerDialog");
        }
        MethodTrace.exit(20931);
    }
}
