/*
 * A DialogFragment that builds its layout in code: a title, a row of four wheels, and cancel and
 * confirm buttons. Without arguments the wheels start at 00:00 and 23:59. Each wheel lists "00",
 * "01" and so on in order, so a wheel's current position equals its number, and confirm passes
 * positions directly as hours and minutes. Confirm does not dismiss the dialog; the listener
 * receives the dialog so it can close it.
 */
package com.mm.android.mobilecommon.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to pick a time period (begin and end hour:minute) on four wheels. The start values and
 * the title come from the arguments (BEGIN_HOUR, BEGIN_MINUTE, END_HOUR, END_MINUTE,
 * commonSelectDialogTitle; onlyBeginTime hides the end); confirm reports the period to the
 * PeriodSelectListener.
 */
public class PeriodSelectDialog extends BaseDialogFragment {

    public interface PeriodSelectListener {
        void onPeriodConfirm(int beginHour, int beginMinute, int endHour, int endMinute, BaseDialogFragment dialog);
    }

    private PeriodSelectListener mListener;

    public void setPeriodSelectListener(PeriodSelectListener listener) {
        mListener = listener;
    }

    /**
     * Zero-padded labels from "00" to count - 1; index i holds the text of i.
     */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    private WheelPicker<String> wheel(LinearLayout row, int count, int position) {
        WheelPicker<String> wheel = new WheelPicker<>(row.getContext());
        wheel.setDataList(numbers(count));
        wheel.setCyclic(true);
        wheel.setCurrentPosition(position, false);
        // Width 0 with weight 1 gives each visible wheel an equal share of the row.
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments are treated as an empty Bundle, so every value falls back to its
        // default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(args.getString("commonSelectDialogTitle", ""));
        root.addView(title);
        LinearLayout row = new LinearLayout(inflater.getContext());
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final WheelPicker<String> beginHour = wheel(row, 24, args.getInt("BEGIN_HOUR", 0));
        final WheelPicker<String> beginMinute = wheel(row, 60, args.getInt("BEGIN_MINUTE", 0));
        final boolean onlyBegin = args.getBoolean("onlyBeginTime", false);
        final WheelPicker<String> endHour = wheel(row, 24, args.getInt("END_HOUR", 23));
        final WheelPicker<String> endMinute = wheel(row, 60, args.getInt("END_MINUTE", 59));
        // The end wheels are still created, only set to GONE. GONE views take no space, so the two
        // begin wheels split the row.
        if (onlyBegin) {
            endHour.setVisibility(View.GONE);
            endMinute.setVisibility(View.GONE);
        }
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        Button cancel = new Button(inflater.getContext());
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(inflater.getContext());
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets cancel close the dialog even after the host's
                // state has been saved.
                dismissAllowingStateLoss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm does nothing. In begin-only mode the begin values are
                // sent again as the end, so begin 08:30 reports 8, 30, 8, 30.
                if (mListener != null) {
                    mListener.onPeriodConfirm(beginHour.getCurrentPosition(), beginMinute.getCurrentPosition(),
                            onlyBegin ? beginHour.getCurrentPosition() : endHour.getCurrentPosition(),
                            onlyBegin ? beginMinute.getCurrentPosition() : endMinute.getCurrentPosition(),
                            PeriodSelectDialog.this);
                }
            }
        });
        return root;
    }
}
