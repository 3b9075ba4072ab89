/*
 * Runs a two-minute signal-strength check for one alarm part and shows the reported signal level
 * and a countdown. A click on the bottom button while ready calls checkRfHdTest. A click while a
 * run is going, the back key or back button during a run, and the countdown reaching zero all call
 * startRfHdTest. The presenter answers through the ProgressView2 callbacks. hideProgress starts
 * the one-second timer and polling, showProgress shows each result and polls again, and
 * showProgressError and dismissProgress reset the state. The flags ready, checking, timedOut and
 * exitPending, together with countdown, are shared between the click handlers, the timer and these
 * callbacks.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ProgressView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartRFHDTestPresenter;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

/**
 * 射频强度检测
 */
public class ArcPartRFHDTestActivity extends AbstractMultiPresenterActivity implements View.OnClickListener,
        ProgressView2 {

    private TextView buttonText;
    private ImageView signalView;
    private TextView timeView;
    private TextView tipText;
    /**
     * Posts the one-second tick, message what 10000, that drives the countdown; it is created in
     * the constructor, so it is non-null before any callback can use it.
     */
    private Handler timerHandler;

    /**
     * All three come from the launch bundle: device supplies SN, user name and password,
     * alarmPart's SN goes to check/start, and arcPartInfo's SN goes to the polling call.
     */
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private ArcPartInfo arcPartInfo;
    /** 倒计时*/
    private int countdown;
    /** 是否在检测，默认未检测 */
    private boolean checking;
    /** 是否可以开始检测 */
    private boolean ready;
    /** 检测是否已停止（倒计时结束或手动停止） */
    private boolean timedOut;
    /**
     * Set when the user leaves during a run; showProgressError then finishes the activity instead
     * of only resetting it.
     */
    private boolean exitPending;

    @InjectPresenter
    ArcPartRFHDTestPresenter mPresenter;

    @Override
    protected void initData() {
        // 120 ticks of one second each make a two-minute check; the same value is restored
        // whenever a run ends.
        countdown = 120;
        ready = true;
        timedOut = false;
        exitPending = false;
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(98042);
        setContentView(LayoutRes.activity_rfhd_test);
        MethodTrace.end(98042);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(98043);
        ImageView backBtn = (ImageView) this.findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);
        this.findViewById(ViewIds.btn_next_ll).setOnClickListener(this);
        TextView title = (TextView)this.findViewById(ViewIds.title_center);
        title.setText(StringIds.rf_hd_test);
        this.timeView = (TextView)this.findViewById(ViewIds.single_check_tv_time);
        this.timeView.setVisibility(View.GONE);
        this.buttonText = (TextView)this.findViewById(ViewIds.btn_next_tv);
        this.tipText = (TextView)this.findViewById(ViewIds.single_check_tv_tip);
        this.signalView = (ImageView)this.findViewById(ViewIds.single_check_iv);
        this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_n));
        MethodTrace.end(98043);
    }

    /**
     * Updates the image only for type 1: levels 1 and 2 use their own images, 3 and 4 share the
     * third image, 5 uses the fourth, 0 uses the no-signal image, and any other level keeps the
     * current image.
     */
    @Override
    public void showProgress(int type, int signalLevel) {
        MethodTrace.begin(98049);
        if(type == 1) {
            this.tipText.setText("");
            if(signalLevel == 1) {
                this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_1_n));
            } else if(signalLevel == 2) {
                this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_2_n));
            } else if(signalLevel != 3 && signalLevel != 4) {
                if(signalLevel == 5) {
                    this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_4_n));
                } else if(signalLevel == 0) {
                    this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_none_n));
                }
            } else {
                this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_3_n));
            }
        }

        // Once a stop has been requested, a late result must not leave a level showing, so the
        // neutral image overrides the one just chosen.
        if(this.timedOut) {
            this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_n));
        }

        // Each result triggers the next poll while checking is true, so polling continues until
        // one of the reset callbacks clears the flag.
        if(this.checking) {
            this.mPresenter.testWifiConnection(this.device, this.arcPartInfo.getSn());
        }
        MethodTrace.end(98049);
    }

    /**
     * Starts a run: queues the first tick one second out, sends the first poll, and switches the
     * button's next click from check to stop by clearing ready.
     */
    @Override
    public void hideProgress() {
        MethodTrace.begin(98046);
        this.timerHandler.sendEmptyMessageDelayed(10000, 1000L);
        this.mPresenter.testWifiConnection(this.device, this.arcPartInfo.getSn());
        this.checking = true;
        this.ready = false;
        MethodTrace.end(98046);
    }

    /**
     * Resets to the idle state that initData and initView set up, including the stopped timer and
     * the countdown of 120.
     */
    @Override
    public void showProgressError() {
        MethodTrace.begin(98048);
        this.timerHandler.removeMessages(10000);
        this.timeView.setText("");
        this.tipText.setText("");
        this.buttonText.setText(StringIds.start_check);
        this.checking = false;
        this.ready = true;
        this.countdown = 120;
        this.signalView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_n));
        // Completes the deferred exit from onBackPressed or the back button, which waited for this
        // reset before closing.
        if(this.exitPending) {
            this.finish();
        }
        MethodTrace.end(98048);
    }

    /**
     * Also returns to idle, but shows the failure image, the failure tip and the restart label
     * instead of the neutral ones.
     */
    @Override
    public void dismissProgress() {
        MethodTrace.begin(98047);
        this.timerHandler.removeMessages(10000);
        this.countdown = 120;
        this.buttonText.setText(StringIds.restart_check);
        this.signalView.setBackground(getResources().getDrawable(DrawableRes2.devicemanager_adddevice_general_fail_n));
        this.timeView.setText("");
        this.tipText.setText(StringIds.check_fail_tip);
        this.checking = false;
        this.ready = true;
        MethodTrace.end(98047);
    }

    /**
     * During a run the page is not closed at once: a stop is requested and exitPending makes
     * showProgressError finish it later.
     */
    @Override
    public void onBackPressed() {
        MethodTrace.begin(98050);
        if(this.checking) {
            this.exitPending = true;
            this.mPresenter.startRfHdTest(this.device.getSN(), this.device.getUserName(), this.device.getRealPwd(), this.alarmPart.getSn());
        } else {
            finish();
        }
        MethodTrace.end(98050);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(98045);
        MethodTrace.traceClick(view);
        int id = view.getId();
        if (id == ViewIds.btn_next_ll) {
            // ready chooses the action: true starts a new check with the tip text, false means a
            // run is going, so this click marks timedOut and requests a stop.
            if (this.ready) {
                this.timedOut = false;
                this.tipText.setText(this.getResources().getString(StringIds.rf_hd_tip));
                this.mPresenter.checkRfHdTest(this.device.getSN(), this.device.getUserName(), this.device.getRealPwd(), this.alarmPart.getSn());
            } else {
                this.timedOut = true;
                this.mPresenter.startRfHdTest(this.device.getSN(), this.device.getUserName(), this.device.getRealPwd(), this.alarmPart.getSn());
            }
        } else if (id == ViewIds.title_left_image) {
            // Same deferred exit as onBackPressed.
            if (this.checking) {
                this.exitPending = true;
                this.mPresenter.startRfHdTest(this.device.getSN(), this.device.getUserName(), this.device.getRealPwd(), this.alarmPart.getSn());
            } else {
                finish();
            }
        }
        MethodTrace.end(98045);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(98051);
        super.onDestroy();
        // Drops any queued tick so no countdown step runs against a destroyed activity.
        if(this.timerHandler != null) {
            this.timerHandler.removeCallbacksAndMessages((Object)null);
        }
        MethodTrace.end(98051);
    }

    @Override
    protected void initBundle() {
        MethodTrace.begin(98044);
        Bundle bundle = this.getBundle();
        // If the bundle is absent, device, alarmPart and arcPartInfo stay null.
        if(bundle != null) {
            this.device = (DeviceEntity)bundle.getSerializable("device");
            this.alarmPart = (AlarmPartEntity)bundle.getSerializable("device_part");
            this.arcPartInfo = (ArcPartInfo)bundle.getSerializable("ArcPartInfo");
        }
        MethodTrace.end(98044);
    }

    public ArcPartRFHDTestActivity() {
        MethodTrace.begin(98041);
        this.timerHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                MethodTrace.begin(96915);
                super.handleMessage(msg);
                // The char literal equals 10000, the same what that hideProgress and each tick
                // queue.
                if(msg.what == '\u2710') {
                    --ArcPartRFHDTestActivity.this.countdown;
                    // At zero no further tick is queued; the run is stopped the same way as a
                    // manual stop.
                    if(ArcPartRFHDTestActivity.this.countdown <= 0) {
                        ArcPartRFHDTestActivity.this.timedOut = true;
                        ArcPartRFHDTestActivity.this.mPresenter.startRfHdTest(ArcPartRFHDTestActivity.this.device.getSN(), ArcPartRFHDTestActivity.this.device.getUserName(), ArcPartRFHDTestActivity.this.device.getRealPwd(), ArcPartRFHDTestActivity.this.alarmPart.getSn());
                        ArcPartRFHDTestActivity.this.timeView.setVisibility(View.VISIBLE);
                    } else {
                        ArcPartRFHDTestActivity.this.timerHandler.sendEmptyMessageDelayed(10000, 1000L);
                        // Splits the remaining seconds for display, for example countdown 75 gives
                        // minute 1 and second 15, shown as "01:15"; the first tick after a start
                        // shows "01:59".
                        int minute = ArcPartRFHDTestActivity.this.countdown / 60;
                        int second = ArcPartRFHDTestActivity.this.countdown - minute * 60;
                        ArcPartRFHDTestActivity.this.buttonText.setText(StringIds.stop_check);
                        ArcPartRFHDTestActivity.this.timeView.setVisibility(View.VISIBLE);
                        ArcPartRFHDTestActivity.this.timeView.setText(Html.fromHtml(String.format(ArcPartRFHDTestActivity.this.getString(StringIds.single_check_tv_time), "<font color=\'#2590ff\'><big><big>" + String.format("%02d:%02d", new Object[]{Integer.valueOf(minute), Integer.valueOf(second)}) + "</big></big></font>")));
                    }
                }

                MethodTrace.end(96915);
            }
        };
        MethodTrace.end(98041);
    }
}
