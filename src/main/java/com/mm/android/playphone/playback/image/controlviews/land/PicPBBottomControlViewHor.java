/*
 * Landscape bottom control bar for picture playback, built on BaseAutoHideView and wired to views
 * whose ids end in _hor. Buttons and seek gestures go to a PlaybackPicturePresenter, which must be
 * set before initPopWindow and before any tap or drag, since every handler dereferences it.
 * setTimeRange gives the bar a length and clip ranges measured from a start time, updateProgress
 * moves the thumb, and dragging shows a floating time window whose release becomes an absolute
 * seek. No handler field is declared here, so the one used for posted updates comes from
 * BaseAutoHideView.
 */
package com.mm.android.playphone.playback.image.controlviews.land;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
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

import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.BaseAutoHideView;
import com.mm.android.playmodule.mvp.presenter.PlaybackPicturePresenter;
import com.mm.android.playmodule.views.DVRSeekBar;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playmodule.views.popwindow.SeekTimePopWindow;
import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;
import java.util.Locale;

public class PicPBBottomControlViewHor extends BaseAutoHideView implements  View.OnClickListener, DVRSeekBar.SeekBarListener {
    private TextView startTimeView, endTimeView;//开始时间,结束时间
    private ImageView playButton, zoomInButton, zoomOutButton;
    private ImageView captureButton, switchButton, closeButton;
    Activity activity;
    private DVRSeekBar seekBar;
    /**
     * Screen y of the pop window. It is set when a drag starts and kept for every progress change
     * in that drag.
     */
    private int popupY = 0;
    /**
     * Zero marks that the drawable sizes are not loaded yet. The first touch loads this and
     * timeBgHalfWidth together.
     */
    private int sliderWidth = 0;
    /**
     * Half the width of the time background, used to centre the window on the finger. It holds 40
     * until the first touch reads the drawable.
     */
    private int timeBgHalfWidth = 40;
    SeekTimePopWindow popWindow;
    PopWindowFactory popWindowFactory;
    PlaybackPicturePresenter presenter;
    /**
     * Holds the seek bar's on-screen x and y. It is written at touch start and read again in
     * onProgressChanged.
     */
    private int[] screenLocation =new int[2];

    View anchorView;


    public PicPBBottomControlViewHor(Context context) {
        super(context);
        MethodTrace.enter(14179);
        initView(context);
        MethodTrace.exit(14179);
    }

    public PicPBBottomControlViewHor(Context context, @Nullable AttributeSet set) {
        super(context, set);
        MethodTrace.enter(14180);
        initView(context);
        MethodTrace.exit(14180);
    }

    public PicPBBottomControlViewHor(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        MethodTrace.enter(14181);
        initView(context);
        MethodTrace.exit(14181);
    }

    private void initView(Context context) {
        MethodTrace.enter(14182);
        LayoutInflater.from(context).inflate(LayoutIds.play_playback_pic_control_land,this);
        bindViews();
        MethodTrace.exit(14182);
    }

    /**
     * Disables the close button and fades it to half opacity, so taps on it stop reaching onClick.
     */
    public void disableCloseButton(){
        MethodTrace.enter(14190);
        closeButton.setEnabled(false);
        closeButton.setAlpha(0.5f);
        MethodTrace.exit(14190);
    }

