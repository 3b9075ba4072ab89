package app.play.module.res;

import com.mm.android.BCSViewLite.R;

/** Animation styles of the play module's pop windows. */
public final class AnimIds {
    /** Fade in/out of the play pop windows (a style with window enter/exit animations). */
    public static final int pop_animation = R.style.pop_animation;

    private AnimIds() {
    }
}
