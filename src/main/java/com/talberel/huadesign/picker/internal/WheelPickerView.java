/*
 * Builds a header row (cancel, title and confirm texts) and a row with one WheelView for each
 * builder item. The two parts share the wheels list: createContent fills it, and the confirm click
 * reads it.
 */
package com.talberel.huadesign.picker.internal;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talberel.huadesign.picker.adapter.WheelAdapter;
import com.talberel.huadesign.picker.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The picker of a WheelBuilder: its wheels side by side under the header; confirm reports the
 * selected positions, cancel tells the cancel listener.
 */
@SuppressLint("ViewConstructor")
public class WheelPickerView extends BasePicker<WheelBuilder> {
    /**
     * Filled in item order, so the positions that confirm reports line up with builder.getItems().
     */
    private final List<WheelView> wheels = new ArrayList<>();

    public WheelPickerView(WheelBuilder builder) {
        super(builder);
    }

    @Override
    protected View createTitle() {
        LinearLayout title = createContainer();
        TextView cancel = new TextView(getContext());
        cancel.setText(builder.getCancelText());
        cancel.setGravity(Gravity.START);
        cancel.setLayoutParams(createLayoutParams(Gravity.START));
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so one set after build() is still used;
                // with none, the click does nothing.
                if (builder.getListener() != null) {
                    builder.getListener().onCancel();
                }
            }
        });
        TextView titleView = new TextView(getContext());
        titleView.setText(builder.getTitle());
        // The title is 16 sp; the cancel and confirm texts keep the default size.
        titleView.setTextSize(16.0f);
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(createLayoutParams(Gravity.CENTER));
        TextView confirm = new TextView(getContext());
        confirm.setText(builder.getConfirmText());
        confirm.setGravity(Gravity.END);
        confirm.setLayoutParams(createLayoutParams(Gravity.END));
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no wheel listener, confirm does nothing.
                if (builder.getWheelListener() != null) {
                    List<Integer> selected = new ArrayList<>();
                    for (WheelView wheel : wheels) {
                        // Reports positions, not values: a NumericWheelAdapter for 5..9 showing 7
                        // reports 2.
                        selected.add(wheel.getCurrentItem());
                    }
                    builder.getWheelListener().accept(selected);
                }
            }
        });
        title.addView(cancel);
        title.addView(titleView);
        title.addView(confirm);
        return title;
    }

    @Override
    protected View createContent() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(HORIZONTAL);
        content.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Cleared so that calling build() again does not keep the wheels of an earlier build.
        wheels.clear();
        for (Pair<? extends WheelAdapter<?>, Integer> item : builder.getItems()) {
            WheelView wheel = new WheelView(getContext());
            // Non-cyclic, so scrolling stops at the first and last item.
            wheel.setCyclic(false);
            wheel.setAdapter(item.getFirst());
            // A null start position falls back to the first item.
            wheel.setCurrentItem(item.getSecond() == null ? 0 : item.getSecond());
            wheels.add(wheel);
            // Width 0 with weight 1 splits the row evenly among the wheels.
            content.addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return content;
    }
}
