/*
 * Shows and edits motion detection settings for one device passed in the launching Intent: a
 * motion alarm switch, a motion area entry, a sensitivity value and four more switch rows driven
 * by a presenter. initData reads the device and starts two background loads. One loads the alarm
 * config and then re-reads channel 0 from the local database. The other loads sensitivity, and its
 * result comes back through two main-thread handlers. The activity is also the presenter's
 * ChannelView2, so the presenter updates the humanDetectItem, personItem, carItem and animalItem
 * rows through the setChannel and showChannel methods. Switch taps write through the cloud ability
 * task or the presenter, and the sensitivity picker returns its value through onActivityResult and
 * an EventBus event.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.cloud.buss.ability.DeviceAbilityTaskServer;
import com.cloud.buss.ability.SetChannelListAbilityStatusTask;
import com.cloud.buss.task.GetSingeDeviceAlarmConfigsWithBackTask;
import com.mm.android.devicemodule.devicemanager_base.contract.SwitchPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ChannelView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AbilitySwitchPresenter;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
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
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.widget.CommonItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Generic over the presenter type so mPresenter can be cast to SwitchPresenter; initPresenter
 * fills it with an AbilitySwitchPresenter through an unchecked cast to T. OnClickListener covers
 * the back button, the motion area row and the sensitivity row.
 */
public class DefenceSettingActivity<T extends SwitchPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, ChannelView2 {
    private CommonItemView animalItem;
    private CommonItemView carItem;
    /**
     * Channel 0 record of the device from ChannelDao, looked up by device.getIp() and number 0. It
     * is null until loadAlarmConfig finds it, is replaced after each successful alarm config load,
     * and is handed to the presenter through getChannelEntity.
     */
    private ChannelEntity channel;
    /**
     * Set only in initData from the "device" Intent extra. Nearly every method dereferences it and
     * its cloud device, so initData returns before any load or visibility setup when the extra is
     * missing.
     */
    private Device device;
    private CommonItemView humanDetectItem;
    private CommonItemView motionAreaItem;
    private CommonItemView motionItem;
    private CommonItemView personItem;
    /**
     * Level shown on sensitivityItem. It is written by both handlers and by onActivityResult, and
     * onClick passes it to DetectionSensitivityActivity as the starting value.
     */
    private int sensitivity;
    private CommonItemView sensitivityItem;

