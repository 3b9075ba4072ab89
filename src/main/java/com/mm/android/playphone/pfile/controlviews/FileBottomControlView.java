/*
 * A bottom control bar for recorded-file playback: it inflates its layout, binds the buttons and a
 * DVRSeekBar, and forwards taps and seeks to a FilePlaybackPresenter2. setPresenter must run
 * before initPopWindow, any click or drag, or any progress update, because each of those reads the
 * presenter. Progress and range updates are posted to a Handler, so they run on the thread that
 * built the view. Seek bar positions are offsets from baseTime. For mp4, labels show elapsed-style
 * times; other types show absolute times through Time. The dragging flag keeps playback progress
 * from moving the bar while the user drags it.
 */
package com.mm.android.playphone.pfile.controlviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import app.provider2.ProviderFactory;

import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.FilePlaybackPresenter2;
import com.mm.android.playmodule.views.DVRSeekBar;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playmodule.views.popwindow.SeekTimePopWindow;
import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;

/**
 * The view registers itself as the seek bar listener and passes itself as the click listener for
 * every button it binds.
 */
public class FileBottomControlView extends BaseView implements DVRSeekBar.SeekBarListener{

    Activity activity;
    View anchorView;
    PopWindowFactory popWindowFactory;
    SeekTimePopWindow playbackTimePopWindow;
    FilePlaybackPresenter2 presenter;

    private ImageView captureButton;
    private ImageView fullscreenButton;
    private ImageView soundButton;
    private ImageView menuRecordButton;
    private ImageView playSoundButton;
    private ImageView fisheyeButton;
    private ImageView playButton;
    private ImageView slowButton;
    private ImageView fastButton;
    private ImageView frameButton;
    private ImageView speedButton;
    private TextView startTimeText;
    private TextView endTimeText;
    private DVRSeekBar seekBar;

    /**
     * Start of the range given to setPlaybackTimeRange. A playback value minus baseTime gives the
     * seek bar position; for example, start 1000 and current 1500 place the slider at 500.
     */
    private long baseTime;
    /**
     * Set when a drag starts and reused by each later onProgressChanged, so the time popup keeps
     * the same height for the whole drag.
     */
    private int popupY = 0;
    /**
     * Zero means the slider drawable has not been measured yet; onStartTrackingTouch measures it
     * on the first drag.
     */
    private int sliderWidth = 0;
    /**
     * Default half-width of the time popup background, replaced by the drawable's real half-width
     * on the first drag.
     */
    private int timeBgHalfWidth = 40;
    /**
     * Screen x and y of the seek bar, filled at drag start and used to turn thumb coordinates into
     * popup coordinates.
     */
    private int[] seekBarLocation = new int[2];
    /**
     * True from drag start until 100 ms after release; posted progress updates skip the seek bar
     * while it is set.
     */
    boolean dragging = false;
    /**
     * Built during construction, so it is bound to the looper of the constructing thread, normally
     * the UI thread.
     */
    Handler handler = new Handler();

    public FileBottomControlView(Context context) {
        super(context);
        MethodTrace.B(11303);
        initView(context);
        MethodTrace.F(11303);
    }

