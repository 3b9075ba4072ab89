/*
 * Shows a file's playback position on a DVRSeekBar with start and end time labels, and forwards
 * button clicks and seeks to a FilePlaybackPresenter2. setPresenter must run before
 * setFileTimeRange, updateCurrentTime, resetProgressView, initPopWindow or a click, because each
 * of them reads the presenter. setFileTimeRange records baseTime and lays out the bar, as a plain
 * duration for mp4 or as an absolute time range otherwise. updateCurrentTime then moves the
 * progress on the main thread as an offset from baseTime, and it is skipped while isDragging is
 * set. A drag sets that flag, and its release becomes a presenter seek.
 */
package com.mm.android.playphone.message.controlviews;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.FilePlaybackPresenter2;
import com.mm.android.playmodule.views.DVRSeekBar;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playmodule.views.popwindow.SeekTimePopWindow;
import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;

public class MessageFileBottomControlView extends BaseView implements DVRSeekBar.SeekBarListener {

    /**
     * Zero means the slider drawables have not been measured yet; onStartTrackingTouch measures
     * them once, on the first drag.
     */
    private int sliderWidth = 0;
    private int timeBgHalfWidth = 40;
    private TextView startTimeText;
    private TextView endTimeText;
    private DVRSeekBar seekBar;
    /**
     * Start time passed to setFileTimeRange. Every bar progress value is an offset from it.
     */
    private long baseTime;

    /**
     * Screen position of the seek bar, filled on drag start and read in onProgressChanged.
     */
    private int[] location = new int[2];
    Activity activity;

    PopWindowFactory popWindowFactory;

    View anchorView;

    FilePlaybackPresenter2 presenter;
    /**
     * Set when a touch starts and cleared 100 ms after release. While it is set, playback reports
     * from updateCurrentTime leave the bar alone, so they do not move it under the finger.
     */
    boolean isDragging = false;

    public MessageFileBottomControlView(Context context) {
        super(context);
        MethodTrace.begin(7817);
        inflateLayout(context);
        MethodTrace.end(7817);
    }

