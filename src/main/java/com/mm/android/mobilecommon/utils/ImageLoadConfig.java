/*
 * Holds two lazily built, shared Universal Image Loader display settings. One is general and
 * caches in memory and on disk while honouring EXIF orientation; the other is for account head
 * images. Both getters are synchronized, so concurrent first calls still build each set once, and
 * every later call returns that same instance.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoadConfig {
    private static DisplayImageOptions mDisplayImageOptions;
    private static DisplayImageOptions mHeadIconOptions;

    public static synchronized DisplayImageOptions getOptions() {
        DisplayImageOptions displayImageOptions;
        MethodTrace.begin(60288);
        if (mDisplayImageOptions == null) {
            mDisplayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        }
        displayImageOptions = mDisplayImageOptions;
        MethodTrace.end(60288);
        return displayImageOptions;
    }

    public static synchronized DisplayImageOptions getfHeadImgOptions() {
        DisplayImageOptions displayImageOptions;
        MethodTrace.begin(60289);
        if (mHeadIconOptions == null) {
            // Shows the account placeholder drawable for an empty URI and draws with a 2000-pixel
            // corner radius. This set does not turn on caching.
            mHeadIconOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.me_body_account_h).considerExifParams(true).displayer(new RoundedBitmapDisplayer(2000)).build();
        }
        displayImageOptions = mHeadIconOptions;
        MethodTrace.end(60289);
        return displayImageOptions;
    }
}
