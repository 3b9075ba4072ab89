/*
 * Collects the settings of one combined picture through chained setters; build() then turns the dp
 * sizes into pixels, works out the tile size and queues a job on the shared pool. The settings are
 * copied into final locals before the job is queued, so setters called after build() do not reach
 * that job. The result comes back to the main thread through a Handler on the main looper. There
 * it is set on the image view and passed to the listener with the group id.
 */
package com.mm.android.mobilecommon.widget.combinebitmap.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.mm.android.mobilecommon.widget.combinebitmap.layout.ILayoutManager;
import com.mm.android.mobilecommon.widget.combinebitmap.layout.WechatLayoutManager;
import com.mm.android.mobilecommon.widget.combinebitmap.listener.OnProgressListener;

/**
 * Settings of one combined picture; build() combines the pictures on the pool, shows the result
 * in the image view and reports it to the listener (both on the main thread).
 */
public class Builder {
    private final Context mContext;
    private ILayoutManager mLayoutManager = new WechatLayoutManager();
    private int mSize = 100;
    private int mGap;
    private int mGapColor = Color.WHITE;
    private Bitmap[] mBitmaps = new Bitmap[0];
    private int mGroupId;
    private ImageView mImageView;
    private OnProgressListener mListener;

    public Builder(Context context) {
        mContext = context;
    }

    public Builder setLayoutManager(ILayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** Size of the picture in dp. */
    public Builder setSize(int size) {
        mSize = size;
        return this;
    }

    /** Gap between the pictures in dp. */
    public Builder setGap(int gap) {
        mGap = gap;
        return this;
    }

    public Builder setGapColor(int gapColor) {
        mGapColor = gapColor;
        return this;
    }

    public Builder setBitmaps(Bitmap... bitmaps) {
        mBitmaps = bitmaps != null ? bitmaps : new Bitmap[0];
        return this;
    }

    public Builder setGroupId(int groupId) {
        mGroupId = groupId;
        return this;
    }

    public Builder setImageView(ImageView imageView) {
        mImageView = imageView;
        return this;
    }

    public Builder setOnProgressListener(OnProgressListener listener) {
        mListener = listener;
        return this;
    }

    public void build() {
        final float density = mContext.getResources().getDisplayMetrics().density;
        final int size = (int) (mSize * density);
        final int gap = (int) (mGap * density);
        // At most nine pictures are laid out. The column count follows the picture count: one for
        // zero or one, two for up to four, three otherwise.
        final int count = Math.min(mBitmaps.length, 9);
        final int columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        // Tiles share the width with a gap before, between and after them: 100 px, a gap of 2 and
        // 3 columns give (100 - 4*2) / 3 = 30 px.
        final int subSize = (size - (columns + 1) * gap) / columns;
        final ILayoutManager layoutManager = mLayoutManager;
        final Bitmap[] bitmaps = mBitmaps;
        final int gapColor = mGapColor;
        final int groupId = mGroupId;
        final ImageView imageView = mImageView;
        final OnProgressListener listener = mListener;
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            // onThumbStart runs on the calling thread, before the job is queued.
            listener.onThumbStart();
        }
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap result = layoutManager.combineBitmap(size, subSize, gap, gapColor, bitmaps);
                // Views may only be touched on the main thread, so the result is posted there.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageView != null) {
                            imageView.setImageBitmap(result);
                        }
                        if (listener != null) {
                            listener.onThumbComplete(groupId, result);
                        }
                    }
                });
            }
        });
    }
}
