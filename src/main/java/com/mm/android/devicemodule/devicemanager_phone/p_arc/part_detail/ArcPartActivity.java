/*
 * Shows the detail screen of one accessory part of a device. The part type and model passed to
 * showServer decide which property rows are visible, and each ArcPartInfo is rendered into those
 * rows by showPartInfo, whether it comes from the view model, an update event or a refresh. The
 * presenter holds the device, the part and the latest ArcPartInfo. This activity reads and writes
 * that shared state, fetches info on resume only while none is held, and fetches again on
 * pull-to-refresh. One shared button, arc_paired_tv, takes a different role per type, and the
 * capture test polls a snapshot URL on one background thread through a Handler. Edit screens
 * report changes back through EventBus events, which onMessageEvent routes to presenter update
 * methods.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.mm.android.devicemodule.R;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartPresenter2;
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState;
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartViewModel;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcFacMatchActivity;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class ArcPartActivity extends BaseMvpActivity implements View.OnClickListener, DeviceDetailView2, OnRefreshListener {
    /**
     * Pull-to-refresh container. onRefresh fetches the part info again, and setCapsEnabled ends
     * the refresh animation.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Background of the capture dialog's spinner image, set only in the PIRCam branch of
     * showServer. Every use casts it to Animatable, so that layout background must be an
     * animatable drawable.
     */
    private Drawable loadingDrawable;

    /**
     * Holds the captured snapshot and its clear button. A successful load shows it, and btn_clear
     * hides it again.
     */
    private LinearLayout captureTestLayout;

    private ImageView captureImage;
    private ImageView clearButton;
    /**
     * Waiting dialog for the capture test, built only for PIRCam parts. It is dismissed by the
     * polling handler, by its own cancel button and by showDismiss.
     */
    private AlertDialog captureDialog;
    /**
     * Firmware upgrade prompt, built inside showPartInfo for one keypad model and firmware
     * version.
     */
    private AlertDialog upgradeDialog;

    /**
     * Assigned in observeViewModel, which initData calls. loadDataIfNeeded and onRefresh
     * dereference it, so initData must run before onResume or any refresh.
     */
    private ArcPartViewModel viewModel;
    /**
     * Defaults stand for a remote control until showServer overwrites both fields. onClick,
     * showEmptyParts and the upgrade check in showPartInfo branch on these fields rather than on
     * the info.
     */
    private String partType = "RemoteControl";
    private String model = "ARA24-W2";

    // 标题栏
    private TextView titleText;
    /**
     * Edit icon on the right of the title bar; onClick sends its taps to the presenter's
     * checkAreaDefence.
     */
    private ImageView titleRightImage;

    // 内容视图
    private ImageView deviceImage;
    private View enabledRow;
    private ImageView enabledIcon;
    private View temperatureRow;
    private TextView temperatureValue;
    private View signalRow;
    private ImageView signalIcon;
    private View batteryRow;
    private ImageView batteryIcon;
    private View externalPowerRow;
    private ImageView externalPowerIcon;
    private View defenceRow;
    private ImageView defenceIcon;
    private View sensitivityRow;
    private TextView sensitivityValue;
    private View enterDelayRow;
    private TextView enterDelayValue;
    private View exitDelayRow;
    private TextView exitDelayValue;
    private View doorRow;
    private ImageView doorIcon;
    private View externalAlarmRow;
    private TextView externalAlarmValue;
    private View lockRow;
    private ImageView lockIcon;
    private View sosRow;
    private TextView sosValue;
    private View relayRow;
    private TextView relayValue;
    private View volumeRow;
    private ImageView volumeIcon;
    private View alarmDurationRow;
    private TextView alarmDurationValue;
    private View beepRow;
    private TextView beepValue;
    private View operateModeRow;
    private TextView tamperStatusText;
    private ImageView operationModeIcon;
    private View ledBrightRow;
    private View preventPressRow;
    private TextView preventPressValue;
    private View defenceInstructionsRow;
    private TextView defenceInstructionsValue;
    private View defenceSoundRow;
    private TextView defenceSoundValue;
    private View inputVoltageRow;
    private TextView inputVoltageValue;
    private View inputCurrentRow;
    private TextView inputCurrentValue;
    private View outputStateRow;
    private TextView outputStateValue;
    private View powerRow;
    private TextView powerValue;
    private View energyRow;
    private TextView energyValue;
    /**
     * Shares the arc_paired_tv view with the other per-type buttons. It is assigned only in the
     * WallSwitch and Relay branches of showServer, and updateOutputState and showPartInfo write to
     * it, so those paths need one of those branches to have run first.
     */
    private TextView switchButton;

    private TextView ledBrightValue;

    private View tamperRow;
    private TextView tamperValue;

    private View onlineRow;
    private ImageView onlineIcon;
    private TextView versionValue;

    /**
     * Also the arc_paired_tv view, assigned only in the PIRCam branch. onClick, the polling
     * handler, the cancel button and showDismiss switch its enabled state, so a second capture
     * cannot start while one is pending.
     */
    private TextView captureButton;

    /**
     * Holds the device, the alarm part and the cached ArcPartInfo that clicks, events and fetches
     * read. Created in initPresenter.
     */
    private ArcPartPresenter2 presenter;

    /**
     * Remaining snapshot attempts. handleMessage decrements before it checks, so 30 allows exactly
     * 30 loads. The count is put back to 30 after a success or after the attempts run out.
     */
    private int retryCount = 30;
    /**
     * Set by the cancel button of the capture dialog. It is cleared by showTitle, by the next
     * failed or successful load, or by showDismiss.
     */
    private boolean captureCancelled = false;

    /**
     * A single worker thread, so snapshot loads run one at a time and in order, and the blocking
     * Picasso get call never runs on the main thread.
     */
    private Executor executor = Executors.newFixedThreadPool(1);

    /**
     * Snapshot URL stored by showTitle and read again on every poll.
     */
    private String imageUrl;


    /**
     * Fetches url synchronously on the worker thread and reports through callback on that same
     * worker thread, not the main thread. An IOException and a null bitmap both end in onFailure.
     */
    private void loadBitmap(String url, ImageLoadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // Picasso's get blocks until the image arrives and must not be called from the
                    // main thread, which is why it runs inside the executor.
                    RequestCreator request = Picasso.with(ArcPartActivity.this).load(url);
                    request.priority(Picasso.Priority.HIGH);// 设置高优先级
                    // Memory and network caches are both bypassed. Each retry of the same URL
                    // therefore reaches the network, and an earlier copy of the image is never
                    // returned.
                    request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                    request.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
                    bitmap = request.get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(bitmap);
                }
            }
        });
    }


    // Polls the snapshot URL until it loads or retryCount runs out
    private Handler handler = new Handler() {
        // Runs on the main thread's looper. Each message with code 1000 is one poll: the count
        // drops, and while it is zero or more a load starts. A failed load queues the next poll
        // unless the user cancelled, and a successful one shows the image. Trace: counts after the
        // decrement run from 29 down to 0, giving thirty loads, and the thirty-first message drops
        // the count to -1 and gives up.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                retryCount--;
                LogUtil.d("hsv", "load start  loadTime = " + retryCount);
                if (retryCount >= 0) {
                    // An empty URL starts no load and queues no further message, so the polling
                    // chain ends here with the dialog still open.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        loadBitmap(imageUrl, new ImageLoadCallback() {
                            @Override
                            public void onFailure() {
                                // The cancel button has already closed the dialog. This branch
                                // ends the retry chain and clears the flag so the next capture
                                // test is not cut short.
                                if (captureCancelled) {
                                    captureDialog.dismiss();
                                    ((Animatable) loadingDrawable).stop();
                                    captureCancelled = false;
                                } else {
                                    // sendEmptyMessage can be called from the worker thread; the
                                    // next poll then runs on the main thread. There is no wait
                                    // between attempts beyond the time the load itself takes.
                                    handler.sendEmptyMessage(1000);
                                    LogUtil.d("hsv", "load fail  loadTime = " + retryCount);
                                }
                            }

                            @Override
                            public void onSuccess(final Bitmap bitmap) {
                                // onSuccess arrives on the worker thread, so the view updates are
                                // posted to the main thread through the same handler.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtil.d("hsv", "load success  loadTime = " + retryCount);
                                        // The dialog and spinner close first, then the snapshot
                                        // panel appears with the new bitmap.
                                        captureDialog.dismiss();
                                        ((Animatable) loadingDrawable).stop();
                                        captureTestLayout.setVisibility(View.VISIBLE);
                                        // The count and the cancel flag are reset so the next
                                        // capture test gets a full 30 attempts again.
                                        retryCount = 30;
                                        captureCancelled = false;
                                        captureImage.setImageBitmap(bitmap);
                                    }
                                });


                            }
                        });
                    }
                } else {
                    // All attempts are used up. The dialog closes, the user sees a failure toast,
                    // the capture button is enabled again and the count is restored for the next
                    // test.
                    LogUtil.d("hsv", "stop load loadTime = " + retryCount);
                    captureDialog.dismiss();
                    ((Animatable) loadingDrawable).stop();
                    showToastInfo(R.string.preview_snapshot_failed);
                    captureButton.setEnabled(true);
                    retryCount = 30;
                }
            }


        }
    };

    @Override
    public void setCapsEnabled(boolean isEnbale) {
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showCount(int count) {
        presenter.arcPartInfo.setOutputStatus(count);
        updateOutputState(count);

        Bundle bundle = new Bundle();
        // The bundle keys here must match what listeners of the output-status event read.
        bundle.putString("alarmPartSN", presenter.alarmPart.getSn());
        bundle.putSerializable("output_status", count);
        bundle.putSerializable(AppConstant.DEVICE, presenter.device.toDevice());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_update_output_status", bundle));
    }




    @Override
    public void showDismiss() {
        captureCancelled = false;
        captureButton.setEnabled(true);
        captureDialog.dismiss();
        ((Animatable) loadingDrawable).stop();
    }

    @Override
    protected void initData() {
        titleText.setText(presenter.getPartName());
        observeViewModel();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_arc_part);
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity both as context and as the view it calls back.
        presenter = new ArcPartPresenter2<>(this, this);
        // The launching intent is read before the part-type detail is requested, because that
        // detail depends on the device and part the intent names.
        presenter.dispatchIntentData(getIntent());
        presenter.showPartTypeDetail();
    }

    @Override
    protected void initView() {
        initTitleBar();

        initRefresh();

        deviceImage = (ImageView) findViewById(R.id.arc_part_iv_icon);

        enabledRow = findViewById(R.id.rc_rl_enabled);
        enabledIcon = (ImageView) findViewById(R.id.arc_tv_enabled_value);

        temperatureRow = findViewById(R.id.rc_rl_temp);
        temperatureValue = (TextView) findViewById(R.id.arc_tv_temp_value);

        signalRow = findViewById(R.id.arc_rl_single_intesity);
        signalIcon = (ImageView) findViewById(R.id.arc_iv_single_intesity_value);

        batteryRow = findViewById(R.id.arc_rl_battery_level);
        batteryIcon = (ImageView) findViewById(R.id.arc_iv_battery_level_value);

        tamperRow = findViewById(R.id.arc_rl_tamper_status);
        tamperValue = (TextView) findViewById(R.id.arc_tv_tamper_status_value);

        externalPowerRow = findViewById(R.id.arc_rl_external_power_status_value);
        externalPowerIcon = (ImageView) findViewById(R.id.arc_iv_external_power_status_value);

        onlineRow = findViewById(R.id.arc_rl_online_status_value);
        onlineIcon = (ImageView) findViewById(R.id.arc_iv_online_status_value);

        enterDelayRow = findViewById(R.id.arc_rl_enter_delayed_time);
        enterDelayValue = (TextView) findViewById(R.id.arc_tv_enter_delayed_time_value);

        exitDelayRow = findViewById(R.id.arc_rl_exit_delayed_time);
        exitDelayValue = (TextView) findViewById(R.id.arc_tv_exit_delayed_time_value);

        sensitivityRow = findViewById(R.id.arc_rl_sensitivity);
        sensitivityValue = (TextView) findViewById(R.id.arc_tv_sensitivity_value);

        doorRow = findViewById(R.id.arc_rl_door_status);
        doorIcon = (ImageView) findViewById(R.id.arc_iv_door_status_value);

        externalAlarmRow = findViewById(R.id.arc_rl_external_alarm_status);
        externalAlarmValue = (TextView) findViewById(R.id.arc_tv_external_alarm_status_value);

        defenceRow = findViewById(R.id.arc_tv_defence_status);
        defenceIcon = (ImageView) findViewById(R.id.arc_iv_defence_status_value);

        volumeRow = findViewById(R.id.arc_rl_volume);
        volumeIcon = (ImageView) findViewById(R.id.arc_iv_volume_value);

        alarmDurationRow = findViewById(R.id.arc_rl_alarm_duration);
        alarmDurationValue = (TextView) findViewById(R.id.arc_tv_alarm_duration_value);

        defenceInstructionsRow = findViewById(R.id.arc_rl_defence_instructions);
        defenceInstructionsValue = (TextView) findViewById(R.id.arc_tv_defence_instructions_value);

        defenceSoundRow = findViewById(R.id.arc_rl_defence_sound);
        defenceSoundValue = (TextView) findViewById(R.id.arc_tv_defence_sound_value);

        sosRow = findViewById(R.id.arc_rl_sos_status);
        sosValue = (TextView) findViewById(R.id.arc_tv_sos_status_value);

        versionValue = (TextView) findViewById(R.id.arc_tv_software_version_value);

        beepRow = findViewById(R.id.arc_rl_beep_sound);
        beepValue = (TextView) findViewById(R.id.arc_tv_beep_sound_value);

        relayRow = findViewById(R.id.arc_rl_relay_status);
        relayValue = (TextView) findViewById(R.id.arc_iv_relay_value);

        operateModeRow = findViewById(R.id.arc_rl_operate_mode);
        // Kept only as a local variable; the operation mode is shown through operationModeIcon
        // instead.
        TextView operateModeValue = (TextView) findViewById(R.id.arc_tv_operate_mode_value);

        ledBrightRow = findViewById(R.id.arc_rl_led_bright);
        ledBrightValue = (TextView) findViewById(R.id.arc_tv_led_bright_value);

        preventPressRow = findViewById(R.id.arc_rl_prevent_press);
        preventPressValue = (TextView) findViewById(R.id.arc_tv_prevent_press_value);

        lockRow = findViewById(R.id.arc_rl_lock_status);
        lockIcon = (ImageView) findViewById(R.id.arc_iv_local_value);

        captureTestLayout = (LinearLayout) findViewById(R.id.ll_capture_test);
        captureImage = (ImageView) findViewById(R.id.image_capture);
        clearButton = (ImageView) findViewById(R.id.btn_clear);
        operationModeIcon = (ImageView) findViewById(R.id.arc_iv_operation_mode);

        inputVoltageRow = findViewById(R.id.rc_rl_input_voltage);
        inputVoltageValue = findViewById(R.id.arc_tv_input_voltage_value);
        outputStateRow = findViewById(R.id.rc_rl_output_state);
        outputStateValue = findViewById(R.id.arc_tv_output_state_value);
        inputCurrentRow = findViewById(R.id.rc_rl_input_current);
        inputCurrentValue = findViewById(R.id.arc_tv_input_current_value);
        powerRow = findViewById(R.id.rc_rl_power);
        powerValue = findViewById(R.id.arc_tv_power_value);
        energyRow = findViewById(R.id.rc_rl_consume_electric_energy);
        energyValue = findViewById(R.id.arc_tv_consume_electric_energy_value);
        tamperStatusText = findViewById(R.id.tamper_status_tv);
    }

    private void initTitleBar() {
        // The back image finishes the activity through onClick. The centre text is only a
        // placeholder until initData and showPartInfo set the part name.
        ImageView titleLeftImage = (ImageView) findViewById(R.id.title_left_image);
        titleLeftImage.setBackgroundResource(R.drawable.title_manage_back_btn);
        titleLeftImage.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.title_center);
        titleText.setText(R.string.preview_talk);

        titleRightImage = (ImageView) findViewById(R.id.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(R.drawable.common_title_edit_selector);
    }

    private void initRefresh() {
        // Only pull-down refresh is enabled; load-more and overscroll bounce are turned off.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(this);
    }

    private void observeViewModel() {
        // Scoped to this activity, so the view model outlives configuration changes, and the three
        // observers stop with this activity's lifecycle.
        viewModel = new ViewModelProvider(this).get(ArcPartViewModel.class);

        viewModel.getArcPartInfoLiveData().observe(this, new Observer<ArcPartInfo>() {
            @Override
            public void onChanged(ArcPartInfo info) {
                // The new info replaces the presenter's copy before rendering, so clicks and
                // events that read presenter.arcPartInfo see the values on screen.
                presenter.arcPartInfo = info;
                setCapsEnabled(true);
                showPartInfo(info);
            }
        });

        viewModel.getErrorLiveData().observe(this, new Observer<BusinessException>() {
            @Override
            public void onChanged(BusinessException exception) {
                // Errors only show a toast; the refresh animation is ended by the Failure state
                // below.
                showToast(UniBusinessErrorTip.getErrorTip(exception, ArcPartActivity.this));
            }
        });

        viewModel.getResultLiveData().observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(UiState uiState) {
                // Loading shows the wait dialog. Failure also ends the refresh animation, because
                // no info arrives to end it. Success only hides the dialog, since the info
                // observer ends the refresh.
                if (uiState instanceof UiState.Loading) {
                    showProgressDialog(R.string.common_msg_wait, false);
                } else if (uiState instanceof UiState.Failure) {
                    hideProgressDialog();
                    setCapsEnabled(true);
                } else if (uiState instanceof UiState.Success) {
                    hideProgressDialog();
                }
            }
        });
    }

    private void loadDataIfNeeded() {
        // Fetches only while nothing is cached. Returning from an edit screen keeps the info that
        // events have updated instead of reloading it. Pull-to-refresh forces a reload.
        if (presenter.arcPartInfo == null) {
            viewModel.fetchArcPartInfo(presenter.device.getSN(), presenter.device.getUserName(), presenter.device.getRealPwd(), presenter.alarmPart.getSn());
        }
    }

    private void updateOutputState(int outputStatus) {
        // 1 shows the output as on with a red close button, and 0 shows it as off with an open
        // button. Any other value leaves both as they were. switchButton must already be bound.
        if (outputStatus == 1) {
            outputStateValue.setText(getResources().getString(R.string.preview_flashlight_on));
            switchButton.setText(getResources().getString(R.string.common_button_close));
            switchButton.setBackgroundResource(R.drawable.common_btn_body_red);

        } else if (outputStatus == 0) {
            outputStateValue.setText(getResources().getString(R.string.preview_flashlight_off));
            switchButton.setText(getResources().getString(R.string.common_button_open));
            switchButton.setBackgroundResource(R.drawable.common_btn_body_selector);
        }
    }

    private void updateBeepVolume(int value) {
        // Uses the same 1, 2, 3 to low, middle, high mapping as the beep row in showPartInfo.
        // Other values leave the text unchanged.
        if (value == 1) {
            beepValue.setText(R.string.device_function_ring_volume_config_low);
        } else if (value == 2) {
            beepValue.setText(R.string.device_function_ring_volume_config_middle);
        } else if (value == 3) {
            beepValue.setText(R.string.device_function_ring_volume_config_high);
        }
    }

    @Override
    public void showPercent(int percent) {
        presenter.updateLockState(percent);
    }

    @Override
    public void showServer(String partType, String model) {
        this.partType = partType;
        this.model = model;
        if ("PassiveInfrared".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_pir_n);
            temperatureRow.setVisibility(View.VISIBLE);
            signalRow.setVisibility(View.VISIBLE);
            sensitivityRow.setVisibility(View.VISIBLE);
            sosRow.setVisibility(View.GONE);
            tamperRow.setVisibility(View.VISIBLE);
            onlineRow.setVisibility(View.VISIBLE);
            enterDelayRow.setVisibility(View.VISIBLE);
            exitDelayRow.setVisibility(View.VISIBLE);
            sensitivityRow.setVisibility(View.VISIBLE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.VISIBLE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);

        } else if ("DoorMagnetism".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_gatemagnetism_n);
            temperatureRow.setVisibility(View.VISIBLE);
            signalRow.setVisibility(View.VISIBLE);
            sensitivityRow.setVisibility(View.GONE);
            sosRow.setVisibility(View.GONE);
            tamperRow.setVisibility(View.VISIBLE);
            onlineRow.setVisibility(View.VISIBLE);
            enterDelayRow.setVisibility(View.VISIBLE);
            exitDelayRow.setVisibility(View.VISIBLE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.VISIBLE);
            externalAlarmRow.setVisibility(View.VISIBLE);
            defenceRow.setVisibility(View.VISIBLE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
        } else if ("AlarmBell".equals(partType)) {
            // AlarmBell has two layouts. This model gets the outdoor image and the external power
            // and beep rows; any other model shows the siren rows for volume, alarm duration and
            // the two defence indications.
            if ("ARA13-W2".equals(model)) {
                deviceImage.setImageResource(R.drawable.telrilor_body_model_piroutdoor_n);
                externalPowerRow.setVisibility(View.VISIBLE);
                sosRow.setVisibility(View.GONE);
                enterDelayRow.setVisibility(View.GONE);
                exitDelayRow.setVisibility(View.GONE);
                sensitivityRow.setVisibility(View.GONE);
                doorRow.setVisibility(View.GONE);
                defenceRow.setVisibility(View.GONE);
                defenceInstructionsRow.setVisibility(View.GONE);
                beepRow.setVisibility(View.VISIBLE);
            } else {
                deviceImage.setImageResource(R.drawable.telrilor_body_model_warning_n);
                temperatureRow.setVisibility(View.VISIBLE);
                signalRow.setVisibility(View.VISIBLE);
                sensitivityRow.setVisibility(View.GONE);
                sosRow.setVisibility(View.GONE);
                tamperRow.setVisibility(View.VISIBLE);
                onlineRow.setVisibility(View.VISIBLE);
                enterDelayRow.setVisibility(View.GONE);
                exitDelayRow.setVisibility(View.GONE);
                sensitivityRow.setVisibility(View.GONE);
                doorRow.setVisibility(View.GONE);
                externalAlarmRow.setVisibility(View.GONE);
                defenceRow.setVisibility(View.GONE);
                volumeRow.setVisibility(View.VISIBLE);
                alarmDurationRow.setVisibility(View.VISIBLE);
                defenceInstructionsRow.setVisibility(View.VISIBLE);
                defenceSoundRow.setVisibility(View.VISIBLE);
            }
        } else if ("RemoteControl".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_control_n);
            temperatureRow.setVisibility(View.GONE);
            signalRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            sosRow.setVisibility(View.VISIBLE);
            tamperRow.setVisibility(View.GONE);
            onlineRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
        } else if ("ProRepeater".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_repeater_n);
            // For repeaters the shared button opens ArcFacMatchActivity in onClick. Its icon is
            // drawn at 30 by 30 pixels.
            TextView pairedText = (TextView) findViewById(R.id.arc_paired_tv);
            pairedText.setVisibility(View.VISIBLE);
            pairedText.setOnClickListener(this);
            pairedText.setText(getResources().getString(R.string.part_relay));
            Drawable drawable = getResources().getDrawable(R.drawable.telrilor_body_repeater_equipmentmatch_n);
            drawable.setBounds(0, 0, 30, 30);
            pairedText.setCompoundDrawables(drawable, null, null, null);

            temperatureRow.setVisibility(View.GONE);
            sosRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
            externalPowerRow.setVisibility(View.VISIBLE);
        } else if ("SingleChannel".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_inputmodule_n);
            sosRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
        } else if ("UrgencyButton".equals(partType)) {
            // This model gets the single-button image; any other model gets the double-button
            // image.
            if ("ARD821-W2".equals(model)) {
                deviceImage.setImageResource(R.drawable.telrilor_body_model_emergencybutton_single_n);
            } else {
                deviceImage.setImageResource(R.drawable.telrilor_body_model_emergencybutton_double_n);
            }
            temperatureRow.setVisibility(View.GONE);
            signalRow.setVisibility(View.GONE);
            externalPowerRow.setVisibility(View.GONE);
            batteryRow.setVisibility(View.VISIBLE);
            sosRow.setVisibility(View.GONE);
            tamperRow.setVisibility(View.GONE);
            onlineRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
            beepRow.setVisibility(View.GONE);
            operateModeRow.setVisibility(View.VISIBLE);
            ledBrightRow.setVisibility(View.VISIBLE);
            preventPressRow.setVisibility(View.VISIBLE);
        } else if ("Smoke".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_smoke_detector_n);
            temperatureRow.setVisibility(View.GONE);
            sosRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            enabledRow.setVisibility(View.GONE);
        } else if ("LEDKeypad".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_wireless_keyboard_n);
            TextView unlockText = (TextView) findViewById(R.id.arc_paired_tv);
            unlockText.setVisibility(View.VISIBLE);
            unlockText.setOnClickListener(this);
            unlockText.setText(getResources().getString(R.string.arc_keyboard_unlock));
            // The unlock button starts disabled at half opacity. showPartInfo enables it when the
            // lock state is 2.
            unlockText.setEnabled(false);
            unlockText.setAlpha(0.5f);
            Drawable drawable = getResources().getDrawable(R.drawable.telrilor_body_wireless_keyboardr_unlock_n);
            drawable.setBounds(0, 0, 30, 30);
            unlockText.setCompoundDrawables(drawable, null, null, null);

            sosRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            lockRow.setVisibility(View.VISIBLE);

        } else if ("PIRCam".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_pircam_n);
            // Only PIRCam parts wire the clear button, since only they produce a snapshot to
            // clear.
            clearButton.setOnClickListener(this);
            captureButton = (TextView) findViewById(R.id.arc_paired_tv);
            captureButton.setVisibility(View.VISIBLE);
            captureButton.setOnClickListener(this);
            captureButton.setText(getResources().getString(R.string.capture_test));
            Drawable drawable = getResources().getDrawable(R.drawable.telrilor_body_pircam_camera_n);
            // The icon's left edge is shifted 15 pixels left, and the icon is sized to its minimum
            // width and height.
            drawable.setBounds(-15, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            captureButton.setCompoundDrawables(drawable, null, null, null);
            sosRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);

            // The dialog cannot be closed by back or an outside touch, so during a test the cancel
            // button is the only way out.
            captureDialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_capture_waiting).setCancelable(false).create();
            ImageView loadingImage = (ImageView) captureDialog.findViewById(R.id.animal_img);
            loadingDrawable = loadingImage.getBackground();
            // Cancelling closes the dialog at once and sets captureCancelled. showTitle consumes
            // the flag if the URL has not arrived yet; otherwise the next failed poll consumes it
            // to stop the retry chain.
            captureDialog.setOnClickListener(R.id.cancelTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    captureDialog.dismiss();
                    ((Animatable) loadingDrawable).stop();
                    captureCancelled = true;
                    captureButton.setEnabled(true);
                }
            });
        } else if ("WallSwitch".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_wallswitch_n);
            // The switch button is bound but left hidden. showPartInfo shows and wires it only for
            // the two switch models.
            switchButton = (TextView) findViewById(R.id.arc_paired_tv);
            temperatureRow.setVisibility(View.GONE);
            inputVoltageRow.setVisibility(View.VISIBLE);
            inputCurrentRow.setVisibility(View.VISIBLE);
            powerRow.setVisibility(View.VISIBLE);
            energyRow.setVisibility(View.VISIBLE);
            outputStateRow.setVisibility(View.VISIBLE);
            batteryRow.setVisibility(View.GONE);
            sosRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
            tamperRow.setVisibility(View.GONE);
            relayRow.setVisibility(View.VISIBLE);
        } else if ("Relay".equals(partType)) {
            deviceImage.setImageResource(R.drawable.telrilor_body_model_relay_n);
            temperatureRow.setVisibility(View.GONE);
            // Relays use the same switch button as wall switches, with fewer electrical rows.
            switchButton = (TextView) findViewById(R.id.arc_paired_tv);
            inputVoltageRow.setVisibility(View.VISIBLE);
            outputStateRow.setVisibility(View.VISIBLE);
            batteryRow.setVisibility(View.GONE);
            sosRow.setVisibility(View.GONE);
            enterDelayRow.setVisibility(View.GONE);
            exitDelayRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            doorRow.setVisibility(View.GONE);
            externalAlarmRow.setVisibility(View.GONE);
            defenceRow.setVisibility(View.GONE);
            volumeRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceInstructionsRow.setVisibility(View.GONE);
            defenceSoundRow.setVisibility(View.GONE);
            relayRow.setVisibility(View.VISIBLE);
            // For relays the tamper row is relabelled as an external tamper state.
            tamperStatusText.setText(getResources().getString(R.string.external_tamper_state));
        }
    }

    @Override
    public void showPartInfo(ArcPartInfo arcPartInfo) {
        titleText.setText(presenter.getPartName());
        if (arcPartInfo != null) {
            // The temperature is cast to float before printing, so 25 shows as "25.0℃".
            temperatureValue.setText((float) (arcPartInfo.getAmbientTemperature()) + "℃");
            // Intensity 0 shows the failure icon, and 1 and 2 share the lowest-bars icon. 3, 4 and
            // 5 step up one icon each, and any other value keeps the previous icon.
            if (arcPartInfo.getIntensity() == 1) {
                signalIcon.setImageResource(R.drawable.telrilor_body_signal_1_n);
            } else if (arcPartInfo.getIntensity() == 2) {
                signalIcon.setImageResource(R.drawable.telrilor_body_signal_1_n);
            } else if (arcPartInfo.getIntensity() == 3) {
                signalIcon.setImageResource(R.drawable.telrilor_body_signal_2_n);
            } else if (arcPartInfo.getIntensity() == 4) {
                signalIcon.setImageResource(R.drawable.telrilor_body_signal_3_n);
            } else if (arcPartInfo.getIntensity() == 5) {
                signalIcon.setImageResource(R.drawable.telrilor_body_signal_4_n);
            } else if (arcPartInfo.getIntensity() == 0) {
                signalIcon.setImageResource(R.drawable.telrilor_body_signal_fail_n);
            }

            // For this one model, a percentage of zero or less shows an offline battery icon
            // instead of a level.
            if (TextUtils.equals("ARA43-W2", arcPartInfo.getModel()) && arcPartInfo.getBatteryPercent() <= 0) {
                batteryIcon.setImageResource(R.drawable.telrilor_body_electricity_offline);
            } else {
                // The icons use twenty-point bands. For example, 45 fails the 20 and 40 tests and
                // matches the 60 band, so it gets the third icon. Values above 100 leave the icon
                // as it was, and negatives land in the first band.
                if (arcPartInfo.getBatteryPercent() <= 20) {
                    batteryIcon.setImageResource(R.drawable.telrilor_body_electricity_1_n);
                } else if (arcPartInfo.getBatteryPercent() <= 40) {
                    batteryIcon.setImageResource(R.drawable.telrilor_body_electricity_2_n);
                } else if (arcPartInfo.getBatteryPercent() <= 60) {
                    batteryIcon.setImageResource(R.drawable.telrilor_body_electricity_3_n);
                } else if (arcPartInfo.getBatteryPercent() <= 80) {
                    batteryIcon.setImageResource(R.drawable.telrilor_body_electricity_4_n);
                } else if (arcPartInfo.getBatteryPercent() <= 100) {
                    batteryIcon.setImageResource(R.drawable.telrilor_body_electricity_5_n);
                }
            }

            if (arcPartInfo.isSosEnable()) {
                sosValue.setText(getResources().getText(R.string.preview_flashlight_on));
            } else {
                sosValue.setText(getResources().getText(R.string.preview_flashlight_off));
            }

            // getModel is dereferenced directly here and below, so the info is expected to carry a
            // model. For this model the tamper row reports the external sensor status, with 1
            // meaning on. Other models use the tamper string "on".
            if (arcPartInfo.getModel().equals("ARM7011-W2")) {
                if (arcPartInfo.getExternalSensorStatus() == 1) {
                    tamperValue.setText(getResources().getText(R.string.preview_flashlight_on));
                } else {
                    tamperValue.setText(getResources().getText(R.string.preview_flashlight_off));
                }
            } else if ("on".equals(arcPartInfo.getTamper())) {
                tamperValue.setText(getResources().getText(R.string.preview_flashlight_on));
            } else {
                tamperValue.setText(getResources().getText(R.string.preview_flashlight_off));
            }

            //onLine
            if (arcPartInfo.getOnline() == 0) {
                onlineIcon.setImageResource(R.drawable.telrilor_body_disconnect_n);
            } else if (arcPartInfo.getOnline() == 1) {
                onlineIcon.setImageResource(R.drawable.telrilor_body_disconnect_n);
            } else if (arcPartInfo.getOnline() == 2) {
                onlineIcon.setImageResource(R.drawable.telrilor_body_connect_n);
            }

            // The entry-delay row shows getDisableDelay and the exit-delay row shows
            // getEnableDelay, both in seconds.
            enterDelayValue.setText(arcPartInfo.getDisableDelay() + "s");
            exitDelayValue.setText(arcPartInfo.getEnableDelay() + "s");

            // Sensitivity 1, 2 and 3 reuse the low, middle and high volume strings. Other values
            // keep the previous text.
            if (arcPartInfo.getSensitivity() == 1) {
                sensitivityValue.setText(getResources().getString(R.string.device_function_ring_volume_config_low));
            } else if (arcPartInfo.getSensitivity() == 2) {
                sensitivityValue.setText(getResources().getString(R.string.device_function_ring_volume_config_middle));
            } else if (arcPartInfo.getSensitivity() == 3) {
                sensitivityValue.setText(getResources().getString(R.string.device_function_ring_volume_config_high));
            }
            // Only the exact string "on" counts as an open door; null or any other value shows the
            // door closed.
            if ("on".equals(arcPartInfo.getDoorState())) {
                doorIcon.setImageResource(R.drawable.telrilor_body_door_open_n);
            } else {
                doorIcon.setImageResource(R.drawable.telrilor_body_door_close_n);
            }

            // This overrides the visibility set by showServer. The row shows only when external
            // alarm is enabled and the part is not the ARM7011-W2 model, whose external sensor
            // feeds the tamper row instead.
            if (arcPartInfo.isExtAlarmEnable() && !arcPartInfo.getModel().equals("ARM7011-W2")) {
                externalAlarmRow.setVisibility(View.VISIBLE);
                if (arcPartInfo.getExternalAlarm() == 1) {
                    externalAlarmValue.setText(getResources().getText(R.string.arc_alarm));
                } else {
                    externalAlarmValue.setText(getResources().getText(R.string.common_normal));
                }
            } else {
                externalAlarmRow.setVisibility(View.GONE);
            }
            // The defence icon shows protection when full-day alarm is on, and removal otherwise.
            if (arcPartInfo.isFullDayAlarm()) {
                defenceIcon.setImageResource(R.drawable.telrilor_body_defance_protection_n);
            } else {
                defenceIcon.setImageResource(R.drawable.telrilor_body_defance_removal_n);
            }
            // Volume 0 shows the muted icon and 1 to 3 show rising levels; other values keep the
            // icon.
            if (arcPartInfo.getVolume() == 0) {
                volumeIcon.setImageResource(R.drawable.telrilor_body_volume_off_n);
            } else if (arcPartInfo.getVolume() == 1) {
                volumeIcon.setImageResource(R.drawable.telrilor_body_volume_1_n);
            } else if (arcPartInfo.getVolume() == 2) {
                volumeIcon.setImageResource(R.drawable.telrilor_body_volume_2_n);
            } else if (arcPartInfo.getVolume() == 3) {
                volumeIcon.setImageResource(R.drawable.telrilor_body_volume_3_n);
            }

            alarmDurationValue.setText(arcPartInfo.getDuration() + "s");

            if (arcPartInfo.isLedIndication()) {
                defenceInstructionsValue.setText(getResources().getText(R.string.preview_flashlight_on));
            } else {
                defenceInstructionsValue.setText(getResources().getText(R.string.preview_flashlight_off));
            }
            if (arcPartInfo.isBeepIndication()) {
                defenceSoundValue.setText(getResources().getText(R.string.preview_flashlight_on));
            } else {
                defenceSoundValue.setText(getResources().getText(R.string.preview_flashlight_off));
            }

            versionValue.setText(arcPartInfo.getVersion());
            // The relay row is forced visible for every type except repeaters, including types
            // whose showServer branch never mentions it.
            if (!"ProRepeater".equals(partType)) {
                relayRow.setVisibility(View.VISIBLE);
                if (arcPartInfo.getViaTrace()) {
                    relayValue.setText(R.string.device_soft_ap_step7_confirm_net_yes);
                } else {
                    relayValue.setText(R.string.open_source_no);
                }
            }

            // Status "0" means enabled, "1" disabled with the tamper icon and "2" disabled. Null
            // or empty counts as enabled, and other strings keep the current icon.
            if (!TextUtils.isEmpty(arcPartInfo.getSmartDevStatus())) {
                if ("0".equals(arcPartInfo.getSmartDevStatus())) {
                    enabledIcon.setImageResource(R.drawable.telrilor_body_able_n);
                } else if ("1".equals(arcPartInfo.getSmartDevStatus())) {
                    enabledIcon.setImageResource(R.drawable.telrilor_body_disable_tamper_n);
                } else if ("2".equals(arcPartInfo.getSmartDevStatus())) {
                    enabledIcon.setImageResource(R.drawable.telrilor_body_disable_n);
                }
            } else {
                enabledIcon.setImageResource(R.drawable.telrilor_body_able_n);
            }

            if (1 == arcPartInfo.getBeepVolume()) {
                beepValue.setText(R.string.device_function_ring_volume_config_low);
            } else if (2 == arcPartInfo.getBeepVolume()) {
                beepValue.setText(R.string.device_function_ring_volume_config_middle);
            } else if (3 == arcPartInfo.getBeepVolume()) {
                beepValue.setText(R.string.device_function_ring_volume_config_high);
            }
            // External power 1 shows connected, while 0 and 2 both show disconnected.
            if (arcPartInfo.getExPowerState() == 0) {
                externalPowerIcon.setImageResource(R.drawable.telrilor_body_disconnect_n);
            } else if (1 == arcPartInfo.getExPowerState()) {
                externalPowerIcon.setImageResource(R.drawable.telrilor_body_connect_n);
            } else if (2 == arcPartInfo.getExPowerState()) {
                externalPowerIcon.setImageResource(R.drawable.telrilor_body_disconnect_n);
            }
            // LED level 0 shows closed, 1 low and 3 high. Level 2 and other levels keep the
            // previous text.
            if (arcPartInfo.getLedBrightnessLevel() == 0) {
                ledBrightValue.setText(getResources().getString(R.string.telrilor_config_sound_close));
            } else if (arcPartInfo.getLedBrightnessLevel() == 1) {
                ledBrightValue.setText(getResources().getString(R.string.low));
            } else if (arcPartInfo.getLedBrightnessLevel() == 3) {
                ledBrightValue.setText(getResources().getString(R.string.telrilor_config_sound_high));
            }

            // Mode strings are compared exactly, so any other mode leaves the icon unchanged.
            if (TextUtils.equals("Panic", arcPartInfo.getOperationMode())) {
                operationModeIcon.setImageResource(R.drawable.telrilor_body_single_button_pannic_n);
            } else if (TextUtils.equals("Control", arcPartInfo.getOperationMode())) {
                operationModeIcon.setImageResource(R.drawable.telrilor_body_single_button_control_n);
            }
            // Anti-mispress 1 shows closed, 2 long press and 3 double press.
            if (arcPartInfo.getAntiMispress() == 1) {
                preventPressValue.setText(getResources().getString(R.string.telrilor_config_sound_close));
            } else if (arcPartInfo.getAntiMispress() == 2) {
                preventPressValue.setText(getResources().getString(R.string.long_press));
            } else if (arcPartInfo.getAntiMispress() == 3) {
                preventPressValue.setText(getResources().getString(R.string.double_press));
            }

            // Lock state 1 disables the shared button at half opacity, and state 2 enables it at
            // full opacity; other states change neither. These calls act on arc_paired_tv whatever
            // the part type is.
            if (arcPartInfo.getLockState() == 1) {
                lockIcon.setImageResource(R.drawable.telrilor_body_unlock_keyboard_n);
                findViewById(R.id.arc_paired_tv).setEnabled(false);
                findViewById(R.id.arc_paired_tv).setAlpha(0.5f);
            } else if (arcPartInfo.getLockState() == 2) {
                findViewById(R.id.arc_paired_tv).setEnabled(true);
                findViewById(R.id.arc_paired_tv).setAlpha(1f);
                lockIcon.setImageResource(R.drawable.telrilor_body_lock_keyboard_n);
            }

            // Raw values are joined directly to their units, so a voltage of 220 prints "220V" and
            // energy prints with "kw·h".
            inputVoltageValue.setText(arcPartInfo.getInputVoltage() + "V");
            inputCurrentValue.setText(arcPartInfo.getElectricCurrent() + "A");
            powerValue.setText(arcPartInfo.getPower() + "W");
            energyValue.setText(arcPartInfo.getElectricEnergy() + "kw" + "·h");

            // The two switch models show the toggle button, enabled only while the status is "0".
            // This relies on switchButton having been bound by the WallSwitch or Relay branch of
            // showServer.
            if (TextUtils.equals(arcPartInfo.getModel(), "ARM7011-W2") || TextUtils.equals(arcPartInfo.getModel(), "ARM7012-W2")) {
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setOnClickListener(this);
                Drawable drawable = getResources().getDrawable(R.drawable.telrilor_icon_switch_n);
                drawable.setBounds(-15, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                switchButton.setCompoundDrawables(drawable, null, null, null);

                updateOutputState(arcPartInfo.getOutputStatus());
                if ("0".equals(arcPartInfo.getSmartDevStatus())) {
                    switchButton.setEnabled(true);
                    switchButton.setAlpha(1f);
                } else {
                    switchButton.setEnabled(false);
                    switchButton.setAlpha(0.5f);
                }
            }

            // For this model the tamper row follows the external sensor enable flag, overriding
            // its earlier visibility.
            if (TextUtils.equals(arcPartInfo.getModel(), "ARM7011-W2")) {
                if (arcPartInfo.getExternalSensorEnable()) {
                    tamperRow.setVisibility(View.VISIBLE);
                } else {
                    tamperRow.setVisibility(View.GONE);
                }
            }

            // The model compared here is the field set by showServer, while the version comes from
            // the info. Every delivery that matches this exact version string, including each
            // refresh, builds and shows a new prompt.
            if (TextUtils.equals(model, "ARK30T-W2") && TextUtils.equals(arcPartInfo.getVersion(), "V1.002.0000000.0.R.20220322")) {
                upgradeDialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_arc_keypad_upgrade).setCancelable(false).create();
                String format = getResources().getString(R.string.dialog_keypad_upgrade_msg);
                TextView textView = (TextView) upgradeDialog.findViewById(R.id.dialog_msg);
                // The message format takes the part name as its only argument.
                textView.setText(String.format(format, arcPartInfo.getName()));
                upgradeDialog.setOnClickListener(R.id.cancelTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        upgradeDialog.dismiss();
                    }
                });
                upgradeDialog.setOnClickListener(R.id.upgradeTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        upgradeDialog.dismiss();
                        // Upgrade closes the prompt and opens the upgrade screen with the
                        // presenter's bundle.
                        goToActivity(ArcPartUpgradeActivity.class, presenter.toBundle());
                    }
                });
                upgradeDialog.show();
            }

        }

    }

    @Override
    public void showDeviceInfo(Device device, String partType, String model) {

    }

    @Override
    public void showEmptyParts() {
        if (("ARA13-W2".equals(model)) || ("ProRepeater".equals(partType)) || ("SingleChannel".equals(partType)) || ("ARD821-W2".equals(model)) || ("ARD822-W2".equals(model))
                || ("Smoke".equals(partType)) || ("LEDKeypad".equals(partType)) || ("PIRCam".equals(partType)) || ("WallSwitch".equals(partType)) || ("Relay".equals(partType))) {
            goToActivity(ArcPartEditActivity2.class, presenter.toBundle());
        } else {
            goToActivity(ArcPartEditActivity.class, presenter.toBundle());
        }
    }

    @Override
    public void showAlarmPart(AlarmPartEntity part) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        viewModel.fetchArcPartInfo(presenter.device.getSN(), presenter.device.getUserName(), presenter.device.getRealPwd(), presenter.alarmPart.getSn());
    }

    @Override
    public void showCaps(DeviceCaps caps) {
        if (caps != null) {
            if (caps.getSupDisableSensor()) {
                enabledRow.setVisibility(View.VISIBLE);
            } else {
                enabledRow.setVisibility(View.GONE);
            }
        } else {
            enabledRow.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_right_image) {
            presenter.checkAreaDefence();
        } else if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.title_right_text) {
            // the right title text has no action here
        } else if (id == R.id.arc_paired_tv) {
            if ("ProRepeater".equals(partType)) {
                goToActivity(ArcFacMatchActivity.class, presenter.toBundle());
            } else if ("LEDKeypad".equals(partType)) {
                // For keypads the shared button calls the presenter's modifyArcPartName with 1.
                presenter.modifyArcPartName(1);
            } else if ("PIRCam".equals(partType)) {
                // Starting a capture disables the button to block a second request, sends the
                // snapshot request and starts the waiting animation. The result comes back through
                // showTitle or showDismiss.
                captureButton.setEnabled(false);
                presenter.takeSnapshot();
                captureDialog.show();
                ((Animatable) loadingDrawable).start();
            } else if ("ARM7011-W2".equals(model) || "ARM7012-W2".equals(model)) {
                // Toggles the output: state 0 asks for mode 1, state 1 asks for mode 0, and any
                // other state does nothing. Cached info must be present.
                if (presenter.arcPartInfo.getOutputStatus() == 0) {
                    presenter.modifyArcPartMode(1);
                } else if (presenter.arcPartInfo.getOutputStatus() == 1) {
                    presenter.modifyArcPartMode(0);
                }
            }
        } else if (id == R.id.btn_clear) {
            // Hides the previous snapshot and lets a new capture test start.
            captureTestLayout.setVisibility(View.GONE);
            captureButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every message and posted runnable ends the polling chain and drops queued
        // success updates. The spinner is then stopped if it is still running.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (loadingDrawable != null && loadingDrawable instanceof Animatable && ((Animatable) loadingDrawable).isRunning()) {
            ((Animatable) loadingDrawable).stop();
        }
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if ("device_arc_part_modifyname".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateName((String) bundle.get("alarmPartName"));
        } else if ("device_arc_part_delete".equals(event.getCode())) {
            // The part was deleted elsewhere, so this screen closes.
            finish();
        } else if ("device_arc_part_modify_alarmduration".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateDuration((Integer) bundle.get("integer_param"));
        }
        else if ("device_arc_part_modify_volume_state".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            // The fourth value defaults to -1 when the event omits it.
            presenter.updateVolume((Integer) bundle.get("integer_param"),
                    (Boolean) bundle.get("bool_param"),
                    bundle.getString("string_param"),
                    bundle.getInt("integer_param2", -1));
        }
        else if ("device_arc_part_modify_ledindication".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateLedIndication((Boolean) bundle.get("bool_param"));
        }
        else if ("device_arc_part_modify_powerlaunch".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateRssi((Integer) bundle.get("integer_param"));
        }
        else if ("device_arc_part_modify_enterexitdelaytime".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            // Both delays are read with getInt, so a missing key becomes 0 rather than failing.
            presenter.updateDelay(bundle.getInt("integer_param"), bundle.getInt("integer_param2"));
        }
        else if ("device_arc_part_modify_defenceswitch24h".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateFullDayAlarm((Boolean) bundle.get("bool_param"));
        }
        else if ("device_arc_part_modify_homemodeswitch".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateArmProfile((Boolean) bundle.get("bool_param"));
        }
        else if ("device_arc_part_modify_homemodestartswitch".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateDelayEnable((Boolean) bundle.get("bool_param"));
        }
        else if ("device_arc_part_modify_alarmlinkagesingle".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateBellEnable((Boolean) bundle.get("bool_param"));
        }
        else if ("device_arc_part_modify_alarmlinkagevideo".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateRecordEnable((Boolean) bundle.get("bool_param"));
        }else if ("device_arc_part_modify_externaldetectoraccess".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateExtAlarmEnable((Boolean) bundle.get("bool_param"));
        }else if ("device_arc_part_modify_sensitivity".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateSensitivity(bundle.getInt("integer_param"));
        }
        else if ("device_arc_part_modify_subsystem".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateSubSystem(bundle.getInt("integer_param"));
        }
        else if ("device_arc_part_modify_sosalarm".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            presenter.updateSosEnable(bundle.getBoolean("bool_param"));
        } else if ("device_arc_part_modify_beepvolume".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            // Beep volume is shown directly rather than through the presenter, and the cached info
            // is left unchanged.
            updateBeepVolume(bundle.getInt("integer_param"));
        } else if ("device_arc_update_arc".equalsIgnoreCase(event.getCode())) {
            Bundle bundle = ((DeviceManagerCommonEvent) event).getBundle();
            // A full info replacement; a missing or null entry is ignored.
            ArcPartInfo partInfo = (ArcPartInfo) bundle.getSerializable("arc_info");
            if (partInfo != null) {
                presenter.arcPartInfo = partInfo;
                showPartInfo(partInfo);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but fetches only while no info is cached.
        loadDataIfNeeded();
    }

    @Override
    public void showTitle(String url) {
        if (captureCancelled) {
            captureCancelled = false;
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            imageUrl = url;
            handler.sendEmptyMessage(1000);
        }
    }

    /**
     * Result of one loadBitmap call, invoked on the executor thread. onSuccess always receives a
     * non-null bitmap.
     */
    private interface ImageLoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
