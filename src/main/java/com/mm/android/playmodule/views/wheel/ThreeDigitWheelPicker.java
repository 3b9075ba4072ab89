/*
 * Binds three digit wheels found in a supplied layout to separate 0–9 numeric adapters and reads
 * them together as a single value from 0 to 999. The constructor stores the adapters, view, text
 * size and context before calling setupWheels, which reads all of them. getCurrentValue then
 * combines the wheels' current indexes by place value.
 */
package com.mm.android.playmodule.views.wheel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import diagnostics.MethodTrace;
import com.play.module.R;

public class ThreeDigitWheelPicker {

    private View view;

    private WheelView onesWheel;
    private WheelView tensWheel;
    private WheelView hundredsWheel;

    private NumericWheelAdapter2 onesAdapter;
    private NumericWheelAdapter2 tensAdapter;
    private NumericWheelAdapter2 hundredsAdapter;

    private int textSize;
    Context context;

    public ThreeDigitWheelPicker(Context context,View view) {
        MethodTrace.enter(18005);
        this.onesAdapter = new NumericWheelAdapter2(0, 9);
        this.tensAdapter = new NumericWheelAdapter2(0, 9);
        this.hundredsAdapter = new NumericWheelAdapter2(0, 9);
        this.view = view;

        // Text size is a quarter of the ptz_view_height dimension in whole pixels, so 120 px gives
        // 30.
        this.textSize = context.getResources()
                               .getDimensionPixelOffset(R.dimen.ptz_view_height) / 4;
        this.context = context;
        setupWheels();
        MethodTrace.exit(18005);
    }

    private void setupWheels() {
        MethodTrace.enter(18008);

        // The supplied view must contain WheelViews with these three ids, because each lookup is
        // cast straight to WheelView.
        onesWheel = (WheelView) view.findViewById(R.id.wheel1);
        tensWheel = (WheelView) view.findViewById(R.id.wheel10);
        hundredsWheel = (WheelView) view.findViewById(R.id.wheel100);

        onesWheel.setItemMode(WheelView.ITEM_MODE_DIGIT);
        tensWheel.setItemMode(WheelView.ITEM_MODE_DIGIT);
        hundredsWheel.setItemMode(WheelView.ITEM_MODE_DIGIT);

        onesWheel.setBgRes(R.drawable.wheel_bg);
        tensWheel.setBgRes(R.drawable.wheel_bg);
        hundredsWheel.setBgRes(R.drawable.wheel_bg);

        // Each wheel gets its own adapter instance, although all three cover the same 0–9 range.
        onesWheel.setAdapter(onesAdapter);
        tensWheel.setAdapter(tensAdapter);
        hundredsWheel.setAdapter(hundredsAdapter);

        onesWheel.setCyclic(true);
        tensWheel.setCyclic(true);
        hundredsWheel.setCyclic(true);

        onesWheel.setTextSize(this.textSize);
        tensWheel.setTextSize(this.textSize);
        hundredsWheel.setTextSize(this.textSize);

        onesWheel.setItemPaintColor(Color.GRAY);
        tensWheel.setItemPaintColor(Color.GRAY);
        hundredsWheel.setItemPaintColor(Color.GRAY);

        onesWheel.setValuePaintColor(this.context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
        tensWheel.setValuePaintColor(this.context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
        hundredsWheel.setValuePaintColor(this.context.getResources().getColor(R.color.color_common_all_tabbar_text_n));

        onesWheel.setBgRes(-1);
        tensWheel.setBgRes(-1);
        hundredsWheel.setBgRes(-1);

        MethodTrace.exit(18008);
    }


    public int getCurrentValue() {
        MethodTrace.enter(18007);
        // Every adapter starts at 0, so a wheel's current index equals its digit: indexes 7, 4 and
        // 2 for ones, tens and hundreds give 7 + 40 + 200 = 247.
        int value = onesWheel.getCurrentItem() + tensWheel.getCurrentItem() * 10
                + hundredsWheel.getCurrentItem() * 100;
        MethodTrace.exit(18007);
        return value;
    }
}
