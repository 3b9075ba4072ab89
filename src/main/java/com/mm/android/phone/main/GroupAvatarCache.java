/*
 * Lazily created singleton that composes a group avatar from up to four channel thumbnails and
 * keeps a separate per-group bitmap map. init must run first to store the context, prepare the
 * CombineBitmap builder and start a thread pool; combineGroupAvatar does nothing before init or
 * after release. Each request decodes its tiles on a pool thread, then posts to the caller's
 * Handler, where the builder renders into the given ImageView. combineGroupAvatar never writes the
 * map that getBitmap and putBitmap use.
 */
package com.mm.android.phone.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.utils.BitmapHelper;
import com.mm.android.mobilecommon.widget.combinebitmap.CombineBitmap;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Builder;
import com.mm.android.mobilecommon.widget.combinebitmap.layout.WechatLayoutManager;
import com.mm.android.mobilecommon.widget.combinebitmap.listener.OnProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GroupAvatarCache {

    /**
     * Null before init and after release; combineGroupAvatar checks it to skip work.
     */
    private ExecutorService executor;
    /**
     * Maps group id to bitmap and is package-visible; as a concurrent map it can be read or
     * written from any thread.
     */
    ConcurrentHashMap<Integer, Bitmap> bitmapCache;
    private Builder combineBuilder;
    private Context context;

    private GroupAvatarCache() {
        MethodTrace.enter(2281);
        bitmapCache = new ConcurrentHashMap<>();
        MethodTrace.exit(2281);
    }

    /**
     * INSTANCE is built when getInstance first touches this holder, and class initialization runs
     * that construction once across threads.
     */
    private static class InstanceHolder {
        private static final GroupAvatarCache INSTANCE;

        static {
            MethodTrace.enter(2280);
            INSTANCE = new GroupAvatarCache();
            MethodTrace.exit(2280);
        }
    }

    public static GroupAvatarCache getInstance()
    {
        MethodTrace.enter(2282);
        GroupAvatarCache groupAvatarCache = InstanceHolder.INSTANCE;
        MethodTrace.exit(2282);
        return groupAvatarCache;
    }

    public void init(Context context)
    {
        MethodTrace.enter(2283);
        this.context = context;
        combineBuilder = CombineBitmap.init(context);
        // Pool size is cores minus one, clamped to 2..4: 8 cores give min(7,4)=4; 2 cores give
        // min(1,4)=1, which is raised to 2.
        int cpuCores = Runtime.getRuntime().availableProcessors();
        int maxThreads = Math.min(cpuCores - 1, 4);
        maxThreads = Math.max(2, maxThreads);
        executor = Executors.newFixedThreadPool(maxThreads);
        MethodTrace.exit(2283);
    }

    public void release()
    {
        MethodTrace.enter(2284);
        if(executor != null)
        {
            // shutdown still runs already queued decodes; the null then makes combine calls return
            // early until init builds a new pool.
            executor.shutdown();
            executor = null;
        }
        MethodTrace.exit(2284);
    }

    public void combineGroupAvatar(final Handler handler,
                    final ImageView imageView,
                    final Group group,
                    final OnProgressListener listener)
    {
        MethodTrace.enter(2285);
        // Returns without notifying listener when init has not run or release was called.
        if (context == null || executor == null) {
            MethodTrace.exit(2285);
            return;
        }
        // One Options object is shared by every decode in this request; its inSampleSize is chosen
        // below from the channel count.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(2270);
                final List<Integer> ids = group.getChannelIds();
                List<Bitmap> bitmapList = new ArrayList();
                // No channels: one placeholder tile at default sampling. One channel: full size.
                // Two to four: inSampleSize 2. Five or more keep the default.
                if (ids.size() == 0) {
                    Resources res = context.getResources();
                    Bitmap bmp = BitmapFactory
                            .decodeResource(res, R.drawable.menu_list_favorite_noimage_bg, options);
                    bitmapList.add(bmp);
                } else if (ids.size() == 1) {
                    options.inSampleSize = 1;
                } else if (ids.size() < 5) {
                    options.inSampleSize = 2;
                }

                for (int i = 0; i < ids.size(); i++) {
                    // Caps the tiles at four: indexes above 3 are skipped.
                    if (i > 3) {
                        break;
                    }

                    Bitmap bitmap = null;
                    if (group.getChannelMap() != null && group.getChannelMap().get(ids.get(i)) != null) {
                        String channelKey = group.getChannelMap().get(ids.get(i));
                        // Keys split on " - " need at least four fields; field 2 is used as devSn
                        // and field 3 goes through Integer.parseInt, which throws on non-numeric
                        // text.
                        String[] channelData = channelKey.split(" - ");
                        if (channelData.length >= 4) {
                            String devSn = channelData[2];
                            String channelIndex = channelData[3];
                            String jpgPath = ProviderFactory.getDmssPlayCompatibleProvider().getThumbnailPath(devSn, Integer.parseInt(channelIndex), ids.get(i) > 1000000, false, "");
                            File file = new File(jpgPath);
                            if (file.exists()) {
                                bitmap = BitmapHelper.getImage(file.getPath(), 100, 100);
                            }
                        }
                    }


                    // Any slot without a loaded thumbnail gets the placeholder, so six channels
                    // still give four tiles and zero channels give one.
                    if (bitmap != null) {
                        bitmapList.add(bitmap);
                    } else {
                        Resources res = context.getResources();
                        Bitmap bmp = BitmapFactory
                                .decodeResource(res, R.drawable.menu_list_favorite_noimage_bg, options);
                        bitmapList.add(bmp);
                    }
                }

                final Bitmap[] bitmaps = bitmapList.toArray(new Bitmap[bitmapList.size()]);

                // Rendering runs on the Handler's thread, with size 180, gap 3, the page
                // background color as gap color and the group id passed to the builder.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(2266);
                        combineBuilder.setLayoutManager(new WechatLayoutManager()).setSize(180).setGap(3)
                                .setGapColor(context.getResources().getColor(R.color.color_common_all_page_bg)).setBitmaps(bitmaps)
                                .setGroupId(group.getGroupId()).setImageView(imageView)
                                .setOnProgressListener(listener).build();
                        MethodTrace.exit(2266);
                    }
                });
                MethodTrace.exit(2270);

            }
        });
        MethodTrace.exit(2285);
    }

    public Bitmap getBitmap(int groupId)
    {
        MethodTrace.enter(2286);
        // Returns the stored bitmap, or null when the id has no entry.
        Bitmap bitmap = bitmapCache.get(groupId);
        if(bitmap != null)
        {
            MethodTrace.exit(2286);
            return bitmap;
        }
        MethodTrace.exit(2286);
        return null;
    }


    public void putBitmap(int groupId, Bitmap bitmap)
    {
        MethodTrace.enter(2287);
        // A repeat id replaces the old bitmap; a null bitmap throws NullPointerException, since
        // ConcurrentHashMap rejects null values.
        bitmapCache.put(groupId, bitmap);
        MethodTrace.exit(2287);
    }
}
