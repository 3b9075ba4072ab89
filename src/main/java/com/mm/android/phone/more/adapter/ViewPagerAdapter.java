/*
 * Serves a caller-built list of views to a ViewPager, one page per entry. Each view is its own
 * page key: instantiateItem adds and returns it, isViewFromObject matches by identity, and
 * destroyItem removes it by position.
 */
package com.mm.android.phone.more.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	/**
	 * The caller's list is held as given; a null list counts as zero pages.
	 */
	private List<View> views;

	/**
	 * 构造方法，参数是页面视图集合
	 */
	public ViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	/**
	 * 销毁条目
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		MethodTrace.enter(2358);
		((ViewPager) container).removeView(views.get(position));
		MethodTrace.exit(2358);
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
		MethodTrace.enter(2357);
		int i = views == null ? 0 : views.size();
		MethodTrace.exit(2357);
		return i;
	}

	/**
	 * 初始化某个条目，并把相应的条目添加到容器中
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		MethodTrace.enter(2359);
		((ViewPager) container).addView(views.get(position), 0);
		Object localObject = views.get(position);
		MethodTrace.exit(2359);
		return localObject;
	}
}
