/*
 * Runs cloud playback of one recording in a single play window, with a control bar, snapshot and
 * record buttons, and portrait and landscape layouts. The recording travels in the fragment
 * arguments from newInstance and reaches the presenter in onGlobalLayoutReady. The presenter is
 * created in initPresenter and must exist before initView, because bindViews hands it to the
 * control bar and reads its screen mode. Orientation changes go through onConfigurationChanged,
 * which sets the presenter's screen mode and then resizes the layout. In landscape the controls
 * hide after a delay through a shared Handler and Runnable.
 */
package com.mm.android.playphone.playback.cloud;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;
import app.res.strings2.LayoutIds;
import playerviews.CloudPlaybackView;

import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.CloudPlaybackPresenter;
import com.mm.android.playmodule.playback.BasePlaybackFragment;
import com.mm.android.playphone.playback.cloud.controviews.CloudPBControlView;

import java.util.List;

/**
 * The generic presenter type is filled by an unchecked cast of a plain CloudPlaybackPresenter in
 * initPresenter.
 */
public class CloudPlaybackFragment<T extends CloudPlaybackPresenter> extends BasePlaybackFragment<T> implements CloudPlaybackView, View.OnClickListener {
  LinearLayout backButton;
  RelativeLayout playWindowContainer;
  CloudPBControlView controlView;
  ImageView captureButton;
  ImageView recordButton;
  ImageView landscapeCaptureButton;
  ImageView landscapeRecordButton;
  View portraitSnapshotOrRecordView;
  View landscapeSnapshotOrRecordView;

  /**
   * The handler and runnable together form the landscape auto-hide timer; the runnable hides both
   * the control bar and the landscape snapshot/record group.
   */
  Handler hideHandler = new Handler();
  Runnable hideControlsRunnable = new Runnable() {
    public void run() {
      MethodTrace.enter(12881);
      controlView.setVisibility(View.GONE);
      landscapeSnapshotOrRecordView.setVisibility(View.GONE);
      MethodTrace.exit(12881);
    }
  };

  public CloudPlaybackFragment() {
    MethodTrace.enter(12539);
    MethodTrace.exit(12539);
  }

  /**
   * Stores the recording under the "recordInfo" key; onGlobalLayoutReady later passes the whole
   * argument bundle to the presenter.
   */
  public static CloudPlaybackFragment newInstance(RecordInfo info) {
    MethodTrace.enter(12540);
    CloudPlaybackFragment fragment = new CloudPlaybackFragment();
    Bundle args = new Bundle();
    args.putSerializable("recordInfo", info);
    fragment.setArguments(args);
    MethodTrace.exit(12540);
    return fragment;
  }

