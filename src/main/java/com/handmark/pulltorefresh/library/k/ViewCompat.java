package com.handmark.pulltorefresh.library.k;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import diagnostics.MethodTrace;

/**
 * Version-safe API calls to new APIs. Contains nested class which should *never* be loaded on
 * pre-v16 devices.
 */
public class ViewCompat {

	/**
	 * Calls that need API 16 live here, so this class is loaded only once the SDK check has
	 * passed.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	static class SDK16 {

		public static void setBackground(View view, Drawable background) {
			MethodTrace.enter(21527);
			view.setBackground(background);
			MethodTrace.exit(21527);
		}

		public static void postOnAnimation(View view, Runnable runnable) {
			MethodTrace.enter(21525);
			view.postOnAnimation(runnable);
			MethodTrace.exit(21525);
		}
	}

	public static void postOnAnimation(View view, Runnable runnable) {
		MethodTrace.enter(21528);
		// postOnAnimation runs the task on the next display frame.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			SDK16.postOnAnimation(view, runnable);
		} else {
			// Prior to API 16, post with a delay of about one frame
			view.postDelayed(runnable, 16);
		}
		MethodTrace.exit(21528);
	}

	public static void setBackground(View view, Drawable drawable) {
		MethodTrace.enter(21529);
		// setBackground exists only from API 16. Older versions use the deprecated call, which has
		// the same effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			SDK16.setBackground(view, drawable);
		} else {
			//noinspection deprecation
			view.setBackgroundDrawable(drawable);
		}
		MethodTrace.exit(21529);
	}

}
