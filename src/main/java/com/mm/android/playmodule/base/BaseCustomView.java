/*
 * Drives the overlay drawn over one video window of a play grid: toolbar text and speed label, a
 * loading spinner with a simulated percentage, a recording clock, a bit-rate readout, lock and
 * help prompts, the cover picture, and talk and sleep tips. The constructor inflates a layout into
 * the view and initViews binds its children. setPlayManager and setWinIndex must be called before
 * any method that consults the PlayController. Two Timers post to one Handler, which advances the
 * record clock (what 1), resets it (2) and recomputes the bit rate (3); addBytes feeds byte counts
 * through the same Handler. Clicks become PlayHelper events tagged with the window index, and most
 * later public methods are thin aliases over the core show and hide methods.
 */
package com.mm.android.playmodule.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import app.playback.control.PlayController;
import app.provider2.ProviderFactory;

import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.mm.android.mobilecommon.utils.BitmapHelper;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.PrepareSleepHandlerCountdownHelper;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for its own close, cancel-sleep, wake-up, lock and help views;
 * onClick tells them apart by view id.
 */
public class BaseCustomView extends CustomBaseView implements View.OnClickListener {
    TextView toolBarTxt;
    TextView playSpeedTxt;
    TextView recordTxt;
    TextView helpTxt;
    LinearLayout recordView;
    ImageView lockImg;
    LinearLayout lockView;
    TextView devPwdLockTipTxt;
    /**
     * Set by setLockState: true for code 1005, false for any other code. onClick reads it to
     * choose between the device-password and cloud-password dialog events.
     */
    public boolean isDevicePassword = false;
    LinearLayout loadingView;
    TextView loadingTxt;
    ImageView loadingImg;
    /**
     * Taken from loadingImg after initViews picks the resource, so that resource must be an
     * animation-list for the cast to hold.
     */
    AnimationDrawable loadingAnim;
    View closeIv;

    RelativeLayout talkingTipLayout;
    ImageView talkingTip;
    AnimationDrawable talkingAnim;

    ImageView coverImg;
    TextView coverText;
    View coverContainer;
    TextView bitrateTxt;
    LinearLayout windowBg;
    private TextView posInfoTxt;// 显示通道信息

    private TextView sleepCountdownTxt;
    private RoundTextView cancelPrepareSleepBtn;
    private View prepareSleepTipView;// 准备休眠提示

    View sleepStatusView;
    View wakeUpView;

    /**
     * Elapsed recording time. Handler message 1 advances it once per second, and resetRecordTime
     * zeroes it.
     */
    private int hours; // 录像时分秒
    private int minutes;
    private int seconds;

    private PlayController playManager;
    private Context context;
    /**
     * Bytes received in each of the last four one-second bit-rate ticks, oldest first;
     * updateBitrate shifts the newest in at index 3.
     */
    long[] speedSamples = new long[4];
    /**
     * totalBytes as it stood at the previous bit-rate tick, so each tick's sample is the
     * difference from it.
     */
    long lastBytes;
    /**
     * Running byte count. It grows through addBytes on the handler's thread and is zeroed by
     * stopBitrateTimer.
     */
    long totalBytes;

    /**
     * Drives the recording clock; startTimer replaces it and stopTimer cancels it.
     */
    private Timer timer;
    /**
     * Separate timer for the bit-rate readout. It is null while stopped, which is how
     * startBitrateTimer avoids scheduling twice.
     */
    Timer bitrateTimer;
    private int winIndex = PlayConstants.DEFAULT_WIN_INDEX;
    private String toolBarInfo = "";
    /**
     * When false, setHelpVisible never shows the help text, and so never moves the window to the
     * REFRESH state either.
     */
    private boolean needShowHelp = true;
    private String speedInfo = "";// 速度信息
    View toolBarContainer;// 头儿控制层
    /**
     * Simulated loading percentage shown in loadingTxt. startLoading resets it to 0 and
     * progressRunnable holds it at 99 at most.
     */
    private int progress = 0;// 显示的loading进度值
    /**
     * Created lazily on the first progress step and reused afterwards, so it carries a single
     * update listener.
     */
    private ValueAnimator progressAnimator;
    private PrepareSleepHandlerCountdownHelper sleepCountdownHelper;
    private boolean isFloatWindow;
    /**
     * Fakes loading progress. Each run adds a random 0 to 10 to progress, animates the text from
     * the old value to the new one and reposts itself on loadingTxt. Once the value reaches 99 it
     * stops reposting and the text stays at 99%. stopLoading, or a new startLoading, removes any
     * pending post.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.begin(6418);
            if(progress >= 99){
                progress = 99;
                if(loadingTxt != null){
                    loadingTxt.setText(progress+"%");
                }

            }else {
                // Example: progress 40 with v 6.3 gives progress 46, because the int += truncates.
                // The animation runs 630 ms from 40 to 46, and the next run comes after 600 ms,
                // since v is cast to int before the multiply.
                double v = Math.random() * 10;
                // Saved before the add so the animation starts from the value already on screen.
                final int previousValue = progress ;
                progress += v;
                if(progress >= 99){
                    progress = 99;
                    if(loadingTxt != null){
                        loadingTxt.setText(progress+"%");
                    }
                }else {
                    if(progressAnimator == null){
                        progressAnimator = new ValueAnimator();
                        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                MethodTrace.begin(21804);
                                int value = (int) animation.getAnimatedValue();
                                if(loadingTxt != null){
                                    loadingTxt.setText(value+"%");
                                }
                                MethodTrace.end(21804);
                            }
                        });
                    }
                    // setIntValues replaces the previous range, so the reused animator starts this
                    // step from the old value.
                    progressAnimator.setIntValues(previousValue,progress);
                    progressAnimator.setDuration((long)(v*100));
                    progressAnimator.start();
                    if(loadingTxt != null){
                        loadingTxt.postDelayed(progressRunnable,(int)v*100);
                    }
                }
            }
            MethodTrace.end(6418);
        }
    };

    public View getCoverImg() {
        return coverImg;
    }

    public int getWinIndex() {
        return winIndex;
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs this view. The Timer threads post here so that the TextView updates they trigger
     * happen on that thread.
     */
    final Handler handler = new Handler() {
        // 1:刷新时间 2:重置录像时间 3:码率计算
        public void handleMessage(android.os.Message msg) {
            MethodTrace.begin(14320);
            switch (msg.what) {
                case 1:
                    // Example: at 00:00:59 a tick makes seconds 60, which rolls over to 00:01:00.
                    // Hours have no roll-over.
                    seconds++;
                    if (seconds == 60) {
                        minutes++;
                        seconds = 0;
                    }

                    if (minutes == 60) {
                        hours++;
                        minutes = 0;
                    }

                    String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    recordTxt.setText(time);
                    break;
                case 2:
                    resetRecordTime();
                    break;
                case 3:
                    updateBitrate();
                    break;
            }
            MethodTrace.end(14320);
        }
    };

