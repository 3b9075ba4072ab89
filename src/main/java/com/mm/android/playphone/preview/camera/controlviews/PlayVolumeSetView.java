/*
 * Shows a volume level as a progress bar inside an inflated layout; callers set the bar's maximum
 * and then its current value, and the view itself handles no input.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.playmodule.base.BaseView;
import diagnostics.MethodTrace;

/**
 * 播放页音量调节
 */

public class PlayVolumeSetView extends BaseView {

    private ProgressBar soundProgressBar;

    public PlayVolumeSetView(@NonNull Context context) {
        super(context);
        MethodTrace.B(4965);
        initView(context);
        MethodTrace.F(4965);
    }

    public PlayVolumeSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(4966);
        initView(context);
        MethodTrace.F(4966);
    }

    public PlayVolumeSetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(4967);
        initView(context);
        MethodTrace.F(4967);
    }

    /**
     * All three constructors funnel here, so the layout is inflated and its children are looked up
     * before any setter can run.
     */
    private void initView(Context context) {
        MethodTrace.B(4968);
        LayoutInflater.from(context).inflate(LayoutIds.play_volume_set_view, this);
        findViews();
        MethodTrace.F(4968);
    }

    private void findViews() {
        MethodTrace.B(4969);
        ImageView soundIV = findViewById(ViewIds.sound_iv);
        this.soundProgressBar = findViewById(ViewIds.sound_progress);
        MethodTrace.F(4969);
    }

    /**
     * The null check keeps both setters harmless when the inflated layout has no progress bar with
     * this id.
     */
    public void setSoundProgressMax(int max) {
        MethodTrace.B(4970);
        if (soundProgressBar != null) {
            soundProgressBar.setMax(max);
        }
        MethodTrace.F(4970);
    }

    /**
     * ProgressBar clamps progress to its range, so with max 100 a call with 150 shows a full bar,
     * and lowering max below the current value pulls progress down as well.
     */
    public void setCurrentProgress(int p) {
        MethodTrace.B(4971);
        if (soundProgressBar != null) {
            soundProgressBar.setProgress(p);
        }
        MethodTrace.F(4971);
    }

}