    public DefenceSettingActivity() {
        MethodTrace.B(50741);
        // Both handlers are bound to the main looper, so handleMessage runs on the UI thread even
        // though the messages are sent from background tasks started in loadSensitivity; the view
        // calls inside them depend on that.
        this.motionHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.B(97455);
                // what 1 carries the MotionRegionInfo from the non-COMSEN branch of
                // loadSensitivity. Any other code turns the row into a disabled error row, whose
                // error click calls loadSensitivity again.
                if (message.what == 1) {
                    MotionRegionInfo motionRegionInfo = (MotionRegionInfo) message.obj;
                    if (motionRegionInfo != null) {
                        // The raw stall value is the default and is kept when the device or
                        // channel 0 lists MobileDetect.
                        DefenceSettingActivity.this.sensitivity = motionRegionInfo.getStall();
                        // The channel is looked up only to read its ability string. Without a DAO
                        // or a channel the handler returns early, so sensitivity already holds the
                        // stall value but the row is not updated.
                        ChannelDao channelDao = ChannelDao.getInstance(DefenceSettingActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        if (channelDao == null) {
                            MethodTrace.F(97455);
                            return;
                        }
                        ChannelEntity channelBySNAndNum = channelDao.getChannelBySNAndNum(DefenceSettingActivity.this.device.getIp(), 0);
                        if (channelBySNAndNum == null) {
                            MethodTrace.F(97455);
                            return;
                        }
                        // Without mobile detection the level is derived from sensitivity and threshold
                        if ((DefenceSettingActivity.this.device.getCloudDevice().getAbility() == null || !DefenceSettingActivity.this.device.getCloudDevice().getAbility().contains("MobileDetect")) && (channelBySNAndNum.getAbility() == null || !channelBySNAndNum.getAbility().contains("MobileDetect"))) {
                            DefenceSettingActivity.this.sensitivity = DefenceSettingActivity.this.calculateSensitivity(motionRegionInfo.getSensitive(), motionRegionInfo.getThreshold());
                        }
                        // This path enables the row directly and does not go through
                        // showSensitivity, so the app type check made there is not applied to
                        // motion region results.
                        DefenceSettingActivity.this.sensitivityItem.setEnabled(true);
                        DefenceSettingActivity.this.sensitivityItem.showRightContent(String.valueOf(DefenceSettingActivity.this.sensitivity));
                    }
                } else {
                    DefenceSettingActivity.this.sensitivityItem.setEnabled(false);
                    DefenceSettingActivity.this.sensitivityItem.showErrorView(true);
                }
                MethodTrace.F(97455);
            }
        };
        this.sensitivityHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.B(96344);
                // what 1 carries the Integer from getDeviceSensitivity on the COMSEN path. what 2
                // is sent when no DeviceEntity is stored and lands in the error branch, like any
                // other code.
                if (message.what == 1) {
                    DefenceSettingActivity.this.sensitivity = ((Integer) message.obj).intValue();
                    DefenceSettingActivity.this.showSensitivity();
                } else {
                    DefenceSettingActivity.this.sensitivityItem.setEnabled(false);
                    DefenceSettingActivity.this.sensitivityItem.showErrorView(true);
                }
                MethodTrace.F(96344);
            }
        };
        MethodTrace.F(50741);
    }

    private Handler motionHandler;
    private Handler sensitivityHandler;

    /**
     * Visibility depends only on the cloud device ability codes, so it does not wait for either
     * load. The motion area row appears with MDW or AHR, and the sensitivity row with COMSEN or
     * MDS. For example, a device with only AHR shows the area row and hides the sensitivity row.
     */
    private void updateItemVisibility() {
        MethodTrace.B(50747);
        if (this.device.getCloudDevice().hasAbility("MDW") || this.device.getCloudDevice().hasAbility("AHR")) {
            this.motionAreaItem.setVisibility(View.VISIBLE);
        } else {
            this.motionAreaItem.setVisibility(View.GONE);
        }
        if (this.device.getCloudDevice().hasAbility("COMSEN") || this.device.getCloudDevice().hasAbility("MDS")) {
            this.sensitivityItem.setVisibility(View.VISIBLE);
        } else {
            this.sensitivityItem.setVisibility(View.GONE);
        }
        MethodTrace.F(50747);
    }

    /**
     * Used only by sensitivityHandler, after sensitivity has been stored. For app type 100 the row
     * is locked into a disabled error state with no arrow, whatever value was loaded; otherwise it
     * is enabled and shows the number.
     */
    private void showSensitivity() {
        MethodTrace.B(50742);
        if (ProviderFactory.getAppProvider().getAppType() == 100) {
            this.sensitivityItem.setEnabled(false);
            this.sensitivityItem.showErrorView(true);
            this.sensitivityItem.showRightArrow(false);
            MethodTrace.F(50742);
            return;
        }
        this.sensitivityItem.setEnabled(true);
        this.sensitivityItem.showRightContent(String.valueOf(this.sensitivity));
        MethodTrace.F(50742);
    }

    /**
     * Writes one ability flag for channel 0 through DeviceAbilityTaskServer and blocks input with
     * a progress dialog until the listener fires. Only result 20000 counts as success. Then the
     * returned flag is read back, stored as the channel alarm list and copied into the device's
     * alarm subscription as "1" or "0". Any other result hides the dialog and shows a toast.
     */
    private void setChannelAbility(final String ability, final boolean enabled) {
        MethodTrace.B(50761);
        showProgressDialog(StringIds.common_msg_wait, false);
        new RxThread().createThread(new Observable.OnSubscribe() {
            @Override
            public void call(Object obj) {
                MethodTrace.B(72226);
                // Key 0 of the outer map is the channel number, the same one every ChannelDao
                // lookup here uses.
                HashMap<Integer, HashMap<String, Boolean>> map = new HashMap<>();
                HashMap<String, Boolean> map2 = new HashMap<>();
                map2.put(ability, Boolean.valueOf(enabled));
                map.put(0, map2);
                DeviceAbilityTaskServer.instance().setChannelListAblityStatus(new SetChannelListAbilityStatusTask.SetChannelAbilityStatusListener() {
                    @Override
                    public void setChannelAbilityStatusResult(int i, String str, HashMap<Integer, HashMap<String, Boolean>> map3) {
                        MethodTrace.B(90831);
                        DefenceSettingActivity.this.hideProgressDialog();
                        if (i == 20000) {
                            // The list holds the ability only when the server reports it enabled.
                            // An empty list clears the stored alarms and sets the subscription
                            // flag to "0". For example, successfully enabling "motionDetect"
                            // stores ["motionDetect"] and "1".
                            ArrayList<String> arrayList = new ArrayList<>();
                            if (map3.get(0).get(ability).booleanValue()) {
                                arrayList.add(ability);
                            }
                            // updateChannelAlarm replaces the alarm list of channel 0 for this
                            // device with arrayList.
                            ChannelDao.getInstance(DefenceSettingActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateChannelAlarm(DefenceSettingActivity.this.device.getIp(), 0, arrayList);
                            DeviceDao deviceDao = DeviceDao.getInstance(DefenceSettingActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                            DeviceEntity deviceBySN = deviceDao.getDeviceBySN(DefenceSettingActivity.this.device.getIp());
                            String alarmSunscription = !arrayList.isEmpty() ? "1" : "0";
                            // A missing DeviceEntity only skips the subscription update; the
                            // channel alarm list and the switch are still updated.
                            if (deviceBySN != null) {
                                deviceBySN.setAlarmSunscription(alarmSunscription);
                                deviceDao.updateDevice(deviceBySN);
                            }
                            // When on, the presenter is asked to resetSync for every type except
                            // 21. When off, showChannelStatus(8) hides humanDetectItem, since 8 is
                            // View.GONE.
                            if ("1".equals(alarmSunscription)) {
                                DefenceSettingActivity.this.motionItem.showSwitch(true, true);
                                if (DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() != 21) {
                                    ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).resetSync();
                                }
                            } else {
                                DefenceSettingActivity.this.motionItem.showSwitch(true, false);
                                DefenceSettingActivity.this.showChannelStatus(8);
                            }
                        } else {
                            DefenceSettingActivity.this.showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                        }
                        MethodTrace.F(90831);
                    }
                }, DefenceSettingActivity.this.device.getIp(), map);
                MethodTrace.F(72226);
            }
        });
        MethodTrace.F(50761);
    }

    /**
     * Picks the source by ability. COMSEN devices read a plain integer through
     * getDeviceSensitivity using the stored DeviceEntity credentials. Other devices read
     * MotionRegionInfo for channel "0" and let motionHandler turn it into a level. Each branch
     * reports through its own handler. The sensitivity row's error click calls this method again.
     */
    private void loadSensitivity() {
        MethodTrace.B(50763);
        this.sensitivityItem.showLoading(true);
        if (this.device.getCloudDevice().hasAbility("COMSEN")) {
            BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(this.sensitivityHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.B(78887);
                    DeviceDao deviceDao = DeviceDao.getInstance(DefenceSettingActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    DeviceEntity deviceBySN = deviceDao.getDeviceBySN(DefenceSettingActivity.this.device.getIp());
                    if (deviceBySN != null) {
                        // SN, user name and password come from the local DeviceEntity rather than
                        // from this.device; 15000 is passed as the last argument here and in
                        // getMotionRegionInfo.
                        DefenceSettingActivity.this.sensitivityHandler.obtainMessage(1, Integer.valueOf(ProviderFactory.getSaasProvider().getDeviceSensitivity(deviceBySN.getSN(), deviceBySN.getUserName(), deviceBySN.getRealPwd(), 15000))).sendToTarget();
                    } else {
                        DefenceSettingActivity.this.sensitivityHandler.obtainMessage(2).sendToTarget();
                    }
                    MethodTrace.F(78887);
                }
            };
            new RxThread().createThread(baseRxOnSubscribe);
        } else {
            BaseRxOnSubscribe baseRxOnSubscribe2 = new BaseRxOnSubscribe(this.motionHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.B(91377);
                    MotionRegionInfo motionRegionInfo = ProviderFactory.getSaasProvider().getMotionRegionInfo(DefenceSettingActivity.this.device.getIp(), "0", 15000);
                    // getHander returns the handler given to the BaseRxOnSubscribe constructor. If
                    // either it or the info is null, no message is sent.
                    Handler hander = getHander();
                    if (hander != null && motionRegionInfo != null) {
                        hander.obtainMessage(1, motionRegionInfo).sendToTarget();
                    }
                    MethodTrace.F(91377);
                }
            };
            new RxThread().createThread(baseRxOnSubscribe2);
        }
        MethodTrace.F(50763);
    }

    private void loadAlarmConfig() {
        MethodTrace.B(50762);
        // Reads from the local database first. With no channel 0 the motion row shows an error and
        // the task is not started; the row's error click retries this method.
        this.channel = ChannelDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(this.device.getIp(), 0);
        if (this.channel == null) {
            this.motionItem.showErrorView(true);
            MethodTrace.F(50762);
        } else {
            this.motionItem.showLoading(true);
            // The task runs on a new cached thread pool. On success the callback re-reads channel
            // 0 instead of reusing the earlier read, and that fresh alarm string decides the
            // switch.
            new GetSingeDeviceAlarmConfigsWithBackTask(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3), this.device.getIp(), new GetSingeDeviceAlarmConfigsWithBackTask.Callback() {
                @Override
                public void result(boolean success) {
                    MethodTrace.B(101719);
                    if (success) {
                        ChannelDao channelDao = ChannelDao.getInstance(DefenceSettingActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        DefenceSettingActivity.this.channel = channelDao.getChannelBySNAndNum(DefenceSettingActivity.this.device.getIp(), 0);
                        // The alarm string that turns the switch on depends on device type. Types
                        // 9 and 21 look for "motionDetect" and type 5 for "mobileDetect". Type 8
                        // looks for "mobileDetect" only when the device lists MobileDetect, and
                        // otherwise hides the motion row. Any other type needs a matching ability
                        // and string pair.
                        if (DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() == 9 || DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() == 21) {
                            if (!TextUtils.isEmpty(DefenceSettingActivity.this.channel.getAlarmTypeString()) && DefenceSettingActivity.this.channel.getAlarmTypeString().contains("motionDetect")) {
                                DefenceSettingActivity.this.motionItem.showSwitch(true, true);
                            } else {
                                DefenceSettingActivity.this.motionItem.showSwitch(true, false);
                            }
                        } else if (DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() == 8) {
                            if (DefenceSettingActivity.this.device.getCloudDevice().getAbility() != null && DefenceSettingActivity.this.device.getCloudDevice().getAbility().contains("MobileDetect")) {
                                if (!TextUtils.isEmpty(DefenceSettingActivity.this.channel.getAlarmTypeString()) && DefenceSettingActivity.this.channel.getAlarmTypeString().contains("mobileDetect")) {
                                    DefenceSettingActivity.this.motionItem.showSwitch(true, true);
                                } else {
                                    DefenceSettingActivity.this.motionItem.showSwitch(true, false);
                                }
                            } else {
                                DefenceSettingActivity.this.motionItem.setVisibility(View.GONE);
                            }
                        } else if (DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() == 5) {
                            if (!TextUtils.isEmpty(DefenceSettingActivity.this.channel.getAlarmTypeString()) && DefenceSettingActivity.this.channel.getAlarmTypeString().contains("mobileDetect")) {
                                DefenceSettingActivity.this.motionItem.showSwitch(true, true);
                            } else {
                                DefenceSettingActivity.this.motionItem.showSwitch(true, false);
                            }
                        } else {
                            // The switch is on only when ability and alarm string agree. For
                            // example, ability containing "AlarmMD" with an alarm string
                            // containing "motionDetect" gives true. "AlarmMD" with only
                            // "mobileDetect" gives false, and so does an empty alarm string or a
                            // null ability.
                            boolean z = !TextUtils.isEmpty(DefenceSettingActivity.this.channel.getAlarmTypeString()) && DefenceSettingActivity.this.device.getCloudDevice().getAbility() != null && ((DefenceSettingActivity.this.device.getCloudDevice().getAbility().contains("MobileDetect") && DefenceSettingActivity.this.channel.getAlarmTypeString().contains("mobileDetect")) || (DefenceSettingActivity.this.device.getCloudDevice().getAbility().contains("AlarmMD") && DefenceSettingActivity.this.channel.getAlarmTypeString().contains("motionDetect")));
                            DefenceSettingActivity.this.motionItem.showSwitch(true, z);
                        }
                        // Every type except 21 gets resetSync here; type 21 gets syncNow,
                        // enableAll and disableAll from initData instead.
                        if (DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() != 21) {
                            ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).resetSync();
                        }
                    } else {
                        DefenceSettingActivity.this.motionItem.showErrorView(true);
                    }
                    MethodTrace.F(101719);
                }
            }).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
            MethodTrace.F(50762);
        }
    }

    /**
     * Opens the detect area screen through ARouter for the first channel that ChannelManager
     * returns for the device id. With a null or empty channel list nothing opens.
     */
    private void openDetectArea() {
        MethodTrace.B(50750);
        List<Channel> channelsByDid = ChannelManager.instance().getChannelsByDid(this.device.getId());
        if (channelsByDid != null && channelsByDid.size() > 0) {
            com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity");
            route.withInt("channel_id", channelsByDid.get(0).getId());
            route.withBoolean("is_from_new_area_detect", true);
            // The motionDetect extra is set to null on purpose, together with
            // is_from_new_area_detect set to true; the AHR-only route in onClick sends the same
            // extras.
            route.withSerializable("motionDetect", null);
            route.navigation(this);
        }
        MethodTrace.F(50750);
    }

    /**
     * Returns 1 while the motion switch is on and -1 while it is off, as read by the presenter
     * through ChannelView2.
     */
    @Override
    public int getChannelIndex() {
        MethodTrace.B(50751);
        int i = this.motionItem.getSwitchOpen() ? 1 : -1;
        MethodTrace.F(50751);
        return i;
    }

    /**
     * The loading state of humanDetectItem is requested only for a count of 0; any other count
     * passes false.
     */
    @Override
    public void showChannelNo(int count) {
        MethodTrace.B(50755);
        this.humanDetectItem.showLoading(count == 0);
        MethodTrace.F(50755);
    }

    /**
     * status goes straight to setVisibility, so callers pass View constants; setChannelAbility
     * passes 8, which is View.GONE.
     */
    @Override
    public void showChannelStatus(int status) {
        MethodTrace.B(50753);
        this.humanDetectItem.setVisibility(status);
        MethodTrace.F(50753);
    }

    /**
     * May return null before loadAlarmConfig has found channel 0 in the database.
     */
    @Override
    public ChannelEntity getChannelEntity() {
        return this.channel;
    }

    /**
     * The three setChannel methods share one pattern on different rows: carItem here, animalItem
     * in setChannelPermissions and personItem in setChannelStates. When visible, error wins over
     * loading and loading wins over the switch. showSwitch gets secondary and switch2 only when
     * secondary is true. With error, loading and secondary all false, the row is made visible and
     * its content is left as it was.
     */
    @Override
    public void setChannelFlags(boolean visibility, boolean error, boolean loading, boolean secondary, boolean switch2) {
        MethodTrace.B(50759);
        if (visibility) {
            this.carItem.setVisibility(View.VISIBLE);
            if (error) {
                this.carItem.showErrorView(true);
            } else if (loading) {
                this.carItem.showLoading(true);
            } else if (secondary) {
                this.carItem.showSwitch(secondary, switch2);
            }
        } else {
            this.carItem.setVisibility(View.GONE);
        }
        MethodTrace.F(50759);
    }

    /**
     * Sets humanDetectItem's switch from isRecord, using the same showSwitch form as the motion
     * row.
     */
    @Override
    public void setChannelRecord(boolean isRecord) {
        MethodTrace.B(50754);
        this.humanDetectItem.showSwitch(true, isRecord);
        MethodTrace.F(50754);
    }

    /**
     * Returns the cloud part of the device, so it needs initData to have set device first.
     */
    @Override
    public DeviceEntity getDeviceEntity() {
        MethodTrace.B(50752);
        DeviceEntity cloudDevice = this.device.getCloudDevice();
        MethodTrace.F(50752);
        return cloudDevice;
    }

    @Override
    public void setChannelPermissions(boolean visibility, boolean error, boolean loading, boolean secondary, boolean switch2) {
        MethodTrace.B(50760);
        if (visibility) {
            this.animalItem.setVisibility(View.VISIBLE);
            if (error) {
                this.animalItem.showErrorView(true);
            } else if (loading) {
                this.animalItem.showLoading(true);
            } else if (secondary) {
                this.animalItem.showSwitch(secondary, switch2);
            }
        } else {
            this.animalItem.setVisibility(View.GONE);
        }
        MethodTrace.F(50760);
    }

    /**
     * Calls the one-argument showSwitch with true only for a count of 0.
     */
    @Override
    public void showChannelCount(int count) {
        MethodTrace.B(50757);
        this.humanDetectItem.showSwitch(count == 0);
        MethodTrace.F(50757);
    }

    @Override
    public void setChannelStates(boolean visibility, boolean error, boolean loading, boolean secondary, boolean switch2) {
        MethodTrace.B(50758);
        if (visibility) {
            this.personItem.setVisibility(View.VISIBLE);
            if (error) {
                this.personItem.showErrorView(true);
            } else if (loading) {
                this.personItem.showLoading(true);
            } else if (secondary) {
                this.personItem.showSwitch(secondary, switch2);
            }
        } else {
            this.personItem.setVisibility(View.GONE);
        }
        MethodTrace.F(50758);
    }

    /**
     * Both loads start before updateItemVisibility and run in the background, so row visibility is
     * set while values are still loading. Type 21 gets its own title and calls syncNow, enableAll
     * and disableAll in that order. These are the same presenter calls that the person, car and
     * animal rows use to retry after an error.
     */
    @Override
    protected void initData() {
        MethodTrace.B(50746);
        this.device = (Device) getIntent().getSerializableExtra("device");
        if (this.device == null) {
            MethodTrace.F(50746);
            return;
        }
        loadAlarmConfig();
        loadSensitivity();
        updateItemVisibility();
        if (this.device.getCloudDevice().getDeviceType() == 21) {
            this.sensitivityItem.showTitle(getString(StringIds.remote_motion_sensitivity));
            ((SwitchPresenter) this.mPresenter).syncNow();
            ((SwitchPresenter) this.mPresenter).enableAll();
            ((SwitchPresenter) this.mPresenter).disableAll();
        } else {
            this.sensitivityItem.showTitle(getString(StringIds.device_function_stall_value));
        }
        MethodTrace.F(50746);
    }

    @Override
    protected void initLayout() {
        MethodTrace.B(50743);
        setContentView(LayoutRes.device_module_area_config);
        MethodTrace.F(50743);
    }

    /**
     * AbilitySwitchPresenter receives this activity twice; the cast to T is unchecked and holds
     * only while T is the presenter built here.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.B(50745);
        this.mPresenter = (T) new AbilitySwitchPresenter<>(this, this);
        MethodTrace.F(50745);
    }

    /**
     * Wires every row. Switch clicks send the inverse of the state they report, and error clicks
     * retry the matching load. The pairs are: motionItem to setChannelAbility and loadAlarmConfig;
     * humanDetectItem to setAutoSync and resetSync; personItem to setNotify and syncNow; carItem
     * to setVibrate and enableAll; animalItem to setSound and disableAll.
     */
    @Override
    protected void initView() {
        MethodTrace.B(50744);
        ((TextView) findViewById(ViewIds.title_center)).setText(getResources().getString(StringIds.fix_device_function_motion_setting));
        ImageView imageView = (ImageView) findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imageView.setOnClickListener(this);
        ((ImageView) findViewById(ViewIds.title_right_image)).setVisibility(View.INVISIBLE);
        this.motionItem = (CommonItemView) findViewById(ViewIds.device_function_motion_layout);
        this.motionItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onSwitchClick(boolean state) {
                MethodTrace.B(75146);
                // This name must match the alarm strings loadAlarmConfig checks. AlarmMD selects
                // "motionDetect", and types 9 and 21 always use it.
                String alarmType = DefenceSettingActivity.this.device.getCloudDevice().getAbility() != null && DefenceSettingActivity.this.device.getCloudDevice().getAbility().contains("AlarmMD") ? "motionDetect" : "mobileDetect";
                if (DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() == 9 || DefenceSettingActivity.this.device.getCloudDevice().getDeviceType() == 21) {
                    alarmType = "motionDetect";
                }
                // The ability is set to the inverse of state. The motion switch is redrawn from
                // the server result in setChannelAbility, not from this click.
                DefenceSettingActivity.this.setChannelAbility(alarmType, !state);
                MethodTrace.F(75146);
            }

            @Override
            public void onErrorClick() {
                MethodTrace.B(75145);
                DefenceSettingActivity.this.loadAlarmConfig();
                MethodTrace.F(75145);
            }
        });
        this.motionAreaItem = (CommonItemView) findViewById(ViewIds.device_function_motion_area);
        this.motionAreaItem.setOnClickListener(this);
        this.sensitivityItem = (CommonItemView) findViewById(ViewIds.device_function_stall_value);
        this.sensitivityItem.setOnClickListener(this);
        // Starts disabled; a handler enables it once a value has loaded.
        this.sensitivityItem.setEnabled(false);
        this.sensitivityItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.B(73500);
                DefenceSettingActivity.this.loadSensitivity();
                MethodTrace.F(73500);
            }
        });
        this.humanDetectItem = (CommonItemView) findViewById(ViewIds.device_function_human_detect_layout);
        this.humanDetectItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onSwitchClick(boolean state) {
                MethodTrace.B(73823);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).setAutoSync(state ? false : true);
                MethodTrace.F(73823);
            }

            @Override
            public void onErrorClick() {
                MethodTrace.B(73822);
                DefenceSettingActivity.this.humanDetectItem.showLoading(true);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).resetSync();
                MethodTrace.F(73822);
            }
        });
        this.personItem = (CommonItemView) findViewById(ViewIds.device_function_intellect_person_layout);
        this.personItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onSwitchClick(boolean state) {
                MethodTrace.B(95212);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).setNotify(state ? false : true);
                MethodTrace.F(95212);
            }

            @Override
            public void onErrorClick() {
                MethodTrace.B(95211);
                DefenceSettingActivity.this.personItem.showLoading(true);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).syncNow();
                MethodTrace.F(95211);
            }
        });
        this.carItem = (CommonItemView) findViewById(ViewIds.device_function_intellect_car_layout);
        this.carItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onSwitchClick(boolean state) {
                MethodTrace.B(96846);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).setVibrate(state ? false : true);
                MethodTrace.F(96846);
            }

            @Override
            public void onErrorClick() {
                MethodTrace.B(96845);
                DefenceSettingActivity.this.carItem.showLoading(true);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).enableAll();
                MethodTrace.F(96845);
            }
        });
        this.animalItem = (CommonItemView) findViewById(ViewIds.device_function_intellect_animal_layout);
        this.animalItem.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onSwitchClick(boolean state) {
                MethodTrace.B(77038);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).setSound(state ? false : true);
                MethodTrace.F(77038);
            }

            @Override
            public void onErrorClick() {
                MethodTrace.B(77037);
                DefenceSettingActivity.this.animalItem.showLoading(true);
                ((SwitchPresenter) DefenceSettingActivity.this.mPresenter).disableAll();
                MethodTrace.F(77037);
            }
        });
        MethodTrace.F(50744);
    }

    /**
     * The error view of humanDetectItem is requested only for state 0; any other state passes
     * false.
     */
    @Override
    public void showChannelTip(int state) {
        MethodTrace.B(50756);
        this.humanDetectItem.showErrorView(state == 0);
        MethodTrace.F(50756);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.B(50748);
        super.onActivityResult(requestCode, resultCode, data);
        // 138 is the request code onClick uses to start DetectionSensitivityActivity. A returned
        // "value" of -1, which is also the default when the extra is absent, is ignored. Any other
        // value updates the row and is posted on EventBus as
        // "device_modify_deference_sensitivity", with the level under "sensitivity".
        if (requestCode == 138 && resultCode == RESULT_OK) {
            int intExtra = data.getIntExtra("value", -1);
            if (intExtra != -1) {
                this.sensitivity = intExtra;
                this.sensitivityItem.showRightContent(String.valueOf(intExtra));
                Bundle bundle = new Bundle();
                bundle.putInt("sensitivity", intExtra);
                EventBus.getDefault().post(new DeviceManagerCommonEvent("device_modify_deference_sensitivity", bundle));
            }
        }
        MethodTrace.F(50748);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(50749);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.device_function_motion_area) {
            // Outside app type 101, every device goes to openDetectArea. In app type 101, type 21
            // goes there too. Otherwise MDW with AHR opens MotionAreaActivity with the device, MDW
            // alone opens the detect area, and AHR alone opens the person motion area route for
            // the first channel. With neither ability nothing opens, and updateItemVisibility
            // hides the row in that case.
            if (ProviderFactory.getAppProvider().getAppType() == 101) {
                if (this.device.getCloudDevice().getDeviceType() == 21) {
                    openDetectArea();
                } else if (this.device.getCloudDevice().hasAbility("MDW") && this.device.getCloudDevice().hasAbility("AHR")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstant.DEVICE, this.device);
                    goToActivity(MotionAreaActivity.class, bundle);
                } else if (this.device.getCloudDevice().hasAbility("MDW") && !this.device.getCloudDevice().hasAbility("AHR")) {
                    openDetectArea();
                } else if (!this.device.getCloudDevice().hasAbility("MDW") && this.device.getCloudDevice().hasAbility("AHR")) {
                    List<Channel> channelsByDid = ChannelManager.instance().getChannelsByDid(this.device.getId());
                    if (channelsByDid != null && channelsByDid.size() > 0) {
                        com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ PersonMotionAreaActivity");
                        route.withInt("channel_id", channelsByDid.get(0).getId());
                        route.withBoolean("is_from_new_area_detect", true);
                        route.withSerializable("motionDetect", null);
                        route.navigation(this);
                    }
                }
            } else {
                openDetectArea();
            }
        } else if (id == ViewIds.device_function_stall_value) {
            // Uses the same channel 0 lookup as motionHandler; without a DAO or a channel, no
            // picker opens.
            ChannelDao channelDao = ChannelDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            if (channelDao == null) {
                MethodTrace.F(50749);
                return;
            }
            ChannelEntity channelBySNAndNum = channelDao.getChannelBySNAndNum(this.device.getIp(), 0);
            if (channelBySNAndNum == null) {
                MethodTrace.F(50749);
                return;
            }
            Intent intent = new Intent(this, DetectionSensitivityActivity.class);
            intent.putExtra("device", this.device);
            intent.putExtra("sensitivity", this.sensitivity);
            // "ability" is the exact negation of motionHandler's test. On the motion region path
            // it is true exactly when sensitivity holds the raw stall value, and false when the
            // value came from calculateSensitivity.
            intent.putExtra("ability", (this.device.getCloudDevice().getAbility() != null && this.device.getCloudDevice().getAbility().contains("MobileDetect")) || (channelBySNAndNum.getAbility() != null && channelBySNAndNum.getAbility().contains("MobileDetect")));
            intent.putExtra("abilityCOMSEN", this.device.getCloudDevice().hasAbility("COMSEN"));
            startActivityForResult(intent, 138);
        }
        MethodTrace.F(50749);
    }

    // Maps the device's sensitivity and threshold values to a level from 1 to 5
    private int calculateSensitivity(int stall, int threshold) {
        if (stall >= 80 && threshold <= 1) {
            return 5;
        }
        if (stall >= 70 && threshold <= 3) {
            return 4;
        }
        if (stall >= 60 && threshold <= 8) {
            return 3;
        }
        // Level 2 needs stall of at least 40 and threshold of at most 8. For example, (50, 5)
        // gives 2, and (30, 0) gives 1 because its stall is below 40.
        return (stall < 40 || threshold > 8) ? 1 : 2;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }
}
