package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.widget.ImageView;

import diagnostics.MethodTrace;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class BaseImageLoader {

    /**
     * Null until the first display call; after init it holds the library's process-wide singleton,
     * so every caller shares one cache and one task queue.
     */
    private static ImageLoader sImageLoader;

    public static void clearMemoryCache() {
        MethodTrace.enter(60187);
        // Before any display call has run init, sImageLoader is null and there is nothing to clear.
        if (sImageLoader == null) {
            MethodTrace.exit(60187);
            return;
        }

        sImageLoader.clearMemoryCache();
        MethodTrace.exit(60187);
    }

    public static void display(ImageView imageView, String path) {
        MethodTrace.enter(60184);
        // The first display call configures the loader from this view's context, and later calls
        // reuse that configuration whatever context they bring.
        if (sImageLoader == null) {
            init(imageView.getContext());
        }

        sImageLoader.displayImage("file://" + path, imageView);
        MethodTrace.exit(60184);
    }

    public static void displayAndClearMemory(ImageView imageView, String path, DisplayImageOptions options) {
        MethodTrace.enter(60186);
        if (sImageLoader == null) {
            init(imageView.getContext());
        }

        // Empties the whole in-memory cache before each load, so the next display of any image,
        // this one included, has to decode it again rather than reuse a cached bitmap.
        sImageLoader.clearMemoryCache();
        sImageLoader.displayImage("file://" + path, imageView, options);
        MethodTrace.exit(60186);
    }

    private static void init(Context context) {
        MethodTrace.enter(60183);
        sImageLoader = ImageLoader.getInstance();
        // Disk-cache file names are MD5 hashes of the URI, the memory cache is capped at 3 * 1024
        // * 1024 = 3,145,728 bytes, and queued loads run first in, first out.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .threadPriority(Thread.NORM_PRIORITY)
                .memoryCacheSize(3 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .build();
        ImageLoader.getInstance().init(config);
        MethodTrace.exit(60183);
    }

    public static void pause() {
        MethodTrace.enter(60188);
        if (sImageLoader == null || !sImageLoader.isInited()) {
            MethodTrace.exit(60188);
            return;
        }

        sImageLoader.pause();
        MethodTrace.exit(60188);
    }

    public static void resume() {
        MethodTrace.enter(60189);
        if (sImageLoader == null || !sImageLoader.isInited()) {
            MethodTrace.exit(60189);
            return;
        }

        sImageLoader.resume();
        MethodTrace.exit(60189);
    }

    public static void display(ImageView imageView, String path, DisplayImageOptions options) {
        MethodTrace.enter(60185);
        if (sImageLoader == null) {
            init(imageView.getContext());
        }

        sImageLoader.displayImage("file://" + path, imageView, options);
        MethodTrace.exit(60185);
    }

}
