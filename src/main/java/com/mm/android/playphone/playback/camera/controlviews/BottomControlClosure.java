/*
 * Adapts a PBBottomControlView action for AspectJ around-advice: the state array holds the view
 * and its join point, and run passes both to advisedActionBody and returns null.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import org.aspectj.lang.JoinPoint;

import diagnostics.MethodTrace;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 自定义环绕增强模块
 */
public class BottomControlClosure extends AroundClosure {
    public BottomControlClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        MethodTrace.enter(17111);
        Object[] args = this.state;
        PBBottomControlView.advisedActionBody((PBBottomControlView) args[0], (JoinPoint) args[1]);
        MethodTrace.exit(17111);
        return null;
    }
}
