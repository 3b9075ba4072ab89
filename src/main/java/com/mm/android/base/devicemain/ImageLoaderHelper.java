/*
 * Displays local image files through the shared Universal Image Loader instance, setting that
 * instance up once on first use. displayImage starts the loader lazily, then passes the path, view
 * and options to it.
 */
package com.mm.android.base.devicemain;

import android.widget.ImageView;

import diagnostics.MethodTrace;

import com.mm.android.direct.gdmssphone.MyApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderHelper {

    /**
     * Stays null until the first displayImage call, which fills it through initLoader.
     */
    private static ImageLoader imageLoader;

    public static void displayImage(ImageView imageView, String uri, DisplayImageOptions options) {
        MethodTrace.enter(72);
        if (imageLoader == null) {
            initLoader();
        }
        imageLoader.displayImage("file://" + uri, imageView, options);
        MethodTrace.exit(72);
    }

    private static void initLoader() {
        MethodTrace.enter(70);
        imageLoader = ImageLoader.getInstance();
        // Disk cache names are MD5 hashes of the image URI. The memory cache is capped at 3 * 1024
        // * 1024 = 3,145,728 bytes, and queued loads run first in, first out.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(MyApplication.getInstance())
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .threadPriority(Thread.NORM_PRIORITY)
                .memoryCacheSize(3 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .build();
        ImageLoader.getInstance().init(config);
        MethodTrace.exit(70);
    }
}
