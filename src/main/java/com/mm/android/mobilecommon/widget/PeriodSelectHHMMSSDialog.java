/*
 * Shows a bottom-anchored dialog where the user picks an hours, minutes and seconds value on three
 * cyclic number wheels, then hands the picked values to a listener. On creation, onCreateView runs
 * initView to bind views and buttons, initData to read starting values and texts from the
 * arguments Bundle, and initWheels to build the adapters and position each wheel; onViewCreated
 * then styles the window. The mHour, mMinute and mSecond fields are the shared state: seeded from
 * arguments, overwritten by each wheel's changing listener, and read by onConfirm. Confirming does
 * not close the dialog itself; the listener receives the dialog and can dismiss it.
 */
package com.mm.android.mobilecommon.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.AbstractWheel;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.OnWheelChangedListener;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.adapters.NumericWheelAdapter;

public class PeriodSelectHHMMSSDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {
    private TextView mTitle;
    private TextView mDialogTip;
    private AbstractWheel mHourWheel;
    private AbstractWheel mMinuteWheel;
    private AbstractWheel mSecondWheel;
    private PeriodSelectListener mListener;
    /**
     * Format string handed to every wheel adapter; as a Java format, %02d zero-pads to two digits,
     * so 5 renders as 05.
     */
    private final String format = "%02d";
    /**
     * Current selection; stays 0 when no arguments are supplied, and is not range-checked against
     * the wheel bounds.
     */
    private int mHour = 0;
    private int mMinute = 0;
    private int mSecond = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.begin(67340);
        super.onCreate(savedInstanceState);
        // DialogFragment needs setStyle before its dialog is created, so it belongs in onCreate
        // rather than later callbacks.
        setStyle(STYLE_NORMAL, R.style.mobile_common_checks_dialog);
        MethodTrace.finish(67340);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(67341);
        View view = inflater.inflate(R.layout.dialog_period_hhmmss_select, container, false);
        // Order matters: initData writes into mTitle and mDialogTip, so initView must run first,
        // and initWheels positions the wheels from the fields initData fills.
        initView(view);
        initData();
        initWheels();
        MethodTrace.finish(67341);
        return view;
    }

    /**
     * Missing keys fall back to 0 or an empty string; the tip view is only made visible when a
     * non-empty tip is given, otherwise it keeps the visibility set in the layout.
     */
    private void initData() {
        MethodTrace.begin(67343);
        Bundle bundle = getArguments();
        if(bundle != null){
            mHour = bundle.getInt("hour", 0);
            mMinute = bundle.getInt("minute", 0);
            mSecond = bundle.getInt("second", 0);
            String dialogTitle = bundle.getString("dialogTitle", "");
            mTitle.setText(dialogTitle);
            String dialogTip = bundle.getString("dialogTip", "");
            if(!TextUtils.isEmpty(dialogTip)){
                mDialogTip.setVisibility(View.VISIBLE);
                mDialogTip.setText(dialogTip);
            }
        }
        MethodTrace.finish(67343);
    }

    private void initView(View view) {
        MethodTrace.begin(67342);
        mTitle = view.findViewById(R.id.dialog_title);
        mDialogTip = view.findViewById(R.id.dialog_tip);
        // Each button forwards to the private handler after recording the click for tracing.
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                MethodTrace.begin(59444);
                MethodTrace.trackClick(clickedView);
                PeriodSelectHHMMSSDialog.this.onConfirm(clickedView);
                MethodTrace.finish(59444);
            }
        });
        view.findViewById(R.id.cancal_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                MethodTrace.begin(60050);
                MethodTrace.trackClick(clickedView);
                PeriodSelectHHMMSSDialog.this.onCancel(clickedView);
                MethodTrace.finish(60050);
            }
        });

        mHourWheel = view.findViewById(R.id.hour_wheel);
        mMinuteWheel = view.findViewById(R.id.minute_wheel);
        mSecondWheel = view.findViewById(R.id.second_wheel);
        MethodTrace.finish(67342);
    }

    private void initWheels() {
        MethodTrace.begin(67344);
        // Every range starts at 0, so a wheel's item index equals its value; that is why the
        // listeners store newValue directly and setCurrentItem takes the value itself.
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(getActivity(), 0, 23, format);
        hourAdapter.setTextSize(16);
        hourAdapter.setItemResource(R.layout.item_effective_time_hour_list);
        hourAdapter.setItemTextResource(R.id.text);

        NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(getActivity(), 0, 59, format);
        minuteAdapter.setTextSize(16);
        minuteAdapter.setItemResource(R.layout.item_effective_time_minute_list);
        minuteAdapter.setItemTextResource(R.id.text);

        NumericWheelAdapter secondAdapter = new NumericWheelAdapter(getActivity(), 0, 59, format);
        secondAdapter.setTextSize(16);
        // The second wheel reuses the minute item layout since both list 0 to 59.
        secondAdapter.setItemResource(R.layout.item_effective_time_minute_list);
        secondAdapter.setItemTextResource(R.id.text);

        mHourWheel.setViewAdapter(hourAdapter);
        mHourWheel.setCyclic(true);
        mHourWheel.setInterpolator(new AnticipateOvershootInterpolator());
        // Registered before setCurrentItem, so any change fired by the initial positioning only
        // writes the same value back.
        mHourWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                MethodTrace.begin(61183);
                mHour = newValue;
                MethodTrace.finish(61183);
            }
        });
        // Selects the starting hour; for example an argument hour of 7 selects index 7, displayed
        // as 07.
        mHourWheel.setCurrentItem(mHour);

        mMinuteWheel.setViewAdapter(minuteAdapter);
        mMinuteWheel.setCyclic(true);
        mMinuteWheel.setInterpolator(new AnticipateOvershootInterpolator());
        mMinuteWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                MethodTrace.begin(62082);
                mMinute = newValue;
                MethodTrace.finish(62082);
            }
        });
        mMinuteWheel.setCurrentItem(mMinute);

        mSecondWheel.setViewAdapter(secondAdapter);
        mSecondWheel.setCyclic(true);
        mSecondWheel.setInterpolator(new AnticipateOvershootInterpolator());
        mSecondWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                MethodTrace.begin(60753);
                mSecond = newValue;
                MethodTrace.finish(60753);
            }
        });
        mSecondWheel.setCurrentItem(mSecond);
        MethodTrace.finish(67344);
    }

    private void onCancel(View view) {
        MethodTrace.begin(67348);
        dismiss();
        MethodTrace.finish(67348);
    }

    /**
     * Reports whatever the wheels last reported; with no listener set, nothing happens and the
     * dialog stays open.
     */
    private void onConfirm(View view) {
        MethodTrace.begin(67347);
        if(mListener != null){
            mListener.onPeriodConfirm(mHour, mMinute, mSecond, this);
        }
        MethodTrace.finish(67347);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(67346);
        MethodTrace.trackClick(v);
        // The two ids differ, so at most one branch runs per click.
        if (v.getId() == R.id.confirm_btn)
            onConfirm(v);
        if (v.getId() == R.id.cancal_btn)
            onCancel(v);
        MethodTrace.finish(67346);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(67345);
        super.onViewCreated(view, savedInstanceState);
        // Lets a tap outside the dialog or the back key cancel it.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full width, content height and bottom gravity make the dialog sit like a sheet along
            // the bottom edge, animated with the bottom dialog style.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.windowAnimations = R.style.mobile_common_checks_bootom_dialog;
            getDialog().getWindow().setAttributes(layoutParams);
        }
        MethodTrace.finish(67345);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.begin(67349);
        // Only the first back press, with repeat count 0, dismisses; state loss is allowed so
        // dismissal still works after state has been saved, and false is returned on both paths so
        // the key event is never consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismissAllowingStateLoss();
            MethodTrace.finish(67349);
            return false;
        }
        MethodTrace.finish(67349);
        return false;
    }

    /**
     * Holds one listener; a later call replaces the earlier one, and it should be set before the
     * user can tap confirm.
     */
    public void setPeriodSelectListener(PeriodSelectListener listener){
        this.mListener = listener;
    }

    /**
     * Receives the dialog alongside the picked values so the caller decides when to dismiss it.
     */
    public interface PeriodSelectListener{
        void onPeriodConfirm(int hour, int minute, int second, BaseDialogFragment dialog);
    }
}
