/*
 * Shows one page per image resource id and inflates a page layout the first time a position is
 * needed. The view is cached by position so later visits reuse it. instantiateItem sets that
 * position's image on the cached or new view and adds it to the pager. destroyItem only detaches
 * the view and leaves it in the map, so the cache holds at most one view per image.
 */
package com.mm.android.phone.more.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;

import java.util.HashMap;

public class ViewPagerNewAdapter extends PagerAdapter {

    private int[] guideImages;
    /**
     * Keyed by page position; entries are added but never removed, so detached pages stay in
     * memory.
     */
    private HashMap<Integer, View> cachedViews;
    private LayoutInflater inflater;

    /**
     * 构造方法，参数是图片ID集合
     */
    public ViewPagerNewAdapter(int[] images, Activity context) {
        MethodTrace.enter(2360);
        this.guideImages = images;
        this.cachedViews = new HashMap<Integer, View>();
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(2360);
    }


    /**
     * 销毁条目
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        MethodTrace.enter(2361);
        ((ViewPager) container).removeView(cachedViews.get(position));
        MethodTrace.exit(2361);
    }


    /**
     * 判断要显示的条目来自于哪个对象
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

	/**
	 * 条目总数
	 */
	@Override
	public int getCount() {
        // A null array gives zero pages, which means instantiateItem never indexes it.
        return guideImages == null ? 0 : guideImages.length;
    }


    /**
     * 初始化某个条目，并把相应的条目添加到容器中
     */
    @Override
    public Object instantiateItem(View container, int position) {
        MethodTrace.enter(2362);
        ImageView image;
        // Example: the first visit to position 2 misses, then inflates and stores a view; a later
        // visit finds it and only resets the image.
        View view = cachedViews.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.guide_new_item, null);
            cachedViews.put(position, view);
        }
        image = (ImageView) view.findViewById(R.id.guide);
        // 加载图片
        image.setImageResource(guideImages[position]);
        ((ViewPager) container).addView(view, 0);
        MethodTrace.exit(2362);
        return view;
    }
}
