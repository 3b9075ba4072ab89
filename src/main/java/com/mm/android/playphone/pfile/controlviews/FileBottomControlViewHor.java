/*
 * Drives the landscape bottom control bar of file playback: it inflates its layout, wires its
 * buttons and seek bar back to itself, and turns taps into calls on the FilePlaybackPresenter2
 * given through setPresenter. The presenter's video type picks between two displays: for mp4 the
 * bar shows elapsed time from 00:00:00, otherwise clock times from a start to an end. Seek bar
 * progress is kept as an offset from baseTime, which setPlaybackRange stores. Position updates
 * arrive through updatePlayTime and are posted to a Handler, and the dragging flag set by the
 * seek-bar touch callbacks makes them skip while the user drags. setPresenter must come before
 * initPopWindow and before any posted update runs, and initPopWindow must come before the first
 * drag.
 */
package com.mm.android.playphone.pfile.controlviews;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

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

/**
 * @function:回放下方控制栏横屏
 */
public class FileBottomControlViewHor extends BaseView implements DVRSeekBar.SeekBarListener{
    private DVRSeekBar seekBar;
    private TextView startTimeText,endTimeText;
    private ImageView titleLeftImage, playBtn,playPauseBtn, playSlowBtn, playFastBtn, playFrameBtn,captureBtn,soundBtn,fisheyeBtn,menuRecordBtn, playbackSpeedBtn;
    private View playCenterContainer;
    private ImageView playLastBtn, playNextBtn;

    /**
     * Nearly every method reads the presenter, so it must be set through setPresenter before
     * initPopWindow, before any click and before any posted runnable runs.
     */
    FilePlaybackPresenter2 presenter;
    Activity activity;
    PopWindowFactory popWindowFactory;
    /**
     * Built in initPopWindow and shown, moved and dismissed by the seek-bar callbacks, so a drag
     * before initPopWindow would find it still null.
     */
    SeekTimePopWindow playbackTimePopWindow;
    View anchorView;
    /**
     * Computed in onStartTrackingTouch and reused by onProgressChanged, so the popup keeps one
     * height while its x follows the finger.
     */
    private int popWindowY = 0;//popupwindow显示位置

    /**
     * Seek bar progress is an offset from this value, so baseTime + progress gives the time shown
     * in the labels and the popup.
     */
    private long baseTime;//startTime
    /**
     * Stays 0 until the first drag loads the slider drawable's width; the 0 doubles as the
     * not-yet-loaded marker.
     */
    private int thumbWidth = 0;
    /**
     * Used only until the first drag replaces it with half the width of the time background
     * drawable.
     */
    private int thumbOffset = 40;
    /**
     * Screen x and y of the seek bar, filled by getLocationOnScreen at drag start and reused while
     * the drag lasts.
     */
    private int[] seekBarLocation = new int[2];
    /**
     * Set at drag start and cleared 100 ms after release, so posted position updates do not pull
     * the thumb away from the finger.
     */
    boolean dragging = false;
    /**
     * Bound to the looper of the thread that builds the view; posted UI updates and the dragging
     * reset run there one after another.
     */
    Handler handler = new Handler();

    public FileBottomControlViewHor(Context context) {
        super(context);
        MethodTrace.enter(20151);
        initView(context);
        MethodTrace.exit(20151);
    }

