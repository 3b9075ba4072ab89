/*
 * Provides the cloud playback control bar: a seek bar with current and total time labels, plus
 * play/pause and sound buttons that call the presenter. Every constructor inflates the layout and
 * binds its children. The host must call setPresenter and then initPopWindow before any other
 * method, since both the buttons and the seek callbacks read the presenter. While the seek bar is
 * dragged, a popup shows the time under the finger; on release the presenter gets the chosen
 * offset. Play-time ticks are posted through a Handler, so the seek bar and text change on that
 * handler's looper.
 */
package com.mm.android.playphone.playback.cloud.controviews;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.DrawableIds;
import app.res.strings2.ViewIds;
import app.res.strings2.LayoutIds;

import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.CloudPlaybackPresenter;
import com.mm.android.playmodule.views.DVRSeekBar;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playmodule.views.popwindow.SeekTimePopWindow;
import com.mm.android.playmodule.views.timebar.ClipRect;

import java.util.ArrayList;

/**
 * The seek bar range counts seconds from the presenter's start time.
 */
public class CloudPBControlView extends BaseView implements View.OnClickListener, DVRSeekBar.SeekBarListener {
  private DVRSeekBar seekBar;
  private TextView currentTimeText;
  private TextView totalTimeText;
  private ImageView startButton;
  private ImageView soundButton;
  CloudPlaybackPresenter presenter;
  View anchorView;
  Activity hostActivity;
  PopWindowFactory popWindowFactory;
  SeekTimePopWindow popWindow;
  private long playTime;
  /**
   * popY, sliderWidth and locationOnScreen are filled in by onStartTrackingTouch and reused by
   * onProgressChanged. sliderWidth 0 marks the drawable sizes as not yet loaded.
   */
  private int popY = 0;

  private int sliderWidth = 0;
  /**
   * Half the width of the time popup background, used to centre the popup over the finger; it is
   * replaced by the drawable's real size on the first touch.
   */
  private int timeBgHalfWidth = 40;
  private int[] locationOnScreen = new int[2];

  Handler handler = new Handler();

  public CloudPBControlView(Context context) {
    super(context);
    MethodTrace.enter(24102);
    inflateView(context);
    MethodTrace.exit(24102);
  }