  /**
   * Needs mPresenter already set, since the control bar is given the presenter and the initial
   * layout is chosen from the presenter's screen mode.
   */
  private void bindViews(View rootView) {
    MethodTrace.enter(12544);
    View rootPlayView = rootView.findViewById(ViewIds.playBackRoot);
    playWindowContainer = rootView.findViewById(ViewIds.play_window_container);
    controlView = rootView.findViewById(ViewIds.playback_cloud_menu_all);
    ((CloudPBControlView) controlView).setPresenter((CloudPlaybackPresenter) mPresenter);
    // Must follow setPresenter on the line above, because initPopWindow reads the presenter's
    // screen mode to build the time popup.
    controlView.initPopWindow(getActivity(), popWindowFactory, rootPlayView);
    backButton = (LinearLayout) rootView.findViewById(ViewIds.playback_cloud_back);
    backButton.setOnClickListener(this);
    captureButton = (ImageView) rootView.findViewById(ViewIds.playback_cloud_menu_capture);
    captureButton.setOnClickListener(this);
    recordButton = (ImageView) rootView.findViewById(ViewIds.playback_cloud_menu_record);
    recordButton.setOnClickListener(this);
    landscapeCaptureButton = (ImageView) rootView.findViewById(ViewIds.playback_cloud_menu_capture_hor);
    landscapeCaptureButton.setOnClickListener(this);
    landscapeRecordButton = (ImageView) rootView.findViewById(ViewIds.playback_cloud_menu_record_hor);
    landscapeRecordButton.setOnClickListener(this);
    portraitSnapshotOrRecordView = rootView.findViewById(ViewIds.playback_cloud_menu_snapshot_or_record);
    landscapeSnapshotOrRecordView = rootView.findViewById(ViewIds.playback_cloud_menu_snapshot_or_record_hor);
    // Sizes the play window for the current mode; it needs both snapshot/record groups already
    // looked up above.
    adjustLayoutForOrientation(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
    MethodTrace.exit(12544);
  }

  /**
   * Shows the controls and schedules one hide after HIDE_CONTROL_DELAY. It does not clear a hide
   * that is already pending.
   */
  private void showControlsAutoHide() {
    MethodTrace.enter(12553);
    controlView.setVisibility(View.VISIBLE);
    landscapeSnapshotOrRecordView.setVisibility(View.VISIBLE);
    hideHandler.postDelayed(hideControlsRunnable, PlayConstants.HIDE_CONTROL_DELAY);
    MethodTrace.exit(12553);
  }

  /**
   * Removes any pending hide before posting a new one, so the controls stay up for a full delay
   * from this call.
   */
  private void restartHideTimer() {
    MethodTrace.enter(12556);
    controlView.setVisibility(View.VISIBLE);
    landscapeSnapshotOrRecordView.setVisibility(View.VISIBLE);
    hideHandler.removeCallbacks(hideControlsRunnable);
    hideHandler.postDelayed(hideControlsRunnable, PlayConstants.HIDE_CONTROL_DELAY);
    MethodTrace.exit(12556);
  }

  /**
   * Stops a scheduled hide without changing what is visible.
   */
  private void cancelHideTimer() {
    MethodTrace.enter(12555);
    hideHandler.removeCallbacks(hideControlsRunnable);
    MethodTrace.exit(12555);
  }

  /**
   * In portrait the play window is 3:4 of the screen width, e.g. 1080 px wide gives 1080 * 0.75 =
   * 810 px high. In landscape it fills the full screen height.
   */
  private void adjustLayoutForOrientation(boolean isPortrait) {
    MethodTrace.enter(12545);
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    int screenHeight = getResources().getDisplayMetrics().heightPixels;
    int targetHeight = isPortrait ? (int) (screenWidth * 0.75f) : screenHeight;
    RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) playWindowContainer.getLayoutParams();
    containerParams.height = targetHeight;
    containerParams.width = screenWidth;
    playWindowContainer.setLayoutParams(containerParams);
    if (isPortrait) {
      // The portrait control bar is 49 dp high and placed by a rule relative to the play window
      // container; only the portrait snapshot/record group is shown.
      RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(-1, UIUtils.dip2px(getActivity(), 49.0f));
      controlParams.addRule(3, ViewIds.play_window_container);
      controlView.setLayoutParams(controlParams);
      portraitSnapshotOrRecordView.setVisibility(View.VISIBLE);
      landscapeSnapshotOrRecordView.setVisibility(View.GONE);
    } else {
      // In landscape the control bar is re-placed by a different rule and only the landscape
      // snapshot/record group is shown.
      RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(-1, -2);
      controlParams.addRule(12, -1);
      controlView.setLayoutParams(controlParams);
      portraitSnapshotOrRecordView.setVisibility(View.GONE);
      landscapeSnapshotOrRecordView.setVisibility(View.VISIBLE);
    }
    MethodTrace.exit(12545);
  }

  @Override
  public void clearTimeline() {
  }

  @Override
  protected void initPlayViews(View rootView) {
    MethodTrace.enter(12546);
    // Binds the inherited playWindow to the presenter as a 1-by-1 layout and turns on freeze mode.
    mPresenter.bindWindow(1, 1, playWindow);
    mPresenter.setFreezeMode(true);
    MethodTrace.exit(12546);
  }

  @Override
  public void showTimeline() {
  }

