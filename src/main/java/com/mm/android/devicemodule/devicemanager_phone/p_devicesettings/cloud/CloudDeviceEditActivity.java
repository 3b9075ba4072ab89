/*
 * Settings screen for one cloud device received through intent extras: it shows the serial number
 * and name, copies the serial number, and opens the time-zone, rename, password and motion-area
 * screens. onCreate reads extras first because initView dereferences device, builds the defence
 * loader before any click can use it, and calls loadChannelList last because the channel views are
 * bound at the end of initView. Entry points are hidden by platform and type, and dimmed for
 * offline or shared devices. The password screen opens only after the defence status, given as a
 * string extra or fetched on demand, reads as disarmed.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.utils.DefenceStatusLoader;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelEntityAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a.DefenceCallback;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.ext.CopyExtKt;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.util.List;

public class CloudDeviceEditActivity extends BaseActivity {
    private ImageView titleLeftImage;
    private TextView titleCenter;
    private TextView titleRightText;
    private TextView snText;
    private ImageView copyIcon;
    private RelativeLayout nameTextLayout;
    private TextView nameText;
    private RelativeLayout modifyPwdLayout;
    /**
     * Holds the "defence" extra, compared against AppConstant.Defence constant names; never
     * updated after initData.
     */
    private String defence;
    private View startView;
    private View picAreaView;

    private TextView linkChannelTitle;

    private ListView linkChannelList;

    /**
     * device drives display and navigation, while deviceArc is only passed to the defence status
     * lookup.
     */
    private DeviceEntity device;
    private Device deviceArc;
    private DefenceStatusLoader presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(96382);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_cloud_device_edit);
        initData();
        initView();
        this.presenter = new DefenceStatusLoader();
        loadChannelList();
        MethodTrace.exit(96382);
    }

    private void loadChannelList() {
        MethodTrace.enter(96386);
        // More than one channel shows the linked-channel list, loaded from the account's channel
        // table by the device SN. Otherwise the title and list are hidden. device must be non-null
        // here.
        if (device.getChannelCount() > 1) {
            linkChannelTitle.setVisibility(View.VISIBLE);
            linkChannelList.setVisibility(View.VISIBLE);

            List<ChannelEntity> channelList = ChannelDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                    .getChannelListBySN(device.getSN());
            DHBaseAdapter<ChannelEntity> channelEntityDHBaseAdapter = new ChannelEntityAdapter(this, LayoutRes.link_channel_cloud_item);
            channelEntityDHBaseAdapter.setData(channelList);
            linkChannelList.setAdapter(channelEntityDHBaseAdapter);
        } else {
            linkChannelTitle.setVisibility(View.GONE);
            linkChannelList.setVisibility(View.GONE);
        }
        MethodTrace.exit(96386);
    }

    private void initData() {
        MethodTrace.enter(96383);
        device = (DeviceEntity) getIntent().getSerializableExtra("device");
        deviceArc = (Device) getIntent().getSerializableExtra("device_arc");
        defence = getIntent().getStringExtra("defence");
        MethodTrace.exit(96383);
    }

    private void initView() {
        MethodTrace.enter(96384);
        titleLeftImage = findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setVisibility(View.VISIBLE);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(59360);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.exit(59360);
            }
        });
        titleCenter = findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.device_function_edit);
        titleRightText = findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_save));
        titleRightText.setVisibility(View.VISIBLE);
        // The save action only calls finish(); name changes come back through onActivityResult
        // instead.
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(101077);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.exit(101077);
            }
        });
        copyIcon = findViewById(ViewIds.copy_iv);
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(90840);
                MethodTrace.trackClick(v);
                /**
                 * 复制SN到剪切板
                 */
                String copyContent = snText.getText().toString().trim();
                // The text is trimmed first, so a blank SN copies nothing and shows no toast.
                if (StringUtils.notNullNorEmpty(copyContent)) {
                    CopyExtKt.copyStr(CloudDeviceEditActivity.this, copyContent);
                    showToast(StringIds.copy_success);
                }
                MethodTrace.exit(90840);
            }
        });
        snText = findViewById(ViewIds.sn_text);
        nameText = findViewById(ViewIds.name_text);
        // The time-zone screen reads the device under "deviceEntity", not "device", together with
        // type 1.
        findViewById(ViewIds.cloud_device_timearea_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100905);
                MethodTrace.trackClick(v);
                Intent intent = new Intent();
                intent.putExtra("deviceEntity", device);
                intent.putExtra("type", 1);
                intent.setClass(CloudDeviceEditActivity.this, CloudDeviceTimeZoneActivity.class);
                goToActivity(intent);
                MethodTrace.exit(100905);
            }
        });
        modifyPwdLayout = (RelativeLayout) findViewById(ViewIds.modify_pwd);
        modifyPwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(58216);
                MethodTrace.trackClick(v);
                // Armed shows a "please disarm" toast, disarmed opens the password screen, unknown
                // queries the status. Any other value, including a missing extra, does nothing
                // because name().equals tolerates null.
                if (AppConstant.Defence.defence.name().equals(defence)) {
                    showToast(StringIds.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                } else if (AppConstant.Defence.unDefence.name().equals(defence)) {
                    Intent intent = new Intent();
                    intent.putExtra("device", device);
                    intent.setClass(CloudDeviceEditActivity.this, CloudDeviceModifyPwdActivity.class);
                    goToActivity(intent);
                } else if (AppConstant.Defence.unKnown.name().equals(defence)) {
                    // The fetched status goes only to the callback and is never written back to
                    // the defence field, so each tap while unknown queries again.
                    presenter.loadDefenceStatus(deviceArc, null, new DefenceCallback() {

                        @Override
                        public void onDefenceChanged(AppConstant.Defence defence) {
                            MethodTrace.enter(59741);
                            if (AppConstant.Defence.defence.equals(defence)) {
                                showToast(StringIds.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                            } else if (AppConstant.Defence.unDefence.equals(defence)) {
                                Intent intent = new Intent();
                                intent.putExtra("device", device);
                                intent.setClass(CloudDeviceEditActivity.this, CloudDeviceModifyPwdActivity.class);
                                goToActivity(intent);
                            } else if (AppConstant.Defence.unKnown.equals(defence)) {
                                showToast(StringIds.common_msg_unknow_error, Toast.LENGTH_SHORT);
                            }
                            MethodTrace.exit(59741);
                        }
                    });
                }
                MethodTrace.exit(58216);
            }
        });

        // A missing device shows empty strings rather than failing.
        snText.setText(device == null ? "" : device.getSN());
        nameText.setText(device == null ? "" : device.getDeviceName());

        nameTextLayout = findViewById(ViewIds.name_text_layout);
        nameTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(55965);
                MethodTrace.trackClick(v);
                Intent intent = new Intent();
                intent.putExtra("device", device);
                intent.setClass(CloudDeviceEditActivity.this, CloudDeviceNameActivity.class);
                // Request code 111 is the one onActivityResult checks for the new name.
                goToActivityForResult(intent, 111);
                MethodTrace.exit(55965);
            }
        });
        startView = findViewById(ViewIds.start);
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(78971);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.exit(78971);
            }
        });
        picAreaView = findViewById(ViewIds.pir_area);
        picAreaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(91973);
                MethodTrace.trackClick(v);
                Intent intent = new Intent();
                // The motion-area screen receives only the SN, or "" when there is no device.
                intent.putExtra("sn", device == null ? "" : device.getSN());
                intent.setClass(CloudDeviceEditActivity.this, VTOMotionActivity.class);
                goToActivity(intent);
                MethodTrace.exit(91973);
            }
        });
        // Platform 0 hides both time zone and motion area. Platform 2 hides motion area unless
        // device type is 5. For example, platform 2 with type 5 keeps both visible.
        if (device != null && device.getDevPlatform() == 0) {
            findViewById(ViewIds.cloud_device_timearea_setting).setVisibility(View.GONE);
            picAreaView.setVisibility(View.GONE);
        } else if (device != null && device.getDevPlatform() == 2 && device.getDeviceType() != 5) {
            picAreaView.setVisibility(View.GONE);
        }

        // isOnline is a string; only "false", in any case, dims and disables rename, password and
        // save.
        if (device != null && "false".equalsIgnoreCase(device.getIsOnline())) {
            nameTextLayout.setEnabled(false);
            nameTextLayout.setAlpha((float) 0.5);
            modifyPwdLayout.setEnabled(false);
            modifyPwdLayout.setAlpha((float) 0.5);
            titleRightText.setEnabled(false);
            titleRightText.setAlpha((float) 0.5);
        }
        // Shared devices lose rename and password, but the save action stays enabled.
        if (device != null && device.getIsShared() == 1) {
            nameTextLayout.setEnabled(false);
            nameTextLayout.setAlpha((float) 0.5);
            modifyPwdLayout.setEnabled(false);
            modifyPwdLayout.setAlpha((float) 0.5);
        }

        // Runs after the offline and shared checks, so shareEnable 0 re-enables rename and
        // password even for an offline or shared device, though save stays off if offline. It
        // dereferences device without a null guard, so the "device" extra is required.
        if (device.getShareEnable() == 0) {
            nameTextLayout.setEnabled(true);
            nameTextLayout.setAlpha((float) 1.0);
            modifyPwdLayout.setEnabled(true);
            modifyPwdLayout.setAlpha((float) 1.0);
        }

        // Bound last, so loadChannelList can only run after initView.
        linkChannelTitle = findViewById(ViewIds.link_channel_title);
        linkChannelList = findViewById(ViewIds.link_channel_list);
        MethodTrace.exit(96384);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(96385);
        super.onActivityResult(requestCode, resultCode, data);
        // On success only the in-memory device name and the labels change, and the title switches
        // from the edit caption to the new name.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                String deviceName = data.getStringExtra("deviceName");
                device.setDeviceName(deviceName);
                nameText.setText(deviceName);
                titleCenter.setText(deviceName);
            }
        }
        MethodTrace.exit(96385);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the tracing helper.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
