/*
 * Drives a siren settings screen with two rows: a switch row that turns the siren on or off
 * through the presenter, and a sound row that opens a ring picker and stores the ring chosen
 * there. The presenter is a ChannelAlarmPresenter used through the RingtonePresenter interface,
 * and it holds the device, ring config and index that the methods here read. The
 * DeviceSettingView2 methods update the two rows. A tap on the sound row fills the device's
 * channel list if needed and launches the picker with request code 136. onActivityResult then
 * saves the returned config and broadcasts the new ring name over EventBus.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingView2;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtonePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ChannelAlarmPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound.CustomRingConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound.CustomRingConfigIARActivity;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.CommonItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SirenConfigActivity<T extends RingtonePresenter> extends BaseMvpActivity<T> implements DeviceSettingView2, View.OnClickListener {
    /**
     * Switch row: its switch follows the flag given to setSettingsVisible or setSettingsEnabled,
     * showSettingsPage shows its error view, and a tap on that error view retries through
     * playRingtone.
     */
    private CommonItemView alarmSirenView;
    /**
     * Sound row: opens the ring picker on tap, shows the current ring name as right-hand text, and
     * is hidden for cloud device types 13 and 14.
     */
    private CommonItemView sirenSoundSettingView;

    /**
     * Fills the presenter device's channel list only when the index from getRingtoneVolume is not
     * -1 and the list is null or empty, so an already loaded list is kept; onClick needs this list
     * to look up the channel at that index.
     */
    private void loadChannelList() {
        MethodTrace.enter(95856);
        if(((RingtonePresenter)this.mPresenter).getRingtoneVolume() != -1) {
            if(((RingtonePresenter)this.mPresenter).getRingtoneDevice().getChannelList() == null || ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getChannelList().size() == 0) {
                ArrayList channelList = new ArrayList();
                int deviceId = ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getId();
                DeviceEntity deviceEntity;
                List entities;
                Iterator entityIterator;
                ChannelEntity entity;
                // Cloud device ids are offset by 1000000 from their stored ids
                if(deviceId >= 1000000) {
                    // For example, an id of 1000005 looks up stored device 5 under the account
                    // name from getUsername(3). If no device or no channels are found, the empty
                    // list is still set, so the next call tries again.
                    deviceEntity = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - 1000000);
                    if(deviceEntity != null) {
                        entities = ChannelDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceEntity.getSN());
                        if(entities != null && entities.size() > 0) {
                            entityIterator = entities.iterator();

                            while(entityIterator.hasNext()) {
                                entity = (ChannelEntity)entityIterator.next();
                                channelList.add(entity.toChannel());
                            }
                        }
                    }
                } else {
                    // Non-cloud ids take the channel manager's normal channels for that device id
                    // directly.
                    channelList = (ArrayList) ChannelManager.instance().getNormalChannelsByDid(deviceId);
                }

                ((RingtonePresenter)this.mPresenter).getRingtoneDevice().setChannelList(channelList);
            }

        }
        MethodTrace.exit(95856);
    }

    /**
     * Returns the name of the ring at the config's ring index, or an empty string when the list is
     * null or the index falls outside it; for a list of three rings, index 3 and index -1 both
     * yield an empty string.
     */
    private String getRingName(RingstoneConfig ringConfig) {
        MethodTrace.enter(95858);
        List ringBeens = ringConfig.getList();
        int ringIndex = ringConfig.getRingIndex();
        String name = "";
        if(ringBeens != null && ringBeens.size() > ringIndex && ringIndex >= 0) {
            name = ((RingstoneConfig.RingBean)ringBeens.get(ringIndex)).getName();
        }

        MethodTrace.exit(95858);
        return name;
    }

    private void initTitleBar() {
        MethodTrace.enter(95854);
        ImageView title_left_image = (ImageView)this.findViewById(ViewIds.title_left_image);
        title_left_image.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        title_left_image.setOnClickListener(this);
        ImageView title_right_image = (ImageView)this.findViewById(ViewIds.title_right_image);
        title_right_image.setVisibility(View.INVISIBLE);
        TextView title_center = (TextView)this.findViewById(ViewIds.title_center);
        title_center.setText(this.getResources().getString(StringIds.alarm_tone_setting));
        MethodTrace.exit(95854);
    }

    /**
     * Hides the sound row when the device's cloud entity has type 13 or 14, and shows it in every
     * other case, including when there is no cloud entity.
     */
    private void refreshSoundSettingVisibility() {
        MethodTrace.enter(95847);
        DeviceEntity deviceEntity = ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getCloudDevice();
        if(deviceEntity != null && (deviceEntity.getDeviceType() == 13 || deviceEntity.getDeviceType() == 14)) {
            this.sirenSoundSettingView.setVisibility(View.GONE);
        } else {
            this.sirenSoundSettingView.setVisibility(View.VISIBLE);
        }

        MethodTrace.exit(95847);
    }

    /**
     * Shows the error view on the switch row; that row's onErrorClick handler puts it into loading
     * and calls playRingtone.
     */
    @Override
    public void showSettingsPage() {
        MethodTrace.enter(95849);
        this.alarmSirenView.showErrorView(true);
        MethodTrace.exit(95849);
    }

    @Override
    public void clearSettings() {
        MethodTrace.enter(95851);
        this.showToastInfo(StringIds.device_function_siren_switch_setfail);
        MethodTrace.exit(95851);
    }

    /**
     * Both this method and setSettingsEnabled set the switch row's switch to flag, so the switch
     * matches whichever value was given last.
     */
    @Override
    public void setSettingsVisible(boolean flag) {
        MethodTrace.enter(95850);
        this.alarmSirenView.showSwitch(true, flag);
        MethodTrace.exit(95850);
    }

    @Override
    public void setSettingsEnabled(boolean flag) {
        MethodTrace.enter(95848);
        this.alarmSirenView.showSwitch(true, flag);
        MethodTrace.exit(95848);
    }

    /**
     * Intent data goes to the presenter first, ahead of playRingtone and stopRingtone.
     * refreshSoundSettingVisibility runs last and reads both sirenSoundSettingView and the
     * presenter's device, so initView must already have run.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(95846);
        ((RingtonePresenter)this.mPresenter).dispatchIntentData(this.getIntent());
        ((RingtonePresenter)this.mPresenter).playRingtone();
        ((RingtonePresenter)this.mPresenter).stopRingtone();
        this.refreshSoundSettingVisibility();
        MethodTrace.exit(95846);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(95843);
        this.setContentView(LayoutRes.device_module_siren_config);
        MethodTrace.exit(95843);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(95845);
        // The unchecked cast stores the concrete presenter under T; every call site casts it back
        // to RingtonePresenter.
        this.mPresenter = (T) new ChannelAlarmPresenter(this);
        MethodTrace.exit(95845);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(95844);
        this.initTitleBar();
        this.alarmSirenView = (CommonItemView)this.findViewById(ViewIds.alarm_siren_view);
        this.alarmSirenView.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(59371);
                SirenConfigActivity.this.alarmSirenView.showLoading(true);
                ((RingtonePresenter)SirenConfigActivity.this.mPresenter).playRingtone();
                MethodTrace.exit(59371);
            }

            @Override
            public void onSwitchClick(boolean isOn) {
                MethodTrace.enter(59372);
                // Turning the siren off asks for confirmation first
                if(!isOn) {
                    // Confirming calls setRingtoneEnabled(true) and cancelling does nothing, so
                    // turning the switch off reaches the presenter only after confirmation;
                    // turning it on calls setRingtoneEnabled(false) straight away.
                    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(SirenConfigActivity.this);
                    builder.setMessage(StringIds.device_function_siren_switch_tag);
                    builder.setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(52451);
                            ((RingtonePresenter)SirenConfigActivity.this.mPresenter).setRingtoneEnabled(true);
                            MethodTrace.exit(52451);
                        }
                    });
                    builder.setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    ((RingtonePresenter)SirenConfigActivity.this.mPresenter).setRingtoneEnabled(false);
                }

                MethodTrace.exit(59372);
            }
        });
        this.sirenSoundSettingView = (CommonItemView)this.findViewById(ViewIds.siren_sound_setting_view);
        this.sirenSoundSettingView.setOnClickListener(this);
        // A tap on the sound row's error view shows loading and calls stopRingtone;
        // showSettingsSaved is what reveals that error view.
        this.sirenSoundSettingView.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(100545);
                SirenConfigActivity.this.sirenSoundSettingView.showLoading(true);
                ((RingtonePresenter)SirenConfigActivity.this.mPresenter).stopRingtone();
                MethodTrace.exit(100545);
            }
        });
        MethodTrace.exit(95844);
    }

    @Override
    public void showSettingsSaved() {
        MethodTrace.enter(95852);
        this.sirenSoundSettingView.showErrorView(true);
        MethodTrace.exit(95852);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(95857);
        super.onActivityResult(requestCode, resultCode, data);
        // 136 matches the request code onClick uses to open the ring picker; any other result gets
        // only the superclass call.
        if(requestCode == 136 && resultCode == RESULT_OK) {
            // An index of -1, which is also what an absent extra gives, leaves the ring config
            // unchanged.
            int index = data.getIntExtra("index", -1);
            RingstoneConfig config = (RingstoneConfig)data.getSerializableExtra("config");
            // saveRingtoneConfig runs before the index is set on getRingtoneConfig, and
            // getRingName then reads that config both for the row text and for the event bundle.
            if(index != -1) {
                ((RingtonePresenter)this.mPresenter).saveRingtoneConfig(config);
                ((RingtonePresenter)this.mPresenter).getRingtoneConfig().setRingIndex(index);
                this.showSettingsError(this.getRingName(((RingtonePresenter)this.mPresenter).getRingtoneConfig()));
                Bundle bundle = new Bundle();
                bundle.putString("alarm_ring", this.getRingName(((RingtonePresenter)this.mPresenter).getRingtoneConfig()));
                // Other screens can subscribe to device_modify_alarm_ring on the default EventBus;
                // the bundle carries the ring name under alarm_ring.
                EventBus.getDefault().post(new DeviceManagerCommonEvent("device_modify_alarm_ring", bundle));
            }
        }

        MethodTrace.exit(95857);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(95855);
        MethodTrace.checkClick(v);
        int id = v.getId();
        if(id == ViewIds.title_left_image) {
            this.finish();
        } else if(id == ViewIds.siren_sound_setting_view) {
            // Channels are loaded first because the IAR check below indexes into the device's
            // channel list.
            this.loadChannelList();
            boolean supportIAR = false;
            // supportIAR is true only when the index from getRingtoneVolume is not -1, lies inside
            // the channel list, and that channel's entity has the IAR ability; otherwise the plain
            // CustomRingConfigActivity is opened.
            if(((RingtonePresenter)this.mPresenter).getRingtoneVolume() != -1 && ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getChannelList() != null && ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getChannelList().size() > ((RingtonePresenter)this.mPresenter).getRingtoneVolume()) {
                supportIAR = ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getChannelList().get(((RingtonePresenter)this.mPresenter).getRingtoneVolume()).getChannelEntity().hasAbility("IAR");
            }
            // channelNum stays -1 unless the cloud device has more than one channel. For a
            // two-channel device with index 1 the picker receives 1; for a single-channel device
            // it receives -1.
            int category = -1;
            if(((RingtonePresenter)this.mPresenter).getRingtoneDevice() != null && ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getCloudDevice() != null && ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getCloudDevice().getChannelCount() > 1) {
                category = ((RingtonePresenter)this.mPresenter).getRingtoneVolume();
            }
            Intent intent = new Intent(this, supportIAR ? CustomRingConfigIARActivity.class : CustomRingConfigActivity.class);
            intent.putExtra("channelNum", category);
            intent.putExtra("config", ((RingtonePresenter)this.mPresenter).getRingtoneConfig());
            // The device's getIp value is sent under the deviceSN key.
            intent.putExtra("deviceSN", ((RingtonePresenter)this.mPresenter).getRingtoneDevice().getIp());
            this.goToActivityForResult(intent, 136);
        }

        MethodTrace.exit(95855);
    }

    /**
     * Sets the sound row's right-hand text; onActivityResult calls it to show the chosen ring
     * name.
     */
    @Override
    public void showSettingsError(String message) {
        MethodTrace.enter(95853);
        this.sirenSoundSettingView.showRightContent(message);
        MethodTrace.exit(95853);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
