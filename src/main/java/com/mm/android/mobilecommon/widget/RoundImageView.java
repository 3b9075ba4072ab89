/*
 * Image view that clips its drawing to a rounded rectangle. The radius is read once at
 * construction and the view size is cached on every layout. Each onDraw builds the clip path from
 * those values before the parent class paints the image.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * Radius in pixels. init replaces it with the imageCornerRadius attribute, falling back to the
     * same 15.
     */
    private int mCornerRadius = 15;
    private Context mContext;
    // 视图的宽度
    float width;
    // 视图的高度
    float height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		MethodTrace.enter(62011);
        // Canvas.clipPath has no hardware-acceleration support before API 18, so on those devices
        // this view draws in a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        this.mContext = context;
        init(attrs);
		MethodTrace.exit(62011);
    }

    private void init(AttributeSet attrs) {
		MethodTrace.enter(62012);
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mCornerRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_imageCornerRadius, 15);
        a.recycle();
		MethodTrace.exit(62012);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		MethodTrace.enter(62013);
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
		MethodTrace.exit(62013);
    }

    @Override
    protected void onDraw(Canvas canvas) {
		MethodTrace.enter(62014);
        // No clip is applied unless both sides exceed the radius. Width and height are 0 before
        // the first layout, so the image draws unclipped until then.
        if (width > mCornerRadius
                && height > mCornerRadius) {
            // Each corner is a quadratic curve whose control point is the true corner. For a 100
            // by 60 view with radius 15, the top edge runs from (15,0) to (85,0) and then curves
            // to (100,15).
            Path path = new Path();
            path.moveTo(mCornerRadius, 0);
            path.lineTo(width - mCornerRadius, 0);
            path.quadTo(width, 0, width, mCornerRadius);
            path.lineTo(width, height - mCornerRadius);
            path.quadTo(width, height, width - mCornerRadius, height);
            path.lineTo(mCornerRadius, height);
            path.quadTo(0, height, 0, height - mCornerRadius);
            path.lineTo(0, mCornerRadius);
            path.quadTo(0, 0, mCornerRadius, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
		MethodTrace.exit(62014);
    }
}
