/*
 * updateBar maps a score to a level from 0 to 3 and invalidates the view. onDraw splits the width
 * into three equal parts separated by 4 dp gaps. It fills the first mLevel parts with the level's
 * color and draws the rest light gray.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three-part bar showing the strength of a password from its score (StringUtility.getPwdStrength,
 * 0 to 95): under 50 weak (one red part), under 80 medium (two orange parts), else strong (three
 * green parts).
 */
public class PwdStrengthBar extends View {
    private static final int SEGMENTS = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLevel;

    public PwdStrengthBar(Context context) {
        this(context, null);
    }

    public PwdStrengthBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateBar(int strength) {
        // A score of zero or less gives level 0, which draws all three parts gray.
        if (strength <= 0) {
            mLevel = 0;
        } else if (strength < 50) {
            mLevel = 1;
        } else if (strength < 80) {
            mLevel = 2;
        } else {
            mLevel = 3;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        // For example, 300 px at density 2 gives 8 px gaps and three parts of (300 - 16) / 3 ≈
        // 94.7 px each.
        float width = (getWidth() - gap * (SEGMENTS - 1)) / (float) SEGMENTS;
        // At level 0 the green chosen here is never drawn, since no part satisfies i < 0.
        int color = mLevel == 1 ? Color.RED : mLevel == 2 ? 0xFFFF9800 : 0xFF4CAF50;
        for (int i = 0; i < SEGMENTS; i++) {
            mPaint.setColor(i < mLevel ? color : Color.LTGRAY);
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), mPaint);
        }
    }
}
