/*
 * Lays out its children inside a square. It takes the width the parent allows, then passes that
 * width as an exact spec for both width and height to the RelativeLayout measure pass.
 */
package com.mm.android.phone.localfile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import diagnostics.MethodTrace;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.methodIn(2061);
        // With 0 as the preferred size, an EXACTLY or AT_MOST spec of 300 gives 300, while
        // UNSPECIFIED gives 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // Height follows the measured width so the layout stays square
        int widthMeasureSpecnew = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpecnew, widthMeasureSpecnew);
        MethodTrace.methodOut(2061);
    }
}
