/*
 * Combines a BubbleProgressView with success and failure icons taken from an inflated layout.
 * Progress calls pass straight through to the bubble view. Its callbacks become icon visibility
 * and a ResultListener call: onComplete shows the success icon and calls onSuccess, and
 * onIncomplete shows the failure icon and calls onFail.
 */
package com.talberel.huadesign.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.design.res.IdRes2;
import app.design.res.LayoutRes;
import diagnostics.MethodTrace;

public class LevelProgressBae extends LinearLayout{

    private ImageView successIcon;
    private ImageView failIcon;
    private BubbleProgressView bubbleView;
    private ResultListener listener;

    public LevelProgressBae(Context context) {
        this(context, null);
    }

    public LevelProgressBae(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(14265);
        // With attachToRoot true, the layout's views become children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutRes.layout_level_progress, this, true);
        bubbleView = (BubbleProgressView) findViewById(IdRes2.bp_view);
        successIcon = (ImageView) findViewById(IdRes2.iv_success);
        failIcon = (ImageView) findViewById(IdRes2.iv_fail);

        // Both icons start hidden; only the bubble view's callbacks show one.
        failIcon.setVisibility(GONE);
        successIcon.setVisibility(GONE);

        // Results come only from the bubble view: success when its text reaches 100%, failure when
        // an animated run ends short of it.
        bubbleView.setOnProgressListener(new BubbleProgressView.ProgressListener2() {
            @Override
            public void onComplete() {
                MethodTrace.B(13815);
                successIcon.setVisibility(VISIBLE);
                failIcon.setVisibility(GONE);

                // listener is called without a null check, so setOnProgressListener must be called
                // before progress can reach 100%.
                listener.onSuccess();
                MethodTrace.F(13815);
            }

            @Override
            public void onIncomplete() {
                MethodTrace.B(13816);
                failIcon.setVisibility(VISIBLE);
                successIcon.setVisibility(GONE);

                // Same precondition as onSuccess: a ResultListener must be set before an animated
                // run can end below 100%.
                listener.onFail();
                MethodTrace.F(13816);
            }
        });


        MethodTrace.F(14265);
    }

    public void setOnProgressListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * percent is a fraction, so 0.75 shows "75%" and 1 triggers onSuccess on the next draw.
     */
    public void setProgress(float percent) {
        MethodTrace.B(14266);
        bubbleView.setProgress(percent);
        MethodTrace.F(14266);
    }

    /**
     * Always animates from 0 up to percent over two seconds; the result callback arrives when the
     * animation ends or the text reaches 100%.
     */
    public void setProgressWithAnim(float percent) {
        MethodTrace.B(14267);
        bubbleView.setProgressWithAnim(percent);
        MethodTrace.F(14267);
    }

    public interface ResultListener {
        void onSuccess();
        void onFail();
    }
}
