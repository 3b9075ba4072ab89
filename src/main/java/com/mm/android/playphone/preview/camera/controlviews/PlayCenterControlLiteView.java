package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Compact centre panel of the live view (small screens and the float page): the same modes as
 * PlayCenterControlView, switched by its single button.
 */
public class PlayCenterControlLiteView extends PlayCenterControlView {

    public PlayCenterControlLiteView(Context context) {
        super(context);
    }

    public PlayCenterControlLiteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayCenterControlLiteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- bodies run by this view's closures ----

    /** The button: the PTZ panel opens. */
    static void actionBody(PlayCenterControlLiteView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.applyControl();
    }

    /** Back to the plain panel. */
    static void refreshBody(PlayCenterControlLiteView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.resetControl();
    }

    static void applyValueBody(PlayCenterControlLiteView view, boolean selected, org.aspectj.lang.JoinPoint joinPoint) {
        view.selectControl(selected);
    }

    /** The panel was attached to a page: it starts in the plain mode. */
    static void attachLayoutBody(PlayCenterControlLiteView view, Context context, org.aspectj.lang.JoinPoint joinPoint) {
        view.setCenterMode(CenterMode.normal);
    }
}
