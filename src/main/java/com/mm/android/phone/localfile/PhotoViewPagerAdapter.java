/*
 * A PagerAdapter that gives each path a zoomable PhotoView, loaded through ImageLoaderHelper.
 * Every page it creates is registered with the JazzyViewPager under its position. destroyItem
 * finds the page by that same position to remove it and clear the slot, so both methods depend on
 * the same position mapping. isViewFromObject accepts a view that is the object itself or an
 * OutlineContainer whose first child is the object.
 */
package com.mm.android.phone.localfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.ImageLoaderHelper;
import com.mm.android.mobilecommon.widget.jazzyviewpager.JazzyViewPager;
import com.mm.android.mobilecommon.widget.jazzyviewpager.OutlineContainer;
import com.mm.android.mobilecommon.widget.photoview.PhotoView;
import com.mm.android.mobilecommon.widget.photoview.PhotoViewAttacher;
import com.mm.android.mobilecommon.widget.photoview.TwoTipDoubleTapListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class PhotoViewPagerAdapter extends PagerAdapter {

	Context context;
	ArrayList<String> imagePaths;
	DisplayImageOptions displayOptions;
	JazzyViewPager viewPager;

	public PhotoViewPagerAdapter(Context context, ArrayList<String> data, JazzyViewPager viewPager) {
		MethodTrace.B(2056);
		this.context = context;
		this.imagePaths = data;
		this.viewPager = viewPager;
		// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and resetViewBeforeLoading
		// clears the view before each new image loads.
		displayOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading().build();
		MethodTrace.F(2056);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		MethodTrace.B(2060);
		// The page is found by position in the pager's registry, not through the object argument;
		// if nothing is registered there, nothing is removed.
		View view = viewPager.findViewFromObject(position);
		if (view != null) {
			container.removeView(view);
			viewPager.setObjectForPosition(null, position);
		}
		MethodTrace.F(2060);
	}

	@Override
	public int getCount() {
		MethodTrace.B(2057);
		// A null list counts as zero pages.
		if (imagePaths == null) {
			MethodTrace.F(2057);
			return 0;
		}
		int size =  imagePaths.size();
		MethodTrace.F(2057);
		return size;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MethodTrace.B(2059);
		PhotoView pv = (PhotoView) LayoutInflater.from(context).inflate(R.layout.localfile_ui_photoview, container, false);
		// The position must be valid for imagePaths, since get is called on it directly.
		ImageLoaderHelper.displayImage(pv, imagePaths.get(position), displayOptions);
		container.addView(pv);
		// A double-tap handler is attached to the view's photo implementation to handle zoom on
		// double tap.
		pv.setOnDoubleTapListener(new TwoTipDoubleTapListener(pv.getIPhotoViewImplementation()));
		viewPager.setObjectForPosition(pv, position);
		MethodTrace.F(2059);
		return pv;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		MethodTrace.B(2058);
		// The pager may wrap pages in an OutlineContainer, so the page is compared with the
		// container's first child rather than the container itself.
		if (view instanceof OutlineContainer) {
			boolean ret = (((OutlineContainer) view).getChildAt(0) == object);
			MethodTrace.F(2058);
			return ret;
		}
		else {
			boolean ret = view == object;
			MethodTrace.F(2058);
			return ret;
		}
	}

}