    /**
     * Clears the bar and shows zero times through the handler. setTimeRange uses it when no start
     * time is given.
     */
    private void resetProgress() {
        MethodTrace.enter(14187);
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(21677);
                seekBar.reset();
                startTimeView.setText("00:00:00");
                endTimeView.setText("00:00:00");
                seekBar.invalidate();
                MethodTrace.exit(21677);
            }
        });
        MethodTrace.exit(14187);
    }

    private void bindViews() {
        MethodTrace.enter(14183);
        seekBar = (DVRSeekBar) findViewById(ViewIds.playBackSeekBar_hor);
        seekBar.setOnSeekBarChangeListener(this);
        captureButton = (ImageView) findViewById(ViewIds.menucapture_hor);
        captureButton.setOnClickListener(this);
        startTimeView = (TextView) findViewById(ViewIds.playBackStartTime_hor);
        endTimeView = (TextView) findViewById(ViewIds.playBackEndTime_hor);
        playButton = (ImageView) findViewById(ViewIds.playBackPlay_hor);
        playButton.setOnClickListener(this);
        zoomInButton = (ImageView) findViewById(ViewIds.zoomin_hor);
        zoomInButton.setOnClickListener(this);
        zoomOutButton = (ImageView) findViewById(ViewIds.zoomout_hor);
        zoomOutButton.setOnClickListener(this);
        switchButton = (ImageView) findViewById(ViewIds.menuswitch_hor);
        switchButton.setOnClickListener(this);
        closeButton = (ImageView) findViewById(ViewIds.playback_menuclose_hor);
        closeButton.setOnClickListener(this);
        MethodTrace.exit(14183);
    }

    public void setPresenter(PlaybackPicturePresenter presenter){
        this.presenter=presenter;
    }

    public void initPopWindow(Activity activity, PopWindowFactory popWindowFactory,View anchorView){
        MethodTrace.enter(14184);
        this.anchorView=anchorView;
        this.activity=activity;
        this.popWindowFactory=popWindowFactory;
        // The presenter is handed to the factory at this point, so it must be set before this
        // call. Setting it afterwards does not update this window.
        popWindow=(SeekTimePopWindow)popWindowFactory.createPopWindow(activity, PopWindowFactory.PopWindowType.playback_time, true,presenter);
        MethodTrace.exit(14184);
    }

    /**
     * Not posted, so call it on the view's thread. Progress is always set to 0, while clips and
     * labels are wiped only when isSeekBarReset is true.
     */
    public void reset(boolean isSeekBarReset,boolean isPlaying){
        MethodTrace.enter(14188);
        seekBar.setProgress(0);
        if(isSeekBarReset){
            seekBar.reset();
            startTimeView.setText("00:00:00");
            endTimeView.setText("00:00:00");
        }
        updatePlayIcon(isPlaying);
        MethodTrace.exit(14188);
    }

    /**
     * All bar values are offsets from the start. Example: start 36000 and end 37800 from
     * NetTimeToSecode give max 1800, and a pair of 36300/36600 becomes ClipRect(300, 600). An
     * empty timePairs list leaves the bar with no clips.
     */
    public void setTimeRange(NET_TIME startTime, NET_TIME endTime, ArrayList<Pair<NET_TIME, NET_TIME>> timePairs) {
        MethodTrace.enter(14185);
        // With no start there is no range, so the view is cleared and the other arguments are
        // ignored.
        if (startTime == null) {
            resetProgress();
            MethodTrace.exit(14185);
            return;
        }
        long startSecond=TimeUtils.NetTimeToSecode(startTime);
        long totalDuration =TimeUtils.NetTimeToSecode(endTime) - startSecond;
        // Built from the hour, minute and second fields only, each padded to two digits. Locale.US
        // gives Western digits.
        final String startTimeStr = String.format(Locale.US,"%02d:%02d:%02d", startTime.dwHour, startTime.dwMinute, startTime.dwSecond);
        final String endTimeStr = String.format(Locale.US,"%02d:%02d:%02d", endTime.dwHour, endTime.dwMinute, endTime.dwSecond);
        seekBar.setMax(totalDuration);
        ArrayList<ClipRect> mArrayList = new ArrayList<>();
        for (Pair<NET_TIME, NET_TIME> pair : timePairs) {
            int clipRectStart = (int)(TimeUtils.NetTimeToSecode(pair.first)-startSecond);
            int clipRectEnd = (int)(TimeUtils.NetTimeToSecode(pair.second)-startSecond);
            mArrayList.add(new ClipRect(clipRectStart, clipRectEnd));
        }
        seekBar.setClipRects(mArrayList);
        // Max and clips are already set on the calling thread. Only the labels and the redraw go
        // through the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(22821);
                startTimeView.setText(startTimeStr);
                endTimeView.setText(endTimeStr);
                seekBar.invalidate();
                MethodTrace.exit(22821);
            }
        });
        MethodTrace.exit(14185);
    }

    public void updatePlayIcon(boolean isPlaying){
        MethodTrace.enter(14189);
        if (isPlaying) {
            playButton.setImageResource(DrawableIds.playback_pause_s);
        } else {
            playButton.setImageResource(DrawableIds.playback_play_s);
        }
        MethodTrace.exit(14189);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(14191);
        MethodTrace.trackClick(v);
        int viewId=v.getId();
        if(viewId==ViewIds.playback_menuclose_hor){
            presenter.showMenu(false);
        }else if(viewId==ViewIds.menuswitch_hor){
            presenter.switchMenu();

        }else if(viewId==ViewIds.playBackPlay_hor){
            presenter.togglePlay();
        }else if(viewId==ViewIds.zoomin_hor){
            presenter.zoom(false);
        }else if(viewId==ViewIds.zoomout_hor){
            presenter.zoom(true);
        }else if(viewId==ViewIds.menucapture_hor){
            presenter.capture();
        }
        MethodTrace.exit(14191);
    }

    /**
     * Thumb position is currentTime minus the start time. For example, 36450 against a start of
     * 36000 places it at 450.
     */
    public void updateProgress(final NET_TIME currentTime) {
        MethodTrace.enter(14186);
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(18117);
                // A held thumb is left alone so playback does not pull it from under the finger.
                // Without a start time nothing is set.
                if (!seekBar.isPressed()) {
                    if(presenter.getStartTime()!=null){
                        seekBar.setProgress(TimeUtils.NetTimeToSecode(currentTime) - TimeUtils.NetTimeToSecode(presenter.getStartTime()));
                    }
                }
                MethodTrace.exit(18117);
            }
        });
        MethodTrace.exit(14186);
    }


    @Override
    public void onStartTrackingTouch(DVRSeekBar bar, float x, float y) {
        MethodTrace.enter(14193);
        // No start time means no range, so touch is turned off and no window appears. The flag is
        // recomputed at every touch start.
        if(presenter.getStartTime()==null){
            seekBar.setCanTouch(false);
            MethodTrace.exit(14193);
            return;
        }else{
            seekBar.setCanTouch(true);
        }
        // Drawable widths are loaded on the first touch only, keyed on sliderWidth still being
        // zero.
        if (sliderWidth == 0) {
            timeBgHalfWidth = getResources().getDrawable(DrawableIds.playback_body_timebg_n).getIntrinsicWidth() / 2;
            sliderWidth = getResources().getDrawable(DrawableIds.playback_body_slider_n).getIntrinsicWidth();
        }
        bar.getLocationOnScreen(screenLocation);

        // Example: x 100 on a bar at screen x 20 with half width 40 gives xpos 80, and the window
        // sits at 80 plus half the slider width. With screen y 900 and slider width 30, popupY is
        // 900 − 26 − 30 = 844.
        int xpos = (int) x + screenLocation[0] - timeBgHalfWidth;
        //知道该滑块的显示的地方
        int popupHeight = sliderWidth;
        popupY = screenLocation[1] - 26 - popupHeight;

        popWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, xpos + popupHeight / 2, popupY);
        popWindow.setup(null);
        MethodTrace.exit(14193);
    }

    @Override
    public void onProgressChanged(DVRSeekBar bar, float x, float y) {
        MethodTrace.enter(14192);
        if(presenter.getStartTime()!=null){
            int xpos = (int) x + screenLocation[0] - timeBgHalfWidth;
            long totalSecond=TimeUtils.NetTimeToSecode(presenter.getStartTime())+(long)bar.getProgress();
            Time time=new Time(totalSecond);
            popWindow.showTime(time.toShortString(), xpos + sliderWidth / 2, popupY);
        }
        MethodTrace.exit(14192);
    }

    @Override
    public void onStopTrackingTouch(DVRSeekBar bar) {
        MethodTrace.enter(14194);
        popWindow.dismiss();
        if(presenter.getStartTime()!=null){
            long progress=(long)bar.getProgress();
            presenter.seekTo((int)(TimeUtils.NetTimeToSecode(presenter.getStartTime())+progress));
        }
        MethodTrace.exit(14194);
    }


}
