package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off (pages then change only through
 * setCurrentItem), and that keeps no page across a setCurrentItem: it drops the pages built so far
 * (the page shown and the one either side of it), so the page moved to is built anew from what its
 * adapter holds at that moment.
 */
public class ViewPagerNoCache extends ViewPager {
    private boolean mSlideEnabled = true;

    public ViewPagerNoCache(Context context) {
        super(context);
    }

    public ViewPagerNoCache(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void slidePageEnable(boolean enable) {
        mSlideEnabled = enable;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        setAdapter(getAdapter());
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mSlideEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mSlideEnabled && super.onTouchEvent(ev);
    }
}