  @Override
  protected void initPresenter() {
    MethodTrace.enter(12547);
    // Unchecked cast: the presenter is always a CloudPlaybackPresenter, whatever T names.
    mPresenter = (T) new CloudPlaybackPresenter(this);
    MethodTrace.exit(12547);
  }

  @Override
  protected void onGlobalLayoutReady() {
    MethodTrace.enter(12548);
    // Hands the arguments built in newInstance, including the recording, to the presenter.
    mPresenter.dispatchBundleData(getArguments());
    // Sets the activity orientation request while the fragment is in use; onStop sets a different
    // request.
    getActivity().setRequestedOrientation(4);
    MethodTrace.exit(12548);
  }

  @Override
  public void setWindowsVisible(boolean visible) {
    MethodTrace.enter(12549);
    // Both record buttons, portrait and landscape, mirror the flag passed in, so their selected
    // state follows the windows' visibility.
    super.setWindowsVisible(visible);
    landscapeRecordButton.setSelected(visible);
    recordButton.setSelected(visible);
    MethodTrace.exit(12549);
  }

  @Override
  public long getCurrentOnPlayTime() {
    // Returns the playTime field kept by the base fragment.
    return playTime;
  }

  @Override
  public void onStop() {
    MethodTrace.enter(12550);
    super.onStop();
    // Changes the orientation request after the base class stops, undoing the one set in
    // onGlobalLayoutReady.
    getActivity().setRequestedOrientation(1);
    MethodTrace.exit(12550);
  }

  @Override
  public void setTimeProgress(int progress) {
  }

  @Override
  public void setTimeAdjustRange(long start, long end) {
    MethodTrace.enter(12569);
    // Passes the range on to the control bar, which resets its seek bar to span it.
    controlView.updateTimeDisplay(start, end);
    MethodTrace.exit(12569);
  }

  @Override
  public void setTimeVisible(boolean visible) {
    MethodTrace.enter(12564);
    // The flag only enables or disables touch on the seek bar; nothing is hidden.
    controlView.setSeekbarCanTouch(visible);
    MethodTrace.exit(12564);
  }

  @Override
  protected void initView(View rootView) {
    MethodTrace.enter(12543);
    // The base views come first, then the local views are bound, then the configuration is
    // refreshed.
    super.initView(rootView);
    bindViews(rootView);
    refreshConfiguration();
    MethodTrace.exit(12543);
  }

