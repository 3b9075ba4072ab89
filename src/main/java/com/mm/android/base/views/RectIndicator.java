/*
 * Draws a row of rounded-rectangle page dots, with one separately sized and colored dot for the
 * current page, and can follow a ViewPager as it scrolls. Sizes start from dp defaults converted
 * to pixels, and XML attributes then override them in the constructor. setUpViewPager registers
 * the view as a page listener, and each onPageScrolled stores the page and scroll fraction and
 * posts a redraw. onDraw rebuilds every rectangle through layoutIndicators on each frame, so
 * setter changes show at the next draw, while onMeasure sizes the view from the same fields.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;

import com.mm.android.direct.gdmssphone.Styleables;

public class RectIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * 指示器的宽度
     */
    private int indicatorWidth = 10;

    /**
     * 指示器的高度
     */
    private int indicatorHeight = 4;

    /**
     * 选中的指示器的宽度（仅在当前页下有效）
     */
    private int selectedIndicatorWidth = 20;

    /**
     * 选中的指示器的高度（仅在当前页下有效）
     */
    private int selectedIndicatorHeight = 4;

    /**
     * 指示器与指示器之间的横向间隔
     */
    private int indicatorHorizontalSpace = 2;

    /**
     * 选中的指示器的颜色
     */
    private int selectedIndicatorColor = Color.parseColor("#ED5C55");

    /**
     * 未选中的指示器的颜色
     */
    private int unSelectedIndicatorColor = Color.WHITE;

    /**
     * 指示器数量
     */
    private int indicatorCount = 0;

    /**
     * 当前指示器的索引
     */
    private int currentIndex = 0;

    /**
     * 指示器对象集合
     */
    private RectF[] indicatorRects;

    /**
     * Pager this view listens to, kept so that a later setUpViewPager call can unregister from it
     * first.
     */
    private ViewPager viewPager;

    /**
     * 页面偏移量，用于滚动动画
     */
    private float positionOffset = 0;

    public RectIndicator(Context context) {
        this(context, null);
    }

    /**
     * Rebuilds indicatorRects from the current sizes, padding, index and scroll fraction. The
     * array is reallocated only when the count changed, but every slot gets a new RectF. Dots are
     * laid left to right from the left padding and centered vertically in the padded height. The
     * current index uses the selected width and height.
     */
    private void layoutIndicators() {
        MethodTrace.enter(1063);
        if (indicatorRects == null || indicatorRects.length != indicatorCount) {
            indicatorRects = new RectF[indicatorCount];
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int top, bottom;
        int layoutBottom = getHeight() - paddingBottom;

        int layoutHeight = getHeight() - paddingTop - paddingBottom;
        int layoutTop = paddingTop;
        for (int i = 0; i < indicatorCount; i++) {
            RectF rectF;
            int right;
            int verticalSpace;
            if (i == currentIndex) {
                verticalSpace = (layoutHeight - selectedIndicatorHeight) / 2;
                right = paddingLeft + selectedIndicatorWidth;
            } else {
                verticalSpace = (layoutHeight - indicatorHeight) / 2;
                right = paddingLeft + indicatorWidth;
            }
            // verticalSpace is rounded down, so an odd free height makes the rectangle one pixel
            // taller than asked: a padded height of 9 and a dot height of 4 give a space of 2 and
            // a rectangle 5 high.
            top = layoutTop + verticalSpace;
            bottom = layoutBottom - verticalSpace;

            // 根据左右边间距计算右边位置
            rectF = new RectF(paddingLeft, top, right, bottom);
            // 排列下一个指示器，累计左边位置
            paddingLeft = right + indicatorHorizontalSpace;
            indicatorRects[i] = rectF;
        }

        // 当前指示器不是最后一个时，按页面滑动偏移量校准当前与下一个指示器的位置
        if (currentIndex < indicatorCount - 1) {
            // 当前指示器向下一个的右边界平移，下一个指示器向当前的左边界平移
            RectF currentRectF = indicatorRects[currentIndex];
            RectF nextRectF = indicatorRects[currentIndex + 1];
            // With unselected width 10, selected width 20, spacing 2, no padding and index 0, the
            // first dot spans 0–20 and the second 22–32. At offset 0.5 the first moves by
            // (32-20)*0.5 = 6 to 6–26, and the second by (0-22)*0.5 = -11 to 11–21. At 1.0 they
            // reach 12–32 and 0–10, the layout that index 1 produces, so the swap stays continuous
            // when the index advances.
            float currentRightOffset = (nextRectF.right - currentRectF.right) * positionOffset;
            float nextLeftOffset = (currentRectF.left - nextRectF.left) * positionOffset;

            currentRectF.left += currentRightOffset;
            currentRectF.right += currentRightOffset;

            nextRectF.left += nextLeftOffset;
            nextRectF.right += nextLeftOffset;
        }
        MethodTrace.exit(1063);
    }

    /**
     * 将传入的dp值转换为px值
     */
    private void convertDimensionsToPx() {
        // Runs before readAttributes so the dp defaults become pixels first. Attribute values,
        // already in pixels from getDimensionPixelSize, then overwrite them.
        MethodTrace.enter(1055);
        indicatorWidth = dpToPx(indicatorWidth);
        indicatorHeight = dpToPx(indicatorHeight);
        selectedIndicatorWidth = dpToPx(selectedIndicatorWidth);
        selectedIndicatorHeight = dpToPx(selectedIndicatorHeight);
        MethodTrace.exit(1055);
    }

    /**
     * 从配置文件中获取属性配置
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        MethodTrace.enter(1053);
        // The TypedArray is recycled at the end, so every read must come before that call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.RectIndicator);

        indicatorWidth = typedArray.getDimensionPixelSize(5, indicatorWidth);
        indicatorHeight = typedArray.getDimensionPixelSize(3, indicatorHeight);
        indicatorHorizontalSpace = typedArray.getDimensionPixelSize(4, indicatorHorizontalSpace);
        selectedIndicatorWidth = typedArray.getDimensionPixelSize(8, selectedIndicatorWidth);
        selectedIndicatorHeight = typedArray.getDimensionPixelSize(7, selectedIndicatorHeight);
        unSelectedIndicatorColor = typedArray.getColor(2, unSelectedIndicatorColor);
        selectedIndicatorColor = typedArray.getColor(6, selectedIndicatorColor);
        // Count and index default to 0 here rather than to the current field values.
        indicatorCount = typedArray.getInt(0, 0);
        currentIndex = typedArray.getInt(1, 0);

        if (indicatorCount < 0) {
            indicatorCount = 0;
        }

        if (currentIndex < 0) {
            currentIndex = 0;
        }
        // Clamps the index into 0..count-1. With a count of 0 this leaves an index of -1, which
        // onDraw and onMeasure treat as no selected dot.
        if (currentIndex > indicatorCount - 1) {
            currentIndex = indicatorCount - 1;
        }

        typedArray.recycle();
        MethodTrace.exit(1053);
    }

    /**
     * 对传入的dp密度值进行转换像素值
     */
    public int dpToPx(int dps) {
        MethodTrace.enter(1070);
        // Multiplies by the display density and rounds to the nearest pixel, so 10 dp at density
        // 2.75 gives 27.5, rounded to 28.
        int px = Math.round(getResources().getDisplayMetrics().density * dps);
        MethodTrace.exit(1070);
        return px;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(1061);
        super.onDraw(canvas);

        // Layout is recomputed on every draw, so scroll offsets and setter changes appear without
        // a separate layout pass.
        layoutIndicators();

        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);

        if (indicatorRects == null) {
            MethodTrace.exit(1061);
            return;
        }

        float r;
        RectF rectF;

        // 先绘制未选中的图标
        paint.setColor(unSelectedIndicatorColor);
        // Unselected dots are painted first and the selected one last. When the two moving
        // rectangles overlap during a scroll, the selected color stays on top.
        for (int i = 0; i < indicatorRects.length; i++) {
            if (currentIndex == i) {
                continue;
            }
            // 计算指示器的角度
            rectF = indicatorRects[i];
            // The corner radius is half the shorter side, which fully rounds the short ends: a 20
            // by 4 dot gets radius 2, and a 4 by 4 dot becomes a circle.
            r = Math.min(Math.abs((rectF.bottom - rectF.top) / 2), Math.abs((rectF.right - rectF.left) / 2));
            canvas.drawRoundRect(rectF, r, r, paint);
        }

        // 最后绘制选中的图标
        if (currentIndex >= 0 && currentIndex < indicatorCount) {
            paint.setColor(selectedIndicatorColor);

            // 计算指示器的角度
            rectF = indicatorRects[currentIndex];
            float r1 = Math.min(Math.abs((rectF.bottom - rectF.top) / 2), Math.abs((rectF.right - rectF.left) / 2));
            canvas.drawRoundRect(rectF, r1, r1, paint);
        }
        MethodTrace.exit(1061);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(1057);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Counts every dot at the unselected width plus the gaps, then adds the selected dot's
        // extra width. With 3 dots of 10, spacing 2 and a selected width of 20, this is 30 + 4 +
        // 10 = 44, the right edge that layoutIndicators reaches. The parent's measure specs do not
        // change the final size.
        int contentWidth = indicatorWidth * indicatorCount + (indicatorCount - 1) * indicatorHorizontalSpace;
        // Height is the taller of the two dot heights.
        int contentHeight = Math.max(indicatorHeight, selectedIndicatorHeight);

        // 选中项有效时，宽度增加（选中图标宽 - 未选中图标宽）
        int width = contentWidth;
        if (currentIndex >= 0 && currentIndex < indicatorCount) {
            width += selectedIndicatorWidth - indicatorWidth;
        }

        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), contentHeight + getPaddingTop() + getPaddingBottom());
        MethodTrace.exit(1057);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MethodTrace.enter(1072);
        // position is the page at the left of the visible area, and positionOffset is its fraction
        // toward the next page. That dot is treated as current while layoutIndicators slides it
        // toward the next one. postInvalidate may be called from any thread.
        currentIndex = position;
        this.positionOffset = positionOffset;
        postInvalidate();
        MethodTrace.exit(1072);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resets the scroll fraction and clamps the index into the new range. It neither redraws nor
     * remeasures, so the change appears only after a later draw or layout.
     */
    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        this.positionOffset = 0;
        if (currentIndex > indicatorCount - 1) {
            currentIndex = indicatorCount - 1;
        }

        if (currentIndex < 0) {
            currentIndex = 0;
        }
    }

    /**
     * Setter values are used directly as pixels, with no dp conversion.
     */
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setIndicatorHorizontalSpace(int indicatorHorizontalSpace) {
        this.indicatorHorizontalSpace = indicatorHorizontalSpace;
    }

    /**
     * @param index 从 0 开始的索引值
     */
    public void setIndicatorIndex(int index) {
        // Clamping tests the requested index: a value above the range becomes count - 1, and a
        // negative value becomes 0.
        this.currentIndex = index;
        positionOffset = 0;
        if (index > indicatorCount - 1) {
            currentIndex = indicatorCount - 1;
        }

        if (index < 0) {
            currentIndex = 0;
        }
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setSelectedIndicatorColor(int selectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
    }

    public void setSelectedIndicatorHeight(int selectedIndicatorHeight) {
        this.selectedIndicatorHeight = selectedIndicatorHeight;
    }

    public void setSelectedIndicatorWidth(int selectedIndicatorWidth) {
        this.selectedIndicatorWidth = selectedIndicatorWidth;
    }

    public void setUnSelectedIndicatorColor(int unSelectedIndicatorColor) {
        this.unSelectedIndicatorColor = unSelectedIndicatorColor;
    }

    public void setUpViewPager(@NonNull ViewPager viewPager) {
        MethodTrace.enter(1065);
        // The count comes from the adapter when one is attached; otherwise the previous count is
        // kept. The current item is copied without clamping.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            indicatorCount = adapter.getCount();
        }
        currentIndex = viewPager.getCurrentItem();

        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // Removing before adding keeps a single registration when the same pager is passed again.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        MethodTrace.exit(1065);
    }

    public RectIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(1051);
        convertDimensionsToPx();

        readAttributes(context, attrs);

        if (indicatorCount < 0) {
            indicatorCount = 0;
        }
        MethodTrace.exit(1051);
    }
}
