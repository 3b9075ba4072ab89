/*
 * Runs a timed check on one alarm accessory of a device: "SignalStrength" shows live signal bars,
 * "Sensitivity" runs a three‑minute countdown with an animated icon, and "alarm_single_check"
 * simply toggles a device-side check on or off. The button calls toggleCheck, which calls
 * startSingleCheck to send the command on a worker thread. Only when the device confirms does the
 * result handler flip isChecking and update the screen. The countdown runs on timerHandler, and
 * SignalStrength also starts polling through refreshSignalIntensity. When the countdown expires or
 * the screen is destroyed, sendSingleCheckCommand sends a stop command whose result is ignored.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcGetAccessoryStatus;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

/**
 * 单个部件信号强度检测
 */
public class ArcPartSingleIntensityCheckActivity extends BaseMvpActivity implements View.OnClickListener{
    private static final String TAG = "ArcPartSingleIntensityCheckActivity";
    private TextView titleCenter;
    private ImageView signalIcon;
    private TextView tipText;
    private TextView nextButton;
    private TextView timeText;
    private TextView tipTwoText;
    /**
     * True only after the device has confirmed a start command. toggleCheck reads it to choose
     * between start and stop, and the polling loop and countdown both stop reacting once it is
     * false.
     */
    private boolean isChecking;
    private Handler timerHandler;
    /**
     * Remaining seconds of the countdown, decremented once per tick of message 10000.
     */
    private int currentCheckTime;
    private int checkMinutes;
    private int checkSeconds; //检测剩余秒
    /**
     * Background captured from signalIcon after updateUiForType. Start and stop only act on it
     * when it is Animatable, so it must be recaptured whenever the background is replaced.
     */
    private Drawable signalDrawable;
    private ArcPartInfo partInfo;
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private String checkType; //"alarm_single_check"  "SignalStrength"  "Sensitivity"

