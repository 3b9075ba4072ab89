/*
 * Runs as an AspectJ around-closure: it unpacks the captured listener, string and join point and
 * passes them to TalkListener.adviceProgressStatus.
 */
package com.mm.android.playmodule.dipatcher;

import diagnostics.MethodTrace;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TalkEndJoinPoint extends AroundClosure {
    public TalkEndJoinPoint(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MethodTrace.begin(27785);
        // The state array must hold the listener, the String and the JoinPoint in that order, or
        // the casts fail.
        Object[] closureState = this.state;
        TalkDispatcher.TalkListener.adviceProgressStatus((TalkDispatcher.TalkListener) closureState[0], (String) closureState[1], (JoinPoint) closureState[2]);
        MethodTrace.end(27785);
        return null;
    }
}
