/*
 * Image view whose measured height always equals its measured width, and both are passed to the
 * parent class as exact sizes.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import diagnostics.MethodTrace;

/**
 * 按指定比例设置自身宽度和高度的imageView
 */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		MethodTrace.enter(66392);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the width size times 1.0f / 1f, rounded, so a 320 px width spec becomes a 320
        // by 320 EXACTLY measurement. The incoming height spec and the width spec's mode are both
        // ignored.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.round(size * 1.0f / 1f), MeasureSpec.EXACTLY));
		MethodTrace.exit(66392);
    }

}
