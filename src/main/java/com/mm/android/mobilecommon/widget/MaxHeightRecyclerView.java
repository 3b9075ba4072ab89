/*
 * A RecyclerView whose height is capped at 200 dp, so longer content scrolls inside it. The
 * constructors chain down to the three-argument one and keep the context, and onMeasure uses that
 * context to convert the cap to pixels.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.UIUtils;

/**
 * Description: 高度最大为200的RecyclerView，超出高度可滚动
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private Context mContext;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
        mContext = context;
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        MethodTrace.enter(66522);
        // The parent's height spec is always replaced, so even an EXACTLY or taller parent gets at
        // most 200 dp. AT_MOST still lets short content measure smaller.
        heightSpec = View.MeasureSpec.makeMeasureSpec(UIUtils.dp2px(mContext, 200.0F), View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
        MethodTrace.exit(66522);
    }
}
