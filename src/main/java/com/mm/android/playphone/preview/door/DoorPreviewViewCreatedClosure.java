/*
 * Lets the AspectJ around advice resume an intercepted DoorPreviewFragment.onViewCreated: run
 * unpacks the four captured arguments and calls onViewCreatedAroundBody with them.
 */
package com.mm.android.playphone.preview.door;

import android.os.Bundle;
import android.view.View;

import diagnostics.MethodTrace;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DoorPreviewViewCreatedClosure extends AroundClosure {
    public DoorPreviewViewCreatedClosure(Object[] objArr) {
        super(objArr);
    }

    // State holds the fragment, the view, the saved state bundle and the join point.
    @Override
    public Object run(Object[] objArr) {
        MethodTrace.enter(20185);
        Object[] objArr2 = this.state;
        DoorPreviewFragment.onViewCreatedAroundBody((DoorPreviewFragment) objArr2[0], (View) objArr2[1], (Bundle) objArr2[2], (JoinPoint) objArr2[3]);
        MethodTrace.exit(20185);
        // Returns null because onViewCreated returns void.
        return null;
    }
}
