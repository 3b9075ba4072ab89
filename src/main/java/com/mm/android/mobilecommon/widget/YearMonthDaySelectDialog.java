/*
 * A bottom-anchored dialog that lets the user pick a year, month and day on three scrolling wheels
 * and passes the choice to a registered listener. onCreateView binds the views, reads the starting
 * date and title from the arguments bundle, then builds the wheels. Moving the year or month wheel
 * rebuilds the day wheel so its length follows the selected month. mYear, mMonth and mDay hold the
 * current selection: wheel listeners write them and confirm reads them. Confirm only hands the
 * date to the listener, while cancel dismisses the dialog.
 */
package com.mm.android.mobilecommon.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.AbstractWheel;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.OnWheelChangedListener;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.adapters.NumericWheelAdapter;

import java.util.Calendar;

public class YearMonthDaySelectDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {
    private TextView mTitle;
    private ImageView mConfirmBtn;
    private ImageView mCancelBtn;
    private AbstractWheel mBeginYearWheel;
    private AbstractWheel mBeginMonthWheel;
    private AbstractWheel mBeginDayWheel;
    private NumericWheelAdapter mDayAdapter;
    /**
     * Pads numbers to two digits, so month 3 shows as "03"; years from 1970 up already have four
     * digits.
     */
    private final String format = "%02d";
    private static final int START_YEAR = 1970;
    private PeriodSelectListener mListener;
    /**
     * Calendar values, with month and day 1-based (1 = January); they stay 0 until initData reads
     * the arguments.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61593);
        View view = inflater.inflate(R.layout.dialog_year_month_day_select, container, false);
        initView(view);
        // Order matters: initData writes into mTitle, so initView must run first, and initWheels
        // positions the wheels from the values initData loads.
        initData();
        initWheels();
        MethodTrace.end(61593);
        return view;
    }

    private void initData() {
        MethodTrace.begin(61594);
        // Keys that are absent read as 0 for the date parts and as an empty title.
        Bundle data = getArguments();
        if (data != null) {
            mYear = data.getInt("begin_year", 0);
            mMonth = data.getInt("begin_month", 0);
            mDay = data.getInt("begin_day", 0);
            LogUtil.d("jdoe", "mYear:" + mYear + "--mMonth:" + mMonth + "--mDay:" + mDay);
            String title = data.getString("commonSelectDialogTitle", "");
            mTitle.setText(title);
        }
        MethodTrace.end(61594);
    }

    private void initView(View view) {
        MethodTrace.begin(61595);
        mTitle = (TextView) view.findViewById(R.id.dialog_title);
        mConfirmBtn = (ImageView) view.findViewById(R.id.confirm_btn);
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(59669);
                MethodTrace.trackClick(v);
                onConfirm(v);
                MethodTrace.end(59669);
            }
        });
        mCancelBtn = (ImageView) view.findViewById(R.id.cancal_btn);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(60246);
                MethodTrace.trackClick(v);
                onCancel(v);
                MethodTrace.end(60246);
            }
        });
        mBeginYearWheel = (AbstractWheel) view.findViewById(R.id.begin_year_wheel);
        mBeginMonthWheel = (AbstractWheel) view.findViewById(R.id.begin_month_wheel);
        mBeginDayWheel = (AbstractWheel) view.findViewById(R.id.begin_day_wheel);
        MethodTrace.end(61595);
    }

    private void initWheels() {
        MethodTrace.begin(61596);
        // 显示年
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(getActivity(), START_YEAR, 9999, format);
        yearAdapter.setTextSize(30);
        yearAdapter.setItemResource(R.layout.item_effective_time_hour_list);
        yearAdapter.setItemTextResource(R.id.text);
        // The year adapter covers 1970 through 9999, so a wheel index maps to a year as index +
        // START_YEAR.
        mBeginYearWheel.setViewAdapter(yearAdapter);
        mBeginYearWheel.setCyclic(true);
        mBeginYearWheel.setInterpolator(new AnticipateOvershootInterpolator());
        mBeginYearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                MethodTrace.begin(65476);
                // Converts the wheel index back to a year, e.g. index 5 gives 1970 + 5 = 1975.
                mYear = START_YEAR + 1 * newValue;
                // The day count depends on the year as well as the month (29 versus 28 in
                // February), so the day wheel is rebuilt.
                initDayWheelAdapter();
                MethodTrace.end(65476);
            }
        });
        // 显示月
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(getActivity(), 1, 12, format);
        monthAdapter.setTextSize(30);
        monthAdapter.setItemResource(R.layout.item_effective_time_minute_list);
        monthAdapter.setItemTextResource(R.id.text);
        // Puts the year wheel on the starting year, the inverse of the mapping in the listener
        // above.
        mBeginYearWheel.setCurrentItem(mYear - START_YEAR);
        mBeginMonthWheel.setViewAdapter(monthAdapter);
        mBeginMonthWheel.setCyclic(true);
        mBeginMonthWheel.setInterpolator(new AnticipateOvershootInterpolator());
        mBeginMonthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                MethodTrace.begin(65968);
                // Index 0 is January, because the month adapter runs 1 to 12.
                mMonth = 1 + newValue;
                //更新天的信息
                initDayWheelAdapter();
                MethodTrace.end(65968);
            }
        });
        mBeginMonthWheel.setCurrentItem(mMonth - 1);
        // Builds the day wheel once from the starting year and month, so it exists before the user
        // touches any wheel.
        initDayWheelAdapter();
        MethodTrace.end(61596);
    }

    private void initDayWheelAdapter() {
        MethodTrace.begin(61600);
        // The adapter needs the Activity as its context, so nothing is rebuilt while the fragment
        // has no Activity.
        if (getActivity() == null) {
            MethodTrace.end(61600);
            return;
        }
        int daysByYearMonth = getDaysByYearMonth(mYear, mMonth);
        LogUtil.d("jdoe", "initDayWheelAdapter mYear:" + mYear + "--mMonth:" + mMonth + "--daysByYearMonth:" + daysByYearMonth);
        // A fresh adapter is made on each call, listing 1 through the month's last day.
        mDayAdapter = new NumericWheelAdapter(getActivity(), 1, daysByYearMonth, "%02d");
        mDayAdapter.setTextSize(30);
        mDayAdapter.setItemResource(R.layout.item_effective_time_minute_list);
        mDayAdapter.setItemTextResource(R.id.text);
        mBeginDayWheel.setViewAdapter(mDayAdapter);
        mBeginDayWheel.setCyclic(true);
        mBeginDayWheel.setInterpolator(new AnticipateOvershootInterpolator());
        mBeginDayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                MethodTrace.begin(66457);
                mDay = 1 + newValue;
                MethodTrace.end(66457);
            }
        });
        // The day wheel is repositioned from mDay, so the chosen day carries over when the day
        // adapter is rebuilt, capped at the last day of the month.
        if (mDay > daysByYearMonth) {
            mDay = daysByYearMonth;
        }
        // Example: day 31 is selected and the month moves to February 1975; daysByYearMonth is 28,
        // so mDay becomes 28 and the wheel goes to index 27.
        mBeginDayWheel.setCurrentItem(mDay - 1);
        MethodTrace.end(61600);
    }

    private int getDaysByYearMonth(int year, int month) {
        MethodTrace.begin(61601);
        // Only year, month and date are set below; the time fields from the current instant do not
        // affect the result.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based, so the 1-based mMonth is shifted down by one.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        // Rolling the date back from the 1st wraps within the same month without changing the
        // month, which lands on its last day: 28 for February 1975, 29 for February 1976, 31 for
        // January.
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        MethodTrace.end(61601);
        return maxDate;
    }

    private void onConfirm(View view) {
        MethodTrace.begin(61599);
        // The dialog itself is passed so the listener can dismiss it; with no listener set,
        // confirm does nothing.
        if (mListener != null) mListener.onPeriodConfirm(mYear, mMonth, mDay, this);
        MethodTrace.end(61599);
    }

    public void onCancel(View view) {
        MethodTrace.begin(61602);
        dismiss();
        MethodTrace.end(61602);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61592);
        super.onCreate(savedInstanceState);
        // The style has to be applied here, before the dialog and its view are created.
        setStyle(STYLE_NORMAL, R.style.mobile_common_checks_dialog);
        MethodTrace.end(61592);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61597);
        super.onViewCreated(view, savedInstanceState);
        // Tapping outside the dialog or pressing back closes it like cancel.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp;
            lp = window.getAttributes();
            // Full width and content height, pinned to the bottom of the screen, with the
            // bottom-dialog style's animations for entering and leaving.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.mobile_common_checks_bootom_dialog;
            getDialog().getWindow().setAttributes(lp);
        }
        MethodTrace.end(61597);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(61598);
        MethodTrace.trackClick(v);
        // Routes by view id to the same confirm and cancel paths that the buttons' own listeners
        // in initView use.
        if (v.getId() == R.id.confirm_btn) {
            onConfirm(v);
        }
        if (v.getId() == R.id.cancal_btn) {
            onCancel(v);
        }
        MethodTrace.end(61598);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.begin(61604);
        // Reacts only to the first back press, not to key repeats; it returns false in every case,
        // so the event is not consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            dismissAllowingStateLoss();
            MethodTrace.end(61604);
            return false;
        }
        MethodTrace.end(61604);
        return false;
    }

    /**
     * Needs to be set before the user confirms; otherwise the confirm button has no effect.
     */
    public void setPeriodSelectListener(PeriodSelectListener listener) {
        mListener = listener;
    }

    /**
     * Receives the year, the 1-based month, the day and the dialog that produced them.
     */
    public interface PeriodSelectListener {
        void onPeriodConfirm(int year, int month, int day, BaseDialogFragment dialog);
    }
}
