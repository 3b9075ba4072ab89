/*
 * Shows one alarm-box zone for editing: its name, sensor state, bypass switch and linked IPC
 * channel, and lets the user rename it, link a camera, toggle bypass and open a preview. onCreate
 * reads the zone and the box from intent extras before initView and initData, since both of those
 * read them. The zone name and IPC link live in a per-box SharedPreferences file, read by
 * getIpcName and getIpcChannelId and written by saveZoneSettings, onActivityResult and the two IPC
 * store methods. Bypass changes run on a worker thread and report back through the handler, which
 * updates the switch or shows a toast on the main thread. Name, link and bypass changes post a
 * DeviceManagerCommonEvent on EventBus.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.company.NetSDK.NET_IN_SET_BYPASSMODE;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager.WiredDeviceManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.LinkDeviceListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.DataBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one zone of a wired alarm box. The zone comes from the "dataBean" extra and the box from
 * "telriLorInfo". The zone name and the linked IPC are stored in a SharedPreferences file named
 * after the box IP, with keys ending in the zone number.
 */
public class ModifyZoneConfigActivity extends BaseActivity implements View.OnClickListener {
    private ImageView titleLeftImage;
    private TextView titleText;
    private TextView zoneNameText;
    private TextView sensorStateText;
    private TextView relatedIpcText;
    private SwitchButton bypassButton;
    private RelativeLayout relatedIpcLayout;
    private RelativeLayout unwiredTelriLorLayout;
    private TextView startPreviewText;

    /**
     * Zone being edited; it is null when the intent has no extras, and initData then skips its
     * zone fields.
     */
    private DataBean.ChildBean childBean;
    /**
     * Alarm box that owns the zone; its IP names the SharedPreferences file and its id looks up
     * the password for bypass requests.
     */
    private TelriLorDevice telriLorDevice;

