/*
 * Forwards an AspectJ around-closure to PlaybackFragment.onViewCreatedAdvice, passing the captured
 * fragment, View, Bundle and JoinPoint from its state array.
 */
package com.mm.android.playphone.playback.camera;

import android.os.Bundle;
import android.view.View;

import diagnostics.MethodTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PlaybackFragment's woven view-created body with the arguments captured in the closure state.
 */
public class PlaybackFragmentViewCreatedAdvice extends AroundClosure {
    public PlaybackFragmentViewCreatedAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MethodTrace.enter(18545);
        Object[] state = this.state;
        // The args parameter is ignored, the cast order follows the state slots 0 to 3, and the
        // closure always returns null.
        PlaybackFragment.onViewCreatedAdvice((PlaybackFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        MethodTrace.exit(18545);
        return null;
    }
}
