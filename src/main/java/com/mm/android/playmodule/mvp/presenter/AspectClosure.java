/*
 * An AspectJ around-closure whose run takes the presenter and join point out of its state array,
 * passes them to BasePreviewPresenter.aroundBody, and returns null.
 */
package com.mm.android.playmodule.mvp.presenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectClosure extends AroundClosure
{
    public AspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BasePreviewPresenter.aroundBody((BasePreviewPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }

}