    public FileBottomControlViewHor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(20152);
        initView(context);
        MethodTrace.exit(20152);
    }

    public FileBottomControlViewHor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(20153);
        initView(context);
        MethodTrace.exit(20153);
    }

    private void initView(Context context) {
        MethodTrace.enter(20154);
        // Inflating with this view as the root attaches the layout's children directly to it, so
        // bindViews can find them by id.
        LayoutInflater.from(context).inflate(LayoutIds.play_file_bottom_control_hor, this);
        bindViews();
        MethodTrace.exit(20154);
    }

    /**
     * Every tap lands in onClick, which tells the buttons apart by view id; the seek bar reports
     * drags to the three tracking callbacks further down.
     */
    private void bindViews() {
        MethodTrace.enter(20155);
        titleLeftImage = findViewById(ViewIds.title_left_image);
        titleLeftImage.setOnClickListener(this);
        seekBar = findViewById(ViewIds.playback_cloud_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        captureBtn = findViewById(ViewIds.capture_btn);
        captureBtn.setOnClickListener(this);
        menuRecordBtn = findViewById(ViewIds.menurecord_btn);
        menuRecordBtn.setOnClickListener(this);
        soundBtn = findViewById(ViewIds.sound_btn);
        soundBtn.setOnClickListener(this);
        fisheyeBtn = findViewById(ViewIds.fisheye_btn);
        fisheyeBtn.setOnClickListener(this);
        // The fisheye button is shown only when the provider's ability list holds the exact string
        // FishEye.
        if (ProviderFactory.getDmssMainProvider().getAbilities().contains("FishEye")) {
            fisheyeBtn.setVisibility(VISIBLE);
        } else {
            fisheyeBtn.setVisibility(GONE);
        }
        playBtn = findViewById(ViewIds.play_btn);
        playBtn.setOnClickListener(this);
        playSlowBtn = findViewById(ViewIds.play_slow_btn);
        playSlowBtn.setOnClickListener(this);
        playFastBtn = findViewById(ViewIds.play_fast_btn);
        playFastBtn.setOnClickListener(this);
        playFrameBtn = findViewById(ViewIds.play_frame_btn);
        playFrameBtn.setOnClickListener(this);
        startTimeText = findViewById(ViewIds.start_time);
        endTimeText = findViewById(ViewIds.end_time);
        playbackSpeedBtn =  findViewById(ViewIds.playBackspeed_hor);
        playbackSpeedBtn.setOnClickListener(this);

        // These center buttons are wired like the others, and setPlayCenterControlVisible shows or
        // hides their container as one group.
        playCenterContainer = findViewById(ViewIds.play_center_operation_container);
        playLastBtn = findViewById(ViewIds.play_last);
        playNextBtn = findViewById(ViewIds.play_next);
        playPauseBtn = findViewById(ViewIds.play_pause);

        playLastBtn.setOnClickListener(this);
        playNextBtn.setOnClickListener(this);
        playPauseBtn.setOnClickListener(this);

        if (ProviderFactory.getDmssLocalDataProvider().shouldHideBackButton()) {
            titleLeftImage.setVisibility(GONE);
        }
        MethodTrace.exit(20155);
    }

    public void setSoundSelected(boolean selected){
        MethodTrace.enter(20161);
        soundBtn.setSelected(selected);
        MethodTrace.exit(20161);
    }

    public void setFisheyeEnabled(boolean enabled) {
        MethodTrace.enter(20157);
        fisheyeBtn.setEnabled(!enabled);
        fisheyeBtn.setAlpha(enabled ? 0.5f : 1f);
        MethodTrace.exit(20157);
    }

    public void hideFisheye() {
        MethodTrace.enter(20165);
        fisheyeBtn.setVisibility(View.GONE);
        MethodTrace.exit(20165);
    }

    /**
     * baseTime is stored at once, but the labels and seek bar change only when the posted runnable
     * runs. mp4 gets the length end - start, other types get both end times.
     */
    public void setPlaybackRange(final long startTime, final long endTime) {
        MethodTrace.enter(20163);
        baseTime = startTime;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(24090);
                if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
                    showDuration(endTime-startTime);
                } else {
                    showTimeRange(startTime, endTime);
                }
                MethodTrace.exit(24090);
            }
        });
        MethodTrace.exit(20163);
    }

    private void showTimeRange(long startTime, long endTime) {
        MethodTrace.enter(20173);
        String startString = new Time(startTime).toShortString();
        String endString = new Time(endTime).toShortString();
        // Example: a start of 1000 and an end of 61000 give a max of 60000, and progress 0 puts
        // the thumb at the start.
        seekBar.setMax(endTime-startTime);
        seekBar.setDVR(false);
        seekBar.setStartTime(startTime);
        seekBar.setEndTime(endTime);
        seekBar.setProgress(0f);
        startTimeText.setText(startString);
        endTimeText.setText(endString);
        seekBar.invalidate();
        MethodTrace.exit(20173);
    }

    public void setPresenter(FilePlaybackPresenter2 presenter){
        this.presenter = presenter;
    }

    public void initPopWindow(Activity activity, PopWindowFactory popWindowFactory, View anchorView){
        MethodTrace.enter(20156);
        this.anchorView = anchorView;
        this.activity = activity;
        this.popWindowFactory = popWindowFactory;
        // Reads the presenter's screen mode, so setPresenter must run first; whether that mode is
        // port is passed on to the factory.
        playbackTimePopWindow = (SeekTimePopWindow) popWindowFactory.createPopWindow(activity, PopWindowFactory.PopWindowType.playback_time, presenter.getScreenMode() == PlayHelper.ScreenMode.port, presenter);
        MethodTrace.exit(20156);
    }

    public void resetTime() {
        MethodTrace.enter(20174);
        seekBar.reset();
        // After the seek bar reset, the start label goes back to what the range display first
        // showed: zero for mp4, otherwise baseTime as a clock time.
        if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
            startTimeText.setText("00:00:00");
        } else {
            String startString = new Time(baseTime).toShortString();
            startTimeText.setText(startString);
        }
        MethodTrace.exit(20174);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(20164);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.capture_btn) {
            presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);
        } else if (v.getId() == ViewIds.sound_btn) {
            // A sound tap first selects the current window, then the button mirrors whether the
            // presenter reports that window as selected.
            presenter.selectWindow(PlayConstants.CURRENT_WINDOW);
            setSoundSelected(presenter.isCurrentWindowSelected());
        } else if (v.getId() == ViewIds.fisheye_btn) {
            // Passes true when the window is not in fisheye mode and false when it is, so each tap
            // flips the mode.
            presenter.toggleFishEye(PlayConstants.CURRENT_WINDOW, !(presenter.getWindowMode() == PlayHelper.WindowMode.fisheye));
        } else if (v.getId() == ViewIds.play_btn){
            // play_btn and play_pause both toggle playback; they are the two controls whose icons
            // updatePlayState and setPlaying swap together.
            presenter.togglePlayPause();
        } else if (v.getId() == ViewIds.play_slow_btn){
            presenter.changeSpeed(false);
        } else if (v.getId() == ViewIds.play_fast_btn){
            presenter.changeSpeed(true);
        } else if (v.getId() == ViewIds.play_frame_btn){
            presenter.stepFrame();
        } else if (v.getId() == ViewIds.playBackspeed_hor){
            presenter.pausePlayback2();
        } else if (v.getId() == ViewIds.title_left_image){
            presenter.refreshMainView();
        } else if (v.getId() == ViewIds.play_last) {
            presenter.playPrevious();
        } else if (v.getId() == ViewIds.play_next) {
            presenter.playNext();
        } else if (v.getId() == ViewIds.play_pause) {
            presenter.togglePlayPause();
        } else if (v.getId() == ViewIds.menurecord_btn) {
            presenter.setSplitMode(PlayConstants.CURRENT_WINDOW);
        }
        MethodTrace.exit(20164);
    }

    public void setFisheyeSelected(boolean selected){
        MethodTrace.enter(20175);
        fisheyeBtn.setSelected(selected);
        MethodTrace.exit(20175);
    }

    public void setControlViewVisible(boolean visible) {
        MethodTrace.enter(20176);
        if (visible) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
        MethodTrace.exit(20176);
    }

    public void setPlayCenterControlVisible(boolean visible) {
        MethodTrace.enter(20180);
        playCenterContainer.setVisibility(visible ? VISIBLE : GONE);
        MethodTrace.exit(20180);
    }

    public void setProgress(int progress) {
        MethodTrace.enter(20171);
        ArrayList<ClipRect> list = new ArrayList<>();
        // A single clip from 0 to progress marks the played part; progress 300 gives one clip from
        // 0 to 300.
        list.add(new ClipRect(0L, progress));
        seekBar.setClipRects(list);
        seekBar.setProgress(progress);
        MethodTrace.exit(20171);
    }

    /**
     * The max is the length itself, so progress runs from 0 to the duration and the end label
     * shows the formatted length.
     */
    private void showDuration(long duration) {
        MethodTrace.enter(20170);
        seekBar.setMax( duration);
        String time = TimeUtils.change2TotalTime(duration);
        seekBar.setDVR(false);
        seekBar.setProgress(0f);
        startTimeText.setText("00:00:00");
        endTimeText.setText(time);
        // Tag 0 starts the same tag that updatePlaybackTime later fills with the current offset.
        startTimeText.setTag(0);
        seekBar.invalidate();
        MethodTrace.exit(20170);
    }

    /**
     * Only STATUS_PLAYING shows the stop and pause icons; any other state shows the play icons.
     */
    public void updatePlayState(int playState) {
        MethodTrace.enter(20158);
        if (playState == PlayHelper.PlayState.STATUS_PLAYING.ordinal()) {
            playBtn.setImageResource(DrawableIds.horizontal_livepreview_window_stop_n);
            playPauseBtn.setImageResource(DrawableIds.livepreview_body_pause);
        } else {
            playBtn.setImageResource(DrawableIds.horizontal_livepreview_window_play_n);
            playPauseBtn.setImageResource(DrawableIds.livepreview_body_play);
        }
        MethodTrace.exit(20158);
    }

    /**
     * Same icon swap as updatePlayState, chosen by a boolean instead of a state ordinal.
     */
    public void setPlaying(boolean playing) {
        MethodTrace.enter(20160);
        if (playing) {
            playBtn.setImageResource(DrawableIds.horizontal_livepreview_window_stop_n);
            playPauseBtn.setImageResource(DrawableIds.livepreview_body_pause);
        } else {
            playBtn.setImageResource(DrawableIds.horizontal_livepreview_window_play_n);
            playPauseBtn.setImageResource(DrawableIds.livepreview_body_play);
        }
        MethodTrace.exit(20160);
    }

    /**
     * A disabled button is also dimmed to half alpha, and an enabled one is restored to full.
     */
    public void setLastEnabled(boolean enabled) {
        MethodTrace.enter(20179);
        playLastBtn.setEnabled(enabled);
        playLastBtn.setAlpha(enabled ? 1f : 0.5f);
        MethodTrace.exit(20179);
    }

    public void setNextEnabled(boolean enabled) {
        MethodTrace.enter(20178);
        playNextBtn.setEnabled(enabled);
        playNextBtn.setAlpha(enabled ? 1f : 0.5f);
        MethodTrace.exit(20178);
    }

    public void updateSpeedState() {
        MethodTrace.enter(20177);
        // Any speed other than exactly 1, such as 1.5 or 0.5, selects the button.
        boolean selected = presenter.getSpeed() != 1;
        playbackSpeedBtn.setSelected(selected);
        MethodTrace.exit(20177);
    }

    public void updatePlayTime(final long startTime,  final long endTime) {
            MethodTrace.enter(20162);
            // Posting moves the work to the handler's thread. While dragging, the update is
            // dropped rather than deferred, so the first update after the drag sets the position.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(9382);
                    if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
                        if (!dragging) updatePlaybackTime(startTime);
                    } else if (!dragging) {
                        updateClipProgress(startTime);
                    }
                    MethodTrace.exit(9382);
                }
            });
            MethodTrace.exit(20162);
    }

    private void updateClipProgress(long startTime) {
        MethodTrace.enter(20172);
        // Example: baseTime 10000 and startTime 15000 give progress 5000; the int cast keeps only
        // the low 32 bits of larger offsets.
        int progress = (int) (startTime - baseTime);
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, progress));
        seekBar.setClipRects(clipRects);
        seekBar.setProgress(progress);
        // The label shows the absolute clock time, not the offset.
        String time = new Time(startTime).toShortString();
        startTimeText.setText(time);
        MethodTrace.exit(20172);
    }

    private void updatePlaybackTime(long time) {
        MethodTrace.enter(20169);
        int progress = (int) (time - baseTime);
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, progress));
        // While the finger is on the bar, the thumb and clip stay put, but the tag and label below
        // still update.
        if (!seekBar.isPressed()) {
            seekBar.setClipRects(clipRects);
            seekBar.setProgress(progress);
        }
        startTimeText.setTag(progress);
        // The label is formatted from the raw time passed in, not from the offset from baseTime.
        String labelString = TimeUtils.change2TotalTime(time);
        startTimeText.setText(labelString);
        MethodTrace.exit(20169);
    }

    public void setMenuRecordSelected(boolean selected) {
        MethodTrace.enter(20159);
        menuRecordBtn.setSelected(selected);
        MethodTrace.exit(20159);
    }

    @Override
    public void onStopTrackingTouch(DVRSeekBar seekBar) {
        MethodTrace.enter(20168);
        playbackTimePopWindow.dismiss();

        int seekTo = (int) seekBar.getProgress();
        // Progress at the max is pulled back one step, so with a max of 60000 the seek goes to
        // 59999 and never lands exactly on the end.
        if (seekTo == seekBar.getMax()) seekTo --;

        presenter.notifySeek(true);
        // online_dav seeks take an absolute time, the seek bar's start plus the offset, so a start
        // of 1000 and seekTo 59999 give 60999. Every other type seeks by the offset alone.
        if (presenter.getVideoType() == PlayHelper.VideoType.online_dav.ordinal()) {
            long seekToTime = seekTo + seekBar.getStartTime();
            presenter.seekPlayback(seekToTime);
        } else {
            presenter.seekPlayback(seekTo);
        }

        // Clearing the flag late means position updates posted within 100 ms of release are still
        // dropped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dragging = false;
            }
        }, 100);
        MethodTrace.exit(20168);
    }

    @Override
    public void onProgressChanged(DVRSeekBar seekBar, float x, float y) {
        MethodTrace.enter(20166);
        // Same x formula as onStartTrackingTouch, relying on the seekBarLocation, thumbOffset and
        // thumbWidth it set.
        int pointX = (int)x + seekBarLocation[0] - thumbOffset;
        long progress = (long)seekBar.getProgress();
        String timeString;
        // For mp4, baseTime + progress is formatted as a duration; other types show it as a clock
        // time.
        if (presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
            timeString = TimeUtils.change2TotalTime(baseTime + progress);
        } else {
            Time time = new Time(baseTime + progress);
            timeString = time.toShortString();
        }
        playbackTimePopWindow.showTime(timeString, pointX + thumbWidth/2, popWindowY);

        int seekTo = (int) seekBar.getProgress();
        // The clip is clamped to max - 1 like the final seek, so the marked part matches where
        // release will seek.
        if (seekTo == seekBar.getMax()) seekTo --;
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, seekTo));
        this.seekBar.setClipRects(clipRects);
        MethodTrace.exit(20166);
    }

    @Override
    public void onStartTrackingTouch(DVRSeekBar seekBar, float x, float y) {
        MethodTrace.enter(20167);
        dragging = true;
        // The drawable sizes are read once; after that thumbWidth is nonzero and the lookup is
        // skipped.
        if (thumbWidth == 0) {
            thumbOffset = getResources().getDrawable(DrawableIds.playback_body_timebg_n).getIntrinsicWidth()/2;
            thumbWidth = getResources().getDrawable(DrawableIds.playback_body_slider_n).getIntrinsicWidth();
        }
         seekBar.getLocationOnScreen(seekBarLocation);

         // Example: touch x 100, bar at screen x 50 and thumbOffset 20 give pointX 130, and the
         // popup's left edge goes to 130 + thumbWidth/2.
         int pointX = (int)x + seekBarLocation[0] - thumbOffset;
         // The popup sits above the bar: with the bar at screen y 900 and thumbWidth 30,
         // popWindowY is 900 - 26 - 30 = 844.
         int pointY = seekBarLocation[1] - 26;
         popWindowY = pointY - thumbWidth;
         playbackTimePopWindow.showAtLocation(anchorView, Gravity.LEFT|Gravity.TOP, pointX+thumbWidth/2, popWindowY);
         playbackTimePopWindow.setup(null);

        int seekTo = (int) seekBar.getProgress();
        if (seekTo == seekBar.getMax()) seekTo --;
        ArrayList<ClipRect> clipRects = new ArrayList<>();
        clipRects.add(new ClipRect(0L, seekTo));
        this.seekBar.setClipRects(clipRects);
        MethodTrace.exit(20167);
    }

    /** The window's play state (PlayHelper.PlayState ordinal) as the page reports it. */
    public void setSpeed(int playState) {
        // Only forwards the value to updatePlayState, so it swaps the play icons and does not
        // touch the playback speed.
        updatePlayState(playState);
    }
}
