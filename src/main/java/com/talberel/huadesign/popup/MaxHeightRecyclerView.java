/*
 * Caps the measured height of the list. When maxHeight is positive, the parent's height spec is
 * replaced by AT_MOST maxHeight, so content may be shorter but never taller. At zero or below, the
 * parent's spec passes through unchanged.
 */
package com.talberel.huadesign.popup;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

/**
 * 最大高度RecyclerView
 */
@SuppressLint("ViewConstructor")
public final class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        MethodTrace.B(13310);
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec);
        MethodTrace.F(13310);
    }

    protected MaxHeightRecyclerView() {
        super(null);
    }
}