    public ArcPartSingleIntensityCheckActivity() {
        MethodTrace.enter(96877);
        // The no-argument Handler binds to the Looper of the constructing thread, so ticks and UI
        // updates run on the main thread.
        timerHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                MethodTrace.enter(52792);
                super.handleMessage(msg);
                switch (msg.what) {
                    case 10000:
                        // Each tick removes one second. For example, 600 becomes 599, which is
                        // displayed below as 09:59.
                        currentCheckTime--;
                        if (currentCheckTime <= 0) {
                            //结束检测
                            sendSingleCheckCommand(checkType, false);
                            isChecking = false;

                            timeText.setVisibility(View.VISIBLE);
                            timeText.setText("");
                            tipTwoText.setText("");
                            nextButton.setText(StringIds.start_check);
                            // Resets the title and icon for the current type. The icon gets a new
                            // drawable, so signalDrawable is refreshed on the next line to point
                            // at it.
                            updateUiForType();
                            signalDrawable = signalIcon.getBackground();
                        } else {
                            // Re-arms the one-second tick only while time remains, so the chain
                            // ends by itself when the count reaches zero.
                            timerHandler.sendEmptyMessageDelayed(10000, 1000);
                            // Splits the seconds for the mm:ss display. For example, 179 gives 2
                            // minutes and 179 - 120 = 59 seconds, shown as 02:59.
                            checkMinutes = currentCheckTime / 60;
                            checkSeconds = currentCheckTime - checkMinutes * 60;
                            LogUtil.d(TAG, "minutes:" + checkMinutes + "--seconds:" + checkSeconds + "--mCurrentCheckTime:" + currentCheckTime);
                            timeText.setVisibility(View.VISIBLE);
                            // The formatted time is wrapped in HTML colour and size tags and
                            // inserted into the localized template, then rendered through
                            // Html.fromHtml.
                            timeText.setText(Html.fromHtml(String.format(getString(StringIds.single_check_tv_time), "<font color='#2590ff'><big><big>" + String.format("%02d:%02d", checkMinutes, checkSeconds) + "</big></big></font>")));
                        }
                        break;
                }
                MethodTrace.exit(52792);
            }
        };
        MethodTrace.exit(96877);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(96878);
        setContentView(LayoutRes.activity_single_intensity_check);
        MethodTrace.exit(96878);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(96879);
        initTitleBar();
        // Both the button row and the back arrow route to onClick.
        findViewById(ViewIds.btn_next_ll).setOnClickListener(this);
        signalIcon = findViewById(ViewIds.single_check_iv);
        tipText = findViewById(ViewIds.single_check_tv_tip);
        nextButton = findViewById(ViewIds.btn_next_tv);
        timeText = findViewById(ViewIds.single_check_tv_time);
        // Hidden until a timed check starts. The expiry path makes it visible again with empty
        // text.
        timeText.setVisibility(View.GONE);
        tipTwoText = findViewById(ViewIds.single_check_tv_tip_2);
        MethodTrace.exit(96879);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(96880);
        Bundle bundle = getBundle();
        if (bundle != null) {
            // The device supplies the serial number and credentials for every command. device_part
            // supplies the accessory serial number, and ArcPartInfo is read only by the
            // Sensitivity precondition.
            device = (DeviceEntity) bundle.getSerializable("device");
            alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
            partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
            // If this is missing or unrecognized, none of the type branches match, so the title
            // stays unset and the button does nothing.
            checkType = (String) bundle.get("string_param");
            // This order matters: the type-specific background is set first, and only then
            // captured as signalDrawable.
            updateUiForType();
            signalDrawable = signalIcon.getBackground();
        }
        MethodTrace.exit(96880);
    }

    private void initTitleBar() {
        MethodTrace.enter(96881);
        ImageView backButton = findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);
        titleCenter = findViewById(ViewIds.title_center);
        MethodTrace.exit(96881);
    }


    /**
     * Sets the title and idle icon for the check type. SignalStrength keeps tipText visible, while
     * the other two hide it and use the timing icon that may animate.
     */
    private void updateUiForType() {
        MethodTrace.enter(96884);
        // The comparison is case-insensitive and is written with the literal first, so a null
        // checkType simply matches nothing.
        if ("SignalStrength".equalsIgnoreCase(checkType)) {
            titleCenter.setText(StringIds.single_intensity_check);
            signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_n));
        } else if ("alarm_single_check".equalsIgnoreCase(checkType)) {
            titleCenter.setText(StringIds.alarm_signal_check);
            tipText.setVisibility(View.GONE);
            signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_timing_checking));
        } else if ("Sensitivity".equalsIgnoreCase(checkType)) {
            titleCenter.setText(StringIds.detector_test);
            tipText.setVisibility(View.GONE);
            signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_timing_checking));
        }
        MethodTrace.exit(96884);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(96885);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.btn_next_ll) {
            toggleCheck();
        }
        MethodTrace.exit(96885);
    }

    /**
     * Each type sends stop while checking and start otherwise. Only a start for Sensitivity has
     * extra preconditions. State is not changed here; that waits for the device's reply.
     */
    private void toggleCheck() {
        MethodTrace.enter(96887);
        if ("SignalStrength".equalsIgnoreCase(checkType)) {
            if (isChecking) {
                startSingleCheck(checkType, false);
            } else {
                startSingleCheck(checkType, true);
            }
        }else if ("alarm_single_check".equalsIgnoreCase(checkType)) {
            if (isChecking) {
                startSingleCheck(checkType, false);
            } else {
                startSingleCheck(checkType, true);
            }
        } else if ("Sensitivity".equalsIgnoreCase(checkType)) {
            if (isChecking) {
                startSingleCheck(checkType, false);
            } else {
                // With no part info, a Sensitivity start sends nothing at all.
                if (partInfo != null) {
                    // These two models skip the full-day check and start directly.
                    if ("ARD821-W2".equals(partInfo.getModel()) || "ARD822-W2".equals(partInfo.getModel())) {
                        startSingleCheck(checkType, true);
                    } else {
                        // For any other model, a part in full-day mode only shows a tip toast and
                        // no command is sent.
                        if (partInfo.isFullDayAlarm()) { //全天模式
                            showToast(StringIds.close_24_defence_tips);
                            MethodTrace.exit(96887);
                            return;
                        }
                        startSingleCheck(checkType, true);
                    }
                }
            }
        }

        MethodTrace.exit(96887);
    }

    /**
     * Fetches the accessory's status on a worker thread and shows its intensity. Each reply
     * re-issues the request while isChecking holds, so the polling runs back-to-back with no delay
     * and ends once checking stops.
     */
    public void refreshSignalIntensity() {
        MethodTrace.enter(96890);
        LCBusinessHandler businessHandler = new LCBusinessHandler(this) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(85076);
                // The next poll is queued before this reply is handled, so a stop between polls
                // still lets one more request go out. That extra reply is discarded by the
                // isChecking test below.
                if (isChecking) {
                    refreshSignalIntensity();
                }
                switch (msg.what) {
                    case 1:
                        ArcGetAccessoryStatus arcGetAccessoryStatus = (ArcGetAccessoryStatus) msg.obj;
                        LogUtil.d(TAG, "getArcPartInfo ArcGetAccessoryStatus:" + arcGetAccessoryStatus);
                        // A reply arriving after the check stopped is ignored, so it cannot
                        // overwrite the idle icon.
                        if (arcGetAccessoryStatus != null && isChecking) {
                            int intensity = arcGetAccessoryStatus.getIntensity();
                            LogUtil.d(TAG, "getArcPartInfo intensity:" + intensity);
                            // Maps intensity levels 0 to 5 to icons; 1 and 2 share the one-bar
                            // icon. Any other value leaves the current icon unchanged.
                            if (intensity == 0) {
                                signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_none_n));
                            } else if (intensity == 1) {
                                signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_1_n));
                            } else if (intensity == 2) {
                                signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_1_n));
                            } else if (intensity == 3) {
                                signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_2_n));
                            } else if (intensity == 4) {
                                signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_3_n));
                            } else if (intensity == 5) {
                                signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_4_n));
                            }
                        }
                        break;
                }
                MethodTrace.exit(85076);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(97981);
                String deviceId = device.getSN();
                String userName = device.getUserName();
                String psw = device.getRealPwd();
                // Runs on the RxThread worker. It uses the device's serial number and credentials
                // plus the accessory serial number, with the same 15000 argument as the check
                // commands.
                ArcGetAccessoryStatus arcGetAccessoryStatus = ProviderFactory.getArcProvider().getAccessoryStatus(deviceId, userName, psw, alarmPart.getSn(), 15000);
                if (businessHandler != null) {
                    businessHandler.obtainMessage(1, arcGetAccessoryStatus).sendToTarget();
                }
                MethodTrace.exit(97981);
            }
        };

        new RxThread().createThread(onSubscribe);
        MethodTrace.exit(96890);
    }


    /**
     *开始单个部件信号强度检测
     */
    private void startSingleCheck(final String checkType, final boolean check) {
        MethodTrace.enter(96889);
        // Blocks the screen until the device answers; the result handler hides the dialog on every
        // outcome.
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler resultHandler = new LCBusinessHandler(ArcPartSingleIntensityCheckActivity.this) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(78248);
                // isChecking still holds the state from before the command, so each branch below
                // reads it to decide whether this reply confirms a start or a stop.
                ArcPartSingleIntensityCheckActivity.this.hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        boolean result = (boolean) msg.obj;
                        LogUtil.d(TAG, "startSingleCheckRequest result:" + result);
                        // A false result leaves every state and view unchanged, and no message is
                        // shown.
                        if (result) {
                            if ("SignalStrength".equalsIgnoreCase(checkType)) {
                                //探测信号强度
                                if (isChecking) {
                                    // Confirmed stop: the pending tick is removed, so the
                                    // countdown freezes, and the icon returns to the idle
                                    // drawable.
                                    isChecking = false;
                                    timeText.setVisibility(View.GONE);
                                    tipText.setText(StringIds.single_intensity_check_tip1);
                                    timerHandler.removeMessages(10000);
                                    nextButton.setText(StringIds.start_check);
                                    tipTwoText.setVisibility(View.GONE);
                                    signalIcon.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_n));
                                } else {
                                    // This is set before refreshSignalIntensity so the first reply
                                    // passes its isChecking test and keeps the polling going.
                                    isChecking = true;
                                    refreshSignalIntensity();
                                    timeText.setVisibility(View.VISIBLE);
                                    tipText.setText(StringIds.single_intensity_checking_tip1);
                                    // Ten minutes. 600 / 60 gives 10 and 600 - 600 gives 0, so the
                                    // display starts at 10:00 and the first tick comes one second
                                    // later.
                                    currentCheckTime = 10 * 60;
                                    checkMinutes = currentCheckTime / 60;
                                    checkSeconds = currentCheckTime - checkMinutes * 60;
                                    timeText.setText(Html.fromHtml(String.format(getString(StringIds.single_check_tv_time), "<font color='#2590ff'><big><big>" + String.format("%02d:%02d", checkMinutes, checkSeconds) + "</big></big></font>")));
                                    timerHandler.sendEmptyMessageDelayed(10000, 1000);
                                    // Only an accessory of type UrgencyButton gets the extra tip
                                    // line. alarmPart must be non-null here.
                                    if ("UrgencyButton".equals(alarmPart.getType())) {
                                        tipTwoText.setVisibility(View.VISIBLE);
                                        tipTwoText.setText(StringIds.single_strength_check_tv_tip_2);
                                    }
                                    nextButton.setText(StringIds.stop_check);
                                }
                            }else if("Sensitivity".equalsIgnoreCase(checkType)) {
                                //特征检测
                                if (isChecking) {
                                    isChecking = false;
                                    timeText.setVisibility(View.GONE);
                                    timerHandler.removeMessages(10000);
                                    nextButton.setText(StringIds.start_check);
                                    tipTwoText.setVisibility(View.GONE);
                                    // The countdown tick is removed before the animation stops, so
                                    // the expiry path cannot also fire and send a second stop.
                                    if (signalDrawable instanceof Animatable) {
                                        ((Animatable) signalDrawable).stop();
                                    }
                                } else {
                                    isChecking = true;
                                    timeText.setVisibility(View.VISIBLE);
                                    // Three minutes, displayed as 03:00. This type does not poll
                                    // intensity; it animates signalDrawable instead.
                                    currentCheckTime = 3 * 60;
                                    checkMinutes = currentCheckTime / 60;
                                    checkSeconds = currentCheckTime - checkMinutes * 60;
                                    timeText.setText(Html.fromHtml(String.format(getString(StringIds.single_check_tv_time), "<font color='#2590ff'><big><big>" + String.format("%02d:%02d", checkMinutes, checkSeconds) + "</big></big></font>")));
                                    timerHandler.sendEmptyMessageDelayed(10000, 1000);
                                    nextButton.setText(StringIds.stop_check);
                                    if ("UrgencyButton".equals(alarmPart.getType())) {
                                        tipTwoText.setVisibility(View.VISIBLE);
                                        tipTwoText.setGravity(Gravity.CENTER_HORIZONTAL);
                                        tipTwoText.setText(StringIds.single_check_tv_tip_2);
                                    }
                                    if (signalDrawable instanceof Animatable) {
                                        ((Animatable) signalDrawable).start();
                                    }
                                }
                            } else {
                                //定时检测按钮
                                if (isChecking) {
                                    // alarm_single_check has no countdown and no timeout. It stays
                                    // on until the user stops it or the screen is destroyed.
                                    isChecking = false;
                                    nextButton.setText(StringIds.start_check);
                                    if (signalDrawable instanceof Animatable) {
                                        ((Animatable) signalDrawable).stop();
                                    }
                                } else {
                                    isChecking = true;
                                    nextButton.setText(StringIds.stop_check);
                                    if (signalDrawable instanceof Animatable) {
                                        ((Animatable) signalDrawable).start();
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        // Any message code other than 1 is treated as carrying a
                        // BusinessException, which is turned into a localized short toast.
                        showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                                ArcPartSingleIntensityCheckActivity.this), Toast.LENGTH_SHORT);
                        break;
                }
                MethodTrace.exit(78248);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101910);
                String deviceId = device.getSN();
                String userName = device.getUserName();
                String psw = device.getRealPwd();

                boolean isSuccess = false;
                // alarm_single_check uses a separate provider call. The other two types share
                // setSingleCheck and are told apart by the checkType argument.
                if("alarm_single_check".equalsIgnoreCase(checkType)){
                    //定时检测
                    isSuccess = ProviderFactory.getArcProvider().setAlarmSingleCheck(deviceId, userName, psw, alarmPart.getSn(), checkType, check, 15000);
                }else {
                    //探测信号强度 或 特征检测
                    isSuccess = ProviderFactory.getArcProvider().setSingleCheck(deviceId, userName, psw, alarmPart.getSn(), checkType, check, 15000);
                }
                // The boolean is boxed into msg.obj and unboxed by the result handler above.
                resultHandler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(101910);
            }
        };
        //开始执行
        new RxThread().createThread(onSubscribe);
        MethodTrace.exit(96889);
    }

    /**
     * Sends a start or stop command without updating any UI. It is used on countdown expiry and in
     * onDestroy.
     */
    private void sendSingleCheckCommand(final String checkType, boolean check) {
        MethodTrace.enter(96891);
        // Built without an activity reference and with an empty body, so the reply is dropped.
        LCBusinessHandler resultHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(resultHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102140);
                // A missing device skips the command entirely. alarmPart is still assumed
                // non-null.
                if (device != null) {
                    String deviceId = device.getSN();
                    String userName = device.getUserName();
                    String psw = device.getRealPwd();

                    boolean isSuccess = false;
                    if("alarm_single_check".equalsIgnoreCase(checkType)) {
                        //定时检测
                        isSuccess = ProviderFactory.getArcProvider().setAlarmSingleCheck(deviceId, userName, psw, alarmPart.getSn(), checkType, check, 15000);
                    }else {
                        //探测信号强度 或 特征检测
                        isSuccess = ProviderFactory.getArcProvider().setSingleCheck(deviceId, userName, psw, alarmPart.getSn(), checkType, check, 15000);
                    }
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(1, isSuccess).sendToTarget();
                    }
                }
                MethodTrace.exit(102140);
            }

        };
        //开始执行
        new RxThread().createThread(onSubscribe);
        MethodTrace.exit(96891);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(96892);
        // The drawable is stopped first, so the animation does not keep running after the views
        // are gone.
        super.onDestroy();
        if (signalDrawable != null && signalDrawable instanceof Animatable
                && ((Animatable) signalDrawable).isRunning()) {
            ((Animatable) signalDrawable).stop();
        }
        // A stop is sent even if no check is running, so the device never stays in check mode
        // after this screen closes.
        sendSingleCheckCommand(checkType, false);
        if (timerHandler != null) {
            // Passing null clears every pending message on this handler, so no tick can run after
            // destruction.
            timerHandler.removeCallbacksAndMessages(null);
        }
        // Clearing the flag makes any late polling reply ignore itself and stop re-requesting.
        isChecking = false;
        MethodTrace.exit(96892);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
