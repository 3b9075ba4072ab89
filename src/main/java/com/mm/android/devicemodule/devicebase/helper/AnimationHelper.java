package com.mm.android.devicemodule.devicebase.helper;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations of the refresh tip bar that drops in below the title and slides back up.
 */
public class AnimationHelper {
    private static final long DURATION = 300L;

    /** Slides in from one own height above its place. */
    public static TranslateAnimation createShowAnimation() {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(DURATION);
        return anim;
    }

    /** Slides out to one own height above its place. */
    public static TranslateAnimation createHideAnimation() {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        anim.setDuration(DURATION);
        return anim;
    }
}
