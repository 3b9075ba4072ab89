/*
 * Keeps the period in four fields that serve both as input and as output. Values set before the
 * dialog is first created seed the wheels in onCreate. Confirm writes the wheel positions back
 * before calling the listener, so the getters return the last confirmed period. Because each
 * wheel's position equals its zero-padded number, positions are used directly as hours and
 * minutes. When no listener is set, confirm dismisses the dialog itself.
 */
package com.mm.android.mobilecommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog (the large-screen form of PeriodSelectDialog) to pick a time period, begin and end
 * hour:minute, on four wheels. The start values are set before show(); confirm reports the period
 * to the PeriodSelectListener, which dismisses the dialog when it is done.
 */
public class PeriodSelectPadDialog extends Dialog {

    public interface PeriodSelectListener {
        void onPeriodConfirm(int beginHour, int beginMinute, int endHour, int endMinute, Dialog dialog);
    }

    private PeriodSelectListener listener;
    /**
     * Defaults give 00:00 to 23:59.
     */
    private int beginHour;
    private int beginMinute;
    private int endHour = 23;
    private int endMinute = 59;

    public PeriodSelectPadDialog(Context context) {
        super(context);
    }

    public void setPeriodSelectListener(PeriodSelectListener listener) {
        this.listener = listener;
    }

    public int getBeginHour() {
        return beginHour;
    }

    /**
     * Setters store values unchecked; the values reach the wheels only when onCreate runs.
     */
    public void setBeginHour(int beginHour) {
        this.beginHour = beginHour;
    }

    public int getBeginMinute() {
        return beginMinute;
    }

    public void setBeginMinute(int beginMinute) {
        this.beginMinute = beginMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    /**
     * Index i holds the text of i, from "00" to count - 1, so a wheel position is its value.
     */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    /**
     * Width 0 with weight 1 makes the four wheels share the row equally.
     */
    private static WheelPicker<String> wheel(LinearLayout row, int count, int position) {
        WheelPicker<String> wheel = new WheelPicker<>(row.getContext());
        wheel.setDataList(numbers(count));
        wheel.setCyclic(true);
        wheel.setCurrentPosition(position, false);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(context);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Wheels are seeded from the fields here. Dialog.onCreate runs when the dialog is first
        // created, so setters called after the first show do not move the wheels.
        final WheelPicker<String> beginHourWheel = wheel(row, 24, beginHour);
        final WheelPicker<String> beginMinuteWheel = wheel(row, 60, beginMinute);
        final WheelPicker<String> endHourWheel = wheel(row, 24, endHour);
        final WheelPicker<String> endMinuteWheel = wheel(row, 60, endMinute);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are written back before the listener runs, so the getters called from
                // inside it already return the new period.
                beginHour = beginHourWheel.getCurrentPosition();
                beginMinute = beginMinuteWheel.getCurrentPosition();
                endHour = endHourWheel.getCurrentPosition();
                endMinute = endMinuteWheel.getCurrentPosition();
                // With a listener set, dismissing is left to it; otherwise confirm closes the
                // dialog here.
                if (listener != null) {
                    listener.onPeriodConfirm(beginHour, beginMinute, endHour, endMinute, PeriodSelectPadDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        setContentView(root);
    }
}
