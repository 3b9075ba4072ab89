package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;

import com.mm.android.playmodule.mvp.presenter.PreviewPresenter;
import com.mm.android.playphone.views.FloatPlayWindow;

/**
 * Small floating live window of the preview page (the float play window without extra
 * controls).
 */
public class PlayFloatLiteView<T extends PreviewPresenter> extends FloatPlayWindow<T> {

    public PlayFloatLiteView(Context context) {
        super(context);
    }

    public PlayFloatLiteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlayFloatLiteView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /** The window was attached to a page: it starts playing. */
    static void attachBody(PlayFloatLiteView view, Context context, org.aspectj.lang.JoinPoint joinPoint) {
        view.onPageStart();
    }
}