    public FileBottomControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(11304);
        initView(context);
        MethodTrace.F(11304);
    }

    public FileBottomControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(11305);
        initView(context);
        MethodTrace.F(11305);
    }

    /**
     * Inflating with this view as the root attaches the layout's children here, which bindViews
     * needs before its findViewById lookups can succeed.
     */
    private void initView(Context context){
        MethodTrace.B(11306);
        LayoutInflater.from(context).inflate(LayoutIds.play_file_bottom_control ,this) ;
        bindViews();
        MethodTrace.F(11306);
    }

    private void bindViews() {
        MethodTrace.B(11307);
        fullscreenButton = (ImageView) findViewById(ViewIds.window_fullscreen);
        fullscreenButton.setOnClickListener(this);

        seekBar = (DVRSeekBar) findViewById(ViewIds.playback_cloud_seekbar);
        seekBar.setOnSeekBarChangeListener(this);

        captureButton = (ImageView) findViewById(ViewIds.capture_btn);
        captureButton.setOnClickListener(this);
        soundButton = (ImageView) findViewById(ViewIds.sound_btn);
        soundButton.setOnClickListener(this);
        menuRecordButton = (ImageView) findViewById(ViewIds.menurecord_btn);
        menuRecordButton.setOnClickListener(this);
        playSoundButton = (ImageView) findViewById(ViewIds.play_sound_btn);
        playSoundButton.setOnClickListener(this);
        fisheyeButton = (ImageView) findViewById(ViewIds.fisheye_btn);
        fisheyeButton.setOnClickListener(this);
        // The fisheye button starts visible only when the main provider's abilities include
        // "FishEye"; hideFisheyeButton can still hide it later.
        if (ProviderFactory.getMainProvider().getAbilities().contains("FishEye")){
            fisheyeButton.setVisibility(VISIBLE);
        }else {
            fisheyeButton.setVisibility(GONE);
        }

        playButton = (ImageView) findViewById(ViewIds.play_btn);
        playButton.setOnClickListener(this);
        slowButton = (ImageView) findViewById(ViewIds.play_slow_btn);
        slowButton.setOnClickListener(this);
        fastButton = (ImageView) findViewById(ViewIds.play_fast_btn);
        fastButton.setOnClickListener(this);
        frameButton = (ImageView) findViewById(ViewIds.play_frame_btn);
        frameButton.setOnClickListener(this);

        startTimeText = (TextView)findViewById(ViewIds.start_time);
        endTimeText = (TextView)findViewById(ViewIds.end_time);

        speedButton = (ImageView) findViewById(ViewIds.playBackspeed);
        speedButton.setOnClickListener(this);
        MethodTrace.F(11307);
    }

    /**
     * Reads presenter.getScreenMode(), so the presenter must already be set. The portrait flag is
     * taken once, when the popup is created here.
     */
    public void initPopWindow(Activity activity, PopWindowFactory factory, View anchorView){
        MethodTrace.B(11308);
        this.anchorView = anchorView;
        this.activity = activity;
        this.popWindowFactory = factory;
        playbackTimePopWindow = (SeekTimePopWindow) factory.createPopWindow(activity, PopWindowFactory.PopWindowType.playback_time, presenter.getScreenMode() == PlayHelper.ScreenMode.port, presenter);
        MethodTrace.F(11308);
    }

    /**
     * Compares against the STATUS_PLAYING ordinal: the stop icon shows while playing, and any
     * other state shows the play icon.
     */
    public void updatePlayState(int state) {
        MethodTrace.B(11309);
        if(state == PlayHelper.PlayState.STATUS_PLAYING.ordinal()) {
            playButton.setImageResource(DrawableIds.livepreview_window_stop_n);
        } else {
            playButton.setImageResource(DrawableIds.livepreview_window_play_n);
        }
        MethodTrace.F(11309);
    }

    public void setPlayIcon(boolean play){
        MethodTrace.B(11310);
        if(play){
            playButton.setImageResource(DrawableIds.livepreview_window_stop_n);
        }else{
            playButton.setImageResource(DrawableIds.livepreview_window_play_n);
        }
        MethodTrace.F(11310);
    }

    public void setRecordSelected(boolean selected){
        MethodTrace.B(11311);
        menuRecordButton.setSelected(selected);
        MethodTrace.F(11311);
    }

    public void hideFisheyeButton() {
        MethodTrace.B(11312);
        fisheyeButton.setVisibility(GONE);
        MethodTrace.F(11312);
    }

    /**
     * Keeps the two sound buttons in the same selected state.
     */
    public void setSoundSelected(boolean selected) {
        MethodTrace.B(11313);
        soundButton.setSelected(selected);
        playSoundButton.setSelected(selected);
        MethodTrace.F(11313);
    }

    public void setFisheyeEnabled(boolean enable) {
        MethodTrace.B(11314);
        fisheyeButton.setEnabled(!enable);
        fisheyeButton.setAlpha(!enable ? 1f : 0.5f);
        MethodTrace.F(11314);
    }

    /**
     * The dragging check runs when the posted task executes, not when it is posted. An update
     * queued before a drag starts is still dropped if the drag has begun by then.
     */
    public void updateProgress(final long current, final long breakingPoint){
        MethodTrace.B(11315);
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.B(10490);
                if(presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
                    if(!dragging) {
                        updateSeekTime(current);
                    }
                } else {
                    if(!dragging) {
                        updateClipProgress(current);
                    }
                }
                MethodTrace.F(10490);
            }
        });
        MethodTrace.F(11315);
    }

    public void setPlaybackTimeRange(final long start, final long end) {
        MethodTrace.B(11316);
        // baseTime is assigned right away, before the posted range update. Seek callbacks that run
        // in between already use the new base.
        this.baseTime = start;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.B(10594);
                if(presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
                    // mp4 gets a duration-only bar starting at zero; other types get the absolute
                    // start and end times.
                    setTotalDuration(end - start);
                } else {
                    setTimeRange(start, end);
                }
                MethodTrace.F(10594);
            }
        });
        MethodTrace.F(11316);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(11317);
        MethodTrace.J(v);
        // Dispatches on the tapped view's id. Only one branch runs, and ids not listed here do
        // nothing.
        int i = v.getId();
        if(i == ViewIds.capture_btn) {// capture
            presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);

        } else if(i == ViewIds.sound_btn || i == ViewIds.play_sound_btn) {// sound
            presenter.selectWindow(PlayConstants.CURRENT_WINDOW);
            // After the presenter selects the current window, both sound buttons mirror whether
            // that window is now selected.
            setSoundSelected(presenter.isCurrentWindowSelected());

        } else if(i == ViewIds.fisheye_btn) {// fisheye
            // Requests fisheye on unless the presenter is already in fisheye window mode, so each
            // tap flips the mode.
            presenter.toggleFishEye(PlayConstants.CURRENT_WINDOW, presenter.getWindowMode() == PlayHelper.WindowMode.fisheye ? false : true);

        } else if(i == ViewIds.play_btn) {// play
            presenter.togglePlayPause();

        } else if(i == ViewIds.play_slow_btn) {// slow
            presenter.changeSpeed(false);

        } else if(i == ViewIds.play_fast_btn) {// fast
            presenter.changeSpeed(true);

        } else if(i == ViewIds.play_frame_btn) {// frame step
            presenter.stepFrame();
        } else if (v.getId() == ViewIds.playBackspeed){
            presenter.pausePlayback2();
        } else if(i == ViewIds.window_fullscreen) {// fullscreen
            presenter.refreshSubView();

        } else if(v.getId() == ViewIds.menurecord_btn){
            recordAction(presenter.isCurrentWindowStreamed());

        }
        MethodTrace.F(11317);
    }

    private void recordAction(boolean isCurrentWindowStreamed) {
        MethodTrace.B(11318);
        final int realSplitMode = PlayConstants.CURRENT_WINDOW;
        presenter.setSplitMode(realSplitMode);
        MethodTrace.F(11318);
    }

    @Override
    public void onProgressChanged(DVRSeekBar seekBar, float thumbX, float thumbY) {
        MethodTrace.B(11319);
        // Turns thumb x into a screen x for the popup's left edge. Example: thumbX 100, seek bar
        // left 20, half-width 40 gives 80; adding sliderWidth/2 with a 30-pixel slider shows the
        // popup at 95.
        int x = (int) thumbX + seekBarLocation[0] - timeBgHalfWidth;
        long progress = (long)seekBar.getProgress();
        String text;

        if(presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
            // The popup shows baseTime plus the current offset, formatted as a total time for mp4
            // and as a short absolute time otherwise.
            text = TimeUtils.change2TotalTime(baseTime + progress);
        } else {
            text = new Time(baseTime + progress).toShortString();
        }

        playbackTimePopWindow.showTime(text, x + sliderWidth / 2, popupY);
        float orginalValue = seekBar.getProgress();
        int value = (int)orginalValue;
        // Progress at the maximum is pulled back by one, for example max 3600 becomes 3599.
        // onStopTrackingTouch applies the same clamp, so the drawn clip matches the seek target.
        if(value == seekBar.getMax()) {
            value = value - 1;
        }
        ArrayList<ClipRect> clipList1 = new ArrayList<>();
        clipList1.add(new ClipRect(0, value));
        this.seekBar.setClipRects(clipList1);
        MethodTrace.F(11319);
    }

    @Override
    public void onStartTrackingTouch(DVRSeekBar seekBar, float thumbX, float thumbY) {
        MethodTrace.B(11320);
        dragging = true;
        // Drawable sizes are measured only once; after that, sliderWidth is non-zero and this
        // block is skipped.
        if(sliderWidth == 0) {
            Drawable bg = getResources().getDrawable(DrawableIds.playback_body_timebg_n);
            timeBgHalfWidth = (bg.getIntrinsicWidth() / 2);
            Drawable slide = getResources().getDrawable(DrawableIds.playback_body_slider_n);
            sliderWidth = slide.getIntrinsicWidth();
        }

        seekBar.getLocationOnScreen(seekBarLocation);
        int x = (int) thumbX + seekBarLocation[0] - timeBgHalfWidth;
        // The popup sits above the seek bar's top edge by the slider width plus a fixed 26.
        popupY = seekBarLocation[1] - 26 - sliderWidth;
        playbackTimePopWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, x + sliderWidth /2, popupY);
        playbackTimePopWindow.setup(null);
        MethodTrace.F(11320);
    }

    @Override
    public void onStopTrackingTouch(DVRSeekBar seekBar) {
        MethodTrace.B(11321);
        playbackTimePopWindow.dismiss();
        int value = (int) seekBar.getProgress();
        if(value == seekBar.getMax()) {
            value = value - 1;
        }
        presenter.notifySeek(true);
        // online_dav seeks to an absolute time: the clamped offset plus the start time that
        // setTimeRange stored on the seek bar. Every other type seeks by the offset alone.
        if (presenter.getVideoType() == PlayHelper.VideoType.online_dav.ordinal()){
            long seekTime = value + seekBar.getStartTime();
            presenter.seekPlayback(seekTime);
        } else {
            presenter.seekPlayback(value);
        }
        // dragging is cleared only after 100 ms. Progress updates that run just after release,
        // before the seek takes effect, still leave the thumb where the user dropped it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dragging = false;
            }
        }, 100);
        MethodTrace.F(11321);
    }

    /**
     * mp4 path. While the bar is pressed it is left alone, but the label and tag still update. The
     * label formats the raw value, not the offset.
     */
    private void updateSeekTime(long value) {
        MethodTrace.B(11322);
        long selStart = value - baseTime;
        // The offset is narrowed to int, so a difference beyond the int range wraps.
        int curSliderValue = (int) selStart;
        ArrayList<ClipRect> list = new ArrayList();
        list.add(new com.mm.android.playmodule.views.timebar.ClipRect(0, curSliderValue));
        if(!seekBar.isPressed()) {
            seekBar.setClipRects(list);
            seekBar.setProgress(curSliderValue);
        }
        startTimeText.setTag(curSliderValue);
        startTimeText.setText(TimeUtils.change2TotalTime(value));
        MethodTrace.F(11322);
    }

    /**
     * Resets the mp4 bar to zero over the given total and clears DVR mode. The tag is reset to 0
     * to match the offset that updateSeekTime stores there.
     */
    private void setTotalDuration(long total) {
        MethodTrace.B(11323);
        seekBar.setMax(total);
        String endTime = TimeUtils.change2TotalTime(total);
        seekBar.setDVR(false);
        seekBar.setProgress(0f);
        startTimeText.setText("00:00:00");
        endTimeText.setText(endTime);
        startTimeText.setTag(0);
        seekBar.invalidate();
        MethodTrace.F(11323);
    }

    public void setPlaybackControlsEnabled(boolean enable) {
        MethodTrace.B(11324);
        frameButton.setEnabled(true);
        frameButton.setAlpha(1f);

        speedButton.setEnabled(true);
        speedButton.setAlpha(1f);
        MethodTrace.F(11324);
    }

    /**
     * Non-mp4 path. Unlike updateSeekTime, it moves the bar without checking whether it is
     * pressed; its caller relies on the dragging flag instead.
     */
    private void updateClipProgress(long value) {
        MethodTrace.B(11325);
        long selStart = value - baseTime;
        int curSliderValue = (int) selStart;
        ArrayList<ClipRect> list = new ArrayList();
        list.add(new com.mm.android.playmodule.views.timebar.ClipRect(0, curSliderValue));
        seekBar.setClipRects(list);
        seekBar.setProgress(curSliderValue);
        startTimeText.setText(new Time(value).toShortString());
        MethodTrace.F(11325);
    }

    /**
     * Takes a value that is already an offset from baseTime and moves the bar and its clip to it
     * without changing the labels.
     */
    public void setProgress(int curSliderValue) {
        MethodTrace.B(11326);
        ArrayList<ClipRect> list = new ArrayList();
        list.add(new com.mm.android.playmodule.views.timebar.ClipRect(0, curSliderValue));
        seekBar.setClipRects(list);
        seekBar.setProgress(curSliderValue);
        MethodTrace.F(11326);
    }

    /**
     * The start and end times stored on the seek bar are what onStopTrackingTouch adds back for
     * online_dav seeks. The bar's maximum is the span end minus start.
     */
    private void setTimeRange(long start, long end) {
        MethodTrace.B(11327);
        String startTime = new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(start).toShortString();
        String endTime = new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(end).toShortString();
        seekBar.setMax(end - start);
        seekBar.setDVR(false);
        seekBar.setStartTime(start);
        seekBar.setEndTime(end);
        seekBar.setProgress(0f);
        startTimeText.setText(startTime);
        endTimeText.setText(endTime);
        seekBar.invalidate();
        MethodTrace.F(11327);
    }

    /**
     * Clears the seek bar. The start label returns to 00:00:00 for mp4, or to baseTime as a short
     * time for other types.
     */
    public void resetProgress() {
        MethodTrace.B(11328);
        seekBar.reset();
        if(presenter.getVideoType() == PlayHelper.VideoType.mp4.ordinal()) {
            startTimeText.setText("00:00:00");
        } else {
            String start = new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(baseTime).toShortString();
            startTimeText.setText(start);
        }
        MethodTrace.F(11328);
    }

    public void setFisheyeSelected(boolean selected) {
        MethodTrace.B(11329);
        fisheyeButton.setSelected(selected);
        MethodTrace.F(11329);
    }

    public void updateSpeedSelected() {
        MethodTrace.B(11330);
        // Compares the integer part of the speed with 1: speed 1.5 truncates to 1 and leaves the
        // button unselected, while 0.5 truncates to 0 and selects it.
        speedButton.setSelected((int)presenter.getSpeed() != 1);
        MethodTrace.F(11330);
    }

    /**
     * Must be called before any method that reads the presenter, including initPopWindow and the
     * seek and click callbacks.
     */
    public void setPresenter(FilePlaybackPresenter2 mPresenter) {
        this.presenter = mPresenter;
    }

    /** The window's play state (PlayHelper.PlayState ordinal) as the page reports it. */
    public void setSpeed(int playState) {
        updatePlayState(playState);
    }
}
