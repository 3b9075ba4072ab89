/*
 * Forwards an AspectJ around-closure to PlaybackFragment.onSeekBarDragAdvice, using state captured
 * at construction: the fragment, the DateSeekBar, two boxed floats and the JoinPoint.
 */
package com.mm.android.playphone.playback.camera;

import com.mm.android.playmodule.views.timebar.DateSeekBar;
import diagnostics.MethodTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs PlaybackFragment's woven seek bar body with the arguments captured in the closure state.
 */
public class PlaybackFragmentSeekBarDragAdvice extends AroundClosure {
    public PlaybackFragmentSeekBarDragAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MethodTrace.enter(27480);
        Object[] state = this.state;
        // The args parameter is ignored. Slots 2 and 3 are unboxed with Conversions.floatValue,
        // and the closure always returns null.
        PlaybackFragment.onSeekBarDragAdvice((PlaybackFragment) state[0], (DateSeekBar) state[1], Conversions.floatValue(state[2]),
                Conversions.floatValue(state[3]), (JoinPoint) state[4]);
        MethodTrace.exit(27480);
        return null;
    }
}
