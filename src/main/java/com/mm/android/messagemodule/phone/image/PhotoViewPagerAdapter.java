/*
 * Supplies one zoomable PhotoView page per image path to a JazzyViewPager. Each page is inflated
 * and loaded on demand in instantiateItem and registered with the pager by position; destroyItem
 * later finds the view through that registration to remove it. isViewFromObject matches pages
 * whether or not the view is wrapped in an OutlineContainer.
 */
package com.mm.android.messagemodule.phone.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.res.strings.LayoutRes;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.BaseImageLoader;
import com.mm.android.mobilecommon.widget.jazzyviewpager.JazzyViewPager;
import com.mm.android.mobilecommon.widget.jazzyviewpager.OutlineContainer;
import com.mm.android.mobilecommon.widget.photoview.PhotoView;
import com.mm.android.mobilecommon.widget.photoview.PhotoViewAttacher;
import com.mm.android.mobilecommon.widget.photoview.TwoTipDoubleTapListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class PhotoViewPagerAdapter extends PagerAdapter {
	DisplayImageOptions options;
	JazzyViewPager viewPager;
	Context context;
	ArrayList<String> paths;

	public PhotoViewPagerAdapter(Context context , ArrayList<String> paths , JazzyViewPager viewPager) {
		MethodTrace.enter(11677);
		this.context = context;
		this.paths = paths;
		this.viewPager = viewPager;

		// RGB_565 stores two bytes per pixel instead of four, halving decoded bitmap memory;
		// resetViewBeforeLoading clears the view so an old image does not show while the new one
		// loads.
		options = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.resetViewBeforeLoading()
			.build();
		MethodTrace.exit(11677);
	}

	@Override
	public int getCount() {
		MethodTrace.enter(11678);
		// A null path list is treated as zero pages.
		if(paths == null){
		    MethodTrace.exit(11678);
		    return 0;
        }
		int count = paths.size();
		MethodTrace.exit(11678);
		return count;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		MethodTrace.enter(11679);
		// When the page view is an OutlineContainer, the object returned by instantiateItem is its
		// first child, so that child is compared instead of the container.
		if(view instanceof OutlineContainer){
			boolean result = ((OutlineContainer) view).getChildAt(0) == object;
			MethodTrace.exit(11679);
			return result;
		}else{
			boolean result = view == object;
			MethodTrace.exit(11679);
			return result;
		}
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MethodTrace.enter(11680);
		// Inflated with attachToRoot false and added by hand below, so the PhotoView itself is
		// both the added view and the returned key object.
		PhotoView photoView = (PhotoView) LayoutInflater.from(context).inflate(LayoutRes.message_module_localfile_ui_photoview, container, false);

		BaseImageLoader.display(photoView, paths.get(position), options);

		container.addView(photoView);

		// The double-tap handler is built from the view's PhotoViewAttacher, so the cast relies on
		// that implementation.
		photoView.setOnDoubleTapListener(new TwoTipDoubleTapListener((PhotoViewAttacher) photoView.getIPhotoViewImplementation()));

		// Recorded so destroyItem can find this view again by position.
		viewPager.setObjectForPosition(photoView, position);
		MethodTrace.exit(11680);
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		MethodTrace.enter(11681);
		// If no view is registered for the position nothing is removed; otherwise the registration
		// is also cleared so it cannot be found again.
		View view = viewPager.findViewFromObject(position);
		if (view != null) {
			container.removeView(view);
			viewPager.setObjectForPosition(null, position);
		}
		MethodTrace.exit(11681);
	}
}