    /**
     * Cancels any running clock timer first, so two schedules never tick together. The first tick
     * fires at once, so the clock shows 00:00:01 straight away and then advances each second from
     * wherever hours, minutes and seconds stand.
     */
    private void startTimer() {
        MethodTrace.begin(28047);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                MethodTrace.begin(15449);
                handler.sendEmptyMessage(1);
                MethodTrace.end(15449);
            }
        }, 0, 1000);
        MethodTrace.end(28047);
    }

    /**
     * The reset is sent as message 2 rather than done inline. That queues it behind any tick the
     * timer thread posted before the cancel, so the clock ends at 00:00:00.
     */
    private void stopTimer() {
        MethodTrace.begin(28048);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.obtainMessage(2).sendToTarget();
        MethodTrace.end(28048);
    }

    /**
     * May be called from any thread. The add is posted to the handler, so totalBytes changes on
     * the same thread where updateBitrate reads it. reset() drops any adds still queued.
     */
    public void addBytes(long bytes) {
        MethodTrace.begin(28049);
        handler.post(new Runnable() {
            @Override
            public void run() {
                totalBytes += bytes;
            }
        });
        MethodTrace.end(28049);
    }

    /**
     * Shows the mean of the last four one-second samples in KB/s. Example: samples of 102400,
     * 204800, 307200 and 409600 bytes sum to 1024000; /1024 gives 1000 and /4 gives 250KB/s. When
     * the newest sample is 0 or negative, the sum is skipped and 0KB/s is shown whatever the older
     * samples hold.
     */
    private void updateBitrate() {
        MethodTrace.begin(28050);
        int i;
        // Shift the window left by one, dropping the oldest sample.
        for (i = 0; i < 3; i++)
            speedSamples[i] = speedSamples[i + 1];
        speedSamples[3] = totalBytes - lastBytes;
        int currentSpeed = 0;
        if (speedSamples[3] > 0) {
            for (i = 0; i < 4; i++)
                currentSpeed += speedSamples[i];
        }

        currentSpeed = currentSpeed / 1024 / 4;
        currentSpeed = (currentSpeed < 0) ? 0 : currentSpeed;
        bitrateTxt.setText(String.format("%dKB/s", currentSpeed));
        // Remember the counter so the next tick can take its difference.
        lastBytes = totalBytes;
        MethodTrace.end(28050);
    }

    /**
     * Builds the overlay with isFloatWindow false, so lock clicks report a normal window.
     */
    public BaseCustomView(Context context) {
        super(context);
        MethodTrace.begin(28027);
        initLayout(context);
        MethodTrace.end(28027);
    }

    /**
     * isFloatWindow is set before inflating; it is later put into the lock-click event bundle.
     */
    public BaseCustomView(Context context, boolean isFloatWindow) {
        super(context);
        MethodTrace.begin(28028);
        this.isFloatWindow = isFloatWindow;
        initLayout(context);
        MethodTrace.end(28028);
    }

    /**
     * Inflates the layout into this view itself, so every findViewById in initViews searches that
     * layout. The context is kept for dp conversion and for the sleep countdown helper.
     */
    private void initLayout(Context context) {
        MethodTrace.begin(28029);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutIds.play_win_ex_view, this);
        initViews();
        MethodTrace.end(28029);
    }

    /**
     * Hides the tip and drops the helper's pending countdown messages. The helper object is kept
     * until the next startPrepareSleep replaces it.
     */
    private void cancelSleepCountdown() {
        MethodTrace.begin(28071);
        setPrepareSleepTipVisible(false);

        if (sleepCountdownHelper != null) {
            sleepCountdownHelper.removeCallbacksAndMessages();
        }

        MethodTrace.end(28071);
    }

    /**
     * Binds every child by id and registers this view as the click listener for close,
     * cancel-sleep, lock, help and wake-up. The bit-rate text starts INVISIBLE and is shown only
     * through setBitrateVisible.
     */
    private void initViews() {
        MethodTrace.begin(28030);
        closeIv = findViewById(ViewIds.close_iv);
        closeIv.setOnClickListener(this);
        toolBarContainer = findViewById(ViewIds.tool_bar_container);
        toolBarTxt = (TextView) findViewById(ViewIds.tool_bar_txt);
        playSpeedTxt = (TextView) findViewById(ViewIds.play_speed_txt);
        toolBarTxt.setSelected(true);
        bitrateTxt = (TextView) findViewById(ViewIds.bitrate_txt);
        recordTxt = (TextView) findViewById(ViewIds.record_txt);
        helpTxt = (TextView) findViewById(ViewIds.help_txt);
        posInfoTxt = findViewById(ViewIds.tv_pos_info);
        // 添加准备休眠的提示
        prepareSleepTipView = findViewById(ViewIds.rl_prepare_sleep_tip);
        sleepCountdownTxt = (TextView) findViewById(ViewIds.tv_sleep_countdown_tip);
        cancelPrepareSleepBtn = (RoundTextView) findViewById(ViewIds.rtv_cancel_prepare_sleep);
        cancelPrepareSleepBtn.setOnClickListener(this);

        recordView = (LinearLayout) findViewById(ViewIds.record_view);
        lockView = (LinearLayout) findViewById(ViewIds.lock_view);
        lockImg = (ImageView) findViewById(ViewIds.lock_img);
        devPwdLockTipTxt = (TextView) findViewById(ViewIds.dev_pwd_lock_tip_txt);
        loadingView = (LinearLayout) findViewById(ViewIds.loading_view);
        loadingTxt = (TextView) findViewById(ViewIds.loading_txt);
        loadingImg = (ImageView) findViewById(ViewIds.loading_img);
        // The HD or standard loading animation is chosen once, here, from the app provider. Either
        // one must be an animation-list, since the drawable is then cast to AnimationDrawable.
        if (ProviderFactory.getAppProvider().useHdLoadingAnim()) {
            loadingImg.setImageResource(DrawableIds.play_loading_anim_hd);
        } else {
            loadingImg.setImageResource(DrawableIds.play_loading_anim);
        }
        loadingAnim = (AnimationDrawable) loadingImg.getDrawable();
        lockImg.setOnClickListener(this);
        helpTxt.setOnClickListener(this);
        coverImg = findViewById(ViewIds.cover_img);
        coverText = findViewById(ViewIds.cover_text);
        coverContainer = findViewById(ViewIds.cover_container);
        windowBg = findViewById(ViewIds.window_bg);
        sleepStatusView = findViewById(ViewIds.rl_sleep_status);
        wakeUpView = findViewById(ViewIds.rtv_wake_up_device);
        wakeUpView.setOnClickListener(this);
        bitrateTxt.setVisibility(View.INVISIBLE);

        talkingTip = (ImageView) findViewById(ViewIds.tip_talking);
        talkingTipLayout = (RelativeLayout) findViewById(ViewIds.tip_talking_ll);
        // The talking tip's drawable is likewise cast, so it must be an animation-list too.
        talkingAnim = (AnimationDrawable) talkingTip.getDrawable();
        MethodTrace.end(28030);
    }

    /**
     * Restores the toolbar text from toolBarInfo, which setInfo sets, and blanks the speed label
     * without touching speedInfo. Only clearSpeedInfo also forgets the stored label.
     */
    public void resetToolBar() {
        MethodTrace.begin(28035);
        this.toolBarTxt.setText(toolBarInfo);
        playSpeedTxt.setText("");
        MethodTrace.end(28035);
    }

    /**
     * Hides with GONE, unlike the INVISIBLE state initViews starts it in.
     */
    public void setBitrateVisible(boolean visible) {
        MethodTrace.begin(28044);
        this.bitrateTxt.setVisibility(visible ? View.VISIBLE : View.GONE);
        MethodTrace.end(28044);
    }

    public void setIsHadStreamed(boolean isHadStreamed) {
    }

    /**
     * 倍速介入口
     */
    public void setSpeed(int index, float base) {
        // Turns a base factor into a label. Base 0.5 gives speed 2 and "1/2X "; base 4 gives speed
        // 0.25 and "4X "; base 1 gives an empty label, which resets the toolbar. A fractional base
        // above 1 is truncated, so 2.5 shows "2X ". The label goes to whichever view the
        // PlayController returns for index, so playManager must be set.
        MethodTrace.begin(28072);
        String label;
        float speed = 1 / base;
        int s = (int) speed;
        if (speed > 1) {
            label = "1/" + s + "X ";
        } else {
            if (base > 1) {
                label = (int) base + "X ";
            } else {
                label = "";
            }
        }
        if (playManager.getCustomView(index) != null) {
            playManager.getCustomView(index).setSpeedInfo(label);
        }
        MethodTrace.end(28072);
    }

    /**
     * Stores the label so setInfo can re-apply it. A null or empty label restores the toolbar text
     * instead of showing a blank speed.
     */
    public void setSpeedInfo(String speed) {
        MethodTrace.begin(28033);
        this.speedInfo = speed;
        if (TextUtils.isEmpty(speed)) {
            resetToolBar();
            MethodTrace.end(28033);
            return;
        }
        playSpeedTxt.setText(speed);
        MethodTrace.end(28033);
    }

    /**
     * Showing the close button hides the toolbar container; hiding the button leaves the container
     * as it is.
     */
    public void setCloseVisible(boolean visible) {
        MethodTrace.begin(28038);
        this.closeIv.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            toolBarContainer.setVisibility(View.GONE);
        }
        MethodTrace.end(28038);
    }

    /**
     * Info may carry a second part after PlayConstants.INFO_SEPARATOR. The first part becomes the
     * toolbar text, and the second is stored as the toolbar's tag, which the help click parses as
     * an integer code. The stored speed label is then re-applied through setSpeedInfo, which
     * writes the toolbar text only when no label is stored.
     */
    public void setInfo(String info) {
        MethodTrace.begin(28032);
        if (!TextUtils.isEmpty(info) && info.contains(PlayConstants.INFO_SEPARATOR)) {
            String[] infos = info.split(PlayConstants.INFO_SEPARATOR);
            info = infos[0];
            this.toolBarTxt.setTag(infos[1]);
        }
        toolBarInfo = info;
        setSpeedInfo(speedInfo);
        MethodTrace.end(28032);
    }

    /**
     * Help appears only when both visible and needShowHelp are true. Showing it first hides the
     * lock and moves the window to REFRESH in the PlayController.
     */
    public void setHelpVisible(boolean visible) {
        MethodTrace.begin(28043);
        if (visible && needShowHelp) {
            // setLockVisible(false) calls back into this method with false, which hides the help
            // text. The visibility line below therefore has to run after this call to leave help
            // shown.
            setLockVisible(false);
            playManager.updateWindowState(PlayHelper.WinState.REFRESH, winIndex);
        }
        helpTxt.setVisibility(visible && needShowHelp ? View.VISIBLE : View.GONE);
        MethodTrace.end(28043);
    }

    /**
     * Hides with INVISIBLE, not GONE, and detaches the lock's click listener while hidden, so taps
     * on the hidden lock do nothing. Showing the lock sets the window state to NONE. Help is
     * hidden in every case, so these two methods never leave lock and help shown together.
     */
    public void setLockVisible(boolean visible) {
        MethodTrace.begin(28042);
        lockView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        lockImg.setOnClickListener(visible ? this : null);
        if (visible) {
            playManager.updateWindowState(PlayHelper.WinState.NONE, winIndex);
        }
        setHelpVisible(false);
        MethodTrace.end(28042);
    }

    /**
     * Code 1005 selects the device-password picture and tip and sets isDevicePassword. Any other
     * code selects the cloud-password picture and hides the tip. The rest repeats setLockVisible's
     * steps inline, so the two methods have to be changed together.
     */
    public void setLockState(boolean visible, int code) {
        MethodTrace.begin(28041);
        if (code == 1005) {
            lockImg.setImageResource(DrawableIds.livepreview_window_devicepassword_n);
            devPwdLockTipTxt.setVisibility(visible ? View.VISIBLE : View.GONE);
            isDevicePassword = true;
        } else {
            lockImg.setImageResource(DrawableIds.livepreview_window_cloudpassword_n);
            devPwdLockTipTxt.setVisibility(View.GONE);
            isDevicePassword = false;
        }

        lockView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        lockImg.setOnClickListener(visible ? this : null);
        if (visible) {
            playManager.updateWindowState(PlayHelper.WinState.NONE, winIndex);
        }

        setHelpVisible(false);
        MethodTrace.end(28041);
    }

    /**
     * A picture is loaded only when visible is true and the path is non-empty. Visible with no
     * path shows the default background, and hidden clears the picture with resource 0. The cover
     * text follows the container's visibility.
     */
    public void setCover(boolean visible, String cover) {
        MethodTrace.begin(28058);
        if (!TextUtils.isEmpty(cover) && visible) {
            setCoverImg(cover);
        } else {
            coverImg.setImageResource(visible ? DrawableIds.menu_list_default_bg : 0);
        }

        coverContainer.setVisibility(visible ? VISIBLE : View.GONE);
        coverText.setVisibility(visible ? View.VISIBLE : View.GONE);
        MethodTrace.end(28058);
    }

    /**
     * Rebuilds the cover from the window's current channel. The PlayController supplies the
     * channel info, PlayHelper parses it and derives a cover file path, and that file is loaded if
     * it exists; otherwise the default background is shown. If parsing yields null, the container
     * is shown with whatever picture it already held.
     */
    public void refreshCover(boolean visible) {
        MethodTrace.begin(28057);
        if (coverContainer != null) {
            coverContainer.setVisibility(visible ? VISIBLE : View.GONE);
            coverImg.setVisibility(visible ? VISIBLE : View.GONE);
            WindowInfo winInfo = PlayHelper.parseWindowInfo(playManager.getWindowChannelInfo(winIndex));
            if (winInfo != null) {
                String port = "";
                if (winInfo.getDevice() != null) {
                    port = winInfo.getDevice().getPort();
                }
                // getChannelId must be a decimal string, or parseInt throws. Ids of 1000000 and
                // above pass true as the third argument, and a window with no device uses an empty
                // port.
                String coverPath = PlayHelper.getCoverPath(winInfo.getDeviceId(), winInfo.getChannelIndex(), Integer.parseInt(winInfo.getChannelId()) >= 1000000 ? true : false, PlayHelper.getDeviceAddress(winInfo.getDevice()), port);
                LogUtil.d("V1.99 coverPath -> " + coverPath);
                if (FileUtils.isExistFile(coverPath)) {
                    setCoverImg(coverPath);
                } else {
                    coverImg.setImageResource(DrawableIds.menu_list_default_bg);
                }
            }
        }
        MethodTrace.end(28057);
    }

    /**
     * Hides only the container; coverImg keeps its own visibility, which refreshCover and
     * refreshBackground set.
     */
    public void hideCover() {
        MethodTrace.begin(28060);
        coverContainer.setVisibility(View.GONE);
        MethodTrace.end(28060);
    }

    /**
     * A null or empty text becomes an empty string, and the line is still made visible. reset()
     * calls this with an empty string to clear it.
     */
    public void setPosInfo(String info) {
        MethodTrace.begin(28073);
        LogUtil.i("V1.98.001", "BaseCustomView postInfo:" + info);
        if (null != posInfoTxt) {
            if (!StringUtils.notNullNorEmpty(info)) {
                info = "";
            }
            posInfoTxt.setVisibility(View.VISIBLE);
            posInfoTxt.setText(info);
        }
        MethodTrace.end(28073);
    }

    public void hidePosInfo() {
        MethodTrace.begin(28074);
        if (null != posInfoTxt) {
            LogUtil.i("V1.98.001", "hideTvPosInfo");
            posInfoTxt.setVisibility(GONE);
        }
        MethodTrace.end(28074);
    }

    public void showPosInfo() {
        MethodTrace.begin(28075);
        if (null != posInfoTxt) {
            posInfoTxt.setVisibility(VISIBLE);
        }
        MethodTrace.end(28075);
    }

    /**
     * Shows the countdown tip and starts a fresh countdown of countDownSeconds written into
     * sleepCountdownTxt. Any earlier helper has its pending messages removed first, so only one
     * countdown updates the text. When the helper reports the end, a sleepModeAction event is
     * posted carrying this call's windowIndex.
     */
    public void startPrepareSleep(final int windowIndex, int countDownSeconds) {
        MethodTrace.begin(28077);
        if (prepareSleepTipView == null || sleepCountdownTxt == null) {
            sleepCountdownHelper.stop();
        } else {
            setPrepareSleepTipVisible(true);
            if (sleepCountdownHelper != null) {
                sleepCountdownHelper.removeCallbacksAndMessages();
            }
            sleepCountdownHelper = new PrepareSleepHandlerCountdownHelper(context, countDownSeconds, sleepCountdownTxt);
            sleepCountdownHelper.setHelperListener(new PrepareSleepHandlerCountdownHelper.OnSimpleHandlerCountdownHelperListener() {
                @Override
                public void stopPlay() {
                    MethodTrace.begin(8043);
                    Bundle bundle = new Bundle();
                    // windowIndex is captured from this call, not read from winIndex when the
                    // countdown ends.
                    bundle.putInt("integer_param", windowIndex);
                    PlayHelper.postEventWithBundle(PlaybackEvent.sleepModeAction, bundle);

                    MethodTrace.end(8043);
                }
            });
            sleepCountdownHelper.start();
        }
        MethodTrace.end(28077);
    }

    public void setPrepareSleepTipVisible(boolean isVisible) {
        MethodTrace.begin(28076);
        if (isVisible) {
            if (prepareSleepTipView != null) {
                prepareSleepTipView.setVisibility(View.VISIBLE);
            }

        } else {
            if (prepareSleepTipView != null) {
                prepareSleepTipView.setVisibility(View.GONE);
            }
        }

        MethodTrace.end(28076);
    }

    /**
     * When the sleep status ends up visible, the prepare-sleep tip is hidden, so the two are never
     * shown at once.
     */
    public void setSleepStatus(boolean show) {
        MethodTrace.begin(28078);
        if (sleepStatusView != null) {
            sleepStatusView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        if (isSleepStatusShown()) {
            setPrepareSleepTipVisible(false);
        }
        MethodTrace.end(28078);
    }

    /** A window that waits for the device password shows its lock (tap to enter it). */
    public void setActive(boolean active) {
        setLockVisible(active);
    }

    /** Lock shown for a password error (code 1004/1005 picks the lock picture). */
    public void setLockVisible(boolean visible, int code) {
        // Display is decided by visible alone; the code only picks the picture and the tip.
        setLockState(visible, code);
    }

    /** The window's name is shown in its position line. */
    public void showWindowName(String name) {
        setPosInfo(name);
        showPosInfo();
    }

    /** The played file's name is shown on the window. */
    public void showFileName(String name) {
        showWindowName(name);
    }

    public void hideWindowName() {
        hidePosInfo();
    }

    public void setSleepState(boolean sleeping) {
        setSleepStatus(sleeping);
    }

    /**
     * Reads the view's visibility rather than a flag, so it reflects whatever last set
     * sleepStatusView.
     */
    public boolean isSleepStatusShown() {
        MethodTrace.begin(28079);
        boolean show = sleepStatusView != null && sleepStatusView.getVisibility() == View.VISIBLE;
        MethodTrace.end(28079);
        return show;
    }

    /**
     * The recording state is read from the record mark's visibility, which startRecord and
     * stopRecord set.
     */
    public boolean isRecording() {
        MethodTrace.begin(28040);
        boolean recording = recordView.getVisibility() == View.VISIBLE;
        MethodTrace.end(28040);
        return recording;
    }

    /**
     * Whether the record mark of the window is shown, i.e. a local recording runs.
     */
    public boolean isRecordShown() {
        return isRecording();
    }

    /**
     * Visibility is set before calling updateTalkTipSize, because that method returns early unless
     * the layout is visible.
     */
    public void setTalkingTip(boolean visible) {
        MethodTrace.begin(28037);

        talkingTipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            talkingAnim.start();
            updateTalkTipSize();
        } else {
            talkingAnim.stop();
        }
        MethodTrace.end(28037);
    }

    /**
     * A second call while the timer runs does nothing. The first tick fires immediately, so the
     * first reading counts the bytes since lastBytes.
     */
    public void startBitrateTimer() {
        MethodTrace.begin(28051);
        if (bitrateTimer == null) {
            bitrateTimer = new Timer();
            bitrateTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MethodTrace.begin(12892);
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    handler.sendMessage(msg);
                    MethodTrace.end(12892);
                }
            }, 0, 1000);
        }
        MethodTrace.end(28051);
    }

    /**
     * Any pending progress step is removed before reposting, so repeated calls never run two
     * progress chains. The spinner is resized for the split mode, progress restarts at 0%, and
     * help and lock are hidden; playManager must be set.
     */
    public void startLoading() {
        MethodTrace.begin(28053);
        loadingTxt.removeCallbacks(progressRunnable);
        loadingView.setVisibility(View.VISIBLE);
        updateLoadingSize();
        loadingAnim.start();
        progress = 0;
        loadingTxt.setText("0%");
        loadingTxt.post(progressRunnable);
        setHelpVisible(false);
        setLockVisible(false);
        MethodTrace.end(28053);
    }

    /**
     * Shows the record mark and restarts the clock timer from the current time values; stopRecord
     * is what zeroes them.
     */
    public void startRecord() {
        MethodTrace.begin(28036);
        recordView.setVisibility(View.VISIBLE);
        startTimer();
        MethodTrace.end(28036);
    }

    /**
     * An empty path does nothing. Otherwise the picture is loaded, the container shown and the
     * cover text blanked.
     */
    public void showCover(String path) {
        MethodTrace.begin(28059);
        if (!TextUtils.isEmpty(path)) {
            setCoverImg(path);
            coverContainer.setVisibility(View.VISIBLE);
            coverText.setText("");
        }
        MethodTrace.end(28059);
    }

    public void setNeedShowHelp(boolean show) {
        this.needShowHelp = show;
    }

    public void setCoverImg(String path) {
        MethodTrace.begin(28062);
        Bitmap bitmap = BitmapHelper.getImage(path);
        coverImg.setImageBitmap(bitmap);
        MethodTrace.end(28062);
    }

    public void setCoverImg(Drawable img) {
        MethodTrace.begin(28063);
        coverImg.setImageDrawable(img);
        MethodTrace.end(28063);
    }

    /**
     * Zeroes totalBytes only when a timer was running. The label is set to 0KB/s in either case.
     */
    public void stopBitrateTimer() {
        MethodTrace.begin(28052);
        if (bitrateTimer != null) {
            bitrateTimer.cancel();
            bitrateTimer = null;
            totalBytes = 0;
        }
        bitrateTxt.setText("0KB/s");
        MethodTrace.end(28052);
    }

    public void stopLoading() {
        MethodTrace.begin(28054);
        loadingView.setVisibility(View.GONE);
        loadingTxt.removeCallbacks(progressRunnable);
        loadingAnim.stop();
        MethodTrace.end(28054);
    }

    /**
     * The clock is zeroed inline, and again through stopTimer's queued message 2, which lands
     * after any tick queued before the cancel.
     */
    public void stopRecord() {
        MethodTrace.begin(28039);
        recordView.setVisibility(View.GONE);
        resetRecordTime();
        stopTimer();
        MethodTrace.end(28039);
    }

    /**
     * Stops the transient parts of this window: cover, position text, bit rate, recording, speed
     * label and loading. The final removeCallbacksAndMessages drops queued ticks, bit-rate
     * messages, byte adds and stopTimer's reset message; the clock was already zeroed by
     * stopRecord. Lock, help and the cover picture are left for resetAll.
     */
    public void reset() {
        MethodTrace.begin(28067);
        hideCover();
        setPosInfo("");// 清空轮巡的信息提示
        stopBitrateTimer();
        stopRecord();
        resetToolBar();
        clearSpeedInfo();
        stopLoading();
        handler.removeCallbacksAndMessages(null);
        MethodTrace.end(28067);
    }

    /**
     * Making the window transparent also hides the sleep status; making it opaque does not bring
     * that status back.
     */
    public void setWindowTransparent(boolean transparent) {
        MethodTrace.begin(28064);
        if (transparent) {
            windowBg.setBackgroundColor(getContext().getResources().getColor(ColorRes.color_transParent));
            setSleepStatus(false);
        } else {
            windowBg.setBackgroundColor(getContext().getResources().getColor(ColorRes.color_common_window_edit_default_bg));
        }
        MethodTrace.end(28064);
    }

    /**
     * Shrinks the 80dp spinner by a divisor chosen from the split mode: 2 for 9 windows, 2.5 for
     * 16, and 1.5 for 1, 4 or any other mode, or whenever this window is maximised. The text size
     * is 14 at a divisor of 1.5 and 28/scale otherwise, so 9 windows also get 14 and 16 windows
     * get 11.2.
     */
    public void updateLoadingSize() {
        MethodTrace.begin(28065);
        int windowMode = playManager.getSpliteMode();
        float scale = 1.5f;
        switch (windowMode) {
            case 1:
                scale = 1.5f;
                break;
            case 4:
                scale = 1.5f;
                break;
            case 9:
                scale = 2f;
                break;
            case 16:
                scale = 2.5f;
                break;
        }
        if (playManager.isWindowMax(winIndex)) {
            scale = 1.5f;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) loadingImg.getLayoutParams();
        // Example: in a 16-window split the spinner side becomes the pixel value of 80dp divided
        // by 2.5, i.e. 32dp worth.
        lp.width = (int) (UIUtils.dp2px(context, 80f) / scale);
        lp.height = (int) (UIUtils.dp2px(context, 80f) / scale);
        loadingImg.setLayoutParams(lp);
        loadingTxt.setTextSize(scale == 1.5f ? 14f : 28f / scale);
        MethodTrace.end(28065);
    }

    /**
     * Divides the animation's intrinsic size by 1.5 for 4 windows, by 1 when maximised, and by 2
     * otherwise. Example: an intrinsic width of 120 px gives 60 px in a single window, 80 px in a
     * 4-window split and 120 px maximised.
     */
    public void updateTalkTipSize() {
        MethodTrace.begin(28066);
        if (talkingTipLayout.getVisibility() != View.VISIBLE) {
            MethodTrace.end(28066);
            return;
        }
        int windowMode = playManager.getSpliteMode();
        float scale = 2f;
        switch (windowMode) {
            case 1:
                scale = 2f;
                break;
            case 4:
                scale = 1.5f;
                break;
        }

        if (playManager.isWindowMax(winIndex)) {
            scale = 1f;
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) talkingTip.getLayoutParams();
        lp.width = (int) (talkingAnim.getIntrinsicWidth() / scale);
        lp.height = (int) (talkingAnim.getIntrinsicHeight() / scale);
        LogHelper.d("devuser", "updateTalkTipSize:" + (talkingAnim.getIntrinsicWidth() / scale) + "--" + (talkingAnim.getIntrinsicHeight() / scale), null);
        talkingTip.setLayoutParams(lp);
        MethodTrace.end(28066);
    }

    /**
     * Forgets the stored label so a later setInfo does not re-apply it; the toolbar text is kept.
     */
    public void clearSpeedInfo() {
        MethodTrace.begin(28034);
        this.speedInfo = "";
        playSpeedTxt.setText("");
        MethodTrace.end(28034);
    }

    /**
     * Routes clicks by view id. The lock posts the device- or cloud-password dialog event, chosen
     * by isDevicePassword, with this window's index, the float flag and needDeleteForgetPwd set to
     * true. Help opens a routed page with the code from the toolbar tag, or -1 when there is no
     * tag. Cancel posts its event and then stops the local countdown; close and wake-up post plain
     * events.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.begin(28070);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.lock_img) {
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", winIndex);
            bundle.putBoolean("needDeleteForgetPwd", true);
            bundle.putBoolean("isFloatWindow", isFloatWindow);
            String action = isDevicePassword
                    ? PlaybackEvent.showDevPwdDialogAction : PlaybackEvent.showCloudPwdDialogAction;
            PlayHelper.postEventWithBundle(action, bundle);
        } else if (id == ViewIds.help_txt) {
            // The tag comes from the second part of setInfo's text and must parse as an integer.
            int code = toolBarTxt.getTag() != null ? Integer.parseInt((String) toolBarTxt.getTag()) : -1;
            Postcard routeBuilder = ARouter.getInstance().build("/MainModule/activity/ FagActivity");
            routeBuilder.withInt("code", code);
            routeBuilder.navigation();
        } else if (id == ViewIds.close_iv) {
            PlayHelper.postEvent(PlaybackEvent.closeFloatWindow);
        } else if (id == ViewIds.rtv_cancel_prepare_sleep) {
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", winIndex);
            PlayHelper.postEventWithBundle(PlaybackEvent.cancelPrepareSleepAction, bundle);
            cancelSleepCountdown();
        } else if (id == ViewIds.rtv_wake_up_device) {
            PlayHelper.postEvent(PlaybackEvent.showWakeUpDeviceAction);
        }
        MethodTrace.end(28070);
    }

    public void resetRecordTime() {
        MethodTrace.begin(28069);
        seconds = 0;
        minutes = 0;
        hours = 0;
        recordTxt.setText("00:00:00");
        MethodTrace.end(28069);
    }

    /**
     * Runs reset() and then clears what it leaves: help, bit-rate text, lock, toolbar info, cover
     * picture and the prepare-sleep tip. reset's clearSpeedInfo runs first, so setInfo("") finds
     * no stored label and does write the empty toolbar text.
     */
    public void resetAll() {

        MethodTrace.begin(28068);
        reset();
        setHelpVisible(false);
        setBitrateVisible(false);
        setLockVisible(false);
        setInfo("");
        setCover(false, "");
        setPrepareSleepTipVisible(false);

        MethodTrace.end(28068);
    }

    /**
     * Index passed to PlayController calls and put into posted event bundles; set it before
     * showing any of the window's states.
     */
    public void setWinIndex(int winIndex) {
        this.winIndex = winIndex;
    }

    /**
     * Must be set before setHelpVisible(true), showing the lock, setSpeed, refreshCover,
     * startLoading and the size updates, all of which call it without a null check.
     */
    public void setPlayManager(PlayController playerManager) {
        this.playManager = playerManager;
    }

    // ---- names the play pages use for the cover states above ----

    /** Error codes 1004 (cloud password) and 1005 (device password) show the lock; others the refresh help. */
    private void showErrorState(boolean visible, int code) {
        // Any other code, including -1, goes to help, which needShowHelp may suppress.
        if (code == 1004 || code == 1005) {
            setLockState(visible, code);
        } else {
            setHelpVisible(visible);
        }
    }

    /**
     * This method and the ones after it forward their arguments unchanged to the core show and
     * hide methods above.
     */
    public void showError(boolean visible, int code) {
        showErrorState(visible, code);
    }

    public void showErrorView(boolean visible, int code) {
        showErrorState(visible, code);
    }

    public void showLockImage(boolean visible, int code) {
        setLockState(visible, code);
    }

    public void showLockError(boolean visible, int code) {
        setLockState(visible, code);
    }

    public void setWindowState(boolean visible, int code) {
        showErrorState(visible, code);
    }

    public void updateState(boolean visible, int code) {
        showErrorState(visible, code);
    }

    public void setOverlayVisible(boolean visible) {
        setHelpVisible(visible);
    }

    public void showRefresh(boolean visible) {
        setHelpVisible(visible);
    }

    public void showRefreshView(boolean visible) {
        setHelpVisible(visible);
    }

    public void setRetryVisible(boolean visible) {
        setHelpVisible(visible);
    }

    public void setReplayVisible(boolean visible) {
        setHelpVisible(visible);
    }

    public void showNoStream(boolean visible) {
        setHelpVisible(visible);
    }

    public void setErrorVisible(boolean visible) {
        setHelpVisible(visible);
    }

    public void showFailedState() {
        setHelpVisible(true);
    }

    public void setErrorText(String text) {
        setInfo(text);
    }

    public void setTalkLocked(boolean locked) {
        setTalkingTip(locked);
    }

    public void setSpeedText(String text) {
        setSpeedInfo(text);
    }

    /** The play speed of a window other than 1x is shown on it ("2.0X"). */
    public void showSpeed(int windowIndex, float speed) {
        // The label is the float's string form, so 2f gives "2.0X" and 0.5f gives "0.5X".
        setSpeedInfo(speed + "X");
    }

    public void hideSpeed() {
        hideSpeedTip();
    }

    public void hideSpeedTip() {
        setSpeedInfo("");
    }

    /**
     * Only loads the picture; refreshBackground is what makes the container show it.
     */
    public void setBackgroundPath(String path) {
        setCoverImg(path);
    }

    /** Shows the cover with the picture that setBackgroundPath set. */
    public void refreshBackground() {
        if (coverContainer != null) {
            coverContainer.setVisibility(VISIBLE);
            coverImg.setVisibility(VISIBLE);
        }
    }

    /** Shows the channel's last picture again. */
    public void refresh() {
        refreshCover(true);
    }

    /**
     * Only true acts, by hiding the cover; false leaves the cover as it is.
     */
    public void setPlayingVisible(boolean playing) {
        if (playing) {
            hideCover();
        }
    }

    /** Live windows show their bit rate. */
    public void setRealTimeMode(boolean live) {
        setBitrateVisible(live);
    }

    public void setLiveMode(boolean live) {
        setBitrateVisible(live);
    }

    /** The play info (position) text is hidden; showFrameInfo shows it again. */
    public void hidePlayInfo() {
        hidePosInfo();
    }

    public void showFrameInfo() {
        showPosInfo();
    }

    /**
     * Showing controls means showing the close button, which also hides the toolbar container.
     */
    public void showControls(boolean visible) {
        setCloseVisible(visible);
    }
}
