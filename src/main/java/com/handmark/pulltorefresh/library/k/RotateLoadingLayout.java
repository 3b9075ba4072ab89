/*
 * Rotates the pull-to-refresh header image. While the user pulls, onPullImpl turns the image
 * matrix by an angle derived from the pull scale, around the drawable centre that
 * onLoadingDrawableSet stores. During refreshing, refreshingImpl runs an endless spin animation,
 * and resetImpl stops it and returns the matrix to identity. Until a drawable has been set, the
 * pivot stays at (0, 0).
 */
package com.handmark.pulltorefresh.library.k;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.mm.android.BCSViewLite.R;

import diagnostics.MethodTrace;

public class RotateLoadingLayout extends LoadingLayout {
    private final Matrix mHeaderImageMatrix;
    // Pivot point of the rotation, the centre of the drawable
    private float mRotationPivotX;
    private float mRotationPivotY;
    private final Animation mRotateAnimation;
    /**
     * Read from the attributes with a default of true: true rotates in proportion to the pull,
     * while false holds still and then turns half a circle over the second half of the pull.
     */
    private final boolean mRotateDrawableWhilePulling;

    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        MethodTrace.enter(21269);
        this.mRotateDrawableWhilePulling = attrs.getBoolean(R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);
        // The MATRIX scale type is needed for the image matrix set here and in onPullImpl to take
        // effect.
        this.mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);
        this.mHeaderImageMatrix = new Matrix();
        this.mHeaderImage.setImageMatrix(this.mHeaderImageMatrix);
        // Pivots at the centre of the image view and turns 720 degrees per 1200 ms cycle,
        // restarting forever until resetImpl clears it.
        this.mRotateAnimation = new RotateAnimation(0.0f, 720.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.mRotateAnimation.setInterpolator(LoadingLayout.ANIMATION_INTERPOLATOR);
        this.mRotateAnimation.setDuration(1200);
        this.mRotateAnimation.setRepeatCount(Animation.INFINITE);
        this.mRotateAnimation.setRepeatMode(Animation.RESTART);
        MethodTrace.exit(21269);
    }

    private void resetImageRotation() {
        MethodTrace.enter(21274);
        if (this.mHeaderImageMatrix != null) {
            this.mHeaderImageMatrix.reset();
            this.mHeaderImage.setImageMatrix(this.mHeaderImageMatrix);
        }
        MethodTrace.exit(21274);
    }

    @Override
    public void onLoadingDrawableSet(Drawable d) {
        MethodTrace.enter(21270);
        if (d != null) {
            // Half the intrinsic size, rounded to whole pixels, so a 45 by 45 drawable gives a
            // pivot of (23, 23).
            this.mRotationPivotX = ((float) Math.round(((float) d.getIntrinsicWidth()) / 2.0f));
            this.mRotationPivotY = ((float) Math.round(((float) d.getIntrinsicHeight()) / 2.0f));
        }
        MethodTrace.exit(21270);
    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.default_ptr_rotate;
    }

    @Override
    protected void onPullImpl(float scaleOfLayout) {
        MethodTrace.enter(21271);
        // Rotate the image according to how far it has been pulled
        float angle;
        if (this.mRotateDrawableWhilePulling) {
            // For example, a scale of 0.5 gives 45 degrees.
            angle = 90.0f * scaleOfLayout;
        } else {
            // Stays at 0 until scale 0.5, then climbs to 180 at scale 1.0; for example, 0.75 gives
            // 360 * 0.75 - 180 = 90 degrees.
            angle = Math.max(0.0f, Math.min(180.0f, (360.0f * scaleOfLayout) - 180.0f));
        }
        this.mHeaderImageMatrix.setRotate(angle, this.mRotationPivotX, this.mRotationPivotY);
        this.mHeaderImage.setImageMatrix(this.mHeaderImageMatrix);
        MethodTrace.exit(21271);
    }

    @Override
    protected void pullToRefreshImpl() {
    }

    @Override
    protected void releaseToRefreshImpl() {
    }

    @Override
    protected void refreshingImpl() {
        MethodTrace.enter(21272);
        this.mHeaderImage.startAnimation(this.mRotateAnimation);
        MethodTrace.exit(21272);
    }

    @Override
    protected void resetImpl() {
        MethodTrace.enter(21273);
        this.mHeaderImage.clearAnimation();
        resetImageRotation();
        MethodTrace.exit(21273);
    }
}
