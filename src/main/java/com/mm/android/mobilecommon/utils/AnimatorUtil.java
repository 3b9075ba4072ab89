/*
 * Runs view animations for a captured picture. It offers a right-to-left slide-in helper and a
 * two-stage effect that moves and shrinks a snapshot image, then fades and hides it.
 * saveFileAnimator places the image at a given position and size, scales it to a 160dp square and
 * moves it toward the lower left of the screen over one second. Its end listener then starts a
 * three-second fade. The running animators live in static fields, so a new call, or
 * stopSaveFileAnimator, can cancel whatever is still playing.
 */
package com.mm.android.mobilecommon.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import diagnostics.MethodTrace;

public class AnimatorUtil {
    /**
     * Hold the move-and-scale set and the fade that follows it. They are shared by all callers, so
     * only one snapshot effect plays at a time.
     */
    private static AnimatorSet animatorSet;
    private static ObjectAnimator objectAnimator;


    /**
     * Overwritten with 160dp in pixels on every saveFileAnimator call.
     */
    private static int targetWidth = 400;
    private static int targetHeight = 400;

    /**
     * Slides a view in from one of its own widths to the right to its resting place over ms
     * milliseconds.
     */
    public static TranslateAnimation getR2LAnim(long ms) {
        MethodTrace.enter(61402);
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(ms);
        MethodTrace.exit(61402);
        return translateAnimation;
    }

    public static void saveFileAnimator( final Activity context, String path, final ImageView mSnapPicture, float picoWidth, float picoHeight, int imageViewWidth, int imageViewHeight) {
        MethodTrace.enter(61400);
        // 取消前动画
        if(animatorSet != null) {
            animatorSet.cancel();
        }
        if(objectAnimator != null) {
            objectAnimator.cancel();
        }
        // 160dp in pixels; at density 2 this is 320.
        targetWidth = UIUtils.dp2px(context.getApplicationContext(),160);
        targetHeight = UIUtils.dp2px(context.getApplicationContext(),160);
        Bitmap bitmap = BitmapHelper.getImage(path, targetWidth, targetHeight);
        mSnapPicture.setImageBitmap(bitmap);
        mSnapPicture.setScaleType(ImageView.ScaleType.FIT_XY);
        mSnapPicture.setVisibility(View.VISIBLE);
        // Resets scale, position and, further down, alpha, because a previous run may have left
        // the view shrunk, moved or faded.
        mSnapPicture.setScaleX(1.0f);
        mSnapPicture.setScaleY(1.0f);
        mSnapPicture.setX(picoWidth);
        mSnapPicture.setY(picoHeight);
        ViewGroup.LayoutParams layoutParams = mSnapPicture.getLayoutParams();
        layoutParams.width = imageViewWidth;
        layoutParams.height = imageViewHeight;
        mSnapPicture.setLayoutParams(layoutParams);
        float x1 = 1.0f;
        float y1 = 1.0f;
        // Scale factors that shrink the laid-out view to the target square. With imageViewWidth
        // 800 and targetWidth 320, x2 = 0.4.
        float x2 = ((float) targetWidth * 1.0f / (float) imageViewWidth);
        float y2 = ((float) targetHeight * 1.0f /  (float) imageViewHeight);
        mSnapPicture.setAlpha(1.0f);

        float y2NAME =0.0f;
        float x2NAME = 0.0f;
        Display d = context.getWindowManager().getDefaultDisplay();
        final boolean portrait = context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        if(portrait) {
            d.getWidth();
            int screenHeight = d.getHeight();
            // Scaling happens about the view's centre, so the visible image sits (imageViewWidth -
            // targetWidth)/2 in from x. Subtracting that offset puts the shrunk image's left edge
            // at 0 in the parent. With 800 and 320, x2NAME = -240 and the visible left edge is
            // -240 + 240 = 0.
            x2NAME = -(imageViewWidth - targetWidth) / 2;
            // By the same centre offset, the shrunk image's top lands at screenHeight - 250 -
            // targetHeight, so its bottom sits 250 px above the display height. targetWidth and
            // targetHeight are both 160dp, so the offset matches.
            y2NAME = screenHeight - 250 - targetHeight - (imageViewHeight - targetWidth) / 2;
        }else {
            d.getWidth();
            x2NAME = -(imageViewWidth - targetWidth) / 2;
            // imageViewHeight * y2 equals targetHeight, so this works out to height -
            // imageViewHeight + (imageViewHeight - targetHeight)/2 - 50dp. The shrunk image's
            // bottom then lands 50dp above the display height.
            y2NAME = d.getHeight() - imageViewHeight + (int) (imageViewHeight - imageViewHeight * y2) / 2 - UIUtils.dp2px(context, 50);
        }

        animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(mSnapPicture, "x", picoWidth, x2NAME);
        objectAnimator0.setDuration(1000);

        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mSnapPicture, "y", picoHeight, y2NAME);
        objectAnimator1.setDuration(1000);

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mSnapPicture, "scaleX", x1, x2);
        objectAnimator2.setDuration(1000);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mSnapPicture, "scaleY", y1, y2);
        objectAnimator3.setDuration(1000);
        animatorSet.playTogether(new Animator[] {
                objectAnimator2,
                objectAnimator3,
                objectAnimator0,
                objectAnimator1
        });
        // The set's duration overrides each child's, so all four animators run for 1000 ms
        // together.
        animatorSet.setDuration(1000);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                MethodTrace.enter(61121);
                objectAnimator = ObjectAnimator.ofFloat(mSnapPicture, "alpha", 1f, 0f);
                objectAnimator.setDuration(3000);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        MethodTrace.enter(65795);
                        mSnapPicture.setVisibility(View.GONE);
                        MethodTrace.exit(65795);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
                MethodTrace.exit(61121);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
        MethodTrace.exit(61400);
    }


    /**
     * Cancels in the same order as saveFileAnimator. The set goes first, and its end listener
     * swaps in a fresh fade; that fade is cancelled next and hides the view. Both fields end up
     * null.
     */
    public static void stopSaveFileAnimator() {
        MethodTrace.enter(61401);
        if(animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if(objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator = null;
        }
        MethodTrace.exit(61401);
    }

}
