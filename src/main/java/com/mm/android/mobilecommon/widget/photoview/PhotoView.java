/*
 * An image view that hands zooming and dragging to a PhotoViewAttacher created in its constructor.
 * Whenever the drawable or the view's size changes, the attacher is told to fit the picture again,
 * and that also resets any zoom and pan.
 */
package com.mm.android.mobilecommon.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be zoomed and dragged (through its {@link PhotoViewAttacher}).
 */
public class PhotoView extends AppCompatImageView {
    private final PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getIPhotoViewImplementation() {
        return mAttacher;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        mAttacher.setOnDoubleTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView superclass constructor can call setImageDrawable before mAttacher is
        // assigned, so this null check keeps that early call from failing.
        if (mAttacher != null) {
            // Posted to run later on the UI thread instead of inside this call. update needs a
            // non-zero view size, and until the view has one it leaves the picture unfitted.
            post(new Runnable() {
                @Override
                public void run() {
                    mAttacher.update();
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fitted scale depends on the view's width and height, so it is recomputed on every
        // size change.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
