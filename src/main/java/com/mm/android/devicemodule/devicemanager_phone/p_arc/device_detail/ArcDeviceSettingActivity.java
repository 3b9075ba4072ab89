/*
 * Shows the settings page of an alarm device and routes each row to a detail screen or a presenter
 * call. initPresenter creates a DeviceManagerPresenter. initData hands it the launch intent and
 * starts its loads. The presenter reports back through the DeviceCapsView methods below, which set
 * the toggle icons, show retry text on two loading rows, and hide or show rows by device
 * capabilities. Each toggle icon sends the opposite of its current selected state to the
 * presenter, and the icon is changed only when the matching callback arrives. onClick starts
 * sub-screens, most of them with the presenter's device name as the "deviceSN" extra.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceCapsView;
import com.mm.android.devicemodule.devicemanager_base.contract.DevicePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceManagerPresenter;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

import java.util.List;

public class ArcDeviceSettingActivity<T extends DevicePresenter> extends BaseMvpActivity<T> implements View.OnClickListener, DeviceCapsView {


    private DHBasicTextView allDefenceArea;
    private DHBasicTextView soundSetArea;
    private DHBasicTextView systemIntegrityCheckArea;
    private TextView systemIntegrityCheckTip;
    private DHBasicTextView attenuationModeArea;
    private DHBasicTextView ledIndicatorArea;
    private DHBasicArcSettingItem protectLinkWarningArea;
    /**
     * Set only by showCaps when it gets non-null capabilities. Until then it is null, and that
     * null is what the fault-detection screen receives.
     */
    private DeviceCaps deviceCaps;

    @Override
    protected void initData() {
        MethodTrace.enter(86002);
        // The intent is passed to the presenter before anything else, because the calls that
        // follow and the model check below read device data through the presenter.
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.showDeviceMenu();
        mPresenter.refreshDevice();
        mPresenter.loadDeviceInfo();
        mPresenter.deleteDevice();
        // Phone management is not offered for this model
        if (mPresenter.getDeviceEntity().getDeviceModel().contains("DHI-ARC3000H-W2")) {
            findViewById(ViewIds.phone_manage_area).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.phone_manage_area).setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(86002);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(85999);
        setContentView(LayoutRes.activity_arc_device_setting);
        MethodTrace.exit(85999);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(86001);
        // Every mPresenter call in this class goes to this object. It is also the presenter that
        // calls back into the DeviceCapsView methods, since this activity is passed to it.
        mPresenter = (T) new DeviceManagerPresenter<>(this, this);
        MethodTrace.exit(86001);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(86000);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.gate_set);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(this);

        allDefenceArea = (DHBasicTextView) findViewById(ViewIds.all_defence_area);
        allDefenceArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(53638);
                // The new state is the inverse of the clicked view's selection, so a selected icon
                // asks for false. setAlarmEnabled later moves the icon to the state the presenter
                // reports.
                mPresenter.setOnline(!v.isSelected());
                MethodTrace.exit(53638);
            }
        });
        TextView allDefenceTip = (TextView) findViewById(ViewIds.all_defence_area_tips);
        DHBasicTextView timeDefenceArea = (DHBasicTextView) findViewById(ViewIds.time_defence_area);
        timeDefenceArea.setOnClickListener(this);
        soundSetArea = (DHBasicTextView) findViewById(ViewIds.sound_set_area);
        soundSetArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(76493);
                mPresenter.setFavorite(!v.isSelected());
                MethodTrace.exit(76493);
            }
        });
        findViewById(ViewIds.phone_manage_area).setOnClickListener(this);
        findViewById(ViewIds.dtv_arc_user_manager).setOnClickListener(this);
        findViewById(ViewIds.test_mode_area).setOnClickListener(this);
        findViewById(ViewIds.heart_keep_area).setOnClickListener(this);
        findViewById(ViewIds.dclould_connected).setOnClickListener(this);
        protectLinkWarningArea = (DHBasicArcSettingItem) findViewById(ViewIds.protect_link_warning_area);
        protectLinkWarningArea.setOnClickListener(this);

        systemIntegrityCheckArea = (DHBasicTextView) findViewById(ViewIds.system_integrity_check_area);
        systemIntegrityCheckArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(92067);
                // Same toggle pattern, but it reads the row's own icon rather than the clicked
                // view. setPtzEnabled updates the icon afterwards.
                mPresenter.setLoading(!systemIntegrityCheckArea.getRightIvView().isSelected());
                MethodTrace.exit(92067);
            }
        });
        systemIntegrityCheckArea.getRightTvView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(78897);
                MethodTrace.onClick(v);
                // The right-hand text shows the retry message that showModel sets. Tapping it
                // repeats the request and puts the row back into its loading state, until
                // setPtzEnabled hides the text again.
                mPresenter.refreshDevice();
                systemIntegrityCheckArea.setLoading();
                MethodTrace.exit(78897);
            }
        });
        attenuationModeArea = (DHBasicTextView) findViewById(ViewIds.attenuation_mode_area);
        attenuationModeArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(59866);
                mPresenter.setEnabled(!attenuationModeArea.getRightIvView().isSelected());
                MethodTrace.exit(59866);
            }
        });
        attenuationModeArea.getRightTvView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(53302);
                MethodTrace.onClick(v);
                // The retry path for the attenuation row. showSerial shows the retry message, this
                // handler requests again and shows loading, and setEnabled hides the text when a
                // result arrives.
                mPresenter.deleteDevice();
                attenuationModeArea.setLoading();
                MethodTrace.exit(53302);
            }
        });
        systemIntegrityCheckTip = (TextView) findViewById(ViewIds.system_integrity_check_tip);
        findViewById(ViewIds.sia_protocol).setOnClickListener(this);
        ledIndicatorArea = (DHBasicTextView) findViewById(ViewIds.led_indicator);
        ledIndicatorArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(100793);
                mPresenter.setShared(!ledIndicatorArea.getRightIvView().isSelected());
                MethodTrace.exit(100793);
            }
        });
        findViewById(ViewIds.cms).setOnClickListener(this);
        findViewById(ViewIds.fault_detection).setOnClickListener(this);
        MethodTrace.exit(86000);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(86003);
        MethodTrace.onClick(v);
        // Dispatches on the view id, and ids that match no branch do nothing. Most targets receive
        // only the presenter's device name under "deviceSN". The user-manager, fault-detection and
        // link-warning screens receive other extras.
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.time_defence_area) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcTimeDefenceActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            goToActivity(intent);
        } else if (id == ViewIds.phone_manage_area) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcPhoneManageActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            goToActivity(intent);
        } else if (id == ViewIds.dtv_arc_user_manager) {
            // The whole entity is sent as a Serializable in a Bundle. Nothing is started when the
            // presenter has no entity yet.
            if (mPresenter.getDeviceEntity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(AppConstant.DEVICE, mPresenter.getDeviceEntity());
                goToActivity(ArcUserManagerActivity.class, bundle);
            }
        } else if (id == ViewIds.test_mode_area) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcTestModeActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            goToActivity(intent);
        } else if (id == ViewIds.dclould_connected) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcCloudServiceConnectActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            goToActivity(intent);
        } else if (id == ViewIds.heart_keep_area) {
            // The heartbeat screen opens only if the local database holds at least one gateway
            // part for this device. A null or empty list shows a toast instead.
            AlarmPartDao alarmPartDao = AlarmPartDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            List<AlarmPartEntity> partList = alarmPartDao.getArcDeviceGateWayPartsByDeviceSn(mPresenter.getDeviceName());
            if (partList != null && partList.size() > 0) {
                Intent intent = new Intent();
                intent.setClass(ArcDeviceSettingActivity.this, ArcHeartKeepActivity.class);
                intent.putExtra("deviceSN", mPresenter.getDeviceName());
                goToActivity(intent);
            } else {
                showToastInfo(StringIds.heart_keep_no_part, 0);
                // The trace exit is recorded before the early return, so every enter of this
                // method has a matching exit.
                MethodTrace.exit(86003);
                return;
            }
        } else if (id == ViewIds.sia_protocol) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcSIAProtocolActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            goToActivity(intent);
        } else if (id == ViewIds.cms) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcCMSActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            goToActivity(intent);
        } else if (id == ViewIds.fault_detection) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcFaultDetectionActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDeviceName());
            // This is null unless showCaps has already received capabilities.
            intent.putExtra("deviceCaps", deviceCaps);
            goToActivity(intent);
        } else if (id == ViewIds.protect_link_warning_area) {
            Intent intent = new Intent();
            intent.setClass(ArcDeviceSettingActivity.this, ArcLinkWarnActivity.class);
            // Unlike the other rows, this screen gets the presenter's device object under
            // AppConstant.DEVICE rather than a serial number.
            intent.putExtra(AppConstant.DEVICE, mPresenter.getDevice());
            goToActivity(intent);
        }
        MethodTrace.exit(86003);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    public void setAlarmEnabled(boolean enabled) {
        MethodTrace.enter(86004);
        // Only the icon's selected state changes here. The request itself comes from the
        // all-defence row's icon listener.
        allDefenceArea.getRightIvView().setSelected(enabled);
        MethodTrace.exit(86004);
    }

    @Override
    public void setCapsEnabled(boolean enabled) {
        MethodTrace.enter(86005);
        soundSetArea.getRightIvView().setSelected(enabled);
        MethodTrace.exit(86005);
    }

    @Override
    public void setPtzEnabled(boolean enabled) {
        MethodTrace.enter(86007);
        systemIntegrityCheckArea.setRightIvSelect(enabled);
        systemIntegrityCheckArea.getRightTvView().setVisibility(View.GONE);
        // Besides setting the icon, this swaps the tip below the row. On gets the "on" text in the
        // normal secondary color, and off gets the "off" text in the delete-button color.
        if (enabled) {
            systemIntegrityCheckTip.setText(StringIds.system_integrity_check_on_tip_new);
            systemIntegrityCheckTip.setTextColor(getResources().getColor(ResColor.color_common_level2_text));
        } else {
            systemIntegrityCheckTip.setText(StringIds.system_integrity_check_off_tip);
            systemIntegrityCheckTip.setTextColor(getResources().getColor(ResColor.color_common_btn_delete_bg_h));
        }
        MethodTrace.exit(86007);
    }

    @Override
    public void setShared(boolean shared) {
        MethodTrace.enter(86008);
        ledIndicatorArea.getRightIvView().setSelected(shared);
        MethodTrace.exit(86008);
    }

    @Override
    public void showSerial(String serial) {
        MethodTrace.enter(86012);
        // Shows the retry message on the attenuation-mode row, so its right-hand text can start
        // the retry handler set in initView.
        attenuationModeArea.setLoadFailMsg(getString(StringIds.try_once_more));
        MethodTrace.exit(86012);
    }

    @Override
    public void showModel(String model) {
        MethodTrace.enter(86010);
        // Shows the retry message on the system-integrity row, which its right-hand text handler
        // uses to request again.
        systemIntegrityCheckArea.setLoadFailMsg(getString(StringIds.try_once_more));
        MethodTrace.exit(86010);
    }

    @Override
    public void showCaps(DeviceCaps caps) {
        MethodTrace.enter(86011);
        // Each optional row is shown only when its capability flag is set. Rows with a tip line
        // show and hide the tip together with the row.
        if (caps != null) {
            deviceCaps = caps;
            if (caps.getSupSIA()) {
                findViewById(ViewIds.sia_protocol).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.sia_protocol).setVisibility(View.GONE);
            }
            if (caps.getSupDisableLed()) {
                findViewById(ViewIds.led_indicator).setVisibility(View.VISIBLE);
                findViewById(ViewIds.led_indicator_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.led_indicator).setVisibility(View.GONE);
                findViewById(ViewIds.led_indicator_tip).setVisibility(View.GONE);
            }
            // The user-manager row is shown only when the supported list exists and contains
            // "AlarmUser". A null list hides it.
            if (caps.getSupUserManager() != null && caps.getSupUserManager().contains("AlarmUser")) {
                findViewById(ViewIds.dtv_arc_user_manager).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.dtv_arc_user_manager).setVisibility(View.GONE);
            }
            if (caps.getSupAttenuationMode()) {
                findViewById(ViewIds.attenuation_mode_area).setVisibility(View.VISIBLE);
                findViewById(ViewIds.attenuation_mode_area_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.attenuation_mode_area).setVisibility(View.GONE);
                findViewById(ViewIds.attenuation_mode_area_tip).setVisibility(View.GONE);
            }
            if (caps.getSupCMS()) {
                findViewById(ViewIds.cms).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.cms).setVisibility(View.GONE);
            }

            // This only ever hides the fault-detection row, when the list is empty. A non-empty
            // list leaves the row's visibility as it was.
            if(caps.getSupFaultDetectionItems().size() == 0){
                findViewById(ViewIds.fault_detection).setVisibility(View.GONE);
            }
        } else {
            // Without capabilities every optional row is hidden except fault detection, which this
            // branch does not change.
            findViewById(ViewIds.sia_protocol).setVisibility(View.GONE);
            findViewById(ViewIds.led_indicator).setVisibility(View.GONE);
            findViewById(ViewIds.led_indicator_tip).setVisibility(View.GONE);
            findViewById(ViewIds.dtv_arc_user_manager).setVisibility(View.GONE);
            findViewById(ViewIds.attenuation_mode_area).setVisibility(View.GONE);
            findViewById(ViewIds.attenuation_mode_area_tip).setVisibility(View.GONE);
            findViewById(ViewIds.cms).setVisibility(View.GONE);
        }
        MethodTrace.exit(86011);
    }

    @Override
    public void setEnabled(boolean enabled) {
        MethodTrace.enter(86013);
        // The result arrived, so the icon takes the reported state and the retry text is hidden.
        attenuationModeArea.setRightIvSelect(enabled);
        attenuationModeArea.getRightTvView().setVisibility(View.GONE);
        MethodTrace.exit(86013);
    }
}