    /**
     * Linked IPC channel, or -1 for none; start preview refuses to run while it is -1. It is
     * restored from preferences in initData and replaced after the device picker returns.
     */
    private int channelId = -1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(91013);
            switch (msg.what) {
                case 222:
                    boolean nState = (boolean) msg.obj;
                    if (nState) {
                        // 防区旁路
                        bypassButton.setOpened(true);
                    } else {
                        // 防区撤旁路
                        bypassButton.setOpened(false);
                    }

                    // Posted only after a successful bypass change; the same event name is used
                    // for the name and IPC edits.
                    EventBus.getDefault().post(new DeviceManagerCommonEvent("modify_wired_alarm_device_zone_name"));
                    break;
                case 123232:
                    int resultCode = (int) msg.obj;
                    // resultCode is a string resource id, so the resource overload of makeText is
                    // used.
                    Toast.makeText(ModifyZoneConfigActivity.this, resultCode, Toast.LENGTH_SHORT).show();
                    break;
            }
            MethodTrace.exit(91013);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(87194);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_fragment_modify_zone_config);

        // Without extras, childBean and telriLorDevice stay null.
        if (getIntent().getExtras() != null) {
            childBean = (DataBean.ChildBean) getIntent().getExtras().getSerializable("dataBean");
            telriLorDevice = (TelriLorDevice) getIntent().getExtras().getSerializable("telriLorInfo");
        }

        // initView must run before initData, which writes into the views that initView finds.
        initView();
        initData();
        MethodTrace.exit(87194);
    }

    public void initView() {
        MethodTrace.enter(87196);
        initTitleBar();
        zoneNameText = (TextView) findViewById(ViewIds.zone_name_et);
        sensorStateText = (TextView) findViewById(ViewIds.sensor_state_tv);
        relatedIpcText = (TextView) findViewById(ViewIds.related_ipc_tv);
        relatedIpcLayout = (RelativeLayout) findViewById(ViewIds.related_ipc_rl);
        relatedIpcLayout.setOnClickListener(this);
        unwiredTelriLorLayout = (RelativeLayout) findViewById(ViewIds.unwired_alarm_box_rl);
        unwiredTelriLorLayout.setOnClickListener(this);
        bypassButton = (SwitchButton) findViewById(ViewIds.bypass_btn);
        // Each toggle starts an asynchronous bypass request; the switch is set again from the
        // handler only on success, and on failure only a toast is shown.
        bypassButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                MethodTrace.enter(101593);
                //防区旁路
                setBypassMode(true);
                MethodTrace.exit(101593);
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                MethodTrace.enter(101594);
                //防区撤旁路
                setBypassMode(false);
                MethodTrace.exit(101594);
            }
        });

        startPreviewText = (TextView) findViewById(ViewIds.start_preview_tv);
        startPreviewText.setOnClickListener(this);
        MethodTrace.exit(87196);
    }

    private void initTitleBar() {
        MethodTrace.enter(87201);
        titleLeftImage = findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(86901);
                MethodTrace.onClickEventEnter(v);
                // Saving comes before finish so that the result intent is already set when the
                // caller resumes.
                saveZoneSettings();
                finish();
                MethodTrace.exit(86901);
            }
        });
        titleText = (TextView) findViewById(ViewIds.title_center);
        // childBean is read in onCreate before initView runs, so it is already set here.
        if (childBean != null && childBean.getChildZoneName() != null) {
            titleText.setText(childBean.getChildZoneName());
        }
        MethodTrace.exit(87201);
    }

    private void initData() {
        MethodTrace.enter(87195);
        // The bypass switch follows the zone's bypass-state text: it is on only when that text
        // equals the localized bypassed string.
        if (childBean != null && childBean.getChildZoneName() != null) {
            zoneNameText.setText(childBean.getChildZoneName());
            sensorStateText.setText(childBean.getChildZoneState());
            String bypass = getResources().getString(StringIds.bypass_state_bypassed);
            if (childBean.getChildZoneBypassState().equals(bypass)) {
                bypassButton.setOpened(true);
            } else {
                bypassButton.setOpened(false);
            }
        }

        // getIpcName returns an empty string when no IPC name is stored for this zone, and the
        // layout's default text is then left in place.
        if (childBean != null && !getIpcName(childBean.getChildZoneNum()).equals("")) {
            relatedIpcText.setText(getIpcName(childBean.getChildZoneNum()));
        }
        if (childBean != null) {
            // This is -1 when the zone has no stored channel.
            channelId = getIpcChannelId(childBean.getChildZoneNum());
        }
        // Preview is dimmed and disabled when the zone has no stored IPC name.
        if (childBean != null && getIpcName(childBean.getChildZoneNum()).equals("")) {
            startPreviewText.setSelected(false);
            startPreviewText.setEnabled(false);
            startPreviewText.setAlpha(0.5f);
        } else {
            startPreviewText.setSelected(true);
            startPreviewText.setEnabled(true);
            startPreviewText.setAlpha(1f);
        }
        MethodTrace.exit(87195);
    }

    private void setBypassMode(boolean nState) {
        MethodTrace.enter(87197);
        // The SDK calls run on a new thread; results reach the UI only through
        // sendBypassResultMessage or sendErrorMessage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(87455);
                NET_IN_SET_BYPASSMODE inParam = new NET_IN_SET_BYPASSMODE();
                // true selects code 3 and false selects code 2, the bypass and remove-bypass codes
                // listed below.
                if (nState) {
                    inParam.emType = 3;
                } else {
                    inParam.emType = 2; //0x02：防区撤旁路；
                }

                // Exactly one zone is sent, placed at arrZones[0].
                inParam.nZoneNum = 1;
                String psd = DeviceManager.instance().getCurrentDevicePSD(telriLorDevice.getId());
                // The password is copied byte for byte in the platform default charset, so szPwd
                // must hold at least psdBytes.length bytes or arraycopy throws.
                byte[] psdBytes = psd.getBytes();
                System.arraycopy(psdBytes, 0, inParam.szPwd, 0, psdBytes.length);

                inParam.arrZones[0] = childBean.getChildZoneNum();
                // 0x02：防区撤旁路；
                // 0x03：防区旁路；

                if (WiredDeviceManager.getInstance().setBypassMode(inParam)) {
                    boolean result = WiredDeviceManager.getInstance().getBypassMode();
                    if (result) {
                        sendBypassResultMessage(nState);

                    } else {
                        sendErrorMessage(StringIds.getzoneconfig_failed);
                    }
                } else {
                    sendErrorMessage(StringIds.setzoneconfig_failed);
                }
                MethodTrace.exit(87455);
            }
        }).start();
        MethodTrace.exit(87197);
    }

    private void saveZoneSettings() {
        MethodTrace.enter(87202);
        // One file per box IP and one key per zone number; for example, the name of zone 3 is
        // written under WIRED_ALARM_DEVICE_ZONE_NAME_3.
        SharedPreferences sharedPreferences = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + telriLorDevice.getIp(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("WIRED_ALARM_DEVICE_ZONE_NAME_" + String.valueOf(childBean.getChildZoneNum()), zoneNameText.getText().toString());
        // commit writes synchronously, so the name is stored before the activity finishes.
        editor.commit();

        Intent aboutIntent = new Intent();
        // The channel text is returned only when it differs from the select-IPC placeholder, that
        // is, when a camera is linked.
        if (!getString(StringIds.link_ipc_select_tip).equals(relatedIpcText.getText().toString())) {
            aboutIntent.putExtra("aboutChannel", relatedIpcText.getText());
        }
        aboutIntent.putExtra("resultDataBean", childBean);
        // RESULT_OK with the zone bean is set on every save, whether or not anything changed.
        setResult(RESULT_OK, aboutIntent);
        MethodTrace.exit(87202);
    }

    private void sendBypassResultMessage(boolean nState) {
        MethodTrace.enter(87198);
        Message msg = handler.obtainMessage();
        msg.what = 222;
        msg.obj = nState;
        handler.sendMessage(msg);
        MethodTrace.exit(87198);
    }

    private void sendErrorMessage(int resultCode) {
        MethodTrace.enter(87199);
        Message msg = handler.obtainMessage();
        msg.what = 123232;
        msg.obj = resultCode;
        handler.sendMessage(msg);
        MethodTrace.exit(87199);
    }

    /**
     * 保存分区绑定的IPC信息
     */
    public String saveZoneIpcInfo(int zoneNum, String ipcsn, int channelId, String name) {
        // Writes the SN, channel id and name for zoneNum, posts the change event, then reads the
        // name back and returns it. For example, zoneNum 2 uses keys ending in IPC_SN_2,
        // IPC_CHANNELID_2 and IPC_NAME_2. onActivityResult calls it with an empty SN, -1 and an
        // empty name to clear a link.
        MethodTrace.enter(87209);
        SharedPreferences sharedPreference = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + telriLorDevice.getIp(), Context.MODE_PRIVATE);
        // Returns an empty string, the same value as an unset name, when no preferences object is
        // obtained.
        if ( sharedPreference == null ){
            MethodTrace.exit(87209);
            return "";
        }
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_SN_" + zoneNum, ipcsn);
        editor.putInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zoneNum, channelId);
        editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + zoneNum, name);
        editor.commit();

        EventBus.getDefault().post(new DeviceManagerCommonEvent("modify_wired_alarm_device_zone_name"));
        // 先获取, 再返回
        String tmpName = sharedPreference.getString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + zoneNum, "");
        MethodTrace.exit(87209);
        return tmpName;
    }

    /**
     * 获取IPC ChannelID
     */
    public int getIpcChannelId(int zoneNum) {
        // Returns -1, the same no-link value used for channelId, when nothing is stored for
        // zoneNum.
        MethodTrace.enter(87207);
        SharedPreferences sharedPreference = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + telriLorDevice.getIp(), Context.MODE_PRIVATE);
        if ( sharedPreference == null ){
            MethodTrace.exit(87207);
            return -1;
        }
        int tmpChannelId = sharedPreference.getInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zoneNum, -1);
        MethodTrace.exit(87207);
        return tmpChannelId;
    }

    /**
     * 获取IPC Name
     */
    public String getIpcName(int zoneNum) {
        // Returns an empty string when no name is stored; initData treats that as no linked IPC.
        MethodTrace.enter(87206);
        SharedPreferences sharedPreference = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + telriLorDevice.getIp(), Context.MODE_PRIVATE);
        if ( sharedPreference == null ){
            MethodTrace.exit(87206);
            return "";
        }
        String tmpName = sharedPreference.getString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + zoneNum, "");
        MethodTrace.exit(87206);
        return tmpName;
    }

    /**
     * 保存分区绑定的IPC信息
     */
    public String storeZoneIpcInfo(int zoneNum, String ipcsn, int channelId, String name) {
        // Uses the same keys and steps as saveZoneIpcInfo. onActivityResult uses this one after a
        // device is picked and passes the picked device's IP as the SN value.
        MethodTrace.enter(87208);
        SharedPreferences sharedPreference = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + telriLorDevice.getIp(), Context.MODE_PRIVATE);
        if ( sharedPreference == null ){
            MethodTrace.exit(87208);
            return "";
        }
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_SN_" + zoneNum, ipcsn);
        editor.putInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zoneNum, channelId);
        editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + zoneNum, name);
        editor.commit();

        EventBus.getDefault().post(new DeviceManagerCommonEvent("modify_wired_alarm_device_zone_name"));
        // 先获取, 再返回
        String tmpName = sharedPreference.getString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + zoneNum, "");
        MethodTrace.exit(87208);
        return tmpName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(87205);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 is the rename screen, which replies with result code 11 and a trimmed name
        // under "name"; any other result code leaves the zone unchanged.
        if (requestCode == 11) {
            if (resultCode == 11 && data != null) {

                String zoneName = data.getStringExtra("name");
                // An empty name is ignored, so the current text and the stored name are kept.
                if (StringUtils.isNullOrEmpty(zoneName)) {
                    MethodTrace.exit(87205);
                    return;
                }
                zoneNameText.setText(zoneName);

                SharedPreferences sharedPreferences = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + telriLorDevice.getIp(),
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // This is the same key as saveZoneSettings uses, so a rename is stored at once
                // rather than only on leaving the screen.
                editor.putString("WIRED_ALARM_DEVICE_ZONE_NAME_" + String.valueOf(childBean.getChildZoneNum()),
                        zoneNameText.getText().toString());
                editor.commit();
                titleText.setText(zoneName);
                EventBus.getDefault().post(new DeviceManagerCommonEvent("modify_wired_alarm_device_zone_name"));
            }
            MethodTrace.exit(87205);
            return;
        }
        // Every other request code is treated as a reply from the device picker, which onClick
        // starts with request code 1. Cancelling keeps the current link.
        if (resultCode == RESULT_CANCELED) {
            MethodTrace.exit(87205);
            return;
        }
        // With a picked channel the name is shown at once, but the link is stored only when
        // DeviceManager finds a device for that channel.
        if (resultCode == RESULT_OK && data != null) {
            String channelName = data.getStringExtra("channelName");
            relatedIpcText.setText(channelName);
            channelId = data.getIntExtra("channelID", -1);
            Device dev = DeviceManager.instance().getDeviceByChannelID(channelId);
            if (null != dev) {
                storeZoneIpcInfo(childBean.getChildZoneNum(), dev.getIp(), channelId, channelName);
            }
        } else {
            // Any other non-cancel result, or a missing data intent, clears the link: placeholder
            // text, channelId -1 and empty stored values.
            relatedIpcText.setText(StringIds.link_ipc_select_tip);
            channelId = -1;
            saveZoneIpcInfo(childBean.getChildZoneNum(), "", channelId, "");
        }
        // Preview is enabled exactly when a channel was picked here.
        if (resultCode == RESULT_OK && data != null) {
            startPreviewText.setSelected(true);
            startPreviewText.setAlpha(1f);
            startPreviewText.setEnabled(true);
        } else {
            startPreviewText.setSelected(false);
            startPreviewText.setAlpha(0.5f);
            startPreviewText.setEnabled(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(87205);
    }

    // 监听物理返回按钮
    @Override
    public void onBackPressed() {
        MethodTrace.enter(87203);
        // Replaces the default back handling so that the zone name is saved and the result is set
        // before finishing.
        saveZoneSettings();
        finish();
        MethodTrace.exit(87203);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(87204);
        MethodTrace.onClickEventEnter(v);
        int id = v.getId();
        if (id == ViewIds.related_ipc_rl) {
            Intent linkDeviceListIntent = new Intent(this, LinkDeviceListActivity.class);
            // from=1 and the current channelId go to the picker; its reply arrives in
            // onActivityResult with request code 1.
            linkDeviceListIntent.putExtra("from", 1);
            linkDeviceListIntent.putExtra("channelID", channelId);
            startActivityForResult(linkDeviceListIntent, 1);
        } else if (id == ViewIds.unwired_alarm_box_rl) {
            Intent intent = new Intent(this, ModifyZoneNameActivity.class);
            intent.putExtra("preName", zoneNameText.getText().toString());
            // Request code 11 routes the reply to the rename branch of onActivityResult.
            startActivityForResult(intent, 11);
        } else if (id == ViewIds.start_preview_tv) {
            // -1 means no linked IPC, so preview asks the user to pick a device first.
            if (channelId == -1) {
                showToast(StringIds.part_detail_select_link_device);
                MethodTrace.exit(87204);
                return;
            }
            Device dev = DeviceManager.instance().getDeviceByChannelID(channelId);
            if (null != dev) {
                int DevType = dev.getType();
            }
            // The preview screen receives the channel and the box inside a bundle stored under
            // "preview_key".
            Bundle bundle = new Bundle();
            bundle.putBoolean("isWiredAlarmDevice", true);
            bundle.putInt("ChannelID", channelId);
            bundle.putSerializable("device", telriLorDevice);
            Intent startPreviewIntent = new Intent(this, WiredPreviewActivity.class);
            startPreviewIntent.putExtra("preview_key", bundle);
            goToActivity(startPreviewIntent);
        } else if (id == ViewIds.title_right_image) {
            // Title-bar save: a blank name shows an error, and a name rejected by
            // StringHelper.stringFilter shows an invalid-name toast and refocuses the field. Any
            // other name saves the zone and closes the screen.
            if (!zoneNameText.getText().toString().trim().equals("")) {
                if (!StringHelper.stringFilter(zoneNameText.getText().toString().trim())) {
                    showToast(StringIds.common_name_invalid);
                    zoneNameText.requestFocus();
                    MethodTrace.exit(87204);
                    return;
                }

                saveZoneSettings();
                finish();
            } else {
                Toast.makeText(this, StringIds.error_name_is_null, Toast.LENGTH_SHORT).show();
            }
        }
        MethodTrace.exit(87204);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
