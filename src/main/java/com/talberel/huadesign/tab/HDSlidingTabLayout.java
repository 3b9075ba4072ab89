/*
 * A horizontally scrolling tab bar driven by a ViewPager. setViewPager registers this view as the
 * page-change listener, and populateTabs inflates one tab per adapter page into a single
 * LinearLayout strip. While pages scroll, onPageScrolled stores the page index and fraction,
 * scrolls the strip so the current tab stays near the centre, and invalidates. onDraw then
 * interpolates an indicator between the current and next tab and paints it as a rounded
 * GradientDrawable. Clicking a tab moves the pager and notifies the TabSelectListener. The
 * selected index is saved to and restored from a Bundle.
 */
package com.talberel.huadesign.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;
import lib.design.res.ColorResourceIds;
import lib.design.res.IdRes2;
import lib.design.res.LayoutRes;
import lib.design.res.StyleableResourceIds;
import app.reflect.DimenUtils;

public class HDSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    // context
    private Context context;

    // 对应的ViewPager
    private ViewPager viewPager;

    // 当前标签总数
    private int tabCount;

    // 当前标签
    private int currentTab;

    // 当前的位置偏移量
    private float positionOffset;

    // 标签的padding值
    private float tabPadding;

    // 标签item的外层容器
    private LinearLayout tabStrip;

    // 选中时的指示器矩形
    private Rect indicatorBounds;
    /**
     * Only left and right are kept here, mirrored from indicatorBounds; scrollToCurrentTab reads
     * its width to centre the scroll.
     */
    private Rect indicatorClipBounds;
    private GradientDrawable indicatorDrawable;
    private int indicatorColor;
    /**
     * Pixels; 0 means the indicator fills the view height minus the top and bottom margins.
     */
    private float indicatorHeight;
    private float indicatorCornerRadius;
    private float indicatorMarginLeft;
    private float indicatorMarginTop;
    private float indicatorMarginRight;
    private float indicatorMarginBottom;
    /**
     * Inset applied to each end of the indicator when the indicator is wider than twice this
     * value; otherwise tabPadding is used.
     */
    private float tabIndent;
    private boolean drawIndicator = true;

    // 最后一次滑动到的位置坐标
    private int lastScrollX;

    // 标签字体大小、选中颜色、未选中颜色
    private float textSize;
    private int textSelectColor;
    private int textUnSelectColor;

    // 滑动的listener
    private TabSelectListener tabSelectListener;

    public HDSlidingTabLayout(Context context) {
        this(context, null);
    }

    public HDSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The strip is the scroll view's only child, and setFillViewport stretches it to the viewport
     * when the tabs are narrower than the view. setWillNotDraw(false) lets onDraw paint the
     * indicator. Turning off child and padding clipping lets drawing extend into the padding.
     */
    public HDSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(14804);
        indicatorBounds = new Rect();
        indicatorClipBounds = new Rect();
        indicatorDrawable = new GradientDrawable();
        setFillViewport(true);
        setWillNotDraw(false);

        setClipChildren(false);
        setClipToPadding(false);

        this.context = context;

        tabStrip = new LinearLayout(context);

        addView(tabStrip);

        // Must run after this.context is assigned, because the colour defaults are resolved
        // through this.context.
        initAttributes(context, attrs);

        MethodTrace.exit(14804);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        MethodTrace.enter(14805);
        // Every dimension is read in pixels. The indicator height default of 5 is raw pixels,
        // while the other defaults go through dpToPxInt. recycle must run after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResourceIds.HDSlidingTabLayout);
        indicatorColor = a.getColor(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_color, ContextCompat.getColor(this.context, ColorResourceIds.HDUIColorMWPicker));
        indicatorHeight = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_height, 5);
        indicatorCornerRadius = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_corner_radius, DimenUtils.dpToPxInt(1));
        indicatorMarginLeft = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_margin_left, 0);
        indicatorMarginTop = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_margin_top, 0);
        indicatorMarginRight = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_margin_right, 0);
        indicatorMarginBottom = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indicator_margin_bottom, 0);
        textSize = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_textSize, DimenUtils.dpToPxInt(16));
        textSelectColor = a.getColor(StyleableResourceIds.HDSlidingTabLayout_tab_textSelectColor, ContextCompat.getColor(this.context, ColorResourceIds.HDUIColorMWPicker));
        textUnSelectColor = a.getColor(StyleableResourceIds.HDSlidingTabLayout_tab_textUnSelectColor, ContextCompat.getColor(this.context, ColorResourceIds.HDUIColorN8Picker));
        tabPadding = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_padding, DimenUtils.dpToPxInt(20));
        tabIndent = a.getDimension(StyleableResourceIds.HDSlidingTabLayout_tab_indent, DimenUtils.dpToPxInt(30));
        a.recycle();
        MethodTrace.exit(14805);
    }

    /**
     * 给tab设定viewPager
     *
     * @param viewPager
     */
    public void setViewPager(ViewPager viewPager) {
        MethodTrace.enter(14806);
        // populateTabs reads the adapter's count and titles, so both the pager and its adapter are
        // required up front.
        if (viewPager == null || viewPager.getAdapter() == null) {
            IllegalStateException illegalStateException = new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
            MethodTrace.exit(14806);
            throw illegalStateException;
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // Removing before adding keeps a listener from being registered twice when the same pager
        // is set again.
        viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        populateTabs();
        MethodTrace.exit(14806);
    }

    /**
     * 将传进来的标题添加到tab的view中
     *
     * @param position
     * @param title
     * @param view
     */
    private void addTab(final int position, String title, View view) {
        MethodTrace.enter(14809);
        // Each inflated tab must contain a TextView with id tv_tab_title, because the cast result
        // is used directly.
        TextView tvTabTitle = (TextView) view.findViewById(IdRes2.tv_tab_title);
        tvTabTitle.setText(title);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(14408);
                MethodTrace.traceClick(view);
                // The index is looked up at click time, not captured from position, so it matches
                // the strip's current order; -1 means the view is no longer in the strip, and the
                // click is then ignored.
                int textPosition = tabStrip.indexOfChild(view);
                if (textPosition != -1) {
                    viewPager.setCurrentItem(textPosition);
                    // Only clicks reach the listener, and only after the pager has been asked to
                    // change page; swipes never call it.
                    if (tabSelectListener != null) {
                        tabSelectListener.onTabSelected(textPosition);
                    }
                }
                MethodTrace.exit(14408);
            }
        });
        // With WRAP_CONTENT width, each tab is as wide as its title plus the padding set in
        // updateTabStyles.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabStrip.addView(view, position, params);
        MethodTrace.exit(14809);
    }

    /**
     * 更新底部响应点和两边缩进的值
     */
    private void updateIndicatorBounds() {
        MethodTrace.enter(14816);
        // Requires at least one tab and a currentTab inside the strip; both callers check tabCount
        // first.
        View currentTabView = tabStrip.getChildAt(this.currentTab);
        float lineLeft = currentTabView.getLeft();
        float lineRight = currentTabView.getRight();

        if (this.currentTab < tabCount - 1) {
            View nextTabView = tabStrip.getChildAt(currentTab + 1);
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight();

            // 不同滑动偏移量的情况下计算底部线的位置
            lineLeft = lineLeft + positionOffset * (nextTabLeft - lineLeft);
            lineRight = lineRight + positionOffset * (nextTabRight - lineRight);
        }

        float lineWidth = lineRight - lineLeft;

        // Continuing the example with tabIndent 30: the width 130 exceeds 60, so the line becomes
        // 80–150. A narrower line is shrunk by tabPadding on each side instead.
        if (lineWidth > tabIndent * 2) {
            // 如果tab宽度大于indent宽度时，计算重新计算底部线左右两端的位置（设置缩进）
            lineLeft += tabIndent;
            lineRight -= tabIndent;
        } else {
            // 如果tab宽度小于indent宽度时，计算重新计算底部线左右两端的位置（设置当前tab左右padding）
            lineLeft = lineLeft + tabPadding;
            lineRight = lineRight - tabPadding;
        }
        indicatorBounds.left = (int) lineLeft;
        indicatorBounds.right = (int) lineRight;
        // Only the horizontal extent is computed here; onDraw works out the vertical position
        // every frame.
        indicatorClipBounds.left = indicatorBounds.left;
        indicatorClipBounds.right = indicatorBounds.right;
        MethodTrace.exit(14816);
    }

    /**
     * 更新每一个标签的字体颜色，大小和padding值
     */
    private void updateTabStyles() {
        MethodTrace.enter(14810);
        for (int i = 0; i < tabCount; i++) {
            View v = tabStrip.getChildAt(i);
            TextView tab_title = (TextView) v.findViewById(IdRes2.tv_tab_title);

            if (i == currentTab) {
                tab_title.setTextColor(textSelectColor);
            } else {
                tab_title.setTextColor(textUnSelectColor);
            }
            // The size is given in pixels because textSize is stored in pixels; both setTextSize
            // and initAttributes convert it beforehand.
            tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab_title.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        }
        MethodTrace.exit(14810);
    }

    /**
     * 每有一个page状态改变就执行一次此函数(包括菜单栏tab大小变化[ViewPager的页面切换和tab栏中的间距变化都会执行])
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MethodTrace.enter(14811);
        // position is the page on the left of the current scroll, and positionOffset runs from 0
        // up to 1 toward position + 1.
        currentTab = position;
        this.positionOffset = positionOffset;

        scrollToCurrentTab();

        // Triggers onDraw, which recomputes the indicator from the new position and offset.
        invalidate();
        MethodTrace.exit(14811);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 滑动之后根据poistion的位置改变当前tab的字体颜色
     */
    @Override
    public void onPageSelected(int position) {
        MethodTrace.enter(14812);
        // Only the colours change here; size and padding are left as updateTabStyles last set
        // them.
        updateTabTextColors(position);
        MethodTrace.exit(14812);
    }

    /**
     * 标签栏的自动滚动（只根据scrollX来滚动）
     */
    private void scrollToCurrentTab() {
        MethodTrace.enter(14814);
        if (tabCount <= 0) {
            MethodTrace.exit(14814);
            return;
        }

        // The share of the current tab's width already scrolled past, used to move the scroll
        // position smoothly between tabs.
        int offset = (int) (positionOffset * tabStrip.getChildAt(currentTab).getWidth());

        int newScrollX = tabStrip.getChildAt(currentTab).getLeft() + offset;
        // At rest on the first tab, the scroll stays at the strip's start. Otherwise the target
        // moves left by half the view width, minus the left padding, and back right by half the
        // indicator width. Example: width 1080, padding 0, tab left 700, indicator width 100 gives
        // 700 − 540 + 50 = 210.
        if (currentTab > 0 || offset > 0) {
            // 根据父ScrollView的padding值将ScrollX坐标向左有一定的偏移（修正）
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            updateIndicatorBounds();
            newScrollX += ((indicatorClipBounds.right - indicatorClipBounds.left) / 2);
        }

        // Skips scrollTo while the target is unchanged, since this runs on every scroll callback.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
        MethodTrace.exit(14814);
    }

    /**
     * 当滑动新的View的tab的时候更新颜色
     *
     * @param position
     */
    private void updateTabTextColors(int position) {
        MethodTrace.enter(14815);
        // Colours each tab against the given position rather than against currentTab, so it can
        // run before currentTab catches up.
        for (int i = 0; i < tabCount; i++) {
            View v = tabStrip.getChildAt(i);
            TextView tab_title = (TextView) v.findViewById(IdRes2.tv_tab_title);

            if (i == position) { // 判断当前位置和选中的tab位置相等的时候才设置colortext
                tab_title.setTextColor(textSelectColor); // 设置当前颜色
            } else {
                tab_title.setTextColor(textUnSelectColor);
            }
        }
        MethodTrace.exit(14815);

    }

    /**
     * 根据viewPager的大小新建tab标签
     */
    public void populateTabs() {
        // Requires setViewPager to have run. Call it again after the adapter's pages change to
        // rebuild the tabs.
        MethodTrace.enter(14808);
        // Clearing first keeps repeated calls from stacking duplicate tabs; currentTab itself is
        // not reset.
        tabStrip.removeAllViews();
        tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            // Inflated without a parent; addTab supplies the layout params when it adds the view
            // to the strip.
            View tabView = View.inflate(context, LayoutRes.hd_sliding_tab_layout, null);
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            // Pages without a title get a tab with an empty title.
            addTab(i, title != null ? title.toString() : "", tabView);
        }
        // Styles are applied after every tab exists, because updateTabStyles walks indices 0 to
        // tabCount − 1.
        updateTabStyles();
        MethodTrace.exit(14808);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabCount;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(14818);
        super.onDraw(canvas);

        // updateIndicatorBounds needs at least one tab. The layout editor has no pager, so it
        // draws nothing here.
        if (isInEditMode() || tabCount <= 0) {
            MethodTrace.exit(14818);
            return;
        }

        int height = getHeight();
        int paddingLeft = getPaddingLeft();

        updateIndicatorBounds();

        // 画矩形
        if (drawIndicator) {
            // 增加下划线的模式下，底部marginBottom像最小值看齐
            float drawHeight = indicatorHeight;
            // Example for a zero height: height 48 with top and bottom margins of 4 gives
            // drawHeight 40 and top 4.
            if (drawHeight == 0) {
                drawHeight = height - indicatorMarginTop - indicatorMarginBottom;
            }
            float indicatorTop = height - drawHeight - indicatorMarginBottom;
            if (drawHeight > 0) {
                // A negative radius, or one above half the height, becomes half the height, giving
                // rounded ends; for example, 5 px high with radius 3 becomes 2.5. The field itself
                // is overwritten, so the clamped value persists.
                if (indicatorCornerRadius < 0 || indicatorCornerRadius > drawHeight / 2) {
                    indicatorCornerRadius = drawHeight / 2;
                }

                indicatorDrawable.setColor(indicatorColor);

                // indicatorBounds are measured inside the strip, so the left padding is added. The
                // left and right margins then pull the ends inward.
                indicatorDrawable.setBounds((int) indicatorMarginLeft + paddingLeft + indicatorBounds.left, (int) indicatorTop, (int) (paddingLeft + indicatorBounds.right - indicatorMarginRight), (int) (indicatorTop + drawHeight));
                indicatorDrawable.setCornerRadius(indicatorCornerRadius);
                indicatorDrawable.draw(canvas);
            }
        }
        MethodTrace.exit(14818);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        MethodTrace.enter(14832);
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The keys must match the ones written by onSaveInstanceState.
            int currentTab2 = bundle.getInt("mCurrentTab");
            Parcelable superState = bundle.getParcelable("instanceState");
            currentTab = currentTab2;
            // Only the colours and scroll are restored; the pager's page is not changed here. Tab
            // 0 needs no work, because the default state already matches it.
            if (currentTab != 0 && tabStrip.getChildCount() > 0) {
                updateTabTextColors(currentTab);
                scrollToCurrentTab();
            }
            // The parent class receives only its own saved state, unwrapped from the Bundle.
            state = superState;
        }
        super.onRestoreInstanceState(state);
        MethodTrace.exit(14832);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        MethodTrace.enter(14831);
        Bundle bundle = new Bundle();
        // The parent's state is nested under its own key so that onRestoreInstanceState can hand
        // it back unchanged.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", currentTab);
        MethodTrace.exit(14831);
        return bundle;
    }

    // 根据获取到的滑动的listener，在选中tab的时候分发出去
    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    // set方法
    // 当前页
    public void setCurrentTab(int currentTab) {
        MethodTrace.enter(14819);
        this.currentTab = currentTab;
        // Requires a pager; moving it fires the page callbacks, which update the colours, the
        // scroll and the indicator.
        viewPager.setCurrentItem(currentTab);
        MethodTrace.exit(14819);
    }

    // 指示器颜色
    public void setIndicatorColor(int indicatorColor) {
        MethodTrace.enter(14821);
        this.indicatorColor = indicatorColor;
        invalidate();
        MethodTrace.exit(14821);
    }

    // 指示器圆角大小
    public void setIndicatorCornerRadius(int indicatorCornerRadius) {
        MethodTrace.enter(14823);
        // Takes dp and stores pixels; onDraw still clamps it to half the indicator height.
        this.indicatorCornerRadius = DimenUtils.dpToPxInt(indicatorCornerRadius);
        invalidate();
        MethodTrace.exit(14823);
    }

    // 指示器高度
    public void setIndicatorHeight(int indicatorHeight) {
        MethodTrace.enter(14822);
        // Takes dp and stores pixels; passing 0 makes onDraw fill the available height.
        this.indicatorHeight = DimenUtils.dpToPxInt(indicatorHeight);
        invalidate();
        MethodTrace.exit(14822);
    }

    // tab事件分发
    public void setOnSlidingTabSelectCallback(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    // tab两边padding
    public void setTabPadding(int tabPadding) {
        MethodTrace.enter(14820);
        // Takes dp. The padding affects both each tab's width and the indicator's inset on narrow
        // tabs.
        this.tabPadding = DimenUtils.dpToPxInt(tabPadding);
        updateTabStyles();
        MethodTrace.exit(14820);
    }

    // 选中时tab字体颜色
    public void setTextSelectColor(int textSelectColor) {
        MethodTrace.enter(14826);
        this.textSelectColor = textSelectColor;
        updateTabStyles();
        MethodTrace.exit(14826);
    }

    // 字体大小
    public void setTextSize(float textSize) {
        MethodTrace.enter(14825);
        // Takes sp and stores pixels, matching the pixel unit that updateTabStyles applies.
        this.textSize = DimenUtils.spToPx(textSize);
        updateTabStyles();
        MethodTrace.exit(14825);
    }

    // 未选中时tab字体颜色 需要传入获取到的颜色包括透明的情况
    public void setTextUnSelectColor(int textUnSelectColor) {
        MethodTrace.enter(14827);
        this.textUnSelectColor = textUnSelectColor;
        updateTabStyles();
        MethodTrace.exit(14827);
    }

    // 底部线段是否显示
    public void setDrawIndicatorEnabled(boolean enable) {
        MethodTrace.enter(14829);
        drawIndicator = enable;
        // Disabling also switches the selected text colour and sets an 18 sp text size. Enabling
        // again does not bring back the previous colour or size.
        if (!enable) {
            textSelectColor = getResources().getColor(ColorResourceIds.HDUIColorN8Picker);
            textSize = DimenUtils.spToPx(18);
            updateTabStyles();
        }
        invalidate();
        MethodTrace.exit(14829);
    }
}
