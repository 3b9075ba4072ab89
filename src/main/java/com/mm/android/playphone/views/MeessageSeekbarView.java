/*
 * Shows a seek bar for a message recording, with start and end time labels, and reports user drags
 * to an OnMessageSeekBarListener. The bar stays disabled until updatePlayback receives a progress
 * with a positive end. That call stores start and end, sets the label texts, and sets the bar's
 * maximum to the span divided by 1000. Every listener callback reports the bar position plus
 * startTime / 1000, so callers get a position on the recording's own time scale rather than an
 * offset from zero. The listener is optional; when none is set, bar events are dropped.
 */
package com.mm.android.playphone.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import diagnostics.MethodTrace;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.entity.MessagePlaybackProgress;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.playmodule.base.BaseView;

public class MeessageSeekbarView extends BaseView {
    /**
     * Null until setOnMessageSeekBarListener is called, so each callback checks it first.
     */
    private OnMessageSeekBarListener messageListener;
    SeekBar seekBar;
    TextView progressTxt;
    TextView progressEndTxt;

    /**
     * Set only by updatePlayback, and used to shift bar positions into absolute values in the
     * callbacks.
     */
    private long startTime;
    private long endTime;


    /**
     * Shown on both labels by resetProgress.
     */
    private String defaultTime = "00:00:00";

    public MeessageSeekbarView(Context context) {
        super(context);
        MethodTrace.enter(15977);
        initView(context);
        MethodTrace.exit(15977);
    }

    public MeessageSeekbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(15978);
        initView(context);
        MethodTrace.exit(15978);
    }

    public MeessageSeekbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(15979);
        initView(context);
        MethodTrace.exit(15979);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initView(Context context) {
        MethodTrace.enter(15980);
        // Inflates into this view itself, so bindViews can find the bar and labels with
        // findViewById right after.
        LayoutInflater.from(context).inflate(LayoutIds.message_seekbar, this);
        bindViews(context);
        MethodTrace.exit(15980);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void bindViews(Context context) {
        MethodTrace.enter(15981);
        progressTxt = (TextView) findViewById(ViewIds.progress_txt);
        progressEndTxt = (TextView) findViewById(ViewIds.progress_end_txt);
        seekBar = (SeekBar) findViewById(ViewIds.message_seek_bar);
        // The bar stays disabled until updatePlayback has a valid range, so the user cannot drag
        // it before its maximum is known.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MethodTrace.enter(12184);
                if (messageListener != null) {
                    // Example: after updatePlayback with start 5000 and end 65000, the maximum is
                    // 60, and a position of 12 reports 12 + 5000 / 1000 = 17. Integer division
                    // drops any part of startTime below 1000.
                    messageListener.onProgressChanged2(seekBar, progress, fromUser, seekBar.getProgress() + startTime / 1000);
                }
                MethodTrace.exit(12184);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MethodTrace.enter(12185);
                if (messageListener != null) {
                    messageListener.onSeekStart(seekBar, seekBar.getProgress() + startTime / 1000);
                }
                MethodTrace.exit(12185);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MethodTrace.enter(12186);
                if (messageListener != null) {
                    // The seek type argument is always 0 from this view.
                    messageListener.onSeekStop(seekBar, seekBar.getProgress() + startTime / 1000, 0);
                }
                MethodTrace.exit(12186);
            }
        });
        MethodTrace.exit(15981);
    }

    /**
     * Clears the labels and the position only; startTime, endTime, the maximum and the enabled
     * state keep their last values.
     */
    public void resetProgress() {
        MethodTrace.enter(15985);
        progressTxt.setText(defaultTime);
        progressEndTxt.setText(defaultTime);
        seekBar.setProgress(0);
        MethodTrace.exit(15985);
    }

    public void seekToEnd() {
        MethodTrace.enter(15984);
        // Uses the maximum from the last updatePlayback, or the bar's default maximum if none has
        // arrived.
        seekBar.setProgress(seekBar.getMax());
        MethodTrace.exit(15984);
    }

    public void updatePlayback(MessagePlaybackProgress playProgress) {
        MethodTrace.enter(15982);
        // A null progress, or an end of zero or less, leaves every field and widget unchanged,
        // including a bar that is still disabled.
        if (null != playProgress && playProgress.getEnd() > 0) {
            this.startTime = playProgress.getStart();
            this.endTime = playProgress.getEnd();
            LogUtil.d("MeessageSeekbarView", "mStartTime:" + startTime + "--mEndTime:" + endTime);
            progressTxt.setText(playProgress.getStartTime());
            progressEndTxt.setText(playProgress.getEndTime());
            // The cast truncates, so a span of 60999 gives a maximum of 60.
            seekBar.setMax((int) ((playProgress.getEnd() - playProgress.getStart()) / 1000));
            seekBar.setEnabled(true);

        }
        MethodTrace.exit(15982);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(15987);
        MethodTrace.trackClick(v);
        super.onClick(v);
        switch (v.getId()) {

            default:
                break;
        }
        MethodTrace.exit(15987);
    }

    public void setOnMessageSeekBarListener(OnMessageSeekBarListener listener) {
        this.messageListener = listener;
    }

    public void setProgress(float progress) {
        MethodTrace.enter(15983);
        // The float is truncated toward zero, so 12.9 moves the bar to 12.
        seekBar.setProgress((int) progress);
        MethodTrace.exit(15983);
    }

    public void setProgressEnable(boolean enabled) {
        MethodTrace.enter(15986);
        seekBar.setEnabled(enabled);
        MethodTrace.exit(15986);
    }

    /**
     * Receives bar events already shifted by startTime / 1000, as done in bindViews.
     */
    public interface OnMessageSeekBarListener {
        void onProgressChanged2(SeekBar seekBar, int progress, boolean fromUser, long progressTime);

        void onSeekStart(SeekBar seekBar, long startTime);

        void onSeekStop(SeekBar seekBar, long endTime, int seekType);
    }
}
