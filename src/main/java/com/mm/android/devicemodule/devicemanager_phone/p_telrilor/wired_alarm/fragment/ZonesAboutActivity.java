/*
 * Shows one area of a wired alarm device: its stored name as the title, its child zones in a list,
 * and four arming buttons (total, P1, P2, disarm). A button click picks a display state and an arm
 * type, setArmingMode sends the request on a worker thread, and the result comes back through the
 * handler, which updates button selection on the main thread. The modify button and zone rows open
 * edit screens for results 10 and 11, and onActivityResult reloads names from SharedPreferences.
 * initData uses the views that initView finds, so it depends on initView having run first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.device.entity.ChannelIndex;
import diagnostics.MethodTrace;

import com.company.NetSDK.NET_IN_SET_ALARMMODE;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager.WiredDeviceManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity.ModifyAreaConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity.ModifyZoneConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.adapter.ChildZoneAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.DataBean;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 选中区域对应的信息详情
 */
public class ZonesAboutActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private TextView                titleText;  //标题

    private ListView zonesList;   //区域列表

    private ChildZoneAdapter  zoneAdapter;  //适配器

    /**
     * Area data from the "zonesAbout" extra. Its position is 0-based and picks both the area
     * number sent to the device and the area name key, and its parent arming state is rewritten on
     * every button update.
     */
    DataBean dataBean;  //数据中转

    /**
     * The same list object held by dataBean and given to the adapter; onActivityResult edits its
     * entries in place, so changes show up in dataBean too.
     */
    ArrayList<DataBean.ChildBean> zoneList; //区域 分区列表

    /**
     * Taken from the "device" extra; its id looks up the stored password and its IP names the
     * SharedPreferences files.
     */
    Device device;

    //布撤防布局
    private Button totalButton;
    private Button p1Button;
    private Button p2Button;
    private Button disarmButton;
    /**
     * Display state set by onClick before a request starts and read by the worker thread after
     * success. It can differ from the arm type sent: pressing P1 while P2 is selected sends type 2
     * but stores state 4.
     */
    private int pendingArmingState;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(60559);
            switch (msg.what) {
                case 100:
                    updateArmingButtons(msg.arg1);
                    break;
                case 101:
                    Toast.makeText(ZonesAboutActivity.this, StringIds.setareaconfig_failed, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs for every message, so the dialog opened by setArmingMode closes on success and
            // on failure alike.
            hideProgressDialog();
            MethodTrace.exit(60559);
        }
    };

    /**
     * Called from the worker thread; the state travels in arg1 so the button update happens on the
     * main thread.
     */
    private void postArmingSuccess(int state) {
        MethodTrace.enter(71277);
        Message message = handler.obtainMessage();
        message.what = 100;
        message.arg1 = state;
        handler.sendMessage(message);
        MethodTrace.exit(71277);
    }

    private void postArmingFailure() {
        MethodTrace.enter(71276);
        Message message = handler.obtainMessage();
        message.what = 101;
        handler.sendMessage(message);
        MethodTrace.exit(71276);
    }

    /**
     * Shows a non-cancelable wait dialog, then builds and sends a request for a single area off
     * the main thread. On success it posts a ChannelIndex event and updates the buttons; on
     * failure it only toasts.
     */
    private void setArmingMode(final int armType) {
        MethodTrace.enter(71275);
        showProgressDialog(getString(StringIds.common_msg_wait), false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(96914);
                NET_IN_SET_ALARMMODE armingRequest = new NET_IN_SET_ALARMMODE();
                armingRequest.nAreaNum = 1;
                armingRequest.emArmType = armType;
                // getBytes uses the platform default charset; the bytes are copied to the start of
                // szPwd.
                byte[] bytes = DeviceManager.instance().getCurrentDevicePSD(device.getId()).getBytes();
                System.arraycopy(bytes, 0, armingRequest.szPwd, 0, bytes.length);
                // Area numbers sent to the device are 1-based: position 0 becomes area 1.
                armingRequest.arrAreas[0] = dataBean.getPosition() + 1;
                boolean result = WiredDeviceManager.getInstance().setArmMode(armingRequest);
                if (result) {
                    // The event carries the display state, not the arm type, so listeners get the
                    // same code the buttons use.
                    EventBus.getDefault().post(new ChannelIndex(pendingArmingState));
                    postArmingSuccess(pendingArmingState);
                } else {
                    postArmingFailure();
                }
                MethodTrace.exit(96914);
            }
        }).start();
        MethodTrace.exit(71275);
    }

    /**
     * Stores the state on dataBean first, then maps it to selection: 1 or 5 selects total, 2
     * selects P1, 3 selects P2, 4 selects both P1 and P2, and 6 selects disarm. Any other value,
     * such as 0, is still stored but leaves the selection unchanged.
     */
    private void updateArmingButtons(int state) {
        MethodTrace.enter(71278);
        dataBean.setParentArmingState(state);
        switch (state) {
            case 1:
            case 5:
                totalButton.setSelected(true);
                p1Button.setSelected(false);
                p2Button.setSelected(false);
                disarmButton.setSelected(false);
                break;
            case 2:
                totalButton.setSelected(false);
                p1Button.setSelected(true);
                p2Button.setSelected(false);
                disarmButton.setSelected(false);
                break;
            case 3:
                totalButton.setSelected(false);
                p1Button.setSelected(false);
                p2Button.setSelected(true);
                disarmButton.setSelected(false);
                break;
            case 4:
                totalButton.setSelected(false);
                p1Button.setSelected(true);
                p2Button.setSelected(true);
                disarmButton.setSelected(false);
                break;
            case 6:
                totalButton.setSelected(false);
                p1Button.setSelected(false);
                p2Button.setSelected(false);
                disarmButton.setSelected(true);
                break;
            default:
                break;
        }
        MethodTrace.exit(71278);
    }

    /**
     * 返回区域名称
     *
     * @param IPAddress 设备的IP地址
     * @return 区域名称
     */
    public String getAreaName(String IPAddress, int index) {
        MethodTrace.enter(71272);
        String areaName = "";

        // One preferences file per device IP. The key adds 1 to the index, so position 0 reads
        // "WIRED_ALARM_DEVICE_AREA_1", and a missing key gives an empty string.
        SharedPreferences sharedata = getSharedPreferences("WIRED_ALARM_DEVICE_AREA_" + IPAddress, 0);
        if (null != sharedata) {
            areaName = sharedata.getString("WIRED_ALARM_DEVICE_AREA_" + String.valueOf(index + 1), "");
        }
        MethodTrace.exit(71272);
        return areaName;
    }

    /**
     * 返回对应的旁路状态
     *
     * @param bypassCode 状态码
     * @return 具体的状态
     */
    public String getBypassStateText(int bypassCode) {
        // Codes 1 to 5 map to localized text; 0 and any unknown code give an empty string.
        MethodTrace.enter(71274);
        String bypass = "";
        switch (bypassCode) {
            case 0:
                break;
            case 1:
                bypass = getResources().getString(StringIds.bypass_state_off);
                break;
            case 2:
                bypass = getResources().getString(StringIds.bypass_state_active);
                break;
            case 3:
                bypass = getResources().getString(StringIds.bypass_state_bypassed);
                break;
            case 4:
                bypass = getResources().getString(StringIds.bypass_state_isolated);
                break;
            case 5:
                bypass = getResources().getString(StringIds.bypass_state_test);
                break;
        }

        MethodTrace.exit(71274);
        return bypass;
    }

    /**
     * 获取设备的分区名
     * String IPAddress 设备的IP地址
     *
     * @return 分区名字
     */
    public String getZoneName(String IPAddress, int index) {
        MethodTrace.enter(71273);
        String zoneName = "";
        // Unlike getAreaName, the key uses the index as passed, with no +1; onActivityResult
        // passes the 1-based zone number.
        SharedPreferences sharedata = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + IPAddress, 0);
        if (null != sharedata) {
            zoneName = sharedata.getString("WIRED_ALARM_DEVICE_ZONE_NAME_" + index, "");
        }
        MethodTrace.exit(71273);
        return zoneName;
    }

    @Override
    protected void initData() {
        MethodTrace.enter(71268);
        zoneAdapter = new ChildZoneAdapter(this, LayoutRes.device_module_zone_item);
        device = (Device) getIntent().getSerializableExtra("device");
        dataBean = (DataBean) getIntent().getSerializableExtra("zonesAbout");
        zoneList = dataBean.getChildBeanArrayList();
        // Restores the button selection from the area's saved state before the list is shown.
        updateArmingButtons(dataBean.getParentArmingState());
        // A null zone list leaves the adapter empty, but it is still attached below.
        if (null != zoneList) {
            zoneAdapter.setData(zoneList);
        }
        zonesList.setAdapter(zoneAdapter);
        titleText.setText(getAreaName(device.getIp(), dataBean.getPosition()));
        MethodTrace.exit(71268);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(71266);
        setContentView(LayoutRes.device_module_fragment_zones_about_layout);
        MethodTrace.exit(71266);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        MethodTrace.enter(71267);
        ImageView backImage = (ImageView) findViewById(ViewIds.title_left_image);//返回按钮
        backImage.setBackgroundResource(DrawableRes2.title_btn_back);
        backImage.setOnClickListener(this);
        ImageView modifyImage = (ImageView) findViewById(ViewIds.title_right_image);//修改按钮
        modifyImage.setVisibility(View.VISIBLE);
        modifyImage.setBackgroundResource(DrawableRes2.common_nav_setting_n);
        modifyImage.setOnClickListener(this);
        titleText = (TextView) findViewById(ViewIds.title_center);
        zonesList = (ListView) findViewById(ViewIds.zones_list);
        zonesList.setOnItemClickListener(this);

        totalButton = (Button) findViewById(ViewIds.total_btn);//全防
        p1Button = (Button) findViewById(ViewIds.p1_btn);//P1
        p2Button = (Button) findViewById(ViewIds.p2_btn);//P2
        disarmButton = (Button) findViewById(ViewIds.disarm_btn);//撤防
        totalButton.setOnClickListener(this);
        p1Button.setOnClickListener(this);
        p2Button.setOnClickListener(this);
        disarmButton.setOnClickListener(this);
        MethodTrace.exit(71267);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(71269);
        // Request 10 is the area edit. The name is read back from preferences and also stored on
        // dataBean, so the next launch of the edit screen gets the current name.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String newName = getAreaName(device.getIp(), dataBean.getPosition());
            titleText.setText(newName);
            dataBean.setParentAreaName(newName);
        } else if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            DataBean.ChildBean childBean = (DataBean.ChildBean) data.getSerializableExtra("resultDataBean");
            String aboutChannel = data.getStringExtra("aboutChannel");
            for (int i = 0; i < zoneList.size(); i++) {
                if (zoneList.get(i).getChildZoneNum() == childBean.getChildZoneNum()) {
                    zoneList.get(i).setChildZoneName(getZoneName(device.getIp(), zoneList.get(i).getChildZoneNum()));
                    // The bypass array is 0-based, so zone 3 reads arrModes[2]. The value comes
                    // from state held in WiredDeviceManager, not from the returned intent.
                    zoneList.get(i).setChildZoneBypassState(getBypassStateText(WiredDeviceManager.bypassModeResult.arrModes[zoneList.get(i).getChildZoneNum() - 1]));
                    // An empty or missing channel falls back to the "no linked IPC" text.
                    if (StringUtils.notNullNorEmpty(aboutChannel)) {
                        zoneList.get(i).setChildZoneRelativeIPC(aboutChannel);
                    } else {
                        zoneList.get(i).setChildZoneRelativeIPC(getString(StringIds.no_linked_ipc));
                    }
                }
            }
            // Passes the same, now modified, list back to the adapter so the rows redraw.
            zoneAdapter.setData(zoneList);
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(71269);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(71271);
        MethodTrace.traceClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.title_right_image) {
            Intent intent = new Intent(ZonesAboutActivity.this, ModifyAreaConfigActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("telriLorInfo", device);
            bundle.putSerializable("dataBean", dataBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10);

        } else if (i == ViewIds.total_btn) {
            // Sends nothing when total is already selected. Otherwise it sends arm type 1 and
            // expects display state 1.
            if (!totalButton.isSelected()) {
                pendingArmingState = 1;
                setArmingMode(1);
            }
        } else if (i == ViewIds.p1_btn) {
            // P1 is refused while total arming is on; a tip is shown and the method exits early,
            // closing its trace itself.
            if (totalButton.isSelected()) {
                showToast(StringIds.alarm_disalarm_tip);
                MethodTrace.exit(71271);
                return;
            }
            // Combines with the current P2 selection: with P2 on, the expected state is 4 (both);
            // without it, 2. Arm type 2 is sent either way.
            if (!p1Button.isSelected()) {
                if (p2Button.isSelected()) {
                    pendingArmingState = 4;
                } else {
                    pendingArmingState = 2;
                }
                setArmingMode(2);
            }
        } else if (i == ViewIds.p2_btn) {
            // P2 follows the same guard as P1.
            if (totalButton.isSelected()) {
                showToast(StringIds.alarm_disalarm_tip);
                MethodTrace.exit(71271);
                return;
            }

            // Mirrors P1: with P1 on, the expected state is 4, otherwise 3, and arm type 3 is
            // sent.
            if (!p2Button.isSelected()) {
                if (p1Button.isSelected()) {
                    pendingArmingState = 4;
                } else {
                    pendingArmingState = 3;
                }
                setArmingMode(3);
            }
        } else if (i == ViewIds.disarm_btn) {
            // Disarm sends arm type 4 but expects display state 6, so type and state codes are not
            // interchangeable.
            if (!disarmButton.isSelected()) {
                pendingArmingState = 6;
                setArmingMode(4);
            }
        }
        MethodTrace.exit(71271);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(71270);
        Intent intent = new Intent(ZonesAboutActivity.this, ModifyZoneConfigActivity.class);
        Bundle bundle = new Bundle();
        // Passes the tapped zone to the edit screen; its result returns through request code 11.
        bundle.putSerializable("dataBean", zoneList.get(position));
        bundle.putSerializable("telriLorInfo", device);
        intent.putExtras(bundle);
        startActivityForResult(intent, 11);
        MethodTrace.exit(71270);
    }
}
