package com.talberel.huadesign.picker.internal;

import android.content.Context;
import android.view.View;

import com.talberel.huadesign.picker.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Builds a picker of one or more wheels side by side, each given as its adapter and the position
 * selected at the start. On confirm the wheel listener gets the selected positions, one per wheel.
 */
public class WheelBuilder extends PickerBuilder {
    private final List<Pair<? extends WheelAdapter<?>, Integer>> items = new ArrayList<>();
    private IntsCallback wheelListener;

    public WheelBuilder(Context context) {
        super(context);
    }

    public List<Pair<? extends WheelAdapter<?>, Integer>> getItems() {
        return items;
    }

    public void setItems(List<? extends Pair<? extends WheelAdapter<?>, Integer>> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public IntsCallback getWheelListener() {
        return wheelListener;
    }

    public void setWheelListener(IntsCallback wheelListener) {
        this.wheelListener = wheelListener;
    }

    @Override
    public View build() {
        return new WheelPickerView(this).build();
    }
}