  public CloudPBControlView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    MethodTrace.enter(24103);
    inflateView(context);
    MethodTrace.exit(24103);
  }

  public CloudPBControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    MethodTrace.enter(24104);
    inflateView(context);
    MethodTrace.exit(24104);
  }

  private void inflateView(Context context) {
    MethodTrace.enter(24105);
    LayoutInflater.from(context).inflate(LayoutIds.play_cloud_playback_control, this);
    bindViews();
    MethodTrace.exit(24105);
  }

  private void bindViews() {
    MethodTrace.enter(24106);
    seekBar = (DVRSeekBar) findViewById(ViewIds.playback_cloud_seekbar);
    seekBar.setOnSeekBarChangeListener(this);
    currentTimeText = (TextView) findViewById(ViewIds.playback_cloud_time);
    totalTimeText = (TextView) findViewById(ViewIds.playback_cloud_all_time);
    startButton = (ImageView) findViewById(ViewIds.playback_cloud_menu_start);
    startButton.setOnClickListener(this);
    soundButton = (ImageView) findViewById(ViewIds.playback_cloud_menu_sound);
    soundButton.setOnClickListener(this);
    MethodTrace.exit(24106);
  }

  /**
   * Takes milliseconds and works in whole seconds: start 1,000,000 and end 1,060,000 give a seek
   * bar of max 60 at progress 0. The start time is also kept for resetProgress.
   */
  public void updateTimeDisplay(long startTime, long endTime) {
    MethodTrace.enter(24108);
    this.playTime = startTime;
    currentTimeText.setText(new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(startTime / 1000).toShortString());
    totalTimeText.setText(new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(endTime / 1000).toShortString());
    int rangeSeconds = (int) ((endTime - startTime) / 1000);
    seekBar.reset();
    seekBar.setMax(rangeSeconds);
    seekBar.setProgress(0);
    seekBar.setDVR(false);
    seekBar.invalidate();
    MethodTrace.exit(24108);
  }

  public void initPopWindow(Activity activity, PopWindowFactory factory, View anchor) {
    MethodTrace.enter(24107);
    this.anchorView = anchor;
    this.hostActivity = activity;
    this.popWindowFactory = factory;
    // The popup is built for the orientation current at this moment, so the presenter must be set
    // first.
    boolean isPortrait = presenter.getScreenMode() == PlayHelper.ScreenMode.port;
    popWindow = (SeekTimePopWindow) factory.createPopWindow(activity, PopWindowFactory.PopWindowType.playback_time, isPortrait, presenter);
    MethodTrace.exit(24107);
  }

  /**
   * Clears the seek bar and shows the start time saved by updateTimeDisplay again.
   */
  public void resetProgress() {
    MethodTrace.enter(24111);
    seekBar.reset();
    currentTimeText.setText(new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(this.playTime / 1000).toShortString());
    MethodTrace.exit(24111);
  }

  public void updatePlayState() {
    MethodTrace.enter(24112);
    startButton.setSelected(presenter.isPlaying());
    MethodTrace.exit(24112);
  }

  public void setPresenter(CloudPlaybackPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * currentTime is in the same unit as getStartTimeSeconds, e.g. 1030 against a start of 1000
   * gives progress 30. The clip rect then marks 0 to 30 as played.
   */
  public void setPlayTime(final long currentTime) {
    MethodTrace.enter(24109);
    int segmentStart = (int) (currentTime - presenter.getStartTimeSeconds());
    final ArrayList<ClipRect> rects = new ArrayList<>();
    rects.add(new ClipRect(0L, segmentStart));
    handler.post(new Runnable() {
      public void run() {
        MethodTrace.enter(24169);
        // While the user holds the slider, the progress and clips are left alone so the drag is
        // not undone; the time text still updates.
        if (!seekBar.isPressed()) {
          seekBar.setClipRects(rects);
          seekBar.setProgress(segmentStart);
        }
        currentTimeText.setText(new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(currentTime).toShortString());
        MethodTrace.exit(24169);
      }
    });
    MethodTrace.exit(24109);
  }

  public void setSeekbarCanTouch(boolean canTouch) {
    MethodTrace.enter(24114);
    seekBar.setCanTouch(canTouch);
    MethodTrace.exit(24114);
  }

  public void updateSoundIcon() {
    MethodTrace.enter(24113);
    // Shows the sound-on icon only when the presenter reports the current window as selected.
    if (presenter.isCurrentWindowSelected()) {
      soundButton.setImageResource(DrawableIds.menu_first_soundon);
    } else {
      soundButton.setImageResource(DrawableIds.menu_first_soundoff);
    }
    MethodTrace.exit(24113);
  }

  @Override
  public void onClick(View v) {
    MethodTrace.enter(24115);
    MethodTrace.recordClick(v);
    int viewId = v.getId();
    if (viewId == ViewIds.playback_cloud_menu_start) {
      presenter.togglePlayPause();
    } else if (viewId == ViewIds.playback_cloud_menu_sound) {
      // The sound button selects the current window and then redraws the icon from the presenter's
      // new state.
      presenter.selectWindow(PlayConstants.currentWindow);
      updateSoundIcon();
    }
    MethodTrace.exit(24115);
  }

  @Override
  public void onProgressChanged(DVRSeekBar seekBar, float x, float value) {
    MethodTrace.enter(24116);
    // Uses the screen position saved at touch start: x 100, screen x 20 and half width 40 give 80;
    // half the slider width is then added when showing.
    int popX = (int) x + locationOnScreen[0] - timeBgHalfWidth;
    long seekProgress = (long) seekBar.getProgress();
    com.android.dahua.dhplaycomponent.windowcomponent.utils.Time time =
        new com.android.dahua.dhplaycomponent.windowcomponent.utils.Time(presenter.getStartTimeSeconds() + seekProgress);
    popWindow.showTime(time.toShortString(), popX + sliderWidth / 2, popY);
    MethodTrace.exit(24116);
  }

  @Override
  public void onStartTrackingTouch(DVRSeekBar seekBar, float x, float value) {
    MethodTrace.enter(24117);
    if (sliderWidth == 0) {
      // Loaded once, on the first touch, from the intrinsic widths of the popup background and
      // slider drawables.
      timeBgHalfWidth = getResources().getDrawable(DrawableIds.playback_body_timebg_n).getIntrinsicWidth() / 2;
      sliderWidth = getResources().getDrawable(DrawableIds.playback_body_slider_n).getIntrinsicWidth();
    }
    seekBar.getLocationOnScreen(locationOnScreen);
    int popX = (int) x + locationOnScreen[0] - timeBgHalfWidth;
    // The popup sits 26 px plus one slider width above the seek bar, e.g. top 1500 and slider 40
    // give popY 1434.
    int popTop = locationOnScreen[1] - 26;
    popY = popTop - sliderWidth;
    popWindow.showAtLocation(anchorView, 51, popX + sliderWidth / 2, popY);
    popWindow.setup(null);
    MethodTrace.exit(24117);
  }

  @Override
  public void onStopTrackingTouch(DVRSeekBar seekBar) {
    MethodTrace.enter(24118);
    popWindow.dismiss();
    int seekProgress = (int) seekBar.getProgress();
    // A drag to the very end is pulled back one second, e.g. max 60 becomes 59, so the seek stays
    // inside the range.
    if (seekProgress == seekBar.getMax()) {
      seekProgress -= 1;
    }
    presenter.resetPlayState(0, seekProgress);
    MethodTrace.exit(24118);
  }
}
