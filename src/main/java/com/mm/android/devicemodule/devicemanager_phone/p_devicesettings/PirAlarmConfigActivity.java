/*
 * Shows motion-detection settings for channel 0 of the Device passed in the "device" extra: an
 * alarm-subscription switch, a sensitivity row, a PIR-area entry and a motion-area entry. onCreate
 * starts a background load of motion region info, which reaches the handler to fill the
 * sensitivity row, and calls refreshAlarmConfig, which fetches alarm configs and sets the switch
 * image and its tag (1 on, -1 off). A switch click reads that tag to pick the opposite state and
 * sends it through toggleAlarmSubscription. The sensitivity row opens DetectionSensitivityActivity
 * with request code 138, and onActivityResult stores the value it returns. The value of
 * device.getIp() is the device key in every DAO lookup and network call.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.cloud.buss.ability.DeviceAbilityTaskServer;
import com.cloud.buss.ability.SetChannelListAbilityStatusTask;
import com.cloud.buss.task.GetSingeDeviceAlarmConfigsWithBackTask;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.VTOMotionActivity;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import rx.Observable;

public class PirAlarmConfigActivity extends BaseMvpActivity implements View.OnClickListener {
    private Device device;
    /**
     * Set by refreshAlarmConfig and read by the switch click for its MobileDetect ability check;
     * the handler and the sensitivity click fetch their own local copy instead.
     */
    private ChannelEntity channelEntity;

    private View pirAreaView;
    private View motionAreaView;
    private ImageView motionSwitch;
    private View motionSwitchProgress;
    private View motionSwitchError;
    private LinearLayout llDbMotion;
    private View stallValueView;
    private TextView stallValueText;
    private ProgressBar stallValueProgress;

    /**
     * Holds either the raw stall from the region info, a level from computeStallLevel, or the
     * value returned by the sensitivity screen, and is passed back to that screen on each open.
     */
    private int sensitivity;

    public PirAlarmConfigActivity() {
        MethodTrace.enter(72235);
        MethodTrace.exit(72235);
    }

    /**
     * Sends a one-entry request for channel 0 that turns alarmKey on or off. On success it
     * rewrites the cached channel alarm list and the device subscription flag, then redraws the
     * switch from the stored flag rather than from `open`; a failure is shown as a toast.
     */
    private void toggleAlarmSubscription(final String alarmKey, final boolean open) {
        MethodTrace.enter(72240);
        showProgressDialog(StringIds.common_msg_wait, false);
        new RxThread().createThread(new Observable.OnSubscribe() {
            public void call(Object o) {
                MethodTrace.enter(101333);
                // Request shape is channel number to {alarm key: wanted state}, here with one
                // channel (0) and one key.
                HashMap<Integer, HashMap<String, Boolean>> map = new HashMap<>();
                HashMap<String, Boolean> hashMap = new HashMap<>();
                hashMap.put(alarmKey, open);
                map.put(0, hashMap);
                DeviceAbilityTaskServer.instance().setChannelListAblityStatus(
                        new SetChannelListAbilityStatusTask.SetChannelAbilityStatusListener() {
                            @Override
                            public void setChannelAbilityStatusResult(int resultCode, String resultMessage, HashMap<Integer, HashMap<String, Boolean>> statusMap) {
                                MethodTrace.enter(94794);
                                // Only 20000 is success; a failure keeps the stored data and the
                                // switch as they were.
                                if (resultCode != 20000) {
                                    hideProgressDialog();
                                    showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                                    MethodTrace.exit(94794);
                                    return;
                                }
                                // The list holds the key only if the server's reported status for
                                // channel 0 is on, so it is stored even when it differs from the
                                // requested `open`. Example: open=true and status true gives
                                // ["motionDetect"] and subscription "1"; status false gives an
                                // empty list and "0".
                                List<String> alarmList = new ArrayList<>();
                                if (statusMap.get(0).get(alarmKey)) {
                                    alarmList.add(alarmKey);
                                }
                                // The same one-key-or-empty list is written to channel 0's cached
                                // alarms and then drives the device-level subscription flag below.
                                ChannelDao.getInstance(PirAlarmConfigActivity.this, ProviderFactory.getAccountProvider().getUsername(3))
                                        .updateChannelAlarm(device.getIp(), 0, alarmList);
                                DeviceDao deviceDao = DeviceDao.getInstance(PirAlarmConfigActivity.this, ProviderFactory.getAccountProvider().getUsername(3));
                                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(device.getIp());
                                deviceEntity.setAlarmSunscription(alarmList.isEmpty() ? "0" : "1");
                                deviceDao.updateDevice(deviceEntity);
                                hideProgressDialog();
                                if ("1".equals(deviceEntity.getAlarmSunscription())) {
                                    motionSwitch.setImageResource(DrawableRes2.common_body_switchon_n);
                                    motionSwitch.setTag(1);
                                } else {
                                    motionSwitch.setImageResource(DrawableRes2.common_body_switchoff_n);
                                    motionSwitch.setTag(-1);
                                }
                                MethodTrace.exit(94794);
                            }
                        }, device.getIp(), map);
                MethodTrace.exit(101333);
            }
        });
        MethodTrace.exit(72240);
    }

    /**
     * Reads channel 0 from the local DAO first; with no cached channel it shows the error view,
     * whose tap calls this method again, and no network request is made. Otherwise it shows the
     * spinner and runs the config task; on success it reads channel 0 again and turns the switch
     * on if its alarm type string contains motionDetect or mobileDetect. The switch becomes
     * visible only on this success path, which also sets its tag, so the switch click later finds
     * 1 or -1.
     */
    private void refreshAlarmConfig() {
        MethodTrace.enter(72238);
        motionSwitchError.setVisibility(View.GONE);
        channelEntity = ChannelDao.getInstance(this, ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(device.getIp(), 0);
        if (channelEntity == null) {
            motionSwitchProgress.setVisibility(View.GONE);
            motionSwitchError.setVisibility(View.VISIBLE);
            MethodTrace.exit(72238);
            return;
        }
        motionSwitchProgress.setVisibility(View.VISIBLE);
        new GetSingeDeviceAlarmConfigsWithBackTask(this, ProviderFactory.getAccountProvider().getUsername(3),
                device.getIp(), new GetSingeDeviceAlarmConfigsWithBackTask.Callback() {
                    @Override
                    public void result(boolean success) {
                        MethodTrace.enter(90714);
                        if (success) {
                            motionSwitchProgress.setVisibility(View.GONE);
                            motionSwitch.setVisibility(View.VISIBLE);
                            channelEntity = ChannelDao.getInstance(PirAlarmConfigActivity.this, ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(device.getIp(), 0);
                            if (channelEntity != null && !TextUtils.isEmpty(channelEntity.getAlarmTypeString())
                                    && (channelEntity.getAlarmTypeString().contains("motionDetect")
                                    || channelEntity.getAlarmTypeString().contains("mobileDetect"))) {
                                motionSwitch.setImageResource(DrawableRes2.common_body_switchon_n);
                                motionSwitch.setTag(1);
                            } else {
                                motionSwitch.setImageResource(DrawableRes2.common_body_switchoff_n);
                                motionSwitch.setTag(-1);
                            }
                        } else {
                            motionSwitchProgress.setVisibility(View.GONE);
                            motionSwitchError.setVisibility(View.VISIBLE);
                        }
                        MethodTrace.exit(90714);
                    }
                }).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        MethodTrace.exit(72238);
    }

    /**
     * The base-class setup hooks are left empty; onCreate sets the layout, views and data
     * directly.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {

    }

    private void initTitleBar() {
        MethodTrace.enter(72237);
        ImageView backIv = (ImageView) findViewById(ViewIds.title_left_image);
        backIv.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backIv.setOnClickListener(this);
        ImageView addIv = (ImageView) findViewById(ViewIds.title_right_image);
        addIv.setVisibility(View.INVISIBLE);
        addIv.setOnClickListener(this);
        TextView titleView = (TextView) findViewById(ViewIds.title_center);
        titleView.setText(getResources().getString(StringIds.fix_device_function_motion_setting));
        MethodTrace.exit(72237);
    }

    /**
     * Only request 138 from the sensitivity row is handled. A missing "value" extra reads as -1
     * and leaves the current sensitivity and text unchanged; for example a returned 4 sets
     * sensitivity to 4 and shows "4".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(72242);
        if (requestCode == 138) {
            if (resultCode == Activity.RESULT_OK) {
                int v = data.getIntExtra("value", -1);
                if (v != -1) {
                    sensitivity = v;
                    stallValueText.setText(String.valueOf(v));
                }
            }
        }
        MethodTrace.exit(72242);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        MethodTrace.enter(72236);
        // setContentView must run before any findViewById below, and device must be read before
        // the type and ability checks.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_alarm_config);
        device = (Device) getIntent().getSerializableExtra("device");
        initTitleBar();
        pirAreaView = findViewById(ViewIds.device_function_pir_area);
        motionSwitch = (ImageView) findViewById(ViewIds.motion_switch);
        motionSwitchProgress = findViewById(ViewIds.motion_switch_progressbar);
        motionSwitchError = findViewById(ViewIds.motion_switch_error);
        motionSwitchError.setOnClickListener(this);
        pirAreaView.setOnClickListener(this);
        motionSwitch.setOnClickListener(this);
        motionSwitch.setVisibility(View.GONE);
        llDbMotion = (LinearLayout) findViewById(ViewIds.ll_db_motion);
        stallValueText = (TextView) findViewById(ViewIds.stall_value);

        motionAreaView = findViewById(ViewIds.device_function_motion_area);
        stallValueView = findViewById(ViewIds.device_function_stall_value);
        stallValueProgress = (ProgressBar) findViewById(ViewIds.stall_value_progressbar);
        motionAreaView.setOnClickListener(this);
        stallValueView.setOnClickListener(this);
        // The sensitivity row stays disabled with its spinner showing until the handler receives
        // the motion region info loaded below (or its failure).
        stallValueView.setEnabled(false);
        stallValueProgress.setVisibility(View.VISIBLE);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // The timeout argument is 15000; the result, which can be null, is posted as what
                // 1 so the handler updates the row on the main thread.
                handler.obtainMessage(1, ProviderFactory.getSaasProvider().getMotionRegionInfo(device.getIp(), "0", 15000)).sendToTarget();
            }
        });


        // Device types 5 and 12 show the extra motion row; type 12 also hides the PIR area.
        if (device.getCloudDevice().getDeviceType() == 5
                || device.getCloudDevice().getDeviceType() == 12) {
            llDbMotion.setVisibility(View.VISIBLE);
        }
        if (device.getCloudDevice().getDeviceType() == 12) {
            pirAreaView.setVisibility(View.GONE);
        }
        refreshAlarmConfig();

        // The motion-area entry is kept only when the cloud device reports the "MDW" ability.
        if (!device.getCloudDevice().hasAbility("MDW")) {
            motionAreaView.setVisibility(View.GONE);
        }

        MethodTrace.exit(72236);
    }

    /**
     * Maps a sensitive value and a threshold to a level 1–5, taking the first rule that matches
     * from the strictest down; the starting 3 is always overwritten. Example: sensitive 75,
     * threshold 2 fails the 80 rule and matches 70 with 2 ≤ 3, giving 4; sensitive 90, threshold 5
     * fails both 5 and 4 on the threshold and gets 3; sensitive 50, threshold 10 gets 1.
     */
    private int computeStallLevel(int sensitive, int threshold) {
        int level = 3;
        if (sensitive >= 80 && threshold <= 1) {
            level = 5;
        } else if (sensitive >= 70 && threshold <= 3) {
            level = 4;
        } else if (sensitive >= 60 && threshold <= 8) {
            level = 3;
        } else if (sensitive >= 40 && threshold <= 8) {
            level = 2;
        } else {
            level = 1;
        }
        return level;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(72243);
        MethodTrace.traceClick(v);
        final int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            finish();
        } else if (viewId == ViewIds.device_function_pir_area) {
            Intent intent = new Intent();
            intent.putExtra("sn", device.getIp());
            intent.setClass(this, VTOMotionActivity.class);
            startActivity(intent);
        } else if (viewId == ViewIds.device_function_motion_area) {
            // The detect-area screen opens for the first channel of this device; with no channels
            // the tap does nothing.
            List<Channel> channels = ChannelManager.instance().getChannelsByDid(device.getId());
            if (channels != null && channels.size() > 0) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity")
                        .withInt("channel_id", channels.get(0).getId()).withBoolean("is_from_new_area_detect", true)
                        .withSerializable("motionDetect", null)
                        .navigation(this);
            }
        } else if (viewId == ViewIds.device_function_stall_value) {
            // The sensitivity screen opens only if channel 0 is in the DAO; it gets the device,
            // the current sensitivity and whether MobileDetect is reported on the device or on the
            // channel.
            ChannelDao channelDao = ChannelDao.getInstance(this, ProviderFactory.getAccountProvider().getUsername(3));
            if (channelDao == null) {
                MethodTrace.exit(72243);
                return;
            }
            ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(device.getIp(), 0);
            if (channelEntity == null) {
                MethodTrace.exit(72243);
                return;
            }
            Intent intent = new Intent(this, DetectionSensitivityActivity.class);
            intent.putExtra("device", device);
            intent.putExtra("sensitivity", sensitivity);
            intent.putExtra("ability", (device.getCloudDevice().getAbility() != null
                    && device.getCloudDevice().getAbility().contains("MobileDetect"))
                    || (channelEntity.getAbility() != null && channelEntity.getAbility().contains("MobileDetect")));
            startActivityForResult(intent, 138);
        } else if (viewId == ViewIds.motion_switch) {
            // A device or channel with the MobileDetect ability uses the mobileDetect alarm key;
            // others use motionDetect.
            String key;
            if ((device.getCloudDevice().getAbility() != null && device.getCloudDevice().getAbility().contains("MobileDetect"))
                    || (channelEntity.getAbility() != null && channelEntity.getAbility().contains("MobileDetect"))) {
                key = "mobileDetect";
            } else {
                key = "motionDetect";
            }
            // Tag 1 (on) requests off; any other tag requests on.
            toggleAlarmSubscription(key, ((int)motionSwitch.getTag()) == 1 ? false : true);
        } else if (viewId == ViewIds.motion_switch_error) {
            refreshAlarmConfig();
        }
        MethodTrace.exit(72243);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }

    /**
     * Created during field initialisation, so it handles messages on the thread that built the
     * activity. Any message hides the spinner; messages other than what 1 show the load-failure
     * text, and a null region info leaves the row disabled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            MethodTrace.enter(102583);
            stallValueProgress.setVisibility(View.GONE);
            if (msg.what == 1) {
                MotionRegionInfo motionRegionInfo = (MotionRegionInfo) msg.obj;
                if (motionRegionInfo != null) {
                    sensitivity = motionRegionInfo.getStall();
                    ChannelDao channelDao = ChannelDao.getInstance(PirAlarmConfigActivity.this, ProviderFactory.getAccountProvider().getUsername(3));
                    if (channelDao == null) {
                        MethodTrace.exit(102583);
                        return;
                    }
                    ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(device.getIp(), 0);
                    if (channelEntity == null) {
                        MethodTrace.exit(102583);
                        return;
                    }
                    // With MobileDetect on the device or channel the raw stall is kept; otherwise
                    // the level is computed from sensitive and threshold.
                    if ((device.getCloudDevice().getAbility() != null
                            && device.getCloudDevice().getAbility().contains("MobileDetect"))
                            || (channelEntity.getAbility() != null && channelEntity.getAbility().contains("MobileDetect"))) {
                    } else {
                        sensitivity = computeStallLevel(motionRegionInfo.getSensitive(), motionRegionInfo.getThreshold());
                    }

                    // The row is enabled only here, once channel 0 exists and a value is known.
                    stallValueView.setEnabled(true);
                    stallValueText.setText(String.valueOf(sensitivity));
                }
            } else {
                stallValueText.setText(StringIds.device_function_common_load_fail);
            }
            MethodTrace.exit(102583);
        }
    };
}