  @Override
  public void onClick(View v) {
    MethodTrace.enter(12568);
    MethodTrace.recordClick(v);
    int viewId = v.getId();
    // Both record buttons call setSplitMode and both capture buttons call startSnapshot, each for
    // the shared current window index.
    if (viewId == ViewIds.playback_cloud_menu_record || viewId == ViewIds.playback_cloud_menu_record_hor) {
      mPresenter.setSplitMode(PlayConstants.currentWindow);
    } else if (viewId == ViewIds.playback_cloud_menu_capture || viewId == ViewIds.playback_cloud_menu_capture_hor) {
      mPresenter.startSnapshot(PlayConstants.currentWindow);
    } else if (viewId == ViewIds.playback_cloud_back) {
      getActivity().finish();
    }
    MethodTrace.exit(12568);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    MethodTrace.enter(12552);
    super.onConfigurationChanged(newConfig);
    // Landscape enters fullscreen and starts the hide timer. Portrait leaves fullscreen, stops the
    // timer and keeps the control bar visible. Any other orientation leaves the screen mode as it
    // was.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      mPresenter.setScreenMode(PlayHelper.ScreenMode.land);
      restartHideTimer();
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      mPresenter.setScreenMode(PlayHelper.ScreenMode.port);
      cancelHideTimer();
      controlView.setVisibility(View.VISIBLE);
      landscapeSnapshotOrRecordView.setVisibility(View.GONE);
    }
    // Uses the presenter's mode rather than newConfig, so an orientation that is neither case
    // keeps the previous layout.
    adjustLayoutForOrientation(mPresenter.getScreenMode() == PlayHelper.ScreenMode.port);
    MethodTrace.exit(12552);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    MethodTrace.enter(12542);
    // The container is not used as the attach parent, because the fragment system adds the
    // returned view itself.
    View rootView = inflater.inflate(LayoutIds.play_cloud_playback_fragment, container, false);
    MethodTrace.exit(12542);
    return rootView;
  }

  @Override
  public void onMessageEvent(BaseEvent event) {
    MethodTrace.enter(12541);
    super.onMessageEvent(event);
    MethodTrace.exit(12541);
  }

  @Override
  public void setWindowIndexes(List<Integer> indexes, String windowString) {
  }

  @Override
  public void setWindowName(int windowIndex, String windowName) {
  }

  @Override
  public void setWindowSplit(int windowIndex, int splitMode) {
    MethodTrace.enter(12557);
    super.setWindowSplit(windowIndex, splitMode);
    // Mode 1004 also takes the last else branch below, so after the password prompt opens, the
    // windows are locked whenever the presenter reports playing.
    if (splitMode == 1004) {
      mPresenter.setWindowMode(windowIndex);
      if (mPresenter.getWindowView(windowIndex) != null) {
        mPresenter.getWindowView(windowIndex).setActive(true);
      }
      mPresenter.openPasswordInput(windowIndex);
    }
    // Mode 1002 unlocks the windows and rewinds the seek bar. Every other mode locks them while
    // playing, and mode 1000 first selects window 0.
    if (splitMode == 1002) {
      setWindowsLocked(false);
      controlView.resetProgress();
    } else {
      if (splitMode == 1000) {
        mPresenter.selectWindow(0);
      }
      setWindowsLocked(mPresenter.isPlaying());
    }
    MethodTrace.exit(12557);
  }

  @Override
  public void setWindowsLocked(boolean locked) {
    MethodTrace.enter(12570);
    super.setWindowsLocked(locked);
    // Each lock change refreshes the play/pause icon from the presenter's playing state.
    controlView.updatePlayState();
    MethodTrace.exit(12570);
  }

  @Override
  public void onWindowClickType(int windowIndex, WindowOperationDispatcher.WinClickType clickType) {
    MethodTrace.enter(12559);
    super.onWindowClickType(windowIndex, clickType);
    // Only refresh and replay clicks reload the record data through the presenter.
    if (clickType == WindowOperationDispatcher.WinClickType.refresh || clickType == WindowOperationDispatcher.WinClickType.replay) {
      mPresenter.loadRecordData("");
    }
    MethodTrace.exit(12559);
  }

  @Override
  public void onWindowSelected(int windowIndex) {
    MethodTrace.enter(12561);
    super.onWindowSelected(windowIndex);
    // Only in landscape does a tap on the window toggle the controls: visible ones are hidden with
    // the timer stopped, hidden ones are shown with a new auto-hide.
    if (mPresenter.getScreenMode() != PlayHelper.ScreenMode.port) {
      if (controlView.getVisibility() == View.VISIBLE) {
        controlView.setVisibility(View.GONE);
        landscapeSnapshotOrRecordView.setVisibility(View.GONE);
        cancelHideTimer();
      } else {
        showControlsAutoHide();
      }
    }
    MethodTrace.exit(12561);
  }

  @Override
  public void onWindowsDismissed() {
  }

  @Override
  public void onWindowTime(int windowIndex, long timestamp) {
    MethodTrace.enter(12558);
    // Each time tick from the window moves the control bar's seek bar and time text.
    super.onWindowTime(windowIndex, timestamp);
    controlView.setPlayTime(timestamp);
    MethodTrace.exit(12558);
  }

  @Override
  public void setTimeSegment(int segmentCount, int pointCount) {
    MethodTrace.enter(12563);
    // Both counts are ignored; the call only refreshes the play/pause icon.
    controlView.updatePlayState();
    MethodTrace.exit(12563);
  }

  /**
   * Has no effect in this fragment.
   */
  @Override
  protected void startPlayback() {
  }
}
