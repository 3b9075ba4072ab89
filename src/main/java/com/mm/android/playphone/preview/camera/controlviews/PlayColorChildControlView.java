/*
 * Builds the plus and minus strip for image and lens settings, and forwards each tap to the
 * presenter as a step up or down of the current control type.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;

public class PlayColorChildControlView extends PlayChildControlView  {


    public PlayColorChildControlView(@NonNull Context context) {
        super(context);
    }

    public PlayColorChildControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayColorChildControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This keeps the base result of false, so the touch is not consumed and the click still
     * follows.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MethodTrace.begin(20939);
        boolean bRelease = super.onTouch(v, event);
        MethodTrace.end(20939);
        return bRelease;
    }


    @Override
    public void onClick(View v) {
        MethodTrace.begin(20940);
        MethodTrace.traceClick(v);
        super.onClick(v);
        // Every id other than the minus button counts as an increase. For example, a minus tap
        // with control type 4 calls setMediaState(4, false).
        boolean increase = v.getId() != ViewIds.child_minus;
        presenter.setMediaState(controlType, increase);
        MethodTrace.end(20940);
    }
}
