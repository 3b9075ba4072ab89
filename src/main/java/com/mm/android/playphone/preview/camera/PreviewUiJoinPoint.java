/*
 * The state array must hold, in order, the fragment, the view, the saved bundle and the join
 * point. run ignores its argument, uses that stored state and always returns null.
 */
package com.mm.android.playphone.preview.camera;

import android.os.Bundle;
import android.view.View;

import diagnostics.MethodTrace;

// Around-advice closure: unpacks the stored state and forwards it to PreviewFragment.showUi.
public class PreviewUiJoinPoint extends org.aspectj.runtime.internal.AroundClosure {
    public PreviewUiJoinPoint(Object[] datarow) {
        super(datarow);
    }

    @Override
    public Object run(Object[] datarow) {
        MethodTrace.begin(4773);
        Object[] args = this.state;
        PreviewFragment.showUi((PreviewFragment)args[0],(View)args[1],(Bundle)args[2] ,(org.aspectj.lang.JoinPoint)args[3] );
        MethodTrace.end(4773);
        return null;
    }

}