    public MessageFileBottomControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(7818);
        inflateLayout(context);
        MethodTrace.end(7818);
    }

    public MessageFileBottomControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(7819);
        inflateLayout(context);
        MethodTrace.end(7819);
    }

    /**
     * Posts view updates onto the main thread, so setFileTimeRange and updateCurrentTime can be
     * called from any thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The bar's units are the time units themselves: start 1000 and end 61000 give a max of 60000,
     * with progress reset to 0.
     */
    private void showTimeRange(long start, long end) {
        MethodTrace.begin(7834);
        String startTime = new Time(start).toShortString();
        String endTime = new Time(end).toShortString();
        seekBar.setMax(end - start);
        seekBar.setDVR(false);
        seekBar.setStartTime(start);
        seekBar.setEndTime(end);
        seekBar.setProgress(0.0F);
        startTimeText.setText(startTime);
        endTimeText.setText(endTime);
        seekBar.invalidate();
        MethodTrace.end(7834);
    }

    private void inflateLayout(Context context) {
        MethodTrace.begin(7820);
        // The layout is inflated into this view first, because bindViews looks up its children.
        LayoutInflater.from(context).inflate(LayoutIds.play_message_file_bottom_control, this);
        bindViews();
        MethodTrace.end(7820);
    }

    private void bindViews() {
        MethodTrace.begin(7821);
        seekBar = (DVRSeekBar) findViewById(ViewIds.playback_cloud_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        startTimeText = (TextView) findViewById(ViewIds.start_time);
        endTimeText = (TextView) findViewById(ViewIds.end_time);
        MethodTrace.end(7821);
    }

    /**
     * Progress is the offset from baseTime: with baseTime 1000 and realTime 31000 it is 30000. The
     * single clip from 0 to that offset marks the played part, and the start label shows the
     * absolute time.
     */
    private void updateProgress(long realTime) {
        MethodTrace.begin(7832);
        int progress = (int) (realTime - baseTime);
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, progress));
        seekBar.setClipRects(clipRects);
        seekBar.setProgress(progress);
        startTimeText.setText(new Time(realTime).toShortString());
        MethodTrace.end(7832);
    }



    /**
     * The presenter must already be set, since the screen mode picks the portrait flag passed to
     * the factory.
     */
    public void initPopWindow(Activity activity, PopWindowFactory popWindowFactory, View anchorView) {
        MethodTrace.begin(7822);
        this.anchorView = anchorView;
        this.activity = activity;
        this.popWindowFactory = popWindowFactory;


        SeekTimePopWindow pluginPopWindow = (SeekTimePopWindow) popWindowFactory.createPopWindow(activity, PopWindowFactory.PopWindowType.playback_time, presenter.getScreenMode() == PlayHelper.ScreenMode.port, presenter);

        MethodTrace.end(7822);
    }

    /**
     * mp4 files count from zero. Other types show the file's start time, baseTime, as the current
     * time.
     */
    public void resetProgressView() {
        MethodTrace.begin(7835);
        seekBar.reset();
        if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
            startTimeText.setText("00:00:00");
        }
        else {
            String currentTime = new Time(baseTime).toShortString();
            startTimeText.setText(currentTime);
        }
        MethodTrace.end(7835);
    }

    /**
     * Moves the bar and the played clip like updateProgress, but leaves the start label unchanged.
     */
    public void setProgress(int progress) {
        MethodTrace.begin(7833);
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, progress));
        seekBar.setClipRects(clipRects);
        seekBar.setProgress(progress);
        MethodTrace.end(7833);
    }




    public void updateCurrentTime(long current, long end) {
        MethodTrace.begin(7823);
        // isDragging is checked when the posted task runs, not when this method is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(18603);
                // mp4 uses duration-style labels and skips moving the bar while it is pressed.
                // Other types use absolute-time labels.
                if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
                    if(!isDragging) {
                        syncSeekBar(current);
                    }
                } else {
                    if(!isDragging) {
                        updateProgress(current);
                    }
                }
                MethodTrace.end(18603);
            }
        });
        MethodTrace.end(7823);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(7825);
        MethodTrace.traceClick(v);
        // Each view id maps to one presenter call. Any other id does nothing beyond the click
        // trace.
        int id = v.getId();
        if (id == ViewIds.capture_btn) {
            presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);

        }else if(id == ViewIds.sound_btn||id == ViewIds.play_sound_btn) {
            presenter.selectWindow(PlayConstants.CURRENT_WINDOW);
            // After the window is selected, the sound icon is refreshed from the presenter's
            // selection state.
            updateSoundIcon(presenter.isCurrentWindowSelected());
        }else if(id == ViewIds.fisheye_btn) {
            presenter.toggleFishEye(PlayConstants.CURRENT_WINDOW, presenter.getWindowMode() != PlayHelper.WindowMode.fisheye);
        }else if(id == ViewIds.play_btn) {
            presenter.togglePlayPause();
        }else if(id == ViewIds.play_slow_btn) {
            presenter.changeSpeed(false);
        }else if(id == ViewIds.play_fast_btn) {
            presenter.changeSpeed(true);
        }else if(id == ViewIds.play_frame_btn) {
            presenter.stepFrame();
        }else if(id == ViewIds.playBackspeed) {
            presenter.pausePlayback2();
        }else if(id == ViewIds.window_fullscreen) {
            presenter.refreshSubView();
        }else if(id == ViewIds.menurecord_btn) {
            recordAction(presenter.isCurrentWindowStreamed());
        }
        MethodTrace.end(7825);
    }

    private void recordAction(boolean isStream) {
        MethodTrace.begin(7826);
        // Sets the presenter's split mode for the current window.
        presenter.setSplitMode(PlayConstants.CURRENT_WINDOW);
        MethodTrace.end(7826);
    }

    private void syncSeekBar(long realTime) {
        MethodTrace.begin(7830);
        // Same offset rule as updateProgress, but the label shows realTime as a total-time string
        // instead of a clock time.
        int progress = (int) (realTime - baseTime);
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, progress));
        //if the user is not touch,change the value
        if (!seekBar.isPressed()) {
            seekBar.setClipRects(clipRects);
            seekBar.setProgress(progress);
        }

        // The tag keeps the current offset next to the label.
        startTimeText.setTag(progress);
        startTimeText.setText(TimeUtils.change2TotalTime(realTime));
        MethodTrace.end(7830);
    }

    /**
     * Used for mp4: the max is the file length, the label restarts at 00:00:00 and the tag is
     * reset to 0.
     */
    private void setDuration(long totalLength) {
        MethodTrace.begin(7831);
        seekBar.setMax(totalLength);
        String endTime = TimeUtils.change2TotalTime(totalLength);
        seekBar.setDVR(false);
        seekBar.setProgress(0.0F);
        startTimeText.setText("00:00:00");
        endTimeText.setText(endTime);
        startTimeText.setTag(0);
        seekBar.invalidate();
        MethodTrace.end(7831);
    }

    @Override
    public void onStopTrackingTouch(DVRSeekBar seekBar) {
        MethodTrace.begin(7829);
        int progress = (int) seekBar.getProgress();
        // A release at the very end seeks one unit short: with max 60000 it seeks 59999, which
        // keeps the target inside the file.
        if (progress == seekBar.getMax()) {
            progress--;
        }

        // The presenter is told a seek is starting before the seek is requested.
        presenter.notifySeek(true);

        // online_dav seeks by absolute time, start plus offset: start 1000 and progress 30000 give
        // 31000. Other types seek by the offset itself.
        if (presenter.getVideoType() == PlayHelper.VideoType.online_dav.ordinal()) {
            long seekPosTime = seekBar.getStartTime() + progress;
            presenter.seekPlayback(seekPosTime);

        } else {
            presenter.seekPlayback(progress);
        }

        // clear the drag flag shortly after the seek was requested
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Because of the delay, updateCurrentTime tasks that run within 100 ms of release
                // are still skipped.
                isDragging = false;
            }
        }, 100);
        MethodTrace.end(7829);
    }

    @Override
    public void onProgressChanged(DVRSeekBar seekBar, float progress, float secondaryProgress) {
        MethodTrace.begin(7827);
        int progressX = location[0];
        long realTime = (long) (seekBar.getProgress());

        String time = null;
        if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
            time = TimeUtils.change2TotalTime(realTime + baseTime);
        } else {
            time = new Time(realTime + baseTime).toShortString();
        }
        int seekBarProgress = (int) seekBar.getProgress();
        // The played clip follows the finger, capped one below max in the same way as the seek on
        // release.
        if (seekBarProgress == seekBar.getMax()) {
            seekBarProgress--;
        }
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, seekBarProgress));
        this.seekBar.setClipRects(clipRects);
        MethodTrace.end(7827);
    }

    @Override
    public void onStartTrackingTouch(DVRSeekBar seekBar, float progress, float secondaryProgress) {
        MethodTrace.begin(7828);
        isDragging = true;
        if (sliderWidth == 0) {
            // Measured only while sliderWidth is still zero, so the drawables are loaded once per
            // view.
            timeBgHalfWidth = getResources().getDrawable(DrawableIds.playback_body_timebg_n).getIntrinsicWidth() / 2;
            sliderWidth = getResources().getDrawable(DrawableIds.playback_body_slider_n).getIntrinsicWidth();
        }

        // Saves the bar's screen position into the shared location field.
        seekBar.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        MethodTrace.end(7828);
    }

    public void setFileTimeRange(long startTime, long endTime) {
        MethodTrace.begin(7824);
        // baseTime is set at once on the caller's thread, while the view layout is posted. mp4
        // gets a duration, so 5000 to 65000 gives 60000.
        baseTime = startTime;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(23043);
                if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
                    setDuration(endTime - startTime);
                } else {
                    showTimeRange(startTime, endTime);

                }
                MethodTrace.end(23043);
            }
        });
        MethodTrace.end(7824);
    }

    public void setPresenter(FilePlaybackPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * This and the hooks below have empty bodies, so these presenter notifications leave the bar's
     * views unchanged.
     */
    public void updateSoundIcon(boolean sound) {

    }

    public void onSnapshotDone() {

    }

    public void onFisheyeChanged(boolean isFishEye) {

    }

    public void onPlayStateChanged(boolean isPlay) {

    }

    public void onPauseStateChanged(boolean isPause) {

    }

    public void onStop() {

    }

    public void onRecordStateChanged(boolean isRecord) {

    }

    public void onSpeedChanged(int speed) {

    }

    public void onFullScreenChanged(boolean isFullScreen) {


    }
}
